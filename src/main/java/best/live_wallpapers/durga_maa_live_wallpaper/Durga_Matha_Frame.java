/*
 * Frame chooser screen: tapping row i stores i under frame_selection, which the wallpaper engine
 * reads as an index into FRAMES.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

/**
 * Frame chooser: stores frame_selection.
 */
public class Durga_Matha_Frame extends ChooserActivity {
	public Durga_Matha_Frame() {
		super("frame_selection", new int[][] { { R.drawable.frame_bicon11 }, { R.drawable.frame_bicon22 }, { R.drawable.frame_bicon33 },
				{ R.drawable.frame_bicon44 }, { R.drawable.frame_bicon55 } });
	}
}
