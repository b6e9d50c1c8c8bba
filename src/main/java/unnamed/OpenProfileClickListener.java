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
        item.type = 0x30d49;
        // 设置目标用户
        item.params = "&hpUid=" + this.message.uid;
        // 执行跳转
        ActionLauncher.startAction(this.adapter.activity, item, null);
    }
}
