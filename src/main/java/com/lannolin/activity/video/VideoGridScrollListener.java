package com.lannolin.activity.video;

import android.view.View;
import android.widget.AbsListView;

/**
 * Asks for the next page when the grid comes to rest with its last tile in view, unless the last
 * page has come (activity.lastPageLoaded).
 */
class VideoGridScrollListener implements AbsListView.OnScrollListener
{
	final VideoReportItemActivity activity;

	VideoGridScrollListener(VideoReportItemActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollState == SCROLL_STATE_IDLE && !activity.lastPageLoaded
				&& view.getLastVisiblePosition() == view.getCount() - 1)
		{
			activity.page++;
			activity.loadingBar.setVisibility(View.VISIBLE);
			activity.loadVideos();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}
}
