/*
 * Renders the label bar of a CListGridImgTxtView as one text-and-arrow row per ActionItem label,
 * recycling rows through a LabelViewHolder kept in the view tag. The selected label is coloured
 * differently. Tapping a label's text selects that label and reloads the grid view.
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
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class LabelAdapter extends BaseAdapter {
   final CListGridImgTxtView gridView;
   private ArrayList labels;
   private LayoutInflater inflater;

   public LabelAdapter(CListGridImgTxtView gridView, ArrayList labels) {
      this.gridView = gridView;
      this.labels = labels;
      this.inflater = (LayoutInflater)CListGridImgTxtView.getActivity(gridView).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getCount() {
      return this.labels.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.labels.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      ActionItem label = (ActionItem)this.labels.get(position);
      View row;
      // A null label returns convertView unchanged, which may be null.
      if(label == null) {
         row = convertView;
      } else {
         LabelViewHolder holder;
         // Any non-null tag is cast to LabelViewHolder, so only rows that this adapter created may
         // be recycled into it.
         if(convertView != null && convertView.getTag() != null) {
            holder = (LabelViewHolder)convertView.getTag();
            row = convertView;
         } else {
            holder = new LabelViewHolder(this);
            row = this.inflater.inflate(R.layout.labelitem, (ViewGroup)null);
            holder.text = (TextView)row.findViewById(R.id.text);
            holder.arrow = (ImageView)row.findViewById(R.id.arrow);
            row.setTag(holder);
         }

         // The selected index is compared on every bind, so colours follow the selection after the
         // view reloads. The selected label gets CustomListColor3 and the others get
         // CustomListColor2.
         if(CListGridImgTxtView.getSelectedLabelIndex(this.gridView) == position) {
            holder.text.setTextColor(this.gridView.getResources().getColor(R.color.CustomListColor3));
         } else {
            holder.text.setTextColor(this.gridView.getResources().getColor(R.color.CustomListColor2));
         }

         // sortState 10 shows an up arrow and 11 a down arrow. Any other value leaves the arrow as
         // it was, so a recycled row keeps its earlier image.
         if(label.sortState == 10) {
            holder.arrow.setImageResource(R.drawable.arrow_label_up);
         } else if(label.sortState == 11) {
            holder.arrow.setImageResource(R.drawable.arrow_label_down);
         }

         holder.text.setText(label.title);
         // The listener is attached to the text view, so taps elsewhere on the row do not select
         // the label.
         holder.text.setOnClickListener(new LabelClickListener(this, label));
      }

      return row;
   }
}
