package com.alrero.unltd.mk.skyradio.components;

import android.support.v4.view.ViewPager;

/**
 * Indicator bound to a ViewPager. It takes the pager's page change events itself, and forwards
 * them to the one listener given to setOnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();

    @Override
    void onPageScrollStateChanged(int state);

    /**
     * @param positon
     *            the current item in ViewPager
     */
    void setCurrentItem(int positon);

    /**
     * Set a page change listener which will receive forwarded events.
     * 
     * @param listener
     *            listener to set
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
