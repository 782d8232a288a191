/*
 * Drives one screen with five tab pages. It reads the launch extras, binds views to fields and
 * controllers, wires listeners, then picks the starting tab from sltType and loads notices for
 * areaCode. findViews must run before setListeners and loadData, because both dereference the
 * fields it fills. The three paged record tabs follow one pattern: a page field, a page-count
 * field and a page label move together through turnPage, which starts a query through
 * tabController with the shared handler. The enterprise search tab leaves the screen and hands its
 * cleaned text to RsListActivity.
 */
package com.lannolin.publicity.select;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.publicity.until.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区/分类查询：企业查询、经营异常、严重违法、抽查检查四个查询页和公告一览页，由底部五个图片标签切换。
 * Extras: area (the region label, or the search-box text from a shortcut), areaCode, sltType ("" from
 * the region grid, "sltnewone".."sltnewfour" from the shortcuts).
 */
public class SelectActivity extends BaseActivity implements View.OnClickListener {
	String area, areaCode, sltType;
	/**
	 * One handler instance, created with the activity, is passed to every paged query that
	 * turnPage starts.
	 */
	Handler handler = new SelectHandler(this);
	ImageTabController tabController = new ImageTabController();
	NoticeListController noticeController;
	EditText searchInput, abnInput, lawInput, checkInput;
	ListView tipListView, abnListView, lawListView, checkListView;
	RecordAdapter abnAdapter, lawAdapter, checkAdapter;
	List<String> suggestions = new ArrayList<String>();
	View suggestHeader;
	// 要取的页（从1开始）与总页数
	int abnPage = 1, lawPage = 1, checkPage = 1;
	/**
	 * These start at 0, so until something assigns them, turnPage rejects both directions: next
	 * gives 2 > 0 and previous gives 0 < 1.
	 */
	int abnPages, lawPages, checkPages;
	TextView abnCountView, abnPageView, lawCountView, lawPageView, checkCountView, checkPageView;

	@Override
	protected void initLayout() {
		setContentView(R.layout.p_select);
		// getStringExtra yields null for a missing extra; loadData tolerates a null sltType
		// because sltType is only ever an argument to equals.
		area = getIntent().getStringExtra("area");
		areaCode = getIntent().getStringExtra("areaCode");
		sltType = getIntent().getStringExtra("sltType");
	}

