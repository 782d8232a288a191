/*
 * Search screen activity. findViews wires the back button, the result list and the search box. The
 * box's search action goes to SearchMessageEditorActionListener, which stores the keyword and
 * sends the request. Tapping a result opens HtmlUrlActivity with that row's title and HTML URL.
 * The on-screen back button goes through NavigationUtils, while the hardware back key opens
 * GridMainActivity directly; both finish this activity.
 */
package com.lannolin.activity.stationsearch;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.util.NavigationUtils;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.SearchMessageVo;

import java.util.ArrayList;

public class SearchMessageActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private ImageView backButton;
	/**
	 * searchText and keyword are package-visible for SearchMessageEditorActionListener, which
	 * reads the text and stores the keyword.
	 */
	EditText searchText;
	private View addMoreView;
	/**
	 * onItemClick reads this list, so it must hold the rows the list view shows.
	 */
	ArrayList<SearchMessageVo> results;
	ListView contentList;
	String keyword;
	private MyHorizontalScrollView horizontalScrollView;

	@Override
	protected void findViews() {
		horizontalScrollView = (MyHorizontalScrollView) findViewById(R.id.mysecond);
		horizontalScrollView.setActivity(this);
		contentList = (ListView) findViewById(R.id.content_list);
		backButton = (ImageView) findViewById(R.id.img_back);
		searchText = (EditText) findViewById(R.id.search_text);
		backButton.setOnClickListener(this);
		contentList.setOnItemClickListener(this);
		searchText.setOnEditorActionListener(new SearchMessageEditorActionListener(this));
	}

	@Override
	protected void setListeners() {
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.search_message_activity);
		addMoreView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void loadData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			NavigationUtils.openMainAndFinish(this);
			// Requests a garbage collection after leaving; the VM treats it only as a hint.
			System.gc();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each tap opens HtmlUrlActivity with the row's title under "titile_name" and its HTML URL
		// under "url".
		SearchMessageVo vo = results.get(position);
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", vo.getTitle());
		intent.putExtra("url", vo.getHtmlUrl());

		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key opens GridMainActivity and finishes. Returning true stops the default back
		// handling from also running; other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.startActivity(new Intent(this, GridMainActivity.class));
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
