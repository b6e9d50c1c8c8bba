/*
 * On click, stores the picUrl of the item at index 7 in the shared intent as the "SourceID" extra,
 * then starts the activity that intent describes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.LayoutImageView;

import java.util.List;

public final class SourceIdSeventhClickListener implements View.OnClickListener {
    private Intent intent;
    private List items;
    private BaseActivity activity;

    public SourceIdSeventhClickListener(LayoutImageView layoutImageView, Intent intent, List<ImageInfo> items, BaseActivity activity) {
        this.intent = intent;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // items must hold at least eight ImageInfo entries. The intent is reused, so each click
        // overwrites the same extra.
        this.intent.putExtra("SourceID", ((ImageInfo)this.items.get(7)).picUrl);
        this.activity.startActivity(this.intent);
    }
}
