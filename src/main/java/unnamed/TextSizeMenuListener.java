/*
 * Menu handler that opens a single-choice dialog of small, middle and big text sizes, with the
 * saved size preselected. The shown dialog is stored in view.dialog, and choices go to
 * TextSizeChoiceListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class TextSizeMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  final ContentShowView view;

  public TextSizeMenuListener(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    int j;
    SharedPreferences localSharedPreferences = this.view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    // An unset txtSize reads as Small.
    int i = localSharedPreferences.getInt("txtSize", android.R.style.TextAppearance_Small);
    // This is the inverse of TextSizeChoiceListener's mapping. For example, a stored Medium style
    // preselects index 1, and any unrecognized stored value preselects index 2.
    if (i == android.R.style.TextAppearance_Small)
    {
      j = 0;
    }
    else if (i == android.R.style.TextAppearance_Medium)
    {
      j = 1;
    }
    else
    {
      j = 2;
    }
    CharSequence[] arrayOfCharSequence = new CharSequence[3];
    arrayOfCharSequence[0] = this.view.context.getString(R.string.small);
    arrayOfCharSequence[1] = this.view.context.getString(R.string.middle);
    arrayOfCharSequence[2] = this.view.context.getString(R.string.big);
    this.view.dialog = new AlertDialog.Builder(this.view.context).setIcon(R.drawable.icon32x32).setTitle(R.string.seltextsize).setSingleChoiceItems(arrayOfCharSequence, j, new TextSizeChoiceListener (this)).show();
    // Returning false lets the menu's normal handling continue.
    return false;
  }
}
