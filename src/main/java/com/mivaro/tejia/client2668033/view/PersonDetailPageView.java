package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.ActionItem;
import unnamed.ContentShowInfo;
import unnamed.LoadingDialog;
import unnamed.PersonDetailData;
import unnamed.PersonDetailLoadTask;
import unnamed.PersonDetailReloadCallback;
import unnamed.PersonDetailUpdater;

/** 个人详情页（动作种类 2、界面样式 301）：头像、资料、三项计数、关注和私信按钮，下面是他的微博 */
public class PersonDetailPageView extends LinearLayout {
	private BaseActivity host;
	private ActionItem actionItem;
	private ContentShowInfo pageData;
	/**
	 * The Handler is bound to the looper of the thread that constructed this view, so posted
	 * updates run there.
	 */
	private Handler handler = new Handler();
	private LoadingDialog progressDialog;

	private View infoLayout, genderView, firstStatLayout, secondStatLayout, thirdStatLayout, moreButton;
	private ImageView avatarView;
	private TextView nameView, subtitleView, summaryView;
	private TextView firstStatCountView, firstStatLabelView, secondStatCountView, secondStatLabelView, thirdStatCountView, thirdStatLabelView;
	private Button followButton, letterButton;
	private ListView linkListView;

	/** 重新取这个页面；没成功时列出后续动作、重试和关闭 */
	private Runnable loadTask = new PersonDetailLoadTask(this);

	public PersonDetailPageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.detailpage_person, this);
		infoLayout = findViewById(R.id.person_info);
		avatarView = (ImageView) findViewById(R.id.person_avatar);
		nameView = (TextView) findViewById(R.id.person_name);
		genderView = findViewById(R.id.person_gender);
		subtitleView = (TextView) findViewById(R.id.person_subtitle);
		summaryView = (TextView) findViewById(R.id.person_summary);
		firstStatLayout = findViewById(R.id.person_stat1);
		firstStatCountView = (TextView) findViewById(R.id.person_stat1_count);
		firstStatLabelView = (TextView) findViewById(R.id.person_stat1_label);
		secondStatLayout = findViewById(R.id.person_stat2);
		secondStatCountView = (TextView) findViewById(R.id.person_stat2_count);
		secondStatLabelView = (TextView) findViewById(R.id.person_stat2_label);
		thirdStatLayout = findViewById(R.id.person_stat3);
		thirdStatCountView = (TextView) findViewById(R.id.person_stat3_count);
		thirdStatLabelView = (TextView) findViewById(R.id.person_stat3_label);
		followButton = (Button) findViewById(R.id.person_follow);
		letterButton = (Button) findViewById(R.id.person_letter);
		linkListView = (ListView) findViewById(R.id.person_links);
		moreButton = findViewById(R.id.person_more);
	}

	public void bind(BaseActivity activity, ActionItem item, ContentShowInfo info) {
		// The callbacks created below hold this view and read its state back through the static
		// getters, so these fields are set first.
		this.host = activity;
		this.actionItem = item;
		this.pageData = info;
		// The loading dialog is shown before the first fill and kept in a field, so the helpers
		// can reach it through getProgressDialog.
		progressDialog = LoadingDialog.showLoading(activity);
		// 打开的页面（关注、私信…）以结果码 2 返回时重新取页面
		activity.setResultListener(new PersonDetailReloadCallback(this));
		activity.setHtmlPage(info);
		setUI(activity, info.person);
	}

	/** 取到页面（可在后台线程）：在界面线程上填写 */
	public void setUI(BaseActivity activity, PersonDetailData data) {
		// The updater receives data and activity directly, so it does not depend on bind having
		// stored host.
		handler.post(new PersonDetailUpdater(this, data, activity));
	}

	/**
	 * These static accessors are how the helper classes built with this view, such as the load
	 * task, reload callback and updater, reach its private fields.
	 */
	public static BaseActivity getHost(PersonDetailPageView _this) {
		return _this.host;
	}

	public static Runnable getLoadTask(PersonDetailPageView _this) {
		return _this.loadTask;
	}

	public static ActionItem getActionItem(PersonDetailPageView _this) {
		return _this.actionItem;
	}

	public static void setPageData(PersonDetailPageView _this, ContentShowInfo info) {
		_this.pageData = info;
	}

	public static LoadingDialog getProgressDialog(PersonDetailPageView _this) {
		return _this.progressDialog;
	}

	public static Handler getHandler(PersonDetailPageView _this) {
		return _this.handler;
	}

	/**
	 * Only valid after bind, because host stays null until then.
	 */
	public static int getScreenWidth(PersonDetailPageView _this) {
		return _this.host.screenWidth;
	}

	public static View getInfoLayout(PersonDetailPageView _this) {
		return _this.infoLayout;
	}

	public static ImageView getAvatarView(PersonDetailPageView _this) {
		return _this.avatarView;
	}

	public static TextView getNameView(PersonDetailPageView _this) {
		return _this.nameView;
	}

	public static View getGenderView(PersonDetailPageView _this) {
		return _this.genderView;
	}

	public static TextView getSubtitleView(PersonDetailPageView _this) {
		return _this.subtitleView;
	}

	public static TextView getSummaryView(PersonDetailPageView _this) {
		return _this.summaryView;
	}

	public static View getFirstStatLayout(PersonDetailPageView _this) {
		return _this.firstStatLayout;
	}

	public static TextView getFirstStatCountView(PersonDetailPageView _this) {
		return _this.firstStatCountView;
	}

	public static TextView getFirstStatLabelView(PersonDetailPageView _this) {
		return _this.firstStatLabelView;
	}

	public static View getSecondStatLayout(PersonDetailPageView _this) {
		return _this.secondStatLayout;
	}

	public static TextView getSecondStatCountView(PersonDetailPageView _this) {
		return _this.secondStatCountView;
	}

	public static TextView getSecondStatLabelView(PersonDetailPageView _this) {
		return _this.secondStatLabelView;
	}

	public static View getThirdStatLayout(PersonDetailPageView _this) {
		return _this.thirdStatLayout;
	}

	public static TextView getThirdStatCountView(PersonDetailPageView _this) {
		return _this.thirdStatCountView;
	}

	public static TextView getThirdStatLabelView(PersonDetailPageView _this) {
		return _this.thirdStatLabelView;
	}

	public static Button getFollowButton(PersonDetailPageView _this) {
		return _this.followButton;
	}

	public static Button getLetterButton(PersonDetailPageView _this) {
		return _this.letterButton;
	}

	public static ListView getLinkListView(PersonDetailPageView _this) {
		return _this.linkListView;
	}

	public static View getMoreButton(PersonDetailPageView _this) {
		return _this.moreButton;
	}
}
