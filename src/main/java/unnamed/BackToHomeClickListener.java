/*
 * Returns the user from a list screen to the main activity: a click builds an intent for main and
 * starts it from the list view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.main;
import com.mivaro.tejia.client2668033.view.CListView;

public final class BackToHomeClickListener implements View.OnClickListener {
    private CListView listView;

    public BackToHomeClickListener(CListView cListView) {
        this.listView = cListView;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(CListView.getActivity(listView), main.class);
        // Clear-top finishes every activity above an existing main instance, and single-top then
        // reuses that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        CListView.getActivity(listView).startActivity(intent);
    }
}
