/*
 * Binds a list of ItemData objects to reusable list rows, sizing icons from the module's image
 * mode and colouring rows from the ModulePageLayout style config. getView inflates a row only when
 * the view has no tagged holder. It caches the subviews in an ItemViewHolder tag, then refills
 * text, icon and striped background on every call. Touch and click listeners are rebuilt on each
 * bind so they carry the current position and item.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter  {
	final ModulePageLayout layout;
	private ArrayList items;
	private LayoutInflater inflater;
	Context context;
	ModuleConfig config;
	private int itemSize;   //listicon大小
	
	public ItemListAdapter(ModulePageLayout owner, Context context,ArrayList items,ModuleConfig config) {
		super();
		this.layout = owner;
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.config = config;
		
        // imageMode 1 gives 32dp and 2 gives 64dp; 3 and any other value give 96dp, converted to
        // device pixels.
        switch(config.imageMode){
			case 1:
				itemSize = DensityUtil.dipToPx(this.context, 32F);
				break;
			case 2:
				itemSize = DensityUtil.dipToPx(this.context, 64F);
				break;
			case 3:
				itemSize = DensityUtil.dipToPx(this.context, 96F);
				break;
			default:
				itemSize = DensityUtil.dipToPx(this.context, 96F);
				break;
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemData item = (ItemData) items.get(position);
		ItemViewHolder holder;
		// A recycled view with no tag has no holder to cast, so it is inflated again.
		if (convertView == null || convertView.getTag() == null) {
			convertView = inflater.inflate(R.layout.listitem, null);
			holder = new ItemViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.icon = (ImageView) convertView.findViewById(R.id.listicon);
			holder.date = (TextView) convertView.findViewById(R.id.adddate);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);

			// Text colour and dividers are applied only when a row is inflated, so reused rows
			// keep the colours set at creation.
			int textColor = ModulePageLayout.applyBackground(layout, convertView, config.style);

			holder.title.setTextColor(textColor);
			holder.summary.setTextColor(textColor);
			holder.date.setTextColor(textColor);
			
			// labelStyle 0 leaves the divider as the layout defines it; 1 uses the primary divider
			// colour and any other nonzero value uses the secondary one.
			if(config.labelStyle !=0){
				holder.divider = convertView.findViewById(R.id.dividerview);
				holder.divider.setVisibility(View.VISIBLE);
				if(config.labelStyle == 1)
					holder.divider.setBackgroundColor(ModulePageLayout.getStyleConfig(layout).primaryDividerColor);
				else
					holder.divider.setBackgroundColor(ModulePageLayout.getStyleConfig(layout).secondaryDividerColor);
			}
			
			convertView.setTag(holder);
		}else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		// Styles 8 and 9 stripe rows by position parity, for example row 4 takes the even colour
		// and row 5 the odd one. This runs on every bind because a recycled view can land at a
		// position of the other parity.
		if(config.style > 7){
			if(config.style == 8){
				if(position % 2 == 0)
					convertView.setBackgroundColor(ModulePageLayout.getStyleConfig(layout).evenColor);
				else
					convertView.setBackgroundColor(ModulePageLayout.getStyleConfig(layout).oddColor);
			} else if(config.style == 9){
				if(position % 2 == 0)
					convertView.setBackgroundColor(ModulePageLayout.getStyleConfig(layout).altEvenColor);
				else
					convertView.setBackgroundColor(ModulePageLayout.getStyleConfig(layout).altOddColor);
			}
		}
		
		// imageUrl is compared with equals, so it must not be null. A non-empty URL forces a
		// square icon of itemSize pixels and requests the image at that size.
		if(!item.imageUrl.equals("")){
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.getLayoutParams().width = itemSize;
			holder.icon.getLayoutParams().height = itemSize;
			ModulePageLayout.getImageLoader(layout).loadImage(
					this.context,ZhuiApi.buildImageUrl(this.context,item.imageUrl,itemSize), holder.icon, ModulePageLayout.getLoadingBitmap(layout), itemSize, 0, null, 0);
		} else 
			holder.icon.setVisibility(View.GONE);
		
		holder.title.setVisibility(View.VISIBLE);
		holder.title.setText(Html.fromHtml(item.title));
		if(item.summary!=null && !item.summary.equals("")){
			holder.summary.setText(android.text.Html.fromHtml(item.summary));
			holder.summary.setVisibility(View.VISIBLE);
		} else {
			// Without a summary the title keeps at least two lines.
			holder.title.setMinLines(2);
			holder.summary.setVisibility(View.GONE);
		}
		if(item.date!=null && !item.date.equals("")){
			holder.date.setText(android.text.Html.fromHtml(item.date));
			holder.date.setVisibility(View.VISIBLE);
		} else 
			holder.date.setVisibility(View.GONE);

		convertView.setClickable(true);
		// New listeners on each bind tie a recycled view to its current position and item.
		convertView.setOnTouchListener(new ItemTouchListener(this, position));
		convertView.setOnClickListener(new ItemClickListener(this, item));
		
		return convertView;
	}
}
