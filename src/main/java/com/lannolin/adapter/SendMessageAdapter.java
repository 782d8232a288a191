/*
 * Adapts a list of SendMessageVo.SendMessageInfo entries into single-text list rows. getView
 * inflates send_message_list_item only when it is given no recycled view, and it caches that row's
 * TextView in a SendMessageHolder tag. On every call it writes the entry's content after a fixed
 * label.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.SendMessageVo;

import java.util.List;

/**
 * One text row per entry, prefixed with the sent-content label.
 */
public class SendMessageAdapter extends BaseAdapter{
    private List<SendMessageVo.SendMessageInfo> infos;
    private Context context;
    
    public SendMessageAdapter(Context context, List<SendMessageVo.SendMessageInfo>infos){
        this.infos = infos;
        this.context = context;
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
        SendMessageVo.SendMessageInfo info = infos.get(position);
        // The holder becomes the tag only when a row is inflated here. The tag read just below
        // relies on every recycled view having passed through this branch.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.send_message_list_item, null);
            SendMessageHolder holder = new SendMessageHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        }
        SendMessageHolder holder = (SendMessageHolder) convertView.getTag();
        // String concatenation turns a null content field into the text "null".
        holder.contentView.setText("发送内容："+info.content);
        
        return convertView;
    }
    class SendMessageHolder {
        private TextView contentView;
    }
}
