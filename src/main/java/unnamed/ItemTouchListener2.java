/*
 * Gives a wall row pressed feedback: a press colour on touch down, and on any later event except a
 * move it restores the row's normal background. The restore uses the same rules WallAdapter
 * applies when it inflates the row, reading style and layout back from the adapter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class ItemTouchListener2
  implements View.OnTouchListener
{
  private WallAdapter adapter;
  /**
   * Row position; its parity picks the stripe colour for styles 8 and 9.
   */
  private int position;

  ItemTouchListener2(WallAdapter paramWallAdapter, int position)
  {
    this.adapter = paramWallAdapter;
    this.position = position;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    {
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.navitempressColor));
    }
    else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE)
    {
      // Style 0 skips the unpressed colour; applyBackground then runs for every style and may
      // replace it.
      if (this.adapter.config.style != 0)
        paramView.setBackgroundColor(paramView.getResources().getColor(R.color.navitemunpressColor));
      ModulePageLayout.applyBackground(this.adapter.layout, paramView, this.adapter.config.style);
      if (this.adapter.config.style > 7)
        if (this.adapter.config.style == 8)
        {
          // Style 8 uses evenColor and oddColor, e.g. position 3 gets oddColor.
          if (this.position % 2 == 0)
            paramView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.adapter.layout).evenColor);
          else
            paramView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.adapter.layout).oddColor);
        }
        else if (this.adapter.config.style == 9)
        {
          if (this.position % 2 == 0)
            paramView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.adapter.layout).altEvenColor);
          else
            paramView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.adapter.layout).altOddColor);
        }
    }
    // Returning false leaves the event unconsumed, so the view's own click handling and
    // ItemClickListener2 still run.
    return false;
  }
}
