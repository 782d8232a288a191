/*
 * Supplies a list widget with service-point records, one row per DirectServerInfo showing name,
 * address and phone, each after a fixed label. A ServerViewHolder built on first inflation caches
 * the three TextViews as the row's tag. Recycled rows therefore only need their text replaced with
 * the values of the item at the current position.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.DirectServerVo.DirectServerInfo;

import java.util.List;

/**
 * <p>
 * 描 述：网点列表适配器（名称、地址、电话）
 * </p>
 */
public class DirectServerAdapter extends BaseAdapter {

	private List<DirectServerInfo> items;
	private Context context;
	
	/**
	 * Holds the caller's list by reference; getCount and getView always read its current state.
	 */
	public DirectServerAdapter(Context context,List<DirectServerInfo> items){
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
		ServerViewHolder holder = null;
		DirectServerInfo item = items.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.direct_server_list_item, null);
			holder = new ServerViewHolder();
			holder.serverNameText = (TextView)convertView.findViewById(R.id.serverName);
			holder.serverAddressText=(TextView)convertView.findViewById(R.id.serverAddress);
			holder.serverMobileText=(TextView)convertView.findViewById(R.id.serverMobile);
			convertView.setTag(holder);
		}
		// Reads the holder from the tag on both paths, which relies on recycled views coming from
		// this row layout.
		holder = (ServerViewHolder) convertView.getTag();
		// Concatenation with the label shows a null field as "null".
		holder.serverNameText.setText("网点名称："+item.serverName);
		holder.serverAddressText.setText("网点地址："+item.serverAddress);
		holder.serverMobileText.setText("网点电话："+item.serverMobile);
		return convertView;
	}
	
	class ServerViewHolder{
		private TextView serverNameText;
		private TextView serverAddressText;
		private TextView serverMobileText;
	}

}
