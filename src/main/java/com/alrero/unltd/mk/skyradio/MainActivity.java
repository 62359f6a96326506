/*
 * Hosts the radio player screen: a four-page ViewPager with a tab indicator and a header image,
 * play and stop buttons, a mute button and a volume bar tied to the music stream. Play and stop
 * start or stop SimpleService and store the choice under the "state" key in the default
 * SharedPreferences. onCreate and onResume read that key back to choose which button panel shows.
 * A local MediaPlayer is also built on the stream address, stopped on pause and released on
 * destroy. Volume keys and the seek bar both set the music stream volume, and refreshSeekBar keeps
 * the bar in step.
 */
package com.alrero.unltd.mk.skyradio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.alrero.unltd.mk.skyradio.components.TabPageIndicator;

import java.io.IOException;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

	private Button buttonPlay, buttonStopPlay,buttonMute;
	
	RelativeLayout buttonPlayRel,buttonStopRel;
	
	boolean status=false;
	
	ImageView current_item;
	
	private AudioManager audio;
	private SeekBar seekBar;
	
	SharedPreferences sp;
	SharedPreferences.Editor editor;
	
	/**
	 * Mirrors the stored "state" flag: true means playback is on, and the stop button acts only
	 * while it is true.
	 */
	boolean player_state=false;
	boolean music_on=false;
	
	ProgressDialog progressD;
	
	Dialog settingsDialog;
	
	private boolean mute=false;
		
	private MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_pager);
		
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sp.edit();
		
		// A missing key counts as playing, so a first launch shows the stop panel.
		player_state = sp.getBoolean("state", true);
		music_on = sp.getBoolean("played", false);
		
		
		progressD = new ProgressDialog(this);
		
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		seekBar = ((SeekBar)findViewById(R.id.volumeSeekBar));
		
		
		buttonPlayRel = (RelativeLayout) findViewById(R.id.relplay);
		buttonStopRel = (RelativeLayout) findViewById(R.id.relstop);
		
		
		
		// Runs before the listener is attached, so setting the starting progress does not write
		// the volume back.
		refreshSeekBar();
		
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int volume, boolean fromUser) {
		
				// Fires for programmatic changes too, such as those from refreshSeekBar, and flag
				// 0 changes the volume without showing the system panel. Progress maps straight to
				// the stream index, so 7 on a bar of 15 sets index 7.
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		});
		
		current_item = (ImageView) findViewById(R.id.title_current);
		
		initializeUIElements(player_state);
		initializeMediaPlayer();
		
		final ViewPager viewPager;
		final TabPageIndicator titles;
		
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), this));
		
		titles = (TabPageIndicator) findViewById(R.id.titlePageIndicator);
		titles.setViewPager(viewPager, 0);
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int currentItem) {
			
				// Reads the pager's own current item instead of the parameter. Indices 0 to 3 each
				// pick a header image, and any other index keeps the previous one.
				if(viewPager.getCurrentItem()==0) {
					
					current_item.setImageResource(R.drawable.topbar_programa);
					
				}
				
				else if(viewPager.getCurrentItem()==1) {
					
					current_item.setImageResource(R.drawable.topbar_facebook);
					
				}
				
				else if(viewPager.getCurrentItem()==2) {
					
					current_item.setImageResource(R.drawable.topbar_zanas);
					
				}
				
				else if(viewPager.getCurrentItem()==3) {
					
					current_item.setImageResource(R.drawable.topbar_kontakt);
					
				}
				
				
				
				
				titles.setCurrentItem(currentItem);
				
			}
			
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
		
		// With a stored state of false, this simulated play click starts the service and rewrites
		// "state" to true.
		if (!player_state) {
			
			onClick(buttonPlay);
			
		}
		
	}
	
	private void refreshSeekBar() {
		
		int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
	    
	    // The bar runs from 0 to maxVolume, and progress equals the stream index.
	    seekBar.setMax(maxVolume);
		seekBar.setProgress(volume);
		
	}

	/**
	 * Binds the three buttons and chooses the visible panel: state true hides the play panel and
	 * enables stop, and false does the reverse. Both onCreate and onResume call it, so the
	 * listeners are set again on every resume.
	 */
	private void initializeUIElements(boolean state) {
		
		
		buttonPlay = (Button) findViewById(R.id.buttonPlay);
		buttonStopPlay = (Button) findViewById(R.id.buttonStop);
		
		buttonMute = (Button) findViewById(R.id.button_mute);
		
		buttonMute.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// mute is only this activity's own flag, and it starts false on each creation
				// whatever the stream's actual mute state.
				if(!mute) {
					
					audio.setStreamMute(AudioManager.STREAM_MUSIC, true);
					mute = true;
					
					buttonMute.setBackgroundResource(R.drawable.button_mute_pressed);
					
				}
				
				else {
					
					audio.setStreamMute(AudioManager.STREAM_MUSIC, false);
					mute = false;
					
					buttonMute.setBackgroundResource(R.drawable.button_mute);
					
				}
				
			}
		});
		
		buttonPlay.setOnClickListener(this);
		buttonStopPlay.setOnClickListener(this);
		
	if(!state) {
			
			
			buttonStopPlay.setEnabled(false);
			buttonPlay.setEnabled(true);
		
			buttonPlayRel.setVisibility(View.VISIBLE);
			buttonStopRel.setVisibility(View.GONE);
		
			
			
		}
		
		
		else {
			
		
			buttonStopPlay.setEnabled(true);
			buttonPlay.setEnabled(false);
			
			buttonPlayRel.setVisibility(View.GONE);
			buttonStopRel.setVisibility(View.VISIBLE);
				
			
		}
		
	}
	
	@Override
	public void onClick(View src) {
	
		if (src == buttonPlay) {
			
			 editor.putBoolean("state", true);
			 editor.commit();
		
			 startService(new Intent(this,
			 com.alrero.unltd.mk.skyradio.musicservice.SimpleService.class));
			 player_state=true;
			 buttonStopPlay.setEnabled(true);
			 buttonPlay.setEnabled(false);
			 
			 buttonPlayRel.setVisibility(View.GONE);
			 buttonStopRel.setVisibility(View.VISIBLE);

			} 
			
			else if(src== buttonStopPlay) {
				
				// Stop acts only while playback is marked on, so a repeated stop does nothing
				// except show a short toast.
				if(player_state) {
					
					
					editor.putBoolean("state", false);
					editor.commit();
					player_state=false;
					buttonPlay.setEnabled(true);
					buttonStopPlay.setEnabled(false);
					 
					
					buttonPlayRel.setVisibility(View.VISIBLE);
					buttonStopRel.setVisibility(View.GONE);
					 
					 stopService(new Intent(this,
							 com.alrero.unltd.mk.skyradio.musicservice.SimpleService.class));
					
					stopPlaying();
					
				}
				
				else {
					
					Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
					
				}
				
			} 
			 
		
	}

	/**
	 * Stops and releases the local player only if it is playing, then builds a fresh one so the
	 * player field never holds a released instance when onPause and onDestroy use it.
	 */
	private void stopPlaying() {
		
		if (player.isPlaying()) {
			
			player.stop();
			player.release();
			initializeMediaPlayer();
			
		}

		buttonPlay.setEnabled(true);
		buttonStopPlay.setEnabled(false);
		
	}
	
	/**
	 * Creates a player aimed at a fixed network stream. Any setDataSource failure is printed and
	 * swallowed, which leaves the player unconfigured. Buffering progress is only logged, as a
	 * percentage.
	 */
	private void initializeMediaPlayer() {

		player = new MediaPlayer();

		try {
			player.setDataSource("http://203.0.113.70:8002");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int bufferPercent) {
				
				Log.i("Buffering", "" + bufferPercent);
				
			}
			
		});
	}
	
	/**
	 * Stops the player but does not release it, because release happens in onDestroy.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (player.isPlaying()) {
			
			player.stop();
			
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean result;
		
		// Volume keys are consumed: each press moves the stream one step without the system panel
		// and then resyncs the bar. Back and the unknown key code both stop playback and close the
		// activity, and any other key keeps its default handling.
		switch (keyCode){
		case KeyEvent.KEYCODE_UNKNOWN:
			onClick(buttonStopPlay);
			finish();
			result=true;
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
		    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
		    refreshSeekBar();
		    result=true;
		    break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
		    refreshSeekBar();
		    result=true;
		    break;
		case KeyEvent.KEYCODE_BACK: 
			onClick(buttonStopPlay);
			finish();
			result=true;
			break;
		default:
		    result=super.onKeyDown(keyCode, event);
		    break;
		}
		
		return result;
	}
	
	/**
	 * Runs the default back handling first, then stops playback and finishes.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		
		super.onBackPressed();
		onClick(buttonStopPlay);
		finish();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		player.release();
	}
	
	/**
	 * Rereads the stored state on every resume so the visible panel matches the last play or stop
	 * choice.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sp.edit();
		
		player_state = sp.getBoolean("state", true);
		music_on = sp.getBoolean("played", true);
		
		initializeUIElements(player_state);
		
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		
		return true;
		
	}
	
}
