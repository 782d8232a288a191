/*
 * Shows a JSON array as a list of two-value rows. The type picks both the two headings, written
 * once when a row is inflated, and the keys read at bind time. InveInfoMore and zyry read two keys
 * from each element. baxx_16 and baxx_17 share headings and show a one-based sequence number next
 * to a single name key. Rows are recycled through a holder kept as the view's tag.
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

public class TwoFieldAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must be non-null, because every branch calls type.equals. A value that matches no branch
	 * shows the layout's own headings and no values.
	 */
	private String type;
	private JSONArray data;

	public TwoFieldAdapter(Context context,String type,JSONArray data) {
		this.context = context;
		this.type = type;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.length();
	}

	@Override
	public Object getItem(int position) {
		Object obj=null;
		try {
			// Returns null, after logging, when the position is outside the array.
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
		// Headings are written only on inflation. A recycled view already has those of the same
		// type, since type never changes.
		if (convertView==null) {
			holder=new ViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.gs_two_item, null);
			holder.label1=(TextView)convertView.findViewById(R.id.textView2);
			holder.label2=(TextView)convertView.findViewById(R.id.textView4);
			// textView1 and textView3 head the values in textView2 and textView4. They are looked
			// up directly because they are set only once.
			if (type.equals("InveInfoMore")) {
				((TextView)convertView.findViewById(R.id.textView1)).setText("所投资企业名称：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("所投资企业注册号：");
			}
			else if (type.equals("zyry")) {
				((TextView)convertView.findViewById(R.id.textView1)).setText("姓名：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("职务：");
			}else if (type.equals("baxx_16") || type.equals("baxx_17")) {
				((TextView)convertView.findViewById(R.id.textView1)).setText("序号：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("姓名：");
			}
			
			
			// Lets later binds reuse the two cached value labels.
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		
		try {
			// Throws for an element that is not an object, so that row keeps whatever values it
			// had.
			JSONObject object=data.getJSONObject(position);
			if (type.equals("InveInfoMore")) {
				holder.label1.setText(AppUtils.getJsonString(object, "ENTNAME"));
				holder.label2.setText(AppUtils.getJsonString(object, "REGNO"));
			}
			if (type.equals("zyry")) {
				holder.label1.setText(AppUtils.getJsonString(object, "NAME"));
				holder.label2.setText(AppUtils.getJsonString(object, "POSITION"));
			}
			if (type.equals("baxx_16")) {
				// Position 0 shows 1, giving a one-based sequence.
				holder.label1.setText(String.valueOf(position + 1));
				holder.label2.setText(AppUtils.getJsonString(object, "NAME"));
			}
			
		
			if (type.equals("baxx_17")) {
				holder.label1.setText(String.valueOf(position + 1));
				holder.label2.setText(AppUtils.getJsonString(object, "FARSPEARTNAME"));
			}
			
			
		} catch (JSONException e) {
			// The exception is only logged, and the view is still returned.
			e.printStackTrace();
		}
		
		return convertView;
	}
	private class  ViewHolder{
		private TextView label1,label2;
	}
}
