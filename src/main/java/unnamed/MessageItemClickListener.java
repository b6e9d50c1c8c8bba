/*
 * A tap on a chat entry opens action type 240 with the entry's user id as ToUID and ItemId fixed
 * at 0, for example &ToUID=42&ItemId=0.
 */
package unnamed;

import android.view.View;

final class MessageItemClickListener implements View.OnClickListener {
    private MessageListAdapter adapter = null;

    private ChatItem message = null;

    MessageItemClickListener(MessageListAdapter adapter, ChatItem message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 240;
        action.actionParam = "&ToUID=" + message.userId + "&ItemId=0";
        Navigator.startAction(adapter.activity, action, null);
    }
}
