/*
 * Makes diya8 visible, opens Durga_MathaLaunchSettings, then finishes the launch activity, so back
 * navigation does not return to it.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.content.Intent;
import android.view.View;

class LaunchStepThreeRunnable implements Runnable {
    final Durga_Matha_Main_launch launchActivity;

    LaunchStepThreeRunnable(Durga_Matha_Main_launch activity) {
        this.launchActivity = activity;
    }

    @Override
    public void run() {
        this.launchActivity.diya8.setVisibility(View.VISIBLE);
        this.launchActivity.startActivity(new Intent(this.launchActivity, Durga_MathaLaunchSettings.class));
        this.launchActivity.finish();
    }
}
