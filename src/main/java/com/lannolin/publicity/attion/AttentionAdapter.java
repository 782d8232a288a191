/*
 * Binds each String[] row of AppUtils.attentionRows to a recycled item view, showing its fields, a
 * status text looked up in AppUtils.settings by the row id in slot 8, and a follow icon. getView
 * stores row fields as keyed tags on the row for AttentionItemClickListener, and a
 * semicolon-joined line on the icon for AttentionToggleListener.
 */
package com.lannolin.publicity.attion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class AttentionAdapter extends BaseAdapter {
	public Context context;
    public ArrayList<String[]> items;
    public AttentionAdapter(Context context){
    	this.context=context;
    	// Holds a reference to the shared list rather than a copy, so getCount and getView reflect
    	// changes made to AppUtils.attentionRows.
    	items = AppUtils.attentionRows;
    }
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public Object getItem(int index) {
		return items.get(index);
	}
	@Override
	public long getItemId(int id) {
		return id;
	}
	@Override
	public View getView(int index, View convertView, ViewGroup parentGroup) {
		ViewHolder viewHolder = null;
		// Child views are looked up once per inflated row and cached in a ViewHolder; a recycled
		// convertView carries that holder as its plain tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.atten_item, null);
			
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.textView4);
			viewHolder.regNoView = (TextView) convertView.findViewById(R.id.textView6);
			viewHolder.ownerView = (TextView) convertView.findViewById(R.id.textView8);
			viewHolder.capitalView = (TextView) convertView.findViewById(R.id.textView10);
			viewHolder.addressView = (TextView) convertView.findViewById(R.id.textView12);
			viewHolder.spareView = (TextView) convertView.findViewById(R.id.textView14);
			viewHolder.scopeView = (TextView) convertView.findViewById(R.id.textView16);
			viewHolder.statusView = (TextView) convertView.findViewById(R.id.textView1);
			
			viewHolder.iconView = (ImageView) convertView.findViewById(R.id.attentqx);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		String[] item = items.get(index);
		
		// Hidden first because a recycled view may still show an earlier row's status; the loop
		// shows it again only when a settings key equals the row id, and the last matching key
		// wins.
		viewHolder.statusView.setVisibility(View.GONE);
		try {
			Iterator it = AppUtils.settings.keys();
		    while(it.hasNext()){
		   	String key=it.next().toString();
		   	 if(key.equals(item[8])){
		   		viewHolder.statusView.setVisibility(View.VISIBLE);
				viewHolder.statusView.setText(AppUtils.settings.getString(key).toString());
		   	 }
		    }
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Keyed tags take resource ids as keys, hence the R.string ids; AttentionItemClickListener
		// reads these five back on click.
		convertView.setTag(R.string.qiyeId,item[8]);
		convertView.setTag(R.string.ENTNAME,item[0]);
		convertView.setTag(R.string.REGNO,item[1]);
		convertView.setTag(R.string.GSDJLX,item[9]);
		convertView.setTag(R.string.areacode11,item[6]);
		
		viewHolder.nameView.setText(item[0]);
		viewHolder.regNoView.setText(item[1]);
		viewHolder.ownerView.setText(item[2]);
		viewHolder.capitalView.setText(item[3]);
		viewHolder.addressView.setText(item[4]);
		viewHolder.scopeView.setText(item[7]);
		// Default icon tag joins all ten fields with ";", so a row {"A",…,"J"} gives
		// "A;B;C;D;E;F;G;H;I;J".
		viewHolder.iconView.setTag(item[0]+";"+item[1]+";"+item[2]+";"+item[3]+";"+item[4]+";"+item[5]+";"+item[6]+";"+item[7]+";"+item[8]+";"+item[9]);
		viewHolder.iconView.setTag(R.string.areacode22, item[7]);
		// The toggle reads the icon and removes the tag's line: followed while a line of this id is
		// in the list, which a refollow gave a newer date.
		for (String line : AppUtils.attentionLines) {
			if (line.split(";")[8].equals(item[8])) {
				viewHolder.iconView.setTag(line);
			}
		}
		// The attentionqx drawable is chosen only when the tag line is exactly an entry of
		// attentionLines.
		viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(
				AppUtils.attentionLines.contains(viewHolder.iconView.getTag()) ? R.drawable.attentionqx : R.drawable.attentgz));
		viewHolder.iconView.setOnClickListener(new AttentionToggleListener(this));
		return convertView;
	}
	
private class ViewHolder {
	
	private TextView nameView;
	private TextView regNoView;
	private TextView ownerView;
	private TextView capitalView;
	private TextView addressView;
	private TextView spareView;
	private TextView scopeView;
	private ImageView iconView;
	private TextView statusView;
}

}
