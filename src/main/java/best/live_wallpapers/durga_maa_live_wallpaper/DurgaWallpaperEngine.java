package best.live_wallpapers.durga_maa_live_wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws the chosen background, god and frame with falling petals. The images come from the "data"
 * preferences with the index mapping of Durga_Matha_Settings, and reload when a choice changes.
 * Drawing runs on a Handler while the wallpaper is visible.
 */
class DurgaWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener, Runnable {
	static final int[] GODS = { R.drawable.god_1, R.drawable.god_2, R.drawable.god_3, R.drawable.god_5, R.drawable.god_6 };
	static final int[] FRAMES = { R.drawable.frame11, R.drawable.frame22, R.drawable.frame55, R.drawable.frame44, R.drawable.frame33 };
	static final int[] BACKGROUNDS = { R.drawable.bkg_1, R.drawable.bkg_2, R.drawable.bkg_3, R.drawable.bkg_4, R.drawable.bkg_6 };
	static final int[] FLOWERS = { R.drawable.flowerwhite, R.drawable.flowerwhite, R.drawable.flowerpink, R.drawable.flowergray };
	static final int PETALS = 9;
	static final long FRAME_DELAY = 40L;
	final Durga_Matha_WallpaperService service;
	final Handler handler = new Handler();
	final float[] petalY = new float[PETALS];
	SharedPreferences prefs;
	boolean visible;

	DurgaWallpaperEngine(Durga_Matha_WallpaperService service) {
		service.super();
		this.service = service;
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		prefs = service.getSharedPreferences("data", Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		for (String key : new String[] { "god_selection", "frame_selection", "godbakg_selection", "flower_selection" }) {
			onSharedPreferenceChanged(prefs, key);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		int selection = sharedPreferences.getInt(key, 0);
		if (key.equals("god_selection")) {
			Durga_Matha_WallpaperService.godBitmap = load(GODS, selection);
		} else if (key.equals("frame_selection")) {
			Durga_Matha_WallpaperService.frameBitmap = load(FRAMES, selection);
		} else if (key.equals("godbakg_selection")) {
			Durga_Matha_WallpaperService.backgroundBitmap = load(BACKGROUNDS, selection);
		} else if (key.equals("flower_selection")) {
			Durga_Matha_WallpaperService.flowerBitmap = load(FLOWERS, selection);
		}
	}

	/** An index with no image gives null, which draw skips, as the settings screen clears it. */
	Bitmap load(int[] images, int selection) {
		if (selection < 0 || selection >= images.length) {
			return null;
		}
		return BitmapFactory.decodeResource(service.getResources(), images[selection]);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		Durga_Matha_WallpaperService.screenWidth = width;
		Durga_Matha_WallpaperService.screenHeight = height;
		// The god is drawn centred at three quarters of the screen, inside the frame's border.
		Durga_Matha_WallpaperService.scaledWidth = width * 3 / 4;
		Durga_Matha_WallpaperService.scaledHeight = height * 3 / 4;
		for (int i = 0; i < PETALS; i++) {
			petalY[i] = -height * i / (float) PETALS;
		}
		run();
	}

	/** Draws one frame on the given canvas and moves each petal down at its own pace. */
	void draw(Canvas canvas) {
		int width = Durga_Matha_WallpaperService.screenWidth;
		int height = Durga_Matha_WallpaperService.screenHeight;
		int left = (width - Durga_Matha_WallpaperService.scaledWidth) / 2;
		int top = (height - Durga_Matha_WallpaperService.scaledHeight) / 2;
		Rect screen = new Rect(0, 0, width, height);
		drawBitmap(canvas, Durga_Matha_WallpaperService.backgroundBitmap, screen);
		drawBitmap(canvas, Durga_Matha_WallpaperService.godBitmap, new Rect(left, top, width - left, height - top));
		drawBitmap(canvas, Durga_Matha_WallpaperService.frameBitmap, screen);
		Bitmap petal = Durga_Matha_WallpaperService.flowerBitmap;
		if (petal == null) {
			return;
		}
		for (int i = 0; i < PETALS; i++) {
			canvas.drawBitmap(petal, width * (i + 0.5f) / PETALS - petal.getWidth() / 2f, petalY[i], null);
			petalY[i] += 2 + i % 4;
			if (petalY[i] > height) {
				petalY[i] = -petal.getHeight();
			}
		}
	}

	static void drawBitmap(Canvas canvas, Bitmap bitmap, Rect destination) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, null, destination, null);
		}
	}

	/** Draws one frame on the surface, then runs again while the wallpaper is visible. */
	@Override
	public void run() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			draw(canvas);
			holder.unlockCanvasAndPost(canvas);
		}
		handler.removeCallbacks(this);
		if (visible) {
			handler.postDelayed(this, FRAME_DELAY);
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		if (visible) {
			run();
		} else {
			handler.removeCallbacks(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		visible = false;
		handler.removeCallbacks(this);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}
}
