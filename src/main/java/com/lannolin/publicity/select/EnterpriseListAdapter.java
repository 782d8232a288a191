/*
 * Shows enterprise search results from a JSONArray and lets more results be appended in place
 * through addItems, so further pages can load into the same list. Each row caches its TextViews in
 * a ViewHolder. Each row also carries the record's ID, name, registration number, GSDJLX and code
 * as keyed view tags, so click handlers such as SelectTwoItemClickListener can read a record from
 * the tapped view without going back to the array. getView reads items by position each time, so
 * appended rows appear after notifyDataSetChanged.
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

public class EnterpriseListAdapter extends BaseAdapter
{
	private Context context;
	private JSONArray items;

	public EnterpriseListAdapter( Context context, JSONArray items )
	{
		this.context = context;
		this.items = items;
	}

	public int getCount()
	{
		return items.length();
	}

	/**
	 * Appends each element of addItems to the backing array; a null argument does nothing and
	 * sends no change notice.
	 */
	public void addItems( JSONArray addItems )
	{
		if ( addItems != null )
		{
			int count = addItems.length();
			for ( int index = 0; index < count; index++ )
			{
				try
				{
					items.put( addItems.getJSONObject( index ) );
				}
				catch ( Exception e )
				{
					// The loop stops at the first element that isn't a JSONObject: earlier
					// elements stay appended, later ones are dropped, and the list is still
					// refreshed.
					e.printStackTrace();
					break;
				}
			}
			notifyDataSetChanged();
		}

	}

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

	public long getItemId( int position )
	{
		return position;
	}

	private class ViewHolder
	{
		private TextView nameText;
		private TextView codeLabel;
		private TextView codeText;
		private TextView legalRepText;
		private TextView regOrgText;
		private TextView estDateText;
	}

	public View getView( int positon, View convertView, ViewGroup parent )
	{
		ViewHolder viewholder;
		if ( convertView == null )
		{
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from( context ).inflate( R.layout.gs_list_item, null );

			viewholder.nameText = (TextView) convertView.findViewById( R.id.textView4 );
			viewholder.codeLabel = (TextView) convertView.findViewById( R.id.textView5 );
			viewholder.codeText = (TextView) convertView.findViewById( R.id.textView6 );
			viewholder.legalRepText = (TextView) convertView.findViewById( R.id.textView8 );
			viewholder.regOrgText = (TextView) convertView.findViewById( R.id.textView10 );
			viewholder.estDateText = (TextView) convertView.findViewById( R.id.textView12 );
			convertView.setTag( viewholder );
		}
		else
		{
			viewholder = (ViewHolder) convertView.getTag();
		}

		try
		{
			JSONObject item = items.getJSONObject( positon );

			// setTag(int, Object) requires an application resource id as key, which is why
			// R.string ids serve as tag keys here. A missing ID, ENTNAME or REGNO makes getString
			// throw, and the catch returns the row with only the fields set before the failing
			// line.
			convertView.setTag( R.string.qiyeId, item.getString( "ID" ) );
			convertView.setTag( R.string.ENTNAME, item.getString( "ENTNAME" ) );
			convertView.setTag( R.string.REGNO, item.getString( "REGNO" ) );

			// Spaces are removed from the type value, so "a b" is stored as "ab".
			String GSDJLX = AppUtils.getJsonString( item, "GSDJLX" ).replace( " ", "" );
			convertView.setTag( R.string.GSDJLX, GSDJLX );

			viewholder.nameText.setText( item.getString( "ENTNAME" ) );
			// Either branch below overwrites this text; the branch decides which code ends up
			// shown.
			viewholder.codeText.setText( item.getString( "REGNO" ) );

			// A UNISCID of "无" or the text "null" counts as absent. The registration number then
			// fills both the UNISCID tag and the code field, under the registration-number label.
			// Any other value is stored and shown under the credit-code label.
			if ( AppUtils.getJsonString( item, "UNISCID" ).equals( "无" ) || AppUtils.getJsonString( item, "UNISCID" ).equals( "null" ) )
			{
				convertView.setTag( R.string.UNISCID, item.getString( "REGNO" ) );
				viewholder.codeLabel.setText( "注册号：" );
				viewholder.codeText.setText( AppUtils.getJsonString( item, "REGNO" ) );
			}
			else
			{
				convertView.setTag( R.string.UNISCID, item.getString( "UNISCID" ) );
				viewholder.codeLabel.setText( "统一社会信用代码：" );
				viewholder.codeText.setText( AppUtils.getJsonString( item, "UNISCID" ) );
			}
			viewholder.legalRepText.setText( item.getString( "LEREP" ) );
			viewholder.regOrgText.setText( item.getString( "REGORG" ) );
			viewholder.estDateText.setText( item.getString( "ESTDATE" ) );
		}
		catch ( JSONException e )
		{
			e.printStackTrace();
		}
		return convertView;
	}
}
