/*
 * Asks MINE_URL for the messages of the account stored in the curuser preferences, parses them
 * with PubMessageParser and hands the result to MineListCallback. Row taps go to
 * MineItemClickListener.
 */
package com.lannolin.activity.publicmessage;

import android.view.View;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.PubMessageAdapter;
import com.lannolin.parser.PubMessageParser;
import com.lannolin.vo.RequestVo;

import java.util.LinkedHashMap;

/**
 * 我的留言：当前用户提交过的留言及其处理状态，点击查看留言和回复
 */
public class PublicMessageMineActivity extends BaseActivity {
	static final String MINE_URL = "http://203.0.113.10:7890/saic_interface/public/PublicMine.action";

	/**
	 * These fields are package-private, so the listener and callback given this activity can reach
	 * the empty-state view, the list and the adapter.
	 */
	View noDataView;
	ListView messageListView;
	PubMessageAdapter messageAdapter;

	@Override
	protected void initLayout() {
		setContentView(R.layout.public_message);
	}

	@Override
	protected void findViews() {
		noDataView = findViewById(R.id.notext);
		messageListView = (ListView) findViewById(R.id.list);
	}

	@Override
	protected void setListeners() {
		messageListView.setOnItemClickListener(new MineItemClickListener(this));
	}

	@Override
	protected void loadData() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// With no stored account, the request is sent for account 0.
		params.put("account", getSharedPreferences("curuser", MODE_PRIVATE).getString("curaccount", "0"));
		RequestVo vo = new RequestVo();
		vo.requestUrl = MINE_URL;
		vo.requestDataMap = params;
		vo.jsonParser = new PubMessageParser();
		vo.context = context;
		requestData(vo, new MineListCallback(this));
	}
}
