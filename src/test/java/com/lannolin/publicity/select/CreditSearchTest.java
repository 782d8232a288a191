/*
 * Robolectric tests that drive the credit-search screens against a stub server: the region grid,
 * the search home with its history and suggestions, the result list, the region queries with
 * paging, the notice overview and details, and the main tab that swaps the grid and search
 * fragments. The screens share state through the "curuser" preferences (whichProvice holds
 * "code;name" and whichUI holds "0" or "1") and through per-area history files in
 * AppUtils.GONGSHI_DIR named by area code. Most screens fill in after a server reply, so each test
 * polls with TestSupport.waitFor before asserting. Each helper builds an activity from an intent
 * carrying extras, or reads back the intent that a click started.
 */
package com.lannolin.publicity.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.publicity.attion.AttentionActivty;
import com.lannolin.publicity.company.CompanyGsgs;
import com.lannolin.publicity.until.AppUtils;
import com.lannolin.publicity.until.UseHelpActivity;
import com.lannolin.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Each test starts from the state built in setUp and sets any area or history it needs itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditSearchTest {

    @Before
    public void setUp() throws IOException {
        // The same server accessor is used later to swap a route and put it back.
        TestSupport.server();
        // Grants the phone-state permission on the shadow application, so the screens run as if
        // the user had allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Empties the history directory so files written by one test cannot feed another test's
        // suggestions. The attention file is then rewritten with the single followed-company
        // record.
        TestSupport.clearGongshi();
        // one followed company, followed before its last change
        TestSupport.writeGongshi("attention.txt", "杭州云帆信息技术有限公司;330100000012345;周文涛;杭州市市场监督管理局;2012-05-18;浙江;330000;2016-01-01;3300001001;1\n");
    }

    /**
     * These are the preferences the screens read and write. Tests assert on whichProvice and
     * whichUI here, and seed whichProvice before building a screen so it restores that area.
     */
    static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE);
    }

    /**
     * Robolectric pops the next started intent from the queue, so each call sees a new launch. It
     * returns null when nothing was started, as the empty-search check relies on.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The region grid enables only the regions the server reports. A click on one passes its name
     * and code with an empty sltType, and back switches to the search home.
     */
    @Test
    public void regionGridOpensTheRegionsTheServerOpens() {
        Bas_ProvinceActivity grid = Robolectric.buildActivity(Bas_ProvinceActivity.class).setup().get();
        TextView zhejiang = grid.findViewById(R.id.textView43);
        // Polls because the grid gets listeners only after the server replies. The visible logo
        // marks that the load has finished.
        TestSupport.waitFor(() -> zhejiang.hasOnClickListeners() && grid.logoImage.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) grid.findViewById(R.id.textView03)).getText().toString());
        TextView xinjiang = grid.findViewById(R.id.textView85);
        // A region the server does not open gets no click listener and is drawn in gray.
        assertFalse(xinjiang.hasOnClickListeners());
        assertEquals(grid.getResources().getColor(R.color.gray), xinjiang.getCurrentTextColor());

        zhejiang.performClick();
        Intent query = next(grid);
        assertEquals(SelectActivity.class.getName(), query.getComponent().getClassName());
        assertEquals("浙江", query.getStringExtra("area"));
        assertEquals("330000", query.getStringExtra("areaCode"));
        assertEquals("", query.getStringExtra("sltType"));

        // Back records whichUI "1" and finishes the grid, so the next start lands on the search
        // home.
        grid.findViewById(R.id.backtwo).performClick();
        assertEquals(Bas_Select_Two_Activity.class.getName(), next(grid).getComponent().getClassName());
        assertEquals("1", user().getString("whichUI", null));
        assertTrue(grid.isFinishing());
    }

    /**
     * Seeds Beijing as the kept area with a one-line history file, so the home opens on that area
     * and its history.
     */
    @Test
    public void searchHomeSearchesTheChosenAreaWithHistoryAndSuggestions() throws IOException {
        user().edit().putString("whichProvice", "110000;北京").commit();
        TestSupport.writeGongshi("110000.txt", "华信\n");
        Bas_Select_Two_Activity home = Robolectric.buildActivity(Bas_Select_Two_Activity.class).setup().get();
        assertEquals("北京", ((TextView) home.findViewById(R.id.textView1)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.textView03)).getText().toString());
        EditText box = home.searchEdit;
        long now = SystemClock.uptimeMillis();
        // A touch at (1,1) on the box opens the history list, read from 110000.txt, before
        // anything is typed.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("华信", home.suggestionList.getAdapter().getItem(0));

        // Input made only of punctuation is rejected with a toast, and no activity starts.
        box.setText("！？");
        home.findViewById(R.id.law_buton1).performClick();
        assertEquals("请填写企业名称或企业编号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(home));

        // the area grid: a region the server opens is chosen and kept
        home.findViewById(R.id.textView3).performClick();
        // The area panel bbb is shown in place of the main panel. Choosing a region stores
        // "330000;浙江" and brings back panel aaa.
        assertEquals(View.VISIBLE, home.findViewById(R.id.bbb).getVisibility());
        TextView zhejiang = home.findViewById(R.id.textView43);
        TestSupport.waitFor(() -> zhejiang.hasOnClickListeners() && home.imageView01.getVisibility() == View.VISIBLE);
        zhejiang.performClick();
        assertEquals("330000;浙江", user().getString("whichProvice", null));
        assertEquals(View.VISIBLE, home.findViewById(R.id.aaa).getVisibility());

        // Times only setText: 400_000_000 ns is 0.4 s, so a suggestion lookup done inline on the
        // text change would fail here.
        long typing = System.nanoTime();
        box.setText("云帆");
        assertTrue("typing does not wait for the lookup", System.nanoTime() - typing < 400_000_000L);
        ListView list = home.suggestionList;
        // The two suggestions come from the stub server. Row 1 is clicked to check that the box
        // takes that row's full name.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("杭州云帆信息技术有限公司", list.getAdapter().getItem(0));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("杭州云帆科技服务有限公司", box.getText().toString());
        // The search passes the box text as "value" and the chosen area's code, 330000, not
        // Beijing's 110000.
        home.findViewById(R.id.law_buton1).performClick();
        Intent results = next(home);
        assertEquals(RsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("杭州云帆科技服务有限公司", results.getStringExtra("value"));
        assertEquals("330000", results.getStringExtra("areaCode"));

        // The shortcut opens SelectActivity with sltType "sltnewthree" and sends the current box
        // text in the "area" extra.
        home.findViewById(R.id.newsltthree).performClick();
        Intent shortcut = next(home);
        assertEquals(SelectActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals("sltnewthree", shortcut.getStringExtra("sltType"));
        assertEquals("杭州云帆科技服务有限公司", shortcut.getStringExtra("area"));
        home.findViewById(R.id.textView02).performClick();
        assertEquals(AttentionActivty.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.textjia).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Back from the home goes to the grid and stores whichUI "0", the reverse of the grid's
        // own back.
        home.findViewById(R.id.backtwo).performClick();
        assertEquals(Bas_ProvinceActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("0", user().getString("whichUI", null));
    }

    /**
     * Builds a result list for a search value. The area code is fixed to 330000 to match the stub
     * server's data.
     */
    static RsListActivity results(String value) {
        Intent intent = new Intent().putExtra("value", value).putExtra("areaCode", "330000");
        return Robolectric.buildActivity(RsListActivity.class, intent).setup().get();
    }

    /**
     * Building the home first restores the kept area "330000;浙江". The result list then appends its
     * value to that area's history after the existing line, giving "海港\n云帆\n".
     */
    @Test
    public void resultsOpenTheCompanyAndJoinTheRestoredAreasHistory() throws Exception {
        user().edit().putString("whichProvice", "330000;浙江").commit();
        TestSupport.writeGongshi("330000.txt", "海港\n");
        Robolectric.buildActivity(Bas_Select_Two_Activity.class).setup();
        RsListActivity list = results("云帆");
        TestSupport.waitFor(() -> list.adapter != null);
        assertEquals(2, list.adapter.getCount());
        assertEquals("海港\n云帆\n", new String(Files.readAllBytes(Paths.get(AppUtils.GONGSHI_DIR, "330000.txt")), "UTF-8"));
        ListView rows = list.listView;
        // Row 0 opens the company with its id, name, registration number, credit code and type
        // from the stub record. lx is 0 and the area code is carried through.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent company = next(list);
        assertEquals(CompanyGsgs.class.getName(), company.getComponent().getClassName());
        assertEquals("3300001001", company.getStringExtra("qiyeId"));
        assertEquals("杭州云帆信息技术有限公司", company.getStringExtra("ENTNAME"));
        assertEquals("330100000012345", company.getStringExtra("REGNO"));
        assertEquals("91330100MA27X1AB3C", company.getStringExtra("UNISCID"));
        assertEquals("1", company.getStringExtra("GSDJLX"));
        assertEquals(0, company.getIntExtra("lx", -1));
        assertEquals("330000", company.getStringExtra("areaCode"));

        // the footer searches once more in every area, then closes the list
        list.adapter = null;
        // With two rows, position 2 is the footer. The first tap turns the footer text into a hint
        // and fires the wider search, which sets a new adapter (detected by the null set above).
        // The second tap closes the list.
        rows.performItemClick(list.footerView, 2, 2);
        assertEquals("还没有查询到吗？请返回输入更精确的查询条件", list.moreText.getText().toString());
        TestSupport.waitFor(() -> list.adapter != null);
        rows.performItemClick(list.footerView, 2, 2);
        assertTrue(list.isFinishing());
    }

    /**
     * The stub answers these two values with no rows and a busy error. Each makes the list toast
     * its message and finish.
     */
    @Test
    public void resultsCloseWithNoCompanyOrWhenTheServerIsBusy() {
        RsListActivity none = results("不存在的企业");
        TestSupport.waitFor(none::isFinishing);
        assertEquals("无数据", ShadowToast.getTextOfLatestToast());
        RsListActivity busy = results("频繁查询");
        TestSupport.waitFor(busy::isFinishing);
        assertEquals("您的访问请求过于频繁，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the region query screen. sltType picks which panel is shown, and "area" is the
     * prefilled text.
     */
    static SelectActivity query(String area, String sltType) {
        Intent intent = new Intent().putExtra("area", area).putExtra("areaCode", "330000").putExtra("sltType", sltType);
        return Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
    }

    /**
     * Focus is set through the shadow before the editor action, so the screen sees the box as
     * focused when it handles IME_ACTION_SEARCH, as it would after real typing.
     */
    static void search(EditText box, String text) {
        box.setText(text);
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Builds the row with the adapter's own getView and passes the position as both position and
     * id, as a real tap would.
     */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * With "sltnewthree", panel ptwo is shown and pone is hidden, and the "area" extra prefills
     * the abnormal-list input. The notice overview loads alongside.
     */
    @Test
    public void regionQueriesCountPageAndOpenTheCompanies() {
        SelectActivity query = query("云帆", "sltnewthree");
        assertEquals(View.VISIBLE, query.findViewById(R.id.ptwo).getVisibility());
        assertEquals(View.GONE, query.findViewById(R.id.pone).getVisibility());
        assertEquals("云帆", query.abnInput.getText().toString());
        TestSupport.waitFor(() -> "关于将杭州云帆信息技术有限公司列入经营异常名录的公告"
                .equals(((TextView) query.findViewById(R.id.gg_ycxx_one_text1)).getText().toString()));

        // One matching record gives "共 1 条" and page "1/1". Next and previous then only toast
        // their bounds.
        search(query.abnInput, "云帆");
        TestSupport.waitFor(() -> query.abnAdapter != null);
        assertEquals("共 1 条", query.abnCountView.getText().toString());
        assertEquals("1/1", query.abnPageView.getText().toString());
        tapRow(query.abnListView, 0);
        Intent company = next(query);
        assertEquals(CompanyGsgs.class.getName(), company.getComponent().getClassName());
        assertEquals("3300001001", company.getStringExtra("qiyeId"));
        // lx carries a resource id naming the company tab to open: gsgsxinxi6 for the abnormal
        // list, 7 for the law list and 8 for spot checks.
        assertEquals(R.id.gsgsxinxi6, company.getIntExtra("lx", 0));
        query.findViewById(R.id.twoText2).performClick();
        assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());
        query.findViewById(R.id.twoText1).performClick();
        assertEquals("已是第一页", ShadowToast.getTextOfLatestToast());
        // a total of two full pages: "next" fetches page two, "previous" page one
        StubServer.Route count = TestSupport.server().route("/QueryAbnCount",
                (p, d) -> com.google.gson.JsonParser.parseString("{\"ERRCODE\":\"0\",\"RESULT\":\"40\"}"));
        // Keeps the old adapter so the wait can tell the new search's results from the earlier
        // ones.
        RecordAdapter first = query.abnAdapter;
        // The finally block restores the count route even if the wait times out, so later searches
        // see the stub's normal total.
        try {
            search(query.abnInput, "云帆");
            TestSupport.waitFor(() -> query.abnAdapter != first && "1/2".equals(query.abnPageView.getText().toString()));
        } finally {
            TestSupport.server().route("/QueryAbnCount", count);
        }
        // Next moves the label to "2/2" at once. The stub's page two is empty, so the adapter
        // falls to 0 rows, and previous brings back the single row.
        query.findViewById(R.id.twoText2).performClick();
        assertEquals("2/2", query.abnPageView.getText().toString());
        TestSupport.waitFor(() -> query.abnAdapter.getCount() == 0);
        query.findViewById(R.id.twoText1).performClick();
        TestSupport.waitFor(() -> query.abnAdapter.getCount() == 1);
        assertEquals("1/2", query.abnPageView.getText().toString());

        search(query.lawInput, "云帆");
        TestSupport.waitFor(() -> query.lawAdapter != null);
        tapRow(query.lawListView, 0);
        assertEquals(R.id.gsgsxinxi7, next(query).getIntExtra("lx", 0));

        // The spot-check search matches three records. Tapping the last row opens the company with
        // the gsgsxinxi8 tab.
        search(query.checkInput, "330");
        TestSupport.waitFor(() -> query.checkAdapter != null);
        assertEquals("共 3 条", query.checkCountView.getText().toString());
        tapRow(query.checkListView, 2);
        assertEquals(R.id.gsgsxinxi8, next(query).getIntExtra("lx", 0));
        // The busy reply on a later search only toasts. The screen stays open, unlike the result
        // list.
        search(query.lawInput, "频繁查询");
        TestSupport.waitFor(() -> "您的访问请求过于频繁，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * With an empty sltType, panel pone is shown with the area name. Typing asks the server for
     * matching names, and one match fills the tip list.
     */
    @Test
    public void regionSearchSuggestsNamesAndOpensTheResults() {
        SelectActivity query = query("浙江", "");
        assertEquals("浙江", ((TextView) query.findViewById(R.id.text0)).getText().toString());
        assertEquals(View.VISIBLE, query.findViewById(R.id.pone).getVisibility());
        query.searchInput.setText("海港");
        TestSupport.waitFor(() -> query.tipListView.getVisibility() == View.VISIBLE && query.tipListView.getCount() == 1);
        // Picking a tip puts the full company name in the box and shows the suggestion header.
        // button1 then searches for that exact name.
        tapRow(query.tipListView, 0);
        assertEquals("宁波海港物流有限公司", query.searchInput.getText().toString());
        assertEquals(View.VISIBLE, query.suggestHeader.getVisibility());
        query.findViewById(R.id.button1).performClick();
        Intent results = next(query);
        assertEquals(RsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("宁波海港物流有限公司", results.getStringExtra("value"));
    }

    /**
     * Reads a TextView's text by id. The lambdas below poll it until the async load fills it.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * With "sltnewone", the notice overview panel ptfive shows the first record of each section.
     * The judicial row's date is filled once the text has loaded.
     */
    @Test
    public void noticeOverviewOpensEachSectionsNoticesAndMore() {
        SelectActivity query = query("", "sltnewone");
        assertEquals(View.VISIBLE, query.findViewById(R.id.ptfive).getVisibility());
        TestSupport.waitFor(() -> text(query, R.id.gg_JudInfo_one_text1).length() > 0);
        assertEquals("2016-10-12", text(query, R.id.gg_JudInfo_one_text2));
        // Each of the four rows is paired with the activity it should open, the record id and the
        // "item" extra. Judicial and spot-check rows send no item, so null is expected.
        int[][] rows = { { R.id.gg_ycxx_one }, { R.id.gg_other_two }, { R.id.gg_JudInfo_one }, { R.id.gg_ccjc_one } };
        String[][] opened = { { "NoticeDeatel", "3300001001", "ExceInfo" }, { "NoticeDeatel", "OTH330001", "OthInfo" },
                { "NoticeJudInfo", "JUD330001", null }, { "NoticeCheckeDeatel", "CHK330001", null } };
        for (int i = 0; i < rows.length; i++) {
            query.findViewById(rows[i][0]).performClick();
            Intent notice = next(query);
            // Strips everything through the last dot, so a short name such as
            // ".select.NoticeDeatel" compares as "NoticeDeatel".
            assertEquals(opened[i][0], notice.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals(opened[i][1], notice.getStringExtra("id"));
            assertEquals(opened[i][2], notice.getStringExtra("item"));
            assertEquals("330000", notice.getStringExtra("areaCode"));
        }
        query.findViewById(R.id.gg_other_more).performClick();
        Intent more = next(query);
        assertEquals(NoticeMore.class.getName(), more.getComponent().getClassName());
        assertEquals("OthInfo", more.getStringExtra("item"));

        // Opens the "more" list from the exact intent that was started. Its two records fit on one
        // page, so the pager shows "共2条" and "1/1".
        NoticeMore list = Robolectric.buildActivity(NoticeMore.class, more).setup().get();
        TestSupport.waitFor(() -> list.adapter != null && list.totalPages > 0);
        assertEquals("共2条", list.pageCountView.getText().toString());
        assertEquals("1/1", list.currentPageView.getText().toString());
        tapRow(list.listView, 1);
        Intent detail = next(list);
        assertEquals(NoticeDeatel.class.getName(), detail.getComponent().getClassName());
        assertEquals("OTH330001", detail.getStringExtra("id"));
        assertEquals("OthInfo", detail.getStringExtra("item"));
        list.findViewById(R.id.pagedown).performClick();
        assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());
        // Page 0 is rejected with a toast, and the current page stays "1/1".
        TestSupport.type(list, R.id.pageNumber, "0");
        list.findViewById(R.id.goes).performClick();
        assertEquals("没有第0页", ShadowToast.getTextOfLatestToast());
        assertEquals("1/1", list.currentPageView.getText().toString());

        // The detail screen built from the tapped row's intent loads the notice body from the
        // server.
        NoticeDeatel page = Robolectric.buildActivity(NoticeDeatel.class, detail).setup().get();
        TestSupport.waitFor(() -> text(page, R.id.textView1).contains("逾期未报送的，将被列入经营异常名录。"));
    }

    /**
     * Opens the judicial and spot-check details by id. The spot-check record has three rows on one
     * page, and an unknown id ends in the "无数据" toast.
     */
    @Test
    public void noticeDetailsShowTheJudicialAndSpotCheckRecords() {
        Intent jud = new Intent().putExtra("id", "JUD330001").putExtra("areaCode", "330000");
        NoticeJudInfo info = Robolectric.buildActivity(NoticeJudInfo.class, jud).setup().get();
        TestSupport.waitFor(() -> text(info, R.id.sfxztext11).equals("杭州市西湖区人民法院"));
        assertEquals("2016-10-10--2018-10-09", text(info, R.id.sfxztext27));
        assertEquals("杭州云帆信息技术有限公司", text(info, R.id.sfxztext33));

        Intent chk = new Intent().putExtra("id", "CHK330001").putExtra("areaCode", "330000");
        NoticeCheckeDeatel checks = Robolectric.buildActivity(NoticeCheckeDeatel.class, chk).setup().get();
        TestSupport.waitFor(() -> checks.noticeAdapter != null && checks.pageCount > 0);
        assertEquals(3, checks.noticeAdapter.getCount());
        assertEquals("共3条", checks.pageCountView.getText().toString());
        checks.findViewById(R.id.pagedown).performClick();
        assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());

        Intent unknown = new Intent().putExtra("id", "X1").putExtra("item", "ExceInfo").putExtra("areaCode", "330000");
        Robolectric.buildActivity(NoticeDeatel.class, unknown).setup();
        TestSupport.waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The "index" extra opens the credit tab, whose content frame first holds the grid fragment.
     * Its clicks start activities through the tab activity.
     */
    @Test
    public void creditTabSwapsTheGridAndTheSearchFragments() throws IOException {
        Intent intent = new Intent().putExtra("index", "信用查询");
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProvinceActivity);
        TextView zhejiang = tabs.findViewById(R.id.textView43);
        TestSupport.waitFor(zhejiang::hasOnClickListeners);
        zhejiang.performClick();
        assertEquals("330000", next(tabs).getStringExtra("areaCode"));
        tabs.findViewById(R.id.textView02).performClick();
        assertEquals(AttentionActivty.class.getName(), next(tabs).getComponent().getClassName());
        tabs.findViewById(R.id.textjia).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The menu's first item opens the help screen. Its web view's last URL is fetched to check
        // the help heading.
        menu.getContentView().findViewById(R.id.tx1).performClick();
        WebView help = TestSupport.follow(tabs, UseHelpActivity.class).findViewById(R.id.web);
        assertTrue(TestSupport.fetch(shadowOf(help).getLastLoadedUrl()).contains("<h3>使用帮助</h3>"));

        // the search fragment restores the kept area with its history
        user().edit().putString("whichProvice", "330000;浙江").commit();
        // The kept area and its history are written before switching, so the search fragment
        // restores Zhejiang and offers "明远".
        TestSupport.writeGongshi("330000.txt", "明远\n");
        // allqiehuan toggles between the two fragments. Each switch stores whichUI, "1" for search
        // and "0" for the grid.
        tabs.findViewById(R.id.allqiehuan).performClick();
        TestSupport.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Select_Two_Activity);
        assertEquals("1", user().getString("whichUI", null));
        long now = SystemClock.uptimeMillis();
        tabs.findViewById(R.id.slteditext).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("明远", ((ListView) tabs.findViewById(R.id.sltnew_tishilist)).getAdapter().getItem(0));
        TestSupport.waitFor(() -> tabs.findViewById(R.id.textView43).hasOnClickListeners());
        // Choosing the area from the fragment's grid shows panel aaa and leaves the kept area as
        // "330000;浙江".
        tabs.findViewById(R.id.textView2).performClick();
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.aaa).getVisibility());
        assertEquals("330000;浙江", user().getString("whichProvice", null));
        tabs.findViewById(R.id.allqiehuan).performClick();
        TestSupport.waitFor(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProvinceActivity);
        assertEquals("0", user().getString("whichUI", null));
    }
}
