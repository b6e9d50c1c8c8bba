/*
 * Menu handler that opens the view's current webUrl in an external viewer through an ACTION_VIEW
 * intent; a null webUrl does nothing. It returns false so the menu's normal handling continues.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class OpenUrlMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowView view;

  public OpenUrlMenuListener(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    if (this.view.webUrl != null)
    {
      Intent localIntent = new Intent(Intent.ACTION_VIEW);
      localIntent.setData(Uri.parse(this.view.webUrl));
      this.view.context.startActivity(localIntent);
    }
    return false;
  }
}
