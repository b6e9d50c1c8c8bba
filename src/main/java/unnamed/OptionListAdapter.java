/*
 * Supplies the rows of the options screen from a list of OptionItem objects. getView either reuses
 * a recycled view through its RowViewHolder tag or inflates option_item. It then sets the text and
 * picks an icon drawable by name from the row position. Finally it attaches a click listener
 * chosen by the item's id and a touch listener for the row background.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
  /**
   * The constructor stores the caller's list itself, so changes to that list appear here once the
   * adapter is told the data changed.
   */
  ArrayList items;
  final OptionListActivity activity;
  private LayoutInflater inflater;

  public OptionListAdapter(OptionListActivity optionListActivity, Context context, ArrayList list)
  {
    super();
    activity = optionListActivity;
    items = new ArrayList();
    items = list;
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public final int getCount()
  {
    return items.size();
  }

  @Override
  public final Object getItem(int pos)
  {
    return items.get(pos);
  }

  @Override
  public final long getItemId(int pos)
  {
    // The row id comes from OptionItem.id, not from the position.
    return (long)((OptionItem)items.get(pos)).id;
  }

  @Override
  public final View getView(int pos, View convertView, ViewGroup parent)
  {
    RowViewHolder rowViewHolder;
    View view = convertView;
    OptionItem item = (OptionItem)items.get(pos);
    // For a null item, convertView is returned unchanged; it is null when no view is being
    // recycled.
    if (item == null)
      ;
    else{
    	// A recycled view without a holder tag is not reused; a fresh row is inflated instead.
    	if ((convertView != null) && (convertView.getTag() != null)){
    		rowViewHolder = (RowViewHolder)convertView.getTag();
    		view = convertView;
    	}
    	else{
    		rowViewHolder = new RowViewHolder(this);
            view = inflater.inflate(R.layout.option_item, null);
            rowViewHolder.title = (TextView)view.findViewById(R.id.text);
            rowViewHolder.icon = (ImageView)view.findViewById(R.id.image);
            view.setTag(rowViewHolder);
       }
       rowViewHolder.title.setText(item.text);
       // With custom icons, position 0 uses "icon_menu0" while positions 1 to 5 skip a number:
       // position 1 uses "icon_menu2" and position 5 uses "icon_menu6". Positions past 5 get no
       // icon set here.
       if (activity.hasCustomIcons){
    	   switch (pos){
    	   case 0:
    		   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+pos));
    		   break;
    	   case 1:
    		   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+(pos+1)));
    		   break;
    	   case 2:
    		   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+(pos+1)));
    		   break;
    	   case 3:
    		   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+(pos+1)));
    		   break;
    	   case 4:
    		   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+(pos+1)));
    		   break;
    	   case 5:
    		   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+(pos+1)));
    		   break;
    	   }
       }
       else {
    	   // Without custom icons the name is "icon_menu" plus the position, e.g. position 3 gives
    	   // "icon_menu3".
    	   rowViewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity,"icon_menu"+pos));
       }
       // Ids 1 to 7 each get their own listener; any other id attaches no click listener here.
       switch (item.id){
       case 1:
    	   view.setOnClickListener(new OpenScanListener(this));
    	   break;
       case 2:
    	   view.setOnClickListener(new OpenSettingsListener(this));
    	   break;
       case 3:
    	   view.setOnClickListener(new CheckUpdateListener(this));
    	   break;
       case 4:
    	   view.setOnClickListener(new OpenSiteListener(this));
    	   break;
       case 5:
    	   view.setOnClickListener(new AboutOnClickListener(this));
    	   break;
       case 6:
    	   view.setOnClickListener(new OptionsOnClickListener(this));
    	   break;
       case 7:
    	   view.setOnClickListener(new LogoutPromptClickListener(this));
    	   break;
       }
       // The touch listener is given the row position, and each call sets the list background to
       // the rounded list drawable again.
       view.setOnTouchListener(new RoundBackgroundTouchListener(this, pos));
       activity.listView.setBackgroundResource(R.drawable.roundliview_bg);
    }
    return view;
  }
}
