package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AlbumCoverAdapter;
import unnamed.SectionInfo;

/** 选评价图片：手机里的相册列表（封面和张数），点一个相册进入 WeShopAlbumView */
public class WeShopAlbumCoverView extends LinearLayout {
	private ListView listView;
	private ArrayList albumItems; // 已选的图片，交给相册页

	public WeShopAlbumCoverView(Context context) {
		super(context);
		listView = new ListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void bind(BaseActivity activity, ArrayList selectedPics) {
		// The list is stored as given, not copied.
		albumItems = selectedPics;
		listView.setAdapter(new AlbumCoverAdapter(this, loadAlbums(activity), activity));
		activity.setTitleAndAdapter(activity.getString(R.string.selectalbum), null);
	}

	/** 按目录分组的本机图片，新的在前，"Camera" 排第一；每组第 0 项留给拍照格 */
	private static ArrayList loadAlbums(Context context) {
		ArrayList albums = new ArrayList();
		HashMap<String, SectionInfo> byTitle = new HashMap<String, SectionInfo>();
		Cursor cursor;
		try {
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
					"mime_type=? or mime_type=?", new String[] { "image/jpeg", "image/png" },
					MediaStore.Images.Media._ID + " desc");
		} catch (Exception e) {
			e.printStackTrace();
			cursor = null;
		}
		while (cursor != null && cursor.moveToNext()) {
			String title = cursor.getString(1);
			SectionInfo album = byTitle.get(title);
			if (album == null) {
				album = new SectionInfo();
				album.title = title;
				album.groups = new ArrayList();
				album.extras = new ArrayList();
				// The placeholder at index 0 keeps groups and extras index-aligned with the grid,
				// whose first cell is the camera.
				album.groups.add(0);
				album.extras.add(false);
				byTitle.put(title, album);
				// Only one "Camera" entry can exist because byTitle dedupes titles. It goes to the
				// front and every other album keeps the order in which its first image was seen.
				albums.add("Camera".equals(title) ? 0 : albums.size(), album);
			}
			album.groups.add(cursor.getInt(0));
			album.extras.add(false);
		}
		if (cursor != null)
			cursor.close();
		return albums;
	}

	public static ArrayList getAlbumItems(WeShopAlbumCoverView _this) {
		return _this.albumItems;
	}
}
