/*
 * Handles a pick in the chooser built by Navigator.showActionChooser, starting the chosen
 * ActionItem with the shared innerItem.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * The labels shown in the dialog, one more than actions, so a picked index n2 maps straight
     * into actions.
     */
    private CharSequence[] items;
    private Activity activity;
    private ArrayList actions;
    private ActionParams innerItem;

    ChoiceClickListener(CharSequence[] charSequenceArray, Activity activity, ArrayList arrayList, ActionParams actionParams) {
        this.items = charSequenceArray;
        this.activity = activity;
        this.actions = arrayList;
        this.innerItem = actionParams;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        // The last entry is the cancel item
        if (n2 < this.items.length - 1) {
            // The Activity overload is used, so a chosen type-4 item goes through
            // ActionResultThread again.
            Navigator.startAction(this.activity, (ActionItem)this.actions.get(n2), this.innerItem);
        }
    }
}
