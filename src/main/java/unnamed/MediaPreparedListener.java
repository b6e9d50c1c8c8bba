/*
 * Starts playback once the player has prepared its source. It hides the loading view, shows the
 * time text, sets the status text to "film" and starts the player. It then schedules
 * MediaProgressTask on the activity's timer, first running after one second.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.mivaro.tejia.client2668033.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener
{
	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity mediaPlayerActivity)
	{
		activity = mediaPlayerActivity;
	}

	@Override
	public final void onPrepared(MediaPlayer mp)
	{
		MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getStatusText(activity).setText("film");
		mp.start();
		// refresh the position display once per second
		MediaPlayerActivity.getTimer(activity).scheduleAtFixedRate(new MediaProgressTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
	}
}
