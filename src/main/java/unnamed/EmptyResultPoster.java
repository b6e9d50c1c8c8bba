/*
 * Runs on the UI thread after a load returns an unsuccessful status. It shows that status on the
 * list's activity and replaces the list adapter with a one-row adapter that displays the status
 * message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListView;

import java.util.ArrayList;
import java.util.HashMap;

final class EmptyResultPoster implements Runnable {
    EmptyResultPoster(ListLoadTask listLoadTask, StatusResult statusResult, String str) {
        this.loader = listLoadTask;
        this.page = statusResult;
        this.text = str;
    }

    @Override
    public final void run() {
        this.loader.listView.showStatus(CListView.getActivity(this.loader.listView), this.page);
        ArrayList items = new ArrayList();
        HashMap item1 = new HashMap();
        // The single map's "text" key is bound through the from/to arrays to the loadingtext view
        // in listresultitem, so the message appears where the loading text sits.
        item1.put("text", this.text);
        items.add(item1);
        ResultAdapter resultAdapter = new ResultAdapter(CListView.getActivity(this.loader.listView), items, 
                R.layout.listresultitem, new String[]{
                        "text"
                }, new int[]{
                        R.id.loadingtext
                });
        CListView.getListView(this.loader.listView).setAdapter(resultAdapter);
    }

    private String text;
    private StatusResult page;
    private ListLoadTask loader;
}
