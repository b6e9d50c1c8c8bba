/*
 * Adapter that turns a list of item records into list rows or grid cells for one module. It
 * inflates a grid or list layout, styles backgrounds and dividers from the module config and page
 * style, sizes the image by the module's image mode, and loads it through the page layout's image
 * loader. Each view is built once and keeps its child views in a holder stored as its tag. Reused
 * views skip inflation but are restyled and reloaded. The touch and click listeners made on each
 * call read the adapter's grid flag, module and context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemAdapter extends BaseAdapter {
	final ModulePageLayout pageLayout;

	public ModuleItemAdapter(ModulePageLayout pageLayout,Context cx, ArrayList list, ModuleConfig m, int t,
			boolean flag) {
		super();
		this.pageLayout = pageLayout;
		context = cx;
		items = list;
		module = m;
		// The image mode is copied here and getView may change it later, so afterwards it can
		// differ from module.imageMode.
		displayType = m.imageMode;
		// The passed colour holds only in grid mode or until the first list row is inflated, which
		// replaces it with the colour returned by applyBackground.
		textColor = t;
		hideText = m.hideTitle;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		gridMode = flag;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return (long) position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		ModuleItemHolder holder;
		ItemData item = (ItemData) items.get(position);
		// A null record returns the recycled view untouched, which is null when nothing was
		// recycled.
		if (item == null) {
			return view;
		}
		// A view without a holder tag is treated as new and inflated afresh.
		if (view == null || view.getTag() == null) {
			holder = new ModuleItemHolder(this, (byte) 0);
			if (gridMode) {
				view = inflater.inflate(R.layout.moduleitem_grid, null);
				holder.image = (ImageView) view
						.findViewById(R.id.modulegrid_image);
				holder.text = (TextView) view.findViewById(R.id.modulegrid_text);
			} else {
				// Image mode 4 uses the list layout without margins. Only list rows take their
				// text colour from the row background and can show a divider.
				if (module.imageMode == 4) {
					view = inflater.inflate(R.layout.moduleitem_list_nomargin,
							null);
				} else {
					view = inflater.inflate(R.layout.moduleitem_list, null);
				}
				holder.image = (ImageView) view  .findViewById(R.id.modulelist_image);
				holder.text = (TextView) view.findViewById(R.id.modulelist_text);
				// applyBackground styles the row for module.style and returns the text colour used
				// for this row and every later bind.
				textColor = ModulePageLayout.applyBackground(pageLayout,view, module.style);
			
				// labelStyle 0 leaves the divider hidden and holder.divider null; 1 uses the
				// primary divider colour and any other value the secondary one.
				if(module.labelStyle!=0){
					holder.divider=view.findViewById(R.id.modulelist_view);
					holder.divider.setVisibility(View.VISIBLE);
					if(module.labelStyle==1){
						holder.divider.setBackgroundColor(ModulePageLayout.getStyleConfig(pageLayout).primaryDividerColor);
					}else{
						holder.divider.setBackgroundColor(ModulePageLayout.getStyleConfig(pageLayout).secondaryDividerColor);
					}
	            }
			}
			
			
			// This is set once at inflation; the title check near the end decides again on every
			// bind.
			if (hideText) {
				holder.text.setVisibility(View.GONE);
			} else {
				holder.text.setVisibility(View.VISIBLE);
			}
			view.setTag(holder);
		} else {
			holder = (ModuleItemHolder) view.getTag();
		}
		// Styles 8 and 9 stripe list rows by position parity. Because this runs on every bind, a
		// recycled view takes the colour of its new position. Other styles above 7 change nothing
		// here.
		if(!gridMode && module.style>7){
			if(module.style==8){
				if(position%2==0){
					view.setBackgroundColor(ModulePageLayout.getStyleConfig(pageLayout).evenColor);
				}else{
					view.setBackgroundColor(ModulePageLayout.getStyleConfig(pageLayout).oddColor);
				}
			}else if(module.style==9){
				if(position%2==0){
					view.setBackgroundColor(ModulePageLayout.getStyleConfig(pageLayout).altEvenColor);
				}else{
					view.setBackgroundColor(ModulePageLayout.getStyleConfig(pageLayout).altOddColor);
				}
			}
		}
		// An empty image URL skips all image work, so a recycled view keeps whatever image it
		// showed before.
		if (!item.imageUrl.equals("")) {
			// A URL containing {0} is a size template: the placeholder becomes a fixed size string
			// and that URL is loaded as it is, with no resize request.
			if (item.imageUrl.indexOf("{0}") != -1) {
				String url = item.imageUrl;
				// an unset size type is stored as 64x64 for all following items
				if (displayType == 0) {
					displayType = 3;
				}
				switch (displayType) {
				case 1:
					url = url.replace("{0}", "32x32");
					holder.image.getLayoutParams().width = DensityUtil
							.dipToPx(context, 32.0f);
					holder.image.getLayoutParams().height = DensityUtil.dipToPx(
							context, 32.0f);
					break;
				case 2:
					url = url.replace("{0}", "48x48");
					holder.image.getLayoutParams().width = DensityUtil
							.dipToPx(context, 48.0f);
					holder.image.getLayoutParams().height = DensityUtil.dipToPx(
							context, 48.0f);
					break;
				case 3:
					url = url.replace("{0}", "64x64");
					holder.image.getLayoutParams().width = DensityUtil
							.dipToPx(context, 64.0f);
					holder.image.getLayoutParams().height = DensityUtil.dipToPx(
							context, 64.0f);
					break;
				case 4:
					// Mode 4 asks for the 64x64 file but makes the view a square as wide as the
					// page.
					url = url.replace("{0}", "64x64");
					holder.image.getLayoutParams().width = ModulePageLayout.getPageWidth(pageLayout);
					holder.image.getLayoutParams().height = ModulePageLayout.getPageWidth(pageLayout);
					break;
				default:
					break;
				}
				ModulePageLayout.getImageLoader(pageLayout).loadImage(context,
														url, holder.image,
														ModulePageLayout.getLoadingBitmap(pageLayout), 0, 0, null, 2);
			} else {
				// Without a template, the URL goes through buildResizedImageUrl with the target
				// pixel size. On this path mode 0 stays 0.
				switch (displayType) {
				case 0:
					// In grid mode every cell gets the column width and the tallest scaled height
					// among all items, so the cells line up. For example, page width 720 and 3
					// columns give 240; items of 100x150 and 100x200 scale to heights 360 and 480,
					// so every cell is 480 high.
					if (gridMode) {
						// An exception anywhere in this block, such as a zero image width,
						// silently abandons the sizing, and the load below still runs.
						try {
							int mlimT = ModulePageLayout.getPageWidth(pageLayout)
									/ module.columns;
							int hli = (mlimT * ((ItemData) items.get(0)).imageHeight)
									/ ((ItemData) items.get(0)).imageWidth;
							for (int i = 0; i < items.size(); i++) {
								if (hli <= (((ItemData) items.get(i)).imageHeight * mlimT)
										/ ((ItemData) items.get(i)).imageWidth) {
									hli = (((ItemData) items.get(i)).imageHeight * mlimT)
											/ ((ItemData) items.get(i)).imageWidth;
								}
							}
							holder.image.getLayoutParams().width = mlimT;
							holder.image.getLayoutParams().height = hli;
							// An item that scales shorter than the cell is aligned to the start of
							// the view instead of being centred.
							if (((item.imageHeight * mlimT) / item.imageWidth) < hli) {
								holder.image.setScaleType(
										ScaleType.FIT_START);
							}
						} catch (Exception e) {
						}
					}
					// The resize width comes from scaleToWidth on the page width and the item's
					// width. Height 0 goes to both the URL builder and the loader.
					int width = DensityUtil.scaleToWidth(ModulePageLayout.getPageWidth(pageLayout),
							item.imageWidth, true);
					ModulePageLayout.getImageLoader(pageLayout).loadImage(context, ZhuiApi.buildResizedImageUrl(
									context, item.imageUrl, width,
									0),
									holder.image,
									ModulePageLayout.getLoadingBitmap(pageLayout),
									width, 0, null, 0);
					break;
				case 1:
					// Modes 1 to 3 make a square view of 32, 48 or 64 dp converted to pixels and
					// request an image of exactly that size.
					width = DensityUtil.dipToPx(context, 32.0f);
					holder.image.getLayoutParams().width = width;
					holder.image.getLayoutParams().height = width;
					ModulePageLayout.getImageLoader(pageLayout).loadImage(context, ZhuiApi
											.buildResizedImageUrl(context,
													item.imageUrl, width,
													width),
							holder.image, ModulePageLayout.getLoadingBitmap(pageLayout), width,
							width, null, 0);
					break;
				case 2:
					width = DensityUtil.dipToPx(context, 48.0f);
					holder.image.getLayoutParams().width = width;
					holder.image.getLayoutParams().height = width;
					ModulePageLayout.getImageLoader(pageLayout).loadImage(context, ZhuiApi
											.buildResizedImageUrl(
													context, item.imageUrl,
													width, width),
									holder.image,
									ModulePageLayout.getLoadingBitmap(pageLayout),
									width, width, null,
									0);
					break;
				case 3:
					width = DensityUtil.dipToPx(context, 64.0f);
					holder.image.getLayoutParams().width = width;
					holder.image.getLayoutParams().height = width;
					ModulePageLayout.getImageLoader(pageLayout).loadImage(context, ZhuiApi
											.buildResizedImageUrl(
													context, item.imageUrl,
													width, width),
									holder.image,
									ModulePageLayout.getLoadingBitmap(pageLayout),
									width, width, null,
									0);
					break;
				case 4:
					// In grid mode, mode 4 does nothing here and leaves the view as inflated. In
					// list mode the image spans the page width and keeps its proportions, so width
					// 720 and an 800x600 image give a height of 540.
					if (!gridMode) {
						width = ModulePageLayout.getPageWidth(pageLayout);
						int height = (item.imageHeight * width) / item.imageWidth;
						holder.image.getLayoutParams().width = width;
						holder.image.getLayoutParams().height = height;
						// FIT_XY fills the view exactly, because the view already has the image's
						// aspect ratio.
						holder.image.setScaleType(ScaleType.FIT_XY);
						ModulePageLayout.getImageLoader(pageLayout).loadImage(context, ZhuiApi
												.buildResizedImageUrl(
														context, item.imageUrl,
														width,
														height),
										holder.image,
										ModulePageLayout.getLoadingBitmap(pageLayout),
										0, 0, null,
										0);
					}
					break;
				}
			}
		}
		// An empty title hides the text even when hideText is false.
		if (item.title.equals("") || hideText) {
			holder.text.setVisibility(View.GONE);
		} else {
			holder.text.setVisibility(View.VISIBLE);
			holder.text.setText(item.title);
			holder.text.setTextColor(textColor);
		}
		// New listeners are attached on every bind so that a recycled view reports its current
		// position and item.
		view.setOnTouchListener(new ModuleItemTouchListener(this, position));
		view.setOnClickListener(new ModuleItemClickListener(this, item));
		return view;
	}

	private LayoutInflater inflater;

	/**
	 * True for grid cells. ModuleItemTouchListener reads it to choose the colour restored on
	 * release.
	 */
	boolean gridMode;

	/**
	 * Package-visible so the touch listener can read the style used for row backgrounds.
	 */
	ModuleConfig module;
	private int textColor;
	private boolean hideText;
	private int displayType;

	private ArrayList items;

	/**
	 * ModuleItemClickListener uses this context to start actions.
	 */
	Context context;
}
