/*
 * Lists records from a JSONArray in one of three modes chosen by type: "abn", "law" or "check".
 * Each row shows the name, the registration number and a date field that depends on the mode, plus
 * a result field in "check" mode. After it fills a row, getView stores the record's ID, ENTNAME,
 * REGNO and GSDJLX as view tags, so item click listeners can open the company screen without the
 * JSON.
 */
package com.lannolin.publicity.select;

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

public class RecordAdapter extends BaseAdapter {
	private Context context;
	private JSONArray items;
	private String type;

	public RecordAdapter(Context context, JSONArray items, String type) {
		this.context = context;
		this.items = items;
		this.type = type;
	}

	public int getCount() {
		return items.length();
	}

	/**
	 * A position outside the array logs the exception and returns null.
	 */
	public Object getItem(int position) {
		Object object = null;
		try {
			object = items.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Check rows use a different layout and store their holder under the R.string.id tag
			// key, while other rows use the plain tag. The reuse branch below must read the same
			// key.
			if (type.equals("check")) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.gs_yc_item2, null);
				holder.name = (TextView) convertView.findViewById(R.id.textView1);
				holder.regNo = (TextView) convertView.findViewById(R.id.textView4);
				holder.date = (TextView) convertView.findViewById(R.id.textView6);
				holder.result = (TextView) convertView.findViewById(R.id.textView8);
				convertView.setTag(R.string.id, holder);
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.gs_yc_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.textView1);
				holder.regNo = (TextView) convertView.findViewById(R.id.textView4);
				holder.date = (TextView) convertView.findViewById(R.id.textView6);
				if (type.equals("law")) {
					TextView textView = (TextView) convertView.findViewById(R.id.textView5);
					// Law rows relabel textView5 for the law date, while abn rows keep the
					// layout's own label.
					textView.setText("被列入严重违法日期:");
				}
				convertView.setTag(holder);
			}
		} else {
			if (type.equals("check")) {
				holder = (ViewHolder) convertView.getTag(R.string.id);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
		}

		try {
			// A record that lacks REGNO or the mode's date field throws here. The row then keeps
			// whatever text it had, and the tags below are not updated.
			JSONObject jsonObject = this.items.getJSONObject(position);
			String ENTNAME = AppUtils.getJsonString(jsonObject, "ENTNAME");
			// When ENTNAME is "无" and GSDJLX is "16", a fixed label replaces the name.
			if (ENTNAME.equals("无")
					&& jsonObject.getString("GSDJLX").equals("16")) {
				holder.name.setText("个体工商户");
			} else {
				holder.name.setText(ENTNAME);
			}
			holder.regNo.setText(jsonObject.getString("REGNO"));
			if (type.equals("abn")) {
				holder.date.setText(jsonObject.getString("ABNDATE"));
			}
			if (type.equals("law")) {
				holder.date.setText(jsonObject.getString("LAWDATE"));
			}
			if (type.equals("check")) {
				holder.date.setText(jsonObject.getString("CHECKDATE"));
				holder.result.setText(jsonObject.getString("CHECKRESULT"));
			}

			convertView.setTag(R.string.qiyeId,
					AppUtils.getJsonString(jsonObject, "ID"));
			convertView.setTag(R.string.ENTNAME,
					AppUtils.getJsonString(jsonObject, "ENTNAME"));
			convertView.setTag(R.string.REGNO,
					AppUtils.getJsonString(jsonObject, "REGNO"));
			convertView.setTag(R.string.GSDJLX,
					AppUtils.getJsonString(jsonObject, "GSDJLX"));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private class ViewHolder {
		private TextView date;
		private TextView name;
		private TextView regNo;
		private TextView result;
	}
}
