/*
 * List adapter with exactly two rows, each pairing a title string and a body string read from app
 * resources when the adapter is built. getView inflates a new row on every call, fills its title
 * and description views, clears the row background to the transparent colour and applies a font
 * loaded from assets.
 */
package com.alrero.unltd.mk.skyradio.news;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrero.unltd.mk.skyradio.R;

public class VestiAdapter extends BaseAdapter {
	/**
	 * Both arrays are indexed by list position, so they must keep the same length; getCount uses
	 * text.length.
	 */
	String[] text = new String[2];
	String naslov[] = new String[2];
	private Context context;
	
	public VestiAdapter(Context context)
	{
		this.context=context;
		text[0] = context.getResources().getString(R.string.text_programa);
		text[1] = context.getResources().getString(R.string.text_programa1);
		naslov[0] = context.getResources().getString(R.string.text_programa_naslov);
		naslov[1] = context.getResources().getString(R.string.text_programa1_naslov);
	}
	
	public int getCount() {
		return text.length;
	}

	/**
	 * Returns the body text, not the title, for this position.
	 */
	public Object getItem(int position) {
		return text[position];
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		 
		 LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 
		 View result = li.inflate(R.layout.news_item,null);
		 TextView tv = (TextView) result.findViewById(R.id.title);
		 TextView dv = (TextView) result.findViewById(R.id.description);
		 LinearLayout ll=(LinearLayout) result.findViewById(R.id.itemMainView);
		 ll.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		 tv.setText(naslov[position]);
		 dv.setText(text[position]);
		 Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/DINPro-Regular.otf");
		 tv.setTypeface(font);
		 dv.setTypeface(font);
		 return result;
	}

}
