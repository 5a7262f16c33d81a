/*
 * Splash screen: onCreate shows the welcome layout, and StartAnimations fades it in while the pot
 * image slides, with a listener on the slide. When that slide ends, a delayed runnable opens
 * KidsHomeView with extras and closes this screen. Back sends the user to the device home screen
 * and then continues with default handling.
 */
package com.jalbenix.moralstories.kids.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class KidsWelcome extends Activity {
	final KidsWelcome mainScreen=this;
	private void StartAnimations() {
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		anim.reset();
	
        RelativeLayout l=(RelativeLayout) findViewById(R.id.welcome_layout);
        l.clearAnimation();
        l.startAnimation(anim);

        // Only this translate animation carries the listener, so the end of the slide, not of the
        // fade, starts the countdown to the home screen.
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = (ImageView) findViewById(R.id.pot);
        iv.clearAnimation();
        iv.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener()  {
             public void onAnimationEnd(Animation a) {
	             // Waits 2000 ms. flag1 = 1 tells KidsHomeView to show the app wall once. finish()
	             // keeps this screen out of the back stack. Nothing opens if Back closed this screen.
	             new Handler().postDelayed(new Runnable() {
	            	  public void run() {
	            	  if (isFinishing()) return;
	            	  Intent i = new Intent(KidsWelcome.this,KidsHomeView.class);
	            		Bundle b = new Bundle();
	            		b.putInt("flag", 0);
	            		b.putInt("flag1", 1);
	            		i.putExtras(b);
	            		  startActivity(i);
	            	   finish();
	            	  }
	            	 }, 2000);
	           }
	         public void onAnimationRepeat(Animation a) {}
	         public void onAnimationStart(Animation a) {}
          });
    	
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		
		
		StartAnimations();
		
		

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {    
	    // Starts the launcher's home activity in a new task; super.onKeyDown then finishes this
	    // one, which the isFinishing check in the delayed runnable picks up.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	Intent i = new Intent(Intent.ACTION_MAIN);
	    	i.addCategory(Intent.CATEGORY_HOME);
	    	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(i);
	        
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
