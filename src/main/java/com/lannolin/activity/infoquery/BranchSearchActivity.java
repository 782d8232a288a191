/*
 * Search form for service stations: the query button trims the four inputs and starts
 * BranchDetailActivity with them under the extras comName, xkNo, regNo and branchNa, which that
 * activity reads back. The reset button clears the inputs. Both the back icon and the hardware
 * back key open MainTabActivity with index 在线查询 and finish this screen.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;

public class BranchSearchActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText companyNameInput;
	private EditText licenseNoInput;
	private EditText regNoInput;
	private EditText branchNameInput;
	private Button queryButton;
	private Button resetButton;
	String companyName = null;
	String licenseNo = null;
	String registrationNo = null;
	String branchName = null;

	/**
	 * Nothing is fetched here; all data comes from the query.
	 */
	@Override
	protected void loadData() {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.branch_search);
	}

	@Override
	protected void findViews() {
		companyNameInput = (EditText) findViewById(R.id.et_branch_com_name);
		licenseNoInput = (EditText) findViewById(R.id.et_branch_xk_no);
		regNoInput = (EditText) findViewById(R.id.et_branch_reg_no);
		branchNameInput = (EditText) findViewById(R.id.et_branch_name);
		queryButton = (Button) findViewById(R.id.btn_branch_query);
		resetButton = (Button) findViewById(R.id.btn_branch_reset);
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
			Intent intent = new Intent(this, MainTabActivity.class);
			intent.putExtra("index", "在线查询");
			startActivity(intent);
			finish();
			break;
		case R.id.btn_branch_query:
			// Empty inputs are sent as empty strings rather than left out. This screen stays open,
			// so the detail screen's back icon can return to it.
			companyName = companyNameInput.getText().toString().trim();
			licenseNo = licenseNoInput.getText().toString().trim();
			registrationNo = regNoInput.getText().toString().trim();
			branchName = branchNameInput.getText().toString().trim();
			Intent i = new Intent(context, BranchDetailActivity.class);
			i.putExtra("comName", companyName);
			i.putExtra("xkNo", licenseNo);
			i.putExtra("regNo", registrationNo);
			i.putExtra("branchNa", branchName);
			startActivity(i);
			break;
		case R.id.btn_branch_reset:
			// Only the inputs are cleared; the String fields keep the last query until the next
			// one.
			companyNameInput.setText("");
			licenseNoInput.setText("");
			regNoInput.setText("");
			branchNameInput.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * Back goes to the query menu; other keys keep their usual handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, MainTabActivity.class);
			intent.putExtra("index", "在线查询");
			startActivity(intent);
			finish();
			// Returning true consumes the back key, so the default back handling does not run as
			// well.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
