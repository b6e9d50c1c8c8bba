package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.Navigator;
import unnamed.ZhuiApi;

/** The image viewers, the media player, the pay list (billing stand-ins: never paid) and the share screen. */
public class UtilityScreensTest extends AppTest {
	/**
	 * A plain Activity, so links and actions are started from outside BaseActivity.
	 */
	private static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void anImageLinkOpensTheViewerWhichShowsThePicture() throws Exception {
		Activity host = host();
		// A png link on the server opens an image viewer.
		ZhuiApi.handleUrl(host, server.url() + "/img/item1001.png");
		Intent intent = shadowOf(host).getNextStartedActivity();
		// Both viewer classes are built from the same intent, with only the class changed.
		for (Class<? extends ImageViewerActivity> c : List.of(ImageViewerActivity.class, ImageViewDialogActivity.class)) {
			ImageViewerActivity a = Robolectric.buildActivity(c, new Intent(intent).setClass(app, c)).setup().get();
			ImageView image = (ImageView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
			waitFor(() -> showsServerImage(image));
			// A tap on the picture closes the viewer.
			image.performClick();
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void aVideoLinkPlaysInTheMediaPlayerWhichPauses() throws Exception {
		String video = server.url() + "/media/clip.mp4";
		// MediaInfo takes the duration and the preparation delay in ms: 65000 ms is 65 s, shown as
		// 01:05, with no delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(65000, 0));
		Activity host = host();
		ZhuiApi.handleUrl(host, "video:" + video);
		MediaPlayerActivity a = Robolectric.buildActivity(MediaPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		// The surface callback is called by hand, since no real surface is created here.
		a.surfaceCreated(((SurfaceView) a.findViewById(R.id.mediasurface)).getHolder());
		// Running the main looper lets the player prepare and start.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, a.findViewById(R.id.medialoading).getVisibility());
		assertTrue(MediaPlayerActivity.getPlayer(a).isPlaying());
		TextView time = (TextView) a.findViewById(R.id.mediatime);
		waitFor(() -> time.getText().toString().endsWith(" / 01:05"));
		// The play button pauses the player and switches to the play icon.
		a.findViewById(R.id.mediaplay).performClick();
		assertFalse(MediaPlayerActivity.getPlayer(a).isPlaying());
		assertEquals(R.drawable.video_play, shadowOf(((ImageView) a.findViewById(R.id.mediaplay)).getDrawable()).getCreatedFromResId());
		SurfaceView surface = a.findViewById(R.id.mediasurface);
		shadowOf(MediaPlayerActivity.getPlayer(a)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device's player
		a.surfaceDestroyed(surface.getHolder()); // the user leaves the player and comes back
		a.surfaceCreated(surface.getHolder());
		// Coming back must not show the error status.
		assertNotEquals(a.getString(R.string.wrong), ((TextView) a.findViewById(R.id.mediastatus)).getText().toString());
	}

	@Test
	public void payingAnOrderLeavesItUnpaid() throws Exception {
		Store.User demo = loginAs("demo");
		Store.Order order = new Store.Order();
		order.id = server.store.newId();
		order.userId = demo.id;
		// Total: 2 × 39 + freight 10 − discount 10 = 78.00, the total_fee asserted below.
		order.freight = 10;
		order.discount = 10;
		Store.CartLine line = new Store.CartLine();
		line.itemId = 1001;
		line.num = 2;
		line.price = 39;
		order.lines.add(line);
		server.store.orders.add(order);
		ActionItem pay = new ActionItem();
		pay.actionType = 15;
		pay.sourceId = String.valueOf(order.id);
		pay.title = "订单支付";
		pay.uiControl = 3;
		Activity host = host();
		Navigator.startAction(host, pay, null);
		PaylistActivity a = Robolectric.buildActivity(PaylistActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		ListView methods = (ListView) a.findViewById(R.id.paylist);
		// Two payment methods are listed.
		assertEquals(2, methods.getAdapter().getCount());
		methods.getAdapter().getView(1, null, methods).performClick(); // UnionPay
		waitFor(() -> a.getString(R.string.msg_install_unionpay).equals(message())); // after the paying… dialog
		assertTrue(PaylistActivity.getPayResponse(a).orderInfo.contains("out_trade_no=\"" + order.id + "\"&subject=\"订单" + order.id + "\"&total_fee=\"78.00\"")); // less the discount
		assertFalse(a.isFinishing());
		assertFalse(order.paid);
		a.findViewById(R.id.payclose).performClick();
		// Closing asks for confirmation; the positive button leaves the page.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		// The page returns the action's uiControl as its result code.
		assertEquals(pay.uiControl, shadowOf(a).getResultCode());
		// No step marks the order paid, before or after closing.
		assertFalse(order.paid);
	}

	@Test
	public void theShareScreenSaysWeChatIsMissingAndSharesElsewhere() throws Exception {
		ActionItem item = new ActionItem();
		item.sourceId = "http://www.example.com/item/1001";
		ShareActivity a = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("ActionItem", item)
				.putExtra("Title", "纯棉短袖T恤").putExtra("Description", "¥39.00")).setup().get();
		assertEquals("纯棉短袖T恤", ((TextView) a.findViewById(R.id.share_title)).getText().toString());
		// Without WeChat a dialog says so, and the page stays open.
		a.findViewById(R.id.share_wx).performClick();
		assertEquals(a.getString(R.string.msg_share_installwx), message());
		assertFalse(a.isFinishing());
		a.findViewById(R.id.share_other).performClick();
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null); // ShareTextTask runs in the background
		// The started intent wraps the send intent in EXTRA_INTENT.
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text begins with the title and ends with the item's link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("纯棉短袖T恤") && send.getStringExtra(Intent.EXTRA_TEXT).endsWith(item.sourceId));
	}
}
