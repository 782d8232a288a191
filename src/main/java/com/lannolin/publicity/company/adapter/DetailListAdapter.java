/*
 * Feeds a list view with one row per element of a JSON array, drawing every row from one layout
 * that has seven value labels and seven heading labels. The type string is fixed at construction
 * and picks two things: the headings, written once when a row view is first inflated, and the JSON
 * keys read into the value labels on every bind. Rows are recycled through a holder stored as the
 * view's tag, so headings survive reuse while values are overwritten. An element that cannot be
 * read as an object is logged and its row gets no new values.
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

public class DetailListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Selects the heading set and the JSON keys for every row. It must be non-null, since each
	 * branch calls type.equals on it. A value that matches no branch leaves whatever text the
	 * layout itself holds.
	 */
	private String type;
	/**
	 * Backing rows: its length is the item count and each position indexes it directly, so
	 * elements must be JSON objects for rows to be filled.
	 */
	private JSONArray data;

	public DetailListAdapter(Context context,String type,JSONArray data) {
		this.context = context;
		this.type = type;
		this.data = data;
	}

	@Override
	public int getCount() {
		// An empty array gives zero rows, so getView is never called.
		return data.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw element, or null when JSONArray.get throws, for example for a position
		// past the end.
		Object obj=null;
		try {
			obj = data.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so the third row has id 2.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Headings are set only in this branch. A recycled view already carries the headings of
		// the same type, because an adapter's type never changes.
		if (convertView==null) {
			holder=new ViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.gs_seven_item, null);
			holder.label1=(TextView)convertView.findViewById(R.id.textView11);
			holder.label2=(TextView)convertView.findViewById(R.id.textView13);
			holder.label3=(TextView)convertView.findViewById(R.id.textView15);
			holder.label4=(TextView)convertView.findViewById(R.id.textView17);
			holder.label5=(TextView)convertView.findViewById(R.id.textView19);
			holder.label6=(TextView)convertView.findViewById(R.id.textView21);
			holder.label7=(TextView)convertView.findViewById(R.id.textView23);
			
			// label8 to label14 are the headings paired in order with label1 to label7, so label8
			// heads label1 and label14 heads label7.
			holder.label8=(TextView)convertView.findViewById(R.id.textView10);
			holder.label9=(TextView)convertView.findViewById(R.id.textView12);
			holder.label10=(TextView)convertView.findViewById(R.id.textView14);
			holder.label11=(TextView)convertView.findViewById(R.id.textView16);
			holder.label12=(TextView)convertView.findViewById(R.id.textView18);
			holder.label13=(TextView)convertView.findViewById(R.id.textView20);
			holder.label14=(TextView)convertView.findViewById(R.id.textView22);
			
			// yzwf and jyyc fill five heading pairs and hide the sixth and seventh headings.
			if (type.equals("yzwf")) {
				holder.label13.setVisibility(View.GONE);
				holder.label14.setVisibility(View.GONE);
				holder.label8.setText(" 列入严重违法企业名单原因:");
				holder.label9.setText(" 列入日期:");
				holder.label10.setText(" 移出严重违法企业名单原因:");
				holder.label11.setText(" 移出日期:");
				holder.label12.setText(" 作出决定机关:");
			}
			
			if (type.equals("jyyc")) {
				holder.label13.setVisibility(View.GONE);
				holder.label14.setVisibility(View.GONE);
				holder.label8.setText(" 列入经营异常状态原因:");
				holder.label9.setText(" 列入日期:");
				holder.label10.setText(" 移出经营异常名录原因:");
				holder.label11.setText(" 移出日期:");
				holder.label12.setText(" 作出决定机关:");
			}
			
			
			// EquInfo and PerDetail hide the first heading, so label9 heads the one-based sequence
			// number shown in label2.
			if (type.equals("EquInfo")) {
				holder.label8.setVisibility(View.GONE);
				holder.label14.setVisibility(View.GONE);
				holder.label9.setText(" 序号:");
				holder.label10.setText(" 股东名称:");
				holder.label11.setText(" 转让前股权比例:");
				holder.label12.setText(" 转让后股权比例:");
				holder.label13.setText(" 股权变更日期:");
			}
			if (type.equals("PerDetail")) {
				holder.label8.setVisibility(View.GONE);
				holder.label14.setVisibility(View.GONE);
				holder.label9.setText(" 序号:");
				holder.label10.setText(" 变更事项:");
				holder.label11.setText(" 变更前内容:");
				holder.label12.setText(" 变更后内容:");
				holder.label13.setText(" 变更日期:");
			}
			// Only PunInfo and payinfoMore are joined by else. Since type is a single string, at
			// most one of the separate checks matches anyway.
			if (type.equals("PunInfo")) {
				holder.label14.setVisibility(View.GONE);
				holder.label8.setText(" 序号:");
				holder.label9.setText(" 处罚决定书文号:");
				holder.label10.setText(" 违法行为类型:");
				holder.label11.setText(" 处罚种类:");
				holder.label12.setText(" 作出行政处罚决定机关名称:");
				holder.label13.setText(" 处罚决定书日期:");
			}else if (type.equals("payinfoMore")) {
				holder.label8.setText(" 股东:");
				holder.label9.setText(" 认缴出资额(万元):");
				holder.label10.setText(" 认缴日期:");
				holder.label11.setText(" 出资方式:");
				holder.label12.setText(" 实缴出资额(万元):");
				holder.label13.setText(" 实缴出资日期:");
				holder.label14.setText(" 实缴出资方式:");
			}
			// Storing the holder as the view's plain tag lets later calls for a recycled view skip
			// every findViewById lookup.
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		
		try {
			// Throws JSONException when the element is not an object, which skips all value
			// setting below.
			JSONObject object=data.getJSONObject(position);
			// xzcf sets no headings above, so the layout's own headings show. The record ID goes
			// under the R.string.id tag key, which is kept apart from the holder tag, so both
			// coexist on the view.
			if (type.equals("xzcf")) {
				convertView.setTag(R.string.id, AppUtils.getJsonString(object, "ID"));
				// One-based sequence number: position 0 shows 1, position 4 shows 5.
				holder.label1.setText(String.valueOf(position+1));
				holder.label2.setText(AppUtils.getJsonString(object, "PENDECNO"));
				holder.label3.setText(AppUtils.getJsonString(object, "ILLEGACTTYPE"));
				holder.label4.setText(AppUtils.getJsonString(object, "PENTYPE"));
				holder.label5.setText(AppUtils.getJsonString(object, "PENAUTH"));
				holder.label6.setText(AppUtils.getJsonString(object, "PENDECISSDATE"));
			}
			
			if (type.equals("yzwf")) {
				holder.label1.setText(AppUtils.getJsonString(object, "SERILLREA"));
				holder.label2.setText(AppUtils.getJsonString(object, "ABNTIME"));
				holder.label3.setText(AppUtils.getJsonString(object, "REMEXCPRES"));
				holder.label4.setText(AppUtils.getJsonString(object, "REMDATE"));
				holder.label5.setText(AppUtils.getJsonString(object, "DECORG"));
			}
			
			if (type.equals("jyyc")) {
				holder.label1.setText(AppUtils.getJsonString(object, "SPECAUSE"));
				holder.label2.setText(AppUtils.getJsonString(object, "ABNTIME"));
				holder.label3.setText(AppUtils.getJsonString(object, "REMEXCPRES"));
				holder.label4.setText(AppUtils.getJsonString(object, "REMDATE"));
				holder.label5.setText(AppUtils.getJsonString(object, "DECORG"));
			}
			
			
			if (type.equals("EquInfo")) {
				holder.label2.setText(String.valueOf(position+1));
				holder.label3.setText(AppUtils.getJsonString(object, "INV"));
				holder.label4.setText(AppUtils.getJsonString(object, "TRANSAMPR"));
				holder.label5.setText(AppUtils.getJsonString(object, "ALTTRANSAMPR"));
				holder.label6.setText(AppUtils.getJsonString(object, "ALTDATE"));
			}
			
			if (type.equals("PerDetail")) {
				// PerDetail hides value label1 along with its heading label8, which was hidden at
				// inflation.
				holder.label1.setVisibility(View.GONE);
				holder.label2.setText(String.valueOf(position+1));
				holder.label3.setText(AppUtils.getJsonString(object, "ALTITEM"));
				holder.label4.setText(AppUtils.getJsonString(object, "ALTBE"));
				holder.label5.setText(AppUtils.getJsonString(object, "ALTAF"));
				holder.label6.setText(AppUtils.getJsonString(object, "ALTDATE"));
			}
			
			if (type.equals("PunInfo")) {
				holder.label1.setText(String.valueOf(position+1));
				holder.label2.setText(AppUtils.getJsonString(object, "PENDECNO"));
				holder.label3.setText(AppUtils.getJsonString(object, "ILLEGACTTYPENAME"));
				holder.label4.setText(AppUtils.getJsonString(object, "PENTYPENAME"));
				holder.label5.setText(AppUtils.getJsonString(object, "JUDAUTH"));
				holder.label6.setText(AppUtils.getJsonString(object, "PENDECISSDATE"));
			}else if (type.equals("payinfoMore")) {
				holder.label1.setText(AppUtils.getJsonString(object, "INV"));
				holder.label2.setText(AppUtils.getJsonString(object, "LISUBCONAM"));
				holder.label3.setText(AppUtils.getJsonString(object, "CONDATE"));
				holder.label4.setText(AppUtils.getJsonString(object, "CONFORM"));
				holder.label5.setText(AppUtils.getJsonString(object, "LIACCONAM"));
				holder.label6.setText(AppUtils.getJsonString(object, "LIACCONDATE"));
				holder.label7.setText(AppUtils.getJsonString(object, "LIACCONFORM"));
			}
			
		} catch (JSONException e) {
			// Reached when the element is not an object. The row then keeps the values it already
			// held, which for a recycled view belong to an earlier position.
			e.printStackTrace();
		}
		
		return convertView;
	}


	/**
	 * Caches the fourteen label lookups of one inflated row.
	 */
	private class  ViewHolder{
		private TextView label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,
		label11,label12,label13,label14;
	}
}
