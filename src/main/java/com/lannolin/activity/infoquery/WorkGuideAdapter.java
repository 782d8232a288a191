/*
 * Shows work guide entries in a list, binding each item's title and content into a row inflated
 * from title_content_item. Rows are recycled: when a row view is first made, its two TextViews are
 * stored in a TitleContentHolder tag, and reused views read them back.
 */
package com.lannolin.activity.infoquery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.WorkGuideVo;

import java.util.ArrayList;

public class WorkGuideAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Held by reference, so rows the caller adds to this list appear once notifyDataSetChanged is
	 * called.
	 */
	private ArrayList<WorkGuideVo> items;

	public WorkGuideAdapter(Context context, ArrayList<WorkGuideVo> items) {
		super();
		this.context = context;
		this.items = items;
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
		// The id is just the position, so it does not stay with an item when items changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView title;
		TextView content;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.title_content_item, null);
			title = (TextView) convertView.findViewById(R.id.tv_title);
			content = (TextView) convertView.findViewById(R.id.tv_content);
			TitleContentHolder holder = new TitleContentHolder();
			holder.title = title;
			holder.content = content;
			convertView.setTag(holder);
		} else {
			TitleContentHolder holder = (TitleContentHolder) convertView.getTag();
			title = holder.title;
			content = holder.content;
		}
		WorkGuideVo vo = items.get(position);
		title.setText(vo.getTitle());
		content.setText(vo.getContent());
		return convertView;
	}

}
