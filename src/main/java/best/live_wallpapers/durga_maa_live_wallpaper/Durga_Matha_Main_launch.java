package best.live_wallpapers.durga_maa_live_wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * Launch screen. The lamps diya6, diya7 and diya8 light one after another, each after the same
 * delay (LaunchStepOne/Two/ThreeRunnable); the last step opens Durga_MathaLaunchSettings.
 */
public class Durga_Matha_Main_launch extends Activity {
	static final long STEP_DELAY = 700L;
	ImageView diya6, diya7, diya8;
	final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_launch);
		diya6 = findViewById(R.id.diya6);
		diya7 = findViewById(R.id.diya7);
		diya8 = findViewById(R.id.diya8);
		handler.postDelayed(new LaunchStepOneRunnable(this), STEP_DELAY);
	}

	void scheduleDiyaStep7() {
		handler.postDelayed(new LaunchStepTwoRunnable(this), STEP_DELAY);
	}

	void scheduleDiyaStep8() {
		handler.postDelayed(new LaunchStepThreeRunnable(this), STEP_DELAY);
	}
}
