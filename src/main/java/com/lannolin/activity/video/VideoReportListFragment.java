/*
 * List screen of video report entries loaded page by page from the same endpoint, as a GET with
 * page and pageSize in the query string. A refresh resets the page to 1, while the add-more button
 * loads without a reset. VideoListLoadCallback receives the fragment and the refresh flag to
 * handle the reply. Clicks on refresh and add-more show a loading dialog, which updateLoadState
 * hides.
 */
package com.lannolin.activity.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.adapter.VideoListAdapter;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.VideoVo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

public class VideoReportListFragment extends BaseFragment implements
		View.OnClickListener {
	ListView listView;
	VideoListAdapter adapter;
	List<VideoVo.VideoInfo> videos = new ArrayList<VideoVo.VideoInfo>();
	int totalCount;
	private Button addMoreButton;
	View addMoreView;
	private MyHorizontalScrollView scrollView;
	LinearLayout loadingBar;
	private int pageSize = 10;
	int page = 1;

	@Override
	protected void loadData() {
		loadVideos(true);
	}

	/**
	 * With refresh true, page 1 is forced first; with false, the request uses the page the field
	 * currently holds, unchanged here.
	 */
	private void loadVideos(boolean refresh) {
		FinalHttp fh = new FinalHttp();
		AjaxParams ajaxParams = new AjaxParams();
		if (refresh) {
			page = 1;
		}
		String url = "http://203.0.113.10:7890/app_interface/video/VideoReport.action"
				+ "?page=" + page + "&pageSize=" + pageSize;
		ajaxParams.put("page", page + "");
		ajaxParams.put("pageSize", pageSize + "");
		Log.i("video", url);
		fh.get(url, new VideoListLoadCallback(this, refresh));
	}

	@Override
	@SuppressLint("InflateParams")
	protected void initLayout(LayoutInflater inflater) {
		// Inflated with no parent; addMoreView is a separate layout that holds the add-more
		// button.
		rootView = inflater.inflate(R.layout.video_list_activity, null);
		addMoreView = inflater.inflate(R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		// Depends on initLayout having set rootView and addMoreView first.
		listView = (ListView) rootView.findViewById(R.id.lv_main);
		loadingBar = (LinearLayout) rootView.findViewById(R.id.pb_ll);
		addMoreButton = (Button) addMoreView.findViewById(R.id.btn_add_more);
	}

	@Override
	protected void setListeners() {
		rootView.findViewById(R.id.img_back).setOnClickListener(this);
		rootView.findViewById(R.id.fresh).setOnClickListener(this);
		addMoreButton.setOnClickListener(this);
		listView.setOnItemClickListener(new VideoListClickListener(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			// Back opens NewMainActivity and finishes the hosting activity, not just this
			// fragment.
			Intent intent = new Intent(getActivity(), NewMainActivity.class);
			startActivity(intent);
			getActivity().finish();
			break;
		case R.id.fresh:
			showLoading("正在加载");
			loadVideos(true);
			break;
		case R.id.btn_add_more:
			showLoading("正在加载");

			// Keeps the current page number; only refresh resets it.
			loadVideos(false);
			break;
		default:
			break;
		}

	}

	/**
	 * A load has ended, with or without videos: the loading dialog goes.
	 */
	void updateLoadState() {
		hideLoading();
	}
}
