/*
 * Binds a JSONArray of record objects to numbered list rows of label/value pairs, with the row's
 * meaning picked by a mode string fixed at construction. getView inflates a row only when no
 * recycled view is supplied. It holds eight value TextViews in a holder set as the view's tag and
 * relabels the captions for the mode, and recycled views keep both. Each bind writes the 1-based
 * position into the first value view and six or seven record fields into the rest.
 */
package com.lannolin.publicity.company.adapter;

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

/**
 * 工商八大项 Adapter
 */
public class CompanyEightAdapter extends BaseAdapter {
	private Context context;
	/**
	 * otherPerInfo and otherPunInfo are recognised, each tested by its own if; any other value
	 * keeps the layout captions and writes only the row number.
	 */
	private String mode;
	private JSONArray items;
	
	public CompanyEightAdapter(Context context, String mode, JSONArray items)
	{
		this.context = context;
		this.mode = mode;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// Read from the array on every call, so the count tracks the array's current length.
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		try {
			// An out-of-range position makes get throw; the exception is printed and null
			// returned.
			return items.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when elements are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyEightViewHolder holder;
		
		if (null == convertView) {
			holder = new CompanyEightViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gs_eight_item, null);
			
			// Value views use the odd ids textView11 to textView25, and the captions relabelled
			// below use the even ids between them.
			holder.indexView = (TextView) convertView.findViewById(R.id.textView11);
			holder.valueView1 = (TextView) convertView.findViewById(R.id.textView13);
			holder.valueView2 = (TextView) convertView.findViewById(R.id.textView15);
			holder.valueView3 = (TextView) convertView.findViewById(R.id.textView17);
			holder.valueView4 = (TextView) convertView.findViewById(R.id.textView19);
			holder.valueView5 = (TextView) convertView.findViewById(R.id.textView21);
			holder.valueView6 = (TextView) convertView.findViewById(R.id.textView23);
			holder.valueView7 = (TextView) convertView.findViewById(R.id.textView25);
			
			// Captions are set only at inflation; a recycled row keeps them, which is correct
			// because one adapter serves a single mode.
			if (mode.equals("otherPerInfo"))
			{
				((TextView)convertView.findViewById(R.id.textView12)).setText("许可文件编号：");
				((TextView)convertView.findViewById(R.id.textView14)).setText("许可文件名称：");
				((TextView)convertView.findViewById(R.id.textView16)).setText("有效期自：");
				((TextView)convertView.findViewById(R.id.textView18)).setText("有效期至：");
				((TextView)convertView.findViewById(R.id.textView20)).setText("许可机关：");
				((TextView)convertView.findViewById(R.id.textView22)).setText("许可内容：");
			}
			// This mode fills only six fields, so its seventh caption is hidden.
			if (mode.equals("otherPunInfo"))
			{
				((TextView)convertView.findViewById(R.id.textView12)).setText("行政处罚决定书文号：");
				((TextView)convertView.findViewById(R.id.textView14)).setText("违法行为类型：");
				((TextView)convertView.findViewById(R.id.textView16)).setText("处罚种类：");
				((TextView)convertView.findViewById(R.id.textView18)).setText("罚款金额(万元)：");
				((TextView)convertView.findViewById(R.id.textView20)).setText("作出行政处罚决定机关名称：");
				((TextView)convertView.findViewById(R.id.textView22)).setText("作出行政处罚决定日期：");
				((TextView)convertView.findViewById(R.id.textView24)).setVisibility(View.GONE);
			}
			
			convertView.setTag(holder);
		} else {
			holder = (CompanyEightViewHolder) convertView.getTag();
		}
		
		// An element that is not a JSONObject throws here; the row then keeps its earlier text,
		// which on a recycled view belongs to another row.
		try {
			JSONObject jo = items.getJSONObject(position);
			// Numbering is 1-based in both modes: position 4 shows 5.
			holder.indexView.setText(String.valueOf(position + 1));
			
			if (mode.equals("otherPerInfo"))
			{
				holder.valueView1.setText(AppUtils.getJsonString(jo, "LICNO"));
				holder.valueView2.setText(AppUtils.getJsonString(jo, "LICNAME"));
				holder.valueView3.setText(AppUtils.getJsonString(jo, "VALFROM"));
				holder.valueView4.setText(AppUtils.getJsonString(jo, "VALTO"));
				holder.valueView5.setText(AppUtils.getJsonString(jo, "LICANTH"));
				holder.valueView6.setText(AppUtils.getJsonString(jo, "LICITEM"));
				
				// The ID is stored under the R.string.id key so it does not replace the holder
				// kept in the unkeyed tag.
				convertView.setTag(R.string.id, AppUtils.getJsonString(jo, "ID"));
				// TYPE goes into the seventh value view, whose caption textView24 keeps the
				// layout's text in this mode.
				holder.valueView7.setText(AppUtils.getJsonString(jo, "TYPE"));
			}
			if (mode.equals("otherPunInfo"))
			{
				holder.valueView1.setText(AppUtils.getJsonString(jo, "PENDECNO"));
				holder.valueView2.setText(AppUtils.getJsonString(jo, "ILLEGACTTYPE"));
				holder.valueView3.setText(AppUtils.getJsonString(jo, "PENTYPE"));
				holder.valueView4.setText(AppUtils.getJsonString(jo, "PENAM"));			
				holder.valueView5.setText(AppUtils.getJsonString(jo, "JUDAUTH"));
				holder.valueView6.setText(AppUtils.getJsonString(jo, "PENDECISSDATE"));
				// The view is hidden on each bind and its caption at inflation. otherPerInfo
				// never hides it, and one adapter serves one mode.
				holder.valueView7.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
	
	/**
	 * Caches the eight value views found at inflation so that each rebind avoids findViewById; the
	 * captions are not held because they change only at inflation.
	 */
	private class CompanyEightViewHolder {
		private TextView indexView;
		private TextView valueView1;
		private TextView valueView2;
		private TextView valueView3;
		private TextView valueView4;
		private TextView valueView5;
		private TextView valueView6;
		private TextView valueView7;
	}   
}
