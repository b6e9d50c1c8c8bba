package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.CListView;
import com.mivaro.tejia.client2668033.view.ContentShowView;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opening a home entry loads its content list (/content/List) and shows it in BaseActivity; an entry of several actions shows them as sub tabs. */
public class OpenHomeEntryTest extends AppTest {
	@Test
	public void openingAHomeEntryShowsItsContentList() throws Exception {
		main m = startApp();
		ListView home = main.getListView(m);
		home.performItemClick(home.getAdapter().getView(0, null, home), 0, 0);
		waitFor(() -> shadowOf(m).peekNextStartedActivityForResult() != null);
		Intent intent = shadowOf(m).getNextStartedActivityForResult().intent;
		// Robolectric only records the started intent, so the page is built from it here.
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		// The content list is the first child of mainview.
		CListView view = (CListView) ((ViewGroup) page.findViewById(R.id.mainview)).getChildAt(0);
		ListView rows = CListView.getListView(view);
		waitFor(() -> rows.getAdapter() != null);
		assertEquals("今日特价", ((TextView) page.findViewById(R.id.title)).getText().toString());
		String[] goods = { "纯棉短袖T恤", "帆布单肩包", "快充数据线" };
		// The rows come in the server's order.
		assertEquals(goods.length, rows.getAdapter().getCount());
		for (int i = 0; i < goods.length; i++)
			assertEquals(goods[i], text(rows.getAdapter().getView(i, null, rows), R.id.title));
	}

	@Test
	public void anEntrysImageAndAppTabsShowThePictureAndTheItemsPage() throws Exception {
		// Appended after the entry's own two actions, the new ones become sub tabs 2 and 3.
		JSONArray tabs = server.store.cat("HomeItems").getJSONObject(1).getJSONArray("ActionItems");
		// Type 11 shows the picture at SourceID. Type 14 opens the app in PackageID, and otherwise
		// the item page of SourceID.
		tabs.put(new JSONObject().put("ActionType", 11).put("SourceID", server.url() + "/img/item1002.png").put("Name", "实拍"));
		tabs.put(new JSONObject().put("ActionType", 14).put("SourceID", "a1").put("ActionParam", "&PackageID=com.example.reader").put("Name", "指南"));
		main m = startApp();
		ListView home = main.getListView(m);
		home.performItemClick(home.getAdapter().getView(1, null, home), 1, 0);
		ActivityController<BaseActivity> c = Robolectric.buildActivity(BaseActivity.class, startedBy(m)).setup();
		ViewGroup bar = (ViewGroup) c.get().findViewById(R.id.subtabview);
		bar.getChildAt(2).performClick();
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
		waitFor(() -> showsServerImage((ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)));
		bar.getChildAt(3).performClick(); // com.example.reader isn't installed: the item's page instead
		waitFor(() -> screen(c.get()) instanceof ContentShowView && ContentPageTest.html(((ContentShowView) screen(c.get())).webView).contains("第一步"));
		// Pausing and resuming checks that the title shown on return is the item page's.
		c.pause().resume();
		assertEquals("新用户购物指南", ((TextView) c.get().findViewById(R.id.title)).getText().toString());
	}
}
