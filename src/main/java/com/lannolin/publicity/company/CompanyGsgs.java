/*
 * Company detail screen with four top tabs, the first of which has eight sections. onCreate reads
 * the company extras, finds any matching followed line, starts the loader thread, and sets up the
 * enterprise, other-department and judicial helpers, which report through the shared handler. It
 * then selects the top tab and a section by calling onClick directly. Every click first goes
 * through show for both tab groups and then through the switch for the more, detail and follow
 * buttons. The JSON arrays stay null until data arrives, and showList ignores them until then.
 */
package com.lannolin.publicity.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.company.assistance.TabController;
import com.lannolin.publicity.company.business.CompanyGdItemActivity;
import com.lannolin.publicity.company.business.CompanyGsgs_Gqcz;
import com.lannolin.publicity.company.business.CompanyItemListActivity;
import com.lannolin.publicity.company.enterprise.TabSwitchListener;
import com.lannolin.publicity.company.otherbm.OtherTabSwitcher;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业详情：工商公示（八个分项）、企业公示、其他部门、司法协助四个页面。
 * Extras: qiyeId (EntId), ENTNAME, REGNO (EntNo), GSDJLX (entity type), areaCode, and lx: 0, or the
 * gsgsxinxi tab of 工商公示 to show first.
 */
