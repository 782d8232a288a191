/*
 * Shows a paged list of topics under a header image. loadTopics sends page and pageSize to the
 * topic endpoint, and TopicListCallback fills topicList, headNewsList and totalCount, sets the
 * header image, toggles the load-more footer and advances page. The lead topic row is drawn with
 * its own nested list of headNewsList items; click listeners on that row and on the other rows
 * open TopicDetailActivity or a news page. Refresh resets page to 1 and asks for replacing
 * results, while load more removes the footer and requests the next page.
 */
package com.lannolin.activity.topic;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.parser.TopicNewsParser;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.RequestVo;
import com.lannolin.vo.TopicVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TopicActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * Starts at 1. reload sets it back to 1, and TopicListCallback increments it after every
	 * response.
	 */
	int page = 1;
	/**
	 * Topics received so far: appended page by page by TopicListCallback and cleared on refresh.
	 * TopicAdapter positions index it directly.
	 */
	ArrayList<TopicVo> topicList;
	/**
	 * Replaced by the latest response's "list" on every callback. HeadNewsAdapter reads this field
	 * on each call, so it picks up the new list.
	 */
	ArrayList<NewsNoPictureVo> headNewsList;
	ListView listView;
	ImageView headImage;
	private View headView;
	private Button refreshButton;
	TopicActivity.TopicAdapter topicAdapter;
	View footerView;
	private Button addMoreButton;
	/**
	 * Total topic count from the last response; the footer stays only while topicList.size() is
	 * below it.
	 */
	int totalCount;

	@Override
	protected void loadData() {
		// Both lists must exist before the first callback runs, because it appends to topicList.
		headNewsList = new ArrayList<NewsNoPictureVo>();
		topicList = new ArrayList<TopicVo>();
		// The header goes in before any adapter is set, which ListView on older platforms
		// requires. It takes list position 0, so click handlers offset adapter rows by one.
		listView.addHeaderView(headView);
		loadTopics(false);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.topic_layout);
		// headView and footerView are inflated here because findViews looks up children inside
		// them, so this must run first.
		headView = View.inflate(context, R.layout.report_head, null);
		footerView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.lv_topic);
		headImage = (ImageView) headView.findViewById(R.id.sp_iv);
		refreshButton = (Button) findViewById(R.id.btRefresh);
		addMoreButton = (Button) footerView.findViewById(R.id.btn_add_more);
	}

	@Override
	protected void setListeners() {
		refreshButton.setOnClickListener(this);
		addMoreButton.setOnClickListener(this);
		listView.setOnItemClickListener(new TopicItemClickListener(this));
	}

	private synchronized void loadTopics(boolean refresh) {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// page is read at call time, so loadMore asks for whatever page the last callback advanced
		// to.
		params.put("page", new StringBuilder(String.valueOf(page)).toString());
		params.put("pageSize", "10");

		RequestVo requestVo = new RequestVo();
		requestVo.context = context;
		requestVo.requestDataMap = params;
		requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/topic/Topic.action";
		requestVo.jsonParser = new TopicNewsParser();

		// refresh travels with the callback, which decides whether to clear topicList before
		// appending.
		requestData(requestVo, new TopicListCallback(this, refresh));
	}

	class TopicAdapter extends BaseAdapter {
		final TopicActivity activity = TopicActivity.this;

		@Override
		public int getCount() {
			return topicList.size();
		}

		@Override
		public Object getItem(int position) {
			return topicList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View itemView = null;
			// Row 0 is the lead topic. Its title carries the position as a tag for
			// TopicHeadClickListener, and its nested list shows headNewsList through
			// HeadNewsAdapter.
			if (position == 0) {
				itemView = View.inflate(context, R.layout.topic_head, null);
				ListView list = (ListView) itemView
						.findViewById(R.id.first_topic_list_lv);
				TextView titleTextView = (TextView) itemView
						.findViewById(R.id.first_topic_title_tv);
				titleTextView.setTag(position);
				titleTextView.setOnClickListener(new TopicHeadClickListener(this));

				list.setOnItemClickListener(new TopicHeadItemClickListener(this));
				list.setAdapter(new HeadNewsAdapter());
				titleTextView.setText("· " + topicList.get(position).getTitle());
				return itemView;
			} else {
				itemView = View.inflate(context, R.layout.topic_item, null);
				TextView titleTextView = (TextView) itemView
						.findViewById(R.id.tv_topic_item_title);

				titleTextView.setText("· " + topicList.get(position).getTitle());
				return itemView;
			}
		}

	}

	class HeadNewsAdapter extends BaseAdapter {

		@Override
		public int getCount() {

			return headNewsList.size();
		}

		@Override
		public Object getItem(int position) {

			return headNewsList.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			TextView v = (TextView) View.inflate(context,
					R.layout.topic_head_lv_item, null);
			v.setText(headNewsList.get(position).getTitle());
			return v;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add_more:
			loadMore();
			break;

		case R.id.btRefresh:
			reload();
			break;
		}
	}

	private void loadMore() {
		// The footer is taken off while the request runs; TopicListCallback adds it back only if
		// more topics remain.
		listView.removeFooterView(footerView);
		loadTopics(false);
	}

	private void reload() {
		// Resetting page first makes the refreshed request fetch the first page, whose results
		// replace the list.
		page = 1;
		loadTopics(true);
	}

}
