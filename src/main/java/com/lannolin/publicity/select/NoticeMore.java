/*
 * Pages through a list of notices. onCreate binds the list and the paging controls, then starts
 * one background thread for the current page's data and another for the page count, both given
 * this activity. The previous, next and go-to buttons change currentPage, redraw the
 * "current/total" label and start a new page query. The back key and finish(View) both close the
 * activity.
 */
package com.lannolin.publicity.select;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

public class NoticeMore extends Activity implements OnClickListener{
	ListView listView;
	NoticeListAdapter adapter;
	Dialog loadingDialog;
	JSONArray items ;
	int currentPage = 1;
	/**
	 * Stays 0 until something sets it. While it is 0, the next button always reports the last page
	 * and go-to rejects every number, since any page of 1 or more exceeds it.
	 */
	int totalPages = 0;
	TextView pageCountView;
	TextView currentPageView;
	String item,areaCode;
	private EditText pageNumberInput;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_p_notice_checke_deatel);
		initViews();
		item = getIntent().getStringExtra("item");
		areaCode = getIntent().getStringExtra("areaCode");
		loadPageData();
		loadPageCount();
	}
	private void initViews(){
		listView = (ListView)findViewById(R.id.listView1);
		listView.setOnItemClickListener(new NoticeMoreItemClickListener(this));
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		pageCountView = (TextView)findViewById(R.id.pagecount);
		currentPageView = (TextView)findViewById(R.id.nowpage);
		pageNumberInput= (EditText)findViewById(R.id.pageNumber);
		findViewById(R.id.pagesup).setOnClickListener(this);
		findViewById(R.id.pagedown).setOnClickListener(this);
		findViewById(R.id.goes).setOnClickListener(this);
	}
	
	Handler handler=new NoticeMoreHandler(this);
	
	private void loadPageData(){
		loadingDialog=AppUtils.showLoadingDialog(this, getLayoutInflater());
		Thread t = new Thread(new NoticePageQuery(this));
		t.start();
	}
	
	/**
	 * 获取分页数
	 */
	private void loadPageCount(){
		
		Thread t = new Thread(new NoticeCountQuery(this));
		t.start();
	}
	
	private void closeActivity(){
		finish();
	}
	
	public boolean onKeyDown( int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ) {
			closeActivity();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	public void finish(View view){
		
		closeActivity();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.pagesup:
			if(currentPage==1){
				AppUtils.showShortToast(this, "已是第一页");
			}else{
				// Pre-decrement changes the field before the label is built, e.g. page 3 of 5
				// shows "2/5" and page 2 is requested.
				currentPageView.setText((--currentPage)+"/"+totalPages);				
				loadPageData();
			}
			break;
		case R.id.goes: {
			int requestedPage;
			try {
				// Empty or non-numeric text throws NumberFormatException and only clears the
				// field; input such as "07" parses to 7.
				requestedPage = Integer.valueOf(pageNumberInput.getText().toString());
			} catch (NumberFormatException ex) {
				pageNumberInput.setText("");
				break;
			}
			// Example with totalPages 5: input 6 or 0 shows a toast and clears the field, while
			// input 4 sets page 4, shows "4/5" and reloads.
			if(requestedPage<1 || requestedPage>totalPages){
				AppUtils.showShortToast(this, "没有第"+requestedPage+"页");
				pageNumberInput.setText("");
			}else{
				currentPage = requestedPage;
				currentPageView.setText(currentPage+"/"+totalPages);				
				loadPageData();
			}
			break;
		}
		case R.id.pagedown:
			if(currentPage + 1>totalPages){
				AppUtils.showShortToast(this, "已是最后一页");
			}else{
				currentPageView.setText((++currentPage)+"/"+totalPages);				
				loadPageData();
			}
			break;
		}
		
	}
}
