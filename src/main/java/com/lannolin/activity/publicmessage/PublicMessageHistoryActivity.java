/*
 * Shows one message's title, content, status and reply, read from the starting intent's extras;
 * the back area's listener is given this activity.
 */
package com.lannolin.activity.publicmessage;

import android.os.Bundle;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;

/**
 * 留言详情：标题、内容、处理状态和回复
 */
public class PublicMessageHistoryActivity extends BaseActivity {

	@Override
	protected void initLayout() {
		setContentView(R.layout.public_message_history);
	}

	@Override
	protected void findViews() {
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.ly_detail_back).setOnClickListener(new HistoryBackClickListener(this));
	}

	@Override
	protected void loadData() {
		// The extras title, content, ishuifu and replycontent fill the four text views in that
		// order.
		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.liuyan_title)).setText(extras.getString("title"));
		((TextView) findViewById(R.id.liuyan_content)).setText(extras.getString("content"));
		((TextView) findViewById(R.id.titletext3)).setText(extras.getString("ishuifu"));
		((TextView) findViewById(R.id.liuyan_reply)).setText(extras.getString("replycontent"));
	}
}
