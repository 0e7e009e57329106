/*
 * Builds a dialog with no title bar, styled with custom_dialog_theme, around the customdialog
 * layout. Its close view gets a touch listener and a click listener, and both are given this
 * dialog.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class CloseAppDialog extends Dialog{
	Activity activity;
	ImageView closeView;
	final static int transparentColor = Color.argb(0, 185, 185, 185);
	final static int translucentColor = Color.argb(155, 185, 185, 185);
	public CloseAppDialog(Activity activity){
		super(activity,R.style.custom_dialog_theme);
		this.activity = activity;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState );
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.customdialog );
        // The dialog is not cancelable, so neither the back key nor a touch outside the window
        // dismisses it.
        this.setCancelable(false);
        closeView = findViewById(R.id.closeapp);
        closeView.setOnTouchListener(new TouchHighlightListener(this));
        closeView.setOnClickListener(new CloseClickListener(this));
	}
}
