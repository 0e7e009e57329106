/*
 * Drives the settings screen, its touch sparkles, its ad check and the four choosers against the
 * shared "data" preferences. It tells which image a view shows by comparing one pixel's colour
 * with that of the expected drawable.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
	/**
	 * The same preferences file the app uses, so edits made here reach the listeners the screens
	 * register.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	/** The colour of an image, read where every placeholder shape is solid. */
	static int color(Bitmap bitmap) {
		// One pixel stands for the whole image, so two drawables of the same solid colour would
		// compare equal.
		return bitmap.getPixel(0, bitmap.getHeight() / 2);
	}

	static int color(int drawable) {
		return color(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable));
	}

	static int color(View view) {
		// Throws ClassCastException unless the view is an ImageView holding a BitmapDrawable.
		return color(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap());
	}

	static Durga_Matha_Settings open() {
		return Robolectric.buildActivity(Durga_Matha_Settings.class).setup().get();
	}

	@Test
	public void previewShowsTheSavedChoicesAndRedrawsOnAChange() {
		// Worked mapping: god 3 gives icon god_bicon5 and image god_5, frame 2 gives frame_bicon33
		// and frame55, background 4 gives god_iconbgf11 and bkg_6, and flower 0 gives icon
		// flower_22 with white, pink and gray petals.
		prefs().edit().putInt("god_selection", 3).putInt("frame_selection", 2).putInt("godbakg_selection", 4).putInt("flower_selection", 0).commit();
		Durga_Matha_Settings settings = open();
		assertEquals(color(R.drawable.god_bicon5), color(settings.godSelectView));
		assertEquals(color(R.drawable.frame_bicon33), color(settings.frameSelectView));
		assertEquals(color(R.drawable.god_iconbgf11), color(settings.bgSelectView));
		assertEquals(color(R.drawable.flower_22), color(settings.flowerSelectView));
		assertEquals(color(R.drawable.god_5), color(settings.godView));
		assertEquals(color(R.drawable.frame55), color(settings.frameView));
		assertEquals(color(R.drawable.bkg_6), color(settings.backgroundView));
		assertEquals(color(R.drawable.flowerwhite), color(settings.petalView1));
		assertEquals(color(R.drawable.flowerpink), color(settings.petalView4));
		assertEquals(color(R.drawable.flowergray), color(settings.petalView9));
		// The open screen redraws from its preference listener: flower 3 turns petalView1 gray
		// without reopening.
		prefs().edit().putInt("flower_selection", 3).commit();
		assertEquals(color(R.drawable.flowergray), color(settings.petalView1));
		// Index 7 is past the five gods, so the preview is left with a drawable whose bitmap is
		// null.
		prefs().edit().putInt("god_selection", 7).commit();
		assertNull(((BitmapDrawable) settings.godView.getDrawable()).getBitmap());
		// A destroyed screen keeps frameSelection at 2 after a later change, so its listener no
		// longer fires once it is destroyed.
		Durga_Matha_Settings closed = Robolectric.buildActivity(Durga_Matha_Settings.class).setup().destroy().get();
		prefs().edit().putInt("frame_selection", 1).commit();
		assertEquals(2, closed.frameSelection);
	}

	@Test
	public void loadedAdShowsOnlyWhenShownAndCounterAgree() {
		// With adShown true, opening the screen leaves the ad loaded, so it was not shown; with
		// adShown false the next open uses it up through b().
		Durga_MathaLaunchSettings.interstitialAd.loaded = true;
		Durga_MathaLaunchSettings.adShown = true;
		open();
		assertTrue(Durga_MathaLaunchSettings.interstitialAd.a());
		Durga_MathaLaunchSettings.adShown = false;
		open();
		assertFalse(Durga_MathaLaunchSettings.interstitialAd.a());
	}

	@Test
	public void touchEmitsSparklesThatDieOutAfterTheyHaveLived() {
		Durga_Matha_Settings settings = open();
		ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
		int views = decor.getChildCount();
		// Down at (100, 100) then a move to (150, 150), with 100 ms idles so the sparkle emitter
		// ticks and emits particles.
		settings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		settings.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 150, 150, 0));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		// The sparkle view is added after the decor's existing children, so it sits at index
		// views.
		View sparkles = decor.getChildAt(views);
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		sparkles.draw(new Canvas(screen));
		// Compared with a blank bitmap of the same size, so the assertion holds only if at least
		// one sparkle was drawn.
		assertFalse(screen.sameAs(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
		// Up stops the emitting; live particles play out, so the view is still there 900 ms later
		// and has removed itself 300 ms after that.
		settings.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 150, 150, 0));
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		assertEquals(views + 1, decor.getChildCount());
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(views, decor.getChildCount());
	}

	@Test
	public void eachButtonOpensItsChooserOnceItsAnimationHasEnded() {
		Durga_Matha_Settings settings = open();
		open();
		View[] buttons = { settings.bgSelectView, settings.godSelectView, settings.frameSelectView, settings.flowerSelectView };
		Class<?>[] choosers = { Durga_Matha_Background.class, Durga_Matha.class, Durga_Matha_Frame.class, Durga_Matha_Flowers.class };
		for (int i = 0; i < 4; i++) {
			// The click only starts buttonScaleAnimation; the chooser opens when the animation
			// ends, so nothing has started until the looper advances a second.
			buttons[i].performClick();
			assertEquals(settings.buttonScaleAnimation, buttons[i].getAnimation());
			assertNull(shadowOf(settings).getNextStartedActivity());
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals(choosers[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void eachChooserStoresTheTappedIndexAndTheSettingsScreenRedraws() {
		// Cleared, so every selection starts at the default 0 before the choosers write theirs.
		prefs().edit().clear().commit();
		Durga_Matha_Settings settings = open();
		Object[][] cases = {
				{ Durga_Matha.class, "god_selection", settings.godView, R.drawable.god_3 },
				{ Durga_Matha_Frame.class, "frame_selection", settings.frameView, R.drawable.frame55 },
				{ Durga_Matha_Background.class, "godbakg_selection", settings.backgroundView, R.drawable.bkg_3 },
				{ Durga_Matha_Flowers.class, "flower_selection", settings.petalView1, R.drawable.flowerpink } };
		for (Object[] c : cases) {
			Activity chooser = Robolectric.buildActivity(((Class<?>) c[0]).asSubclass(Activity.class)).setup().get();
			// The content frame's first child is the chooser's vertical list of rows, and child 2
			// is the third choice.
			ViewGroup list = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
			list.getChildAt(2).performClick();
			assertEquals(2, prefs().getInt((String) c[1], 0));
			assertTrue(chooser.isFinishing());
			// Index 2 maps to god_3, frame55 and bkg_3, and to a pink first petal; the settings
			// screen left open has redrawn through its listener.
			assertEquals(color((int) c[3]), color((View) c[2]));
		}
	}
}
