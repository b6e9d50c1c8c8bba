package com.mivaro.tejia.client2668033.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AlbumConfirmListener;
import unnamed.AlbumConfirmWithPicsListener;
import unnamed.AlbumCoverOpenListener;
import unnamed.AlbumGridAdapter;
import unnamed.AlbumScrollRunnable;
import unnamed.CameraResultListener;
import unnamed.DensityUtil;
import unnamed.EvaluationPic;
import unnamed.LoadingDialog;
import unnamed.SectionInfo;
import unnamed.SelectedPicsAdapter;

/**
 * 选评价图片：一个相册里的图片（第一格拍照），点图选中或取消，最多 9 张；
 * 底部是已选图片的小图条（点小图去掉）、张数和确定按钮，确定后把已选图片带回调用的页面。
 */
public class WeShopAlbumView extends LinearLayout {
	private BaseActivity activity;
	private SectionInfo currentAlbum; // groups 为图片 id（第 0 项是拍照格），extras 为是否选中
	private ArrayList<EvaluationPic> selectedPics; // 最后一项是"添加"格
	private GridView albumGrid;
	private AlbumGridAdapter albumAdapter;
	private HorizontalScrollView selectedScroll;
	private GridView selectedGrid;
	private SelectedPicsAdapter selectedAdapter;
	private TextView countView;
	private Dialog loadingDialog;
	private Animation selectAnimation;
	private Animation shakeAnimation;
	private String imagePath; // 拍照存放的文件
	private Handler uiHandler = new Handler();
	private int cellWidth;

	public WeShopAlbumView(Context context) {
		super(context);
		inflate(context, R.layout.shop_album, this);
		albumGrid = (GridView) findViewById(R.id.gvAlbum);
		selectedScroll = (HorizontalScrollView) findViewById(R.id.hsvSelected);
		selectedGrid = (GridView) findViewById(R.id.gvSelected);
		countView = (TextView) findViewById(R.id.txtCount);
		// Width of one cell in the selected strip. At density 2.0 this is 104 px.
		cellWidth = DensityUtil.dipToPx(context, 52.0F);
		// Selected cells fade in from 20% opacity over 300 ms.
		selectAnimation = new AlphaAnimation(0.2F, 1.0F);
		selectAnimation.setDuration(300);
		shakeAnimation = new TranslateAnimation(0, DensityUtil.dipToPx(context, 8.0F), 0, 0);
		shakeAnimation.setDuration(500);
		// Three back-and-forth sways of 8dp within 500 ms.
		shakeAnimation.setInterpolator(new CycleInterpolator(3));
	}

	public void bind(BaseActivity activity, SectionInfo album, ArrayList pics) {
		this.activity = activity;
		this.currentAlbum = album;
		this.selectedPics = pics;
		loadingDialog = LoadingDialog.showLoading(activity);
		albumAdapter = new AlbumGridAdapter(this);
		albumGrid.setAdapter(albumAdapter);
		selectedAdapter = new SelectedPicsAdapter(this);
		selectedGrid.setAdapter(selectedAdapter);
		// The adapters must exist before this call, because updateGrid notifies albumAdapter and
		// scrollToPosition reads selectedAdapter's count.
		updateGrid(this, album, pics);
		countView.setText(selectedAdapter.getCount() + "/9");
		// The last index is the "add" cell, so the strip opens scrolled to its end.
		scrollToPosition(this, selectedPics.size() - 1);
		findViewById(R.id.btnAlbums).setOnClickListener(new AlbumCoverOpenListener(this));
		findViewById(R.id.btnConfirm).setOnClickListener(new AlbumConfirmWithPicsListener(this));
		activity.backButton.setOnClickListener(new AlbumConfirmListener(this));
		activity.setActivityResultListener(new CameraResultListener(this));
		activity.setTitleAndAdapter(album.title, null);
	}

	/** 按已选图片重设相册里各图的选中标记 */
	public static void updateGrid(WeShopAlbumView _this, SectionInfo album, ArrayList<EvaluationPic> pics) {
		// The loop starts at 1 to skip the camera cell. Ids are compared as strings, so the
		// Integer 57 matches a pic whose id is "57".
		for (int i = 1; i < album.groups.size(); i++) {
			boolean checked = false;
			for (EvaluationPic pic : pics)
				checked |= ("" + album.groups.get(i)).equals(pic.id);
			album.extras.set(i, checked);
		}
		_this.albumAdapter.notifyDataSetChanged();
	}

