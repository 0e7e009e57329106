/*
 * Shows a live preview of the wallpaper's god image, frame, background and falling flower petals,
 * built from four integer choices stored in the private "data" preferences, plus four buttons that
 * each open another activity. onCreate reads the choices, sets the button icons, loads the
 * animations and calls all four update methods. After that, onSharedPreferenceChanged reruns only
 * the update for the key that changed. Each update restarts the nine petal falls, the god zoom and
 * the frame fade-in, so any change replays the whole scene. A button tap stores a screen number in
 * nextScreen and plays the shared pulse animation, and the end of that pulse opens the screen.
 */
package best.live_wallpapers.durga_maa_live_wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Durga_Matha_Settings extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener,Animation.AnimationListener{
	/**
	 * Nine petal views: updateFlower gives them their images, and every update method restarts
	 * their fall animations.
	 */
	ImageView petalView1,petalView2,petalView3,petalView4,petalView5,petalView6,petalView7,petalView8,petalView9;
	public ImageView bgSelectView;
	public ImageView godSelectView; 
	public ImageView frameSelectView;
	public ImageView flowerSelectView;
	SharedPreferences prefs;
	/**
	 * The four click listeners write nextScreen (1 background, 2 god, 3 frame, 4 flower) and
	 * onAnimationEnd reads it; it starts at 0 and is never reset here, so it keeps the last tapped
	 * button.
	 */
	int flowerSelection,nextScreen;
	/**
	 * Each of these indices maps 0 through 4 to an image in its update method; any other value
	 * matches no branch.
	 */
	int godSelection,frameSelection,godBgSelection;
	ImageView backgroundView;
	ImageView godView;
	ImageView frameView;
	/**
	 * All four buttons share this one buttonScaleAnimation instance, and this activity is its
	 * listener, so every button pulse ends in onAnimationEnd.
	 */
	Animation zoomAnimation,buttonScaleAnimation;
	/**
	 * Each petal gets its own instance, even where two of them load the same resource, so every
	 * petal runs a separate copy.
	 */
	Animation fallAnimation1,fallAnimation2,fallAnimation3,fallAnimation4,fallAnimation5,fallAnimation6,fallAnimation7,fallAnimation8,fallAnimation9;
	/**
	 * A new object replaces this one on every ACTION_DOWN in onTouchEvent; ACTION_UP and
	 * ACTION_MOVE use whichever object is newest.
	 */
	private com.a.a.d sparkles;
	Animation bottomToTopAnimation,rightToLeftAnimation,fadeInAnimation;
	/**
	 * flowerBitmap holds the chosen colour; updateFlower decodes the other three on every call for
	 * the mixed layout of choice 0.
	 */
	Bitmap flowerBitmap,flowerWhiteBitmap,flowerPinkBitmap,flowerGrayBitmap;
	LinearLayout buttonsLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ganesh_settings);
		
		// Show the interstitial ad if one is loaded
		if((!Durga_MathaLaunchSettings.adShown && Durga_MathaLaunchSettings.adCounter == 0) ||
				(Durga_MathaLaunchSettings.adShown && Durga_MathaLaunchSettings.adCounter > 0)){
			// Only two cases reach this check: the flag is false and the counter is 0, or the flag
			// is true and the counter is above 0; any other pairing skips the ad block.
			if(Durga_MathaLaunchSettings.interstitialAd.a()){
				Durga_MathaLaunchSettings.interstitialAd.b();
			}
		}
		
		
		buttonsLayout = findViewById(R.id.buttonslayout);
		godSelectView= findViewById(R.id.selectgod);
		frameSelectView = findViewById(R.id.selectframe);
		flowerSelectView = findViewById(R.id.selectflower);
		bgSelectView = findViewById(R.id.selectbg);
		petalView1 = findViewById(R.id.f1);
		petalView2= findViewById(R.id.f2);
		petalView3 = findViewById(R.id.f3);
		petalView4 = findViewById(R.id.f4);
		petalView5 = findViewById(R.id.f5);
		petalView6 = findViewById(R.id.f6);
		petalView7 = findViewById(R.id.f7);
		petalView8 = findViewById(R.id.f8);
		petalView9 = findViewById(R.id.f9);
		// Registering this activity makes later writes to the four
		// selection keys redraw the preview through onSharedPreferenceChanged, until onDestroy.
		prefs = getSharedPreferences("data", MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		 // A missing key reads as 0, so the first run shows choice 0 for all four parts.
		 godSelection = prefs.getInt("god_selection", 0);
		 frameSelection = prefs.getInt("frame_selection", 0);
		 godBgSelection = prefs.getInt("godbakg_selection", 0);
		 flowerSelection = prefs.getInt("flower_selection", 0);
		 
		 // Icon indices do not follow the drawable numbers: 0 picks god_bicon2 and 1 picks
		 // god_bicon1; a value outside 0 to 4 keeps the layout's own image.
		 if(godSelection == 0){
			 godSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_bicon2));
		 }else if(godSelection == 1){
			 godSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_bicon1));
		 }else if(godSelection == 2){
			 godSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_bicon3));
		 }else if(godSelection == 3){
			 godSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_bicon5));
		 }else if(godSelection == 4){
			 godSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_bicon6));
		 }
		 
		 if(frameSelection == 0){
			 frameSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.frame_bicon11));
		 }else if(frameSelection == 1){
			 frameSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.frame_bicon22));
		 }else if(frameSelection == 2){
			 frameSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.frame_bicon33));
		 }else if(frameSelection == 3){
			 frameSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.frame_bicon44));
		 }else if(frameSelection == 4){
			 frameSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.frame_bicon55));
		 }
		 
		 // Index 0 picks god_iconbgf33 and index 4 picks god_iconbgf11, so the index does not
		 // follow the file number.
		 if(godBgSelection == 0){
			 bgSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_iconbgf33));
		 }else if(godBgSelection == 1){
			 bgSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_iconbgf44));
		 }else if(godBgSelection == 2){
			 bgSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_iconbgf55));
		 }else if(godBgSelection == 3){
			 bgSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_iconbgf22));
		 }else if(godBgSelection == 4){
			 bgSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.god_iconbgf11));
		 } 
		 
		 // Flower choices 0 and 2 both show the flower_22 icon; choice 0 is the mixed-colour case
		 // that updateFlower handles.
		 if(flowerSelection == 1){
			 flowerSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.flower_11));
		 }else if(flowerSelection ==2){
			 flowerSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.flower_22));
		 }else if(flowerSelection ==3){
			 flowerSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.flower_33));
		 }else if(flowerSelection ==0){
			 flowerSelectView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.flower_22));
		 }
		
		fallAnimation1 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling1);
		fallAnimation2 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling2);
		fallAnimation3 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling3);
		fallAnimation4 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling4);
		fallAnimation5 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling5);
		fallAnimation6 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling5);
		fallAnimation7 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling3);
		fallAnimation8 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling2);
		fallAnimation9 = AnimationUtils.loadAnimation(getApplication(),R.anim.falling1);
		bottomToTopAnimation = AnimationUtils.loadAnimation(getApplication(),R.anim.b2u);
		rightToLeftAnimation = AnimationUtils.loadAnimation(getApplication(),R.anim.right2left);
		backgroundView = findViewById(R.id.background);
		godView = findViewById(R.id.god);
		frameView = findViewById(R.id.frame);
		zoomAnimation = AnimationUtils.loadAnimation(getApplication(),R.anim.zoom);
		fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
		buttonScaleAnimation = AnimationUtils.loadAnimation(getApplication(),R.anim.button_scale);
		// Only buttonScaleAnimation gets this listener, so onAnimationEnd reacts to a button pulse
		// and never to the scene animations.
		buttonScaleAnimation.setAnimationListener(this);
		// The button row slides in once, on creation; the update calls below do not replay it.
		buttonsLayout.startAnimation(bottomToTopAnimation);
		
		// updateFlower runs last, so it sets the petal images before the final restart of their
		// falls.
		updateGod();
		updateFrame();
		updateBackground();
		updateFlower();
		bgSelectView.setOnClickListener(new BackgroundClickListener(this));
		godSelectView.setOnClickListener(new GodClickListener(this));
		frameSelectView.setOnClickListener(new FrameClickListener(this));
		flowerSelectView.setOnClickListener(new FlowerClickListener(this));
	}
	
	
	/**
	 * Decodes the god image for godSelection and shows it. Index 3 decodes god_5 and index 4
	 * decodes god_6. For any value outside 0 to 4, god stays null and that null is passed to
	 * godView.
	 */
	public void updateGod(){
		Bitmap god = null;
		 
		 if(godSelection == 0){
			 god = BitmapFactory.decodeResource(getResources(), R.drawable.god_1);
		 }else if(godSelection == 1){
			 god = BitmapFactory.decodeResource(getResources(), R.drawable.god_2);
		 }else if(godSelection == 2){
			 god = BitmapFactory.decodeResource(getResources(), R.drawable.god_3);
		 }else if(godSelection == 3){
			 god = BitmapFactory.decodeResource(getResources(), R.drawable.god_5);
		 }else if(godSelection == 4){
			 god = BitmapFactory.decodeResource(getResources(), R.drawable.god_6);
		 }
		 
		 
		 
		 // Restarting the petals here means a change of god replays the whole scene, the same as
		 // the other update methods do.
		 petalView1.startAnimation(fallAnimation1);
			petalView2.startAnimation(fallAnimation2);
			petalView3.startAnimation(fallAnimation3);
			petalView4.startAnimation(fallAnimation4);
			petalView5.startAnimation(fallAnimation5);
			petalView6.startAnimation(fallAnimation6);
			petalView7.startAnimation(fallAnimation7);
			petalView8.startAnimation(fallAnimation8);
			petalView9.startAnimation(fallAnimation9);

		godView.setImageBitmap(god);
		godView.startAnimation(zoomAnimation);
		frameView.startAnimation(fadeInAnimation);
	}
	
	/**
	 * Choices 0 and 1 both decode flowerwhite. A value outside 0 to 3 leaves flowerBitmap as the
	 * previous call set it, or null on the first call.
	 */
	public void updateFlower(){
		if(flowerSelection == 1){
			 flowerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowerwhite);
		 }else if(flowerSelection ==2){
			 flowerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowerpink);
		 }else if(flowerSelection ==3){
			 flowerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowergray);
		 }else if(flowerSelection ==0){
			 flowerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowerwhite);
		 }
		
		 flowerWhiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowerwhite);
		 flowerPinkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowerpink);
		 flowerGrayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flowergray);
		 // Choice 0 ignores flowerBitmap and gives the petals three colours in groups of three.
		 // Any other value gives all nine flowerBitmap; for example, choice 2 decodes flowerpink
		 // and paints all nine pink.
		 if(flowerSelection ==0){
			 
			 // Petals 1 to 3 are white, 4 to 6 pink and 7 to 9 gray.
			 petalView1.setImageBitmap(flowerWhiteBitmap);
			 petalView2.setImageBitmap(flowerWhiteBitmap);
			 petalView3.setImageBitmap(flowerWhiteBitmap);
			 petalView4.setImageBitmap(flowerPinkBitmap);
			 petalView5.setImageBitmap(flowerPinkBitmap);
			 petalView6.setImageBitmap(flowerPinkBitmap);
			 petalView7.setImageBitmap(flowerGrayBitmap);
			 petalView8.setImageBitmap(flowerGrayBitmap);
			 petalView9.setImageBitmap(flowerGrayBitmap);
		 }else{
			 petalView1.setImageBitmap(flowerBitmap);
			 petalView2.setImageBitmap(flowerBitmap);
			 petalView3.setImageBitmap(flowerBitmap);
			 petalView4.setImageBitmap(flowerBitmap);
			 petalView5.setImageBitmap(flowerBitmap);
			 petalView6.setImageBitmap(flowerBitmap);
			 petalView7.setImageBitmap(flowerBitmap);
			 petalView8.setImageBitmap(flowerBitmap);
			 petalView9.setImageBitmap(flowerBitmap);
		 }
		 
		 petalView1.startAnimation(fallAnimation1);
			petalView2.startAnimation(fallAnimation2);
			petalView3.startAnimation(fallAnimation3);
			petalView4.startAnimation(fallAnimation4);
			petalView5.startAnimation(fallAnimation5);
			petalView6.startAnimation(fallAnimation6);
			petalView7.startAnimation(fallAnimation7);
			petalView8.startAnimation(fallAnimation8);
			petalView9.startAnimation(fallAnimation9);
		godView.startAnimation(zoomAnimation);
		frameView.startAnimation(fadeInAnimation);
	}
	
	/**
	 * Index 2 decodes frame55 and index 4 decodes frame33; a value outside 0 to 4 leaves frame
	 * null, and that null is set on frameView.
	 */
	public void updateFrame(){
		Bitmap frame = null;
		 
		 if(frameSelection == 0){
			 frame = BitmapFactory.decodeResource(getResources(), R.drawable.frame11);
		 }else if(frameSelection == 1){
			 frame = BitmapFactory.decodeResource(getResources(), R.drawable.frame22);
		 }else if(frameSelection == 2){
			 frame = BitmapFactory.decodeResource(getResources(), R.drawable.frame55);
		 }else if(frameSelection == 3){
			 frame = BitmapFactory.decodeResource(getResources(), R.drawable.frame44);
		 }else if(frameSelection == 4){
			 frame = BitmapFactory.decodeResource(getResources(), R.drawable.frame33);
		 }
		 
		 petalView1.startAnimation(fallAnimation1);
			petalView2.startAnimation(fallAnimation2);
			petalView3.startAnimation(fallAnimation3);
			petalView4.startAnimation(fallAnimation4);
			petalView5.startAnimation(fallAnimation5);
			petalView6.startAnimation(fallAnimation6);
			petalView7.startAnimation(fallAnimation7);
			petalView8.startAnimation(fallAnimation8);
			petalView9.startAnimation(fallAnimation9);

		 frameView.setImageBitmap(frame);
		 frameView.startAnimation(fadeInAnimation);
		 godView.startAnimation(zoomAnimation);
	}
	
	/**
	 * Index 4 decodes bkg_6; a value outside 0 to 4 leaves background null, and that null is set
	 * on backgroundView.
	 */
	public void updateBackground(){
		Bitmap background = null;
		 
		 if(godBgSelection == 0){
			 background = BitmapFactory.decodeResource(getResources(), R.drawable.bkg_1);
		 }else if(godBgSelection == 1){
			 background = BitmapFactory.decodeResource(getResources(), R.drawable.bkg_2);
		 }else if(godBgSelection == 2){
			 background = BitmapFactory.decodeResource(getResources(), R.drawable.bkg_3);
		 }else if(godBgSelection == 3){
			 background = BitmapFactory.decodeResource(getResources(), R.drawable.bkg_4);
		 }else if(godBgSelection == 4){
			 background = BitmapFactory.decodeResource(getResources(), R.drawable.bkg_6);
		 }
		 
		 petalView1.startAnimation(fallAnimation1);
			petalView2.startAnimation(fallAnimation2);
			petalView3.startAnimation(fallAnimation3);
			petalView4.startAnimation(fallAnimation4);
			petalView5.startAnimation(fallAnimation5);
			petalView6.startAnimation(fallAnimation6);
			petalView7.startAnimation(fallAnimation7);
			petalView8.startAnimation(fallAnimation8);
			petalView9.startAnimation(fallAnimation9);
		 
		 backgroundView.setImageBitmap(background);
		frameView.startAnimation(fadeInAnimation);
		godView.startAnimation(zoomAnimation);
	}


	/**
	 * For each of the four keys, the new value is stored (read with 0 as the default) and only
	 * that key's update method reruns; any other key is ignored.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		 
		 if(key.equals("god_selection")){
			 godSelection = sharedPreferences.getInt(key, 0);
			 updateGod();
		 }else if(key.equals("frame_selection")){
			 frameSelection = sharedPreferences.getInt(key, 0);
			 updateFrame();
		 }else if(key.equals("godbakg_selection")){
			 godBgSelection = sharedPreferences.getInt(key, 0);
			 updateBackground();
		 }else if(key.equals("flower_selection")){
			 flowerSelection = sharedPreferences.getInt(key, 0);
			 updateFlower();
		 }
		 
	}


	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops later preference writes from reaching this
		// destroyed activity and its views.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}


	/**
	 * Left empty: only the end of the pulse matters to this activity.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		
	}


	/**
	 * Example: tapping the god button sets nextScreen to 2, the pulse plays, and its end opens
	 * Durga_Matha. Before any tap, nextScreen is 0 and no branch matches, so nothing opens.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// Open the screen chosen by the tapped button
		if(nextScreen == 1){
			startActivity(new Intent(getApplication(),Durga_Matha_Background.class));
		}else if(nextScreen == 2){
			startActivity(new Intent(getApplication(),Durga_Matha.class));
		}else if(nextScreen == 3){
			startActivity(new Intent(getApplication(),Durga_Matha_Frame.class));
		}else if(nextScreen == 4){
			startActivity(new Intent(getApplication(),Durga_Matha_Flowers.class));
		}
		
	}


	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	/**
	 * Returns true for every event. ACTION_UP and ACTION_MOVE depend on an earlier ACTION_DOWN
	 * having set sparkles, and other actions do nothing.
	 */
	@Override 
	public boolean onTouchEvent(MotionEvent event){


		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:

     			// A new object is built on every press and replaces the previous one, so each
     			// gesture works with its own object.
     			sparkles = new com.a.a.d(this, 400, R.drawable.sparkle_stars_white_4, 1000L);
     			sparkles.b(0.7f, 1.3f);
     			sparkles.a(0.05f, 0.1f);
     			sparkles.c(90.0f, 180.0f);
     			sparkles.a(200L, new AccelerateInterpolator());
				sparkles.a((int)event.getX(), (int)event.getY(),40);
			break;

		case MotionEvent.ACTION_UP:
			sparkles.a();
			break;

		case MotionEvent.ACTION_MOVE:

			// Each move passes the current touch point, truncated to whole pixels.
			sparkles.a((int)event.getX(), (int)event.getY());
			break;

		}
		return true;

	}


}
