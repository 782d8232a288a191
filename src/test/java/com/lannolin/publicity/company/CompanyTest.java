/*
 * Robolectric tests cover the company disclosure page CompanyGsgs and the screens opened from it,
 * against the TestSupport server. setUp() grants READ_PHONE_STATE and leaves attention.txt in the
 * gongshi directory holding one follow record, FOLLOWED. Pages are opened with qiyeId, REGNO,
 * GSDJLX, lx and areaCode extras. The tests wait for the asynchronous answers before asserting,
 * walk row clicks through tap() and start(), and read the follow file back after each follow or
 * unfollow. Several tests point the saic.host property elsewhere to check the error toasts and
 * that loading dialogs close.
 */
package com.lannolin.publicity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.publicity.company.assistance.EquDeatalActivity;
import com.lannolin.publicity.company.assistance.StoDeatalActivity;
import com.lannolin.publicity.company.business.CompanyGdItemActivity;
import com.lannolin.publicity.company.business.CompanyGsgs_Dcdy;
import com.lannolin.publicity.company.business.CompanyGsgs_Gqcz;
import com.lannolin.publicity.company.business.CompanyGsgs_Xzcf;
import com.lannolin.publicity.company.business.CompanyItemListActivity;
import com.lannolin.publicity.company.enterprise.EnterperiseKnowDeatel;
import com.lannolin.publicity.company.enterprise.EnterperiseRerportDeteal;
import com.lannolin.publicity.company.enterprise.EnterperiseXzDeatel;
import com.lannolin.publicity.company.enterprise.MoneyListActivity;
import com.lannolin.publicity.company.enterprise.RerportMoreList;
import com.lannolin.publicity.company.otherbm.OtherXzxkDeatel;
import com.lannolin.publicity.attion.AttentionActivty;
import com.lannolin.publicity.select.Bas_ProvinceActivity;
import com.lannolin.publicity.until.AppUtils;
import com.lannolin.publicity.until.UseHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * The tests share the follow file and the host property; setUp() resets the file, and each test
 * that changes the host restores it in a finally block.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    /**
     * A follow record with semicolon-separated fields. The 9th field is the qiyeId that yunfan()
     * opens, the 2nd is the REGNO and the 7th is the areaCode; the tests rewrite the 5th and 8th
     * fields when checking updates.
     */
    static final String FOLLOWED = "杭州云帆信息技术有限公司;330100000012345;周文涛;杭州市市场监督管理局;2012-05-18;地区;330000;2016-01-01;3300001001;1";

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // The permission is granted for every test, before any page is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The directory is cleared and then holds only the FOLLOWED line, so every test starts
        // from the same follow state.
        TestSupport.clearGongshi();
        TestSupport.writeGongshi("attention.txt", FOLLOWED + "\n");
    }

    /**
     * lx is an int extra that picks the section the page opens on; areaCode matches the 7th field
     * of the follow record.
     */
    static CompanyGsgs open(String id, String name, String regNo, int lx) {
        Intent intent = new Intent().putExtra("qiyeId", id).putExtra("ENTNAME", name).putExtra("REGNO", regNo)
                .putExtra("GSDJLX", "1").putExtra("lx", lx).putExtra("areaCode", "330000");
        return Robolectric.buildActivity(CompanyGsgs.class, intent).setup().get();
    }

    static CompanyGsgs yunfan(int lx) {
        CompanyGsgs page = open("3300001001", "杭州云帆信息技术有限公司", "330100000012345", lx);
        // The page binds its sections from separate answers, so the helper returns only when the
        // check, penalty and other-penalty adapters, the refresher and the visible share-transfer
        // list are all in place.
        TestSupport.waitFor(() -> page.checkList.getAdapter() != null && page.punList.getAdapter() != null
                && page.otherPunList.getAdapter() != null && page.refresher != null && page.findViewById(R.id.ass_stoList).getVisibility() == View.VISIBLE);
        return page;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row with getView, clicks it, and returns the next started intent, or null when
     * the row starts nothing.
     */
    static Intent tap(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void companyPageShowsFourSectionsAndUpdatesTheFollowRecord() throws Exception {
        // Building the province grid first marks the followed company as changed in
        // AppUtils.settings; opening its page later must clear that mark.
        Robolectric.buildActivity(Bas_ProvinceActivity.class).setup();
        TestSupport.waitFor(() -> AppUtils.settings.has("3300001001"));
        // Opening with R.id.gsgsxinxi6 as lx shows the relatsix section and hides relatone.
        CompanyGsgs page = yunfan(R.id.gsgsxinxi6);
        assertEquals(View.VISIBLE, page.findViewById(R.id.relatsix).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.relatone).getVisibility());
        assertEquals("周文涛", text(page, R.id.textView17));
        assertEquals("500万元人民币", text(page, R.id.textView19));
        assertEquals("周文涛", text(page, R.id.gdxxtext2));
        assertEquals("住所变更", text(page, R.id.bgxxtext1));
        assertEquals("执行董事兼总经理", text(page, R.id.beian2));
        assertEquals("杭州云帆信息技术分公司", text(page, R.id.beian3));
        // Every one of these fourteen lists must have exactly one row; legList, checked next, has
        // two.
        for (ListView list : new ListView[] { page.mortgageList, page.equityList, page.penaltyList, page.exceptionList,
                page.lawList, page.checkList, page.reportList, page.equList, page.perList, page.knoList, page.punList,
                page.otherPerList, page.otherPunList, page.findViewById(R.id.ass_gqdjList) }) {
            assertEquals(1, list.getAdapter().getCount());
        }
        assertEquals(2, page.legList.getAdapter().getCount());
        ListView sto = page.findViewById(R.id.ass_stoList);
        View row = sto.getAdapter().getView(0, null, sto);
        // The row's label keeps its leading space and colon exactly as bound.
        assertEquals(" 受让人:", ((TextView) row.findViewById(R.id.textView14)).getText().toString());
        assertEquals("王某某", ((TextView) row.findViewById(R.id.textView15)).getText().toString());
        View penalty = page.otherPunList.getAdapter().getView(0, null, page.otherPunList);
        // Both views are hidden in the other-department penalty row, so the row shows without
        // them.
        assertEquals(View.GONE, penalty.findViewById(R.id.textView24).getVisibility());
        assertEquals(View.GONE, penalty.findViewById(R.id.textView25).getVisibility());
        // Switching to the enterprise tab shows toptwo instead of topone and recolours the two tab
        // labels.
        page.findViewById(R.id.qygs).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.toptwo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.topone).getVisibility());
        assertEquals(Color.WHITE, ((TextView) page.findViewById(R.id.qygs)).getCurrentTextColor());
        assertEquals(0xFF212121, ((TextView) page.findViewById(R.id.gsgs)).getCurrentTextColor());

        // the changed company's follow record now carries today's date and its change is seen
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertFalse(AppUtils.settings.has("3300001001"));
        // After the page opens, the record's 8th field becomes today's date and its 5th field
        // takes the value the server now returns; everything else in the line stays the same.
        assertEquals(FOLLOWED.replace("2016-01-01", today).replace("2012-05-18;地区", "2016-08-20;地区") + "\n",
                new String(Files.readAllBytes(Paths.get(AppUtils.GONGSHI_DIR, "attention.txt")), "UTF-8"));
        // Unfollowing from the page resets the label to "关注" and empties the file, since it held
        // only this record.
        page.findViewById(R.id.guanzhu).performClick();
        assertEquals("关注", text(page, R.id.guanzhu));
        assertEquals("", new String(Files.readAllBytes(Paths.get(AppUtils.GONGSHI_DIR, "attention.txt")), "UTF-8"));
    }

    /**
     * Asserts that the intent targets the expected class before building it, so a wrong
     * destination fails here.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int rows(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        // Returns -1 while no adapter is set, which lets waitFor conditions tell "not loaded" from
        // "empty".
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void rowsOpenTheirDetailAndListScreens() throws Exception {
        CompanyGsgs page = yunfan(0);
        Intent mortgage = tap(page, R.id.dcdyListView, 0);
        // The mortgage row's id is the company id with "-M1" appended.
        assertEquals("3300001001-M1", mortgage.getStringExtra("id"));
        CompanyGsgs_Dcdy dcdy = start(CompanyGsgs_Dcdy.class, mortgage);
        TestSupport.waitFor(() -> text(dcdy, R.id.dcdyitemtext11).equals("DY01234501"));
        assertEquals("生产设备", text(dcdy, R.id.dcdy_dyw_text1));
        dcdy.findViewById(R.id.dyqrdeatel).performClick();
        CompanyItemListActivity mortgagees = start(CompanyItemListActivity.class, shadowOf(dcdy).getNextStartedActivity());
        assertEquals(2, rows(mortgagees, R.id.listView1));
        // Mortgagee rows are not clickable through to another screen: the tap starts nothing.
        assertNull(tap(mortgagees, R.id.listView1, 1));

        CompanyGsgs_Gqcz pledge = start(CompanyGsgs_Gqcz.class, tap(page, R.id.gqczListView, 0));
        TestSupport.waitFor(() -> text(pledge, R.id.asd).contains("ZC012345"));
        CompanyGsgs_Xzcf penalty = start(CompanyGsgs_Xzcf.class, tap(page, R.id.xzcfListView, 0));
        TestSupport.waitFor(() -> text(penalty, R.id.textView11).equals("杭市监罚〔2016〕35号"));
        EquDeatalActivity freeze = start(EquDeatalActivity.class, tap(page, R.id.ass_gqdjList, 0));
        TestSupport.waitFor(() -> text(freeze, R.id.textView9).equals("杭州市西湖区人民法院"));
        StoDeatalActivity change = start(StoDeatalActivity.class, tap(page, R.id.ass_stoList, 0));
        TestSupport.waitFor(() -> text(change, R.id.textView11).equals("强制转让被执行人股权"));
        // Each entry is a list id on the page, the detail class its first row opens, and the text
        // expected in textView15 of that screen's single change row.
        for (Object[] detail : new Object[][] { { R.id.qyXzList, EnterperiseXzDeatel.class, "许可事项" },
                { R.id.qiye_knowcq, EnterperiseKnowDeatel.class, "质权人" }, { R.id.other_xzxk, OtherXzxkDeatel.class, "生产地址" } }) {
            @SuppressWarnings("unchecked")
            Activity changes = start((Class<Activity>) detail[1], tap(page, (Integer) detail[0], 0));
            TestSupport.waitFor(() -> rows(changes, R.id.qyXzDeatelList) == 1);
            ListView changeList = changes.findViewById(R.id.qyXzDeatelList);
            assertEquals(detail[2], ((TextView) changeList.getAdapter().getView(0, null, changeList).findViewById(R.id.textView15)).getText().toString());
        }

        // The annual report row passes gslx "1" to its detail screen.
        Intent reportIntent = tap(page, R.id.qyreportListView, 0);
        assertEquals("1", reportIntent.getStringExtra("gslx"));
        EnterperiseRerportDeteal report = start(EnterperiseRerportDeteal.class, reportIntent);
        TestSupport.waitFor(() -> text(report, R.id.textView13).equals("杭州云帆信息技术有限公司"));
        assertEquals("20%", text(report, R.id.qygq4));
        report.findViewById(R.id.web7).performClick();
        assertEquals(1, rows(start(RerportMoreList.class, shadowOf(report).getNextStartedActivity()), R.id.listView1));

        // the shareholder list: one shareholder's contributions, then the page's own "more"
        page.findViewById(R.id.gddeatel).performClick();
        CompanyItemListActivity holders = start(CompanyItemListActivity.class, shadowOf(page).getNextStartedActivity());
        assertEquals(2, rows(holders, R.id.listView1));
        CompanyGdItemActivity holder = start(CompanyGdItemActivity.class, tap(holders, R.id.listView1, 1));
        TestSupport.waitFor(() -> rows(holder, R.id.listView1) == 1);
        // The second contribution row's paid-amount field opens MoneyListActivity with lx
        // "REALPAYINFO", which lists two payments.
        ListView money = page.legList;
        View second = money.getAdapter().getView(1, null, money);
        second.findViewById(R.id.sjjeText5).performClick();
        Intent paid = shadowOf(page).getNextStartedActivity();
        assertEquals("REALPAYINFO", paid.getStringExtra("lx"));
        assertEquals(2, rows(start(MoneyListActivity.class, paid), R.id.listView1));

        // an individual business (type 16) lists its family members from 1
        CompanyGsgs family = Robolectric.buildActivity(CompanyGsgs.class, new Intent(page.getIntent()).putExtra("GSDJLX", "16")).setup().get();
        TestSupport.waitFor(() -> family.personInfo != null);
        family.findViewById(R.id.yxrydeatel).performClick();
        ListView list = start(CompanyItemListActivity.class, shadowOf(family).getNextStartedActivity()).findViewById(R.id.listView1);
        assertEquals("1", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textView2)).getText().toString());
    }

    static String followFile() throws Exception {
        return new String(Files.readAllBytes(Paths.get(AppUtils.GONGSHI_DIR, "attention.txt")), "UTF-8");
    }

    @Test
    public void followListShowsChangesOpensTheCompanyAndTogglesTheFollow() throws Exception {
        String harbour = "宁波海港物流有限公司;330200000023456;陈国平;宁波市市场监督管理局;2009-11-26;地区;330000;2016-12-01;3300002001;1";
        TestSupport.writeGongshi("attention.txt", FOLLOWED + "\n" + harbour + "\n");
        Bas_ProvinceActivity grid = Robolectric.buildActivity(Bas_ProvinceActivity.class).setup().get();
        // With two follow lines in the file, the grid shows the count "2" before any answer
        // arrives.
        assertEquals("2", text(grid, R.id.textView03));
        // Waits for the change marker to appear, which means the grid's check against the server
        // has finished.
        TestSupport.waitFor(() -> grid.findViewById(R.id.imageView01).getVisibility() == View.VISIBLE);
        grid.findViewById(R.id.textView02).performClick();
        AttentionActivty follows = start(AttentionActivty.class, shadowOf(grid).getNextStartedActivity());
        ListView list = follows.findViewById(R.id.listView1);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // Only the changed company's row shows the change notice; the unchanged second row hides
        // it.
        assertEquals("企业信息有变更", ((TextView) first.findViewById(R.id.textView1)).getText().toString());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.textView1).getVisibility());

        // The row's intent carries the 9th, 2nd and 7th fields of FOLLOWED as qiyeId, REGNO and
        // areaCode.
        Intent company = tap(follows, R.id.listView1, 0);
        assertEquals(CompanyGsgs.class.getName(), company.getComponent().getClassName());
        assertEquals("3300001001", company.getStringExtra("qiyeId"));
        assertEquals("330100000012345", company.getStringExtra("REGNO"));
        assertEquals("330000", company.getStringExtra("areaCode"));

        ImageView icon = first.findViewById(R.id.attentqx);
        // The first tap removes the line and leaves only the second record; the next tap appends
        // the line again at the end, with its 8th field set to today.
        icon.performClick();
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(harbour + "\n", followFile());
        icon.performClick();
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(harbour + "\n" + FOLLOWED.replace("2016-01-01", today) + "\n", followFile());
        // a third tap unfollows the refollowed line, as does a tap on the row bound after a refollow
        icon.performClick();
        assertEquals(harbour + "\n", followFile());
        icon.performClick();
        list.getAdapter().getView(0, null, list).findViewById(R.id.attentqx).performClick();
        assertEquals(harbour + "\n", followFile());
    }

    @Test
    public void popupOpensHelpAndTheMainTabs() {
        // The textjia button opens a popup. Its tx1 item closes the popup and opens
        // UseHelpActivity on the help page, and its tx2 item opens the main tabs on 公众互动.
        Bas_ProvinceActivity grid = Robolectric.buildActivity(Bas_ProvinceActivity.class).setup().get();
        grid.findViewById(R.id.textjia).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tx1).performClick();
        assertFalse(popup.isShowing());
        UseHelpActivity help = start(UseHelpActivity.class, shadowOf(grid).getNextStartedActivity());
        assertEquals("http://127.0.0.1:8286/help.html", shadowOf((WebView) help.findViewById(R.id.web)).getLastLoadedUrl());
        grid.findViewById(R.id.textjia).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tx2).performClick();
        Intent main = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("公众互动", main.getStringExtra("index"));
    }

    /** Opens the page and waits until all four sections have answered. */
    static CompanyGsgs answered(String id, String regNo) throws Exception {
        Object[] before = { AppUtils.enterpriseJson, AppUtils.otherDeptJson, AppUtils.judicialJson };
        CompanyGsgs page = open(id, "", regNo, 0);
        TestSupport.waitFor(() -> page.baseInfo != null && AppUtils.enterpriseJson != before[0] && AppUtils.otherDeptJson != before[1]
                && AppUtils.judicialJson != before[2]);
        Thread.sleep(100);
        TestSupport.waitFor(() -> true);
        return page;
    }

    @Test
    public void emptySectionsAndPlaceholdersLeaveTheOtherSectionsShown() throws Exception {
        // This company's answers leave these sections empty, so each shows its empty hint, the
        // check list is hidden and the loading dialog is closed, while the base info is still
        // filled.
        CompanyGsgs empty = answered("3300001002", "330100000067890");
        assertEquals("李晓燕", text(empty, R.id.textView17));
        for (int hint : new int[] { R.id.bg_wu, R.id.dcdy_wu, R.id.jyyc_wu, R.id.check_wu, R.id.report_wu, R.id.gdcz_wu,
                R.id.otherxzxk_wu, R.id.ass_equ_wu, R.id.ass_sto_wu }) {
            assertEquals(View.VISIBLE, empty.findViewById(hint).getVisibility());
        }
        assertEquals(View.GONE, empty.checkList.getVisibility());
        assertFalse(empty.loadingDialog.isShowing());

        // "no change" placeholder: the sections below the changes are filled all the same
        CompanyGsgs shoes = answered("3300003001", "330300000034567");
        assertEquals(View.VISIBLE, shoes.findViewById(R.id.bg_wu).getVisibility());
        assertEquals("温州明远鞋业分公司", text(shoes, R.id.beian3));
        assertEquals(1, shoes.checkList.getAdapter().getCount());
    }

    @Test
    public void unknownBusyAndFailingAnswersEndInAMessage() throws Exception {
        // An unknown id draws a separate error toast for each of the four sections.
        open("3300009999", "", "330000000000000", 0);
        TestSupport.waitFor(() -> ShadowToast.showedToast("工商公示数据错误") && ShadowToast.showedToast("企业公示数据错误")
                && ShadowToast.showedToast("其他部门数据错误") && ShadowToast.showedToast("司法协助数据错误"));
        // The "频繁查询" id draws the busy message, and the next two ids draw the AppUtils version-low
        // and too-many-users messages.
        open("频繁查询", "", "330000000000000", 0);
        TestSupport.waitFor(() -> ShadowToast.showedToast("您的访问请求过于频繁，请稍后重试"));
        open("9900000100", "", "330000000000000", 0);
        TestSupport.waitFor(() -> ShadowToast.showedToast(AppUtils.MSG_VERSION_LOW));
        open("9900000101", "", "330000000000000", 0);
        TestSupport.waitFor(() -> ShadowToast.showedToast(AppUtils.MSG_TOO_MANY_USERS));

        // Clears earlier toasts so the checks below count only messages caused by the changed
        // host.
        ShadowToast.reset();
        System.setProperty("saic.host", "127.0.0.2");
        try {
            CompanyGsgs page = open("3300001001", "", "330100000012345", 0);
            TestSupport.waitFor(() -> !page.loadingDialog.isShowing() && ShadowToast.showedToast("工商公示数据错误")
                    && ShadowToast.showedToast("企业公示数据错误") && ShadowToast.showedToast("其他部门数据错误")
                    && ShadowToast.showedToast("司法协助数据错误"));
            // the annual report, permit and IP screens close their loading dialog with a message
            for (Class<? extends Activity> screen : Arrays.asList(EnterperiseRerportDeteal.class, EnterperiseXzDeatel.class,
                    EnterperiseKnowDeatel.class)) {
                ShadowToast.reset();
                // Each screen opens with gslx "1"; its loading dialog is the latest dialog shown,
                // and it must close with exactly one toast.
                Robolectric.buildActivity(screen, new Intent().putExtra("gslx", "1")).setup();
                Dialog loading = ShadowDialog.getLatestDialog();
                TestSupport.waitFor(() -> !loading.isShowing() && ShadowToast.shownToastCount() == 1);
            }
        } finally {
            // Restores the host so later tests reach the test server again.
            System.setProperty("saic.host", "127.0.0.1");
        }
    }
}
