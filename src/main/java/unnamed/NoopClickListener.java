/*
 * Close-button listener for ResultMessageRunnable's plain alert; the dialog dismisses itself and
 * nothing else happens.
 */
package unnamed;

import android.content.DialogInterface;

final class NoopClickListener implements DialogInterface.OnClickListener {
    NoopClickListener(ResultMessageRunnable resultMessageRunnable) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
    }
}
