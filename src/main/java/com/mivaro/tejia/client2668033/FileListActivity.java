package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileListAdapter;
import unnamed.FileListView;

/** 选择文件：浏览目录，选中的文件路径作为结果 Intent 的 action 返回（ConfirmOpenFileListener） */
public class FileListActivity extends BaseActivity {
	public ListView listView;
	private ArrayList paths = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new FileListView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static ArrayList getPaths(FileListActivity _this) {
		return _this.paths;
	}

	/** 列出目录 dir：第一行（路径为 dir 本身）回到上一级 */
	public static void showFiles(FileListActivity _this, String dir, File[] files) {
		ArrayList names = new ArrayList();
		// names and paths stay index-aligned. Row 0 is "../" mapped to dir itself, and row i+1 is
		// files[i].
		_this.paths = new ArrayList();
		names.add("../");
		_this.paths.add(dir);
		// files may be null. Then only the up row is listed.
		for (int i = 0; files != null && i < files.length; i++) {
			names.add(files[i].getName());
			_this.paths.add(files[i].getPath());
		}
		_this.listView.setAdapter(new FileListAdapter(_this, names));
	}
}
