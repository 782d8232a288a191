/*
 * Search form for direct-selling enterprises. The query button trims three fields and refuses the
 * search only when all three are empty. Otherwise it starts DirectSellingEnterpriseActivity with
 * the values as the extras comName, xkNo and regNo. Reset clears the three fields. The back arrow
 * and the hardware back key both open MainTabActivity with an index extra and finish this screen.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;

/**
 * 企业查询
 */
public class QueryDirectSellActivity extends BaseActivity implements OnClickListener{

	private EditText companyNameEdit,xkNoEdit,regNoEdit;
	private Button queryButton,resetButton;
	/**
	 * These hold the latest trimmed inputs; they are overwritten on every query click and may be
	 * empty strings.
	 */
	String comName = null;
	String xkNo = null;
	String regNo = null;

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.direct_company_query);
	}

	@Override
	protected void findViews() {
		companyNameEdit = (EditText)findViewById(R.id.et_company_name);
		xkNoEdit = (EditText)findViewById(R.id.et_xk_no);
		regNoEdit = (EditText)findViewById(R.id.et_reg_no);
		
		queryButton = (Button)findViewById(R.id.btn_query);
		resetButton = (Button)findViewById(R.id.btn_reset);
	}

	@Override
	protected void setListeners() {
		queryButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		findViewById(R.id.img_back).setOnClickListener(this);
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
		case R.id.btn_query:
			comName = companyNameEdit.getText().toString().trim();
			xkNo = xkNoEdit.getText().toString().trim();
			regNo = regNoEdit.getText().toString().trim();
			// Any single non-empty field is enough. The empty ones are still sent as empty strings
			// rather than left out.
			if(TextUtils.isEmpty(comName) && TextUtils.isEmpty(xkNo) && TextUtils.isEmpty(regNo)){
				Toast.makeText(context, "请输入查询条件进行查询!",Toast.LENGTH_SHORT).show();
			}else{

				Intent intent1 = new Intent(context,DirectSellingEnterpriseActivity.class);
				intent1.putExtra("comName", comName);
				intent1.putExtra("xkNo", xkNo);
				intent1.putExtra("regNo", regNo);
				startActivity(intent1);
			}
			break;
		case R.id.btn_reset:
			companyNameEdit.setText("");
			xkNoEdit.setText("");
			regNoEdit.setText("");
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is handled here to return explicitly to MainTabActivity instead of the
		// default pop, and returning true consumes the event.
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
