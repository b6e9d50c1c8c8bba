/*
 * Updates the time label and the seek bar from the player's position, and only while playing, so
 * pausing freezes both. The label reads "current / total" through formatTime, and the bar shows
 * the played fraction scaled to its max.
 */
package unnamed;

import com.mivaro.tejia.client2668033.MediaPlayerActivity;

final class MediaProgressUpdater
    implements java.lang.Runnable
{

    private MediaProgressTask owner;

    MediaProgressUpdater(MediaProgressTask task)
    {
        super();
        owner = task;
    }

    @Override
    public final void run()
    {
        if (MediaPlayerActivity.getPlayer(owner.owner.activity).isPlaying())
        {
            float f = MediaPlayerActivity.getPlayer(owner.owner.activity).getCurrentPosition();
            int i = MediaPlayerActivity.getPlayer(owner.owner.activity).getDuration();
            MediaPlayerActivity.getTimeText(owner.owner.activity).setText((new StringBuilder(String.valueOf(MediaPlayerActivity.formatTime((int)f)))).append(" / ").append(MediaPlayerActivity.formatTime(i)).toString());
            // For example, position 30000 ms of 120000 ms with max 100 gives 0.25 × 100 = progress
            // 25; the float position keeps the division from truncating to zero.
            MediaPlayerActivity.getSeekBar(owner.owner.activity).setProgress((int)((f / (float)i) * (float)MediaPlayerActivity.getSeekBar(owner.owner.activity).getMax()));
        }
    }
}
