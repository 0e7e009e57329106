/*
 * Makes diya7 visible, then calls scheduleDiyaStep8 on the same launch activity, so that call
 * always comes after diya7 appears.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

class LaunchStepTwoRunnable implements Runnable {
    final Durga_Matha_Main_launch launchActivity;

    LaunchStepTwoRunnable(Durga_Matha_Main_launch activity) {
        this.launchActivity = activity;
    }

    @Override
    public void run() {
        this.launchActivity.diya7.setVisibility(View.VISIBLE);
        this.launchActivity.scheduleDiyaStep8();
    }
}
