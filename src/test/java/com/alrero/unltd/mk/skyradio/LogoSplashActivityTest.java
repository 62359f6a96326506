/*
 * Checks both ways the splash ends: after three seconds of looper time it has started MainActivity
 * and is finishing, and a splash paused right after setup finishes too.
 */
package com.alrero.unltd.mk.skyradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LogoSplashActivityTest {

	@Test
	public void writeAnimationEndOpensMainActivityAndPauseFinishes() {
		LogoSplashActivity splash = Robolectric.buildActivity(LogoSplashActivity.class).setup().get();
		// idleFor advances the looper's clock, so delayed posts run without a real wait.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A second, fresh activity keeps the pause check apart from the first one's finish.
		ActivityController<LogoSplashActivity> paused = Robolectric.buildActivity(LogoSplashActivity.class).setup().pause();
		assertTrue(paused.get().isFinishing());
	}
}
