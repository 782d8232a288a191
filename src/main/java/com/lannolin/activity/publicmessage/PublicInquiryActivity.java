/*
 * Takes an inquiry text and posts it with the stored account to INQUIRY_URL, handing the
 * plain-text reply to InquiryResultCallback; the button listener calls submitInquiry. The back key
 * leaves for the main tab screen on the public interaction tab and closes this activity.
 */
package com.lannolin.activity.publicmessage;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.parser.PlainTextParser;
import com.lannolin.vo.RequestVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

/**
 * 咨询建议：提交文字，成功后回到公众互动
 */
public class PublicInquiryActivity extends BaseActivity {
	static final String INQUIRY_URL = "http://203.0.113.10:7890/saic_interface/public/PublicInquiry.action";

	EditText inquiryEdit;

	@Override
	protected void initLayout() {
		setContentView(R.layout.public_inquiry);
	}

	@Override
	protected void findViews() {
		inquiryEdit = (EditText) findViewById(R.id.advise);
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.inquiry_button).setOnClickListener(new InquiryClickListener(this));
	}

	@Override
	protected void loadData() {
	}

	/**
	 * The exception can only come from URLEncoder, and every Java runtime supports UTF-8.
	 */
	void submitInquiry(String text) throws UnsupportedEncodingException {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The text is URL-encoded as UTF-8. The account comes from the curuser preferences, or 0
		// when none is stored.
		params.put("content", URLEncoder.encode(text, "UTF-8"));
		params.put("account", getSharedPreferences("curuser", MODE_PRIVATE).getString("curaccount", "0"));
		RequestVo vo = new RequestVo();
		vo.requestUrl = INQUIRY_URL;
		vo.requestDataMap = params;
		vo.jsonParser = new PlainTextParser();
		vo.context = context;
		requestData(vo, new InquiryResultCallback(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 公众互动栏目已关闭，返回键回到那里
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, MainTabActivity.class);
			intent.putExtra("index", "公众互动");
			startActivity(intent);
			finish();
			// Returning true consumes the key, so the default back handling is skipped.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