	/** 相册图片 id 的副本，刚拍的照片（已选的第一张）排在拍照格后面 */
	public static ArrayList copyItems(WeShopAlbumView _this, List ids) {
		ArrayList copy = new ArrayList(ids);
		// Requires at least one selected picture whose id parses as an integer. For example, ids
		// [0, 57, 42] with a first selected id of "63" give [0, 63, 57, 42].
		copy.add(1, Integer.valueOf(_this.selectedPics.get(0).id));
		return copy;
	}

	public static void refreshSelected(WeShopAlbumView _this, ArrayList ids) {
		_this.currentAlbum.groups = ids;
		// Every mark is cleared with the same length as ids, so extras stays aligned with groups.
		// updateGrid restores the marks from the selection.
		_this.currentAlbum.extras = new ArrayList(Collections.nCopies(ids.size(), Boolean.FALSE));
	}

	/** 小图条放得下 count 张 */
	public static void updateCount(WeShopAlbumView _this, int count) {
		// The grid keeps at least one column even when count is 0. Its width is count cells, so 3
		// pictures at 52dp each make 156dp.
		_this.selectedGrid.setNumColumns(Math.max(count, 1));
		_this.selectedGrid.getLayoutParams().width = count * _this.cellWidth;
		_this.selectedGrid.requestLayout();
	}

	/** 小图条滚到第 position 张 */
	public static void scrollToPosition(final WeShopAlbumView _this, final int position) {
		updateCount(_this, _this.selectedAdapter.getCount());
		// The scroll is posted so it runs after the layout requested by updateCount. Position 4
		// scrolls to 4 × cellWidth.
		_this.selectedScroll.post(new AlbumScrollRunnable(_this.selectedScroll, position * _this.cellWidth));
	}

	/** 读完整个流，size 为每次读的块大小 */
	public static byte[] readLimitedBytes(WeShopAlbumView _this, InputStream in, int size) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// size must be positive. With a zero-length buffer, read returns 0 and the loop never
		// ends. The stream is closed even when reading fails.
		byte[] buffer = new byte[size];
		try {
			for (int n; (n = in.read(buffer)) != -1;)
				out.write(buffer, 0, n);
		} finally {
			in.close();
		}
		return out.toByteArray();
	}

	public static BaseActivity getActivity(WeShopAlbumView _this) {
		return _this.activity;
	}

	public static SectionInfo getCurrentAlbum(WeShopAlbumView _this) {
		return _this.currentAlbum;
	}

	public static List getAlbumList(WeShopAlbumView _this) {
		return _this.currentAlbum.groups;
	}

	public static ArrayList<EvaluationPic> getSelectedPics(WeShopAlbumView _this) {
		return _this.selectedPics;
	}

	public static AlbumGridAdapter getAlbumAdapter(WeShopAlbumView _this) {
		return _this.albumAdapter;
	}

	public static SelectedPicsAdapter getSelectedAdapter(WeShopAlbumView _this) {
		return _this.selectedAdapter;
	}

	public static TextView getCountView(WeShopAlbumView _this) {
		return _this.countView;
	}

	public static View getShakeTarget(WeShopAlbumView _this) {
		return _this.countView;
	}

	public static Animation getShakeAnimation(WeShopAlbumView _this) {
		return _this.shakeAnimation;
	}

	public static Animation getSelectAnimation(WeShopAlbumView _this) {
		return _this.selectAnimation;
	}

	public static Dialog getLoadingDialog(WeShopAlbumView _this) {
		return _this.loadingDialog;
	}

	public static Handler getUiHandler(WeShopAlbumView _this) {
		return _this.uiHandler;
	}

	public static String getImagePath(WeShopAlbumView _this) {
		return _this.imagePath;
	}

	public static String setImagePath(WeShopAlbumView _this, String path) {
		return (_this.imagePath = path);
	}
}
