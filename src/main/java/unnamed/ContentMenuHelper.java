/*
 * Hands a menu to a content view, then reloads that view's menu, passing true when its OrgURL is
 * non-empty.
 */
package unnamed;

import android.view.Menu;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public class ContentMenuHelper
{
    public final ContentShowView contentView;
    
    public ContentMenuHelper(ContentShowView view)
    {
        contentView = view;
    }
    
    public void applyMenu(Menu menu)
    {
        contentView.mMenu = menu;
        // OrgURL must not be null here, or equals throws.
        contentView.reloadMenu(!contentView.OrgURL.equals(""));
    }
}
