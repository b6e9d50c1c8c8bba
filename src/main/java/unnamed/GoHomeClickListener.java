/*
 * Brings the user back to the main activity on click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.main;
import com.mivaro.tejia.client2668033.view.WeShopFinishView;

// 返回首页点击事件
public final class GoHomeClickListener implements android.view.View.OnClickListener {

    public GoHomeClickListener(WeShopFinishView weshopfinishview) {
        view = weshopfinishview;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(WeShopFinishView.getActivity(this.view), main.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing main instance has the activities above it
        // finished and receives the intent through onNewIntent; no new instance is created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopFinishView.getActivity(this.view).startActivity(intent);
    }

    private WeShopFinishView view;
}
