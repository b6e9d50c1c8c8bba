/*
 * Stops the shake detector that CShakeView's static accessor returns for the wrapped view.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CShakeView;

public class ShakeViewHelper
{
    public final CShakeView shakeView;
    
    public ShakeViewHelper(CShakeView v)
    {
        shakeView = v;
    }
    
    public void stopShake()
    {
        CShakeView.getShakeDetector(shakeView).stop();
    }
}
