/*
 * Lists results for the "value" and "areaCode" strings from its intent, with a footer inflated
 * from rs_more under the list. setupList builds the list and sends the first "QuerySummary"
 * request. loadData shows a loading dialog, records the page and runs RsListQueryTask on a new
 * thread with a mode flag derived from the page. The back key and finish(View) close the activity.
 */
package com.lannolin.publicity.select;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

public class RsListActivity extends Activity {
	ListView listView;
	EnterpriseListAdapter adapter;
	RelativeLayout footerView;
	TextView moreText;
	Dialog loadingDialog;
	String value,areaCode;
	JSONArray items = new JSONArray();
	int page = 1;
	int pageSize = 50;
	private String keyword = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_activity_main);
		value = getIntent().getStringExtra("value");
		areaCode = getIntent().getStringExtra("areaCode");
		setupList(areaCode,value);
	}
	
	Handler handler = new RsListHandler(this);

	private void setupList(String areaCode,String value){
		listView = (ListView)findViewById(R.id.listView1);

		footerView = (RelativeLayout)LayoutInflater.from(this)
				.inflate(R.layout.rs_more, null);
				footerView.setTag("aaa");
		moreText = (TextView)footerView.findViewById(R.id.textView1);
		
		listView.addFooterView(footerView);
		// The click listener is built with the same value and areaCode read from the intent.
		listView.setOnItemClickListener(new RsListItemClickListener(this,value,areaCode));
		// The first request passes page 0 with "QuerySummary": the list starts at page 1.
		loadData(value,0,"QuerySummary");
	}
	
	final void loadData(String value, int page, String query) {
		loadingDialog=AppUtils.showLoadingDialog(this, getLayoutInflater());
		// Page 0 or 1 replaces the list (what 0), a later page is appended to it (what 2).
		this.page = Math.max(page, 1);
		new Thread(new RsListQueryTask(this,query,value,page > 1 ? 2 : 0)).start();
	}
	
	public boolean onKeyDown( int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ) {
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	public void finish(View view){
		finish();
	}
}
