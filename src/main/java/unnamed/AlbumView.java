/*
 * Album screen layout that inflates the album layout into itself and reads the piclist string
 * array from the activity's intent. It then wires the gallery, the counter view and a new
 * AlbumAdapter into the AlbumActivity through its static setters. The intent must carry piclist,
 * because its length is read straight away.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.AlbumActivity;
import com.mivaro.tejia.client2668033.R;

public final class AlbumView extends RelativeLayout
{
	public AlbumView(final AlbumActivity activity, Context context)
	{
		super(context);

		this.activity = activity;

		inflate(context, R.layout.album, this);

		//获取url链表

		AlbumActivity.setPicList(activity, activity.getIntent().getStringArrayExtra("piclist"));

		//绑定控件
		AlbumActivity.setBigPic(activity, (Gallery)findViewById(R.id.bigpic));
		AlbumActivity.setNumberView(activity, (TextView)findViewById(R.id.number));
		// The counter starts on the first picture, e.g. "1/4" for four URLs.
		AlbumActivity.getNumberView(activity).setText("1/" + AlbumActivity.getPicPaths(activity).length);

		AlbumActivity.setAlbumAdapter(activity, new AlbumAdapter(activity, activity, AlbumActivity.getPicPaths(activity)));

		// A spacing of -1 makes neighbouring gallery items overlap by one pixel.
		AlbumActivity.getGallery(activity).setSpacing(-1);

		AlbumActivity.getGallery(activity).setAdapter(AlbumActivity.getAlbumAdapter(activity));
		AlbumActivity.getGallery(activity).setOnItemSelectedListener(new AlbumItemSelectedListener(this, activity));

		activity.setTitleAndAdapter(null, null);
	}

	final AlbumActivity activity;
}
