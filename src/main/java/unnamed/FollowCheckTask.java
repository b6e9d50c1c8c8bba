/*
 * Background job that asks ZhuiApi to unfollow the user named by the first action's parameter.
 * When the returned status reports success, it posts UnfollowSuccessRunnable to the list view's
 * handler.
 */
package unnamed;

final class FollowCheckTask implements Runnable {
    final FollowClickListener owner;

    FollowCheckTask(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (ZhuiApi.unfollowUser(this.owner.adapter.listView.getContext(),
                    this.owner.entry.actions.get(0).actionParam).statusInfo.success) {
                this.owner.adapter.listView.handler.post(new UnfollowSuccessRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
