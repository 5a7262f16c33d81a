/*
 * Home screen that hosts a banner ad, animates its layout and two buttons, and sends the user from
 * button handlers to the story list, a preview screen, sharing or Play Store pages. onCreate
 * builds the ad strip and fills it with an AdMob banner. It then runs StartAnimations, which also
 * reads the launching intent's extras and shows the MobMatrix app wall when flag1 is 1. Several
 * handlers fire an ad call on the shared AdClass before starting the next activity, and Back shows
 * the app wall before default handling.
 */
package com.jalbenix.moralstories.kids.stories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class KidsHomeView extends Activity {
	Button priview, share, rateme, moreappps, about;
	LinearLayout layout, strip1;
	AdClass ad;

	/**
	 * Creates the AdClass at construction, so every handler uses the same instance and the strip
	 * layout it stores.
	 */
	public KidsHomeView() {
		ad = new AdClass();
	}

	private void StartAnimations() {
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		anim.reset();
	
        RelativeLayout l=(RelativeLayout) findViewById(R.id.home_layout);
        l.clearAnimation();
        l.startAnimation(anim);

        // The same translate Animation object is started on both buttons, so they move in step;
        // the listener set below has empty callbacks.
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        Button b1=(Button) findViewById(R.id.button1);
        b1.clearAnimation();
        b1.startAnimation(anim);
        Button b2=(Button) findViewById(R.id.button2);
        b2.clearAnimation();
        b2.startAnimation(anim);
        
        
        anim.setAnimationListener(new Animation.AnimationListener()  {
             public void onAnimationEnd(Animation a) {}
             public void onAnimationRepeat(Animation a) {}
             public void onAnimationStart(Animation a) {}
          });
        // Needs the launching intent to carry extras, because getExtras() returns null otherwise
        // and the getInt call throws. KidsWelcome passes flag1 = 1 and the story list's Back
        // passes 0, so the app wall shows on arrival from the welcome screen but not when
        // returning from the list.
        Bundle MyFlag=getIntent().getExtras();
        int flag=MyFlag.getInt("flag");
        int flag1=MyFlag.getInt("flag1");
        if(flag1==1) ad.MMAds(this);
		
    }
	@SuppressLint("NewApi")
	public void onAboutClicked(View v){
		
		 Intent i= new Intent(this,KidsAboutView.class);
		 startActivity(i);
		 this.overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		priview = (Button) findViewById(R.id.priview);
		share = (Button) findViewById(R.id.share);
		rateme = (Button) findViewById(R.id.rateme);
		moreappps = (Button) findViewById(R.id.moreapps);
		// Order matters: layout_strip must run before AdMobBanner, which adds its AdView to the
		// strip created here; the strip itself goes into the AdMobAd container from the layout.
		layout = (LinearLayout) findViewById(R.id.AdMobAd);
		strip1 = ad.layout_strip(KidsHomeView.this);
		layout.addView(strip1);
		ad.AdMobBanner(KidsHomeView.this);
		StartAnimations();
	}

	@SuppressLint("NewApi")
	public void onReadClicked(View v) {
		
		// The interstitial loads asynchronously and shows itself once loaded, so it may appear
		// after KidsStoryListView has already started.
		ad.AdMobInterstitial(this);
		
		Intent i = new Intent(KidsHomeView.this, KidsStoryListView.class);
		startActivity(i);
		this.overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_left);
	}
	
	/**
	 * Yes opens this app's Play Store page after a toast; No shows a toast and finishes the home
	 * screen.
	 */
	public void open(){
        
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);
 
        // set dialog message
        alertDialogBuilder
                .setMessage("Please Rate This Application")
                .setPositiveButton("yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int id) {
                                // open the store page
                            	Toast.makeText(KidsHomeView.this,
                                        "You clicked Yes button", Toast.LENGTH_LONG)
                                        .show();
                            	Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalbenix.moralstories.kids.stories"));
                            	startActivity(myIntent);
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int id) {
                                // close the current activity
                            	Toast.makeText(KidsHomeView.this,
                                        "You clicked No button", Toast.LENGTH_LONG)
                                        .show();
                                finish();
                            }
                        });
 
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
 
        // show it
        alertDialog.show();
	}

	public void priview(View v) {
	    ad.RevMobFullPageAd(this);
		Intent i2 = new Intent(KidsHomeView.this, PriviewActivity.class);
		startActivity(i2);
	}

	public void share(View v) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/*");

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Kids Moral Stories");
		sharingIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"Kids Moral Stories. "
								+ "\nDownload this free application and enjoy"
								+ "\nhttps://play.google.com/store/apps/details?id=com.jalbenix.moralstories.kids.stories");
		startActivity(Intent.createChooser(sharingIntent, ""));
	}

	public void rateme(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalbenix.moralstories.kids.stories"));
		startActivity(i);
	}

	public void moreapps(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE+STUDIO"));
		startActivity(i);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The app wall is launched and the key still goes to super.onKeyDown, whose default Back
		// handling finishes this activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ad.MMAppWall(this);

		}

		return super.onKeyDown(keyCode, event);
	}

}
