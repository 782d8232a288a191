/*
 * Binds a JSON array to a list, one row per element, and fills each row's twelve value labels from
 * named keys of that element. Only the type gqcz fills any values. The headings come from the
 * layout itself and are never changed here. Row views are recycled through a holder kept as the
 * view's tag, and each bound row also carries its record ID under the R.string.id tag key.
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

public class EquityPledgeAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must be non-null, since getView calls type.equals on it. Any value other than gqcz leaves
	 * the rows unfilled.
	 */
	private String type;
	private JSONArray data;

	public EquityPledgeAdapter(Context context,String type,JSONArray data) {
		this.context = context;
		this.type = type;
		this.data = data;
	}

	@Override
	public int getCount() {
		// Each array element becomes one row, so an empty array shows nothing.
		return data.length();
	}

	@Override
	public Object getItem(int position) {
		Object obj=null;
		try {
			// Throws for a position outside the array; the exception is logged and null is
			// returned.
			obj = data.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when there is no view to recycle. Otherwise the cached holder
		// is reused.
		if (convertView==null) {
			holder=new ViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.gs_company_gqcz_item, null);
			holder.label1=(TextView)convertView.findViewById(R.id.textView11);
			holder.label2=(TextView)convertView.findViewById(R.id.textView13);
			holder.label3=(TextView)convertView.findViewById(R.id.textView15);
			holder.label4=(TextView)convertView.findViewById(R.id.textView17);
			holder.label5=(TextView)convertView.findViewById(R.id.textView19);
			holder.label6=(TextView)convertView.findViewById(R.id.textView21);
			holder.label7=(TextView)convertView.findViewById(R.id.textView23);
			
			holder.label8=(TextView)convertView.findViewById(R.id.textView25);
			holder.label9=(TextView)convertView.findViewById(R.id.textView27);
			holder.label10=(TextView)convertView.findViewById(R.id.textView29);
			holder.label11=(TextView)convertView.findViewById(R.id.textView31);
			holder.label12=(TextView)convertView.findViewById(R.id.textView33);
			
			
			// Keeps the holder on the view so that later binds of this view need no lookups.
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		
		try {
			// A non-object element throws here, leaving the row's previous values in place.
			JSONObject object=data.getJSONObject(position);
			if (type.equals("gqcz")) {
				// The keyed tag holds the record ID without displacing the holder stored as the
				// plain tag.
				convertView.setTag(R.string.id, AppUtils.getJsonString(object, "ID"));
				holder.label1.setText(AppUtils.getJsonString(object, "EQUITYNO"));
				holder.label2.setText(AppUtils.getJsonString(object, "PLEDGOR"));
				holder.label3.setText(AppUtils.getJsonString(object, "BLICTYPE"));
				holder.label4.setText(AppUtils.getJsonString(object, "BLICNO"));
				holder.label5.setText(AppUtils.getJsonString(object, "PLEDAMUNIT"));
				holder.label6.setText(AppUtils.getJsonString(object, "IMPAM"));
				holder.label7.setText(AppUtils.getJsonString(object, "REGCAPCUR"));
				
				holder.label8.setText(AppUtils.getJsonString(object, "IMPORG"));
				holder.label9.setText(AppUtils.getJsonString(object, "BLICTYPE"));
				holder.label10.setText(AppUtils.getJsonString(object, "BLICNO"));
				holder.label11.setText(AppUtils.getJsonString(object, "EQUPLEDATE"));
				holder.label12.setText(AppUtils.getJsonString(object, "TYPE"));
			}
		} catch (JSONException e) {
			// Logging is the only handling: the row is still returned and shown.
			e.printStackTrace();
		}
		
		return convertView;
	}

	private class  ViewHolder{
		private TextView label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,
		label11,label12;
	}
}
