/*
 * Background chooser screen: tapping row i stores i under godbakg_selection, which the wallpaper
 * engine reads as an index into BACKGROUNDS.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

/**
 * Background chooser: stores godbakg_selection.
 */
public class Durga_Matha_Background extends ChooserActivity {
	public Durga_Matha_Background() {
		super("godbakg_selection", new int[][] { { R.drawable.god_iconbgf33 }, { R.drawable.god_iconbgf44 }, { R.drawable.god_iconbgf55 },
				{ R.drawable.god_iconbgf22 }, { R.drawable.god_iconbgf11 } });
	}
}
