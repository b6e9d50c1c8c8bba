package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

import unnamed.ActionItem;
import unnamed.GalleryData;
import unnamed.HttpClient;
import unnamed.ParseException2;
import unnamed.UrlHelper;
import unnamed.ZhuiApi;

/** The core layer: a content list answer parsed into GalleryData, UrlHelper's address and common parameters, failed requests. */
public class CoreTest extends AppTest {
	@Test
	public void contentListAnswerParsesIntoGalleryData() throws Exception {
		ActionItem item = new ActionItem();
		item.actionId = 102;
		GalleryData list = ZhuiApi.getContentList(app, item, "", 1, 0, false);
		assertTrue(list.status.success);
		assertEquals("女装", list.title);
		assertEquals(1, list.pageInfo.pageCount);
		assertEquals(2, list.groups.size());
		assertEquals("碎花连衣裙", list.groups.get(1).title);
		assertEquals(202, list.groups.get(1).actions.get(0).actionType);
		assertEquals("1002", list.groups.get(1).actions.get(0).sourceId);
		// An unknown list does not throw; it comes back with success false and the server's
		// message.
		item.actionId = 999;
		list = ZhuiApi.getContentList(app, item, "", 1, 0, false);
		assertFalse(list.status.success);
		assertEquals("内容不存在", list.status.message);
	}

	@Test
	public void urlHelperReadsTheAddressSettingAndWritesCommonParams() {
		// An empty argument means the saved address; any other argument is used as given.
		assertEquals(server.url(), UrlHelper.getAPIAddress(app, ""));
		assertEquals("http://other.example", UrlHelper.getAPIAddress(app, "http://other.example"));
		// Without the saved setting, the address comes from the APIAddress string resource.
		app.getSharedPreferences(PREFS, 0).edit().remove("APIAddress").commit();
		assertEquals(app.getString(R.string.APIAddress), UrlHelper.getAPIAddress(app, ""));
		// The space and the & must be encoded (a+b%26c), or the & would split off a parameter of
		// its own.
		UrlHelper.loginString = "a b&c";
		String common = UrlHelper.getCommonParams(app);
		assertTrue(common, common.startsWith("&SCID=2668033&ZSType=26&Ver=1.0&TSID="));
		assertTrue(common, common.contains("&LoginStr=a+b%26c&"));
	}

	@Test
	public void failedRequestsThrow() throws Exception {
		// A missing page throws IOException.
		try {
			HttpClient.request(app, server.url() + "/content/NoSuchPage.aspx?ZID=1", 0, false, true);
			fail("no IOException");
		} catch (IOException expected) {
		}
		try {
			// An image answer can't be parsed, so it throws ParseException2.
			HttpClient.request(app, server.url() + "/img/item1001.png", 0, false, true);
			fail("no ParseException2");
		} catch (ParseException2 expected) {
		}
	}
}
