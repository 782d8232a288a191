/*
 * Shows the news items of one topic, named by the topicId, imageUrl and title extras of the
 * starting intent. loadDetail requests a page of ten items, and TopicDetailCallback sets the
 * header image, appends to news, toggles the load-more footer, sets or notifies DetailAdapter and
 * advances page. DetailAdapter puts a title row first and sizes item text by the wordSize
 * preference. The refresh, load-more and back buttons share one click handler.
 */
package com.lannolin.activity.topic;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.lannolin.parser.NewsNoPictureParser;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TopicDetailActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * Total item count from the last response; the footer is shown while news holds fewer items.
	 */
	int totalCount;
	ArrayList<NewsNoPictureVo> news;
	TopicDetailActivity.DetailAdapter adapter;
	private String topicId;
	private String title;
	View footerView;
	private Button addMoreButton;
	private Button refreshButton;
	private ImageView backButton;
	ListView listView;
	private View headView;
	ImageView headImage;
	/**
	 * Next page to request. It is reset to 1 on refresh and increased by TopicDetailCallback after
	 * each response.
	 */
	int page = 1;
	String imageUrl;
	private SharedPreferences prefs;
	/**
	 * Text size choice read in initLayout from the "wordsize" preference, default 1. It is sent
	 * with every request and selects the item text sizes.
	 */
	private int wordSize;

	@Override
	protected void loadData() {
		topicId = getIntent().getStringExtra("topicId");
		imageUrl = getIntent().getStringExtra("imageUrl");
		title = getIntent().getStringExtra("title");

		news = new ArrayList<NewsNoPictureVo>();
		// The header must be added before the first adapter is set. It sits at list position 0,
		// ahead of the title row at 1.
		listView.addHeaderView(headView);
		loadDetail(false);
	}

	private synchronized void loadDetail(boolean refresh) {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("TopicId", new StringBuilder(String.valueOf(topicId))
				.toString());
		params.put("pageSize", "10");
		params.put("page", new StringBuilder(String.valueOf(page)).toString());
		params.put("wordSize", new StringBuilder(String.valueOf(wordSize))
				.toString());

		RequestVo requestVo = new RequestVo();
		requestVo.requestDataMap = params;
		requestVo.requestUrl = "http://203.0.113.10:7890/app_interface/topic/TopicDetail.action";
		requestVo.context = context;
		requestVo.jsonParser = new NewsNoPictureParser();

		requestData(requestVo, new TopicDetailCallback(this, refresh));
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.topic_detail_layout);
		headView = View.inflate(context, R.layout.report_head, null);
		footerView = View.inflate(context, R.layout.add_more, null);
		// wordSize is read here, and loadDetail sends its current value, so it needs to be set
		// before the first request.
		prefs = context.getSharedPreferences("curuser",
				Context.MODE_PRIVATE);
		wordSize = prefs.getInt("wordsize", 1);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.lv_topic_detail);
		headImage = (ImageView) headView.findViewById(R.id.sp_iv);
		addMoreButton = (Button) footerView.findViewById(R.id.btn_add_more);
		refreshButton = (Button) findViewById(R.id.btRefresh);
		backButton = (ImageView) findViewById(R.id.img_back);
	}

	@Override
	protected void setListeners() {
		refreshButton.setOnClickListener(this);
		addMoreButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		listView.setOnItemClickListener(new TopicDetailItemClickListener(this));
	}

	class DetailItemHolder {
		TextView titleView;
		TextView contentView;
	}

	class DetailAdapter extends BaseAdapter {
		private ArrayList<NewsNoPictureVo> news;
		private Context context;

		public DetailAdapter(Context context,
				ArrayList<NewsNoPictureVo> news) {

			this.context = context;
			this.news = news;
		}

		@Override
		public int getCount() {

			// One extra row holds the topic title at adapter position 0, so news item n appears at
			// position n + 1.
			return news.size() + 1;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View itemView = null;
			// Position 0 is the title row, prefixed with a middle dot; every other position shows
			// news.get(position - 1).
			if (position == 0) {
				TextView v = (TextView) View.inflate(TopicDetailActivity.this.context,
						R.layout.topic_detail_title, null);
				itemView = v;
				v.setText("·" + title);
			} else {
				itemView = View.inflate(context,
						R.layout.affairspublic_item, null);
				TextView titleView = (TextView) itemView
						.findViewById(R.id.tv_affairspublic_item_title);
				TextView contentView = (TextView) itemView
						.findViewById(R.id.tv_affairspublic_item_content);

				NewsNoPictureVo vo = news.get(position - 1);
				titleView.setText(vo.getTitle());
				contentView.setText(vo.getIntroduction());
				// wordSize 0 gives the largest text (23/20), 1 the middle sizes (17/14) and 2 the
				// smallest (11/8). Any other value keeps the layout's own sizes.
				switch (wordSize) {
				case 0:
					titleView.setTextSize(23f);
					contentView.setTextSize(20f);
					break;
				case 1:
					titleView.setTextSize(17f);
					contentView.setTextSize(14f);
					break;
				case 2:
					titleView.setTextSize(11f);
					contentView.setTextSize(8f);
					break;

				}
			}

			return itemView;
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_add_more:
			// The footer is removed while the next page loads; the callback re-adds it only while
			// items remain.
			listView.removeFooterView(footerView);
			loadDetail(false);
			break;

		case R.id.img_back:
			this.finish();
			break;

		case R.id.btRefresh:
			// page goes back to 1, and refresh makes the callback clear news before adding the
			// first page.
			page = 1;
			loadDetail(true);
			break;
		}
	}
}
