/*
 * Feeds AffairsPublicVo rows to a list widget, showing each row's title and content in two
 * TextViews inflated from affairspublic_item. A row view is built once and then recycled: its tag
 * holds a ViewHolder with the two TextViews, so a reused row skips findViewById and only gets new
 * text.
 */
package com.lannolin.activity.affairspublic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.AffairsPublicVo;

import java.util.ArrayList;

public class AffairsPublicAdapter extends BaseAdapter {
    private ArrayList<AffairsPublicVo> items;
    private Context context;

    public AffairsPublicAdapter(Context context, ArrayList<AffairsPublicVo> items){
        this.context = context;
        // The list is kept by reference, not copied, so rows added to it later show up after
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so an id names a slot in the list, not a particular
        // row.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        TextView tv_title;
        TextView tv_content;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.affairspublic_item,null);
            tv_title = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_title);
            tv_content = (TextView) convertView.findViewById(R.id.tv_affairspublic_item_content);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.titleView = tv_title;
            viewHolder.contentView = tv_content;
            convertView.setTag(viewHolder);
        }else{
            // A recycled view comes from the inflate branch above, which is why its tag can be
            // cast to ViewHolder.
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            tv_title = viewHolder.titleView;
            tv_content = viewHolder.contentView;
        }

        AffairsPublicVo affairsPublicVo = items.get(i);
        tv_title.setText(affairsPublicVo.getTitle());
        tv_content.setText(affairsPublicVo.getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView titleView;
        TextView contentView;
    }
}
