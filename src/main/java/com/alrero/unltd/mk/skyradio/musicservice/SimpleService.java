/*
 * Owns one MediaPlayer per service lifetime: onCreate starts an asynchronous prepare of the stream
 * and the prepared callback starts playback, while onDestroy stops and releases it. onBind returns
 * null, so the service can only be started and stopped.
 */
package com.alrero.unltd.mk.skyradio.musicservice;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

/**
 * Streams the station for as long as the service runs.
 */
public class SimpleService extends Service {

	MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});

		// Failures are only logged, as MainActivity logs them; the service then stays silent.
		try {
			player.setDataSource("http://203.0.113.70:8002");
			// prepareAsync returns at once, so onCreate does not wait on the network; playback
			// begins in onPrepared.
			player.prepareAsync();
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		if (player.isPlaying()) {
			player.stop();
		}
		player.release();
		super.onDestroy();
	}
}
