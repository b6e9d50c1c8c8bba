/*
 * Caches the date, time, info and background layout views of one logistic row; the view argument
 * is not stored.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

// 物流列表项视图
public final class LogisticViewHolder {

    TextView date;
    TextView time;
    TextView info;
    RelativeLayout infoLayout;

    LogisticViewHolder(WeShopLogisticView weshoplogisticview) {
    }
}
