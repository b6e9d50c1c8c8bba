/*
 * Runs on the timer's thread and posts a MediaProgressUpdater to the activity's handler, so the
 * view updates happen on the handler's thread rather than the timer's.
 */
package unnamed;

import com.mivaro.tejia.client2668033.MediaPlayerActivity;

final class MediaProgressTask
implements Runnable
{
  final MediaPreparedListener owner;

  MediaProgressTask(MediaPreparedListener listener)
  {
    super();
    owner = listener;
  }

  @Override
  public final void run()
  {
    MediaPlayerActivity.getHandler(owner.activity).post(new MediaProgressUpdater(this));
  }
}
