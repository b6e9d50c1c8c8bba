/*
 * Background job that calls ZhuiApi.followUser with the first action's parameter. When the
 * returned status reports success, it posts FollowSuccessRunnable so the row updates on the
 * handler's thread.
 */
package unnamed;

final class FollowTask implements Runnable {
    final FollowClickListener owner;

    FollowTask(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (ZhuiApi.followUser(this.owner.adapter.context,
                    this.owner.entry.actions.get(0).actionParam).statusInfo.success) {
                this.owner.adapter.listView.handler.post(new FollowSuccessRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
