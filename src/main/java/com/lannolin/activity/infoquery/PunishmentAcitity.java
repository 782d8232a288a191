/*
 * Shows the illegal-conduct and penalty records of one enterprise, identified by the companyId
 * extra, ten per page fetched by HTTP POST. loadData requests the first page and the btn_add_more
 * click case requests the next. Each reply is appended to punishments and shown by
 * PunishmentAdapter, which reads that list directly. page is shared between each request and its
 * callback.
 */
package com.lannolin.activity.infoquery;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.Punishment;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 直销企业: 违法记录
 * */
public class PunishmentAcitity extends BaseActivity implements OnClickListener {
	String companyId = null;
	PunishmentAdapter adapter = null;
	/**
	 * Rows from all loaded pages, appended in reply order.
	 */
	Punishment punishments = new Punishment();
	int page = 1;
	private boolean loading = false;
	ListView listView = null;

	View addMoreView = null;
	View spareView = null;
	TextView titleView = null;
	private ImageView backView = null;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.btn_add_more:
			loadPunishments(false);
			break;
		default:
			break;
		}

	}

	@Override
	protected void loadData() {
		companyId = getIntent().getStringExtra("companyId");
		loadPunishments(true);
	}

	/**
	 * Sends companyId, the current page and a page size of 10; the reply is handled later in
	 * onSuccess.
	 */
	private void loadPunishments(boolean refresh) {
		AjaxParams params = new AjaxParams();
		params.put("pageSize", "10");
		params.put("companyId", companyId);
		// Example: after two successful loads page is 3, so the next request asks for page 3.
		params.put("page", String.valueOf(page));
		FinalHttp fh = new FinalHttp();
		fh.post("http://203.0.113.20:7890/query_interface/direct/DirectIllegal.action",
				params, new AjaxCallBack<Object>() {
					public void onLoading(long count, long current) {
						pd.setMax((int) count);
						pd.setProgress((int) current);
						pd.show();
					};

					@Override
					public void onSuccess(Object t) {
						pd.dismiss();
						try {
							Punishment punishment = new Punishment(t.toString());
							punishments.list.addAll(punishment.list);
							// A reply shorter than 10 rows is taken as the last page, so the
							// footer is removed and no further page can be asked for through it.
							if (punishment.list.size() < 10) {
								listView.removeFooterView(addMoreView);
							} else {
								((TextView) addMoreView.findViewById(R.id.btn_add_more))
										.setText("加载更多...");
							}
							// page counts successful loads and is the next page to ask for.
							page++;

							// The adapter is created on the first successful reply; later replies
							// only notify it, because it reads punishments live.
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							} else {
								adapter = new PunishmentAdapter();
								listView.setAdapter(adapter);
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(PunishmentAcitity.this, "数据加载失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					// On failure only pd is dismissed; page and the list are unchanged.
					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						pd.dismiss();
					}

					@Override
					public AjaxCallBack<Object> progress(boolean progress, int rate) {

						return super.progress(progress, rate);
					}
				});
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.punishment);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.listview);
		addMoreView = View.inflate(context, R.layout.add_more, null);
		// The footer is attached here, before the first onSuccess sets the adapter.
		listView.addFooterView(addMoreView);

		titleView = (TextView) findViewById(R.id.tvTitle);
		titleView.setText("违法及处罚");
		addMoreView.findViewById(R.id.btn_add_more);
		backView = (ImageView) findViewById(R.id.img_back);
	}

	@Override
	protected void setListeners() {
		titleView.setOnClickListener(this);
		// Clicks on the title, the whole footer view and the back icon all go to onClick, which
		// chooses the action by view id.
		addMoreView.setOnClickListener(this);
		backView.setOnClickListener(this);
	}

	class PunishmentAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return punishments.list.size();
		}

		@Override
		public Object getItem(int position) {
			return punishments.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			PunishmentViewHolder holder;

			if (v == null) {
				holder = new PunishmentViewHolder();
				v = View.inflate(context, R.layout.punishment_item, null);
				holder.nameView = (TextView) v.findViewById(R.id.tv_name);
				holder.categoryView = (TextView) v
						.findViewById(R.id.tv_category);
				holder.companyView = (TextView) v
						.findViewById(R.id.tv_enterprise);
				holder.dateView = (TextView) v.findViewById(R.id.tv_date);

				holder.organView = (TextView) v.findViewById(R.id.tv_jiguan);
				holder.publishDateView = (TextView) v
						.findViewById(R.id.tv_riqi);
				v.setTag(holder);
			} else {
				holder = (PunishmentViewHolder) v.getTag();
			}
			// Six fields are bound, each with its Chinese label; the holder caches all six views.
			Punishment.Info info = punishments.list.get(position);
			holder.nameView.setText("违法主体名称:" + info.illegalOrgan);
			holder.categoryView.setText("违法行为时间:" + info.illegalTime);
			holder.companyView.setText("违法行为类型:" + info.illegalType);
			holder.dateView.setText("处罚日期:" + info.excuteTime);
			holder.organView.setText("处罚机关:" + info.excuteOrgan);
			holder.publishDateView.setText("公布时间:" + info.publishTime);
			return v;
		}

		public class PunishmentViewHolder {
			TextView nameView;
			TextView categoryView;
			TextView companyView;
			TextView dateView;
			TextView organView;
			TextView publishDateView;
		}
	}

}