	@Override
	protected void findViews() {
		searchInput = (EditText) findViewById(R.id.editText1);
		suggestHeader = findViewById(R.id.oneTitle);
		tipListView = (ListView) findViewById(R.id.p_one_tishilist);
		abnInput = (EditText) findViewById(R.id.pt_edit1);
		abnCountView = text(R.id.ptwo_pagecount);
		abnPageView = text(R.id.twoNowPage);
		abnListView = (ListView) findViewById(R.id.p_two_listView);
		lawInput = (EditText) findViewById(R.id.law_edit1);
		lawCountView = text(R.id.law_pagecount);
		lawPageView = text(R.id.lawNowPage);
		lawListView = (ListView) findViewById(R.id.p_law_listView);
		checkInput = (EditText) findViewById(R.id.check_edit1);
		checkCountView = text(R.id.check_pagecount);
		checkPageView = text(R.id.checkNowPage);
		checkListView = (ListView) findViewById(R.id.p_check_listView);
		// Five tab images and five pages are passed in matching order; loadData selects a tab by
		// handing one of these images to the controller's onClick.
		tabController.bindViews((ImageView) view(R.id.dbimage1), (ImageView) view(R.id.dbimage2),
				(ImageView) view(R.id.dbimage3), (ImageView) view(R.id.dbimage4), (ImageView) view(R.id.dbimage5),
				view(R.id.pone), view(R.id.ptwo), view(R.id.pthree), view(R.id.ptfour), view(R.id.ptfive),
				getResources(), this);
		noticeController = new NoticeListController(this, getLayoutInflater());
		// Six notice sections appear in a fixed order (ycxx, yzwf, ccjc, other, qtbm, JudInfo),
		// and the following calls list their views section by section in that same order.
		noticeController.setMoreViews(text(R.id.gg_ycxx_more), text(R.id.gg_yzwf_more), text(R.id.gg_ccjc_more),
				text(R.id.gg_other_more), text(R.id.gg_qtbm_more), text(R.id.gg_JudInfo_more));
		// Thirty row views: five rows for each of the six sections.
		noticeController.setItemViews(
				view(R.id.gg_ycxx_one), view(R.id.gg_ycxx_two), view(R.id.gg_ycxx_three),
				view(R.id.gg_ycxx_four), view(R.id.gg_ycxx_five), view(R.id.gg_yzwf_one),
				view(R.id.gg_yzwf_two), view(R.id.gg_yzwf_three), view(R.id.gg_yzwf_four),
				view(R.id.gg_yzwf_five), view(R.id.gg_ccjc_one), view(R.id.gg_ccjc_two),
				view(R.id.gg_ccjc_three), view(R.id.gg_ccjc_four), view(R.id.gg_ccjc_five),
				view(R.id.gg_other_one), view(R.id.gg_other_two), view(R.id.gg_other_three),
				view(R.id.gg_other_four), view(R.id.gg_other_five), view(R.id.gg_qtbm_one),
				view(R.id.gg_qtbm_two), view(R.id.gg_qtbm_three), view(R.id.gg_qtbm_four),
				view(R.id.gg_qtbm_five), view(R.id.gg_JudInfo_one), view(R.id.gg_JudInfo_two),
				view(R.id.gg_JudInfo_three), view(R.id.gg_JudInfo_four), view(R.id.gg_JudInfo_five));
		// Two text views per row for the first three sections, giving 3 × 5 × 2 = 30 arguments.
		noticeController.setExceLawCheckTextViews(
				text(R.id.gg_ycxx_one_text1), text(R.id.gg_ycxx_one_text2), text(R.id.gg_ycxx_two_text1),
				text(R.id.gg_ycxx_two_text2), text(R.id.gg_ycxx_three_text1), text(R.id.gg_ycxx_three_text2),
				text(R.id.gg_ycxx_four_text1), text(R.id.gg_ycxx_four_text2), text(R.id.gg_ycxx_five_text1),
				text(R.id.gg_ycxx_five_text2), text(R.id.gg_yzwf_one_text1), text(R.id.gg_yzwf_one_text2),
				text(R.id.gg_yzwf_two_text1), text(R.id.gg_yzwf_two_text2), text(R.id.gg_yzwf_three_text1),
				text(R.id.gg_yzwf_three_text2), text(R.id.gg_yzwf_four_text1), text(R.id.gg_yzwf_four_text2),
				text(R.id.gg_yzwf_five_text1), text(R.id.gg_yzwf_five_text2), text(R.id.gg_ccjc_one_text1),
				text(R.id.gg_ccjc_one_text2), text(R.id.gg_ccjc_two_text1), text(R.id.gg_ccjc_two_text2),
				text(R.id.gg_ccjc_three_text1), text(R.id.gg_ccjc_three_text2), text(R.id.gg_ccjc_four_text1),
				text(R.id.gg_ccjc_four_text2), text(R.id.gg_ccjc_five_text1), text(R.id.gg_ccjc_five_text2));
		// The same two-texts-per-row layout, for the last three sections.
		noticeController.setOtherTextViews(
				text(R.id.gg_other_one_text1), text(R.id.gg_other_one_text2), text(R.id.gg_other_two_text1),
				text(R.id.gg_other_two_text2), text(R.id.gg_other_three_text1), text(R.id.gg_other_three_text2),
				text(R.id.gg_other_four_text1), text(R.id.gg_other_four_text2), text(R.id.gg_other_five_text1),
				text(R.id.gg_other_five_text2), text(R.id.gg_qtbm_one_text1), text(R.id.gg_qtbm_one_text2),
				text(R.id.gg_qtbm_two_text1), text(R.id.gg_qtbm_two_text2), text(R.id.gg_qtbm_three_text1),
				text(R.id.gg_qtbm_three_text2), text(R.id.gg_qtbm_four_text1), text(R.id.gg_qtbm_four_text2),
				text(R.id.gg_qtbm_five_text1), text(R.id.gg_qtbm_five_text2), text(R.id.gg_JudInfo_one_text1),
				text(R.id.gg_JudInfo_one_text2), text(R.id.gg_JudInfo_two_text1),
				text(R.id.gg_JudInfo_two_text2), text(R.id.gg_JudInfo_three_text1),
				text(R.id.gg_JudInfo_three_text2), text(R.id.gg_JudInfo_four_text1),
				text(R.id.gg_JudInfo_four_text2), text(R.id.gg_JudInfo_five_text1),
				text(R.id.gg_JudInfo_five_text2));
	}

	private View view(int id) {
		return findViewById(id);
	}

	/**
	 * Casts without checking, so an id whose view is not a TextView throws ClassCastException, and
	 * an id absent from the layout gives null.
	 */
	private TextView text(int id) {
		return (TextView) findViewById(id);
	}

