/*
 * Opens content lists with list(actionId, uiControl), always action type 1, and checks what each
 * screen class shows. uiControl 1 to 4 give grid, gallery, image-and-text grid and full-list
 * views, 5 a paged CListView with a label bar, 10 a CListMapView and 11 a CShakeView. titles joins
 * the ItemGroup titles of any adapter so a whole list can be compared in one string. Private map
 * state (ItemizedOverlay.onTap, CListGMapView's markers) is reached by reflection.
 */
package com.mivaro.tejia.client2668033;

import static com.mivaro.tejia.client2668033.ContentPageTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.google.android.gms.maps.model.Marker;
import com.mivaro.tejia.client2668033.view.CListFullView;
import com.mivaro.tejia.client2668033.view.CListGMapView;
import com.mivaro.tejia.client2668033.view.CListGalleryView;
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;
import com.mivaro.tejia.client2668033.view.CListGridView;
import com.mivaro.tejia.client2668033.view.CListMapView;
import com.mivaro.tejia.client2668033.view.CListView;
import com.mivaro.tejia.client2668033.view.CShakeView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import unnamed.ActionItem;
import unnamed.ContentShowInfo;
import unnamed.GalleryData;
import unnamed.ItemGroup;
import unnamed.ZhuiApi;

/** The content lists BaseActivity shows by uiControl (/content/List), their label bar and paging, and the shake view. */
public class ContentListTest extends AppTest {
	static ActionItem list(int actionId, int uiControl) {
		ActionItem a = new ActionItem();
		a.actionType = 1;
		a.actionId = actionId;
		a.uiControl = uiControl;
		return a;
	}

