/*
 * Posted by ActionResultThread when the response held several items; shows them in Navigator's
 * chooser on the UI thread, passing the thread's innerItem along.
 */
package unnamed;

final class ShowChoicesRunnable implements Runnable {
    private ActionResultThread fetcher;
    private ActionResponse result;

    ShowChoicesRunnable(ActionResultThread actionResultThread, ActionResponse actionResponse) {
        this.fetcher = actionResultThread;
        this.result = actionResponse;
    }

    @Override
    public final void run() {
        Navigator.showActionChooser(this.fetcher.activity, this.result.items, this.fetcher.innerItem);
    }
}
