/*
 * Applied after a successful follow call. It sets the first action's type to 264, shows a short
 * confirmation toast, and switches the row's icon, label, text color and button background to the
 * followed look. It changes views, which is why FollowTask posts it to the list view's handler
 * instead of running it on the network thread.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

final class FollowSuccessRunnable implements Runnable {
    private FollowTask task;

    FollowSuccessRunnable(FollowTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.owner.entry.actions.get(0).actionType = 264;
        Toast.makeText(this.task.owner.adapter.context, this.task.owner.adapter.context.getResources().getString(R.string.following_ok), Toast.LENGTH_SHORT).show();
        this.task.owner.holder.followIcon.setImageResource( R.drawable.icon_unfollow);
        this.task.owner.holder.followText.setText(this.task.owner.adapter.context.getResources().getString( R.string.followed));
        this.task.owner.holder.followText.setTextColor(this.task.owner.adapter.context.getResources().getColor( R.color.listsummarycolor));
        this.task.owner.holder.followLayout.setBackgroundDrawable(this.task.owner.adapter.context.getResources().getDrawable( R.drawable.bg_button_shopbasecolor));
    }
}
