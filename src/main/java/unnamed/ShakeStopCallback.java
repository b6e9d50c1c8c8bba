/*
 * Action callback that stops the shake view's detector when run, the counterpart of
 * ShakeStartCallback.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CShakeView;

public final class ShakeStopCallback
  implements ActionCallback
{
  private CShakeView view;

  public ShakeStopCallback(CShakeView paramCShakeView)
  {
    this.view = paramCShakeView;
  }

  @Override
  public final void run()
  {
    CShakeView.getShakeDetector(this.view).stop();
  }
}
