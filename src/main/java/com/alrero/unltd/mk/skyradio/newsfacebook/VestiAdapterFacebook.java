/*
 * Adapter that shows the entries of an ItemsFacebook list, capped at 15 rows, reusing row views
 * through a holder stored in each view's tag. Row 0 is styled as a centred button with no shadow,
 * the other rows as plain white text, and tapping any row opens its link with an ACTION_VIEW
 * intent.
 */
package com.alrero.unltd.mk.skyradio.newsfacebook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrero.unltd.mk.skyradio.R;

public class VestiAdapterFacebook extends BaseAdapter {

		private ItemsFacebook items;
		private LayoutInflater inflater;
		private Context context;
		
		public VestiAdapterFacebook(ItemsFacebook items, Context context) {
			this.items = items;
			this.context = context;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			// The cap counts the link entry at index 0: with 20 entries, 15 rows show, the link
			// entry and 14 feed entries.
			return Math.min(items.getVesti().size(), 15);
		}

		@Override
		public Object getItem(int position) {
			
			return items.getVesti().get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		
		public View getView(int position, View convertView, ViewGroup parent) {
				
			
			View result = convertView;
			VestiWrapper wr;
			// A new row is inflated and its child lookups cached in a VestiWrapper only when no
			// recycled view is offered.
			if (result == null) {
				result = inflater.inflate(R.layout.news_item_facebook, null);
				wr = new VestiWrapper(result);
				result.setTag(wr);
			} else {
				wr = (VestiWrapper) result.getTag();
			}
			// Both text views get the content; for the link entry the content equals the title.
			wr.getTitle().setText(items.getVesti().get(position).getContent());
			wr.getDescription().setText(items.getVesti().get(position).getContent());
			int[] gradients = new int[] {
					R.color.transparent,
					R.drawable.gradient_orange1
				};
			// the first item is the link to the station's page
			if (position == 0) {
				wr.getTitle().setBackgroundResource(R.drawable.btn_agenda_fb);
				wr.getTitle().setTextColor(Color.parseColor("#FFFFFF"));
				wr.getTitle().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
				wr.getShadow().setVisibility(View.GONE);
			}
			else{
			// Each styling property changed for row 0 is reset here, because a recycled row view
			// may still carry the button look.
			wr.getTitle().setBackgroundColor(context.getResources().getColor(gradients[0]));
			wr.getDescription().setTextColor(Color.parseColor("#ffffff"));
			wr.getTitle().setTextColor(Color.parseColor("#ffffff"));
			wr.getTitle().setGravity(Gravity.TOP|Gravity.START);
			wr.getShadow().setVisibility(View.VISIBLE);
			}
			
			
			Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/DINPro-Regular.otf");
			wr.getDescription().setTypeface(font);
			wr.getTitle().setTypeface(font);
			// Captured as final so the listener below opens this position's link, even though the
			// row view is reused later.
			final ItemFacebook it = items.getVesti().get(position);

			// add click listener to each item	
			result.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
				
					Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(it.getLink()));
					i.putExtra("linkot",it.getLink());
					context.startActivity(i);
				}
			});
		
			return result;
		}
		
		/**
		 * Holds the three child views of a row so findViewById runs once per inflated view.
		 */
		private class VestiWrapper {
			private TextView title, description;
			private ImageView shadow;
			public VestiWrapper(View v) {
				title = (TextView) v.findViewById(R.id.title);
				description = (TextView) v.findViewById(R.id.description);
				shadow = (ImageView) v.findViewById(R.id.shadow);
			}
			
			public TextView getTitle() {
				return title;
			}
			public TextView getDescription() {
				return description;
			}
			public ImageView getShadow() {
				return shadow;
			}
		}
	}
