/*
 * Shows a list of strings, one per row, in the gs_tishi layout, and reuses rows through a holder
 * kept in the plain view tag. Each row also stores its text under the R.string.REGNO tag, which
 * RegNoItemClickListener reads to fill the search field.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;

import java.util.List;

public class TipAdapter extends BaseAdapter {
	private Context context;
	private List<String> items;

	/**
	 * The list is stored as given; SelectTwoHandler passes itemList, which AutoNameLoader fills.
	 */
	public TipAdapter(Context context, List<String> items) {
		this.items = items;
		this.context = context;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * Item ids are simply the row positions.
	 */
	public long getItemId(int id) {
		return id;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.gs_tishi, null);
			holder.text = ((TextView) convertView.findViewById(R.id.textView1));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.text.setText(getItem(pos).toString());
		convertView.setTag(R.string.REGNO, getItem(pos).toString());
		return convertView;
	}

	private class ViewHolder {
		private TextView text;

		ViewHolder() {
		}
	}
}
