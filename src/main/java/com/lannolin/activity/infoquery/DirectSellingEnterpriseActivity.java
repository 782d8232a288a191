/*
 * Queries direct-selling companies page by page, using the company name, licence number and
 * registration number from the starting Intent, and lists them by company name. loadData reads the
 * three extras and makes a first, refreshing request. The more button requests again without
 * refreshing, and the refresh flag travels to the result callback. Tapping a row opens
 * EnterpriseDetailsAcitity with that company's name and id. The data object holds the rows that
 * both the click handler and the inner adapter read.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.DirectSellingEnterprise;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 直销企业查询结果：按企业名称、直销经营许可证号、注册号分页查询，点企业进入其详情菜单
 */
public class DirectSellingEnterpriseActivity extends BaseActivity implements OnClickListener,
		OnItemClickListener {

	String comName = null;
	String xkNo = null;
	String regNo = null;
	DirectSellingEnterprise data = new DirectSellingEnterprise();
	DirectSellingEnterpriseAdapter adapter = null;
	ListView listView = null;
	View addMoreView = null;
	/** 下一次请求的页码，每收到一页加一 */
	int page = 1;

	@Override
	protected void initLayout() {
		setContentView(R.layout.direct_selling_enterprise);
		// addMoreView is inflated here because setListeners, which runs after initLayout in
		// BaseActivity, registers its click listener.
		addMoreView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.listview);
		((TextView) findViewById(R.id.tvTitle)).setText("直销企业信息查询");
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.img_back).setOnClickListener(this);
		addMoreView.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void loadData() {
		comName = getIntent().getStringExtra("comName");
		xkNo = getIntent().getStringExtra("xkNo");
		regNo = getIntent().getStringExtra("regNo");
		loadEnterprises(true);
	}

	private void loadEnterprises(boolean refresh) {
		// A refreshing request resets page to 1, while a more request sends page as it currently
		// stands.
		if (refresh) {
			page = 1;
		}
		AjaxParams params = new AjaxParams();
		params.put("etpsName", comName);
		params.put("etpsDsLicnsNo", xkNo);
		params.put("etpsNo", regNo);
		params.put("page", String.valueOf(page));
		// Each request asks the server for 10 rows per page.
		params.put("pageSize", "10");
		new FinalHttp().post("http://203.0.113.20:7890/query_interface/direct/DirectCompany.action",
				params, new DirectSellingEnterpriseCallback(this, refresh));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.btn_add_more:
			loadEnterprises(false);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past the end of data.list are ignored, so a tap on any extra row can't
		// index past the list.
		if (position >= data.list.size()) {
			return;
		}
		DirectSellingEnterprise.Info info = data.list.get(position);
		Intent intent = new Intent(context, EnterpriseDetailsAcitity.class);
		intent.putExtra("companyName", info.company);
		intent.putExtra("companyId", info.id);
		startActivity(intent);
	}

	class DirectSellingEnterpriseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return data.list.size();
		}

		@Override
		public Object getItem(int position) {
			return data.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled: a new row is inflated only when there is none to reuse, and the
			// company name is rewritten on every call.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.direct_selling_enterprise_itme, null);
			}
			((TextView) convertView.findViewById(R.id.companyName)).setText(data.list.get(position).company);
			return convertView;
		}
	}
}
