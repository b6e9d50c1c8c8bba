/*
 * Handles taps on the second row of spec buttons on the item detail page and reads the same flat
 * sku array as FirstSpecClickListener. Tapping a checked button clears the second-spec selection
 * and re-enables every first-row button; otherwise the tapped button is checked and the others
 * unchecked. With a second spec chosen, first-row buttons that have no sku entry for that pair are
 * disabled. Once a first spec is also chosen, stock, price and sku id are filled from the matching
 * entry. With no second spec, the cap, price and sku id return to item-level values.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyBorderTextView;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class SecondSpecClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public SecondSpecClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        MyBorderTextView button = (MyBorderTextView)clicked;
        int i;
        if(button.isChecked()) {
            button.setChecked(false);
            WeShopDetailPageView.setSelectedSubSku(this.view, -1);
            // Only the stock text is cleared here. The else branch below resets the cap, price and
            // sku id because the selection is now -1.
            WeShopDetailPageView.getStorageView(this.view).setText("");
            button.invalidate();
            MyBorderTextView[] skuButtons = WeShopDetailPageView.getSkuButtons(this.view);
            for(MyBorderTextView skuButton : skuButtons) {
                skuButton.setEnabled(true);
            }
        }
        else {
            i = 0;
            while(i < WeShopDetailPageView.getSubSkuButtons(this.view).length) {
                if(clicked != WeShopDetailPageView.getSubSkuButtons(this.view)[i]) {
                    WeShopDetailPageView.getSubSkuButtons(this.view)[i].setChecked(false);
                    WeShopDetailPageView.getSubSkuButtons(this.view)[i].invalidate();
                }
                else {
                    WeShopDetailPageView.getSubSkuButtons(this.view)[i].setChecked(true);
                    WeShopDetailPageView.setSelectedSubSku(this.view, i);
                    WeShopDetailPageView.getSubSkuButtons(this.view)[i].invalidate();
                }

                ++i;
            }
        }

        if(WeShopDetailPageView.getSelectedSubSku(this.view) != -1) {
            // only skus that exist together with the chosen sub sku stay enabled
            for(i = 0; i < WeShopDetailPageView.getPageInfo(this.view).itemInfo.skuNames.size(); ++i) {
                // Example: with 4 second-row names, first spec i = 2 and second spec 1 map to
                // index 4*2+1 = 9. A null entry there disables that first-row button.
                if(WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() * i + WeShopDetailPageView.getSelectedSubSku(this.view)] == null) {
                    WeShopDetailPageView.getSkuButtons(this.view)[i].setEnabled(false);
                }
                else {
                    WeShopDetailPageView.getSkuButtons(this.view)[i].setEnabled(true);
                }
            }

            // With no first spec chosen, price and stock stay as they were and only the enabled
            // states above change.
            if(WeShopDetailPageView.getSelectedSku(this.view) != -1) {
                // This lookup always multiplies the first-spec index by subSkuNames.size() and
                // adds the second-spec index.
                int storage = WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getSelectedSku(this.view) * WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() + WeShopDetailPageView.getSelectedSubSku(this.view)].storeCount;
                // The '#' in the shopstorage string is replaced by the stock count, and the same
                // count becomes the quantity cap.
                WeShopDetailPageView.getStorageView(this.view).setText(WeShopDetailPageView.getActivity(this.view).getString(R.string.shopstorage).replace("#", String.valueOf(storage)));
                WeShopDetailPageView.getQuantityRange(this.view).setMax(storage);
                // skuPrice is parsed with Double.parseDouble, so a malformed string throws out of
                // onClick.
                WeShopDetailPageView.setUnitPrice(this.view, Double.parseDouble(WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getSelectedSku(this.view) * WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() + WeShopDetailPageView.getSelectedSubSku(this.view)].skuPrice));
                // The shown total is unit price times the current quantity, formatted to two
                // decimals after the currency symbol; for example, 8 times 2 shows 16.00.
                WeShopDetailPageView.getPriceView(this.view).setText(WeShopDetailPageView.getPageInfo(this.view).itemInfo.price.symbol + String.format("%.2f", Double.valueOf(WeShopDetailPageView.getUnitPrice(this.view) * WeShopDetailPageView.getQuantityRange(this.view).getValue())));
                WeShopDetailPageView.setSkuId(this.view, ((long)WeShopDetailPageView.getPageInfo(this.view).itemInfo.skus[WeShopDetailPageView.getSelectedSku(this.view) * WeShopDetailPageView.getPageInfo(this.view).itemInfo.subSkuNames.size() + WeShopDetailPageView.getSelectedSubSku(this.view)].skuId));
            }
        }
        else {
            // With no second spec, the cap is the fixed 99999, the price is the item's own amount,
            // and the sku id is -1.
            WeShopDetailPageView.getQuantityRange(this.view).setMax(99999);
            WeShopDetailPageView.setUnitPrice(this.view, Double.parseDouble(WeShopDetailPageView.getPageInfo(this.view).itemInfo.price.amount));
            WeShopDetailPageView.getPriceView(this.view).setText(WeShopDetailPageView.getPageInfo(this.view).itemInfo.price.symbol + String.format("%.2f", Double.valueOf(WeShopDetailPageView.getUnitPrice(this.view) * WeShopDetailPageView.getQuantityRange(this.view).getValue())));
            WeShopDetailPageView.setSkuId(this.view, -1L);
        }
    }
}
