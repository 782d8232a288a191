/*
 * Shows picture news items as rows with a thumbnail, title and synopsis. The font-size choice is
 * read once from the "curuser" preferences and mapped in getView to title and synopsis sizes. Rows
 * are recycled through a PictureViewHolder kept as the tag. Each row also carries its title under
 * a second tag key. The thumbnail is hidden when the item's URL is the string "null"; otherwise
 * FinalBitmap loads it into the row's ImageView.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

import net.tsz.afinal.FinalBitmap;

import java.util.ArrayList;

public class NewsPictureAdapter extends BaseAdapter {

	//图片新闻列表ViewHolder
	class PictureViewHolder{
		ImageView imageView;
		TextView titleText;
		TextView contentText;
	}

	private Context context;
	private ArrayList<NewsPictureVo> news;
	private ListView listView;
	private int wordSize;
	private SharedPreferences prefs;
	
	/**
	 * Font size is fixed when the adapter is built; default 1 is the middle size.
	 */
	public NewsPictureAdapter(Context context,ArrayList<NewsPictureVo> news,ListView listView) {
		this.context = context;
		this.news = news;
		this.listView = listView;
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

		NewsPictureVo newsPictureItem = news.get(position);
		PictureViewHolder holder;
		if (convertView == null) {
			holder = new PictureViewHolder();
			convertView = View.inflate(context,R.layout.picturereport_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		}else {
			holder = (PictureViewHolder) convertView.getTag();
		}
		// Keyed tag stores the title without replacing the holder tag set at inflation.
		convertView.setTag(R.string.votitle, newsPictureItem.getTitle());
		holder.titleText.setText(newsPictureItem.getTitle());
		holder.contentText.setText(newsPictureItem.getSynopsis());
		// Size 0 gives 23/20, 1 gives 17/14 and 2 gives 11/8; other values leave the layout sizes.
		switch (wordSize) {
			case 0:
				holder.titleText.setTextSize(23);
				holder.contentText.setTextSize(20);
				break;
			case 1:
				holder.titleText.setTextSize(17);
				holder.contentText.setTextSize(14);
				break;
			case 2:
				holder.titleText.setTextSize(11);
				holder.contentText.setTextSize(8);
				break;
		}

		String thuPicUrl = newsPictureItem.getThuPicUrl();
		Log.i("image",thuPicUrl);
		// The literal text "null" marks an item with no thumbnail.
		if(thuPicUrl.equals("null")){
			holder.imageView.setVisibility(View.GONE);
		}else{
			// A recycled row may have had its image hidden for an earlier item, so it is made
			// visible again before loading.
			holder.imageView.setVisibility(View.VISIBLE);
			FinalBitmap  fb= FinalBitmap.create(context);
			fb.display(holder.imageView,thuPicUrl);
		}
		return convertView;
	}
}
