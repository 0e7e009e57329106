package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.View;

/**
 * Dismisses the dialog and finishes its activity, which closes the app.
 */
class CloseClickListener implements View.OnClickListener {
    final CloseAppDialog dialog;

    CloseClickListener(CloseAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.dialog.activity.finish();
    }
}
