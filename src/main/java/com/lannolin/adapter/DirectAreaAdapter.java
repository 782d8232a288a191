/*
 * Supplies a list widget with area records, turning each DirectAreaInfo into one row that shows
 * province, city, district and approval date, each after a fixed label. The list calls getView
 * with a position and a possibly recycled row. When a row is first inflated, its four TextViews
 * are looked up once and kept in an AreaViewHolder stored as the view's tag, so later reuse only
 * resets the text.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.DirectAreaVo.DirectAreaInfo;

import java.util.List;

/**
 * <p>
 * 描 述：区域列表适配器（省、城市、区县、审批日期）
 * </p>
 */
public class DirectAreaAdapter extends BaseAdapter {

	private List<DirectAreaInfo> items;
	private Context context;
	
	/**
	 * Keeps the caller's list by reference and reads it on every getCount and getView, so changes
	 * the caller makes are seen on the next refresh.
	 */
	public DirectAreaAdapter(Context context,List<DirectAreaInfo> items){
		this.items = items;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AreaViewHolder holder = null;
		DirectAreaInfo item = items.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.direct_area_list_item, null);
			holder = new AreaViewHolder();
			holder.provinceText=(TextView)convertView.findViewById(R.id.province);
			holder.cityText=(TextView)convertView.findViewById(R.id.city);
			holder.districtText=(TextView)convertView.findViewById(R.id.district);
			holder.passTimeText=(TextView)convertView.findViewById(R.id.passTime);
			convertView.setTag(holder);
		}
		// Both paths read the holder back from the tag; for a fresh row it is the one just stored,
		// so a recycled view must come from this same row layout.
		holder = (AreaViewHolder) convertView.getTag();
		// String concatenation turns a null field into the text "null" instead of failing.
		holder.provinceText.setText("省（区 市）："+item.province);
		holder.cityText.setText("城市（州  盟）："+item.city);
		holder.districtText.setText("区（县 县级市）："+item.district);
		holder.passTimeText.setText("审批日期 ："+item.passTime);
		return convertView;
	}
	
	class AreaViewHolder{
		private TextView provinceText;
		private TextView cityText;
		private TextView districtText;
		private TextView passTimeText;
	}

}
