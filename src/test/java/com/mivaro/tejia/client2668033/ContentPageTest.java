package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.view.ContentShowView;
import com.mivaro.tejia.client2668033.view.InnerWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionItem;
import unnamed.ActionShowResult;
import unnamed.ContentShowInfo;
import unnamed.GalleryData;
import unnamed.ListModuleView;
import unnamed.Navigator;
import unnamed.SearchBarLayout;

/** Content pages: the HTML page (/content/Show) and its links, the module page (/content/DynaPage), a pushed single action (/content/ZActionitem). */
public class ContentPageTest extends AppTest {
	/**
	 * Builds an action of the given type. sourceId and actionParam say what it shows, and
	 * uiControl picks the view.
	 */
	static ActionItem page(int actionType, String sourceId, String actionParam, int uiControl) {
		ActionItem a = new ActionItem();
		a.actionType = actionType;
		a.sourceId = sourceId;
		a.actionParam = actionParam;
		a.uiControl = uiControl;
		return a;
	}

	/**
	 * A bare page to start actions from.
	 */
	static BaseActivity host() {
		return Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	static String html(WebView web) {
		// Empty before any loadDataWithBaseURL, so contains() can be polled at once.
		return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void htmlPageShowsTheArticleAndFollowsItsLinks() throws Exception {
		BaseActivity page = open(host(), page(2, "a1", "", 0));
		ContentShowView view = screen(page);
		waitFor(() -> html(view.webView).contains("第一步：挑选喜欢的商品"));
		assertTrue(html(view.webView).contains("新用户购物指南"));
		assertEquals("新用户购物指南", ((TextView) page.findViewById(R.id.title)).getText().toString());
		// A link: address loads that article into the same web view.
		shadowOf(view.webView).getWebViewClient().shouldOverrideUrlLoading(view.webView, "link:a2");
		waitFor(() -> html(view.webView).contains("每天更新的特价好货"));
		// An action: address starts an activity, here the list "今日特价".
		shadowOf(view.webView).getWebViewClient().shouldOverrideUrlLoading(view.webView, "action:0");
		assertEquals("今日特价", ((GalleryData) startedBy(page).getSerializableExtra("ListInfo")).title);
	}

	@Test
	public void innerWebPageLoadsItsAddressOpensAnActionGroupLinkAndTakesAFile() throws Exception {
		BaseActivity page = open(host(), page(10, "http://www.example.com/sale.html", "", 0));
		InnerWebView view = screen(page);
		assertEquals("http://www.example.com/sale.html", shadowOf(view.webView).getLastLoadedUrl());
		// Returning true means the page handled the link, so the web view does not load it.
		assertTrue(shadowOf(view.webView).getWebViewClient().shouldOverrideUrlLoading(view.webView, "actiongroup:1"));
		assertEquals("今日特价", ((GalleryData) startedBy(page).getSerializableExtra("ListInfo")).title);
		// An unknown group shows the server's message and starts nothing.
		shadowOf(view.webView).getWebViewClient().shouldOverrideUrlLoading(view.webView, "actiongroup:99");
		waitFor(() -> dialogMessage().equals("栏目不存在"));
		assertEquals(null, shadowOf(page).peekNextStartedActivityForResult());
		((JavascriptInterface) shadowOf(view.webView).getJavascriptInterface("zhuievent")).open("innerurl:http://www.example.com/new.html");
		// An innerurl: address opens a new inner web page with that address as its sourceId.
		assertEquals("http://www.example.com/new.html", ((ActionItem) startedBy(page).getSerializableExtra("ActionItem")).sourceId);
		// the page's file input (Android 5.0 on): the picture chosen goes back to it
		Uri[][] chosen = new Uri[1][];
		// The callback keeps what the chooser hands back. The params ask for a single image.
		shadowOf(view.webView).getWebChromeClient().onShowFileChooser(view.webView, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN; }
			public String[] getAcceptTypes() { return new String[] { "image/*" }; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public Intent createIntent() { return null; }
		});
		Uri photo = Uri.parse("content://media/external/images/media/1");
		// The picker's result, given back to the page, reaches the callback as a one-element
		// array.
		shadowOf(page).receiveResult(startedBy(page), Activity.RESULT_OK, new Intent().setData(photo));
		assertArrayEquals(new Uri[] { photo }, chosen[0]);
	}

	@Test
	public void aMissingPageListOrFormShowsTheServersMessageAndOpensNothing() throws Exception {
		BaseActivity host = host();
		Navigator.startAction(host, page(2, "nope", "", 0), null);
		waitFor(() -> dialogMessage().equals("内容不存在"));
		Navigator.startAction(host, page(3, "", "", 0), null);
		waitFor(() -> dialogMessage().equals("动作不存在"));
		ActionItem list = page(1, "", "", 5);
		list.actionId = 999;
		// The form case ends with the same message as the page case before it, so the wait looks
		// for a newer dialog than this one.
		AlertDialog formMessage = ShadowAlertDialog.getLatestAlertDialog();
		Navigator.startAction(host, list, null);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != formMessage && dialogMessage().equals("内容不存在"));
		assertEquals(null, shadowOf(host).peekNextStartedActivityForResult());
	}

	@Test
	public void modulePageListsItsModulesAndSearches() throws Exception {
		ActionItem item = page(1, "", "", 0);
		// A modulePageId makes this a module page.
		item.modulePageId = 1;
		item.title = "发现";
		BaseActivity page = open(host(), item);
		// The modules sit in the first child of the screen's second child. The search bar comes
		// first, then the goods list.
		ModulePageLayout modules = (ModulePageLayout) ((ViewGroup) ((ViewGroup) screen(page)).getChildAt(1)).getChildAt(0);
		SearchBarLayout search = (SearchBarLayout) modules.getChildAt(0);
		ListView goods = ((ListModuleView) modules.getChildAt(1)).list;
		assertEquals(3, goods.getAdapter().getCount());
		assertEquals("帆布单肩包", text(goods.getAdapter().getView(1, null, goods), R.id.modulelist_text));
		search.searchText.setText("数据线");
		search.searchButton.performClick();
		GalleryData found = (GalleryData) startedBy(page).getSerializableExtra("ListInfo");
		assertEquals(1, found.groups.size());
		assertEquals("快充数据线", found.groups.get(0).title);
		search.searchText.setText("雨伞");
		search.searchButton.performClick();
		// A search with no results shows a message.
		waitFor(() -> dialogMessage().equals("没有找到相关内容"));
	}

	@Test
	public void aPushedSingleActionOpensWhenTheAppStarts() throws Exception {
		// The push extras ZhuiType 1 and ZhuiID 1 name the action to fetch and open on start.
		Intent push = new Intent(app, main.class).putExtra("ZhuiType", 1).putExtra("ZhuiID", 1);
		main m = Robolectric.buildActivity(main.class, push).setup().get();
		waitFor(() -> shadowOf(m).peekNextStartedActivityForResult() != null);
		ContentShowInfo info = (ContentShowInfo) shadowOf(m).getNextStartedActivityForResult().intent.getSerializableExtra("HtmlPageInfo");
		assertEquals("新用户购物指南", info.title);
		Navigator.fetchActionItem(m, 2); // a shared action item (/content/Share2ActionItem)
		assertEquals("意见反馈", ((ActionShowResult) startedBy(m).getSerializableExtra("ApiFormShowList")).title);
	}
}
