/*
 * Fills the news layout's ListView with a VestiAdapter; the page reads no arguments.
 */
package com.alrero.unltd.mk.skyradio.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alrero.unltd.mk.skyradio.R;

/**
 * The program page: the fixed rows of VestiAdapter.
 */
public class NewsActivity extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.news, container, false);
		ListView lista = (ListView) v.findViewById(R.id.news);
		// A new adapter is made on each view creation, so a page the pager recreates gets fresh
		// rows.
		lista.setAdapter(new VestiAdapter(inflater.getContext()));
		return v;
	}
}