	@Override
	protected void setListeners() {
		searchInput.setOnTouchListener(new SearchHistoryTouchListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnEditorActionListener(new SelectSearchListener(this));
		tipListView.setOnItemClickListener(new SelectSuggestClickListener(this));
		abnInput.setOnEditorActionListener(new AbnCountEditorListener(this));
		lawInput.setOnEditorActionListener(new SelectEditorActionListener(this));
		checkInput.setOnEditorActionListener(new SelectCheckCountListener(this));
		abnListView.setOnItemClickListener(new GsgsItemClickListener6(this));
		lawListView.setOnItemClickListener(new GsgsItemClickListener7(this));
		checkListView.setOnItemClickListener(new SelectItemClickListener(this));
		// These seven ids are routed to onClick; an id added here also needs a case there, because
		// the switch has no default and ignores unknown ids.
		for (int id : new int[] { R.id.button1, R.id.twoText1, R.id.twoText2, R.id.threelawup, R.id.threelawdown,
				R.id.fourcheckup, R.id.fourcheckdown }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	/**
	 * 地区入口打开企业查询页；快捷入口 sltnewone..sltnewfour 打开公告、严重违法、经营异常、抽查检查页，
	 * 并把带来的搜索框文字填入该页的输入框。
	 */
	@Override
	protected void loadData() {
		AppUtils.loadLinesFromFile(areaCode);
		// The three arrays are parallel by index: the shortcut type, the tab it opens, and the
		// input that receives area (null for the notice tab, which has none).
		String[] types = { "sltnewone", "sltnewtwo", "sltnewthree", "sltnewfour" };
		int[] tabs = { R.id.dbimage5, R.id.dbimage3, R.id.dbimage2, R.id.dbimage4 };
		EditText[] inputs = { null, lawInput, abnInput, checkInput };
		int tab = R.id.dbimage1;
		// Trace: sltType "sltnewthree" matches i = 2, so tab becomes dbimage2 and abnInput shows
		// area; "" or null matches nothing and tab stays dbimage1.
		for (int i = 0; i < types.length; i++) {
			if (types[i].equals(sltType)) {
				tab = tabs[i];
				if (inputs[i] != null) {
					inputs[i].setText(area);
				}
			}
		}
		// Only when no shortcut matched is area written into text0.
		if (tab == R.id.dbimage1) {
			text(R.id.text0).setText(area);
		}
		// Selects the tab by simulating a click on its image, so the starting tab goes through the
		// same switching path as a user tap.
		tabController.onClick(findViewById(tab));
		noticeController.loadNotices(areaCode);
	}

	/** 企业查询：去掉标点后为空时提示，否则打开结果列表 */
	void search() {
		// The emptiness check runs on the stripped text, and that stripped text, not the raw
		// input, is what RsListActivity receives.
		String value = AppUtils.stripPunctuation(searchInput.getText().toString());
		if (value.equals("")) {
			AppUtils.showShortToast(this, "请填写企业名称或企业编号");
			return;
		}
		Intent intent = new Intent(this, RsListActivity.class);
		intent.putExtra("value", value);
		intent.putExtra("areaCode", areaCode);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			search();
			break;
		case R.id.twoText1:
		case R.id.twoText2:
			// twoText2 moves forward and twoText1 back; the field is reassigned from the return
			// value, so it is unchanged when the move is rejected.
			abnPage = turnPage(abnPage, v.getId() == R.id.twoText2, abnPages, abnPageView, abnInput, 1, "QueryAbn");
			break;
		case R.id.threelawup:
		case R.id.threelawdown:
			// threelawdown is next, threelawup previous.
			lawPage = turnPage(lawPage, v.getId() == R.id.threelawdown, lawPages, lawPageView, lawInput, 3, "QueryLaw");
			break;
		case R.id.fourcheckup:
		case R.id.fourcheckdown:
			// fourcheckdown is next, fourcheckup previous.
			checkPage = turnPage(checkPage, v.getId() == R.id.fourcheckdown, checkPages, checkPageView, checkInput, 5,
					"QueryCheck");
			break;
		}
	}

	/** 上一页/下一页：越界时提示，否则显示新页码并查询该页；返回当前页 */
	private int turnPage(int page, boolean next, int pages, TextView pageView, EditText input, int what,
			String queryName) {
		// Example: page 2 of 3 going next gives to = 3, shows "3/3" and queries page 3; going next
		// again gives 4 > 3, so it toasts and keeps 3.
		int to = next ? page + 1 : page - 1;
		if (to < 1 || to > pages) {
			AppUtils.showShortToast(this, next ? "已是最后一页" : "已是第一页");
			return page;
		}
		// The label and loading indicator update before the query starts, and the caller stores to
		// as soon as this returns.
		pageView.setText(to + "/" + pages);
		showLoading();
		// The search text is read from the tab's input at click time, so editing it between pages
		// changes the query; what and queryName pass through unchanged.
		tabController.startPagedQuery(areaCode, input.getText().toString(), to, what, handler, queryName);
		return to;
	}
}
