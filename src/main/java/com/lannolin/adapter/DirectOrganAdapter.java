/*
 * Supplies a list widget with organisation records, one row per DirectOrganInfo showing name,
 * address and phone, each after a fixed label. On first inflation the three TextViews are found
 * once and kept in an OrganViewHolder set as the row's tag. Recycled rows skip the lookups and
 * only get fresh text from the item at the requested position.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.DirectOrganVo.DirectOrganInfo;

import java.util.List;

/**
 * <p>
 * 描 述：机构列表适配器（名称、地址、电话）
 * </p>
 */
public class DirectOrganAdapter extends BaseAdapter {

	private List<DirectOrganInfo> items;
	private Context context;
	
	/**
	 * Holds the caller's list by reference, so later edits to it show once the list widget asks
	 * for data again.
	 */
	public DirectOrganAdapter(Context context,List<DirectOrganInfo> items){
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
		OrganViewHolder holder = null;
		DirectOrganInfo item = items.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.direct_organ_list_item, null);
			holder = new OrganViewHolder();
			holder.organNameText = (TextView)convertView.findViewById(R.id.organName);
			holder.organAddressText=(TextView)convertView.findViewById(R.id.organAddress);
			holder.organMobileText=(TextView)convertView.findViewById(R.id.organMobile);
			convertView.setTag(holder);
		}
		// Reads the holder back from the tag on both paths; for a newly inflated row it is the
		// holder stored just above.
		holder = (OrganViewHolder) convertView.getTag();
		// A null field prints as "null" because it is joined to the label by string concatenation.
		holder.organNameText.setText("机构名称："+item.organName);
		holder.organAddressText.setText("机构地址："+item.organAddress);
		holder.organMobileText.setText("机构电话："+item.organMobile);
		return convertView;
	}
	
	class OrganViewHolder{
		private TextView organNameText;
		private TextView organAddressText;
		private TextView organMobileText;
	}

}
