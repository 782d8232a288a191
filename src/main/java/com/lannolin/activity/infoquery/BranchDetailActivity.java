/*
 * Finds the direct-selling service stations that match four search criteria and lists them.
 * loadData takes the company name, license number, registration number and station name from the
 * extras that BranchSearchActivity sets. loadBranches then sends them in a GET to the
 * ServiceNetwork service with a BranchDetailCallback. BranchDetailAdapter shows each entry of
 * detail.list with its name, address and phone, and the activity itself is the click listener for
 * the back icon and for list rows.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.BranchDetailprise;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class BranchDetailActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	String companyName = null;
	String licenseNo = null;
	String registrationNo = null;
	String branchName = null;
	BranchDetailAdapter adapter = null;
	/**
	 * Starts as an empty object rather than null, so the adapter never dereferences a null detail;
	 * it still relies on detail.list being non-null.
	 */
	BranchDetailprise detail = new BranchDetailprise();
	private ImageView backButton = null;
	private View footerView;
	ListView listView = null;
	private TextView titleView = null;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			Intent intent = new Intent();
			intent.setClass(context, BranchSearchActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings back an existing BranchSearchActivity in the task,
			// closing what lies above it and keeping its entered text, instead of stacking a new
			// search screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void loadData() {
		Intent intent = getIntent();
		companyName = intent.getStringExtra("comName");
		licenseNo = intent.getStringExtra("xkNo");
		registrationNo = intent.getStringExtra("regNo");
		branchName = intent.getStringExtra("branchNa");
		loadBranches(true);
	}

	/**
	 * The license number goes to etpsDsLicnsNo and the registration number to etpsNo. refresh is
	 * only passed through to BranchDetailCallback, which clears earlier pages when it is set, and
	 * the first load passes true.
	 */
	private void loadBranches(final boolean refresh) {
		AjaxParams params = new AjaxParams();
		params.put("etpsName", companyName);
		params.put("etpsNo", registrationNo);
		params.put("etpsDsLicnsNo", licenseNo);
		params.put("svcStationName", branchName);
		new FinalHttp().get("http://203.0.113.10:7890/service_interface/direct/ServiceNetwork.action", params,
				new BranchDetailCallback(this, refresh));
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.direct_selling_enterprise);

	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.listview);
		titleView = (TextView) findViewById(R.id.tvTitle);
		titleView.setText("直销服务网点查询");
		backButton = (ImageView) findViewById(R.id.img_back);
	}

	@Override
	protected void setListeners() {
		listView.setOnItemClickListener(this);
		backButton.setOnClickListener(this);

	}

	class BranchDetailAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return detail.list.size();
		}

		@Override
		public Object getItem(int i) {

			return i;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			BranchViewHolder viewHolder;
			// Views are inflated and looked up only when no recycled row is given; a recycled row
			// carries its BranchViewHolder in the tag, so scrolling through 50 stations creates
			// only about as many rows as fit on screen.
			if (convertView == null) {
				convertView = View
						.inflate(context, R.layout.branch_detail_item, null);
				viewHolder = new BranchViewHolder();
				viewHolder.nameView = (TextView) convertView
						.findViewById(R.id.tv_svcStation_name);
				viewHolder.addressView = (TextView) convertView
						.findViewById(R.id.tv_address);
				viewHolder.phoneView = (TextView) convertView
						.findViewById(R.id.tv_phone_no);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (BranchViewHolder) convertView.getTag();
			}
			viewHolder.nameView.setText(detail.list.get(position).svcStationName);
			// Fields are concatenated as they are, so a missing address or phone shows as the
			// literal text null after its label.
			viewHolder.addressView.setText("网点地址:"
					+ detail.list.get(position).address);
			viewHolder.phoneView.setText("电话:"
					+ detail.list.get(position).phone);

			return convertView;
		}

		public class BranchViewHolder {
			TextView nameView;
			TextView addressView;
			TextView phoneView;

		}
	}

	/**
	 * Tapping a row has no effect.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}
	
}
