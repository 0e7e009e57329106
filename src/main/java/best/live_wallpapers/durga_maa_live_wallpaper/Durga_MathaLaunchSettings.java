package best.live_wallpapers.durga_maa_live_wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ads.InterstitialAd;

/**
 * Home screen that the launch opens. Its button opens Durga_Matha_Settings, and the back key asks
 * through CloseAppDialog before the app closes. The ad fields are read by Durga_Matha_Settings.
 */
public class Durga_MathaLaunchSettings extends Activity {
	static boolean adShown;
	static int adCounter;
	static InterstitialAd interstitialAd = new InterstitialAd();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch_settings);
		findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Durga_MathaLaunchSettings.this, Durga_Matha_Settings.class));
			}
		});
	}

	@Override
	public void onBackPressed() {
		new CloseAppDialog(this).show();
	}
}
