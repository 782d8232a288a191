/*
 * Covers the direct-selling company search and the six lists shown for each company, using the
 * helpers from InfoQueryTest. pageThrough() depends on the list count including the footer. A
 * first page of 10 rows plus the "more" footer counts 11, and a tap on the footer loads the
 * remaining rows. When the last page is short the footer is dropped, so the count equals the total
 * number of rows.
 */
package com.lannolin.activity.infoquery;

import static com.lannolin.activity.infoquery.InfoQueryTest.follow;
import static com.lannolin.activity.infoquery.InfoQueryTest.row;
import static com.lannolin.activity.infoquery.InfoQueryTest.start;
import static com.lannolin.activity.infoquery.InfoQueryTest.toast;
import static com.lannolin.activity.infoquery.InfoQueryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DirectSellingTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    private static Intent company(String id) {
        // The per-company screens read the company id from this extra.
        return new Intent().putExtra("companyId", id);
    }

    /** Waits for the first page, taps "more" and waits for the last one, which drops the footer. */
    private static ListView pageThrough(Activity screen, int listId, int total) {
        ListView list = screen.findViewById(listId);
        // getCount() includes footer views, so 11 means 10 rows plus "more".
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getCount() == 11);
        // Position 10 of the wrapped adapter is the footer view itself, and clicking it runs its
        // load-more listener.
        list.getAdapter().getView(10, null, list).performClick();
        // For example, a total of 12 means the second page brought 2 rows and the footer is gone.
        TestSupport.waitFor(() -> list.getFooterViewsCount() == 0 && list.getCount() == total);
        return list;
    }

    @Test
    public void searchPagesCompaniesAndOpensTheirMenuOfSixLists() {
        MainTabActivity tabs = InfoQueryTest.menu();
        InfoQueryTest.tap(tabs, 1);
        QueryDirectSellActivity form = follow(tabs, QueryDirectSellActivity.class);
        // The first tap on the empty form must be refused with a toast before any search starts.
        form.findViewById(R.id.btn_query).performClick();
        toast("请输入查询条件进行查询!");
        type(form, R.id.et_company_name, "直销");
        form.findViewById(R.id.btn_query).performClick();
        DirectSellingEnterpriseActivity found = follow(form, DirectSellingEnterpriseActivity.class);
        ListView list = pageThrough(found, R.id.listview, 12);
        // The trailing space comes from row(), which adds one after each text.
        assertEquals("华康健康产品直销有限公司 ", row(list, 0));

        list.performItemClick(null, 0, 0);
        EnterpriseDetailsAcitity menu = follow(found, EnterpriseDetailsAcitity.class);
        assertEquals("华康健康产品直销有限公司", menu.titleView.getText().toString());
        Class<?>[] lists = { ProductListAcitity.class, DirectAreaActivity.class, DirectOrganActivity.class,
                DirectServerActivity.class, DirectMoneyActivity.class, PunishmentAcitity.class };
        ListView entries = menu.findViewById(R.id.listview);
        // Menu positions 1 to 6 open the screens in the order of lists, and each one passes the
        // same company id on.
        for (int i = 0; i < 6; i++) {
            entries.performItemClick(null, i + 1, i + 1);
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(lists[i].getName(), next.getComponent().getClassName());
            assertEquals("zx001", next.getStringExtra("companyId"));
        }
    }

    @Test
    public void noMatchingCompanyShowsNoRowsAndNoMore() {
        DirectSellingEnterpriseActivity found = start(DirectSellingEnterpriseActivity.class,
                new Intent().putExtra("comName", "无此企业"));
        // A non-null adapter shows that the reply was handled. A count of 0 then means neither
        // rows nor a footer.
        TestSupport.waitFor(() -> found.adapter != null);
        assertEquals(0, found.listView.getCount());
    }

    @Test
    public void companyListsPageToTheirLastPage() {
        ProductListAcitity productList = start(ProductListAcitity.class, company("zx001"));
        ListView products = pageThrough(productList, R.id.listview, 12);
        assertEquals("产品名称:蛋白质粉 产品类别:保健食品 生产企业:华康健康产品生产有限公司 审批日期:2010-01-15 ",
                row(products, 0));
        // Refresh goes back to the first page, so the 10 rows and the footer return.
        productList.findViewById(R.id.btRefresh).performClick();
        TestSupport.waitFor(() -> products.getCount() == 11 && products.getFooterViewsCount() == 1);
        // The totals are 10 first-page rows plus the second page: 3 more for areas, and 1 more for
        // the other lists.
        pageThrough(start(DirectAreaActivity.class, company("zx001")), R.id.list, 13);
        pageThrough(start(DirectOrganActivity.class, company("zx001")), R.id.list, 11);
        pageThrough(start(DirectServerActivity.class, company("zx001")), R.id.list, 11);
        pageThrough(start(DirectMoneyActivity.class, company("zx001")), R.id.list, 11);
        ListView penalties = pageThrough(start(PunishmentAcitity.class, company("zx001")), R.id.listview, 11);
        assertTrue(row(penalties, 0).endsWith("处罚日期:2013-01-18 处罚机关:上海市市场监督管理局 公布时间:2013-01-28 "));
        assertTrue(row(penalties, 10).contains("违法行为类型:直销员未持证上岗"));
    }

    @Test
    public void areaFilterQueriesAgainFromTheFirstPage() {
        DirectAreaActivity areas = start(DirectAreaActivity.class, company("zx001"));
        TestSupport.waitFor(() -> areas.items.size() == 10);
        // The filter dialog closes on query and reloads from page one. The 3 rows returned are
        // fewer than a page, so noMore is set and the footer removed.
        areas.findViewById(R.id.search_btn).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.province)).setText("江苏");
        filter.findViewById(R.id.query_btn).performClick();
        assertFalse(filter.isShowing());
        TestSupport.waitFor(() -> areas.items.size() == 3 && areas.noMore);
        assertEquals(0, areas.listView.getFooterViewsCount());
        assertEquals("省（区 市）：江苏省 城市（州  盟）：南京市 区（县 县级市）：玄武区 审批日期 ：2014-03-20 ",
                row(areas.listView, 0));
    }
}
