/*
 * Closes the media player screen on click by finishing MediaPlayerActivity; the listener does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.MediaPlayerActivity;

public final class MediaCloseClickListener
    implements android.view.View.OnClickListener
{
  private MediaPlayerActivity activity;

  public MediaCloseClickListener(MediaPlayerActivity mediaPlayerActivity)
  {
    super();
    activity = mediaPlayerActivity;
  }

  @Override
  public final void onClick(View view)
  {
    activity.finish();
  }
}