	/** The titles of the list entries an adapter shows. */
	static String titles(Adapter a) {
		// Assumes every adapter item is an ItemGroup; any other item type throws
		// ClassCastException.
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < a.getCount(); i++)
			s.append(i > 0 ? "," : "").append(((ItemGroup) a.getItem(i)).title);
		return s.toString();
	}

	@Test
	public void eachListStyleShowsTheListsEntries() throws Exception {
		String sale = "纯棉短袖T恤,帆布单肩包,快充数据线";
		BaseActivity page = open(host(), list(101, 1));
		GridView grid = CListGridView.getGridView(screen(page));
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(sale, titles(grid.getAdapter()));
		page = open(host(), list(101, 2));
		AdapterView<?> gallery = CListGalleryView.getGallery(screen(page));
		waitFor(() -> gallery.getAdapter() != null);
		assertEquals(sale, titles(gallery.getAdapter()));
		page = open(host(), list(101, 3));
		GridView imgTxt = CListGridImgTxtView.getGridView(screen(page));
		waitFor(() -> imgTxt.getAdapter() != null);
		assertEquals(sale, titles(imgTxt.getAdapter()));
		page = open(host(), list(101, 4));
		ListView full = CListFullView.getListView(screen(page));
		waitFor(() -> full.getAdapter() != null);
		assertEquals(sale, titles(full.getAdapter()));
		assertEquals("今日特价", ((TextView) page.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPageAndALabelReloadsTheList() throws Exception {
		BaseActivity page = open(host(), list(110, 5));
		CListView view = screen(page);
		ListView rows = CListView.getListView(view);
		waitFor(() -> rows.getAdapter() != null);
		assertEquals("纯棉短袖T恤,帆布单肩包", titles(rows.getAdapter()));
		waitFor(() -> showsServerImage(rows.getAdapter().getView(0, null, rows).findViewById(R.id.listicon))); // the image service's
		// first 1 + visible 1 reaches the total of 2, so the last row is visible and the next page
		// is fetched, taking the list from 2 to 3 entries.
		CListView.getScrollListener(view).onScroll(rows, 1, 1, 2);
		waitFor(() -> rows.getAdapter().getCount() == 3);
		assertEquals("纯棉短袖T恤,帆布单肩包,快充数据线", titles(rows.getAdapter()));
		// The label bar is the view's first child; label 1 reloads the list with that label's
		// entries and title.
		GridView labels = (GridView) view.getChildAt(0);
		labels.getAdapter().getView(1, null, labels).findViewById(R.id.text).performClick();
		waitFor(() -> titles(rows.getAdapter()).equals("快充数据线,迷你电热水壶"));
		assertEquals("数码家电", ((TextView) page.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void anEmptyListSaysSoAndOpensNothing() throws Exception {
		// With Category none, the list behind the third home entry comes back empty.
		server.store.find("Lists", "ActionID", 104).put("Category", "none");
		main m = startApp();
		ListView home = main.getListView(m);
		home.performItemClick(home.getAdapter().getView(2, null, home), 2, 0);
		waitFor(() -> dialogMessage().equals("没有找到相关内容"));
		// Only the message appears; no activity is started.
		assertEquals(null, shadowOf(m).peekNextStartedActivityForResult());
	}

	@Test
	public void shakingShowsARandomGoodsOfTheList() throws Exception {
		SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is registered first so the shake view finds a sensor to listen to.
		shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		BaseActivity page = open(host(), list(112, 11));
		CShakeView view = screen(page);
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 30, 0, 0 }).build());
		// Visibility 0 is View.VISIBLE.
		waitFor(() -> CShakeView.getResultLayout(view).getVisibility() == 0);
		String name = CShakeView.getGoodsName(view).getText().toString();
		assertTrue(name, !name.isEmpty() && "纯棉短袖T恤,帆布单肩包,快充数据线".contains(name));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mapListsMarkTheirEntriesAndOpenATappedOneOrItsCard() throws Exception {
		BaseActivity page = open(host(), list(111, 10)); // a map list (showMap 1)
		CListMapView map = screen(page);
		shadowOf(Looper.getMainLooper()).idle();
		// Both pages are idled so both map setups have run before the overlay is read.
		open(host(), list(111, 10)); // a second map list while the first stays: each keeps its own map and popup
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, CListMapView.getOverlayItems(map).size());
		// onTap(int) is protected in ItemizedOverlay, hence the reflection; a first tap on a
		// marker shows its title, a second tap on the same marker opens its action.
		Method tap = ItemizedOverlay.class.getDeclaredMethod("onTap", int.class);
		tap.setAccessible(true);
		tap.invoke(CListMapView.getOverlay(map), 0);
		assertEquals("天河店", text(map, R.id.title));
		tap.invoke(CListMapView.getOverlay(map), 0);
		assertEquals("新用户购物指南", ((ContentShowInfo) startedBy(page).getSerializableExtra("HtmlPageInfo")).title);
		tap.invoke(CListMapView.getOverlay(map), 1);
		tap.invoke(CListMapView.getOverlay(map), 1); // its action opens the map card (ActionType 16)
		MapCardActivity card = next(page, MapCardActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("南山店|南山大道 8 号|0755-1234567", MapCardActivity.getTitleView(card).getText() + "|"
				+ MapCardActivity.getAddressView(card).getText() + "|" + MapCardActivity.getPhoneView(card).getText());
		waitFor(() -> showsServerImage(MapCardActivity.getImageView(card))); // through the image service
		// and CListGMapView, the activity ListPageLoadTask starts when HL is 2
		GalleryData stores = ZhuiApi.getContentList(app, list(111, 10), "", 1, 0, false);
		Intent intent = new Intent(app, CListGMapView.class).putExtra("ListInfo", stores).putExtra("ActionItem", list(111, 10));
		CListGMapView gmap = Robolectric.buildActivity(CListGMapView.class, intent).setup().get();
		// markers is a private field of CListGMapView.
		Field f = CListGMapView.class.getDeclaredField("markers");
		f.setAccessible(true);
		ArrayList<Marker> markers = (ArrayList<Marker>) f.get(gmap);
		assertEquals("天河店", markers.get(0).getTitle());
		assertEquals("附近门店", ((TextView) gmap.findViewById(R.id.title)).getText().toString());
		// Renaming the first entry on the server shows that refresh fetches the list again and
		// rebuilds the markers.
		server.store.find("Lists", "ActionID", 111).getJSONArray("Entries").getJSONObject(0).getJSONObject("Detail").getJSONObject("Map").put("Title", "天河新店");
		gmap.findViewById(R.id.refresh).performClick(); // the list again from the server, marked anew
		waitFor(() -> markers.get(0).getTitle().equals("天河新店"));
		// Clicking a marker's info window opens the same page as that entry's action.
		gmap.onInfoWindowClick(markers.get(0));
		assertEquals("新用户购物指南", ((ContentShowInfo) startedBy(gmap).getSerializableExtra("HtmlPageInfo")).title);
	}
}
