/*
 * Plays the shared pulse on the god button and sets nextScreen to 2. The pulse ends later, so
 * onAnimationEnd reads the new value.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

class GodClickListener implements View.OnClickListener {
    final Durga_Matha_Settings settingsActivity;

    GodClickListener(Durga_Matha_Settings activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.settingsActivity.godSelectView.startAnimation(this.settingsActivity.buttonScaleAnimation);
        this.settingsActivity.nextScreen = 2;
    }
}
