/*
 * Opens PlayerActivity for a tapped grid item. It takes the item from the activity's videos list
 * at the tapped position and passes its video URL and title as the "url" and "title" extras.
 */
package com.lannolin.activity.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.VideoVo;

class VideoItemClickListener implements AdapterView.OnItemClickListener
{
	final VideoReportItemActivity activity;
	
	VideoItemClickListener(VideoReportItemActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		VideoVo.VideoInfo video = activity.videos.get(position);

		Intent intent = new Intent(activity.context, PlayerActivity.class);
		intent.putExtra("url", video.videoUrl);
		intent.putExtra("title", video.title);
		activity.startActivity(intent);
	}
}
