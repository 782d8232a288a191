/*
 * Application-status query screen. Each time it resumes, it fetches a fresh verification code
 * through CheckCodeCallback, which stores the code in checkCode and displays it. The query button
 * checks the registration number and the typed code against that stored value, then sends both to
 * the status endpoint. ApplyStatCallback turns the reply into a toast or a list screen. The back
 * arrow and the hardware back key both start MainTabActivity with an index extra and finish this
 * screen.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.vo.ApplyStat;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 申请状态查询
 */
public class QueryApplyStatActivity extends BaseActivity implements OnClickListener{

	private EditText  checkCodeEdit,regNoEdit;
	private Button queryButton,resetButton,codeButton;
	
	TextView codeText;
	/**
	 * Starts empty, but an empty entry is rejected earlier, so it can only match after
	 * CheckCodeCallback stores a real code.
	 */
	String checkCode="";
	String regNum = null;
	
	/**
	 * Written by ApplyStatCallback after a successful query and then passed on as an Intent extra.
	 */
	ApplyStat applyStat;

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.applystat_query);
	}

	@Override
	protected void findViews() {
		
		
		regNoEdit = (EditText)findViewById(R.id.et_reg_no);
		checkCodeEdit = (EditText)findViewById(R.id.et_code);
		queryButton = (Button)findViewById(R.id.btn_query);
		resetButton = (Button)findViewById(R.id.btn_reset);
		codeButton = (Button)findViewById(R.id.get_code_btn);
		
		codeText = (TextView)findViewById(R.id.tv_code);
		
		findViewById(R.id.img_back).setOnClickListener(this);
	}

	@Override
	protected void setListeners() {
		queryButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		codeButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			Intent intent = new Intent(this,MainTabActivity.class);
			intent.putExtra("index", "在线查询");
			startActivity(intent);
			finish();
			break;

		case R.id.get_code_btn://获取验证码
			requestCheckCode();
			break;
		case R.id.btn_query://查询

			regNum = regNoEdit.getText().toString().trim();
			String enteredCode = checkCodeEdit.getText().toString().trim();

			if(TextUtils.isEmpty(regNum)){
				// 0 is the value of Toast.LENGTH_SHORT.
				Toast.makeText(context, "请输入查询条件进行查询!", 0).show();
			}else if (TextUtils.isEmpty(enteredCode)){
				Toast.makeText(context, "请输入验证码!", 0).show();
			}
			else if(!enteredCode.equals(this.checkCode)){
				Toast.makeText(context, "请输入正确的验证码!", 0).show();
			}else{
				queryApplyStat(regNum,enteredCode);
			}
			break;
		case R.id.btn_reset://重置
			// Only the registration-number field is cleared; the typed code stays.
			regNoEdit.setText("");
			break;
		}
	}

	private void requestCheckCode() {
		FinalHttp fh = new FinalHttp();

		fh.get("http://203.0.113.1:7890/saic_interface//search/BrandCheckCode.action", new CheckCodeCallback(this));

	}
	
	private void queryApplyStat(String regNum,String checkCode) {
		FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();
		params.put("regNum", regNum);
		params.put("checkCode", checkCode);
		
		fh.get("http://203.0.113.1:7890/saic_interface//search/BrandStatus.action",params, new ApplyStatCallback(this));
	}

	@Override
	protected void onResume() {
		// Every resume, including a return from the results screen, replaces checkCode, so a code
		// typed before leaving may no longer match.
		requestCheckCode();
		super.onResume();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent(this,MainTabActivity.class);
			intent.putExtra("index", "在线查询");
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
