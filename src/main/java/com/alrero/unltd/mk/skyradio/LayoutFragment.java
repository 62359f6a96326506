/*
 * Inflates whatever layout id its arguments carry, so one class serves every static page.
 */
package com.alrero.unltd.mk.skyradio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page that only shows the layout given in its "layout" argument.
 */
public class LayoutFragment extends Fragment {

	/**
	 * The id goes in the arguments, not a field, so a fragment the system recreates still finds
	 * it.
	 */
	static LayoutFragment newInstance(int layout) {
		LayoutFragment fragment = new LayoutFragment();
		Bundle args = new Bundle();
		args.putInt("layout", layout);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(getArguments().getInt("layout"), container, false);
	}
}
