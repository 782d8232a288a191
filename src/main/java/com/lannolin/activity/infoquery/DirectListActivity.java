/*
 * Base class for the company detail lists. Subclasses give the layout, title, endpoint, a reply
 * callback and a footer listener. This class inflates the layout and footer, reads companyId in
 * loadData and posts each page request, showing the progress view and passing a new callback from
 * newCallback each time.
 */
package com.lannolin.activity.infoquery;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 直销企业详情下的分页列表（直销地区、分支机构、服务网点、保证金使用）：按Intent的companyId每次请求
 * pageSize条，回调把一页追加到items，不足一页时去掉"更多"并置noMore
 */
abstract class DirectListActivity<T, A extends BaseAdapter> extends BaseActivity implements
		OnClickListener {
	private final int layout;
	private final String title;
	private final String url;

	String companyId = null;
	View progressView = null;
	View addMoreView = null;
	ListView listView = null;
	List<T> items = new ArrayList<T>();
	A adapter = null;
	int pageSize = 10;
	boolean noMore = false;

	DirectListActivity(int layout, String title, String url) {
		this.layout = layout;
		this.title = title;
		this.url = url;
	}

	/** 处理一页回复的回调 */
	abstract AjaxCallBack<?> newCallback();

	/** "更多"页脚的点击处理 */
	abstract OnClickListener newMoreListener();

	@Override
	protected void initLayout() {
		setContentView(layout);
		addMoreView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.list);
		progressView = findViewById(R.id.pb_ll);
		((TextView) findViewById(R.id.tvTitle)).setText(title);
		// The footer is attached before any adapter, so the list shows it from the start.
		listView.addFooterView(addMoreView);
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.img_back).setOnClickListener(this);
		addMoreView.setOnClickListener(newMoreListener());
	}

	@Override
	protected void loadData() {
		companyId = getIntent().getStringExtra("companyId");
		loadMore();
	}

	/** 请求下一页：已收到的都是整页，所以下一页是 items.size() / pageSize + 1 */
	void loadMore() {
		// Example: with 20 items and a pageSize of 10, the next request is for page 3.
		load(params(items.size() / pageSize + 1));
	}

	AjaxParams params(int page) {
		AjaxParams params = new AjaxParams();
		params.put("companyId", companyId);
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		return params;
	}

	void load(AjaxParams params) {
		progressView.setVisibility(View.VISIBLE);
		new FinalHttp().post(url, params, newCallback());
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view this class wires to onClick.
		finish();
	}
}
