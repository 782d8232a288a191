/*
 * Opens the tapped video's URL with an ACTION_VIEW intent, letting the system choose an app to
 * play it.
 */
package com.lannolin.activity.video;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.VideoVo;

class VideoListClickListener implements AdapterView.OnItemClickListener
{
	final VideoReportListFragment fragment;
	
	VideoListClickListener(VideoReportListFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Positions at or past videos.size(), such as a footer row, are ignored instead of
		// throwing IndexOutOfBoundsException.
		if (position >= fragment.videos.size()) return;
		VideoVo.VideoInfo video = fragment.videos.get(position);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(video.videoUrl));
		fragment.startActivity(intent);
	}
}
