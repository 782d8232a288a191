/*
 * Binds a list of SearchMessageVo entries to rows that show a title and a synopsis, with text
 * sizes picked from a stored font setting. The constructor reads that setting once from the
 * "curuser" preferences. getView then inflates a new row or reuses a recycled one through its
 * tagged SearchMessageHolder, fills both texts and applies the size pair for the setting.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.SearchMessageVo;

import java.util.ArrayList;

public class SearchMessageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SearchMessageVo> messages;
    private int wordSize;
    private SharedPreferences prefs;//获取设置界面设置的字体大小

    public SearchMessageAdapter(Context context, ArrayList<SearchMessageVo> messages) {
        this.context = context;
        this.messages = messages;

        // Read once here; a later change to the setting takes effect only in
        // a new adapter. A missing key gives 1, the middle size.
        prefs = context.getSharedPreferences("curuser", Context.MODE_PRIVATE);
        wordSize = prefs.getInt("wordsize", 1);
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchMessageHolder holder = null;
        TextView textTitle = null;
        TextView textContent = null;
        // A fresh row is inflated and its two TextViews are looked up once and stored in the
        // holder tag. A recycled row gets them back from the tag, so findViewById runs only once
        // per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.affairspublic_item, null);
            textTitle = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_title);
            textContent = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_content);
            holder = new SearchMessageHolder();
            holder.titleView = textTitle;
            holder.contentView = textContent;
            convertView.setTag(holder);
        } else {
            holder = (SearchMessageHolder) convertView.getTag();
            textTitle = holder.titleView;
            textContent = holder.contentView;
        }

        SearchMessageVo message = messages.get(position);
        textTitle.setText(message.getTitle());
        textContent.setText(message.getSynopsis());

        // The single-argument setTextSize takes scaled pixels. Setting 0 gives the largest pair,
        // 23 and 20; setting 1 gives 17 and 14; setting 2 gives 11 and 8. Any other value skips
        // every case, so the row keeps the size it already had, either from the layout or from an
        // earlier bind.
        switch (wordSize) {
            case 0:
                holder.titleView.setTextSize(23);
                holder.contentView.setTextSize(20);
                break;
            case 1:
                holder.titleView.setTextSize(17);
                holder.contentView.setTextSize(14);
                break;
            case 2:
                holder.titleView.setTextSize(11);
                holder.contentView.setTextSize(8);
                break;

            default:
                break;
        }

        return convertView;
    }

}
