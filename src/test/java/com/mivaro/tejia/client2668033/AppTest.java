package com.mivaro.tejia.client2668033;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.mivaro.tejia.client2668033.component.AlertDialogActivity;

import apiserver.ApiServer;
import unnamed.ActionItem;
import unnamed.Navigator;
import apiserver.Store;
import unnamed.UrlHelper;

/**
 * Base of the Robolectric tests: starts the API server replacement once, gives every test a fresh store, points the
 * app at the server (preference APIAddress), gives the package a signature, resets the app's static state, and waits
 * for background work: finish(asyncTask) for an AsyncTask, waitFor(condition) for plain threads; startApp() launches
 * main and waits for its home screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	public static final String PREFS = "com.mivaro.tejia.client2668033_preferences";
	protected static ApiServer server;
	protected Context app;

	@Before
	public final void setUpApp() throws Exception {
		// One server for the whole run, on a free port (0); each test gets a new store instead of
		// a new server.
		if (server == null) server = new ApiServer(ApiServer.loadStore()).start(0);
		server.store = ApiServer.loadStore();
		app = RuntimeEnvironment.getApplication();
		// commit rather than apply, so the addresses are written before any activity reads them.
		app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("APIAddress", server.url()).putString("PicUploadAddress", server.url() + "/api")
				.putString("ImageAddress", server.url()).commit();
		// A fixed signature for the package, for code that reads PackageInfo.signatures.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("3082016a30820113a003020102") };
		// Statics outlive a test in the same JVM, so each is reset to stop one test's login or
		// readiness from leaking into the next.
		main.loggedIn = false;
		setStatic(main.class, "contentReady", false);
		// New latches for each test, because a latch already counted down by an earlier test would
		// never block again.
		setStatic(main.class, "readyLatch", new CountDownLatch(1));
		setStatic(main.class, "latch", new CountDownLatch(1));
		MyApplication.loggedIn = false;
		MyApplication.cartCount = 0;
		MyApplication.webMode = false;
		UrlHelper.loginString = "";
		UrlHelper.itemList = null;
	}

	private static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Runs the main looper until condition holds (background threads post their results there); fails after 20 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before each idle, so a condition that already holds returns
		// without running the looper.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			// The timeout names the latest dialog's message, if there is one.
			if (System.currentTimeMillis() > end) {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				throw new AssertionError("timed out" + (d == null ? "" : ", dialog: " + shadowOf(d).getMessage()));
			}
		}
	}

	/** Waits for an AsyncTask's background work, then runs its onPostExecute. */
	public static <R> R finish(AsyncTask<?, ?, R> task) throws Exception {
		// get waits for the background thread and throws TimeoutException after 20 s; idle then
		// runs the onPostExecute posted to the main looper.
		R result = task.get(20, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/** Launches main and waits until its home screen shows (splash gone). */
	public static main startApp() throws InterruptedException {
		main m = Robolectric.buildActivity(main.class).setup().get();
		// The splash turning GONE marks the home screen as shown.
		waitFor(() -> m.findViewById(R.id.splash).getVisibility() == View.GONE);
		return m;
	}

	/** Logs the app in as the store's user name the way LoginTask does (login string in UrlHelper and the "login" preferences). */
	public Store.User loginAs(String name) {
		Store.User u = server.store.users.get(name);
		// The login string comes from the store directly, without a server request.
		UrlHelper.loginString = server.store.login(u);
		app.getSharedPreferences("login", 0).edit().putString("loginstr", UrlHelper.loginString).putString("username", name).commit();
		return u;
	}

	/** The message of the latest alert dialog, "" if none. */
	public static String dialogMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** A user logged in to the shop by phone code, with a default receiver (广东省广州市天河区), whose session the app uses. */
	public Store.User shopper() {
		Store.User u = server.store.newUser("shopper", "pw");
		u.weshop = true;
		u.phone = "13800138000";
		// This first address is the default one, and order() sends to addresses.get(0).
		address(u, "张三", 1, 11, 111, "体育西路1号", u.phone).isDefault = true;
		loginAs("shopper");
		// loginAs leaves MyApplication.loggedIn false, so it is set here as well.
		MyApplication.loggedIn = true;
		return u;
	}

	/** A new receiver address of u's (province, city, district ids of the catalogue's Cities). */
	public Store.Address address(Store.User u, String name, int province, int city, int district, String addr, String mobile) {
		Store.Address a = new Store.Address();
		a.id = server.store.newId();
		a.name = name;
		a.province = province;
		a.city = city;
		a.district = district;
		a.addr = addr;
		a.mobile = mobile;
		u.addresses.add(a);
		return a;
	}

	/** A new unpaid order of u's: num of the catalogue's goods itemId (SKU skuId at price), 10.00 freight, to u's first receiver. */
	public static Store.Order order(Store.User u, long itemId, long skuId, int num, double price) {
		Store.Order o = new Store.Order();
		Store.CartLine l = new Store.CartLine();
		o.id = server.store.newId();
		o.userId = u.id;
		// shopId is derived from the item id: item 12003 gives shop 12 (integer division by 1000).
		o.shopId = itemId / 1000;
		// u needs at least one address, otherwise get(0) throws IndexOutOfBoundsException.
		o.receiverId = u.addresses.get(0).id;
		o.freight = 10;
		l.id = server.store.newId();
		l.itemId = itemId;
		l.skuId = skuId;
		l.num = num;
		l.price = price;
		o.lines.add(l);
		server.store.orders.add(o);
		return o;
	}

	/** Clicks button which (DialogInterface.BUTTON_...) of the latest alert dialog and runs what it posts. */
	public static void clickDialog(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idle runs what the click posted, such as a following dialog or a started task.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts action item from host as the app does (Navigator.startAction) and opens the page it starts (BaseActivity) with the intent it built. */
	public static BaseActivity open(Activity host, ActionItem item) throws InterruptedException {
		Navigator.startAction(host, item, null);
		// The page is built from the intent that host recorded, because Robolectric does not
		// launch it on its own.
		return Robolectric.buildActivity(BaseActivity.class, startedBy(host)).setup().get();
	}

	/** The intent of the next activity host starts for result (waits for it). */
	public static Intent startedBy(Activity host) throws InterruptedException {
		waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
		// getNextStartedActivityForResult consumes the intent, so a second call waits for the next
		// one.
		return shadowOf(host).getNextStartedActivityForResult().intent;
	}

	/** Opens the result prompt (AlertDialogActivity) page starts, presses OK, hands its result back to page; returns its message. */
	public static String confirm(Activity page) throws InterruptedException {
		Intent prompt = startedBy(page);
		AlertDialogActivity a = Robolectric.buildActivity(AlertDialogActivity.class, prompt).setup().get();
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// Hands the prompt's result code back to page, as onActivityResult would.
		shadowOf(page).receiveResult(prompt, shadowOf(a).getResultCode(), null);
		return message;
	}

	/** Opens the activity (of type) that host started for a result, with the intent it built. */
	public static <A extends Activity> A next(Activity host, Class<A> type) throws InterruptedException {
		waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		// Fails straight away, naming the intent, when host started a different activity.
		if (!intent.getComponent().getClassName().equals(type.getName())) throw new AssertionError("started " + intent);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen (view) a BaseActivity shows. */
	@SuppressWarnings("unchecked")
	public static <V extends View> V screen(BaseActivity page) {
		// The screen is child 0 of R.id.mainview.
		return (V) ((ViewGroup) page.findViewById(R.id.mainview)).getChildAt(0);
	}

	/** Whether v shows a picture from the server (its images are opaque; the app's placeholder pictures discs, clear at the corners). */
	public static boolean showsServerImage(ImageView v) {
		// >>> 24 takes the alpha byte of the ARGB pixel, and 0xff means fully opaque. A
		// see-through corner means the placeholder.
		return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(0, 0) >>> 24 == 0xff;
	}

	/** The text of a row view's TextView id. */
	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
