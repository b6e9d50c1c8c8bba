/*
 * Gallery adapter over an array of picture URLs. Each image view is sized to the hosting
 * AlbumActivity's screen dimensions, and loading is handed to the activity's tracker with a
 * resized image URL. Recycled item views carry their ImageView in the tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.AlbumActivity;
import com.mivaro.tejia.client2668033.R;

public final class AlbumAdapter extends BaseAdapter
{

	@Override
	public int getCount()
	{
		// The count is the URL array length, and empty entries are counted too.
		return picPaths.length;
	}

	@Override
	public Object getItem(int index)
	{
		return picPaths;
	}

	@Override
	public long getItemId(int index)
	{
		// Every item reports id 0, so ids cannot tell items apart.
		return 0;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent)
	{
		String url = picPaths[index];

		// An empty URL yields an inflated or recycled item with no sizing and no image load.
		if (url.equals(""))
		{
			return convertView != null ? convertView : inflater.inflate(R.layout.albumitem_b, null);
		}

		View retval = convertView;

		// A recycled view without a tag is inflated again rather than reused.
		if (convertView != null && convertView.getTag() != null)
		{
			currentImage = (ImageView)convertView.getTag();
		}
		else
		{
			retval = inflater.inflate(R.layout.albumitem_b, null);
			currentImage = (ImageView)retval.findViewById(R.id.albumpic_b);
			retval.setTag(currentImage);
		}

		//设置图片尺寸

		currentImage.getLayoutParams().width = activity.screenWidth;
		currentImage.getLayoutParams().height = activity.screenHeight;

		//加载图片
		url = ZhuiApi.buildResizedImageUrl(context, url, activity.screenWidth, activity.screenHeight);

		// The activity's iconBitmap is passed along with the resized URL and the target size.
		activity.tracker.loadImage(context, url, currentImage, activity.iconBitmap, activity.screenWidth, activity.screenHeight, null, 0);

		return retval;
	}

	/**
	 * Scratch field reassigned on each getView call; it only refers to the view bound last.
	 */
	private ImageView currentImage;

	private AlbumActivity activity;

	private Context context;
	private LayoutInflater inflater;

	private String[] picPaths;

	public AlbumAdapter(AlbumActivity activity, Context context, String[] picPaths)
	{
		super();

		this.activity = activity;
		this.context = context;
		this.picPaths = picPaths;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
