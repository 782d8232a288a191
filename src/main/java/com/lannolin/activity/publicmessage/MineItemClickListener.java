/*
 * Opens PublicMessageHistoryActivity for a tapped row of the user's own message list, copying the
 * row's title, content, reply content and reply flag into a Bundle under the keys that activity is
 * given.
 */
package com.lannolin.activity.publicmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.adapter.PubMessageAdapter;
import com.lannolin.vo.PubMessageVo;

class MineItemClickListener implements AdapterView.OnItemClickListener
	{
		final PublicMessageMineActivity activity;
		
		MineItemClickListener(PublicMessageMineActivity activity)
		{
			this.activity=activity;
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

			// The row view's tag must be a PubMessageViewHolder whose titleText tag holds the
			// PubMessageVo; position and id are not used, so the data comes only from these tags.
			PubMessageAdapter.PubMessageViewHolder pub=(PubMessageAdapter.PubMessageViewHolder) view.getTag();
			
			PubMessageVo messageVo=(PubMessageVo) pub.titleText.getTag();
			
			//跳转到消息详细信息
			Intent intent=new Intent(activity,PublicMessageHistoryActivity.class);
			Bundle bundle=new Bundle();
			bundle.putString("title", messageVo.getTitle());
			bundle.putString("content", messageVo.getConcent());
			bundle.putString("replycontent", messageVo.getRecon());
			bundle.putString("ishuifu", messageVo.getIshuifu());
			
			intent.putExtras(bundle);
			
			activity.startActivity(intent);
		}
	}
