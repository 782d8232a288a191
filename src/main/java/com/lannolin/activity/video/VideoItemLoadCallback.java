/*
 * Handles the response for one page of grid videos. Success parses the JSON, appends its items to
 * the activity's videos list, hides the loading bar and shows the grid, while failure only hides
 * the loading bar.
 */
package com.lannolin.activity.video;

import android.view.View;

import com.lannolin.adapter.VideoGridAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.VideoVo;

import net.tsz.afinal.http.AjaxCallBack;

class VideoItemLoadCallback extends AjaxCallBack<String>
{
	final VideoReportItemActivity activity;
	
	VideoItemLoadCallback(VideoReportItemActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg)
	{
		super.onFailure(t, errorNo, strMsg);

		activity.loadingBar.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(String result)
	{
		super.onSuccess(result);

		VideoVo videoVo = JsonUtils.fromJson(result, VideoVo.class);
		// A page shorter than pageSize sets activity.lastPageLoaded, for example 7 items when
		// pageSize is 10. Nothing here resets it.
		if (videoVo.list.size() < activity.pageSize)
		{
			activity.lastPageLoaded = true;
		}
		activity.videos.addAll(videoVo.list);

		activity.loadingBar.setVisibility(View.GONE);

		// The adapter is built once over the same videos list, so later pages need only
		// notifyDataSetChanged.
		if (activity.adapter == null)
		{
			activity.adapter = new VideoGridAdapter(activity, activity.videos, activity.gridView);
			activity.gridView.setAdapter(activity.adapter);
		}
		else
		{
			activity.adapter.notifyDataSetChanged();
		}
	}
}
