package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Receiver addresses (210 list, 211 add, 200004 detail; /weshop/user/WsReceiverList, WsReceiverEdit) and the city selection (200005, WsCityList). */
public class ShopAddressTest extends AppTest {
	Intent started;

	/** Opens the page from just started (remembering its intent in started). */
	BaseActivity next(Activity from) throws InterruptedException {
		// Opening the next page can wait on a request, so this polls. The get below then takes the
		// intent off the queue, so each started page is taken once.
		waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
		started = shadowOf(from).getNextStartedActivityForResult().intent;
		// Robolectric only records the start and never creates the page, so it is built here from
		// the same intent.
		return Robolectric.buildActivity(BaseActivity.class, started).setup().get();
	}

	/** Hands the result child finished with back to parent, which started it with intent, as Android does. */
	static void back(Activity child, Activity parent, Intent intent) {
		assertTrue(child.isFinishing());
		// Result code and data are the ones the child set before finishing.
		shadowOf(parent).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		// Idling the main looper runs what onActivityResult posted before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks row position of a city list page and opens the next level, or returns the page if it finished. */
	BaseActivity pick(BaseActivity level, int position) throws InterruptedException {
		ListView cities = level.findViewById(R.id.citylist);
		cities.getAdapter().getView(position, null, cities).performClick();
		// The last level finishes with its result instead of starting another list.
		return level.isFinishing() ? level : next(level);
	}

	static ListView rows(BaseActivity list) {
		return list.findViewById(R.id.lvAddress);
	}

	@Test
	public void anAddressAddedWithTheCityPickerIsInTheList() throws Exception {
		Store.User u = server.store.newUser("buyer", "pw");
		loginAs("buyer");
		BaseActivity list = open(ShopItemTest.host(), ShopUserTest.action(210, ""));
		assertEquals(0, rows(list).getAdapter().getCount());
		list.findViewById(R.id.addAddress).performClick();
		BaseActivity add = next(list);
		// started is overwritten by every next, so each intent is kept for handing its result back
		// later.
		Intent addIntent = started;
		add.findViewById(R.id.addressLayout).performClick();
		BaseActivity provinces = next(add);
		Intent provincesIntent = started;
		BaseActivity cities = pick(provinces, 0);
		Intent citiesIntent = started;
		assertEquals(3, ((ListView) cities.findViewById(R.id.citylist)).getAdapter().getCount());
		BaseActivity districts = pick(cities, 1);
		Intent districtsIntent = started;
		assertEquals(districts, pick(districts, 2));
		// Results go back innermost first: each parent finishes only once its child's result
		// arrives, and back asserts that.
		back(districts, cities, districtsIntent);
		back(cities, provinces, citiesIntent);
		back(provinces, add, provincesIntent);
		assertEquals("天河区", ((TextView) add.findViewById(R.id.lblAddress3)).getText().toString());
		((TextView) add.findViewById(R.id.txtReceiver)).setText("李四");
		((TextView) add.findViewById(R.id.txtMobile)).setText("1390000000");
		((TextView) add.findViewById(R.id.txtAddress4)).setText("天河路2号");
		// A ten-digit mobile is refused with a dialog and the page stays open; the eleven-digit
		// one below is saved.
		add.findViewById(R.id.save).performClick();
		assertEquals("请填写正确的11位手机号码！", dialogMessage());
		((TextView) add.findViewById(R.id.txtMobile)).setText("13900000000");
		add.findViewById(R.id.save).performClick();
		waitFor(add::isFinishing);
		back(add, list, addIntent);
		waitFor(() -> rows(list).getAdapter().getCount() == 1);
		assertEquals("广东省 广州市 天河区 天河路2号", text(rows(list).getAdapter().getView(0, null, rows(list)), R.id.summary));
		Store.Address a = u.addresses.get(0);
		assertEquals(111, a.district);
		// The first address a user adds becomes the default.
		assertTrue(a.isDefault);
	}

	@Test
	public void aStreetWithASpaceIsShownAndEditedWhole() throws Exception {
		// The space inside the street must survive both the detail page and the edit page.
		shopper().addresses.get(0).addr = "体育西路 1号";
		BaseActivity list = open(ShopItemTest.host(), ShopUserTest.action(210, ""));
		rows(list).performItemClick(null, 0, 0);
		BaseActivity detail = next(list);
		assertEquals("体育西路 1号", ((TextView) detail.findViewById(R.id.txtAddress4)).getText().toString());
		detail.findViewById(R.id.modify).performClick();
		assertEquals("体育西路 1号", ((TextView) next(detail).findViewById(R.id.txtAddress4)).getText().toString());
	}

	@Test
	public void makingAnAddressTheDefaultUnsetsTheOldOne() throws Exception {
		Store.User u = shopper();
		Store.Address old = u.addresses.get(0), other = address(u, "王五", 2, 21, 211, "西湖路3号", "13700000000");
		BaseActivity list = open(ShopItemTest.host(), ShopUserTest.action(210, ""));
		// Row 1 is other, the address added after the shopper's existing one.
		rows(list).performItemClick(null, 1, 1);
		BaseActivity detail = next(list);
		detail.findViewById(R.id.defaultAddress).performClick();
		waitFor(detail::isFinishing);
		assertTrue(other.isDefault);
		assertFalse(old.isDefault);
	}
}
