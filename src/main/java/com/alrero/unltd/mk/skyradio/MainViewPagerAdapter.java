/*
 * Gives the pager a fresh fragment and a title for each position, with the length of TITLES fixing
 * the page count; TabPageIndicator reads the titles through TitleProvider.
 */
package com.alrero.unltd.mk.skyradio;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alrero.unltd.mk.skyradio.components.TitleProvider;
import com.alrero.unltd.mk.skyradio.news.NewsActivity;
import com.alrero.unltd.mk.skyradio.newsfacebook.NewsActivityFacebook;

/**
 * The main screen's four pages: program, Facebook feed, about and contact.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter implements TitleProvider {

	private static final int[] TITLES = { R.string.meni_agenda, R.string.meni_news,
			R.string.meni_about, R.string.meni_kontakt };

	private Context context;

	public MainViewPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 3, and any higher one, takes the default branch and gets the contact layout.
		switch (position) {
		case 0:
			return new NewsActivity();
		case 1:
			return new NewsActivityFacebook();
		case 2:
			return LayoutFragment.newInstance(R.layout.history);
		default:
			return LayoutFragment.newInstance(R.layout.kontakt);
		}
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	public String getTitle(int position) {
		// A position of 4 or more throws ArrayIndexOutOfBoundsException, as TITLES has four
		// entries.
		return context.getString(TITLES[position]);
	}
}
