/*
 * Posted by ActionResultThread when the response held exactly one item; starts that item on the UI
 * thread with the thread's innerItem.
 */
package unnamed;

final class RunActionRunnable implements Runnable {
    private ActionResultThread fetcher;
    private ActionItem action;

    RunActionRunnable(ActionResultThread actionResultThread, ActionItem actionItem) {
        this.fetcher = actionResultThread;
        this.action = actionItem;
    }

    @Override
    public final void run() {
        Navigator.startAction(this.fetcher.activity, this.action, this.fetcher.innerItem);
    }
}
