/*
 * Runs SimpleService against ShadowMediaPlayer, which answers from the media info or exception
 * registered for a data source instead of the network. It checks playback after create, release on
 * destroy, silence after a failed source, and that SimpleServiceController's two buttons start and
 * stop the service. The package-private player field is how the tests reach the shadow.
 */
package com.alrero.unltd.mk.skyradio.musicservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.alrero.unltd.mk.skyradio.R;

@RunWith(RobolectricTestRunner.class)
public class SimpleServiceTest {

	// The station's address as MainActivity names it; the shadow player never connects to it.
	private static final DataSource STREAM = DataSource.toDataSource("http://203.0.113.70:8002");

	@Test
	public void playsTheStreamUntilDestroyed() {
		// MediaInfo(60000, 100) declares a 60000 ms clip whose preparation completes 100 ms after
		// prepareAsync.
		ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(60000, 100));
		ServiceController<SimpleService> controller = Robolectric.buildService(SimpleService.class).create();
		// One second of looper time covers the 100 ms preparation, so onPrepared has already
		// started playback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ShadowMediaPlayer player = shadowOf(controller.get().player);
		assertTrue(controller.get().player.isPlaying());

		controller.destroy();
		// END is the state after release, which onDestroy reaches after stopping.
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}

	@Test
	public void sourceFailureLeavesTheServiceSilent() {
		// setDataSource throws the registered exception, so prepareAsync is never called and the
		// player stays idle.
		ShadowMediaPlayer.addException(STREAM, new IOException("unreachable"));
		ServiceController<SimpleService> controller = Robolectric.buildService(SimpleService.class).create();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(controller.get().player.isPlaying());
		// Not playing, so onDestroy only releases the player.
		controller.destroy();
	}

	@Test
	public void controllerStartsAndStopsTheService() {
		Application app = RuntimeEnvironment.getApplication();
		SimpleServiceController activity = Robolectric.buildActivity(SimpleServiceController.class).setup().get();

		activity.findViewById(R.id.serviceButton).performClick();
		assertEquals(SimpleService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		activity.findViewById(R.id.cancelButton).performClick();
		assertEquals(SimpleService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}
}
