package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The web modes the home answer can switch the app to: a web page (HtmlModeActivity) or a PhoneGap app, each with its start ad. */
public class WebModeTest extends AppTest {
	/** Starts main with the home answer's WebMode and a start ad; returns the intent main starts. */
	private Intent startInWebMode(JSONObject webMode) throws Exception {
		// The home answer is edited before main is built, so main's first home request already
		// carries this WebMode and a start ad shown for 3000 ms.
		server.store.catalogue.getJSONObject("Home").put("WebMode", webMode)
				.put("AdvPopup", new JSONObject().put("ImageUrl", "/img/adv_start.png").put("ShowTime", 3000));
		main m = Robolectric.buildActivity(main.class).setup().get();
		// The home answer arrives asynchronously and main starts the web activity only then, so
		// poll for it.
		waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
		assertTrue(MyApplication.webMode);
		// getNextStartedActivity also removes the intent from the queue that
		// peekNextStartedActivity reads.
		return shadowOf(m).getNextStartedActivity();
	}

	@Test
	public void webModeShowsTheAdAndTheSiteAndReportsPageViews() throws Exception {
		String site = server.url() + "/m/index.html";
		// Type 1 opens HtmlModeActivity on the Url; type 2 opens PhoneGap.
		Intent intent = startInWebMode(new JSONObject().put("Type", 1).put("Url", site).put("ShowToolbar", true));
		assertEquals(HtmlModeActivity.class.getName(), intent.getComponent().getClassName());
		HtmlModeActivity h = Robolectric.buildActivity(HtmlModeActivity.class, intent).setup().get();
		waitFor(() -> h.webView != null);
		assertEquals(View.VISIBLE, h.findViewById(R.id.adv).getVisibility());
		assertTrue(showsServerImage((ImageView) h.findViewById(R.id.advImg)));
		assertEquals(site, shadowOf(h.webView).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)); // the ad's ShowTime
		assertEquals(View.GONE, h.findViewById(R.id.adv).getVisibility());
		CookieSyncManager.createInstance(app); // a device's WebView engine allows CookieSyncManager once it runs
		shadowOf(h.webView).getWebViewClient().onPageFinished(h.webView, site); // the page has loaded
		// The report reaches the server's /utility/PageView route asynchronously, so wait for the
		// stored URL.
		waitFor(() -> server.store.pageViews.contains(site));
	}

	@Test
	public void phoneGapModeShowsTheAdThenLoadsItsPage() throws Exception {
		Intent intent = startInWebMode(new JSONObject().put("Type", 2).put("Url", "index.html"));
		assertEquals(PhoneGap.class.getName(), intent.getComponent().getClassName());
		PhoneGap p = Robolectric.buildActivity(PhoneGap.class, intent).setup().get();
		waitFor(() -> PhoneGap.isAdLoaded(p) && PhoneGap.getWebView(p) != null);
		assertTrue(showsServerImage(PhoneGap.getAdImageView(p)));
		assertNull(shadowOf(PhoneGap.getWebView(p)).getLastLoadedUrl()); // the page waits for the ad
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		// A relative Url is loaded from the app's www assets.
		waitFor(() -> "file:///android_asset/www/index.html".equals(shadowOf(PhoneGap.getWebView(p)).getLastLoadedUrl()));
		assertEquals(View.GONE, PhoneGap.getContentLayout(p).getVisibility());
	}
}
