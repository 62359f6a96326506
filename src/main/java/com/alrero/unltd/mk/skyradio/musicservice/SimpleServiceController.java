/*
 * Activity whose layout offers two buttons: one starts SimpleService and the other stops it, each
 * by sending an explicit intent that names the service class.
 */
package com.alrero.unltd.mk.skyradio.musicservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alrero.unltd.mk.skyradio.R;

public class SimpleServiceController extends Activity {

	private View.OnClickListener startListener = new View.OnClickListener() {
		public void onClick(View v) {
			startService(new Intent(SimpleServiceController.this,
					SimpleService.class));
		} // onClick
	}; // startListener

	private View.OnClickListener stopListener = new View.OnClickListener() {
		public void onClick(View v) {
			stopService(new Intent(SimpleServiceController.this,
					SimpleService.class));
		} // onClick
	}; // stopListener

	/**
	 * The listeners are attached only after setContentView, because findViewById finds the buttons
	 * only once the layout is set; a second start tap reaches the running service again rather
	 * than creating another instance.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainm);

		Button start = (Button) findViewById(R.id.serviceButton);
		Button stop = (Button) findViewById(R.id.cancelButton);

		start.setOnClickListener(startListener);
		stop.setOnClickListener(stopListener);
	} // onCreate
}
