package com.lannolin.publicity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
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
import com.lannolin.publicity.select.Bas_ProvinceActivity;
import com.lannolin.publicity.until.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    static final String FOLLOWED = "杭州云帆信息技术有限公司;330100000012345;周文涛;杭州市市场监督管理局;2012-05-18;地区;330000;2016-01-01;3300001001;1";

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TestSupport.clearGongshi();
        TestSupport.writeGongshi("attention.txt", FOLLOWED + "\n");
    }

    static CompanyGsgs open(String id, String name, String regNo, int lx) {
        Intent intent = new Intent().putExtra("qiyeId", id).putExtra("ENTNAME", name).putExtra("REGNO", regNo)
                .putExtra("GSDJLX", "1").putExtra("lx", lx).putExtra("areaCode", "330000");
        return Robolectric.buildActivity(CompanyGsgs.class, intent).setup().get();
    }

    static CompanyGsgs yunfan(int lx) {
        CompanyGsgs page = open("3300001001", "杭州云帆信息技术有限公司", "330100000012345", lx);
        TestSupport.waitFor(() -> page.checkList.getAdapter() != null && page.punList.getAdapter() != null
                && page.otherPunList.getAdapter() != null && page.refresher != null && page.findViewById(R.id.ass_stoList).getVisibility() == View.VISIBLE);
        return page;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent tap(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void companyPageShowsFourSectionsAndUpdatesTheFollowRecord() throws Exception {
        Robolectric.buildActivity(Bas_ProvinceActivity.class).setup();
        TestSupport.waitFor(() -> AppUtils.settings.has("3300001001"));
        CompanyGsgs page = yunfan(R.id.gsgsxinxi6);
        assertEquals(View.VISIBLE, page.findViewById(R.id.relatsix).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.relatone).getVisibility());
        assertEquals("周文涛", text(page, R.id.textView17));
        assertEquals("500万元人民币", text(page, R.id.textView19));
        assertEquals("周文涛", text(page, R.id.gdxxtext2));
        assertEquals("住所变更", text(page, R.id.bgxxtext1));
        assertEquals("执行董事兼总经理", text(page, R.id.beian2));
        assertEquals("杭州云帆信息技术分公司", text(page, R.id.beian3));
        for (ListView list : new ListView[] { page.mortgageList, page.equityList, page.penaltyList, page.exceptionList,
                page.lawList, page.checkList, page.reportList, page.equList, page.perList, page.knoList, page.punList,
                page.otherPerList, page.otherPunList, page.findViewById(R.id.ass_gqdjList) }) {
            assertEquals(1, list.getAdapter().getCount());
        }
        assertEquals(2, page.legList.getAdapter().getCount());
        ListView sto = page.findViewById(R.id.ass_stoList);
        View row = sto.getAdapter().getView(0, null, sto);
        assertEquals(" 受让人:", ((TextView) row.findViewById(R.id.textView14)).getText().toString());
        assertEquals("王某某", ((TextView) row.findViewById(R.id.textView15)).getText().toString());
        page.findViewById(R.id.qygs).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.toptwo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.topone).getVisibility());

        // the changed company's follow record now carries today's date and its change is seen
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertFalse(AppUtils.settings.has("3300001001"));
        assertEquals(FOLLOWED.replace("2016-01-01", today).replace("2012-05-18;地区", "2016-08-20;地区") + "\n",
                new String(Files.readAllBytes(Paths.get(AppUtils.GONGSHI_DIR, "attention.txt")), "UTF-8"));
        page.findViewById(R.id.guanzhu).performClick();
        assertEquals("关注", text(page, R.id.guanzhu));
        assertEquals("", new String(Files.readAllBytes(Paths.get(AppUtils.GONGSHI_DIR, "attention.txt")), "UTF-8"));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int rows(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void rowsOpenTheirDetailAndListScreens() throws Exception {
        CompanyGsgs page = yunfan(0);
        Intent mortgage = tap(page, R.id.dcdyListView, 0);
        assertEquals("3300001001-M1", mortgage.getStringExtra("id"));
        CompanyGsgs_Dcdy dcdy = start(CompanyGsgs_Dcdy.class, mortgage);
        TestSupport.waitFor(() -> text(dcdy, R.id.dcdyitemtext11).equals("DY01234501"));
        assertEquals("生产设备", text(dcdy, R.id.dcdy_dyw_text1));
        dcdy.findViewById(R.id.dyqrdeatel).performClick();
        CompanyItemListActivity mortgagees = start(CompanyItemListActivity.class, shadowOf(dcdy).getNextStartedActivity());
        assertEquals(2, rows(mortgagees, R.id.listView1));
        assertNull(tap(mortgagees, R.id.listView1, 1));

        CompanyGsgs_Gqcz pledge = start(CompanyGsgs_Gqcz.class, tap(page, R.id.gqczListView, 0));
        TestSupport.waitFor(() -> text(pledge, R.id.asd).contains("ZC012345"));
        CompanyGsgs_Xzcf penalty = start(CompanyGsgs_Xzcf.class, tap(page, R.id.xzcfListView, 0));
        TestSupport.waitFor(() -> text(penalty, R.id.textView11).equals("杭市监罚〔2016〕35号"));
        EquDeatalActivity freeze = start(EquDeatalActivity.class, tap(page, R.id.ass_gqdjList, 0));
        TestSupport.waitFor(() -> text(freeze, R.id.textView9).equals("杭州市西湖区人民法院"));
        StoDeatalActivity change = start(StoDeatalActivity.class, tap(page, R.id.ass_stoList, 0));
        TestSupport.waitFor(() -> text(change, R.id.textView11).equals("强制转让被执行人股权"));
        for (Object[] detail : new Object[][] { { R.id.qyXzList, EnterperiseXzDeatel.class }, { R.id.qiye_knowcq, EnterperiseKnowDeatel.class },
                { R.id.other_xzxk, OtherXzxkDeatel.class } }) {
            @SuppressWarnings("unchecked")
            Activity changes = start((Class<Activity>) detail[1], tap(page, (Integer) detail[0], 0));
            TestSupport.waitFor(() -> rows(changes, R.id.qyXzDeatelList) == 1);
        }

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
        ListView money = page.legList;
        View second = money.getAdapter().getView(1, null, money);
        second.findViewById(R.id.sjjeText5).performClick();
        Intent paid = shadowOf(page).getNextStartedActivity();
        assertEquals("REALPAYINFO", paid.getStringExtra("lx"));
        assertEquals(2, rows(start(MoneyListActivity.class, paid), R.id.listView1));

        AppUtils.dataList = new org.json.JSONArray().put(new org.json.JSONObject().put("NAME", "赵某"));
        CompanyItemListActivity family = start(CompanyItemListActivity.class,
                new Intent(page, CompanyItemListActivity.class).putExtra("lx", "baxx_16"));
        ListView list = family.findViewById(R.id.listView1);
        assertEquals("1", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textView2)).getText().toString());
    }
}
