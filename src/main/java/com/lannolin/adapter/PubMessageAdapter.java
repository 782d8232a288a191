/*
 * Lists posted messages as rows with a title and a reply-status text. The font-size choice is read
 * once from the "curuser" preferences and applied to both texts in getView. Rows are recycled
 * through a PubMessageViewHolder stored as the row's tag. The title view also carries the whole
 * PubMessageVo as its own tag, so code handling that view can get the message back.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.PubMessageVo;

import java.util.ArrayList;

/**
 * <p>
 * 描 述：留言列表适配器（标题、回复状态）
 * </p>
 */

public class PubMessageAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<PubMessageVo> messages;
	private int wordSize;
	private SharedPreferences prefs;

	/**
	 * Font size is read once here, so a preference change needs a new adapter.
	 */
	public PubMessageAdapter(Context context, ArrayList<PubMessageVo> messages) {
		this.context = context;
		this.messages = messages;
		prefs = context.getSharedPreferences("curuser",Context.MODE_PRIVATE);
		wordSize = prefs.getInt("wordsize", 1);
	}
	
	public int getCount() {
		return messages.size();
	}
	public Object getItem(int position) {
		return messages.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView titleText;
		TextView replyText;
		PubMessageViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.pub_listview_item, null);
			titleText = (TextView) convertView.findViewById(R.id.pub_title);
			replyText = (TextView) convertView.findViewById(R.id.pub_ishuifu);

			holder = new PubMessageViewHolder();
			holder.titleText = titleText;
			holder.replyText = replyText;
			convertView.setTag(holder);
		} else {
			holder=(PubMessageViewHolder) convertView.getTag();
			titleText = holder.titleText;
			replyText = holder.replyText;
		}
		PubMessageVo message = messages.get(position);
		titleText.setText(message.getTitle());
		// The message object goes on the title view, not the row, leaving the row's holder tag
		// untouched.
		titleText.setTag(message);
		// The reply status comes straight from the message's ishuifu field, with no label.
		replyText.setText(message.ishuifu);
		// Title and status share one size: 22 for setting 0, 16 for 1, 11 for 2; any other value
		// keeps the layout sizes.
		switch (wordSize) {
			case 0:
				holder.titleText.setTextSize(22);
				holder.replyText.setTextSize(22);
				break;
			case 1:
				holder.titleText.setTextSize(16);
				holder.replyText.setTextSize(16);
				break;
			case 2:
				holder.titleText.setTextSize(11);
				holder.replyText.setTextSize(11);
				break;
		}
		return convertView;
	}

	public class PubMessageViewHolder {
		public TextView titleText;
		public TextView replyText;
	}


}
