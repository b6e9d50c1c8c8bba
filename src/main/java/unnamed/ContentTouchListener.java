/*
 * Touch listener for the content area. Unless the action item's mode is 1, every touch hides the
 * toolbar and shows the menu and back controls. Press and release request focus. A move records x
 * to decide whether the main view may take touches. It always returns false, so the touched view
 * still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ContentTouchListener
  implements View.OnTouchListener
{
  private ContentShowView contentView;
  private ActionItem item;

  public ContentTouchListener(ContentShowView paramContentShowView, ActionItem paramActionItem)
  {
    this.contentView = paramContentShowView;
    this.item = paramActionItem;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (this.item.mode != 1)
    {
      this.contentView.toolbar.setVisibility(View.GONE);
      this.contentView.menu.setVisibility(View.VISIBLE);
      this.contentView.goback.setVisibility(View.VISIBLE);
    }
    // Raw MotionEvent action codes are used here: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
    // ACTION_MOVE.
    switch (paramMotionEvent.getAction())
    {
    case 1:
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case 0:
      // Stores the press position, which each later move compares against.
      this.contentView.x1 = paramMotionEvent.getX();
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case 2:
      this.contentView.x2 = paramMotionEvent.getX();
      // Example: x1=100 and x2=160 give -60, which is below 0, so this is a rightward drag. With
      // the view scrolled fully left, the main view becomes touchable. Any other move makes it
      // untouchable.
      if ((paramView.getScrollX() == 0) && (0.0F > this.contentView.x1 - this.contentView.x2))
      {
        this.contentView.context.mainView.setTouchable(true);
      }
      else
      {
        this.contentView.context.mainView.setTouchable(false);
      }
      break;
    default:
      break;
    }
    return false;
  }
}
