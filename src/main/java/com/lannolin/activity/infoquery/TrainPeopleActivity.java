/*
 * Search form for direct-selling trainers. The query button trims the company-name, trainer-number
 * and trainer-name fields and always opens TrainPeopleDetailActivity with them as extras. Reset
 * empties the three fields. The back arrow or the hardware back key opens MainTabActivity with an
 * index extra and finishes.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;

/**
 * 直销培训人员查询
 */
public class TrainPeopleActivity extends BaseActivity implements OnClickListener{

	private EditText comNameEdit,peoNoEdit,peoNameEdit;
	private Button queryButton,resetButton;
	/**
	 * Set only on query clicks, and read back from the Intent by TrainPeopleDetailActivity under
	 * the same keys.
	 */
	String comName = null;
	String peoNo = null;
	String peoName = null;

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.train_people_search);
	}

	@Override
	protected void findViews() {
		comNameEdit = (EditText)findViewById(R.id.et_branch_com_name);
		peoNoEdit = (EditText)findViewById(R.id.et_branch_peo_no);
		peoNameEdit = (EditText)findViewById(R.id.et_branch_peo_name);
		// This layout uses its own button and back-arrow ids, and onClick must match them.
		queryButton = (Button)findViewById(R.id.btn_trainpeo_query);
		resetButton = (Button)findViewById(R.id.btn_trainpeo_reset);
	}

	@Override
	protected void setListeners() {
		queryButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		findViewById(R.id.img_branch_back).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_branch_back:
			Intent intent = new Intent(this,MainTabActivity.class);
			intent.putExtra("index", "在线查询");
			startActivity(intent);
			finish();
			break;
		case R.id.btn_trainpeo_query:
			comName = comNameEdit.getText().toString().trim();
			peoNo = peoNoEdit.getText().toString().trim();
			peoName = peoNameEdit.getText().toString().trim();

				Intent intent1 = new Intent(context,TrainPeopleDetailActivity.class);
				intent1.putExtra("comName", comName);
				intent1.putExtra("peoNo", peoNo);
				intent1.putExtra("peoName", peoName);
				startActivity(intent1);
			break;
		case R.id.btn_trainpeo_reset:
			comNameEdit.setText("");
			peoNoEdit.setText("");
			peoNameEdit.setText("");
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key after starting MainTabActivity, so the default back handling is
		// skipped.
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
