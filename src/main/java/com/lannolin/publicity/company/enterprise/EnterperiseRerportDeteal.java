/*
 * Shows one annual report of an enterprise. onCreate reads the identifiers and the report type
 * from the intent, wires four "more" links, and starts ReportQueryTask in the background behind a
 * loading dialog. It then shows or hides layout sections according to the report type. The JSON
 * fields are package-visible so the task and ReportDetailHandler can reach them. onClick hands one
 * of the arrays to RerportMoreList through the static AppUtils.dataList, together with an "st" key
 * that names the kind of list.
 */
package com.lannolin.publicity.company.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnterperiseRerportDeteal extends Activity
		implements View.OnClickListener {

	/**
	 * This field and the four lists below start out null; onClick passes whichever list it needs,
	 * even while it is still null, on as AppUtils.dataList.
	 */
	JSONObject detailObject;

	JSONArray investList;

	JSONArray equipChangeList;

	JSONArray webList;

	JSONArray payInfoList;

	Dialog loadingDialog;

	/**
	 * Report type code from the "gslx" extra. The four show methods call equals on it, so a launch
	 * without that extra throws inside onCreate.
	 */
	String reportType;

	Handler handler = new ReportDetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qiye_rerport_deteal);

		Intent intent = this.getIntent();
		String id = intent.getStringExtra("id");
		String reNo = intent.getStringExtra("REGNO");
		String entId = intent.getStringExtra("qiyeId");
		String areaCode = intent.getStringExtra("areaCode");
		reportType = intent.getStringExtra("gslx");

		// The query starts before the sections are toggled; the toggling depends only on
		// reportType, not on the query result.
		loadDetail(id, reNo, entId, areaCode);

		View mainView = findViewById(R.id.hdmain);
		mainView.setVisibility(View.GONE);
		showRelativeSections();
		showLinearSections();
		showMixedSections();
		showOperationSections();
	}

	private void loadDetail(String id, String reNo, String entId, String areaCode) {
		View gq = findViewById(R.id.web7);
		gq.setOnClickListener(this);
		View danbaobt = findViewById(R.id.dcdyitemtext6);
		danbaobt.setOnClickListener(this);
		View stz = findViewById(R.id.stz5);
		stz.setOnClickListener(this);
		View qygq = findViewById(R.id.qygq9);
		qygq.setOnClickListener(this);

		loadingDialog = AppUtils.showLoadingDialog(this,
				this.getLayoutInflater());
		Thread td = new Thread(new ReportQueryTask(this, id, areaCode, entId,
				reNo));
		td.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public void finish(View view) {
		finish();
	}

	/**
	 * Each case stores its list in AppUtils.dataList before calling startActivity, because
	 * RerportMoreList reads that static field in its onCreate. The "st" value picks the adapter
	 * there: for example, stz5 sends investList with "InveInfoMore", which gets a TwoFieldAdapter.
	 * Clicks on ids with no case do nothing.
	 */
	@Override
	public void onClick(View view0) {
		Intent intent;
		View view = view0;
		switch (view.getId()) {
		case R.id.web7:
			intent = new Intent(this, RerportMoreList.class);
			AppUtils.dataList = webList;
			intent.putExtra("st", "web");
			this.startActivity(intent);
			break;
		case R.id.stz5:
			intent = new Intent(this, RerportMoreList.class);
			AppUtils.dataList = investList;
			intent.putExtra("st", "InveInfoMore");
			this.startActivity(intent);
			break;
		case R.id.qygq9:
			intent = new Intent(this, RerportMoreList.class);
			AppUtils.dataList = equipChangeList;
			intent.putExtra("st", "EquChgInfoMore");
			this.startActivity(intent);
			break;
		case R.id.dcdyitemtext6:
			intent = new Intent(this, RerportMoreList.class);
			intent.putExtra("st", "payinfoMore");
			AppUtils.dataList = payInfoList;
			this.startActivity(intent);
			break;
		}
	}

	/**
	 * For type "16" the jb_one_yc row is hidden and relat9 is shown. For "17" the jb_one_yc row is
	 * hidden, diliuhang is shown and the textView24 label is replaced. Every other type leaves
	 * these three views untouched.
	 */
	private void showRelativeSections() {
		RelativeLayout jbLayout = (RelativeLayout) this
				.findViewById(R.id.jb_one_yc);
		RelativeLayout nbgfjdjLayout = (RelativeLayout) this
				.findViewById(R.id.relat9);
		RelativeLayout nbcyLayout = (RelativeLayout) this
				.findViewById(R.id.diliuhang);

		if (this.reportType.equals("16")) {
			jbLayout.setVisibility(View.GONE);
			nbgfjdjLayout.setVisibility(View.VISIBLE);
		}
		if (this.reportType.equals("17")) {
			jbLayout.setVisibility(View.GONE);
			nbcyLayout.setVisibility(View.VISIBLE);
			TextView textView24 = (TextView) this.findViewById(R.id.textView24);
			textView24.setText("成员人数：");
		}
	}

	private void showLinearSections() {
		LinearLayout nb_gdcz = (LinearLayout) this.findViewById(R.id.nb_gdcz);
		LinearLayout nb_gqchange = (LinearLayout) this
				.findViewById(R.id.nb_gqchange);

		// Only types "1" and "10" make nb_gdcz and nb_gqchange visible.
		if (this.reportType.equals("1") || this.reportType.equals("10")) {
			nb_gdcz.setVisibility(View.VISIBLE);
			nb_gqchange.setVisibility(View.VISIBLE);
		}
	}

	private void showMixedSections() {
		LinearLayout nb_dwtz = (LinearLayout) this.findViewById(R.id.nb_dwtz);
		LinearLayout nb_qiyesome = (LinearLayout) this
				.findViewById(R.id.nb_qiyesome);
		RelativeLayout nb_qiyesome_1 = (RelativeLayout) this
				.findViewById(R.id.nb_qiyesome_1);

		// Types 1, 3, 5, 7, 9, 10, 12 and 15 show nb_dwtz, nb_qiyesome and its first row. Type 17
		// instead shows nb_qiyesome with its second row. No type passes both checks, so at most
		// one of the two row variants is made visible.
		if (this.reportType.equals("1") || this.reportType.equals("3")
				|| this.reportType.equals("5") || this.reportType.equals("7")
				|| this.reportType.equals("9") || this.reportType.equals("10")
				|| this.reportType.equals("12") || this.reportType.equals("15")) {
			nb_dwtz.setVisibility(View.VISIBLE);
			nb_qiyesome.setVisibility(View.VISIBLE);
			nb_qiyesome_1.setVisibility(View.VISIBLE);
		}
		RelativeLayout nb_qiyesome_2 = (RelativeLayout) this
				.findViewById(R.id.nb_qiyesome_2);
		if (this.reportType.equals("17")) {
			nb_qiyesome.setVisibility(View.VISIBLE);
			nb_qiyesome_2.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * The rules here overlap: type "16" hides nb_guarantee, shows nb_operation and hides
	 * nb_scjyqk5, while type "17" only hides nb_guarantee.
	 */
	private void showOperationSections() {
		LinearLayout nb_guarantee = (LinearLayout) this
				.findViewById(R.id.nb_guarantee);
		LinearLayout nb_operation = (LinearLayout) this
				.findViewById(R.id.nb_operation);

		if (this.reportType.equals("16") || this.reportType.equals("17")) {
			nb_guarantee.setVisibility(View.GONE);
		}
		// Types 2, 4, 6, 8, 11 and 13 show nb_operation. Types 14 and 16 show it too, but also
		// hide nb_scjyqk5.
		if (this.reportType.equals("2") || this.reportType.equals("4")
				|| this.reportType.equals("6") || this.reportType.equals("8")
				|| this.reportType.equals("13") || this.reportType.equals("11")) {
			nb_operation.setVisibility(View.VISIBLE);
		}
		if (this.reportType.equals("14") || this.reportType.equals("16")) {
			this.findViewById(R.id.nb_scjyqk5).setVisibility(View.GONE);
			nb_operation.setVisibility(View.VISIBLE);
		}
	}
}
