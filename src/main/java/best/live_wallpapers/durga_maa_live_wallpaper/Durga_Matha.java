package best.live_wallpapers.durga_maa_live_wallpaper;

/**
 * God chooser: stores god_selection, each choice shown with the icon that the settings screen maps to it.
 */
public class Durga_Matha extends ChooserActivity {
	public Durga_Matha() {
		super("god_selection", new int[][] { { R.drawable.god_bicon2 }, { R.drawable.god_bicon1 }, { R.drawable.god_bicon3 },
				{ R.drawable.god_bicon5 }, { R.drawable.god_bicon6 } });
	}
}
