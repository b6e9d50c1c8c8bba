package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.Navigator;
import unnamed.ShareTask;

/**
 * 分享页：详情页的分享按钮带着 ActionItem、Title、ImageURL、Description 打开它。
 * 分享给微信好友或朋友圈（网页链接、标题、说明和缩略图），或用其它应用发出标题和链接。
 */
public class ShareActivity extends Activity implements View.OnClickListener {
	private String title, imageUrl, description, url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		Intent intent = getIntent();
		ActionItem item = (ActionItem) intent.getSerializableExtra("ActionItem");
		title = text(intent, "Title");
		imageUrl = text(intent, "ImageURL");
		description = text(intent, "Description");
		// 动作本身是网址时分享它，否则分享应用的手机站
		url = item != null && item.sourceId.startsWith("http") ? item.sourceId
				: "http://app.builder.example/m/s" + getString(R.string.SCID) + ".aspx";
		((TextView) findViewById(R.id.share_title)).setText(title);
		((TextView) findViewById(R.id.share_description)).setText(description);
		findViewById(R.id.share_wx).setOnClickListener(this);
		findViewById(R.id.share_wxtimeline).setOnClickListener(this);
		findViewById(R.id.share_other).setOnClickListener(this);
		findViewById(R.id.share_cancel).setOnClickListener(this);
	}

	/**
	 * A missing extra becomes "". The text views and share calls therefore never receive null.
	 */
	private static String text(Intent intent, String key) {
		String value = intent.getStringExtra(key);
		return value == null ? "" : value;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.share_other) {
			Navigator.shareText(this, title, url);
		} else if (id == R.id.share_cancel) {
			finish();
		} else if (MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled()) {
			new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
					.setMessage(R.string.msg_share_installwx).setNegativeButton(R.string.close, null).show();
		} else {
			// The last argument chooses the timeline button over the single-chat one. The task is
			// started before finish, and finishing the activity does not stop it.
			new ShareTask(imageUrl, url, description, title, id == R.id.share_wxtimeline).execute();
			finish();
		}
	}
}
