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
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.publicity.until.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CreditSearchTest {

    @Before
    public void setUp() throws IOException {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        new File(AppUtils.GONGSHI_DIR).mkdirs();
        // one followed company, followed before its last change
        try (FileWriter w = new FileWriter(AppUtils.GONGSHI_DIR + "attention.txt")) {
            w.write("杭州云帆信息技术有限公司;330100000012345;周文涛;杭州市市场监督管理局;2012-05-18;浙江;330000;2016-01-01;3300001001;1\n");
        }
    }

    static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void regionGridOpensTheRegionsTheServerOpens() {
        Bas_ProvinceActivity grid = Robolectric.buildActivity(Bas_ProvinceActivity.class).setup().get();
        TextView zhejiang = grid.findViewById(R.id.textView43);
        TestSupport.waitFor(() -> zhejiang.hasOnClickListeners() && grid.logoImage.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) grid.findViewById(R.id.textView03)).getText().toString());
        TextView xinjiang = grid.findViewById(R.id.textView85);
        assertFalse(xinjiang.hasOnClickListeners());
        assertEquals(grid.getResources().getColor(R.color.gray), xinjiang.getCurrentTextColor());

        zhejiang.performClick();
        Intent query = next(grid);
        assertEquals(SelectActivity.class.getName(), query.getComponent().getClassName());
        assertEquals("浙江", query.getStringExtra("area"));
        assertEquals("330000", query.getStringExtra("areaCode"));
        assertEquals("", query.getStringExtra("sltType"));

        grid.findViewById(R.id.backtwo).performClick();
        assertEquals(Bas_Select_Two_Activity.class.getName(), next(grid).getComponent().getClassName());
        assertEquals("1", user().getString("whichUI", null));
        assertTrue(grid.isFinishing());
    }
}
