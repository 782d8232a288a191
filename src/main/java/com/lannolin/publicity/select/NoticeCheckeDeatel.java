/*
 * Shows the check details for a notice one page at a time; the notice's id and areaCode come from
 * intent extras. currentPage and pageCount are fields that the two query tasks receive through
 * this activity: the page task starts with a loading dialog at creation and on every page change,
 * and the count task runs once at creation. Previous, next and go-to-page first update the
 * "current/total" label and then load the new page.
 */
package com.lannolin.publicity.select;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;

public class NoticeCheckeDeatel extends Activity implements View.OnClickListener {

	ListView noticeListView;
	CheckDetailAdapter noticeAdapter;
	Dialog progressDialog;
	JSONArray noticeArray;
	String noticeId;
	String areaCode;
	int currentPage = 1,// 当前所在页的页码
			pageCount = 0;// 总页数

	TextView pageCountView, nowPageView;
	private EditText editText;
	Handler handler=new NoticeCheckDetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);    
		setContentView(R.layout.gs_p_notice_checke_deatel);
		noticeListView = (ListView) findViewById(R.id.listView1);
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		pageCountView = (TextView) findViewById(R.id.pagecount);
		nowPageView = (TextView) findViewById(R.id.nowpage);
		editText = (EditText) findViewById(R.id.pageNumber);
		findViewById(R.id.pagesup).setOnClickListener(this);
		findViewById(R.id.pagedown).setOnClickListener(this);
		findViewById(R.id.goes).setOnClickListener(this);
		noticeId = getIntent().getStringExtra("id");
		areaCode = getIntent().getStringExtra("areaCode");
		
		// Until the count arrives, pageCount is 0, so "next" and "go" refuse every page.
		loadPage();
		loadPageCount();

	}

	private void loadPage() {
		// A new dialog is created on each load and replaces the previous reference in
		// progressDialog.
		progressDialog= AppUtils.showLoadingDialog(this, getLayoutInflater());
		new Thread(new NoticeCheckPageQueryTask(this)).start();
	}

	private void loadPageCount() {
		
		
		new Thread(new NoticeCheckCountQueryTask(this)).start();
	
	}

	private void closePage() {
		this.finish();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			closePage();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void finish(View v) {
		closePage();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pagesup:
			if (currentPage == 1) {
				AppUtils.showShortToast(this, "已是第一页");
			} else {
				// currentPage is decremented before loadPage, so the task sees the new page number.
				nowPageView.setText(--currentPage + "/" + pageCount);
				loadPage();
			}

			break;

		case R.id.goes:
			int page;
			try {
				// Empty or non-numeric input clears the field and loads nothing.
				page = Integer.valueOf(editText.getText().toString());
			} catch (NumberFormatException ex) {
				editText.setText("");
				break;
			}
			// Valid pages are 1 to pageCount; with 5 pages, entering 7 or 0 shows a toast and
			// clears the field.
			if(page > pageCount || page < 1){
				AppUtils.showShortToast(this, "没有第" + page + "页");
				editText.setText("");
			}else{
				currentPage = page;
				nowPageView.setText(currentPage + "/" + pageCount);
				loadPage();
			}
			
			break;

		case R.id.pagedown:
			// "Next" is refused once currentPage equals pageCount, for example on page 3 of 3.
			if (currentPage + 1 > pageCount) {
				AppUtils.showShortToast(this, "已是最后一页");
			} else {
				nowPageView.setText(++currentPage + "/" + pageCount);
				loadPage();
			}

			break;
		default:
			break;
		}

	}
}
