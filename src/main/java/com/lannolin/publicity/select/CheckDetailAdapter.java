/*
 * Binds a JSONArray of inspection records to list rows, one JSONObject per row. getView inflates
 * p_six_item only when no recycled view is given. It caches that row's TextViews in a ViewHolder
 * stored as the view's tag, and on reuse reads them back from the tag instead of searching the
 * layout again. Row text is filled only when listType is "CheckeDeatel", the value
 * NoticeCheckDetailHandler passes; with any other type a recycled row keeps the text it showed
 * before.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckDetailAdapter extends BaseAdapter
{
	private String listType;
	private Context context;
	private JSONArray items;

	public CheckDetailAdapter( Context context, String listType, JSONArray items )
	{
		this.context = context;
		this.listType = listType;
		this.items = items;
	}

	public int getCount()
	{
		return items.length();
	}

	/**
	 * Returns null when position is outside the array, since JSONArray.get throws JSONException
	 * there and the catch swallows it.
	 */
	public Object getItem( int position )
	{
		Object result = null;
		try
		{
			result = items.get( position );
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Positions double as ids, so an id names the same record only while the array keeps its
	 * order.
	 */
	public long getItemId( int position )
	{
		return position;
	}

	private class ViewHolder
	{
		private TextView entNameView;
		private TextView regNoView;
		private TextView authorityView;
		private TextView dateView;
		private TextView resultView;
		private TextView placeholderView;
	}
	
	public View getView( int position, View convertView, ViewGroup parent )
	{
		ViewHolder viewholder;
		if ( convertView == null )
		{
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from( context ).inflate( R.layout.p_six_item, null );

			viewholder.entNameView = (TextView) convertView.findViewById( R.id.textView13 );
			viewholder.regNoView = (TextView) convertView.findViewById( R.id.textView15 );
			viewholder.authorityView = (TextView) convertView.findViewById( R.id.textView17 );
			viewholder.dateView = (TextView) convertView.findViewById( R.id.textView19 );
			viewholder.resultView = (TextView) convertView.findViewById( R.id.textView21 );

			convertView.setTag( viewholder );
		}
		else
		{
			// Reuse path: the holder was attached when this view was first inflated, so no
			// findViewById calls are needed.
			viewholder = (ViewHolder) convertView.getTag();
		}

		JSONObject item;


		// If the element at position is not a JSONObject, getJSONObject throws and the row comes
		// back showing whatever text it last held.
		try
		{
			item = items.getJSONObject( position );
			if ( listType.equals( "CheckeDeatel" ) )
			{
				viewholder.entNameView.setText( AppUtils.getJsonString( item, "ENTNAME" ) );
				viewholder.regNoView.setText( AppUtils.getJsonString( item, "REGNO" ) );
				viewholder.authorityView.setText( AppUtils.getJsonString( item, "INSAUTH" ) );
				viewholder.dateView.setText( AppUtils.getJsonString( item, "INSDATE" ) );
				viewholder.resultView.setText( AppUtils.getJsonString( item, "INSRES" ) );

			}
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
		return convertView;
	}
}
