/*
 * Runs the wallpaper engine on a canvas of its own and checks by pixel colour which bitmaps it
 * draws. It also checks that the engine follows a preference change, that petals wrap back to the
 * top and that its Handler loop stops while hidden.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import static best.live_wallpapers.durga_maa_live_wallpaper.SettingsTest.color;
import static best.live_wallpapers.durga_maa_live_wallpaper.SettingsTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	@Test
	public void engineDrawsTheChosenImagesFollowsChangesAndStopsWhileHidden() {
		// Expected images: god 1 is god_2, frame 3 is frame44, background 2 is bkg_3 and flower 2
		// is flowerpink.
		prefs().edit().putInt("god_selection", 1).putInt("frame_selection", 3).putInt("godbakg_selection", 2).putInt("flower_selection", 2).commit();
		DurgaWallpaperEngine engine = (DurgaWallpaperEngine) Robolectric.setupService(Durga_Matha_WallpaperService.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		// At 300 × 400 the god fills 225 × 300 from (37, 50) to (263, 350), so (150, 200) falls on
		// the god, (25, 200) falls on the background left of it, and (2, 200) falls on the frame's
		// border.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 300, 400);
		Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
		engine.draw(new Canvas(frame));
		assertEquals(color(R.drawable.bkg_3), frame.getPixel(25, 200));
		assertEquals(color(R.drawable.god_2), frame.getPixel(150, 200));
		assertEquals(color(R.drawable.frame44), frame.getPixel(2, 200));
		// Petal 0 is centred at x = 300 × 0.5 / 9 ≈ 16.7.
		assertEquals(color(R.drawable.flowerpink), frame.getPixel(16, 8));
		prefs().edit().putInt("god_selection", 4).commit();
		engine.draw(new Canvas(frame));
		assertEquals(color(R.drawable.god_6), frame.getPixel(150, 200));
		// Petal 0 moves 2 px a frame, so 250 frames add 500 px, more than the 400 px height; it
		// stays on screen only by wrapping back above the top.
		for (int i = 0; i < 250; i++) {
			engine.draw(new Canvas(frame));
		}
		assertTrue(engine.petalY[0] < 400);
		engine.onVisibilityChanged(true);
		// Becoming visible draws a frame and posts the next one; hiding removes the posted
		// callback.
		assertTrue(engine.handler.hasCallbacks(engine));
		engine.onVisibilityChanged(false);
		assertFalse(engine.handler.hasCallbacks(engine));
	}
}
