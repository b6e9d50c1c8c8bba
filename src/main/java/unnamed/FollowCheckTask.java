package unnamed;

final class FollowCheckTask implements Runnable {
    final FollowClickListener owner;

    FollowCheckTask(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (ZhuiApi.unfollowUser(this.owner.adapter.hostView.getContext(),
                    ((ActionItem) this.owner.entry.actions.get(0)).actionParam).status.success) {
                this.owner.adapter.hostView.handler.post(new UnfollowSuccessRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
