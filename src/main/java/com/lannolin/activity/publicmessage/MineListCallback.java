/*
 * Fills the message list of PublicMessageMineActivity once the request returns: it hides the
 * no-data view, shows the list and attaches a new PubMessageAdapter over the returned messages.
 */
package com.lannolin.activity.publicmessage;

import android.view.View;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.PubMessageAdapter;
import com.lannolin.vo.PubMessageVo;

import java.util.ArrayList;

class MineListCallback implements BaseActivity.ActivityDataCallback<ArrayList<PubMessageVo>>
	{	
		final PublicMessageMineActivity activity;
		
		MineListCallback(PublicMessageMineActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onResult(ArrayList<PubMessageVo> messages, boolean cache) 
		{
			System.out.println(messages+":paramObject");
			
			// A first element whose content is "0" skips the update and leaves both views as they
			// were; the list must hold at least one element, since get(0) is read first.
			if (!messages.get(0).getConcent().equals("0"))
			{
				activity.noDataView.setVisibility(View.GONE);
				activity.messageListView.setVisibility(View.VISIBLE);
				// A new adapter is built on every result rather than refilling the old one.
				activity.messageAdapter = new PubMessageAdapter(activity.context, messages);
				activity.messageListView.setAdapter(activity.messageAdapter);
			}
		}
	}
