package com.mivaro.tejia.client2668033;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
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

import apiserver.ApiServer;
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
		if (server == null) server = new ApiServer(ApiServer.loadStore()).start(0);
		server.store = ApiServer.loadStore();
		app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("APIAddress", server.url()).commit();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("3082016a30820113a003020102") };
		main.loggedIn = false;
		setStatic(main.class, "contentReady", false);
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
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (System.currentTimeMillis() > end) {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				throw new AssertionError("timed out" + (d == null ? "" : ", dialog: " + shadowOf(d).getMessage()));
			}
		}
	}

	/** Waits for an AsyncTask's background work, then runs its onPostExecute. */
	public static <R> R finish(AsyncTask<?, ?, R> task) throws Exception {
		R result = task.get(20, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/** Launches main and waits until its home screen shows (splash gone). */
	public static main startApp() throws InterruptedException {
		main m = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> m.findViewById(R.id.splash).getVisibility() == View.GONE);
		return m;
	}

	/** The text of a row view's TextView id. */
	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
