/*
 * Shows a splash screen that zooms the logo and runs a second animation on a box view, then moves
 * on to MainActivity once that second animation finishes. The animations are loaded in onCreate
 * and started in onResume, so the hand-off waits only on the write animation's length.
 */
package com.alrero.unltd.mk.skyradio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class LogoSplashActivity extends Activity{
	
	ImageView logo,blackBox;
	TextView headline;
	Animation anim,write;
	Typeface font;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.codewellsplash);
		
		logo = (ImageView)findViewById(R.id.logo);
		headline = (TextView) findViewById(R.id.headline);
		blackBox = (ImageView)findViewById(R.id.blackBox);

	    anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
       
        write = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.write); 

		// The end of the write animation is the only thing that opens MainActivity, and finish()
		// then removes the splash from the back stack.
		write.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {}
			
			@Override
			public void onAnimationRepeat(Animation animation) {}
			
			@Override
			public void onAnimationEnd(Animation animation) {

				startActivity(new Intent(LogoSplashActivity.this, MainActivity.class));
				finish();
				
			}
		});
		
		font = Typeface.createFromAsset(getAssets(), "fonts/impact.ttf");
		headline.setTypeface(font);
		
	}
	
	/**
	 * Finishing on pause means the splash is never resumed after the user leaves it.
	 */
	@Override
	protected void onPause() {
	
		super.onPause();
		finish();
		
	}
	
	@Override
	protected void onResume() {
	
		logo.startAnimation(anim);
		blackBox.startAnimation(write);
		super.onResume();

	}

}
