package best.live_wallpapers.durga_maa_live_wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shared by the four chooser screens. Each choice is a row of one or more images; a tap on row i
 * stores i under the chooser's key in the "data" preferences and finishes, back to the settings
 * screen, whose listener redraws the preview.
 */
abstract class ChooserActivity extends Activity implements View.OnClickListener {
	final String key;
	final int[][] choices;

	ChooserActivity(String key, int[][] choices) {
		this.key = key;
		this.choices = choices;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < choices.length; i++) {
			LinearLayout row = new LinearLayout(this);
			row.setPadding(16, 16, 16, 16);
			for (int image : choices[i]) {
				ImageView view = new ImageView(this);
				view.setImageResource(image);
				row.addView(view);
			}
			row.setTag(i);
			row.setOnClickListener(this);
			list.addView(row);
		}
		setContentView(list);
	}

	@Override
	public void onClick(View v) {
		getSharedPreferences("data", MODE_PRIVATE).edit().putInt(key, (Integer) v.getTag()).commit();
		finish();
	}
}
