package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.FeedItem;
import unnamed.GalleryCloseCallback;
import unnamed.GalleryData;
import unnamed.GalleryFetchTask;
import unnamed.GalleryHandler;
import unnamed.GalleryItemClickListener;
import unnamed.GalleryItemDialogListener;
import unnamed.GalleryItemSelectedListener2;
import unnamed.GalleryRefreshCallback;
import unnamed.GalleryUpdateTask;
import unnamed.ItemGroup;
import unnamed.LabelAdapter3;
import unnamed.LoadingDialog;
import unnamed.StatusResult;

/** 大图轮播列表（uiControl 2）：内容项或图片分类一张张横向翻看，翻到最后一张时加载下一页；上方是排序/筛选标签 */
public class CListGalleryView extends LinearLayout {
	public Handler uiHandler = new GalleryHandler(this);
	private BaseActivity activity;
	private ActionItem actionItem;
	private GalleryData result;
	private GridView labelsView;
	private MyGallery gallery;
	private LoadingDialog progressDialog;
	private GalleryFetchTask fetchTask = new GalleryFetchTask(this);
	private ArrayList<ItemGroup> galleryItems = new ArrayList<ItemGroup>();
	private ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	private ArrayList<ActionItem> labels = new ArrayList<ActionItem>();
	private int selectedIndex;
	private int currentPage = 1;
	private int imageWidth;
	private int imageHeight;
	private boolean loading;
	private boolean clearOnLoad; // 下一次加载的结果替换已有的项
	private boolean skipCache; // 下一次加载不用缓存

	public CListGalleryView(Context context) {
		super(context);
		inflate(context, R.layout.clistgallery, this);
		labelsView = (GridView) findViewById(R.id.labels);
		gallery = (MyGallery) findViewById(R.id.gallery);
	}

	public void bind(BaseActivity activity, ActionItem actionItem, GalleryData data) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.result = data;
		imageWidth = activity.screenWidth;
		// The height is 3:4 of the screen width, e.g. 720 → 540. Integer division drops any
		// fraction: 722 → 541.
		imageHeight = imageWidth * 3 / 4;
		// The loading dialog appears on bind, and reload() shows the same dialog again.
		progressDialog = LoadingDialog.showLoading(activity);
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener2(this, data));
		activity.setResumeListener(new GalleryRefreshCallback(this));
		activity.setResultListener(new GalleryCloseCallback(this));
		// The first fill runs inline from the data passed in.
		new GalleryUpdateTask(this).run();
	}

	public void showActions(ArrayList<ActionItem> labels) {
		this.labels = labels;
		if (labels.size() > 0) {
			labelsView.setVisibility(View.VISIBLE);
			// There is one column per label, so every label sits in a single row.
			labelsView.setNumColumns(labels.size());
			labelsView.setAdapter(new LabelAdapter3(this, labels));
		} else {
			labelsView.setVisibility(View.GONE);
		}
	}

	/** 加载失败时的提示：结果里的动作、重试、关闭 */
	public void showResult(BaseActivity activity, StatusResult status) {
		int n = status.actions.size();
		// The same sizing as the full list applies: n actions + retry (only on failure) + close,
		// with close always last.
		CharSequence[] items = new CharSequence[n + (status.success ? 1 : 2)];
		for (int i = 0; i < n; i++)
			items[i] = status.actions.get(i).title;
		if (!status.success)
			items[n] = activity.getString(R.string.retry);
		items[items.length - 1] = activity.getString(R.string.close);
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32).setTitle(status.message)
				.setItems(items, new GalleryItemDialogListener(this, status, activity, items)).show();
	}

	public static void reload(CListGalleryView v) {
		// Page and replace mode are set before the thread starts, so the fetch restarts at page 1
		// and replaces the items.
		v.currentPage = 1;
		v.clearOnLoad = true;
		v.progressDialog.show();
		new Thread(v.fetchTask).start();
	}

	/** 打开的页面返回（结果码 2）：内容可能变了，不用缓存重新加载 */
	public static void closeGallery(CListGalleryView v) {
		// This must be set before reload(), because reload() starts the fetch at once.
		v.skipCache = true;
		reload(v);
	}

	public static void selectLabel(CListGalleryView v, ActionItem label) {
		// indexOf gives -1 when the label is not in the current list.
		v.selectedIndex = v.labels.indexOf(label);
		// Later loads use the chosen label as their request.
		v.actionItem = label;
	}

	public static void prepareLoad(CListGalleryView v) {
		v.currentPage++;
		v.clearOnLoad = false;
	}

	public static void handleSuccess(CListGalleryView v) {
		// The update is posted to uiHandler so the gallery changes on the handler's thread.
		v.uiHandler.post(new GalleryUpdateTask(v));
	}

	public static BaseActivity getActivity(CListGalleryView v) {
		return v.activity;
	}

	public static ActionItem getActionItem(CListGalleryView v) {
		return v.actionItem;
	}

	public static GalleryData getResult(CListGalleryView v) {
		return v.result;
	}

	public static void setResult(CListGalleryView v, GalleryData result) {
		v.result = result;
	}

	public static MyGallery getGallery(CListGalleryView v) {
		return v.gallery;
	}

	public static GalleryFetchTask getFetchTask(CListGalleryView v) {
		return v.fetchTask;
	}

	public static LoadingDialog getProgressDialog(CListGalleryView v) {
		return v.progressDialog;
	}

	public static void setProgressDialog(CListGalleryView v, LoadingDialog dialog) {
		v.progressDialog = dialog;
	}

	public static ArrayList<ItemGroup> getGalleryItems(CListGalleryView v) {
		return v.galleryItems;
	}

	public static ArrayList<FeedItem> getFeedItems(CListGalleryView v) {
		return v.feedItems;
	}

	public static void setActionItems(CListGalleryView v, ArrayList<ActionItem> labels) {
		v.labels = labels;
	}

	public static int getSelectedIndex(CListGalleryView v) {
		return v.selectedIndex;
	}

	public static int getCurrentPage(CListGalleryView v) {
		return v.currentPage;
	}

	public static void setPage(CListGalleryView v, int page) {
		v.currentPage = page;
	}

	public static int getTotalPages(CListGalleryView v) {
		return v.result.pageInfo.pageCount;
	}

	public static int getImageWidth(CListGalleryView v) {
		return v.imageWidth;
	}

	public static int getImageHeight(CListGalleryView v) {
		return v.imageHeight;
	}

	public static boolean isLoading(CListGalleryView v) {
		return v.loading;
	}

	public static void setBusy(CListGalleryView v, boolean busy) {
		v.loading = busy;
	}

	public static boolean isResetting(CListGalleryView v) {
		return v.clearOnLoad;
	}

	public static void setClearOnLoad(CListGalleryView v, boolean clear) {
		v.clearOnLoad = clear;
	}

	public static boolean isSkipCache(CListGalleryView v) {
		return v.skipCache;
	}

	public static void setSkipCache(CListGalleryView v, boolean skipCache) {
		v.skipCache = skipCache;
	}
}
