/*
 * Shows the information-query home as a grid of six labelled icons, each cell a quarter of the
 * display height, and passes item taps to InfoQueryItemClickListener. The back icon starts
 * NewMainActivity and finishes the host activity. loadData also reads the login state saved in the
 * curuser preferences.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.activity.main.NewMainActivity;

/**
 * 信息查询 
 * */
public class InfoQueryFragment extends BaseFragment implements OnClickListener {

	private Intent intent;

	/**
	 * icons and labels are parallel arrays indexed by grid position; the adapter counts labels, so
	 * icons must be at least as long.
	 */
	private int[] icons = { R.drawable.tpbd_icon, R.drawable.zwgk_icon,
			R.drawable.xwdt_icon, R.drawable.zxpx_icon, R.drawable.qyfwwd_icon, R.drawable.zxbs_icon };

	private String[] labels = { "企业信用\n信息公示", "直销企业\n信息查询","商标状态\n查询",
			"直销培训\n人员查询","直销服务\n网点查询","在线办事" };

	private int remainder = icons.length % 2;

	private ImageView backView;
	private GridView gridView;
	private String loginState;
	SharedPreferences prefs;
	private Display display;

	@Override
	protected void loadData() {
		// Set before setAdapter because getView reads display to size each cell.
		display = getActivity().getWindowManager().getDefaultDisplay();
		gridView.setAdapter(new GridAdapter());
		// prefs is assigned in initLayout, so initLayout must run before loadData.
		loginState = prefs.getString("islogin", "never");
	}

	@Override
	@SuppressLint("InflateParams")
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.infoquery_layout,
				null);
		// Private preferences file; loadData reads its islogin key, defaulting to never.
		prefs = getActivity().getSharedPreferences("curuser",
				Context.MODE_PRIVATE);
	}

	@Override
	protected void findViews() {
		gridView = (GridView) rootView.findViewById(R.id.gv_infoquery);
		backView = (ImageView) rootView.findViewById(R.id.infoquery_back);
	}

	@Override
	protected void setListeners() {
		backView.setOnClickListener(this);
		/* GridView的点击监听 */
		gridView.setOnItemClickListener(new InfoQueryItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.infoquery_back:
			// Back starts NewMainActivity and finishes the current host activity instead of just
			// popping this screen.
			intent = new Intent(getActivity(), NewMainActivity.class);
			startActivity(intent);
			getActivity().finish();
			break;

		default:
			break;
		}

	}

	public class GridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return labels.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			GridViewHolder holder;
			if (v == null) {
				v = View.inflate(parent.getContext(), R.layout.grid_item_2,
						null);
				holder = new GridViewHolder();
				holder.titleView = (TextView) v.findViewById(R.id.tv_main_title);
				holder.iconView = (ImageView) v.findViewById(R.id.gridimg);

				// Cell height is a quarter of the display height, set once when the cell is
				// inflated; recycled cells keep it. Example: a 1280-pixel-high display gives
				// 320-pixel cells.
				v.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, display.getHeight() / 4));
				v.setTag(holder);
			} else {
				holder = (GridViewHolder) v.getTag();
			}
			holder.titleView.setText(labels[position]);
			// Title and icon are rebound on every call because a recycled cell may have shown
			// another position.
			Drawable drawable = v.getResources().getDrawable(icons[position]);
			holder.iconView.setImageDrawable(drawable);
			return v;
		}

		public class GridViewHolder {
			TextView titleView;
			ImageView iconView;
		}

	}


}
