/*
 * Handles one page of the list response. It stores the total count, replaces or appends to the
 * fragment's videos depending on clearExisting, shows the load-more footer while items remain,
 * refreshes the adapter and advances page. Failure only hides the loading bar and calls
 * updateLoadState.
 */
package com.lannolin.activity.video;

import android.util.Log;
import android.view.View;

import com.lannolin.adapter.VideoListAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.VideoVo;

import net.tsz.afinal.http.AjaxCallBack;

class VideoListLoadCallback extends AjaxCallBack<String>
{
	final VideoReportListFragment fragment;
	
	private final boolean clearExisting;
	
	VideoListLoadCallback(VideoReportListFragment fragment, boolean clearExisting)
	{
		this.fragment = fragment;
		
		this.clearExisting = clearExisting;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg)
	{
		super.onFailure(t, errorNo, strMsg);

		fragment.loadingBar.setVisibility(View.GONE);

		fragment.updateLoadState();
	}

	@Override
	public void onSuccess(String result)
	{
		super.onSuccess(result);

		Log.i("video", result);
		VideoVo videoVo = JsonUtils.fromJson(result, VideoVo.class);
		fragment.totalCount = Integer.parseInt(videoVo.count);
		if (clearExisting)
		{
			fragment.videos.clear();
		}
		fragment.videos.addAll(videoVo.list);

		// The footer is removed before being re-added so it never appears twice. With a count of
		// 25 and 20 items held it comes back, and with 25 of 25 it stays off.
		if (fragment.listView.getFooterViewsCount() > 0)
		{
			fragment.listView.removeFooterView(fragment.addMoreView);
		}
		if (fragment.videos.size() < fragment.totalCount)
		{
			fragment.listView.addFooterView(fragment.addMoreView);
		}

		fragment.updateLoadState();

		fragment.loadingBar.setVisibility(View.GONE);

		if (fragment.adapter == null)
		{
			fragment.adapter = new VideoListAdapter(fragment.context, fragment.videos);
			fragment.listView.setAdapter(fragment.adapter);
		}
		else
		{
			fragment.adapter.notifyDataSetChanged();
		}

		fragment.page++;
	}
}
