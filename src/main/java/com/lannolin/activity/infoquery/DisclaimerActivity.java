/*
 * Shows a disclaimer with back and OK buttons. loadData reads the "type" extra, which defaults to
 * 0. OK with type 1 opens QueryApplyStatActivity before finishing, and any other type just
 * finishes.
 */
package com.lannolin.activity.infoquery;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;

/**
 * 免责声明：同意后进入查询；type为1时是商标状态查询
 */
public class DisclaimerActivity extends BaseActivity implements OnClickListener {

	int type;

	@Override
	protected void initLayout() {
		setContentView(R.layout.disclaimer_layout);
	}

	@Override
	protected void findViews() {
	}

	@Override
	protected void setListeners() {
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btn_ok).setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		type = getIntent().getIntExtra("type", 0);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.back:
			// Back reopens MainTabActivity with the string "在线查询" as its index, which selects that
			// tab there, and then closes this screen.
			intent = new Intent(this, MainTabActivity.class);
			intent.putExtra("index", "在线查询");
			startActivity(intent);
			finish();
			break;
		case R.id.btn_ok:
			if (type == 1) {
				startActivity(new Intent(this, QueryApplyStatActivity.class));
			}
			finish();
			break;
		}
	}
}
