/*
 * Checks the launch sequence, the home screen's settings button and the close-app dialog,
 * advancing Robolectric's main looper so that posted delays and posted clicks run.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void launchLightsTheLampsInTurnThenOpensHome() {
		Durga_Matha_Main_launch launch = Robolectric.buildActivity(Durga_Matha_Main_launch.class).setup().get();
		// After one STEP_DELAY only the first step has run: diya6 is lit and diya7 is still
		// hidden.
		ShadowLooper.idleMainLooper(Durga_Matha_Main_launch.STEP_DELAY, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, launch.diya6.getVisibility());
		assertEquals(View.INVISIBLE, launch.diya7.getVisibility());
		// Three more delays cover the second and third steps; the third lights diya8, starts the
		// home screen and finishes the launch screen.
		ShadowLooper.idleMainLooper(3 * Durga_Matha_Main_launch.STEP_DELAY, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, launch.diya7.getVisibility());
		assertEquals(View.VISIBLE, launch.diya8.getVisibility());
		assertEquals(Durga_MathaLaunchSettings.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launch.isFinishing());
	}

	@Test
	public void homeButtonOpensSettings() {
		Durga_MathaLaunchSettings home = Robolectric.buildActivity(Durga_MathaLaunchSettings.class).setup().get();
		home.findViewById(R.id.settings).performClick();
		assertEquals(Durga_Matha_Settings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backKeyAsksAndTheHighlightedCloseImageClosesTheApp() {
		Durga_MathaLaunchSettings home = Robolectric.buildActivity(Durga_MathaLaunchSettings.class).setup().get();
		// Both key events are sent because an Activity calls onBackPressed for the back key when
		// the key comes up, not when it goes down.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		CloseAppDialog dialog = (CloseAppDialog) ShadowDialog.getLatestDialog();
		// Back on the dialog itself must leave it open, so only the close image can end the app.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		// Down paints the close image translucent and up restores transparency; the listener
		// returns false, so the up event still leads to a click.
		dialog.closeView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(CloseAppDialog.translucentColor, ((ColorDrawable) dialog.closeView.getBackground()).getColor());
		dialog.closeView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(CloseAppDialog.transparentColor, ((ColorDrawable) dialog.closeView.getBackground()).getColor());
		// The click is posted by the view on touch up, so nothing closes until the looper runs it.
		assertFalse(home.isFinishing());
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());
	}
}
