/*
 * Lists trademark applications passed in through the launching intent as a serialized ApplyStat,
 * without any network request. Each ApplyStatListAdapter row shows an entry's number, class,
 * trademark name and applicant. Row taps go to ApplyStatItemClickListener, the back icon to
 * ApplyStatListBackListener and the footer's more button to ApplyStatListClickListener.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.ApplyStat;

public class ApplyStatListActivity extends BaseActivity {

	private ListView listView;
	ApplyStatListAdapter adapter;
	/**
	 * Read by the adapter on every call; it and its list must be non-null once the adapter is set,
	 * so a missing intent extra makes getCount throw.
	 */
	ApplyStat apply;
	private ImageView backButton;
	private View footerView;
	private TextView moreButton = null; // 加载可更多按钮
	String name = null;

	@Override
	protected void loadData() {
		// Needs a serializable ApplyStat under "apply_stat". No request is made, and listView must
		// already be found, so findViews runs before this.
		apply = (ApplyStat) getIntent().getSerializableExtra("apply_stat");
		adapter = new ApplyStatListAdapter();
		listView.setAdapter(adapter);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.apply_stat_list);
		// The footer must exist before findViews, which looks up the more button inside it.
		footerView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.lv_enterprise);
		backButton = (ImageView) findViewById(R.id.img_back);
		moreButton = (TextView) footerView.findViewById(R.id.btn_add_more);
		TextView titleView = (TextView) findViewById(R.id.tvTitleContent);
		titleView.setText("商标状态查询");
	}

	@Override
	protected void setListeners() {
		backButton.setOnClickListener(new ApplyStatListBackListener(this));
		moreButton.setOnClickListener(new ApplyStatListClickListener(this));
		listView.setOnItemClickListener(new ApplyStatItemClickListener(this));
	}

	class ApplyStatListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return apply.list.size();
		}

		@Override
		public Object getItem(int i) {
			// Returns the position, not the entry; listeners that need the entry must index
			// apply.list.
			return i;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh row and ignores convertView.
			View view = View.inflate(context, R.layout.enterprise_item, null);
			// The enterprise_item views carry other meanings here: the company-name field shows
			// the number, the owner field the class, the reg-no field the trademark and the star
			// field the applicant.
			TextView regNum = (TextView) view
					.findViewById(R.id.tv_company_name);
			TextView intCls = (TextView) view.findViewById(R.id.tv_owner_name);
			TextView tmName = (TextView) view.findViewById(R.id.tv_reg_no);
			TextView appName = (TextView) view.findViewById(R.id.tv_star);
			ApplyStat.Status apply1 = apply.list.get(position);
			regNum.setText("注册号/申请号:" + apply1.regNum);
			intCls.setText("类号:" + apply1.intCls);
			tmName.setText("商标:" + apply1.tmName);
			appName.setText("申请人:" + apply1.appName);
			return view;
		}
	}
}
