/*
 * Spinner adapter for PublicMessageFragment that draws each drop-down row from its own
 * alert_spinner_item layout, while the closed spinner keeps ArrayAdapter's normal view.
 */
package com.lannolin.activity.publicmessage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannolin.R;

class PublicMessageSpinnerAdapter extends ArrayAdapter<String>
	{
		final PublicMessageFragment fragment;
		
		PublicMessageSpinnerAdapter(PublicMessageFragment fragment,Context context, int textViewResourceId,String[] objects)
		{
			super(context, textViewResourceId, objects);
			this.fragment=fragment;
		}
		
		@Override
		public View getDropDownView(int position, View convertView,ViewGroup parent)
		{
			// A new row is inflated on each call; convertView is not reused.
			View view=View.inflate(getContext(), R.layout.alert_spinner_item, null);

			TextView selectTextView=(TextView)view.findViewById(R.id.selecttext);

			// Text comes from fragment.spinnerItems, not the array given to the constructor, so
			// both must list the same items in the same order for position to match.
			selectTextView.setText(fragment.spinnerItems[position]);
			
			return view;
		}
	}
