/*
 * Plays the shared pulse animation on the background button and sets nextScreen to 1, which the
 * activity's onAnimationEnd reads to open the matching screen.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
    final Durga_Matha_Settings settingsActivity;

    BackgroundClickListener(Durga_Matha_Settings activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.settingsActivity.bgSelectView.startAnimation(this.settingsActivity.buttonScaleAnimation);
        this.settingsActivity.nextScreen = 1;
    }
}
