/*
 * Shows the status history of one trademark. loadData reads regNum and intCls from the launching
 * intent and sends them as query parameters to the BrandStatusDetail service, and the response
 * goes to ApplyStatDetailCallback. ApplyStatDetailAdapter renders detail.list as one row per
 * status, with its flow name and date. FinishClickListener handles the back icon and
 * ApplyStatDetailClickListener handles the footer's more button.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.ApplyStatDetail;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ApplyStatDetailActivity extends BaseActivity {

	ListView listView;
	ApplyStatDetailAdapter adapter;
	/**
	 * Null until set from outside this class; the adapter reads detail.list on every call, so it
	 * must not be attached before detail holds a list.
	 */
	ApplyStatDetail detail;
	private ImageView backButton;
	private View footerView;
	private String regNum;
	private String intCls;
	private TextView moreButton = null; // 加载可更多按钮
	String name = null;

	@Override
	protected void loadData() {
		Intent intent = getIntent();
		regNum = intent.getStringExtra("regNum");
		intCls = intent.getStringExtra("intCls");
		loadDetail(regNum, intCls);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.enterprise_list);
		// findViews reads the more button from this footer, so it must be inflated before
		// findViews runs.
		footerView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.lv_enterprise);
		// With a transparent selector, pressed rows show no highlight.
		listView.setSelector(android.R.color.transparent);
		backButton = (ImageView) findViewById(R.id.img_back);
		moreButton = (TextView) footerView.findViewById(R.id.btn_add_more);
		TextView titleView = (TextView) findViewById(R.id.tvTitleContent);
		titleView.setText("商标状态查询");

	}

	@Override
	protected void setListeners() {
		backButton.setOnClickListener(new FinishClickListener(this));
		moreButton.setOnClickListener(new ApplyStatDetailClickListener(this));
	}

	/**
	 * 根据申请号/注册号和类别，获取商标状态信息
	 */
	private void loadDetail(final String regNum, String intCls) {
		AjaxParams params = new AjaxParams();
		params.put("regNum", regNum);
		params.put("intCls", intCls);
		new FinalHttp().get("http://203.0.113.10:7890/service_interface//search/BrandStatusDetail.action", params,
				new ApplyStatDetailCallback(this));
	}

	/**
	 * getItem returns the position itself, not the status, so code that needs the entry must read
	 * detail.list.
	 */
	class ApplyStatDetailAdapter extends BaseAdapter {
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

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call and convertView is ignored, which the
			// ViewHolder lint suppression above permits.
			View view = View.inflate(context, R.layout.enterprise_item, null);
			TextView companyName = (TextView) view
					.findViewById(R.id.tv_company_name);
			TextView ownerName = (TextView) view
					.findViewById(R.id.tv_owner_name);
			TextView regNo = (TextView) view.findViewById(R.id.tv_reg_no);
			TextView starVal = (TextView) view.findViewById(R.id.tv_star);
			ApplyStatDetail.Status detail1 = detail.list.get(position);
			// enterprise_item is shared with other lists: its two top fields are hidden here, and
			// the registration-number and star fields carry the status name and date.
			companyName.setVisibility(View.GONE);

			ownerName.setVisibility(View.GONE);
			regNo.setText("商标状态:" + detail1.flowName);
			starVal.setText("时间:" + detail1.flowDate);
			return view;
		}
	}
}
