/*
 * Binds a JSONArray of records to list rows, one row per element, with the row's meaning chosen by
 * a mode string fixed at construction. getView inflates a row layout only when no recycled view is
 * given. It keeps the row's four value TextViews in a holder stored as the view's tag and relabels
 * the captions for the mode. A recycled view reuses its holder and its captions. Each call then
 * reads the object at the position and writes up to four of its fields into the holder's views.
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
 * 工商djxx Adapter
 */
public class CompanyDjxxAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Picks both the captions and the JSON keys in getView; report, web, EquChgInfoMore, PAYINFO
	 * and REALPAYINFO are recognised, and any other value keeps the layout's captions and writes
	 * no value.
	 */
	private String mode;
	private JSONArray items;
	
	public CompanyDjxxAdapter(Context context, String mode, JSONArray items)
	{
		this.context = context;
		this.mode = mode;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// The length is read from the array on each call, not cached.
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		try {
			// Returns the raw element, which need not be a JSONObject; an out-of-range position
			// throws JSONException, which is printed and turned into null.
			return items.get(position);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id shifts when earlier elements are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyDjxxViewHolder holder;
		
		// Captions are written only in this branch, so a recycled row keeps the ones set when it
		// was inflated; this holds up because every row of one adapter shares the same mode.
		if (null == convertView) {
			holder = new CompanyDjxxViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gs_company_djxx_item, null);
			
			holder.indexView = (TextView) convertView.findViewById(R.id.textView2);
			holder.valueView1 = (TextView) convertView.findViewById(R.id.textView4);
			holder.valueView2 = (TextView) convertView.findViewById(R.id.textView6);
			holder.valueView3 = (TextView) convertView.findViewById(R.id.textView8);
			
			// report and web fill only three values, so their fourth caption is hidden.
			if (mode.equals("report"))
			{
				((TextView)convertView.findViewById(R.id.textView1)).setText("序号：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("报送年度：");
				((TextView)convertView.findViewById(R.id.textView5)).setText("发布日期：");
				((TextView)convertView.findViewById(R.id.textView7)).setVisibility(View.GONE);
			}else if (mode.equals("web")){
				((TextView)convertView.findViewById(R.id.textView1)).setText("网站网店类型：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("网站网店名称：");
				((TextView)convertView.findViewById(R.id.textView5)).setText("网站网店网址：");
				((TextView)convertView.findViewById(R.id.textView7)).setVisibility(View.GONE);
			}else if (mode.equals("EquChgInfoMore")){
				((TextView)convertView.findViewById(R.id.textView1)).setText("股东名称：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("转让前股权比例：");
				((TextView)convertView.findViewById(R.id.textView5)).setText("转让后股权比例：");
				((TextView)convertView.findViewById(R.id.textView7)).setText("股权变更日期：");
			}else if (mode.equals("PAYINFO")){
				((TextView)convertView.findViewById(R.id.textView1)).setText("认缴出资额(万元)：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("认缴币种：");
				((TextView)convertView.findViewById(R.id.textView5)).setText("认缴出资方式：");
				((TextView)convertView.findViewById(R.id.textView7)).setText("认缴出资日期：");
			}else if (mode.equals("REALPAYINFO")){
				((TextView)convertView.findViewById(R.id.textView1)).setText("实缴出资额(万元)：");
				((TextView)convertView.findViewById(R.id.textView3)).setText("实缴币种：");
				((TextView)convertView.findViewById(R.id.textView5)).setText("实缴出资方式：");
				((TextView)convertView.findViewById(R.id.textView7)).setText("实缴出资日期：");
			}
			
			convertView.setTag(holder);
		} else {
			holder = (CompanyDjxxViewHolder) convertView.getTag();
		}
		
		// If the element at this position is not a JSONObject, the exception is printed and the
		// row keeps whatever text it had, which for a recycled view is an earlier row's values.
		try {
			JSONObject jo = items.getJSONObject(position);
			if (mode.equals("report"))
			{
				// Only report numbers its rows, 1-based: position 0 shows 1. The record ID goes in
				// a keyed tag so it can be read back with getTag(R.string.id) without replacing
				// the holder stored in the unkeyed tag.
				holder.indexView.setText(String.valueOf(position + 1));
				convertView.setTag(R.string.id, AppUtils.getJsonString(jo, "ID"));
				holder.valueView1.setText(AppUtils.getJsonString(jo, "ANCHEYEAR"));
				holder.valueView2.setText(AppUtils.getJsonString(jo, "ANCHEDATE"));
			}else if (mode.equals("web")){
				// In every mode but report, indexView shows the first data field rather than a row
				// number.
				holder.indexView.setText(AppUtils.getJsonString(jo, "WEBTYPE"));
				holder.valueView1.setText(AppUtils.getJsonString(jo, "WEBSITNAME"));
				holder.valueView2.setText(AppUtils.getJsonString(jo, "DOMAIN"));
			}else if (mode.equals("EquChgInfoMore")){
				holder.indexView.setText(AppUtils.getJsonString(jo, "INV"));
				// The key is read twice, once for the test and once for display, so a value such
				// as 20% is shown unchanged.
				holder.valueView1.setText(AppUtils.getJsonString(jo, "TRANSAMPR").equals("无")?"":AppUtils.getJsonString(jo, "TRANSAMPR"));		//"无"要设置为空
				holder.valueView2.setText(AppUtils.getJsonString(jo, "ALTTRANSAMPR").equals("无")?"":AppUtils.getJsonString(jo, "ALTTRANSAMPR"));
				holder.valueView3.setText(AppUtils.getJsonString(jo, "ALTDATE"));
			}else if (mode.equals("PAYINFO")){
				holder.indexView.setText(AppUtils.getJsonString(jo, "SUBCONAM"));
				// PAYINFO and REALPAYINFO share the CONFORM and CONDATE keys but take the amount
				// and currency from different keys.
				holder.valueView1.setText(AppUtils.getJsonString(jo, "PLEDAMUNIT"));
				holder.valueView2.setText(AppUtils.getJsonString(jo, "CONFORM"));
				holder.valueView3.setText(AppUtils.getJsonString(jo, "CONDATE"));
			}else if (mode.equals("REALPAYINFO")){
				holder.indexView.setText(AppUtils.getJsonString(jo, "ACCONAM"));
				holder.valueView1.setText(AppUtils.getJsonString(jo, "CURRENCY"));
				holder.valueView2.setText(AppUtils.getJsonString(jo, "CONFORM"));
				holder.valueView3.setText(AppUtils.getJsonString(jo, "CONDATE"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
	
	/**
	 * Caches the four value views found at inflation so that rebinding a recycled row skips
	 * findViewById; caption views are not kept because they change only at inflation.
	 */
	private class CompanyDjxxViewHolder {
		private TextView indexView;
		private TextView valueView1;
		private TextView valueView2;
		private TextView valueView3;
	}   
}
