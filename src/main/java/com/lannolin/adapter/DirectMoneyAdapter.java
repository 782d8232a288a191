/*
 * Supplies a list widget with money-usage records, one row per DirectMoneyInfo showing use time,
 * amount, using body, reason and publish time, each after a fixed label. Rows are inflated once
 * and then recycled. The five TextViews found on inflation live in a MoneyViewHolder kept as the
 * row's tag, so getView on a reused row skips the lookups and only rewrites the text.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.DirectMoneyVo.DirectMoneyInfo;

import java.util.List;

/**
 * <p>
 * 描 述：使用金额列表适配器（使用时间、金额、机关、原因、公布时间）
 * </p>
 */
public class DirectMoneyAdapter extends BaseAdapter {

	private List<DirectMoneyInfo> items;
	private Context context;
	
	/**
	 * The list is held by reference, not copied, so its size and contents are whatever the caller
	 * has at the moment getCount or getView runs.
	 */
	public DirectMoneyAdapter(Context context,List<DirectMoneyInfo> items){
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
		MoneyViewHolder holder = null;
		// The item is fetched before any view work, so an out-of-range position throws before
		// anything is inflated.
		DirectMoneyInfo item = items.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.direct_money_list_item, null);
			holder = new MoneyViewHolder();
			holder.useTimeText = (TextView)convertView.findViewById(R.id.useTime);
			holder.useMoneyText=(TextView)convertView.findViewById(R.id.useMoney);
			holder.useOrganText=(TextView)convertView.findViewById(R.id.useOrgan);
			holder.useReasonText = (TextView)convertView.findViewById(R.id.useReason);
			holder.publishTimeText=(TextView)convertView.findViewById(R.id.publishTime);
			convertView.setTag(holder);
		}
		// Reads the holder from the tag on both paths, so a recycled view must have been inflated
		// from the same layout.
		holder = (MoneyViewHolder) convertView.getTag();
		// Fields are joined to their labels by concatenation, so a null value appears as the
		// literal text "null".
		holder.useTimeText.setText("使用时间："+item.useTime);
		holder.useMoneyText.setText("使用金额："+item.useMoney);
		holder.useOrganText.setText("使用机关："+item.useOrgan);
		holder.useReasonText.setText("使用原因："+item.useReason);
		holder.publishTimeText.setText("公布时间："+item.publishTime);
		return convertView;
	}
	
	class MoneyViewHolder{
		private TextView useTimeText;
		private TextView useMoneyText;
		private TextView useOrganText;
		private TextView useReasonText;
		private TextView publishTimeText;
	}

}
