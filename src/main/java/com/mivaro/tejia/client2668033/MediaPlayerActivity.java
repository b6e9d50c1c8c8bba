package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaCloseClickListener;
import unnamed.MediaPlayPauseListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;

/** 播放视频（intent 的 url，video: 链接）：播放/暂停、进度条拖动、已播放时间 */
public class MediaPlayerActivity extends Activity implements SurfaceHolder.Callback {
	private MediaPlayer player = new MediaPlayer();
	private boolean sourceSet;
	private Handler handler = new Handler();
	private ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	private View loadingView;
	private ImageView playButton;
	private SeekBar seekBar;
	private TextView statusText;
	private TextView timeText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mediaplayer);
		loadingView = findViewById(R.id.medialoading);
		playButton = (ImageView) findViewById(R.id.mediaplay);
		seekBar = (SeekBar) findViewById(R.id.mediaseek);
		statusText = (TextView) findViewById(R.id.mediastatus);
		timeText = (TextView) findViewById(R.id.mediatime);
		playButton.setOnClickListener(new MediaPlayPauseListener(this));
		seekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
		findViewById(R.id.mediaclose).setOnClickListener(new MediaCloseClickListener(this));
		player.setOnPreparedListener(new MediaPreparedListener(this));
		((SurfaceView) findViewById(R.id.mediasurface)).getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			player.setDisplay(holder);
			// The surface is recreated each time the screen returns. The source is set and
			// prepared only on the first surface; later ones just reattach the display.
			if (!sourceSet) {
				player.setDataSource(this, (Uri) getIntent().getParcelableExtra("url"));
				sourceSet = true;
				// Preparing asynchronously keeps the UI thread free. MediaPreparedListener is
				// called once the player is ready.
				player.prepareAsync();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure to set or prepare the source is shown as an error status.
			statusText.setText(R.string.wrong);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detached so the player does not draw to a surface that is gone.
		player.setDisplay(null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is stopped before the player is released, so no scheduled task runs against a
		// released player.
		timer.shutdownNow();
		player.release();
	}

	/**
	 * Converts milliseconds to mm:ss, dropping leftover milliseconds: 125,900 ms gives 02:05.
	 * Minutes are not capped at 59, so 3,600,000 ms gives 60:00.
	 */
	public static String formatTime(int ms) {
		int s = ms / 1000;
		return String.format("%02d:%02d", s / 60, s % 60);
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity _this) {
		return _this.player;
	}

	public static Handler getHandler(MediaPlayerActivity _this) {
		return _this.handler;
	}

	public static ScheduledExecutorService getTimer(MediaPlayerActivity _this) {
		return _this.timer;
	}

	public static View getLoadingView(MediaPlayerActivity _this) {
		return _this.loadingView;
	}

	public static ImageView getPlayButton(MediaPlayerActivity _this) {
		return _this.playButton;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity _this) {
		return _this.seekBar;
	}

	public static TextView getStatusText(MediaPlayerActivity _this) {
		return _this.statusText;
	}

	public static TextView getTimeText(MediaPlayerActivity _this) {
		return _this.timeText;
	}
}
