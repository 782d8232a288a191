/*
 * Shows the direct-selling products of one enterprise, identified by the companyId extra, ten per
 * page fetched by HTTP POST. A refresh, on start or from the refresh button, replaces the list
 * with page 1, and the load-more footer appends the next page. loading blocks overlapping requests
 * and both onSuccess and onFailure clear it, so one request is in flight at a time. ProductAdapter
 * reads products.list directly and is created on the first successful reply.
 */
package com.lannolin.activity.infoquery;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.vo.ProductList;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 直销产品名录
 * */
public class ProductListAcitity extends BaseActivity implements
		OnClickListener, OnItemLongClickListener {
	String companyId = null;
	ProductAdapter adapter = null;
	/**
	 * Rows from all loaded pages; cleared only when a refresh reply arrives.
	 */
	ProductList products = new ProductList();
	/**
	 * Next page for load more; set to one past the page of the last successful reply.
	 */
	int page = 1;
	/**
	 * True while a request is outstanding; refresh and load-more taps are ignored until the
	 * callback clears it.
	 */
	boolean loading = false;
	View placeholderView = null;
	View addMoreView = null;
	ListView listView = null;
	private TextView titleView = null;
	private Button refreshButton = null;
	private TextView addMoreButton = null;
	private ImageView backView = null;
	Dialog dialog = null;

	Button actionButton = null;

	@Override
	public boolean onItemLongClick(AdapterView< ? > parent, View view, int position,
			long id) {
		return false;
	}

	private void showProductDialog() {
		final Dialog dialog = new Dialog(ProductListAcitity.this,
				R.style.MyDialog);
		dialog.setContentView(R.layout.query_product_item);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.CENTER);
		lp.width = 400;
		lp.height = 400;
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Refresh reloads from the first page; load-more fetches the next page.
		case R.id.btRefresh:
			loadProducts(true);
			break;
		case R.id.img_back:
			finish();
			break;
		case R.id.btn_add_more:
			loadProducts(false);
			break;
		default:
			break;
		}
	}

	@Override
	protected void loadData() {
		companyId = getIntent().getStringExtra("companyId");
		loadProducts(true);
	}

	private void loadProducts(final boolean refresh) {
		if (loading) {
			return;
		}
		loading = true;
		// Example: after pages 1 and 2 have loaded page is 3, so load more asks for 3 and refresh
		// asks for 1.
		final int requestPage = refresh ? 1 : page;
		AjaxParams params = new AjaxParams();
		params.put("pageSize", "10");
		params.put("companyId", companyId);
		// A refresh asks for the first page; otherwise page holds the next page to fetch.
		params.put("page", String.valueOf(requestPage));
		FinalHttp fh = new FinalHttp();
		fh.post("http://203.0.113.20:7890/query_interface/direct/CompanyProduct.action",
				params, new AjaxCallBack<Object>() {
					public void onLoading(long count, long current) {
						pd.setMax((int) count);
						pd.setProgress((int) current);
						pd.show();
					};

					@Override
					public void onSuccess(Object t) {
						pd.dismiss();
						// Cleared before parsing so a parse error still lets another request
						// start.
						loading = false;
						try {
							ProductList product = new ProductList(t.toString());
							// Old rows are dropped only once the refresh reply is in, so the list
							// stays filled while it loads.
							if (refresh) {
								products.list.clear();
							}
							products.list.addAll(product.list);
							if (product.list.size() < 10) {
								listView.removeFooterView(addMoreView);
							} else {
								addMoreButton.setText("加载更多...");
								// An earlier short page may have removed the footer; it is
								// re-added only when absent, so a refresh after reaching the end
								// brings it back exactly once.
								if (listView.getFooterViewsCount() == 0) {
									listView.addFooterView(addMoreView);
								}
							}
							// Derived from requestPage rather than incremented, so a refresh
							// always leaves page at 2.
							page = requestPage + 1;
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							} else {
								adapter = new ProductAdapter();
								listView.setAdapter(adapter);
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(ProductListAcitity.this, "数据加载失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					// page and products stay as they were, so the same page can be requested
					// again.
					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						pd.dismiss();
						loading = false;
					}

					@Override
					public AjaxCallBack<Object> progress(boolean progress, int rate) {

						return super.progress(progress, rate);
					}
				});
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.product_list);
		addMoreView = View.inflate(context, R.layout.add_more, null);
	}

	@Override
	protected void findViews() {
		listView = (ListView) findViewById(R.id.listview);
		// Attached before any adapter is set; onSuccess removes it if the first page is short.
		listView.addFooterView(addMoreView);
		titleView = (TextView) findViewById(R.id.tvTitle);
		titleView.setText("直销产品名录");
		refreshButton = (Button) findViewById(R.id.btRefresh);
		refreshButton.setVisibility(View.VISIBLE);
		backView = (ImageView) findViewById(R.id.img_back);
		// The load-more button is found inside the footer view.
		addMoreButton = (TextView) addMoreView.findViewById(R.id.btn_add_more);

	}

	@Override
	protected void setListeners() {
		listView.setOnItemLongClickListener(this);
		refreshButton.setOnClickListener(this);
		backView.setOnClickListener(this);
		// All three clicks go to onClick, which chooses the action by view id.
		addMoreButton.setOnClickListener(this);
	}

	class ProductAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return products.list.size();
		}

		@Override
		public Object getItem(int position) {
			return products.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			ProductViewHolder holder;

			if (v == null) {
				holder = new ProductViewHolder();

				v = View.inflate(context, R.layout.product_list_item, null);
				holder.nameView = (TextView) v.findViewById(R.id.tv_name);
				holder.categoryView = (TextView) v
						.findViewById(R.id.tv_category);
				holder.companyView = (TextView) v
						.findViewById(R.id.tv_enterprise);
				holder.dateView = (TextView) v.findViewById(R.id.tv_date);

				v.setTag(holder);
			} else {
				holder = (ProductViewHolder) v.getTag();
			}
			ProductList.Info product = products.list.get(position);
			holder.nameView.setText("产品名称:" + product.productName);
			holder.categoryView.setText("产品类别:" + product.productType);
			holder.companyView.setText("生产企业:" + product.productCompany);
			holder.dateView.setText("审批日期:" + product.passTime);
			return v;
		}

		public class ProductViewHolder {
			TextView nameView;
			TextView categoryView;
			TextView companyView;
			TextView dateView;
		}
	}
}
