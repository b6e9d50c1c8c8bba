/*
 * Adapter that turns a list of ItemData into gallery cells. The constructor fixes one cell width
 * from the page width and column count and one height from the config variant. getView then
 * inflates or reuses a cell, loads an image sized to that box, and shows or hides the title
 * according to style and config. Items without their own image borrow one from their link target.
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

public final class GalleryAdapter extends BaseAdapter
{	
	/**
	 * Supplies columns, variant and hideTitle; read in the constructor and again on each getView.
	 */
	private ModuleConfig theConfig;
	private Context context;
	private LayoutInflater inflater;
	private ModulePageLayout pageLayout;
	/**
	 * Both sizes are fixed in the constructor and applied to every image view and every image
	 * request.
	 */
	private int itemHeight;
	private int itemWidth;
	/**
	 * Chooses title handling: 0, 1 and 3 show titles unless the config hides them, 2 hides them;
	 * getView also skips setting title text for any style above 1.
	 */
	private int style = 0;
	/**
	 * Elements are cast to ItemData in getView.
	 */
	private ArrayList items;

	public GalleryAdapter(ModulePageLayout layout, Context context, ArrayList items, int style,ModuleConfig config)
	{
		super();
		this.pageLayout = layout;
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.theConfig = config;
		// A column count of zero or less falls back to one cell spanning the full page width; a
		// 720-pixel page with 3 columns gives 240-pixel cells.
		if(this.theConfig.columns > 0)
			this.itemWidth = ModulePageLayout.getPageWidth(layout) / this.theConfig.columns;
		else
			this.itemWidth = ModulePageLayout.getPageWidth(layout);
		// image height derived from the configured aspect ratio
		switch (this.theConfig.variant)
		{
		    case 0:
		    case 5:
			// Golden-ratio height, truncated by integer division: a 240-pixel width gives
			// 240*1000/1618 = 148.
			this.itemHeight =itemWidth*1000/1618;
			 break;
		    case 1:
		    	this.itemHeight =itemWidth;
			 break;		
		    // Variants not listed land on the 4:3 case because default sits just above it: 240
		    // wide gives 180 high.
		    default:
		    case 2:
		    	this.itemHeight =itemWidth*3/4;
			break;
		    case 3:
		    	this.itemHeight =itemWidth/2;
				break;
		    case 4:
		    	this.itemHeight =itemWidth*9/16;
		    break;
		    case 6:
		    	// A very flat strip: 240 wide gives 40 high here, and case 7 below gives 80.
		    	this.itemHeight =itemWidth/6;				    	
			break;
		    case 7:
		    	this.itemHeight =itemWidth/3;				    	
			break;
		}
		this.style = style;
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}
	
	public final int getItemWidth()
	{
		return this.itemWidth;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		String text;
		ItemData item = (ItemData) this.items.get(position);
		GalleryViewHolder holder;
		if (convertView == null)
		{
			holder = new GalleryViewHolder();
			// Sizes are set only when a cell is first inflated; reused cells keep them, which
			// holds because every cell of one adapter shares the same box.
			convertView = this.inflater.inflate(R.layout.moduleitem_gallery, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.image.getLayoutParams().width = this.itemWidth;
			holder.image.getLayoutParams().height = this.itemHeight;
			holder.text = (TextView) convertView.findViewById(R.id.text);
			switch (this.style)
			{
			    case 0:
			    case 1:
			    case 3:
				if (this.theConfig.hideTitle)
				{
				    holder.text.setVisibility(View.GONE);
				}
				else
				{
				    holder.text.setVisibility(View.VISIBLE);
				    holder.text.getLayoutParams().width = this.itemWidth;
				}
				break;
			    case 2:
				holder.text.setVisibility(View.GONE);
				break;
			}
			// The holder tag lets reused cells skip the findViewById lookups.
			convertView.setTag(holder);
		}
		else
		{
		    holder = (GalleryViewHolder) convertView.getTag();
		}
		
		// without an own image, fall back to the linked target's image
		if ((item.link.type == 2) && (item.link.target != null) && (item.imageUrl.equals("")))
		{
		    if (item.link.target.content != null)
		    {
				if (!item.link.target.content.imageUrl.equals(""))
				    text = item.link.target.content.imageUrl;
				else
				    text = "";
		    }else if (!item.link.target.imageUrl.equals(""))
		    {
				text = item.link.target.imageUrl;
		    }else
		    {
				text = "";
		    }
		}else
		{
		    text = item.imageUrl;
		}
		// An empty URL means no load request, and the image view is left untouched.
		if (!text.equals(""))
		{
		    // The URL is requested already resized to the cell box, and the same width and height
		    // are passed to the loader.
		    ModulePageLayout.getImageLoader(this.pageLayout).loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, text, this.itemWidth, this.itemHeight), holder.image, ModulePageLayout.getLoadingBitmap(this.pageLayout), this.itemWidth, this.itemHeight, null, 0);
		}
		// For style 2 or 3, or with hideTitle, the title view keeps the visibility set at
		// inflation and its text is not touched.
		if ((this.style > 1) || (this.theConfig.hideTitle))
		    return convertView;
		if (!item.title.equals(""))
		{
		    holder.text.setVisibility(View.VISIBLE);
		    // Titles are parsed as HTML, so markup in the title is rendered.
		    holder.text.setText(Html.fromHtml(item.title));
		}else
		{
		    holder.text.setVisibility(View.GONE);
		}
		return convertView;
	}
}
