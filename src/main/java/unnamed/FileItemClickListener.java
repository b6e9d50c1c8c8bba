/*
 * Click handler for one row of the file list, bound to that row's position. Row 0 moves up to the
 * parent directory of the path stored at index 0. Any other row lists a directory's files, or for
 * a plain file asks in a dialog whether to pick it, and ConfirmOpenFileListener returns the path.
 * A position outside the current path list does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.FileListActivity;
import com.mivaro.tejia.client2668033.R;

import java.io.File;

final class FileItemClickListener implements android.view.View.OnClickListener {
	final FileListAdapter owner;

	private int position;

	FileItemClickListener(FileListAdapter owner, int index) {
		this.owner = owner;
		this.position = index;
	}

	@Override
	public final void onClick(View arg0) {
		int select = position;
		// A position at or past the size of the path list is ignored.
		if (FileListActivity.getPaths(owner.activity).size() > position) { 
			// the first entry leads to the parent directory
			if (position == 0) { 
				File f = new File((String)FileListActivity.getPaths(owner.activity).get(select));
				// At the file system root getParent() is null, so clicking the up entry does
				// nothing there.
				if (f.getParent() != null) { 
					// Example: if entry 0 is /sdcard/music, the list is redrawn for /sdcard with
					// the files of /sdcard.
					FileListActivity.showFiles(owner.activity, f.getParent(), f.getParentFile().listFiles());
				}
			} else { 
				File f = new File((String)FileListActivity.getPaths(owner.activity).get(select));
				if (f.isDirectory()) { 
					FileListActivity.showFiles(owner.activity, f.getAbsolutePath(), f.listFiles());
				} else { 
					final String path = (String)FileListActivity.getPaths(owner.activity).get(select);
					AlertDialog dialog = new AlertDialog.Builder(arg0.getContext())
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring4)
						.setPositiveButton(R.string.ensure, new ConfirmOpenFileListener(this, path))
						.setNegativeButton(R.string.cancel, new DialogCancelListener(this)).show();
				}
			}
		}
	}

}
