/*
 * Handles a tap on the load-more row. It clears the list's refresh flag, swaps the row's title and
 * summary for the loading indicator, prepares the list and then runs its fetch task on a new
 * thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListFullView;

final class LoadMoreClickListener implements View.OnClickListener {
   private FeedListAdapter adapter;

   LoadMoreClickListener(FeedListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      CListFullView.setRefresh(this.adapter.listView, false);
      view.findViewById(R.id.title).setVisibility(View.GONE);
      view.findViewById(R.id.summary).setVisibility(View.GONE);
      // The view is the tapped listitemfull row, so these ids resolve inside it.
      view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
      CListFullView.prepareLoad(this.adapter.listView);
      new Thread(CListFullView.getFetchTask(this.adapter.listView)).start();
   }
}
