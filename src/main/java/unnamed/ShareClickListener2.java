/*
 * Opens ShareActivity for a ContentShowView page, passing the action item and the content's title
 * as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ShareActivity;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ShareClickListener2 implements View.OnClickListener { 
	private ContentShowView view;
	private ActionItem info;
	private ContentShowInfo item;
	
	public ShareClickListener2(ContentShowView view, ActionItem info, ContentShowInfo item) {
		this.view = view;
		this.info = info;
		this.item = item;
	}
	
	@Override
    public final void onClick(View v) {
		Intent i = new Intent(view.context, ShareActivity.class);
        // The keys "ActionItem" and "Title" must match the ones ShareActivity reads. ActionItem
        // must be Serializable or Parcelable for putExtra to accept it.
        i.putExtra("ActionItem", info);
        i.putExtra("Title", item.title);
        view.context.startActivity(i);
    }
}
