/*
 * Adapter that binds ItemData to roller rows. The constructor picks one image height from the
 * config's image mode. getView inflates or reuses a row, then shows the image, title and hot text
 * only when each is non-empty, and colors both texts from the config.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class RollerAdapter extends BaseAdapter
{

    private Context context;
    private LayoutInflater inflater;
    private ModuleConfig config;
    private ModulePageLayout pageLayout;
    /**
     * Pixel height converted from 32, 64 or 96 dip; passed to both the URL builder and the loader.
     */
    private int itemHeight;
    private ArrayList items;

    public RollerAdapter(ModulePageLayout layout, Context context, ArrayList items,ModuleConfig config)
	{
		super();
		this.pageLayout = layout;
		this.context = context;
		this.items = items;
		this.inflater =  (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.config = config;
		  // Mode 1 gives 32 dip, mode 2 gives 64, and mode 3 or any other value gives 96, each
		  // converted to pixels for the current context.
		  switch (this.config.imageMode)
		    {
		    default:
		    case 3:
				this.itemHeight = DensityUtil.dipToPx(this.context, 96F);
				break;
		    case 1:
				this.itemHeight = DensityUtil.dipToPx(this.context, 32F);
				break;
		    case 2:
				this.itemHeight = DensityUtil.dipToPx(this.context, 64F);
				break;
		    }

	}
  

    public final int getCount()
    {
	return items.size();
    }

    public final Object getItem(int position)
    {
	return items.get(position);
    }

    public final long getItemId(int position)
    {
	return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
	    ItemData item = (ItemData) items.get(position);

	    RollerViewHolder holder;
	    // A recycled view without a tag is inflated anew like a missing view, so the cast below
	    // never receives a null holder.
	    if ((convertView == null) || (convertView.getTag() == null))
	    {
	    	holder = new RollerViewHolder();
	    	convertView = this.inflater.inflate(R.layout.listitem_roller, null);
	    	holder.title = ((TextView) convertView.findViewById(R.id.text));
	    	holder.hotText = ((TextView) convertView.findViewById(R.id.textHot));
	    	holder.image = ((ImageView)convertView.findViewById(R.id.img));
	    	convertView.setTag(holder);
	    }
	    else
	    {
	    	holder =(RollerViewHolder)convertView.getTag();
	    }
	    
	    // Rows with no URL hide the image view, so a reused row shows no earlier image.
	    if (!item.imageUrl.equals(""))
	    {
	    	holder.image.setVisibility(View.VISIBLE);
	    	// Only the height is given to the URL builder and loader; the width argument is 0.
	    	ModulePageLayout.getImageLoader(this.pageLayout).loadImage(this.context, ZhuiApi.buildImageUrl(this.context, item.imageUrl, this.itemHeight), holder.image, ModulePageLayout.getLoadingBitmap(this.pageLayout), this.itemHeight, 0, null, 0);
	    }else
	    {
	    	holder.image.setVisibility(View.GONE);
	    }
	    // Null and empty titles are both hidden; imageUrl above gets no null check, since equals
	    // is called on it directly.
	    if ((item.title == null) || (item.title.equals("")))
	    {
	    	holder.title.setVisibility(View.GONE);
	    }else
	    {
	    	holder.title.setVisibility(View.VISIBLE);
	    	holder.title.setText(item.title);
	    	// The color is applied again on every bind, together with the text.
	    	holder.title.setTextColor(config.titleColor);
	    }
	    if ((item.hotText == null) || (item.hotText.equals("")))
	    {
	    	holder.hotText.setVisibility(View.GONE);
	    }else
	    {
	    	holder.hotText.setVisibility(View.VISIBLE);
	    	holder.hotText.setText(item.hotText);
	    	holder.hotText.setTextColor(config.hotTextColor);
	    }
	    return convertView;
    }
}
