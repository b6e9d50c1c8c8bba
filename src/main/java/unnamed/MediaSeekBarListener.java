/*
 * Seeks the player when the user drags the seek bar; the fromUser check ignores progress set by
 * code, such as the periodic updates. Touch start and stop need no handling.
 */
package unnamed;

import android.widget.SeekBar;

import com.mivaro.tejia.client2668033.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	private MediaPlayerActivity activity;

	public MediaSeekBarListener(MediaPlayerActivity mediaPlayerActivity)
	{
		activity = mediaPlayerActivity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		if (fromUser)
		{
			// Converts bar progress back to milliseconds: progress 50 of max 100 with a 200000 ms
			// duration seeks to 100000 ms.
			int newposition = (int)((double)progress * 1.0D / (double)seekBar.getMax() * (double)MediaPlayerActivity.getPlayer(activity).getDuration());
			MediaPlayerActivity.getPlayer(activity).seekTo(newposition);
			seekBar.setProgress(progress);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
