/*
 * Plays the shared pulse on the frame button and sets nextScreen to 3. The pulse ends later, so
 * onAnimationEnd reads the new value.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

class FrameClickListener implements View.OnClickListener {
    final Durga_Matha_Settings settingsActivity;

    FrameClickListener(Durga_Matha_Settings activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.settingsActivity.frameSelectView.startAnimation(this.settingsActivity.buttonScaleAnimation);
        this.settingsActivity.nextScreen = 3;
    }
}
