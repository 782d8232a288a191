/*
 * Binds NewsListVo items to rows inflated from news_activity_item, filling only the title and
 * content text. Recycled rows are reused through a ViewHolder stored as the view's tag. The list
 * given at construction is held by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.lannolin.activity.newstrends;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.NewsListVo;

import java.util.ArrayList;

/**
 * 最新资讯Adapter
 */
public class NewsItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NewsListVo> items;

    public NewsItemAdapter(Context context, ArrayList<NewsListVo> items) {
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
        // Ids are just positions, so they do not stay tied to an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ImageView ivImg;
        TextView tvTitle, tvContent;
        // A new row is inflated and its three views are looked up once; recycled rows take them
        // from the holder instead of calling findViewById on every bind.
        if (convertView == null) {
            view = View.inflate(context, R.layout.news_activity_item, null);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ViewHolder holder = new ViewHolder();
            holder.imageView = ivImg;
            holder.primaryText = tvTitle;
            holder.secondaryText = tvContent;
            view.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();
            ivImg = holder.imageView;
            tvTitle = holder.primaryText;
            tvContent = holder.secondaryText;
        }

        NewsListVo vo = items.get(position);

        tvTitle.setText(vo.getTitle());
        tvContent.setText(vo.getContent());
        return view;
    }
}
