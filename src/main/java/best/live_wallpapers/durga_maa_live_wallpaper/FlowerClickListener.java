/*
 * Plays the shared pulse on the flower button and sets nextScreen to 4. The pulse ends later, so
 * onAnimationEnd reads the new value.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

class FlowerClickListener implements View.OnClickListener {
    final Durga_Matha_Settings settingsActivity;

    FlowerClickListener(Durga_Matha_Settings activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        this.settingsActivity.flowerSelectView.startAnimation(this.settingsActivity.buttonScaleAnimation);
        this.settingsActivity.nextScreen = 4;
    }
}