public class CompanyGsgs extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * These arrays are parallel: tab i shows panel i. Each panel array must be at least as long as
	 * its tab array, because show indexes panels by tab position.
	 */
	private static final int[] TOP_TABS = { R.id.gsgs, R.id.qygs, R.id.qtbm, R.id.sfxz };
	private static final int[] TOP_PANELS = { R.id.topone, R.id.toptwo, R.id.topthree, R.id.topfour };
	private static final int[] SECTION_TABS = { R.id.gsgsxinxi1, R.id.gsgsxinxi2, R.id.gsgsxinxi3, R.id.gsgsxinxi4,
			R.id.gsgsxinxi5, R.id.gsgsxinxi6, R.id.gsgsxinxi7, R.id.gsgsxinxi8 };
	private static final int[] SECTION_PANELS = { R.id.relatone, R.id.relattwo, R.id.relatthree, R.id.relatfour,
			R.id.relatfive, R.id.relatsix, R.id.relatseven, R.id.relateight };

	Handler handler = new CompanyInfoHandler(this);
	Dialog loadingDialog;
	JSONObject resultJson, baseInfo;
	ImageView gsNameImage, gsNumberImage;
	Bitmap gsNameBitmap, gsNumberBitmap;
	/**
	 * entType and gslx both hold the GSDJLX extra.
	 */
	String qiyeId, regNo, areaCode, entType, gslx;
	/** 关注行：名称;注册号;，取得工商公示后补全为十项 */
	String summary;
	/** 本企业在关注列表里的行，未关注时为null */
	String attentionKey;
	JSONArray legInfo, changeInfo, personInfo, branchInfo;
	ListView mortgageList, equityList, penaltyList, exceptionList, lawList, checkList;
	ListView reportList, legList, equList, perList, knoList, punList, otherPerList, otherPunList;
	TabController refresher = new TabController();
	private TabSwitchListener enterpriseTabs = new TabSwitchListener();
	private OtherTabSwitcher otherTabs = new OtherTabSwitcher();
	private TextView followView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_business);
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		Intent intent = getIntent();
		qiyeId = intent.getStringExtra("qiyeId");
		regNo = intent.getStringExtra("REGNO");
		areaCode = intent.getStringExtra("areaCode");
		entType = gslx = intent.getStringExtra("GSDJLX");
		String name = intent.getStringExtra("ENTNAME");
		// summary starts as "name;regNo;". For example, "A;B;" splits into 2 fields, so follow
		// does nothing until it holds 10.
		summary = name + ";" + regNo + ";";
		((TextView) findViewById(R.id.text1)).setText(name);
		((TextView) findViewById(R.id.text2)).setText(regNo);
		AppUtils.loadAttention();
		// A line matches when its ninth field equals qiyeId. The last matching line wins, and a
		// null qiyeId matches none.
		for (String line : AppUtils.attentionLines) {
			String[] fields = line.split(";");
			if (fields.length > 8 && fields[8].equals(qiyeId)) {
				attentionKey = line;
			}
		}
		followView = (TextView) findViewById(R.id.guanzhu);
		followView.setText(attentionKey != null ? "已关注" : "关注");
		findLists();
		setListeners();

		// The loading dialog is shown before the loader thread starts, so it covers the whole
		// first fetch.
		loadingDialog = AppUtils.showLoadingDialog(this, getLayoutInflater());
		new Thread(new CompanyInfoLoader(this, areaCode, qiyeId, regNo)).start();
		enterpriseTabs.bindViews(findViewById(R.id.qyone), findViewById(R.id.qytwo), findViewById(R.id.qythree),
				findViewById(R.id.qyfour), findViewById(R.id.qyfrive), findViewById(R.id.qysix), text(R.id.qygsText1),
				text(R.id.qygsText2), text(R.id.qygsText3), text(R.id.qygsText5), text(R.id.qygsText6),
				text(R.id.qygsText7), getResources(), this);
		// Clicking the first label of each helper selects its first sub-tab before its data is
		// requested.
		enterpriseTabs.onClick(findViewById(R.id.qygsText1));
		enterpriseTabs.loadBasicInfo(regNo, qiyeId, areaCode, handler);
		otherTabs.bindViews(findViewById(R.id.otherone), findViewById(R.id.othertwo), text(R.id.otherText1),
				text(R.id.otherText2), getResources(), this);
		otherTabs.onClick(findViewById(R.id.otherText1));
		otherTabs.loadOthers(regNo, qiyeId, areaCode, handler);
		refresher.bindViews(findViewById(R.id.assone), findViewById(R.id.asstwo), text(R.id.assText1),
				text(R.id.assText2), getResources(), findViewById(R.id.ass_gqdjList), findViewById(R.id.ass_stoList), this,
				findViewById(R.id.ass_equ_wu), findViewById(R.id.ass_sto_wu));
		refresher.onClick(findViewById(R.id.assText1));
		refresher.bindItemClicks(regNo, qiyeId, areaCode);
		refresher.fetchJudgement(regNo, qiyeId, areaCode, handler);

		// lx must be a view id this activity handles. For example, R.id.gsgsxinxi3 opens the third
		// section, and 0 falls back to the first.
		int lx = intent.getIntExtra("lx", 0);
		// The 工商公示 top tab is selected first, so the section chosen next is inside a visible
		// panel.
		onClick(findViewById(R.id.gsgs));
		onClick(findViewById(lx != 0 ? lx : R.id.gsgsxinxi1));
	}

	private TextView text(int id) {
		return (TextView) findViewById(id);
	}

	private void findLists() {
		mortgageList = (ListView) findViewById(R.id.dcdyListView);
		equityList = (ListView) findViewById(R.id.gqczListView);
		penaltyList = (ListView) findViewById(R.id.xzcfListView);
		exceptionList = (ListView) findViewById(R.id.jyycListView);
		lawList = (ListView) findViewById(R.id.yzwfListView);
		checkList = (ListView) findViewById(R.id.checkListView);
		reportList = (ListView) findViewById(R.id.qyreportListView);
		legList = (ListView) findViewById(R.id.qiye_gdmoney);
		equList = (ListView) findViewById(R.id.qyGqbgListview);
		perList = (ListView) findViewById(R.id.qyXzList);
		knoList = (ListView) findViewById(R.id.qiye_knowcq);
		punList = (ListView) findViewById(R.id.qiye_xzcf);
		otherPerList = (ListView) findViewById(R.id.other_xzxk);
		otherPunList = (ListView) findViewById(R.id.other_xzcf);
	}

	private void setListeners() {
		// Each listener captures the ids that onCreate has already read from the extras.
		mortgageList.setOnItemClickListener(new MortgageItemClickListener(this, qiyeId, regNo, areaCode));
		// Equity pledge rows are handled by this activity's onItemClick.
		equityList.setOnItemClickListener(this);
		penaltyList.setOnItemClickListener(new PenaltyItemClickListener(this, qiyeId, regNo, areaCode));
		reportList.setOnItemClickListener(new ReportDetailClickListener(this, qiyeId, regNo, areaCode));
		perList.setOnItemClickListener(new PenaltyDetailClickListener(this, qiyeId, regNo, areaCode));
		knoList.setOnItemClickListener(new KnowledgeDetailClickListener(this, qiyeId, regNo, areaCode));
		otherPerList.setOnItemClickListener(new LicenseDetailClickListener(this, qiyeId, regNo, areaCode));
		// One click handler covers the top tabs, the section tabs, the four "more" buttons, the
		// shareholder detail and the follow button.
		for (int[] ids : new int[][] { TOP_TABS, SECTION_TABS,
				{ R.id.gddeatel, R.id.bgdeatel, R.id.yxrydeatel, R.id.fzjgdeatel, R.id.company_dj_gd, R.id.guanzhu } }) {
			for (int id : ids) {
				findViewById(id).setOnClickListener(this);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Both calls run for every click, but each acts only when the id is in its own tab array,
		// so a section click leaves the top tabs as they are.
		show(id, TOP_TABS, TOP_PANELS);
		show(id, SECTION_TABS, SECTION_PANELS);
		switch (id) {
		case R.id.gddeatel:
			showList("gdxx", legInfo);
			break;
		case R.id.bgdeatel:
			showList("bgxx", changeInfo);
			break;
		case R.id.yxrydeatel:
			// Entity type 16 or 17 gives baxx_16 or baxx_17, type 3 gives baxx_3, and anything
			// else, including null, gives zyry.
			showList("16".equals(entType) || "17".equals(entType) ? "baxx_" + entType
					: "3".equals(entType) ? "baxx_3" : "zyry", personInfo);
			break;
		case R.id.fzjgdeatel:
			showList("fzjg", branchInfo);
			break;
		case R.id.company_dj_gd:
			// Without a tag on the view, the click does nothing.
			if (v.getTag() != null) {
				Intent intent = new Intent(this, CompanyGdItemActivity.class);
				intent.putExtra("id", v.getTag().toString());
				putCompany(intent);
				startActivity(intent);
			}
			break;
		case R.id.guanzhu:
			toggleFollow();
			break;
		}
	}

	/** 选中的标签属于tabs时，只显示它的面板并高亮它 */
	private void show(int id, int[] tabs, int[] panels) {
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i] == id) {
				// Every tab in the group is reset: the selected one gets the textture background
				// and white text, and the others get no background and gs_black.
				for (int j = 0; j < tabs.length; j++) {
					findViewById(panels[j]).setVisibility(i == j ? View.VISIBLE : View.GONE);
					findViewById(tabs[j]).setBackgroundResource(i == j ? R.drawable.textture : 0);
					text(tabs[j]).setTextColor(getResources().getColor(i == j ? R.color.white : R.color.gs_black));
				}
			}
		}
	}

	/** 更多：在列表页显示整个数组，数据到达前不动 */
	private void showList(String lx, JSONArray list) {
		if (list == null) {
			return;
		}
		// The array is handed over through the static AppUtils.dataList, not the intent.
		AppUtils.dataList = list;
		Intent intent = new Intent(this, CompanyItemListActivity.class);
		intent.putExtra("lx", lx);
		putCompany(intent);
		startActivity(intent);
	}

	private void putCompany(Intent intent) {
		intent.putExtra("REGNO", regNo);
		intent.putExtra("qiyeId", qiyeId);
		intent.putExtra("areaCode", areaCode);
	}

	/** 股权出质行：打开股权出质详情 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, CompanyGsgs_Gqcz.class);
		// The row's id is read from the view tag stored under the R.string.id key.
		intent.putExtra("id", view.getTag(R.string.id).toString());
		putCompany(intent);
		startActivity(intent);
	}

	/** 关注：加入本企业的关注行（取得工商公示后才完整）；已关注时取消 */
	private void toggleFollow() {
		if (attentionKey != null) {
			// Unfollowing removes the exact stored line found in onCreate or added here.
			AppUtils.attentionLines.remove(attentionKey);
			attentionKey = null;
		} else if (summary.split(";").length == 10) {
			attentionKey = summary;
			AppUtils.attentionLines.add(summary);
		}
		// The list is saved even when nothing changed, and the label then reflects attentionKey.
		AppUtils.saveAttention();
		followView.setText(attentionKey != null ? "已关注" : "关注");
	}
}
