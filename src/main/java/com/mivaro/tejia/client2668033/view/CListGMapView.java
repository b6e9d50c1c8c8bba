package com.mivaro.tejia.client2668033.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mivaro.tejia.client2668033.MapCardActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CloseClickListener2;
import unnamed.GalleryData;
import unnamed.ItemGroup;
import unnamed.LocationToggleClickListener;
import unnamed.MapClickListener;
import unnamed.MapInfoWindowAdapter;
import unnamed.MapItem;
import unnamed.MapListRefreshTask;
import unnamed.Navigator;
import unnamed.RefreshClickListener;
import unnamed.TouchDismissListener;

/** 地图列表（uiControl 10，谷歌地图，HL=2）：单独的页面，内容项标在地图上，点标注的名称打开；可刷新、开关定位 */
public class CListGMapView extends Activity implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, GoogleMap.OnInfoWindowClickListener {
	public Handler handler = new Handler();
	private GoogleMap googleMap;
	private LocationClient locationClient;
	private ImageView locationButton;
	private TextView titleView;
	private boolean locationOn;
	private ActionItem actionItem;
	private GalleryData listInfo;
	private ArrayList<Marker> markers = new ArrayList<Marker>();
	private ArrayList<ItemGroup> items = new ArrayList<ItemGroup>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView(), or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.clistgmap);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		listInfo = (GalleryData) getIntent().getSerializableExtra("ListInfo");
		MapFragment fragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
		googleMap = fragment.getMap();
		googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
		googleMap.setOnMapClickListener(new MapClickListener(this));
		googleMap.setOnInfoWindowClickListener(this);
		fragment.getView().setOnTouchListener(new TouchDismissListener(this));
		findViewById(R.id.btn_left).setOnClickListener(new CloseClickListener2(this));
		findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this));
		locationButton = (ImageView) findViewById(R.id.btn_location);
		locationButton.setOnClickListener(new LocationToggleClickListener(this));
		titleView = (TextView) findViewById(R.id.title);
		// This activity receives both the connection callbacks and the failure callbacks.
		locationClient = new LocationClient(this, this, this);
		showItems();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The client connects in onStart() and disconnects in onStop(), so it is only connected
		// while the page is visible.
		locationClient.connect();
	}

	@Override
	protected void onStop() {
		locationClient.disconnect();
		super.onStop();
	}

	private void showItems() {
		titleView.setText(Html.fromHtml(listInfo.title));
		// The markers and items lists are cleared and filled together, so marker i always belongs
		// to item i. onInfoWindowClick() depends on this.
		googleMap.clear();
		markers.clear();
		items.clear();
		for (ItemGroup item : listInfo.groups) {
			MapItem mapItem = item.content.mapItem;
			// An item missing either coordinate gets no marker and is left out of items, so items
			// can be shorter than listInfo.groups.
			if (mapItem.latitude.equals("") || mapItem.longitude.equals(""))
				continue;
			// Non-empty coordinates must parse as doubles.
			LatLng point = new LatLng(Double.parseDouble(mapItem.latitude), Double.parseDouble(mapItem.longitude));
			markers.add(googleMap.addMarker(new MarkerOptions().position(point).title(mapItem.title)));
			items.add(item);
		}
		// The camera moves to the first placed marker at zoom 14; with no markers it stays where
		// it was.
		if (markers.size() > 0)
			googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), 14));
	}

	/** 不用缓存重新加载列表，再重画标注 */
	public void refresh() {
		// The reload runs off the main thread.
		new Thread(new MapListRefreshTask(this)).start();
	}

	/** 点地图空白处：收起标注的名称 */
	public void handleMapClick() {
		for (Marker marker : markers)
			marker.hideInfoWindow();
	}

	/** 点标注的名称：打开这一项的默认动作，地图名片（动作类型 16）在 MapCardActivity 里显示 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		// The marker's position in markers is the item's position in items.
		ItemGroup item = items.get(markers.indexOf(marker));
		if (item.actions == null || item.actions.size() == 0)
			return;
		// The first action is used unless one is flagged default; the break makes the first
		// default win.
		ActionItem action = item.actions.get(0);
		for (ActionItem a : item.actions)
			if (a.isDefault) {
				action = a;
				break;
			}
		if (action.actionType == 16) {
			Intent intent = new Intent(this, MapCardActivity.class);
			intent.putExtra("isExtends", true);
			intent.putExtra("mapitem", item.content.mapItem);
			startActivity(intent);
		} else {
			Navigator.startAction(this, action, null);
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
	}

	@Override
	public void onDisconnected() {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}

	/**
	 * This is true if either the GPS provider or the network provider is enabled.
	 */
	public static boolean isLocationServiceEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	public static GoogleMap getGoogleMap(CListGMapView v) {
		return v.googleMap;
	}

	public static LocationClient getLocationClient(CListGMapView v) {
		return v.locationClient;
	}

	public static ImageView getLocationButton(CListGMapView v) {
		return v.locationButton;
	}

	public static boolean isLocationOn(CListGMapView v) {
		return v.locationOn;
	}

	public static void setLocationOn(CListGMapView v, boolean on) {
		v.locationOn = on;
	}

	public static ActionItem getActionItem(CListGMapView v) {
		return v.actionItem;
	}

	/** 换上重新取到的列表，再重画标注 */
	public static void showList(CListGMapView v, GalleryData data) {
		// listInfo must be replaced before showItems(), which reads it.
		v.listInfo = data;
		v.showItems();
	}
}
