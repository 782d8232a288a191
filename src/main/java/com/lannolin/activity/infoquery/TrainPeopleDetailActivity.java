/*
 * Lists direct-selling trainers that match the criteria passed from TrainPeopleActivity. loadData
 * reads the three extras and requests the trainer endpoint, handing the reply to
 * TrainPeopleDetailCallback along with a refreshing flag. TrainerAdapter renders the rows from
 * details.list as trainer and company names. Tapping a row opens HtmlUrlActivity with that
 * trainer's name and page URL. The back arrow restarts TrainPeopleActivity and finishes this
 * screen.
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
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.vo.TrainPeopleDetailprise;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 直销培训人员查询详细
 */
public class TrainPeopleDetailActivity extends BaseActivity implements OnClickListener,OnItemClickListener{

	String comName = null;
	String peoNo = null;
	String peoName = null;
	TrainerAdapter trainerAdapter = null;
	/**
	 * Shared by the adapter and onItemClick; a row's position is used directly as an index into
	 * details.list.
	 */
	TrainPeopleDetailprise details = new TrainPeopleDetailprise();
	private ImageView backButton = null;
	ListView listView =null;
	private TextView titleView = null;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			Intent intent = new Intent();
			intent.setClass(context, TrainPeopleActivity.class);
			startActivity(intent);
			finish();
			break;
		}
	}

	@Override
	protected void loadData() {
		comName = getIntent().getStringExtra("comName");
		peoNo = getIntent().getStringExtra("peoNo");
		peoName = getIntent().getStringExtra("peoName");
		// Passes true as the refreshing flag for the initial load.
		requestTrainers(true);
	}

	private void requestTrainers(boolean refreshing) {
		AjaxParams params = new AjaxParams();
		// These parameter names are the ones the endpoint expects: etpsName takes the company
		// name, trainerName the name and trLicnsNo the number. Each may be an empty string.
		params.put("etpsName",comName);
		params.put("trainerName", peoName);
		params.put("trLicnsNo",peoNo);
		
		FinalHttp fh = new FinalHttp();
		fh.get("http://203.0.113.1:7890/saic_interface/direct/DirectTrainer.action",params, new TrainPeopleDetailCallback(this, refreshing));
		
	}

	@Override
	protected void initLayout() {
		// This screen reuses the direct-selling enterprise list layout, so findViews replaces its
		// title text.
		setContentView(R.layout.direct_selling_enterprise);
	}

	@Override
	protected void findViews() {
		listView =(ListView)findViewById(R.id.listview);
		titleView = (TextView)findViewById(R.id.tvTitle);
		titleView.setText("直销培训人员查询");
		backButton = (ImageView)findViewById(R.id.img_back);
	}

	@Override
	protected void setListeners() {
		listView.setOnItemClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Using position as a direct index into details.list is correct only while the ListView
		// has no header views.
		TrainPeopleDetailprise.Info info = details.list.get(position);
		Intent intent = new Intent();
		intent.setClass(context, HtmlUrlActivity.class);
		intent.putExtra("titile_name", info.trainerName);
		intent.putExtra("url", info.htmlUrl);
		startActivity(intent);
	}
	
	
	
	
	class TrainerAdapter extends BaseAdapter{

		@Override
		public int getCount() {
				return details.list.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the record; code that needs the data reads
			// details.list instead, as onItemClick does.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// When no view is recycled, a new row is inflated and its two TextViews are cached in
			// a ViewHolder tag; recycled rows reuse the tagged holder.
			if(convertView == null){
				convertView = View.inflate(context, R.layout.train_detail_item, null);
				holder = new ViewHolder();
				holder.nameView = (TextView)convertView.findViewById(R.id.train_people_name);
				holder.etpsView = (TextView)convertView.findViewById(R.id.train_etps);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			holder.nameView.setText(details.list.get(position).trainerName);
			holder.etpsView.setText("企业名称:"+details.list.get(position).etpsName);
			return convertView;
		}
		
		public class ViewHolder{
			TextView nameView;
			TextView etpsView;
		}
	}
}
