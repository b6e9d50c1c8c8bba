/*
 * Plain holder for the image and text views of one row in the message list; the constructor
 * ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

public final class MessageViewHolder {
    ImageView avatar = null;

    TextView contact = null;

    TextView count = null;

    TextView message = null;

    TextView date = null;

    MessageViewHolder(WeShopMessageLastListView outerInstance) {
    }
}
