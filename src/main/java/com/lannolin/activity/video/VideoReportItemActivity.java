/*
 * Grid screen of video report entries fetched page by page from a server endpoint. Loading starts
 * from a fresh list, and each request posts the current page and page size; VideoItemLoadCallback
 * receives the reply along with this activity. The grid gets a scroll listener and an item click
 * listener built around the activity. The refresh button restarts from page 1, and the back button
 * and back key both lead to a main screen.
 */
package com.lannolin.activity.video;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.adapter.VideoGridAdapter;
import com.lannolin.util.NavigationUtils;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.VideoVo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

public class VideoReportItemActivity extends BaseActivity implements
		View.OnClickListener {
	VideoGridAdapter adapter;
	/**
	 * Reset to false by refresh, together with page and videos.
	 */
	protected boolean lastPageLoaded;
	List<VideoVo.VideoInfo> videos;
	LinearLayout loadingBar;
	int pageSize = 10;
	private MyHorizontalScrollView scrollView;
	int page = 1;
	GridView gridView;

	@Override
	protected void loadData() {
		videos = new ArrayList<VideoVo.VideoInfo>();
		loadVideos();
	}

	/**
	 * Sends one POST with the page and pageSize fields as strings; the reply goes to
	 * VideoItemLoadCallback, which receives this activity.
	 */
	final void loadVideos() {
		final FinalHttp fh = new FinalHttp();
		AjaxParams ajaxParams = new AjaxParams();

		ajaxParams.put("page", page + "");
		ajaxParams.put("pageSize", pageSize + "");
		fh.post("http://203.0.113.10:7890/app_interface/video/VideoReport.action",
				ajaxParams, new VideoItemLoadCallback(this));
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.video_grid_activity);
		scrollView = (MyHorizontalScrollView) findViewById(R.id.mysecond);
		scrollView.setActivity(this);
	}

	@Override
	protected void findViews() {
		gridView = (GridView) findViewById(R.id.gv_main);
		loadingBar = (LinearLayout) findViewById(R.id.pb_ll);
		// Set here rather than in setListeners; because it needs gridView, findViews must run
		// before setListeners, which also uses it.
		gridView.setOnScrollListener(new VideoGridScrollListener(this));
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.fresh).setOnClickListener(this);
		gridView.setOnItemClickListener(new VideoItemClickListener(this));
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			// The back button goes through NavigationUtils, while the back key below opens
			// GridMainActivity directly.
			NavigationUtils.openMainAndFinish(this);
			break;
		case R.id.fresh:

			// Resets to page 1 and empties the list before requesting, so the first page is not
			// added to old items; the last page is not reached yet.
			loadingBar.setVisibility(View.VISIBLE);
			page = 1;
			lastPageLoaded = false;
			videos.clear();
			loadVideos();
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens GridMainActivity and finishes this activity instead of using the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, GridMainActivity.class);
			this.startActivity(intent);
			this.finish();
			return true;

		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
