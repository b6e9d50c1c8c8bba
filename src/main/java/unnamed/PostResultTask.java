/*
 * Runnable that GridLoadTask posts to the UI handler when a load returns an unsuccessful status.
 * Running it shows the grid's status dialog for that status on the base activity.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class PostResultTask implements Runnable {
    private GridLoadTask owner;
    /**
     * The status object of the failed result, passed unchanged to showStatusDialog.
     */
    private StatusResult result;
    private String message;

    PostResultTask(GridLoadTask parentTask, StatusResult data, String message) {
        this.owner = parentTask;
        this.result = data;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.gridView.showStatusDialog(CListGridView.getBaseActivity(owner.gridView), result);
        ArrayList<Map<String, String>> dataList = new ArrayList<>();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("text", this.message);
        dataList.add(maps);
    }
}
