/*
 * Launches MainActivity under Robolectric and checks its controls through their views and the
 * shadowed system services: tabs and pager, play and stop against SimpleService and the stored
 * "state" flag, the back key, and the volume bar against AudioManager. Each test builds its own
 * activity through launch, and the preference store and shadow application are read directly to
 * see side effects.
 */
package com.alrero.unltd.mk.skyradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alrero.unltd.mk.skyradio.musicservice.SimpleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Robolectric gives each test a fresh application, so the store starts empty unless a test
	 * writes to it first.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);

	private MainActivity launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Running queued main-looper tasks lets the pager attach its fragments, so page views
		// exist when a test looks them up.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static int drawableId(ImageView view) {
		// Drawables are compared by the resource id the shadow records when one is created from a
		// resource.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void tabsMoveThePagerAndTheTopBar() {
		MainActivity activity = launch();
		ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.titlePageIndicator);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
		ImageView topBar = (ImageView) activity.findViewById(R.id.title_current);

		assertEquals(4, tabs.getChildCount());
		String[] titles = { "Programa", "Facebook", "Za nas", "Kontakt" };
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
		}
		assertTrue(tabs.getChildAt(0).isSelected());

		// The program page is the pager's first page; its adapter should hold two rows, with row 1
		// carrying the program title.
		ListView program = (ListView) pager.findViewById(R.id.news);
		assertEquals(2, program.getAdapter().getCount());
		View row = program.getAdapter().getView(1, null, program);
		assertEquals(activity.getString(R.string.text_programa1_naslov),
				((TextView) row.findViewById(R.id.title)).getText().toString());

		// The click goes through the indicator to the pager, and the idle lets the page change
		// reach the top bar and the tab marks.
		tabs.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertTrue(tabs.getChildAt(2).isSelected());
		assertFalse(tabs.getChildAt(0).isSelected());
		assertEquals(R.drawable.topbar_zanas, drawableId(topBar));
		assertEquals(activity.getString(R.string.textZanas),
				((TextView) pager.findViewById(R.id.history_text)).getText().toString());
	}

	@Test
	public void playThenStop() {
		// Written before launch, because MainActivity reads the flag while it starts.
		sp.edit().putBoolean("state", false).commit();
		MainActivity activity = launch();
		ShadowApplication shadowApp = shadowOf(app);
		View relplay = activity.findViewById(R.id.relplay);
		View relstop = activity.findViewById(R.id.relstop);

		// The stored false ran the play path at launch.
		Intent started = shadowApp.getNextStartedService();
		assertEquals(SimpleService.class.getName(), started.getComponent().getClassName());
		assertTrue(sp.getBoolean("state", false));
		assertEquals(View.GONE, relplay.getVisibility());
		assertEquals(View.VISIBLE, relstop.getVisibility());

		activity.findViewById(R.id.buttonStop).performClick();
		// getNextStoppedService pops from a queue, so each stop is seen once; the null check
		// further down relies on that.
		assertEquals(SimpleService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
		assertFalse(sp.getBoolean("state", true));
		assertEquals(View.VISIBLE, relplay.getVisibility());
		assertEquals(View.GONE, relstop.getVisibility());

		// A second stop only shows the toast.
		activity.onClick(activity.findViewById(R.id.buttonStop));
		assertTrue(ShadowToast.shownToastCount() > 0);
		assertNull(shadowApp.getNextStoppedService());
		assertEquals(View.VISIBLE, relplay.getVisibility());

		activity.findViewById(R.id.buttonPlay).performClick();
		assertEquals(SimpleService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		assertTrue(sp.getBoolean("state", false));
		assertEquals(View.GONE, relplay.getVisibility());
	}

	@Test
	public void firstLaunchShowsStopAndStartsNothing() {
		// With nothing stored, the stop panel shows yet no service starts; this depends on the
		// fresh preference store.
		MainActivity activity = launch();
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relstop).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.relplay).getVisibility());
	}

	@Test
	public void backStopsPlaybackAndFinishes() {
		MainActivity activity = launch();
		// Only ACTION_DOWN is sent, so the activity must act on the key's down event alone.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(SimpleService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertFalse(sp.getBoolean("state", true));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeBarKeysAndMute() {
		MainActivity activity = launch();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		SeekBar bar = (SeekBar) activity.findViewById(R.id.volumeSeekBar);
		// Read from the shadow AudioManager, so the loop below is sized to whatever maximum it
		// reports.
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// setProgress from code still calls the bar's change listener, which sets the stream
		// volume.
		bar.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(2, bar.getProgress());

		// The keys reach the stream's top, and the bar follows.
		for (int i = 0; i < max; i++) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		}
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(max, bar.getProgress());

		View mute = activity.findViewById(R.id.button_mute);
		// Mute toggles: the first click mutes the stream and shows the pressed background, the
		// second undoes both.
		mute.performClick();
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.button_mute_pressed, shadowOf(mute.getBackground()).getCreatedFromResId());
		mute.performClick();
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.button_mute, shadowOf(mute.getBackground()).getCreatedFromResId());
	}
}
