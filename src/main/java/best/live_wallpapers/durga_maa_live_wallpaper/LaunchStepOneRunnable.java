/*
 * Makes diya6 visible, then calls scheduleDiyaStep7 on the same launch activity, so that call
 * always comes after diya6 appears.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

class LaunchStepOneRunnable implements Runnable {
    final Durga_Matha_Main_launch launchActivity;

    LaunchStepOneRunnable(Durga_Matha_Main_launch activity) {
        this.launchActivity = activity;
    }

    @Override
    public void run() {
        this.launchActivity.diya6.setVisibility(View.VISIBLE);
        this.launchActivity.scheduleDiyaStep7();
    }
}
