/*
 * Binds a list of GridItem name and icon pairs to grid cells. getView ignores the convertView it
 * is given and keeps one inflated view per position in a map. The first request for a position
 * creates that view with a GridItemHolder tag, and later requests return the same view. Text and
 * icon are set again on every call.
 */
package com.lannolin.custom.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GridItemAdapter extends BaseAdapter{
	
	/**
	 * The map is keyed by position and is not cleared in this class, so a position keeps its view
	 * for the adapter's lifetime even if the item list changes.
	 */
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, View> viewCache = new HashMap<Integer,View>();
	private ArrayList<GridItem> items;
	private Context context;

	public GridItemAdapter(ArrayList<GridItem> items, Context context){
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
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder = null;
		View result = null;
		if (viewCache.get(position) == null){
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			result = layoutInflater.inflate(R.layout.new_gridview_item, null);  		
			
			holder = new GridItemHolder();
			holder.setText((TextView)result.findViewById(R.id.newtext));
			holder.setImage((ImageView)result.findViewById(R.id.newbutton));
			viewCache.put(position, result);
			result.setTag(holder);
		}
		else{
			result = viewCache.get(position);
			holder = (GridItemHolder)result.getTag();
		}
		holder.getText().setText(items.get(position).getName());
		holder.getImage().setImageDrawable(items.get(position).getIcon());
		return result;
	}

}
