/*
 * Inflates a new gs_list_datel row without a parent, shows the views with ids textViewId and
 * nameStrId, and sets the color list on the TextView with id idStrId; an id absent from that
 * layout makes findViewById return null and the call throw.
 */
package com.lannolin.publicity.until;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;

public class ListRowHelper {
	public static void applyRowStyle(Context context, int textViewId,
			int idStrId, int nameStrId, ColorStateList colorStateList) {
		Context ctx = context;
		LayoutInflater li = LayoutInflater.from(ctx);
		View root = li.inflate(R.layout.gs_list_datel, null);
		root.findViewById(textViewId).setVisibility(View.VISIBLE);
		TextView textView = (TextView) root.findViewById(idStrId);
		textView.setTextColor(colorStateList);
		root.findViewById(nameStrId).setVisibility(View.VISIBLE);
	}
}
