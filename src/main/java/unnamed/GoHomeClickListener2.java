/*
 * Returns to the main activity from the order view. CLEAR_TOP finishes the activities above an
 * existing main instance in the task, and SINGLE_TOP lets that instance receive the intent instead
 * of being recreated.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.main;
import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class GoHomeClickListener2 implements View.OnClickListener {
    private WeShopMyOrderView orderView = null;

    public GoHomeClickListener2(WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(WeShopMyOrderView.getActivity(orderView), main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopMyOrderView.getActivity(orderView).startActivity(intent);
    }
}
