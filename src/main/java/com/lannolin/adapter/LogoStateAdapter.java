/*
 * Shows trademark status query results as rows of code, class code and brand taken from each Info.
 * The three TextViews are found once when a row is inflated and kept in a ViewHolder set as the
 * row's tag. Recycled rows take the holder from the tag and only have their text replaced.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.LogoStateQuery.Info;

import java.util.List;

/**
 * <p>
 * 描 述：商标状态查询结果
 * </p>
 */
public class LogoStateAdapter extends BaseAdapter {
	private Context context;
	private List<Info> infos;
	
	/**
	 * Keeps the result list by reference; getCount and getView read it live.
	 */
	public LogoStateAdapter(Context context,List<Info> infos){
		this.context=context;
		this.infos=infos;
	}
	
	public class ViewHolder{
		TextView codeText;
		TextView classCodeText;
		TextView brandText;
	}
	
	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView = View.inflate(context, R.layout.logo_state_query, null);
			holder = new ViewHolder();
			holder.codeText = (TextView)convertView.findViewById(R.id.code);
			holder.classCodeText = (TextView)convertView.findViewById(R.id.classCode);
			holder.brandText = (TextView)convertView.findViewById(R.id.brand);
			convertView.setTag(holder);
		}else{
			// Only recycled views take this path, so they must have been inflated from this row
			// layout.
			holder=(ViewHolder) convertView.getTag();
		}
		Info info = infos.get(position);
		// Values are shown raw, without labels, unlike the other list adapters.
		holder.codeText.setText(info.code);
		holder.classCodeText.setText(info.classCode);
		holder.brandText.setText(info.brand);
		return convertView;
	}

}
