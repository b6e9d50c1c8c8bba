package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.ActionItem;
import unnamed.GalleryData;
import unnamed.ItemGroup;
import unnamed.ShakeLoadRunnable;
import unnamed.ShakeMessageDialogTask;
import unnamed.ShakeStartCallback;
import unnamed.ShakeStopCallback;
import unnamed.ShakeUpdateRunnable;
import unnamed.ShakeViewHelper;

/** 摇一摇（uiControl 11 商品、12 微博、18 用户、19 图片）：摇动手机，随机取一项显示，点它打开 */
public class CShakeView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private GalleryData result;
	private ItemGroup currentItem;
	private int imageSize;
	private boolean loading;
	private Handler mainHandler = new Handler();
	private ShakeUpdateRunnable updateRunnable = new ShakeUpdateRunnable(this);
	private ShakeDetector shakeDetector;
	private View resultLayout, goodsLayout, contentLayout, userLayout, pictureLayout;
	private ImageView goodsImage, avatarImage, contentImage, userImage, genderImage, pictureImage;
	private TextView goodsName, goodsPrice, nickName, contentText, userName, userInfo, userDesc;

	public CShakeView(Context context) {
		super(context);
		inflate(context, R.layout.cshake, this);
		resultLayout = findViewById(R.id.shake_result);
		goodsLayout = findViewById(R.id.shake_goods);
		goodsImage = (ImageView) findViewById(R.id.shake_goods_image);
		goodsName = (TextView) findViewById(R.id.shake_goods_name);
		goodsPrice = (TextView) findViewById(R.id.shake_goods_price);
		contentLayout = findViewById(R.id.shake_content);
		avatarImage = (ImageView) findViewById(R.id.shake_avatar);
		nickName = (TextView) findViewById(R.id.shake_nickname);
		contentText = (TextView) findViewById(R.id.shake_content_text);
		contentImage = (ImageView) findViewById(R.id.shake_content_image);
		userLayout = findViewById(R.id.shake_user);
		userImage = (ImageView) findViewById(R.id.shake_user_image);
		userName = (TextView) findViewById(R.id.shake_user_name);
		genderImage = (ImageView) findViewById(R.id.shake_gender);
		userInfo = (TextView) findViewById(R.id.shake_user_info);
		userDesc = (TextView) findViewById(R.id.shake_user_desc);
		pictureLayout = findViewById(R.id.shake_picture);
		pictureImage = (ImageView) findViewById(R.id.shake_picture_image);
	}

	public void bind(BaseActivity activity, ActionItem actionItem) {
		this.activity = activity;
		this.actionItem = actionItem;
		// Half the screen width with integer division: 720 gives 360, and 721 also gives 360.
		imageSize = activity.screenWidth / 2;
		activity.setTitleAndAdapter(actionItem.title, null);
		// 11 shows the goods layout, 12 the content layout, 18 the user layout. Any other value,
		// 19 included, falls to the picture layout.
		switch (actionItem.uiControl) {
		case 11:
			goodsLayout.setVisibility(View.VISIBLE);
			break;
		case 12:
			contentLayout.setVisibility(View.VISIBLE);
			break;
		case 18:
			userLayout.setVisibility(View.VISIBLE);
			break;
		default:
			pictureLayout.setVisibility(View.VISIBLE);
			break;
		}
		shakeDetector = new ShakeDetector((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
		activity.setResumeListener(new ShakeStartCallback(this));
		activity.setStopListener(new ShakeViewHelper(this));
		activity.setDestroyListener(new ShakeStopCallback(this));
		// The detector listens from bind onward. The resume, stop and destroy callbacks registered
		// above are handed this view.
		shakeDetector.start();
	}

	/** 没有摇到内容或加载出错 */
	public void onLoadFailed() {
		// Clearing loading lets the next shake start a new load. The message dialog is posted
		// through the main handler, so it runs on that handler's thread whichever thread calls
		// this.
		loading = false;
		mainHandler.post(new ShakeMessageDialogTask(this));
	}

	/** 加速度超过两倍重力算一次摇动（一秒内只算一次），不在加载时就取一项新的 */
	public final class ShakeDetector implements SensorEventListener {
		private SensorManager sensorManager;
		/**
		 * Starts at 0, so the first shake always passes the one-second check.
		 */
		private long lastShake;

		ShakeDetector(SensorManager sensorManager) {
			this.sensorManager = sensorManager;
		}

		public void start() {
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_UI);
		}

		public void stop() {
			sensorManager.unregisterListener(this);
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			// Accelerometer readings in m/s² along x, y and z, gravity included.
			float x = event.values[0], y = event.values[1], z = event.values[2];
			long now = System.currentTimeMillis();
			// The threshold is 2 × 9.81 ≈ 19.6 m/s². A phone lying still reads about 9.81, so only
			// a hard shake counts. A shake less than 1000 ms after an accepted one, or one during
			// loading, is dropped.
			if (Math.sqrt(x * x + y * y + z * z) > 2 * SensorManager.GRAVITY_EARTH && now - lastShake > 1000
					&& !loading) {
				// Updated only for accepted shakes, so rejected events do not push the one-second
				// window forward.
				lastShake = now;
				// Set before the thread starts, so further sensor events from the same shake are
				// rejected at once.
				loading = true;
				// The old result stays hidden until the new one is shown.
				resultLayout.setVisibility(View.GONE);
				new Thread(new ShakeLoadRunnable(CShakeView.this)).start();
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	}

	public static BaseActivity getBaseActivity(CShakeView v) {
		return v.activity;
	}

	public static ActionItem getActionItem(CShakeView v) {
		return v.actionItem;
	}

	public static int getItemType(CShakeView v) {
		return v.actionItem.uiControl;
	}

	public static int getImageSize(CShakeView v) {
		return v.imageSize;
	}

	public static void setLoading(CShakeView v, boolean loading) {
		v.loading = loading;
	}

	public static GalleryData getResult(CShakeView v) {
		return v.result;
	}

	public static void setResult(CShakeView v, GalleryData result) {
		v.result = result;
	}

	public static ItemGroup getCurrentItem(CShakeView v) {
		return v.currentItem;
	}

	public static void setCurrentItem(CShakeView v, ItemGroup item) {
		v.currentItem = item;
	}

	public static Handler getMainHandler(CShakeView v) {
		return v.mainHandler;
	}

	public static ShakeUpdateRunnable getUpdateRunnable(CShakeView v) {
		return v.updateRunnable;
	}

	public static ShakeDetector getShakeDetector(CShakeView v) {
		return v.shakeDetector;
	}

	public static View getResultLayout(CShakeView v) {
		return v.resultLayout;
	}

	public static View getGoodsLayout(CShakeView v) {
		return v.goodsLayout;
	}

	public static ImageView getGoodsImage(CShakeView v) {
		return v.goodsImage;
	}

	public static TextView getGoodsName(CShakeView v) {
		return v.goodsName;
	}

	public static TextView getGoodsPrice(CShakeView v) {
		return v.goodsPrice;
	}

	public static View getContentLayout(CShakeView v) {
		return v.contentLayout;
	}

	public static ImageView getAvatarImage(CShakeView v) {
		return v.avatarImage;
	}

	public static TextView getNickName(CShakeView v) {
		return v.nickName;
	}

	public static TextView getContentText(CShakeView v) {
		return v.contentText;
	}

	public static ImageView getContentImage(CShakeView v) {
		return v.contentImage;
	}

	public static View getUserLayout(CShakeView v) {
		return v.userLayout;
	}

	public static ImageView getUserImage(CShakeView v) {
		return v.userImage;
	}

	public static TextView getUserName(CShakeView v) {
		return v.userName;
	}

	public static ImageView getGenderImage(CShakeView v) {
		return v.genderImage;
	}

	public static TextView getUserInfo(CShakeView v) {
		return v.userInfo;
	}

	public static TextView getUserDesc(CShakeView v) {
		return v.userDesc;
	}

	public static View getPictureLayout(CShakeView v) {
		return v.pictureLayout;
	}

	public static ImageView getPictureImage(CShakeView v) {
		return v.pictureImage;
	}
}
