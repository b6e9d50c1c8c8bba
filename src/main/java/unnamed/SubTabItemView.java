/*
 * One entry in the sub-tab bar. It inflates its item layout into itself and exposes the name text
 * and the selection indicator, so callers can set the label and show which tab is selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

public final class SubTabItemView extends LinearLayout
{
    public TextView nameView;
    public View selectIndicator;

    public SubTabItemView(BaseActivity activity, Context context)
    {
        super(context);

        // Both views are looked up after inflation, because they exist only once the layout has
        // been added to this view.
        inflate(context, R.layout.subtabbar_item, this);
        this.selectIndicator = this.findViewById(R.id.tabselect);
        this.nameView = (TextView) this.findViewById(R.id.tabname);
    }
}
