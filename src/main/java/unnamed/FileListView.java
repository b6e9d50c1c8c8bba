/*
 * Inflates the catalog layout into this RelativeLayout and stores its ListView on the activity. It
 * then resets the title and adapter with nulls and starts browsing at the root directory "/".
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.FileListActivity;
import com.mivaro.tejia.client2668033.R;

import java.io.File;

public final class FileListView extends RelativeLayout {

	public FileListView(FileListActivity activity, Context ctx) {
		super(ctx);
		inflate(ctx, R.layout.catalog, this);
		activity.listView = (ListView) findViewById(R.id.catalist);
		activity.setTitleAndAdapter(null, null);
		FileListActivity.showFiles(activity, "/", (new File("/")).listFiles());
	}
}
