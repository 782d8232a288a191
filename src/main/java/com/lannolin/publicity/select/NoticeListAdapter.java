/*
 * Binds a JSON array of notice objects to list rows. Each row shows the CNAME and CDATE fields and
 * carries the ID field as a tag keyed by R.string.id, so a click handler can read it. Rows are
 * recycled through a ViewHolder kept as the view's plain tag.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lannolin.publicity.until.AppUtils;

public class NoticeListAdapter extends BaseAdapter {
	private Context context;
	private String keyword;
	private JSONArray items;

	public NoticeListAdapter(Context context, String keyword, JSONArray items) {
		this.context = context;
		this.keyword = keyword;
		this.items = items;
	}

	@Override
	public int getCount() {
		// The count follows the array length, so items must be non-null before the list asks for
		// rows.
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		// If the position is outside the array, the JSONException is caught and null is returned.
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
		ViewHolder holder;

		// A new row is inflated and its two text views looked up only once. A recycled row gets
		// its holder back from the plain tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gs_p_notice_more_item, null);

			holder.name = (TextView) convertView.findViewById(R.id.more1);
			holder.date = (TextView) convertView.findViewById(R.id.more2);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {

			JSONObject item = items.getJSONObject(position);

			holder.name.setText(AppUtils.getJsonString(item, "CNAME"));

			holder.date.setText(AppUtils.getJsonString(item,
					"CDATE"));

			// Using a keyed tag keeps the ID apart from the plain tag, which already holds the
			// ViewHolder.
			convertView.setTag(R.string.id,
					AppUtils.getJsonString(item, "ID"));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return convertView;
	}

	private class ViewHolder {
		private TextView name;
		private TextView date;
	}

}
