/*
 * Shows text-only news items as rows with a title and a synopsis. The constructor reads the user's
 * font-size choice once from the "curuser" preferences. Each getView picks the title and synopsis
 * sizes from that choice, with 0 the largest, 1 the middle and 2 the smallest. Display mode 0,
 * fixed per adapter, limits the title to two lines and hides the synopsis. Each row also stores
 * its title under a second tag key so code holding the row view can read it.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.ArrayList;

/**
 * <p>
 * 描 述：无图新闻列表适配器
 * </p>
 */
public class NewsNoPictureAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<NewsNoPictureVo> news;
	// 0：标题最多两行，隐藏摘要
	private int displayMode;
	/**
	 * Font-size setting, 0 to 2, read once; a change in preferences only takes effect in a new
	 * adapter.
	 */
	private int wordSize;
	private SharedPreferences prefs;

	/**
	 * 适配器构造方法
	 */
	public NewsNoPictureAdapter(Context context, ArrayList<NewsNoPictureVo> news) {
		this.context = context;
		this.news = news;
		// Without an explicit mode the summary is shown.
		displayMode = 1;
		prefs = context.getSharedPreferences("curuser",Context.MODE_PRIVATE);
		wordSize = prefs.getInt("wordsize", 1);
	}

	/**
	 * 适配器构造方法
	 */
	public NewsNoPictureAdapter(Context context, ArrayList<NewsNoPictureVo> news, int displayMode) {
		this.context = context;
		this.news = news;
		this.displayMode = displayMode;
		prefs = context.getSharedPreferences("curuser",Context.MODE_PRIVATE);
		wordSize = prefs.getInt("wordsize", 1);
	}
	
	public int getCount() {
		return news.size();
	}

	public Object getItem(int position) {
		return news.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

			TextView titleText;
			TextView contentText;
			TextPairHolder holder;
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.affairspublic_item, null);
				titleText = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_title);
				contentText = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_content);
				holder = new TextPairHolder();
				holder.firstText = titleText;
				holder.secondText = contentText;
				// Mode styling is applied only on inflation. That is enough because displayMode
				// never changes and recycled rows come from this adapter.
				if (displayMode == 0) {
					titleText.setMaxLines(2);
					titleText.setSingleLine(false);
					contentText.setVisibility(View.GONE);
				}
				convertView.setTag(holder);
			} else {
				holder = (TextPairHolder) convertView.getTag();
				titleText = holder.firstText;
				contentText = holder.secondText;
			}
			NewsNoPictureVo newsItem = news.get(position);
			titleText.setText(newsItem.getTitle());
			contentText.setText(newsItem.getSynopsis());
			// Keyed tag set next to the holder tag, so the holder stored at inflation is left
			// intact.
			convertView.setTag(R.string.votitle, newsItem.getTitle());
			// For example, size 1 gives 17 for the title and 14 for the synopsis; any value
			// outside 0 to 2 keeps the layout's own sizes.
			switch (wordSize) {
				case 0:
					holder.firstText.setTextSize(23);
					holder.secondText.setTextSize(20);
					break;
				case 1:
					holder.firstText.setTextSize(17);
					holder.secondText.setTextSize(14);
					break;
				case 2:
					holder.firstText.setTextSize(11);
					holder.secondText.setTextSize(8);
					break;
			}
		return convertView;
	}


}
