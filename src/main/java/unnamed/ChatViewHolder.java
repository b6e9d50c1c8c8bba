/*
 * Caches the four views of a chat bubble row, so ChatAdapter looks them up once per inflated
 * layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class ChatViewHolder
{
    ImageView avatar;
    ImageView attachImage;
    TextView timeText;
    TextView messageText;

  ChatViewHolder(WeShopMessageHistroyListView view){}
}
