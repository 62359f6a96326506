package com.alrero.unltd.mk.skyradio.components;

/**
 * Supplies the title text for each position of a paged view.
 */
public interface TitleProvider {
    /**
     * Returns title of the view at {@code position} for paged views
     */
    String getTitle(int position);
}
