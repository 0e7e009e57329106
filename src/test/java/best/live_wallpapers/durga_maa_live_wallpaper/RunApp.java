/*
 * Walks the app's chain of screens under Robolectric, one activity at a time, and writes each
 * screen and then one wallpaper frame as PNG files.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (mvn -q test -Dtest=RunApp): does a device's part. It launches the app as the launcher
 * would, follows each screen that opens, then draws a frame of the wallpaper as its picker would,
 * saving a picture of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	@Test
	public void run() throws Exception {
		// FileOutputStream in save needs the directory to exist already, or it throws
		// FileNotFoundException.
		new File("target/screens").mkdirs();
		Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), Durga_Matha_Main_launch.class);
		while (next != null) {
			// The short class name carries a leading dot for classes inside the package, e.g.
			// ".Durga_Matha_Main_launch", so substring(1) drops it to give the file name.
			String name = next.getComponent().getShortClassName().substring(1);
			Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			// Three seconds of posted work covers the launch screen's three 700 ms lamp steps, so
			// its last step has started the next screen before the picture is taken.
			ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
			View screen = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			save(name, bitmap);
			// The loop ends on the first screen that starts nothing, when this returns null.
			next = shadowOf(activity).getNextStartedActivity();
		}
		Durga_Matha_WallpaperService service = Robolectric.setupService(Durga_Matha_WallpaperService.class);
		// Order matters: onCreate loads the chosen bitmaps from the preferences, and
		// onSurfaceChanged sets the sizes and petal rows that draw needs.
		DurgaWallpaperEngine engine = (DurgaWallpaperEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 320, 470);
		Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		engine.draw(new Canvas(bitmap));
		save("wallpaper", bitmap);
	}

	static void save(String name, Bitmap bitmap) throws Exception {
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			// PNG is lossless, so the quality argument 100 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(name + ": target/screens/" + name + ".png");
	}
}
