/*
 * Opens the picture-picking screen when the add tile of the evaluation image grid is tapped.
 * Everything it sends is read from the evaluation view that owns the adapter, and the result
 * returns to that view's activity under request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

import java.io.Serializable;

final class AddPicClickListener implements View.OnClickListener {
    private EvaluationImageAdapter adapter;

    AddPicClickListener(EvaluationImageAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View clicked) {
        Intent intent = new Intent(WeShopEvaluationView.getActivity(this.adapter.view), BaseActivity.class);
        ActionItem item = new ActionItem();
        item.actionType = 200007;
        // get(0) needs a non-empty section list, and its first element must be Serializable or the
        // cast throws before the activity starts.
        intent.putExtra("CoverInfo", ((Serializable)WeShopEvaluationView.getSectionList(this.adapter.view).get(0)));
        intent.putExtra("ActionItem", item);
        intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(this.adapter.view));
        WeShopEvaluationView.getActivity(this.adapter.view).startActivityForResult(intent, 60234);
    }
}
