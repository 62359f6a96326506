/*
 * Fragment that downloads an RSS feed in the background, parses its item elements into a list and
 * shows them, or shows an error panel when loading fails. onActivityCreated finds the views,
 * registers an accelerometer listener and starts the first load; the listener starts another load
 * when a filtered shake value passes a threshold. The task and the listener share the view fields
 * and acceleration state kept here, and the listener is unregistered in onDestroyView.
 */
package com.alrero.unltd.mk.skyradio.newsfacebook;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alrero.unltd.mk.skyradio.R;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class NewsActivityFacebook extends Fragment {

	View v;
	ImageView wifi;
	String location ="https://feeds.example/page.php?format=rss20&id=PAGE_ID";
	Context context;
	LinearLayout load;
	TextView error,shake;
	ListView lista;
	LinearLayout listaLay;
	ItemFacebook it;
	private SensorManager mSensorManager;
	private float mAccel; // acceleration apart from gravity

	private float mAccelCurrent; // current acceleration including gravity
	private float mAccelLast; // last acceleration including gravity
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.news_facebook,container,false);
		// This context is kept for the sensor service, the adapter and asset access in later
		// callbacks.
		context=inflater.getContext();
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TextView text =(TextView) v.findViewById(R.id.txt_news);
		TextView loading =(TextView) v.findViewById(R.id.loading);
		 load =(LinearLayout) v.findViewById(R.id.loader);
		 lista =(ListView) v.findViewById(R.id.lista_news);
		 listaLay = (LinearLayout) v.findViewById(R.id.lista_layout);
		 error = (TextView) v.findViewById(R.id.error);
		 wifi = (ImageView) v.findViewById(R.id.wifi);
		 shake=(TextView) v.findViewById(R.id.shake);
		 mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		 mSensorManager.registerListener(mSensorListener, mSensorManager
		      .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
		    SensorManager.SENSOR_DELAY_NORMAL);
		mAccel = 0.00f;
		 // Both readings start at standard gravity so the first event, taken at rest, gives a
		 // delta near zero instead of a jump of about 9.8.
		 mAccelCurrent = SensorManager.GRAVITY_EARTH;
		 mAccelLast = SensorManager.GRAVITY_EARTH;
		 new fillList().execute(null,null,null);
		
		
		
	}
	
	
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in onActivityCreated; without it the listener keeps firing
		// after the view is gone.
		mSensorManager.unregisterListener(mSensorListener);
	}

	@Override
	public void onResume() {
	
	  super.onResume();
	  
	}
	private class fillList extends AsyncTask<Void, Void, Void > 
	{
		ItemsFacebook itemi;
		boolean er =false;
		
		protected Void doInBackground(Void... params) {
			try{
				URL url = new URL (location);
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// do not resolve DTDs or external entities from the feed
				try{
					// Parsers that do not know this feature throw here; that is ignored so parsing
					// still goes ahead with entity expansion turned off below.
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				}
				catch(ParserConfigurationException ignored){
				}
				dbf.setExpandEntityReferences(false);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document dok = null;
				try{
				
					InputSource is = new InputSource (url.openStream());
					is.setEncoding("utf-8");
					// If opening or reading the stream fails, dok stays null, getElementsByTagName
					// then throws and the outer catch switches to the error state.
					dok = db.parse (is);
				}
				catch(IOException e){
					e.printStackTrace();
				}
				NodeList lista = dok.getElementsByTagName("item");
				itemi = new ItemsFacebook(lista);
				
			}
			catch(Exception e)
			{
				// onPostExecute reads this flag on the UI thread to choose between the error views
				// and the list.
				er=true;
				e.printStackTrace();
			}
			
			return null;
		}
		/**
		 * Runs on the UI thread after doInBackground, so it may change visibility; the loader
		 * shown in onPreExecute is hidden in both outcomes.
		 */
		protected void onPostExecute(Void aVoid) {
			
			load.setVisibility(View.GONE);
			if(er){
				error.setVisibility(View.VISIBLE);
				wifi.setVisibility(View.VISIBLE);
				shake.setVisibility(View.VISIBLE);
			}
			else{
				listaLay.setVisibility(View.VISIBLE);
				lista.setAdapter(new VestiAdapterFacebook(itemi,context));
				error.setVisibility(View.GONE);
				wifi.setVisibility(View.GONE);
				shake.setVisibility(View.GONE);
			}
			super.onPostExecute(aVoid);
		}

		protected void onPreExecute() {
			load.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
		
	
		
	}
	private final SensorEventListener mSensorListener = new SensorEventListener() {

	    public void onSensorChanged(SensorEvent se) {
	      float x = se.values[0];
	      float y = se.values[1];
	      float z = se.values[2];
	      mAccelLast = mAccelCurrent;
	      mAccelCurrent = (float) Math.sqrt(x*x + y*y + z*z);
	      float delta = mAccelCurrent - mAccelLast;
	      // A reading jumping from 9.8 to 25 gives delta 15.2, so mAccel goes over 12 and a reload
	      // starts; at rest delta is near zero and mAccel loses a tenth per event.
	      mAccel = mAccel * 0.9f + delta; // perform low-cut filter
	      
	      // reload the feed on shake
	      if(mAccel>12)
	      {
	    	  new fillList().execute(null,null,null);
	    	  
	      }
	     
	    }

	    public void onAccuracyChanged(Sensor sensor, int accuracy) {
	    }
	  };

	
	
}
