/*
 * Plays a tour read from a directory. setPath parses tour.json into sceneMap and menuList, posts a
 * load of the first scene and starts a one-second timer. loadScene records the scene, drops the
 * old hotspots, starts the scene's mp3 if it has one, and asks ImageLoader for the panorama.
 * GL-tree changes (image, hotspot removal, head reset) go through rootView.queueEvent. Companion
 * classes reach showScene, addHotspot, the handler, the bars and isPlaying through the static
 * accessors.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.json.JSONArray;
import org.json.JSONObject;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.view.GLRootView;
import com.jalvarix.viewcore.view.GLSenceView;
import com.mj.govr.player.bean.RoamHotspot;
import com.mj.govr.player.bean.RoamMenuBean;
import com.mj.govr.player.bean.RoamScene;
import com.mj.govr.player.general.interfaces.ILoadRoamListener;
import com.mj.govr.player.general.view.RoamBottomView;
import com.mj.govr.player.general.view.TopTitleView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PanoramRoamPlayerView extends RelativeLayout {
	private Context context;
	private GLRootView rootView;
	private GLSenceView sceneView;
	/**
	 * Keyed by scene name. A repeated name replaces the earlier scene here, while menuList keeps
	 * both entries.
	 */
	private HashMap<String, RoamScene> sceneMap;
	private ArrayList<HotspotView> hotspotViews;
	public long tryTime;
	private String currentPath;
	public String currentScence;
	public String firstSceneName;
	private HeadControl headControl;
	private GLResetToastView resetToastView;
	private boolean isPlaying;
	private MediaPlayer mediaPlayer;
	/**
	 * Holds one entry per scene in tour.json order. It is null until setPath runs, which
	 * getMenuList and getNextName both allow for.
	 */
	private ArrayList<RoamMenuBean> menuList;
	private TopTitleView titleView;
	private RoamBottomView bottomView;
	private boolean isLandscape;
	private ArrayList<String> sceneNameHistory;
	protected int mCount;
	long loadStartTime;
	ILoadRoamListener loadRoamListener;
	private long pauseTime;
	private long resumeTime;
	private long elapsedTime;

	protected Timer mTimer;
	private TimerTask timerTask;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8143, 8144, 8145, 8146, 8147, 8148, 8149, 8150, 8151, 8152, 8153, 8154, 8155, 8156,
				8157, 8158, 8159, 8160, 8161, 8162, 8163, 8164, 8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173,
				8174, 8175, 8176, 8177, 8178, 8179});
	}

	/**
	 * Static accessors let the companion Runnable and listener classes reach private state.
	 * access$3000 stores isPlaying and returns it.
	 */
	static GLSenceView access$2700(PanoramRoamPlayerView view) {
		return view.sceneView;
	}

	static void access$2800(PanoramRoamPlayerView view, Bitmap bitmap, float[] angles) {
		view.showScene(bitmap, angles);
	}

	static void access$2900(PanoramRoamPlayerView view, RoamHotspot hotspot) {
		view.addHotspot(hotspot);
	}

	static boolean access$3000(PanoramRoamPlayerView view, boolean isPlaying) {
		view.isPlaying = isPlaying;
		return isPlaying;
	}

	static MediaPlayer access$3100(PanoramRoamPlayerView view) {
		return view.mediaPlayer;
	}

	static void access$3200(PanoramRoamPlayerView view) {
		view.hideBars();
	}

	static void access$3300(PanoramRoamPlayerView view) {
		view.showBars();
	}

	static RoamBottomView access$3400(PanoramRoamPlayerView view) {
		return view.bottomView;
	}

	static Handler access$3500(PanoramRoamPlayerView view) {
		return view.handler;
	}

	static Context access$3600(PanoramRoamPlayerView view) {
		return view.context;
	}

	static TopTitleView access$3700(PanoramRoamPlayerView view) {
		return view.titleView;
	}

	public PanoramRoamPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.sceneMap = new HashMap<String, RoamScene>();
		hotspotViews = new ArrayList<HotspotView>();
		sceneNameHistory = new ArrayList<String>();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new PanoramRoamPlayerView$1(this));
		this.handler = new PanoramRoamPlayerView$8(this);
		this.timerTask = new PanoramRoamPlayerView$9(this);
		initGLView();
	}

	public void setBottomView(RoamBottomView bottomView) {
		this.bottomView = bottomView;
	}

	public void setTitleView(TopTitleView titleView) {
		this.titleView = titleView;
	}

	public void setLTime(long time) {
		resumeTime = time;
		pauseTime = 0;
		elapsedTime = 0;
	}

	/**
	 * With scenes a, b, c: b gives c, while c or an unknown name gives null. The bound size()-1
	 * keeps get(i + 1) in range.
	 */
	public String getNextName() {
		for (int i = 0; menuList != null && i < menuList.size() - 1; i++) {
			if (menuList.get(i).name.equals(currentScence)) {
				return menuList.get(i + 1).name;
			}
		}
		return null;
	}

	public void setOnGLClickListener(IGLViewClickListener listener) {
		rootView.setOnGLClickListener(listener);
	}

	public void setILoadRoamListener(ILoadRoamListener listener) {
		loadRoamListener = listener;
	}

	public void setIsLandscape(boolean isLandscape) {
		this.isLandscape = isLandscape;
	}

	/**
	 * Timer and audio are stopped before mediaPlayer.release(), and the player cannot be used
	 * after that, so no load or resume may follow.
	 */
	public void destroyView() {
		cancleTimer();
		stopAudio();
		mediaPlayer.release();
		rootView.onDestroy();
	}

	@Override
	public View getRootView() {
		return super.getRootView();
	}

	public GLRootView getGLRootView() {
		return rootView;
	}

	/**
	 * Resumed at 10000 ms and paused at 13000 ms adds 3000 to elapsedTime. Audio is paused only if
	 * it was playing, and resumeView restarts only that case.
	 */
	public void pauseView() {
		pauseTime = System.currentTimeMillis();
		elapsedTime += pauseTime - resumeTime;
		if (isPlaying) {
			mediaPlayer.pause();
		}
		rootView.onPause();
	}

	public void resumeView() {
		resumeTime = System.currentTimeMillis();
		rootView.onResume();
		if (isPlaying) {
			mediaPlayer.start();
		}
	}

	public void setGyroscopeEnable(boolean enable) {
		sceneView.setGyroscopeEnable(enable);
	}

	public boolean isGyroscopeEnable() {
		return sceneView.isGyroscopeEnable();
	}

	public void initHeadView() {
		rootView.initHeadView();
	}

	public boolean isDoubleScreen() {
		return rootView.getIsDoubleScreen();
	}

	public void setDoubleScreen(boolean doubleScreen) {
		rootView.setDoubleScreen(doubleScreen);
		if (titleView != null) {
			titleView.setVR(doubleScreen);
		}
	}

	/**
	 * An unknown name returns with no state change. currentScence must be set before
	 * playSceneAudio, which looks the scene up by it.
	 */
	public void loadScene(String sceneName) {
		RoamScene scene = sceneMap.get(sceneName);
		if (scene == null) {
			return;
		}
		currentScence = sceneName;
		sceneNameHistory.add(sceneName);
		removeHotspots();
		playSceneAudio();
		ImageLoader.getInstance().loadImage(toUrl(scene.getUrl()), new PanoramRoamPlayerView$4(this, scene));
	}

	/**
	 * Reads the whole file under currentPath as UTF-8, sized by the file length. A missing or
	 * unreadable file returns null.
	 */
	private String readFile(String name) {
		try {
			File file = new File(currentPath, name);
			byte[] data = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				in.readFully(data);
			} finally {
				in.close();
			}
			return new String(data, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Any failure lands in the catch: a missing name, url or onclick, bad JSON, or an empty scenes
	 * array at menuList.get(0). The catch toasts and returns before the first scene is posted, the
	 * timer starts or the listener hears of it. sceneMap and menuList keep whatever was parsed
	 * before the error.
	 */
	public void setPath(String path, String name) {
		currentPath = path;
		tryTime = System.currentTimeMillis();
		sceneMap.clear();
		menuList = new ArrayList<RoamMenuBean>();
		try {
			// 漫游包: 目录下的 tour.json, 格式见 README
			JSONArray scenes = new JSONObject(readFile("tour.json")).getJSONArray("scenes");
			for (int i = 0; i < scenes.length(); i++) {
				JSONObject s = scenes.getJSONObject(i);
				RoamScene scene = new RoamScene();
				scene.setName(s.getString("name"));
				scene.setTitle(s.optString("title", scene.getName()));
				scene.setType(s.optString("type"));
				scene.setUrl(s.getString("url"));
				scene.setMp3(s.optString("mp3", null));
				scene.setView(floats(s.optJSONArray("view")));
				JSONArray spots = s.optJSONArray("hotspots");
				for (int j = 0; spots != null && j < spots.length(); j++) {
					JSONObject h = spots.getJSONObject(j);
					RoamHotspot hotspot = new RoamHotspot();
					hotspot.setName(h.optString("name"));
					hotspot.setOnclick(h.getString("onclick"));
					hotspot.setText(h.optString("text"));
					hotspot.setPostion(floats(h.optJSONArray("position")));
					hotspot.setRotate(floats(h.optJSONArray("rotate")));
					hotspot.setHeadviewRotate(floats(h.optJSONArray("headviewRotate")));
					scene.getHotspots().add(hotspot);
				}
				sceneMap.put(scene.getName(), scene);
				RoamMenuBean bean = new RoamMenuBean();
				bean.name = scene.getName();
				bean.title = scene.getTitle();
				menuList.add(bean);
			}
			firstSceneName = menuList.get(0).name;
		} catch (Exception e) {
			Toast.makeText(context, R.string.roam_load_error, Toast.LENGTH_SHORT).show();
			return;
		}
		if (titleView != null && name != null) {
			titleView.setTitle(name);
		}
		handler.post(new PanoramRoamPlayerView$2(this));
		startTime();
		if (loadRoamListener != null) {
			loadRoamListener.loadRoam();
		}
	}

	private void initGLView() {
		rootView = new GLRootView(context);
		sceneView = new GLSenceView(context);
		rootView.addView(sceneView);
		resetToastView = new GLResetToastView(context, rootView);
		addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * angles needs at least one entry; its first value is negated and applied about the Y axis
	 * (0,1,0).
	 */
	private void showScene(Bitmap bitmap, float[] angles) {
		setImageBitmap(bitmap);
		// 进入场景时的默认视角
		sceneView.rotate(-angles[0], 0, 1, 0);
		rootView.queueEvent(new PanoramRoamPlayerView$7(this));
	}

	/**
	 * Only the Y entry of rotate is used. The view is kept in hotspotViews so the next loadScene
	 * removes it.
	 */
	private void addHotspot(RoamHotspot hotspot) {
		HotspotView view = new HotspotView(context);
		view.setId(hotspot.getName());
		view.setLayoutParams(240, 80);
		float[] p = hotspot.getPostion();
		view.setX(p[0]);
		view.setY(p[1]);
		view.setDepth(p[2]);
		view.rotate(hotspot.getRotate()[1], 0, 1, 0);
		view.setHeadVeiwRotate(hotspot.getHeadviewRotate());
		view.resetPosition();
		// 热点文字画到热点的背景图上
		Bitmap label = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(36);
		paint.setTextAlign(Paint.Align.CENTER);
		Canvas canvas = new Canvas(label);
		canvas.drawColor(0x99000000);
		canvas.drawText(hotspot.getText(), 120, 52, paint);
		view.setBackground(label);
		view.setFocusable(true);
		view.setOnKeyListener(new PanoramRoamPlayerView$6(this, hotspot));
		hotspotViews.add(view);
		rootView.addView(view);
	}

	private String toUrl(String name) {
		if (name == null || name.contains("://")) {
			return name;
		}
		return Uri.fromFile(new File(currentPath, name)).toString();
	}

	private void showBars() {
		if (titleView != null) {
			titleView.setVisibility(VISIBLE);
		}
		if (bottomView != null) {
			bottomView.setVisibility(VISIBLE);
		}
	}

	/**
	 * reset() puts MediaPlayer in the idle state that setDataSource requires. prepareAsync returns
	 * at once, and the constructor's prepared listener fires later. On any failure the error is
	 * only logged and the scene stays silent.
	 */
	private void playSceneAudio() {
		stopAudio();
		String mp3 = sceneMap.get(currentScence).getMp3();
		if (mp3 == null || mp3.length() == 0) {
			return;
		}
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(toUrl(mp3));
			mediaPlayer.prepareAsync();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sets isChoose for the current scene and returns the live list, not a copy.
	 */
	public List<RoamMenuBean> getMenuList() {
		if (menuList == null) {
			return new ArrayList<RoamMenuBean>();
		}
		for (RoamMenuBean bean : menuList) {
			bean.isChoose = bean.name.equals(currentScence);
		}
		return menuList;
	}

	/**
	 * elapsedTime 5000, resumed at 10000, now 13000 gives 8000. After pauseView, pauseTime is
	 * later and elapsedTime alone is returned.
	 */
	public long getCurrentPlayAllTime() {
		long now = System.currentTimeMillis();
		return elapsedTime + (resumeTime > pauseTime ? now - resumeTime : 0);
	}

	/**
	 * Returns silently for a known scene. A null or unknown name, such as the null from
	 * getNextName after the last entry, shows the end message.
	 */
	public void checkPlayEndToast(String name) {
		if (name != null && sceneMap.containsKey(name)) {
			return;
		}
		String text = context.getString(R.string.roam_play_end);
		if (isDoubleScreen()) {
			resetToastView.show(text);
		} else {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * While the choose menu is open, the bars stay and mCount restarts at 0. Otherwise the timer
	 * stops and resetTimerCount must restart it.
	 */
	private void hideBars() {
		if (bottomView != null && bottomView.isShowChooseMenu()) {
			mCount = 0;
			return;
		}
		cancleTimer();
		if (titleView != null) {
			titleView.setVisibility(GONE);
		}
		if (bottomView != null) {
			bottomView.setVisibility(GONE);
		}
	}

	/**
	 * Nulling both fields lets resetTimerCount detect that no timer is running.
	 */
	public void cancleTimer() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	private void stopAudio() {
		if (isPlaying) {
			mediaPlayer.stop();
		}
		isPlaying = false;
	}

	/**
	 * Each view's removal is queued before the list is cleared, so the views leave the GL tree
	 * only when the queue runs.
	 */
	private void removeHotspots() {
		for (HotspotView view : hotspotViews) {
			rootView.queueEvent(new PanoramRoamPlayerView$5(this, view));
		}
		hotspotViews.clear();
	}

	/**
	 * A new timer starts only if hideBars or cancleTimer stopped the old one.
	 */
	public void resetTimerCount() {
		mCount = 0;
		handler.post(new PanoramRoamPlayerView$10(this));
		if (mTimer == null) {
			startTime();
		}
	}

	public void setImageBitmap(Bitmap bitmap) {
		rootView.queueEvent(new PanoramRoamPlayerView$3(this, bitmap));
	}

	/**
	 * A cancelled TimerTask cannot be scheduled again, so a new one is built here. It first runs
	 * after one second, then once every second.
	 */
	protected void startTime() {
		cancleTimer();
		mCount = 0;
		mTimer = new Timer();
		timerTask = new PanoramRoamPlayerView$9(this);
		mTimer.schedule(timerTask, 1000, 1000);
	}

	private Handler handler;

	/**
	 * Always returns three floats: [10, 20] gives {10, 20, 0}, and null gives {0, 0, 0}. Extra
	 * entries are ignored, and a non-numeric entry becomes NaN through optDouble.
	 */
	private static float[] floats(JSONArray array) {
		float[] values = new float[3];
		for (int i = 0; array != null && i < Math.min(3, array.length()); i++) {
			values[i] = (float) array.optDouble(i);
		}
		return values;
	}
}
