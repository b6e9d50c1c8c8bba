/*
 * Fills the map card with one place's details. It loads the place's image, resized to the card's
 * width and height, into the image view and passes the activity's icon bitmap along. It copies the
 * title, vehicle, address and phone into their text views, makes the phone row open the dialer,
 * and sets the title bar. It changes views, so it must run on the UI thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.MapCardActivity;

public final class MapCardLoader implements Runnable
{
	final MapCardActivity activity;

	public MapCardLoader(MapCardActivity mapCardActivity)
	{
		activity = mapCardActivity;
	}

	@Override
	public final void run()
	{
		activity.tracker.loadImage(activity,
								ZhuiApi.buildResizedImageUrl(activity, MapCardActivity.getInfo(activity).imageUrl,
										MapCardActivity.getWidth(activity), MapCardActivity.getHeight(activity)),
								MapCardActivity.getImageView(activity), activity.iconBitmap,
								MapCardActivity.getWidth(activity), MapCardActivity.getHeight(activity), null, 0);
		MapCardActivity.getTitleView(activity).setText(MapCardActivity.getInfo(activity).title);
		MapCardActivity.getVehicleView(activity).setText(MapCardActivity.getInfo(activity).vehicle);
		MapCardActivity.getAddressView(activity).setText(MapCardActivity.getInfo(activity).address);
		MapCardActivity.getPhoneView(activity).setText(MapCardActivity.getInfo(activity).phone);
		// The listener keeps this loader to reach the activity; it reads the phone number when
		// clicked, not now.
		MapCardActivity.getPhoneLayout(activity).setOnClickListener(new MapCardPhoneClickListener(this));
		activity.setTitleAndAdapter(MapCardActivity.getInfo(activity).title, null);
	}
}
