/*
 * Runs on the cart view's handler after a successful delete and fades the row out over 500 ms.
 * DeleteAnimationListener changes the list when the fade ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class DeleteFadeRunnable implements Runnable
{
    final CartDeleteTask parent;
    
    DeleteFadeRunnable(final CartDeleteTask q) {
        this.parent = q;
    }
    
    @Override
    public final void run() {
        // The row is taken as the third ancestor of the tapped delete control, so this depends on
        // how deeply the row layout nests that control.
        final View itemView = (View)this.parent.parent.view.getParent().getParent().getParent();
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setAnimationListener(new DeleteAnimationListener(this));
        itemView.startAnimation(alphaAnimation);
    }
}
