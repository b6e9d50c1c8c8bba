/*
 * Adapter for the image-text grid that draws each ItemGroup in one of two row shapes: a product
 * card when the group's content has type 1, and a generic MyGridImageTextItem for everything else.
 * Its item list comes from the owning CListGridImgTxtView, and GridDataUpdater replaces that list
 * and calls notifyDataSetChanged after each page. Both shapes pass through the same recycled
 * views, so getView checks the holder type in the view tag before it reuses a convertView. A tap
 * on either shape picks one of the group's actions and hands it to Navigator.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyGridImageTextItem;
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class GridAdapter2 extends BaseAdapter {
	private CListGridImgTxtView gridView;
	/**
	 * Holds ItemGroup entries and is taken from the grid view at construction. GridDataUpdater
	 * assigns this field directly when it appends a page.
	 */
	ArrayList items;
	BaseActivity activity;
	private LayoutInflater inflater;

	GridAdapter2(CListGridImgTxtView gridView, BaseActivity activity) {
		this.gridView = gridView;
		this.items = CListGridImgTxtView.getGroupItems(gridView);
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		ItemHolder holder = null;

		// Sets the width of the image and bar inside a cell: the column width minus what
		// DensityUtil.dipToPx returns for 20. For example, with a 360 px column and dipToPx
		// returning 40, itemWidth is 320, so the icon is 320 by 320 and the bar is 320 by 320/4 +
		// 10 = 90.
		int itemWidth = CListGridImgTxtView.getColumnWidth(this.gridView) - DensityUtil.dipToPx(this.activity, 20.0F);

		ItemGroup itemGroup = (ItemGroup) this.items.get(position);
		if (itemGroup == null) {
			return null;
		}
		boolean hasContent = false;

		// Only content type 1 draws a product card. Missing content, type 0 or any other type
		// leaves hasContent false and falls through to the generic row.
		if ((itemGroup.content != null) && (itemGroup.content.type != 0)) {
			switch (itemGroup.content.type) {
			case 1:
				GridItemHolder gHolder;
				// Reuse a recycled view only when its tag is a GridItemHolder, because a generic
				// row carries an ItemHolder and cannot be bound as a product card.
				if ((item == null) || (item.getTag() == null) || (!(item.getTag() instanceof GridItemHolder))) {

					ZhuiApi.printDebug("CListGridImageTxtActivity new holder");

					gHolder = new GridItemHolder(this, (byte) 0);

					item = inflater.inflate(R.layout.listitemgrid_shop, null);

					gHolder.icon = ((ImageView) item.findViewById(R.id.listicon));

					gHolder.title = ((TextView) item.findViewById(R.id.title));

					gHolder.itemBar = ((RelativeLayout) item.findViewById(R.id.itembar));

					gHolder.status = ((TextView) item.findViewById(R.id.Status));

					gHolder.promotionPrice = ((TextView) item.findViewById(R.id.PromotionPrice));

					gHolder.originalPrice = ((TextView) item.findViewById(R.id.OriginalPrice));

					gHolder.icon.getLayoutParams().width = itemWidth;
					gHolder.icon.getLayoutParams().height = itemWidth;

					gHolder.itemBar.getLayoutParams().width = itemWidth;
					gHolder.itemBar.getLayoutParams().height = (itemWidth / 4 + 10);

					item.setTag(gHolder);
				} else {
					gHolder = (GridItemHolder) item.getTag();
				}

				// An empty image URL hides the icon. Otherwise the image is requested resized to
				// itemWidth on both sides.
				if (!itemGroup.content.product.imageUrl.equals("")) {
					gHolder.icon.setVisibility(View.VISIBLE);

					this.activity.tracker.loadImage(this.activity,
							ZhuiApi.buildResizedImageUrl(this.activity,
									itemGroup.content.product.imageUrl, itemWidth, itemWidth),
							gHolder.icon, this.activity.iconBitmap,
							itemWidth, itemWidth, null, 0);
				} else {
					gHolder.icon.setVisibility(View.GONE);
				}

				if (!itemGroup.content.product.title.equals("")) {
					gHolder.title.setVisibility(View.VISIBLE);
					gHolder.title.setText(Html.fromHtml(itemGroup.content.product.title));
				} else {
					gHolder.title.setVisibility(View.GONE);
				}

				// The bar background comes from a drawable named "tab_" plus the index, so index 2
				// looks up "tab_2". If that lookup returns 0, TabColorTask is started with the
				// same name instead. Index 0 uses tab_3 directly.
				if (itemGroup.content.product.tabIndex != 0) {
					int tabColor = DensityUtil.getDrawableId(this.activity,
							"tab_" + itemGroup.content.product.tabIndex);

					if (tabColor == 0) {
						new TabColorTask(this.activity, gHolder.itemBar,
								"tab_" + itemGroup.content.product.tabIndex).execute();
					} else {
						gHolder.itemBar.setBackgroundResource(tabColor);
					}
				} else {
					gHolder.itemBar
							.setBackgroundResource(R.drawable.tab_3);
				}

				// A promotion price of "0" hides the field. Otherwise the R.string.HL value picks
				// the format. "0" puts the yuan string before the raw price. "2" adds a fixed
				// suffix after the DensityUtil.formatPrice result. Any other value puts the yuan
				// string before the formatted price.
				if (!itemGroup.content.product.promotionPrice.equals("0")) {
					gHolder.promotionPrice.setVisibility(View.VISIBLE);

					if (this.activity.getString(
							R.string.HL)
							.equals("0")) {
						gHolder.promotionPrice.setText(this.activity.getString(
								R.string.yuan)
								+ itemGroup.content.product.promotionPrice);
					} else if (this.activity.getString(
							R.string.HL)
							.equals("2")) {
						String price = DensityUtil
								.formatPrice(itemGroup.content.product.promotionPrice);
						gHolder.promotionPrice.setText(price + "\u5186");
					} else {
						String price = DensityUtil
								.formatPrice(itemGroup.content.product.promotionPrice);
						gHolder.promotionPrice.setText(this.activity.getString(
								R.string.yuan)
								+ price);
					}
				} else {
					gHolder.promotionPrice.setVisibility(View.GONE);
				}

				// The original price is shown only when it is neither "0" nor empty. It gets the
				// yuan prefix and is struck through.
				if ((!itemGroup.content.product.originalPrice.equals("0"))
						&& (!itemGroup.content.product.originalPrice.equals(""))) {
					gHolder.originalPrice.setVisibility(View.VISIBLE);
					gHolder.originalPrice.setText(this.activity.getString(
							R.string.yuan)
							+ itemGroup.content.product.originalPrice);
					gHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					gHolder.originalPrice.setVisibility(View.GONE);
				}

				// Tab indexes 1 to 4 each map to a fixed color int, and any other nonzero index
				// gets the same value as index 3. With index 0 the holder's color is left
				// unchanged.
				if (itemGroup.content.product.tabIndex != 0) {
					switch (itemGroup.content.product.tabIndex) {
					case 1:
						gHolder.color = -7500403;

						break;
					case 2:
						gHolder.color = -11499221;

						break;
					case 3:
						gHolder.color = -48636;

						break;
					case 4:
						gHolder.color = -15424599;

						break;
					default:
						gHolder.color = -48636;
					}

				}

				// When its text is non-empty, the status label uses the color chosen above as its
				// background.
				if (!itemGroup.content.product.statusText.equals("")) {
					gHolder.status.setVisibility(View.VISIBLE);
					gHolder.status.setBackgroundColor(gHolder.color);
					gHolder.status.setText(itemGroup.content.product.statusText);
				} else {
					gHolder.status.setVisibility(View.GONE);
				}

				// New listeners are attached on every bind, so a recycled view always points at
				// the current group. The background is reset to the normal list color, which the
				// touch listener also restores after a press.
				item.setOnTouchListener(new PressTouchListener2(
						this));
				item.setBackgroundColor(this.activity.getResources()
						.getColor(R.color.listcolor1));

				item.setOnClickListener(new ItemClickListener7(this,
						itemGroup));

				hasContent = true;
			}

		}

		if (!hasContent) {
			MyGridImageTextItem giitem;
			// Reuse only views tagged with ItemHolder. Otherwise a new MyGridImageTextItem built
			// for itemWidth becomes the row, and the holder caches its image, title and summary
			// views.
			if ((item == null) || (item.getTag() == null) || (!(item.getTag() instanceof ItemHolder))) {
				holder = new ItemHolder(this, (byte) 0);
				giitem = new MyGridImageTextItem(this.activity,
						itemWidth, true);

				holder.image = giitem.imageView;
				holder.title = giitem.titleView;
				holder.summary = giitem.summaryView;

				item = giitem;

				item.setTag(holder);
			} else {
				holder = (ItemHolder) item.getTag();
			}

			// The row spans the full column width. Its height is -2, which ViewGroup.LayoutParams
			// defines as wrap content.
			item.setLayoutParams(new AbsListView.LayoutParams(
					CListGridImgTxtView.getColumnWidth(this.gridView), -2));

			item.setClickable(true);

			holder.image.setAdjustViewBounds(false);
			holder.image.setScaleType(ImageView.ScaleType.CENTER);

			holder.title.setText(Html.fromHtml(itemGroup.title));
			holder.summary.setText(Html.fromHtml(itemGroup.summary));

			// The image is requested at 90 percent of itemWidth with height 0, so the 320 example
			// gives 288. Only the image gets the click listener, not the whole row.
			this.activity.tracker.loadImage(this.activity,
					ZhuiApi
							.buildImageUrl(this.activity,
									itemGroup.imageUrl,
									(int) (itemWidth * 0.9D)),
					holder.image, this.activity.iconBitmap,
					(int) (itemWidth * 0.9D), 0, null, 0);

			holder.image.setOnClickListener(new GridItemClickListener3(this,
					itemGroup));
		}

		return item;
	}
}
