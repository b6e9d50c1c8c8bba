/*
 * Starts the main activity against the test API server and compares what it shows with the
 * catalogue. The first test checks the home list row by row against HomeItems and prints the
 * title, each row's title and summary, and the bottom bar's labels. The other tests change the
 * catalogue's Home entry before starting: a start ad with display mode 2, HTML content, and a
 * module page chosen by DynaID whose added module is a striped list.
 */
package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import unnamed.ListModuleAltView;
import unnamed.ListModuleView;

/**
 * The start (mvn -B -q test -Dtest=AppStartTest): launches main against the API server replacement and prints what its
 * home screen shows; fails unless the home entries are the server's. A home that the catalogue makes an HTML page or a
 * module page shows that instead.
 */
public class AppStartTest extends AppTest {
	@Test
	public void startShowsTheHomeScreenFromTheServer() throws Exception {
		main m = startApp();
		ListView list = main.getListView(m);
		GridView bar = main.getBottomBar(m);
		JSONArray home = server.store.cat("HomeItems");
		StringBuilder out = new StringBuilder("\n" + m.getTitle() + " (API " + server.url() + ")\n");
		// Checking the count first guarantees the indices used by the loop are valid adapter
		// positions.
		assertEquals(home.length(), list.getAdapter().getCount());
		for (int i = 0; i < home.length(); i++) {
			// A null convertView makes the adapter inflate a fresh row for each index.
			View row = list.getAdapter().getView(i, null, list);
			out.append("  ").append(text(row, R.id.title)).append(" - ").append(text(row, R.id.summary)).append('\n');
			assertEquals(home.getJSONObject(i).getString("Name"), text(row, R.id.title));
		}
		out.append("  [");
		for (int i = 0; i < bar.getAdapter().getCount(); i++)
			out.append(i > 0 ? " | " : "").append(text(bar.getAdapter().getView(i, null, bar), R.id.ItemText));
		System.out.println(out.append("]\n"));
	}

	@Test
	public void aStartAdOfAnotherDisplayModeLetsTheHomeLoad() throws Exception {
		server.store.catalogue.getJSONObject("Home").put("AdvPopup", new JSONObject().put("ImageUrl", "/img/adv_start.png").put("DisplayMode", 2));
		assertEquals(server.store.cat("HomeItems").length(), main.getListView(startApp()).getAdapter().getCount());
	}

	@Test
	public void theHomeCanBeAnHtmlPageOrAModulePage() throws Exception {
		JSONObject home = server.store.catalogue.getJSONObject("Home").put("Html", "<p>本周特卖</p>");
		// main is built directly here, and the check waits for the WebView's HTML to contain the
		// catalogue's text.
		main m = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> ContentPageTest.html(main.getWebView(m)).contains("本周特卖"));
		setUpApp();
		server.store.catalogue.getJSONObject("Home").put("DynaID", 1);
		// EvenRowColor is set on the page style, and BgStyle 8 on the new module makes it the
		// striped list read as child 2 below.
		server.store.catalogue.getJSONArray("DynaPages").getJSONObject(0).put("Style", new JSONObject().put("EvenRowColor", "#FFEEEEEE"))
				.getJSONArray("Modules").put(new JSONObject().put("Type", 10).put("Config", new JSONObject().put("BgStyle", 8)) // a striped list
						.put("Items", new JSONArray().put(new JSONObject().put("Title", "新品")).put(new JSONObject().put("Title", "热卖"))));
		ModulePageLayout page = main.getModulePageLayout(startApp());
		ListView goods = ((ListModuleView) page.getChildAt(1)).list;
		assertEquals("帆布单肩包", text(goods.getAdapter().getView(1, null, goods), R.id.modulelist_text));
		ListView striped = ((ListModuleAltView) page.getChildAt(2)).list;
		View row = striped.getAdapter().getView(0, null, striped); // the even row's view, recycled for the odd row
		// The odd row, drawn into the recycled even row, must be white and not keep the even row's
		// #FFEEEEEE.
		assertEquals(Color.WHITE, ((ColorDrawable) striped.getAdapter().getView(1, row, striped).getBackground()).getColor());
	}
}
