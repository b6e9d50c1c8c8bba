/*
 * Runs on the cart view's handler and hands the actual submission to CartSubmitTask on a new
 * thread.
 */
package unnamed;

final class CartSubmitPostRunnable implements Runnable {
    final CartSubmitClickListener submitClick;

    CartSubmitPostRunnable(CartSubmitClickListener parent) {
        submitClick = parent;
    }

    @Override
    public final void run() {
        new Thread(new CartSubmitTask(this)).start();
    }
}
