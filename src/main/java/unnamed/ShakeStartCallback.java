/*
 * Cleanup callback that starts the shake view's detector when invoked; ShakeStopCallback is its
 * counterpart.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CShakeView;

public final class ShakeStartCallback
  implements Cleanable
{
  private CShakeView view;

  public ShakeStartCallback(CShakeView paramCShakeView)
  {
    this.view = paramCShakeView;
  }

  @Override
  public final void cleanup()
  {
    CShakeView.getShakeDetector(this.view).start();
  }
}
