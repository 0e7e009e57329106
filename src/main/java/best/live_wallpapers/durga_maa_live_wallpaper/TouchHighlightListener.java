package best.live_wallpapers.durga_maa_live_wallpaper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Highlights the close image while it is pressed. It returns false so the click still fires.
 */
class TouchHighlightListener implements View.OnTouchListener {
    final CloseAppDialog dialog;

    TouchHighlightListener(CloseAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            this.dialog.closeView.setBackgroundColor(CloseAppDialog.translucentColor);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            this.dialog.closeView.setBackgroundColor(CloseAppDialog.transparentColor);
            break;
        }
        return false;
    }
}
