/*
 * Toggles playback on each click. The button shows what the next click will do: pausing switches
 * its image to the play icon, and starting switches it to the pause icon. The player's isPlaying
 * state, not a separate flag, decides which branch runs.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.MediaPlayerActivity;
import com.mivaro.tejia.client2668033.R;

public final class MediaPlayPauseListener implements android.view.View.OnClickListener
{
	private MediaPlayerActivity activity;

	public MediaPlayPauseListener(MediaPlayerActivity mediaPlayerActivity)
	{
		activity = mediaPlayerActivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (MediaPlayerActivity.getPlayer(activity).isPlaying())
		{
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.video_play);
			MediaPlayerActivity.getPlayer(activity).pause();
		} else
		{
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.video_pause);
			MediaPlayerActivity.getPlayer(activity).start();
		}
	}
}
