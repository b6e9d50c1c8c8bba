package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.MyApplication;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/** 把一个网页链接（标题、说明、缩略图）分享给微信好友，或分享到朋友圈 */
public final class ShareTask extends AsyncTask<Object, Void, Boolean> {
	private String imageUrl;
	private String url;
	private String description;
	private String title;
	private boolean timeline;

	public ShareTask(String imageUrl, String url, String description, String title, boolean timeline) {
		this.imageUrl = imageUrl;
		this.url = url;
		this.description = description;
		this.title = title;
		this.timeline = timeline;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = url;
		WXMediaMessage message = new WXMediaMessage(page);
		message.title = title;
		message.description = description;
		if (imageUrl != null && !imageUrl.equals("")) {
			try {
				// Runs in doInBackground because the thumbnail is downloaded over the network.
				Bitmap bitmap = HttpClient.downloadBitmap(MyApplication.instance, imageUrl);
				message.thumbData = DensityUtil.bitmapToBytes(DensityUtil.resizeBitmap(bitmap), true);
			} catch (Exception e) {
				e.printStackTrace(); // 没有缩略图也分享
			}
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Current time in milliseconds serves as the transaction id, distinct per request.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = message;
		// timeline true posts to Moments; false sends to a chat.
		req.scope = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		// True means WeChat accepted the request, not that the user finished sharing.
		return MyApplication.wxApi.sendReq(req);
	}
}
