/*
 * Feeds the picture grid on the evaluation screen, turning each EvaluationPic into either an add
 * tile or a thumbnail with upload progress and a failure icon. The caller's list is stored as the
 * same object, and getItems returns that same object. Thumbnails reuse recycled views through an
 * EvaluationViewHolder kept as the view tag. The add tile is inflated fresh on each call and gets
 * no holder. Taps go to AddPicClickListener and DeletePicClickListener, which reach the owning
 * screen through the view field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class EvaluationImageAdapter extends BaseAdapter {
    /**
     * The click listeners read this to reach the activity, the section list and the selected
     * pictures.
     */
    final WeShopEvaluationView view;
    private ArrayList items;
    private LayoutInflater inflater;

    public final Object getItem(int position) {
        return this.getEntry(position);
    }

    public EvaluationImageAdapter(WeShopEvaluationView view, ArrayList items) {
        super();
        // This empty list is replaced two lines later by the caller's list, which is kept as
        // given.
        this.items = new ArrayList();
        this.view = view;
        this.items = items;
        this.inflater = LayoutInflater.from(WeShopEvaluationView.getActivity(view));
    }

    public final int getCount() {
        return this.items.size();
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final EvaluationPic getEntry(int position) {
        return (EvaluationPic)this.items.get(position);
    }

    public final long getItemId(int position) {
        return ((long)position);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View result;
        EvaluationPic pic = ((EvaluationPic)this.items.get(position));
        // A null entry returns the recycled convertView unchanged, and that view may itself be
        // null.
        if(pic == null) {
            return convertView;
        }

        // Source type 3 marks the add tile, which never reuses convertView.
        if(pic.sourceType == 3) {
            View addView = this.inflater.inflate(R.layout.shop_evaluation_item_add, null);
            ImageView add = (ImageView)addView.findViewById(R.id.add);
            add.setImageResource(R.drawable.icon_addupload);
            add.setOnClickListener(new AddPicClickListener(this));
            result = addView;
        } else {
            EvaluationViewHolder holder;
            // A recycled view is reused only when its tag is a holder, so an add tile is never
            // rebound as a thumbnail.
            if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof EvaluationViewHolder)) {
                holder = new EvaluationViewHolder(this);
                convertView = this.inflater.inflate(R.layout.shop_evaluation_item, null);
                holder.avatar = (ImageView)convertView.findViewById(R.id.avatar);
                holder.progress = (TextView)convertView.findViewById(R.id.progress);
                holder.mock = convertView.findViewById(R.id.mock);
                holder.failIcon = (ImageView)convertView.findViewById(R.id.failicon);
                convertView.setTag(holder);
            } else {
                holder = ((EvaluationViewHolder)convertView.getTag());
            }

            if(pic.sourceType == 1) {
                // Only source type 1 starts an image load, keyed by the picture id turned into a
                // string.
                WeShopEvaluationView.getActivity(this.view).tracker.loadImage(WeShopEvaluationView.getActivity(this.view), "" + pic.id, holder.avatar, null, 0, 0, null, 5);
            }

            // Any value other than exactly 100 counts as still uploading and shows the percentage
            // text and the overlay.
            if(pic.progress != 100) {
                holder.progress.setVisibility(View.VISIBLE);
                holder.mock.setVisibility(View.VISIBLE);
                holder.progress.setText(pic.progress + "%");
                // Example: a 200 px avatar at 30 percent gives an overlay of 200*70/100 = 140 px.
                // Any exception here is only printed, and the overlay keeps its previous height.
                try {
                    // the overlay covers the part of the image that is not uploaded yet
                    holder.mock.getLayoutParams().height = holder.avatar.getLayoutParams().height * (100 - pic.progress) / 100;
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.progress.setVisibility(View.GONE);
                holder.mock.setVisibility(View.GONE);
            }

            // Any nonzero status shows the failure icon, and its tap listener is bound to this
            // row's position.
            if(pic.status != 0) {
                holder.failIcon.setVisibility(View.VISIBLE);
                holder.failIcon.setOnClickListener(new DeletePicClickListener(this, position));
            } else {
                holder.failIcon.setVisibility(View.GONE);
            }

            result = convertView;
        }

        return result;
    }
}
