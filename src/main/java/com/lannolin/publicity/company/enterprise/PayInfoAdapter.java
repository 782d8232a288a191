/*
 * Adapter for a list of investor rows. Each row shows the name, the subscribed and paid totals,
 * and the first entry of its PAYINFO and REALPAYINFO arrays. When an array has more than one
 * entry, a "more" link is shown. The link's tag holds the row position, and PayInfoClickListener
 * or RealPayInfoClickListener uses it, together with this adapter's context and items, to open
 * MoneyListActivity on the full array. Row views are reused through a ViewHolder stored as each
 * row's tag.
 */
package com.lannolin.publicity.company.enterprise;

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

public class PayInfoAdapter extends BaseAdapter {

	Context context;

	/**
	 * Array of investor objects. getCount calls length() on it, so it must not be null.
	 */
	JSONArray items;

	public PayInfoAdapter(Context context, String st, JSONArray items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns null when position is out of range, because the JSONException is caught and only
		// logged.
		Object object = null;

		try {
			object = items.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are inflated and looked up only for a fresh row. A recycled row reuses the
		// ViewHolder stored with setTag, so every field below must be set on each bind, or it
		// keeps the previous row's value.
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.qiye_gd_item, null);

			viewHolder.investorView = (TextView) convertView
					.findViewById(R.id.textView11); // 股东
			viewHolder.subscribedView = (TextView) convertView
					.findViewById(R.id.textView13); // 认缴额
			viewHolder.paidView = (TextView) convertView
					.findViewById(R.id.textView15); // 实缴额

			viewHolder.payAmountView = (TextView) convertView
					.findViewById(R.id.dsrtext1); // 认缴出资额
			viewHolder.payDateView = (TextView) convertView
					.findViewById(R.id.dsrtext4); // 认缴出资日期
			viewHolder.payConfirmView = (TextView) convertView
					.findViewById(R.id.dsrtext3); // 认缴出资方式
			viewHolder.payDetailView = (TextView) convertView
					.findViewById(R.id.dcdyitemtext5); // 更多 认缴

			viewHolder.actualAmountView = (TextView) convertView
					.findViewById(R.id.xzbgtext1); // 实缴出资额
			viewHolder.actualDateView = (TextView) convertView
					.findViewById(R.id.xzbgtext4); // 实缴出资日期
			viewHolder.actualConfirmView = (TextView) convertView
					.findViewById(R.id.xzbgtext3); // 实缴出资方式
			viewHolder.actualDetailView = (TextView) convertView
					.findViewById(R.id.sjjeText5); // 更多 实缴
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		try {
			JSONObject obj = items.getJSONObject(position);
			viewHolder.investorView.setText(AppUtils.getJsonString(obj, "INV")); // 股东名称
			viewHolder.subscribedView.setText(AppUtils.getJsonString(obj,
					"LISUBCONAM")); // 认缴额
			viewHolder.paidView.setText(AppUtils.getJsonString(obj, "LIACCONAM")); // 实缴额

			// getJSONArray throws if PAYINFO is missing or is not an array. The catch below then
			// leaves the rest of this row, including the REALPAYINFO part, as the recycled view
			// had it.
			JSONArray payArray = obj.getJSONArray("PAYINFO");
			if (payArray.length() > 0) {
				// For example, three PAYINFO entries show entry 0 and the link; a single entry
				// shows entry 0 with the link hidden.
				if (payArray.length() > 1) {
					viewHolder.payDetailView.setVisibility(View.VISIBLE);
				} else {
					viewHolder.payDetailView.setVisibility(View.GONE);
				}
				viewHolder.payAmountView.setText(AppUtils.getJsonString(
						payArray.getJSONObject(0), "SUBCONAM"));
				viewHolder.payConfirmView.setText(AppUtils.getJsonString(
						payArray.getJSONObject(0), "CONFORM"));
				viewHolder.payDateView.setText(AppUtils.getJsonString(
						payArray.getJSONObject(0), "CONDATE"));
				// The position stored under R.string.id is what the click listener sends as the
				// "number" extra.
				viewHolder.payDetailView.setTag(R.string.id, position);
			} else {
				// These are cleared rather than skipped, so a recycled view does not keep the
				// previous investor's payment values.
				viewHolder.payDetailView.setVisibility(View.GONE);
				viewHolder.payAmountView.setText("");
				viewHolder.payConfirmView.setText("");
				viewHolder.payDateView.setText("");
			}

			JSONArray realPayArray = obj.getJSONArray("REALPAYINFO");
			// Same rules as PAYINFO, applied to REALPAYINFO using ACCONAM as the amount key.
			if (realPayArray.length() > 0) {
				if (realPayArray.length() > 1) {
					viewHolder.actualDetailView.setVisibility(View.VISIBLE);
				} else {
					viewHolder.actualDetailView.setVisibility(View.GONE);
				}
				viewHolder.actualAmountView.setText(AppUtils.getJsonString(
						realPayArray.getJSONObject(0), "ACCONAM"));
				viewHolder.actualConfirmView.setText(AppUtils.getJsonString(
						realPayArray.getJSONObject(0), "CONFORM"));
				viewHolder.actualDateView.setText(AppUtils.getJsonString(
						realPayArray.getJSONObject(0), "CONDATE"));
				viewHolder.actualDetailView.setTag(R.string.id, position);
			} else {
				viewHolder.actualDetailView.setVisibility(View.GONE);
				viewHolder.actualAmountView.setText("");
				viewHolder.actualConfirmView.setText("");
				viewHolder.actualDateView.setText("");
			}
			// New listeners are attached on every bind. They read the position from the clicked
			// view's tag, not from this call, so a recycled view still opens the right row.
			viewHolder.payDetailView.setOnClickListener(new PayInfoClickListener(this));
			viewHolder.actualDetailView.setOnClickListener(new RealPayInfoClickListener(this));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return convertView;
	}

	/**
	 * Holds the row's TextViews so that getView can skip findViewById for recycled rows.
	 */
	private class ViewHolder {
		private TextView investorView;

		private TextView subscribedView;

		private TextView paidView;

		private TextView payAmountView;

		private TextView payRemarkView;

		private TextView payConfirmView;

		private TextView payDateView;

		private TextView actualAmountView;

		private TextView actualRemarkView;

		private TextView actualConfirmView;

		private TextView actualDateView;

		private TextView payDetailView;

		private TextView actualDetailView;
	}
}
