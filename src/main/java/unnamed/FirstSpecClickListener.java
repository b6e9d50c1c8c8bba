/*
 * Handles taps on the first row of spec buttons on the item detail page and recomputes stock, unit
 * price, total price and sku id. Tapping a checked button clears the first-spec selection and
 * re-enables the second-row buttons. Tapping an unchecked one checks it and unchecks the others.
 * The chosen pair is then looked up in the item's flat sku array, which SecondSpecClickListener
 * also reads when it updates the same view state from the other row.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyBorderTextView;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class FirstSpecClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public FirstSpecClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        MyBorderTextView button = (MyBorderTextView)clicked;
        int storage;
        if(button.isChecked()) {
            button.setChecked(false);
            // -1 means no first spec is selected. Clearing the sku id here means AddToCartRunnable
            // sends -1 instead of the previous combination's id.
            WeShopDetailPageView.setSelectedSku(this.view, -1);
            WeShopDetailPageView.setSkuId(this.view, -1L);
            WeShopDetailPageView.getStorageView(this.view).setText("");
            button.invalidate();
            if(WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku) {
                MyBorderTextView[] subButtons = WeShopDetailPageView.getSubSkuButtons(this.view);
                // With no first spec chosen, every second-row option can be selected again.
                for(MyBorderTextView subButton : subButtons) {
                    subButton.setEnabled(true);
                }
            }
        }
        else {
            int i = 0;
            // The tapped button is checked and its index stored, and every other button in the row
            // is unchecked and redrawn.
            while(i < WeShopDetailPageView.getSkuButtons(this.view).length) {
                if(clicked != WeShopDetailPageView.getSkuButtons(this.view)[i]) {
                    WeShopDetailPageView.getSkuButtons(this.view)[i].setChecked(false);
                    WeShopDetailPageView.getSkuButtons(this.view)[i].invalidate();
                }
                else {
                    WeShopDetailPageView.getSkuButtons(this.view)[i].setChecked(true);
                    WeShopDetailPageView.setSelectedSku(this.view, i);
                    WeShopDetailPageView.getSkuButtons(this.view)[i].invalidate();
                }

                ++i;
            }
        }

        if(WeShopDetailPageView.getSelectedSku(this.view) != -1) {
            if(WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku) {
                WeShopDetailPageView.updateSubSkuStates(this.view);
            }

            // Stock and price change only when the pair is complete, meaning a second spec is
            // chosen or the item has no second row; otherwise the shown values stay as they were.
            // Example: with 3 second-row names, first spec 1 and second spec 2 give index 1*3+2 =
            // 5. Without a second row the multiplier is 1 and the index equals the first-spec
            // index.
            if(WeShopDetailPageView.getSelectedSubSku(this.view) != -1 || !WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku) {
                // entries are laid out row by row: sku index * sub sku count + sub sku index
                storage = WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getSelectedSku(this.view) * (WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku ? WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() : 1) + (WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku ? WeShopDetailPageView.getSelectedSubSku(this.view) : 0)].storeCount;
                // The '#' in the shopstorage string is replaced by the stock count, and the same
                // count caps the quantity picker.
                WeShopDetailPageView.getStorageView(this.view).setText(WeShopDetailPageView.getActivity(this.view).getString(R.string.shopstorage).replace("#", String.valueOf(storage)));
                WeShopDetailPageView.getQuantityRange(this.view).setMax(storage);
                // skuPrice is a string parsed with Double.parseDouble, so a malformed value throws
                // out of onClick.
                WeShopDetailPageView.setUnitPrice(this.view, Double.parseDouble(WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getSelectedSku(this.view) * (WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku ? WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() : 1) + (WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku ? WeShopDetailPageView.getSelectedSubSku(this.view) : 0)].skuPrice));
                // The total is unit price times the current quantity, formatted to two decimals in
                // the default locale after the currency symbol. For example, 12.5 times 3 shows
                // 37.50.
                WeShopDetailPageView.getPriceView(this.view).setText(WeShopDetailPageView.getPageInfo(this.view).itemInfo.price.symbol + String.format("%.2f", Double.valueOf(WeShopDetailPageView.getUnitPrice(this.view) * WeShopDetailPageView.getQuantityRange(this.view).getValue())));
                // The sku id comes from the same array entry used for stock and price and is
                // widened to long.
                WeShopDetailPageView.setSkuId(this.view, ((long)WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getSelectedSku(this.view) * (WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku ? WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() : 1) + (WeShopDetailPageView.getPageInfo(this.view).itemInfo.hasSubSku ? WeShopDetailPageView.getSelectedSubSku(this.view) : 0)].skuId));
            }
        }
        else {
            // With no first spec, the cap is the fixed 99999, the price comes from the item's own
            // amount, and the sku id goes back to -1.
            WeShopDetailPageView.getQuantityRange(this.view).setMax(99999);
            WeShopDetailPageView.setUnitPrice(this.view, Double.parseDouble(WeShopDetailPageView.getPageInfo(this.view).itemInfo.price.amount));
            WeShopDetailPageView.getPriceView(this.view).setText(WeShopDetailPageView.getPageInfo(this.view).itemInfo.price.symbol + String.format("%.2f", Double.valueOf(WeShopDetailPageView.getUnitPrice(this.view) * WeShopDetailPageView.getQuantityRange(this.view).getValue())));
            WeShopDetailPageView.setSkuId(this.view, -1L);
        }
    }
}
