/*
 * Decides whether to show the ad popup for an HtmlModeActivity, then starts the web view setup.
 * run wraps the "login" preferences in a PrefsStore and, when touchToClose is set, attaches a
 * touch-to-close listener. If the stored LastAdvPopupDate plus intervalMinutes is already past and
 * displayMode is 0 or 1, it starts an ImageLoadTask for the ad image; in every other case it
 * counts the latch down itself. It then blocks on the latch, posts ShowAdvRunnable when
 * shouldShowAdv allows, and last posts InitWebViewRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.HtmlModeActivity;
import com.mivaro.tejia.client2668033.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdvPopupTask implements Runnable {
	final HtmlModeActivity activity;

	public AdvPopupTask(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();
		SharedPreferences prefs = activity.getSharedPreferences("login",
				Context.MODE_PRIVATE);
		HtmlModeActivity.setPrefs(activity, new PrefsStore(prefs));

		try {
			if (activity.advConfig != null) {
				if (activity.advConfig.touchToClose) {
					HtmlModeActivity.getAdvView(activity).setOnTouchListener(
							new AdvTouchListener(this));
				}
				String lastDateString = HtmlModeActivity.getPrefs(activity)
						.getString("LastAdvPopupDate", "1900-01-01 00:00:00");
				// With no stored date, the 1900 default makes the interval count as elapsed on a
				// first run.
				Date lastDate = sdf.parse(lastDateString);
				// Example: a stored 10:00:00 with intervalMinutes 30 becomes 10:30:00, so the
				// popup is due only once now is after that time.
				lastDate.setTime(lastDate.getTime()
						+ activity.advConfig.intervalMinutes * 1000 * 60);
				// the popup is shown again only after the interval has passed
				if (lastDate.before(now)) {
					switch (activity.advConfig.displayMode) {
					case 0:
					case 1:
						ImageView imgView = (ImageView) activity
								.findViewById(R.id.advImg);
						ImageLoadTask imgTask = new ImageLoadTask(activity,
								activity, imgView, activity.advConfig.actionItems);
						imgTask.execute(new String[] { activity.advConfig.imageUrl });
						break;
					default:
						HtmlModeActivity.latch().countDown();
						break;
					}
				} else {
					HtmlModeActivity.latch().countDown();
				}
			} else {
				HtmlModeActivity.latch().countDown();
			}
			// Blocks this thread until the latch reaches zero; only the non-image branches above
			// count it down here.
			HtmlModeActivity.latch().await();
			if (HtmlModeActivity.shouldShowAdv(activity)) {
				activity.handler.post(new ShowAdvRunnable(this));
				// The date is written only when the popup is posted, so a skipped popup does not
				// restart the interval.
				HtmlModeActivity.getPrefs(activity).putString(
						"LastAdvPopupDate", sdf.format(now));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached even after a caught exception, so the web view is set up whether or not the ad
		// step failed.
		activity.handler.post(new InitWebViewRunnable(this));
	}
}
