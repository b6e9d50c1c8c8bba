/*
 * Copies the text of a seller header's message field into the matching CartMessage in the cart
 * view's groupHolders whenever the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class MessageTextWatcher implements TextWatcher {
    private OrderCartAdapter adapter;
    private CartItem cartItem;

    MessageTextWatcher(OrderCartAdapter adapter, CartItem cartItem) {
        this.adapter = adapter;
        this.cartItem = cartItem;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every group holder is scanned without stopping early. Each one whose groupId equals the
        // row's sellerUid gets the whole current text.
        for (int i = 0; i < this.adapter.cartView.groupHolders.size(); i++) {
            if (((CartMessage) this.adapter.cartView.groupHolders.get(Integer.valueOf(i))).groupId == this.cartItem.sellerUid) {
                ((CartMessage) this.adapter.cartView.groupHolders.get(i)).message = editable.toString();
            }
        }
    }

    /**
     * The before and during callbacks are left empty; only the finished text is stored.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
