/*
 * Shows a paged list of enterprises that match the company name, owner name and registration
 * number passed in the starting intent, fetched ten at a time over HTTP GET. loadData reads the
 * three criteria and requests the first page, and the load-more footer requests the next one. Each
 * accepted reply is parsed into EnterpriseInfoQuery, appended to infos and shown through
 * EnterpriseAdapter, which reads infos directly. page is shared between each request and its
 * callback, and tapping a row opens EnterpriseDetailsAcitity with that row's name and companyId.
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
import android.widget.Toast;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.EnterpriseInfoQuery;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;

/**
 * 企业查询结果列表
 * */
public class EnterPriseListActivity extends BaseActivity {
	ListView listView;
	EnterpriseAdapter adapter;
	private TextView addMoreButton = null;
	private View addMoreView;
	private ImageView backView;

	/**
	 * Next page to request, starting at 1; loadList resets it on refresh and onSuccess increments
	 * it after each accepted reply.
	 */
	int page = 1;

	/**
	 * Rows from every accepted page, in arrival order; the adapter and the item click handler both
	 * index into it.
	 */
	ArrayList<EnterpriseInfoQuery.Info> infos = new ArrayList<EnterpriseInfoQuery.Info>();

	String companyName = "";
	String ownerName = "";
	String regNo = "";
	EnterpriseInfoQuery infoQuery = null;

	@Override
	protected void loadData() {
		companyName = getIntent().getStringExtra("comName");
		ownerName = getIntent().getStringExtra("ownName");
		regNo = getIntent().getStringExtra("regNo");
		loadList(true);
	}

	/**
	 * Sends the three criteria, the page and a fixed page size of 10; the callback runs later and
	 * changes page, infos and the footer.
	 */
	void loadList(boolean refresh) {
		AjaxParams params = new AjaxParams();
		params.put("regNo", regNo);
		params.put("name", companyName);
		params.put("persnName", ownerName);
		if (refresh)
			page = 1;
		// Captured so the callback can tell whether page has moved since this request was sent.
		final int requestPage = page;
		params.put("page", String.valueOf(page));
		params.put("pageSize", "10");

		FinalHttp fh = new FinalHttp();
		fh.get("http://203.0.113.10:7890/query_interface//search/BusinessStatus.action",
				params, new AjaxCallBack<Object>() {
					public void onLoading(long count, long current) {
						pd.setMax((int) count);
						pd.setProgress((int) current);
						pd.show();
					};

					@Override
					public void onSuccess(Object t) {
						pd.dismiss();
						// Drops replies that are out of date. Example: two quick load-more taps
						// both send page 2; the first reply moves page to 3, so the second sees 2
						// != 3 and returns instead of appending page 2 twice.
						if (requestPage != page)
							return;
						try {
							infoQuery = new EnterpriseInfoQuery(t.toString());
							infos.addAll(infoQuery.list);
							// A page shorter than 10 rows marks the end, so the footer is removed;
							// a full page keeps it, and it is attached only when this reply was
							// page 1, since no earlier step adds it.
							if (infoQuery.list.size() < 10) {
								listView.removeFooterView(addMoreView);
							} else {
								addMoreButton.setText("加载更多...");
								if (page == 1) {
									listView.addFooterView(addMoreView);
								}
							}
							page++;
							// The adapter is created on the first accepted reply; later replies
							// only notify it, because it reads infos live.
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							} else {
								adapter = new EnterpriseAdapter();
								listView.setAdapter(adapter);
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(EnterPriseListActivity.this, "数据加载失败",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.enterprise_list);
		// The footer is inflated here but stays detached until a full first page arrives.
		addMoreView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.lv_enterprise);
		// The load-more button belongs to the footer layout, so it is looked up on addMoreView
		// rather than the activity.
		addMoreButton = (TextView) addMoreView.findViewById(R.id.btn_add_more);
		backView = (ImageView) findViewById(R.id.img_back);
	}

	@Override
	protected void setListeners() {
		/* 返回界面 */
		backView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		addMoreButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadList(false);
			}
		});
		/* 点击ListView列表中的Item */
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The footer row sits at position infos.size(), so taps on it are ignored here.
				if (position >= infos.size())
					return;
				EnterpriseInfoQuery.Info info = infos.get(position);
				Intent intent = new Intent(context,
						EnterpriseDetailsAcitity.class);
				intent.putExtra("companyName", info.name);
				intent.putExtra("companyId", info.companyId);
				startActivity(intent);
			}
		});
	}

	/**
	 * Holds a row's four text views so recycled rows skip findViewById.
	 */
	public class EnterpriseViewHolder {
		TextView nameView;
		TextView ownerView;
		TextView regNoView;
		TextView starView;
	}

	/**
	 * 自定义适配器
	 * 
	 * */
	class EnterpriseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the row; row data is read from infos.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			EnterpriseViewHolder holder;

			if (v == null) {
				v = View.inflate(context, R.layout.enterprise_item, null);
				holder = new EnterpriseViewHolder();
				holder.nameView = (TextView) v
						.findViewById(R.id.tv_company_name);
				holder.ownerView = (TextView) v.findViewById(R.id.tv_owner_name);
				holder.regNoView = (TextView) v.findViewById(R.id.tv_reg_no);
				holder.starView = (TextView) v.findViewById(R.id.tv_star);
				v.setTag(holder);
			} else {
				// A recycled view carries the holder stored in its tag when it was first inflated.
				holder = (EnterpriseViewHolder) v.getTag();
			}

			EnterpriseInfoQuery.Info info = infos.get(position);
			holder.nameView.setText("企业名称:" + info.name);
			holder.ownerView.setText("法定代表人:" + info.persnName);
			holder.regNoView.setText("注册号:" + info.regNo);
			holder.starView.setText("状态:" + info.status);
			return v;
		}

	}

}
