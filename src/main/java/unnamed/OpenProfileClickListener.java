/*
 * Avatar click handler that opens the sender's profile. It builds an action of type 0x30d49 with
 * the parameter "&hpUid=" plus the uid, for example "&hpUid=42", and passes it to Navigator.
 */
package unnamed;

import android.view.View;

final class OpenProfileClickListener implements View.OnClickListener
{
    private ChatAdapter adapter;
    private MessageItem2 message;

    OpenProfileClickListener(ChatAdapter adapter, MessageItem2 message)
    {
        this.adapter = adapter;
        this.message = message;
    }

    public final void onClick(View view)
    {
        ActionItem item = new ActionItem();
        item.actionType = 0x30d49;
        // 设置目标用户
        item.actionParam = "&hpUid=" + this.message.uid;
        // 执行跳转
        Navigator.startAction(this.adapter.activity, item, null);
    }
}
