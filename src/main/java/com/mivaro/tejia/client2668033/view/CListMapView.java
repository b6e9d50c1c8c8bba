/*
 * Hosts a Baidu MapView inflated from clistmap and ties it to one GalleryData list. bind stores
 * the activity and data, creates the map controller, the my-location overlay and a LocationClient,
 * hands the activity's save, restore, pause, resume and destroy hooks to helpers holding this
 * view, and finally posts MapSetupRunnable. The static accessors let those helpers read and change
 * this view's state, so the map, its markers, the popup and location updates all share one
 * instance. bind must run before any helper does, because mapController, locationOverlay and
 * locationClient stay null until then.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.GalleryData;
import unnamed.LocationToggleClickListener2;
import unnamed.MapDestroyCallback;
import unnamed.MapItemOverlay;
import unnamed.MapResumeCallback;
import unnamed.MapSaveStateCallback;
import unnamed.MapSetupRunnable;
import unnamed.MapStateRestorer;
import unnamed.MapViewPauseHelper;
import unnamed.MyLocationListener;

/** 地图列表（uiControl 10，百度地图）：内容项标在地图上，点标注显示名称，再点打开；右上角按钮开关定位 */
public class CListMapView extends RelativeLayout {
	private MapView mapView;
	private View popupView;
	private BaseActivity activity;
	private GalleryData data;
	private MapController mapController;
	private MapItemOverlay overlay;
	/**
	 * Created with the view and never replaced, so getOverlayItems returns the same list object,
	 * non-null even before setup has run; callers change it in place.
	 */
	private ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
	/**
	 * Starts at -1, which is outside every index of overlayItems.
	 */
	private int selectedPosition = -1;
	private ImageView locationButton;
	private LocationClient locationClient;
	/**
	 * A single LocationData object reused for every location update rather than recreated.
	 */
	private LocationData locationData = new LocationData();
	private MyLocationOverlay locationOverlay;
	private boolean locating;
	/**
	 * Bound to the looper of the thread that constructs the view, so posted runnables run on that
	 * thread.
	 */
	private Handler mapHandler = new Handler();

	public CListMapView(Context context) {
		super(context);
		// Inflating with this as root attaches the layout as children, which is why findViewById
		// on this view finds the map and the button.
		inflate(context, R.layout.clistmap, this);
		mapView = (MapView) findViewById(R.id.bmapView);
		locationButton = (ImageView) findViewById(R.id.btn_location);
	}

	public void bind(BaseActivity activity, GalleryData data) {
		this.activity = activity;
		this.data = data;
		activity.setListPage(data);
		mapController = mapView.getController();
		locationOverlay = new MyLocationOverlay(mapView);
		locationClient = new LocationClient(activity);
		// The listener is registered here, before anything can start locating, so no fix is
		// missed.
		locationClient.registerLocationListener(new MyLocationListener(this));
		locationButton.setOnClickListener(new LocationToggleClickListener2(this));
		activity.setSaveStateListener(new MapSaveStateCallback(this));
		activity.setRestoreStateListener(new MapStateRestorer(this));
		activity.setPauseListener(new MapViewPauseHelper(this));
		activity.setResumeListener(new MapResumeCallback(this));
		activity.setDestroyListener(new MapDestroyCallback(this));
		// Posted rather than run inline, so the map setup happens only after bind has returned and
		// every field above is set.
		mapHandler.post(new MapSetupRunnable(this));
	}

	/** 开始定位前：把“我的位置”图层放到地图上 */
	public static void prepareLocation(CListMapView v) {
		// The contains check keeps the overlay from being added twice when location is switched on
		// again.
		if (!v.mapView.getOverlays().contains(v.locationOverlay))
			v.mapView.getOverlays().add(v.locationOverlay);
	}

	/**
	 * Static accessors take the view as an argument and return its live fields, not copies.
	 */
	public static MapView getMapView(CListMapView v) {
		return v.mapView;
	}

	public static View getPopupView(CListMapView v) {
		return v.popupView;
	}

	public static void setPopupView(CListMapView v, View view) {
		v.popupView = view;
	}

	public static BaseActivity getActivity(CListMapView v) {
		return v.activity;
	}

	public static GalleryData getData(CListMapView v) {
		return v.data;
	}

	public static MapController getMapController(CListMapView v) {
		return v.mapController;
	}

	public static Handler getMapHandler(CListMapView v) {
		return v.mapHandler;
	}

	public static MapItemOverlay getOverlay(CListMapView v) {
		return v.overlay;
	}

	public static void setOverlay(CListMapView v, MapItemOverlay overlay) {
		v.overlay = overlay;
	}

	public static ArrayList<OverlayItem> getOverlayItems(CListMapView v) {
		return v.overlayItems;
	}

	public static int getSelectedPosition(CListMapView v) {
		return v.selectedPosition;
	}

	public static void setSelectedPosition(CListMapView v, int position) {
		v.selectedPosition = position;
	}

	public static ImageView getLocationButton(CListMapView v) {
		return v.locationButton;
	}

	public static LocationClient getLocationClient(CListMapView v) {
		return v.locationClient;
	}

	public static LocationData getLocationData(CListMapView v) {
		return v.locationData;
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView v) {
		return v.locationOverlay;
	}

	public static boolean isLocating(CListMapView v) {
		return v.locating;
	}

	public static void setLocating(CListMapView v, boolean locating) {
		v.locating = locating;
	}
}
