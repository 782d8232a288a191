/*
 * Tests the online-query tab of MainTabActivity and the screens its six tiles open, all against
 * the local server. The static helpers are shared with DirectSellingTest. start() builds a resumed
 * activity, follow() consumes the next recorded intent and builds its target, menu() opens the
 * tab, and tap() clicks a tile. row() flattens a list row into its texts, so assertions can
 * compare one string.
 */
package com.lannolin.activity.infoquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.HomeTest;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.main.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoQueryTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the views exist when the method returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the last one started, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each follow moves one step
        // along the recorded starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** All texts of a row, one after the other. */
    static String row(AdapterView<?> list, int position) {
        // A null convertView makes the adapter build a fresh row.
        return texts(list.getAdapter().getView(position, null, list));
    }

    /**
     * Walks depth first, adding each TextView's text and a space. Other leaf views add nothing, so
     * a row holding TextViews "A" and "B" gives "A B ". Buttons and edit fields are TextViews and
     * are included.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        // The instanceof check in the loop condition makes plain views end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    static void toast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static MainTabActivity menu() {
        MainTabActivity tabs = start(MainTabActivity.class, new Intent().putExtra("index", "在线查询"));
        // Running posted work fills the tile grid before tiles are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    static void tap(MainTabActivity tabs, int tile) {
        AdapterView<?> grid = tabs.findViewById(R.id.gv_infoquery);
        // The tile's listener gets a null view, with the tile number as both position and id.
        grid.performItemClick(null, tile, tile);
    }

    @Test
    public void queryTabShowsSixTilesEachOpeningItsScreen() {
        MainTabActivity tabs = menu();
        AdapterView<?> grid = tabs.findViewById(R.id.gv_infoquery);
        assertEquals("企业信用\n信息公示 ", row(grid, 0));
        Class<?>[] screens = { null, QueryDirectSellActivity.class, DisclaimerActivity.class,
                TrainPeopleActivity.class, BranchSearchActivity.class, OnlineWorkActivity.class };
        // Tiles 1 to 5 each record one start. Tile 0 is checked afterwards because its target
        // depends on a preference.
        for (int tile = 1; tile < 6; tile++) {
            tap(tabs, tile);
            Intent next = shadowOf(tabs).getNextStartedActivity();
            assertEquals(screens[tile].getName(), next.getComponent().getClassName());
        }
        // Checked after the loop: the tab activity has finished itself after opening a tile.
        assertTrue(tabs.isFinishing());

        tap(tabs, 0);
        assertEquals("com.lannolin.publicity.select.Bas_ProvinceActivity",
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        // With "whichUI" set to "1" in the curuser preferences, tile 0 opens the other selection
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE).edit()
                .putString("whichUI", "1").commit();
        tap(tabs, 0);
        assertEquals("com.lannolin.publicity.select.Bas_Select_Two_Activity",
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trademarkStatusThroughDisclaimerCheckCodeListAndHistory() {
        MainTabActivity tabs = menu();
        tap(tabs, 2);
        DisclaimerActivity disclaimer = follow(tabs, DisclaimerActivity.class);
        disclaimer.findViewById(R.id.btn_ok).performClick();
        assertTrue(disclaimer.isFinishing());
        QueryApplyStatActivity query = follow(disclaimer, QueryApplyStatActivity.class);
        // The check code arrives asynchronously, and the label shows it once it has loaded.
        TestSupport.waitFor(() -> query.codeText.getText().length() > 0);
        assertEquals("验证码：" + query.checkCode, query.codeText.getText().toString());

        View search = query.findViewById(R.id.btn_query);
        // Each tap meets the next validation in order: no query, no code, a wrong code, then an
        // unknown number with the right code. Each toast is awaited before the next input.
        search.performClick();
        toast("请输入查询条件进行查询!");
        type(query, R.id.et_reg_no, "99999999");
        search.performClick();
        toast("请输入验证码!");
        type(query, R.id.et_code, "0000");
        search.performClick();
        toast("请输入正确的验证码!");
        type(query, R.id.et_code, query.checkCode);
        search.performClick();
        toast("注册号或申请号不存在，请重新输入");

        // Keeps the used code, so the wait can tell when the refresh button has brought a new one.
        String spent = query.checkCode;
        query.findViewById(R.id.get_code_btn).performClick();
        TestSupport.waitFor(() -> !spent.equals(query.checkCode));
        type(query, R.id.et_reg_no, "10036521");
        type(query, R.id.et_code, query.checkCode);
        search.performClick();
        // The search runs off the main thread. peek does not consume the intent, so follow still
        // finds it.
        TestSupport.waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        ApplyStatListActivity list = follow(query, ApplyStatListActivity.class);
        AdapterView<?> marks = list.findViewById(R.id.lv_enterprise);
        assertEquals(2, marks.getCount());
        assertEquals("注册号/申请号:10036521 类号:5 商标:康源 申请人:华康健康产品直销有限公司 ", row(marks, 0));
        // Searching again with the code just used is refused as expired, so a code serves one
        // successful search.
        search.performClick();
        toast("验证码已过期，请重新获取");

        marks.performItemClick(null, 1, 1);
        // The history screen loads its detail asynchronously, and the last of its 4 rows carries
        // the registered status.
        ApplyStatDetailActivity history = follow(list, ApplyStatDetailActivity.class);
        TestSupport.waitFor(() -> history.detail != null);
        assertEquals(4, history.listView.getCount());
        assertTrue(row(history.listView, 3).contains("商标状态:商标已注册 时间:"));
    }

    @Test
    public void trainersOfACompanyOpenTheirPage() {
        MainTabActivity tabs = menu();
        tap(tabs, 3);
        TrainPeopleActivity search = follow(tabs, TrainPeopleActivity.class);
        type(search, R.id.et_branch_com_name, "华康");
        search.findViewById(R.id.btn_trainpeo_query).performClick();
        TrainPeopleDetailActivity found = follow(search, TrainPeopleDetailActivity.class);
        TestSupport.waitFor(() -> found.listView.getCount() == 2);
        assertEquals("王明 企业名称:华康健康产品直销有限公司 ", row(found.listView, 0));
        found.listView.performItemClick(null, 1, 1);
        Intent page = shadowOf(found).getNextStartedActivity();
        assertEquals(HtmlUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("李华", page.getStringExtra("titile_name"));
        assertTrue(page.getStringExtra("url").endsWith("TrainerPage.action?trLicnsNo=PX2006002"));
    }

    @Test
    public void serviceOutletsBySearch() {
        MainTabActivity tabs = menu();
        tap(tabs, 4);
        BranchSearchActivity search = follow(tabs, BranchSearchActivity.class);
        type(search, R.id.et_branch_com_name, "绿源");
        type(search, R.id.et_branch_name, "南京");
        search.findViewById(R.id.btn_branch_query).performClick();
        BranchDetailActivity found = follow(search, BranchDetailActivity.class);
        TestSupport.waitFor(() -> found.listView.getCount() == 1);
        assertEquals("绿源南京玄武区服务网点 网点地址:南京市玄武区建设路26号 电话:022-67654282 ",
                row(found.listView, 0));
    }

    /** From the home: 在线查询, 在线办事, 登记企业信息查询. */
    @Test
    public void enterpriseRegistrationQueryPagesAndOpensTheRecord() {
        NewMainActivity home = HomeTest.home();
        AdapterView<?> homeGrid = home.findViewById(R.id.newgridview);
        // Home grid item 4 is the one that opens MainTabActivity; the adapter's view is passed
        // because the listener receives it.
        homeGrid.performItemClick(homeGrid.getAdapter().getView(4, null, homeGrid), 4, 4);
        MainTabActivity tabs = follow(home, MainTabActivity.class);
        tap(tabs, 5);
        OnlineWorkActivity work = follow(tabs, OnlineWorkActivity.class);
        ((AdapterView<?>) work.findViewById(R.id.lv_onlinework)).performItemClick(null, 3, 3);
        QueryEnterPriseActivity query = follow(work, QueryEnterPriseActivity.class);
        query.findViewById(R.id.btn_query).performClick();
        toast("请输入查询条件进行查询!");
        type(query, R.id.et_company_name, "有限公司");
        query.findViewById(R.id.btn_query).performClick();
        EnterPriseListActivity list = follow(query, EnterPriseListActivity.class);
        // The first page gives 10 rows and a footer. The footer brings 7 more, a short page, so
        // the footer is removed at 17 rows.
        TestSupport.waitFor(() -> list.infos.size() == 10);
        assertEquals(1, list.listView.getFooterViewsCount());
        list.listView.getAdapter().getView(10, null, list.listView).performClick();
        TestSupport.waitFor(() -> list.infos.size() == 17);
        assertEquals(0, list.listView.getFooterViewsCount());
        assertEquals("企业名称:华康健康产品直销有限公司 法定代表人:王磊 注册号:310000400012345 状态:存续 ",
                row(list.listView, 0));
        list.listView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(EnterpriseDetailsAcitity.class.getName(), detail.getComponent().getClassName());
        // A registration row leads to the same company menu as the direct-selling search, keyed by
        // the company id.
        assertEquals("zx001", detail.getStringExtra("companyId"));
    }

    @Test
    public void onlineWorkOpensTheWorkGuide() {
        MainTabActivity tabs = menu();
        tap(tabs, 5);
        OnlineWorkActivity work = follow(tabs, OnlineWorkActivity.class);
        AdapterView<?> rows = work.findViewById(R.id.lv_onlinework);
        // Row 0 of the 5 online-work rows opens the work guide, which shows 4 entries.
        assertEquals(5, rows.getCount());
        rows.performItemClick(null, 0, 0);
        WorkGuideActivity guide = follow(work, WorkGuideActivity.class);
        assertEquals(4, ((AdapterView<?>) guide.findViewById(R.id.lv_work_guide)).getCount());
    }

    @Test
    public void queryFormsGoBackToTheMenuAndLeaveOtherKeys() {
        // For each form, a key other than back is not consumed. Back is consumed, finishes the
        // form and reopens the tab activity on the online-query tab through the "index" extra.
        Activity[] forms = { start(QueryDirectSellActivity.class, new Intent()),
                start(QueryEnterPriseActivity.class, new Intent()), start(TrainPeopleActivity.class, new Intent()),
                start(BranchSearchActivity.class, new Intent()), start(QueryApplyStatActivity.class, new Intent()) };
        for (Activity form : forms) {
            assertFalse(form.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP)));
            assertTrue(form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
            assertTrue(form.isFinishing());
            assertEquals("在线查询", shadowOf(form).getNextStartedActivity().getStringExtra("index"));
        }
    }

    @Test
    public void failedRequestsHideTheLoadingAndSaySo() {
        // Points saic.host where no server answers, and restores it in finally so that later tests
        // reach the server.
        System.setProperty("saic.host", "127.0.0.2");
        try {
            Class<?>[] screens = { BranchDetailActivity.class, TrainPeopleDetailActivity.class,
                    DirectSellingEnterpriseActivity.class };
            for (Class<?> screen : screens) {
                // Each screen shows a loading dialog, which must be dismissed on failure and
                // followed by a toast.
                start(screen.asSubclass(Activity.class), new Intent());
                TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                        && !ShadowDialog.getLatestDialog().isShowing());
                toast("加载失败");
                // All three screens use the same toast text. Without the reset, the next wait
                // would match the previous screen's toast at once.
                ShadowToast.reset();
            }
            // This form fails while fetching its check code at start.
            QueryApplyStatActivity query = start(QueryApplyStatActivity.class, new Intent());
            toast("加载失败");
            DirectMoneyActivity money = start(DirectMoneyActivity.class, new Intent().putExtra("companyId", "zx001"));
            // This screen signals the failure by hiding its progress view rather than with a
            // dialog.
            TestSupport.waitFor(() -> money.progressView.getVisibility() == View.GONE);
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
    }
}
