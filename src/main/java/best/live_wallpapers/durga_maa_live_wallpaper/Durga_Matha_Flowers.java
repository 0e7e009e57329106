package best.live_wallpapers.durga_maa_live_wallpaper;

/**
 * Petal chooser: stores flower_selection. Choice 0 is the mixed set of white, pink and gray petals.
 */
public class Durga_Matha_Flowers extends ChooserActivity {
	public Durga_Matha_Flowers() {
		super("flower_selection", new int[][] { { R.drawable.flowerwhite, R.drawable.flowerpink, R.drawable.flowergray },
				{ R.drawable.flower_11 }, { R.drawable.flower_22 }, { R.drawable.flower_33 } });
	}
}
