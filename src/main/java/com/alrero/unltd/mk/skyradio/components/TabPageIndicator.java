/*
 * Keeps a row of TextView tabs in step with a ViewPager: setViewPager makes the indicator the
 * pager's page listener and builds the tabs, and each later page change marks the matching tab
 * selected. Because it takes the pager's listener slot, any other listener must go through
 * setOnPageChangeListener, and events are forwarded to it. setViewPager must run before
 * notifyDataSetChanged or setCurrentItem, since both read mViewPager.
 */
package com.alrero.unltd.mk.skyradio.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrero.unltd.mk.skyradio.R;

/**
 * A row of tabs, one for each page of a ViewPager whose adapter is a TitleProvider. A click on a
 * tab moves the pager there, and the current page's tab is shown selected.
 */
public class TabPageIndicator extends LinearLayout implements PageIndicator {

	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager view) {
		mViewPager = view;
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	public void notifyDataSetChanged() {
		// Tabs are rebuilt from scratch, so calling this again after the adapter's count changes
		// leaves no stale tabs.
		removeAllViews();
		TitleProvider titles = (TitleProvider) mViewPager.getAdapter();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
			// The click listener needs a final copy of i; tab k moves the pager to page k.
			final int position = i;
			TextView tab = (TextView) inflater.inflate(R.layout.tab_view, this, false);
			tab.setText(titles.getTitle(i));
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mViewPager.setCurrentItem(position);
				}
			});
			addView(tab);
		}
		// Freshly inflated tabs start unselected, so the current page's mark is set again here.
		setCurrentItem(mViewPager.getCurrentItem());
	}

	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == item);
		}
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	public void onPageSelected(int position) {
		setCurrentItem(position);
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}
}
