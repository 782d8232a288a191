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
}
