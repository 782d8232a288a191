/*
 * Backs both lists on the equity assistance page from a JSONArray of record objects. The type
 * string, "equ" or "sto", decides which captions are written into a newly inflated row and which
 * JSON fields fill its six value views. getView inflates a row only when no recycled view is
 * offered, and keeps the value views in a ViewHolder stored as the row's tag. It also tags each
 * row with the record ID that the item click listeners read.
 */
package com.lannolin.publicity.company.assistance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Read on every call rather than copied; getCount returns its length.
	 */
	private JSONArray items;

	/**
	 * Compared with "equ" and "sto"; any other value leaves the layout's captions as they are and
	 * sets no values.
	 */
	private String type;

	/**
	 * Holds the six value views, found once at inflation, so recycled rows skip findViewById.
	 */
	private class ViewHolder {

		private TextView orderText;

		private TextView nameText;

		private TextView amountText;

		private TextView authorityText;

		private TextView docText;

		private TextView statusText;

	}

	public ItemListAdapter(Context context, String type, JSONArray items) {

		this.context = context;

		this.type = type;

		this.items = items;
	}

	@Override
	public int getCount() {

		return items.length();
	}

	@Override
	public Object getItem(int position) {

		// Stays null when position lies outside the array and items.get throws.
		Object ret = null;

		try {

			ret = items.get(position);

		} catch (JSONException e) {

			e.printStackTrace();

		}

		return ret;
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the item ID; the record's own ID travels in the row's
		// R.string.id tag instead.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		if (convertView == null) {

			viewHolder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.gs_seven_item, null);

			viewHolder.orderText = (TextView) convertView
					.findViewById(R.id.textView11);

			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.textView13);

			viewHolder.amountText = (TextView) convertView
					.findViewById(R.id.textView15);

			viewHolder.authorityText = (TextView) convertView
					.findViewById(R.id.textView17);

			viewHolder.docText = (TextView) convertView
					.findViewById(R.id.textView19);

			viewHolder.statusText = (TextView) convertView
					.findViewById(R.id.textView21);

			((TextView) convertView.findViewById(R.id.textView22))
					.setVisibility(View.GONE);

			// Captions are set only at inflation and a recycled row keeps them. This works because
			// one adapter instance serves a single type.
			if (type.equals("equ")) {

				((TextView) convertView.findViewById(R.id.textView10))
						.setText(" 序号:");

				((TextView) convertView.findViewById(R.id.textView12))
						.setText(" 被执行人:");

				((TextView) convertView.findViewById(R.id.textView14))
						.setText(" 股权数额:");

				((TextView) convertView.findViewById(R.id.textView16))
						.setText(" 执行法院:");

				((TextView) convertView.findViewById(R.id.textView18))
						.setText(" 协助公示通知书文号:");

				((TextView) convertView.findViewById(R.id.textView20))
						.setText(" 状态:");
			}

			// The sto captions start one row lower: textView10 is hidden and textView12 reads 序号.
			// So every sto value is written one holder field later than its equ counterpart.
			if (type.equals("sto")) {

				((TextView) convertView.findViewById(R.id.textView10))
						.setVisibility(View.GONE);

				((TextView) convertView.findViewById(R.id.textView12))
						.setText(" 序号:");

				((TextView) convertView.findViewById(R.id.textView14))
						.setText(" 受让人:");

				((TextView) convertView.findViewById(R.id.textView16))
						.setText(" 股权数额:");

				((TextView) convertView.findViewById(R.id.textView18))
						.setText(" 被执行人:");

				((TextView) convertView.findViewById(R.id.textView20))
						.setText(" 执行法院 :");
			}

			// The holder goes in the unkeyed tag slot. The R.string.id keyed tag set below is a
			// separate slot, so the two do not overwrite each other.
			convertView.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolder) convertView.getTag();

		}

		try {

			JSONObject item = items.getJSONObject(position);

			if (type.equals("equ")) {

				// Set on every bind, not only at inflation, so a recycled row carries the ID of
				// the record it now shows.
				convertView.setTag(R.string.id,
						AppUtils.getJsonString(item, "ID"));

				// Row numbers are one-based: position 0 shows "1" and position 4 shows "5".
				viewHolder.orderText.setText(position + 1 + "");

				viewHolder.nameText.setText(AppUtils.getJsonString(item, "INV"));

				viewHolder.amountText.setText(AppUtils.getJsonString(item,
						"FROAM"));

				viewHolder.authorityText.setText(AppUtils.getJsonString(item,
						"FROAUTH"));

				viewHolder.docText.setText(AppUtils.getJsonString(item,
						"EXECUTENO"));

				viewHolder.statusText.setText(AppUtils.getJsonString(item,
						"FROZSTATE"));

			}

			if (type.equals("sto")) {

				convertView.setTag(R.string.id,
						AppUtils.getJsonString(item, "ID"));

				// In sto rows the number goes in nameText, because 序号 is that field's caption
				// there; position 2 shows "3".
				viewHolder.nameText.setText(position + 1 + "");

				viewHolder.amountText.setText(AppUtils.getJsonString(item,
						"ALIEN"));

				viewHolder.authorityText.setText(AppUtils.getJsonString(item,
						"FROAM"));

				viewHolder.docText.setText(AppUtils.getJsonString(item, "INV"));

				viewHolder.statusText.setText(AppUtils.getJsonString(item,
						"FROAUTH"));
			}

		} catch (JSONException e) {

			// A JSONException here leaves the row's values as they were, which for a recycled row
			// means the previous record's values.
			e.printStackTrace();

		}

		return convertView;
	}
}
