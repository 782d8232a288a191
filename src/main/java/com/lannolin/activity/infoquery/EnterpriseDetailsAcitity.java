/*
 * Shows a fixed six-entry menu for one direct-selling enterprise, titled with the company name
 * from the intent, and opens the matching sub-screen for the tapped entry. The title bar is
 * inflated on its own and added as the list's header, so list positions are one higher than
 * indexes in details. Each sub-screen is started with the enterprise's companyId extra.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.EnterpriseDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * 直销企业：详情菜单
 * */
public class EnterpriseDetailsAcitity extends BaseActivity implements
		OnItemClickListener {
	/**
	 * Menu entries in display order; this order must match the position cases in onItemClick.
	 */
	List<EnterpriseDetails> details = null;
	String companyName = null;
	String companyId = null;

	/**
	 * Inflated in initLayout and added as a list header in findViews; it holds both the title text
	 * and the back button.
	 */
	View titleBar = null;
	TextView titleView = null;
	private ListView listView = null;

	@Override
	protected void loadData() {
		Intent intent = getIntent();
		companyName = intent.getStringExtra("companyName");
		companyId = intent.getStringExtra("companyId");
		// This uses titleView and listView, so findViews must have run before loadData.
		titleView.setText(companyName);
		// Every entry uses the same arrow drawable; only the label differs.
		details = new ArrayList<EnterpriseDetails>();

		EnterpriseDetails enterpriseDetails_1 = new EnterpriseDetails("直销产品目录",
				getResources().getDrawable(R.drawable.jt_btn));
		EnterpriseDetails enterpriseDetails_2 = new EnterpriseDetails("直销地区",
				getResources().getDrawable(R.drawable.jt_btn));
		EnterpriseDetails enterpriseDetails_3 = new EnterpriseDetails("直销分支机构",
				getResources().getDrawable(R.drawable.jt_btn));
		EnterpriseDetails enterpriseDetails_4 = new EnterpriseDetails("服务网点",
				getResources().getDrawable(R.drawable.jt_btn));
		EnterpriseDetails enterpriseDetails_5 = new EnterpriseDetails("保证金使用情况",
				getResources().getDrawable(R.drawable.jt_btn));
		EnterpriseDetails enterpriseDetails_6 = new EnterpriseDetails("违法及处罚情况",
				getResources().getDrawable(R.drawable.jt_btn));

		details.add(enterpriseDetails_1);
		details.add(enterpriseDetails_2);
		details.add(enterpriseDetails_3);
		details.add(enterpriseDetails_4);
		details.add(enterpriseDetails_5);
		details.add(enterpriseDetails_6);

		DetailsAdapter adapter = new DetailsAdapter();
		listView.setAdapter(adapter);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.list_view);
		titleBar = View.inflate(context, R.layout.title_bar, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.listview);
		// Added here, before loadData sets the adapter; with the header in place the first menu
		// entry appears at list position 1.
		listView.addHeaderView(titleBar);
		titleView = (TextView) titleBar.findViewById(R.id.tvTitle);
	}

	@Override
	protected void setListeners() {
		listView.setOnItemClickListener(this);
		// The back button is looked up inside the header view, not the activity layout.
		titleBar.findViewById(R.id.img_back).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View view) {
						finish();
					}
				});
	}

	/**
	 * 自定义适配器
	 * 
	 * */
	class DetailsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return details.size();
		}

		@Override
		public Object getItem(int position) {
			return details.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			DetailsViewHolder holder;
			// Rows are recycled through the holder kept in the view's tag.
			if (v == null) {
				holder = new DetailsViewHolder();
				v = View.inflate(context, R.layout.enterprise_details_item,
						null);
				holder.textView = (TextView) v.findViewById(R.id.tv);
				v.setTag(holder);
			} else {
				holder = (DetailsViewHolder) v.getTag();
			}
			holder.textView.setText(details.get(position).content);
			return v;
		}

		public class DetailsViewHolder {
			TextView textView;
			ImageView imageView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EnterpriseDetails enterpriseDetails;
		Intent intent;
		// Positions include the header row, so 1 to 6 map to details indexes 0 to 5 and position
		// 0, the header, falls to default. Example: tapping 服务网点, details index 3, arrives as
		// position 4 and opens DirectServerActivity.
		switch (position) {
		case 1:
			enterpriseDetails = details.get(position);
			intent = new Intent(context, ProductListAcitity.class);
			intent.putExtra("companyId", companyId);
			startActivity(intent);
			break;
		case 2:
			intent = new Intent(context, DirectAreaActivity.class);
			intent.putExtra("companyId", companyId);
			startActivity(intent);
			break;
		case 3:
			intent = new Intent(context, DirectOrganActivity.class);
			intent.putExtra("companyId", companyId);
			startActivity(intent);
			break;
		case 4:
			intent = new Intent(context, DirectServerActivity.class);
			intent.putExtra("companyId", companyId);
			startActivity(intent);
			break;
		case 5:
			intent = new Intent(context, DirectMoneyActivity.class);
			intent.putExtra("companyId", companyId);
			startActivity(intent);
			break;

		case 6:
			intent = new Intent(context, PunishmentAcitity.class);
			intent.putExtra("companyId", companyId);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
}
