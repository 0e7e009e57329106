/*
 * Each onCreateEngine call returns a new DurgaWallpaperEngine bound to this service. Only the
 * newest engine is kept in the field, which onDestroy clears. The size and bitmap fields are
 * static, so they outlive any single engine or service instance.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

public class Durga_Matha_WallpaperService extends WallpaperService {
     static int screenWidth;
     static int screenHeight;
     public static int scaledWidth;
     public static int scaledHeight;
     public static Bitmap backgroundBitmap;
     public static Bitmap godBitmap;
     public static Bitmap frameBitmap;
     public static Bitmap flowerBitmap;
     private DurgaWallpaperEngine engine;

    @Override
    public void onCreate() {
       super.onCreate();
       
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
         engine = new DurgaWallpaperEngine(this);
        return engine;
    }

    @Override
    public void onDestroy() {
    	engine = null;
        super.onDestroy();
    }

}
