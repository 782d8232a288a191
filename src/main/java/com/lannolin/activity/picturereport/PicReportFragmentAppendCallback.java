/*
 * Applies one paged load result to one of the five tabs of PicReportFragment, picked by the tab
 * index fixed at construction. onResult reads the "list" and "count" entries from the result map
 * and appends the list to that tab's news list. It stores the count as the tab's total and decides
 * again whether the shared footer view belongs on the tab's ListView. It then creates the tab's
 * adapter or notifies the existing one, and last advances the tab's page index. The cache flag is
 * never read, so cached and fresh results take the same path.
 */
package com.lannolin.activity.picturereport;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.NewsPictureAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// Appends a loaded page to the list of the given tab; the footer stays while more items remain.
class PicReportFragmentAppendCallback
  implements BaseFragment.FragmentDataCallback<HashMap<String, Object>>
{
  /**
   * Owner whose per-tab list, view, adapter, total and page fields this callback reads and writes
   * directly.
   */
  final PicReportFragment fragment;
  /**
   * Selects the tab: 0 to 4 map to first through fifth, and any other value makes onResult return
   * with nothing changed.
   */
  private final int tabIndex;

  PicReportFragmentAppendCallback(PicReportFragment fragment, int tabIndex)
  {
    this.fragment = fragment;
    this.tabIndex = tabIndex;
  }

  @Override
  public void onResult(HashMap<String, Object> result, boolean cache)
  {
    // The result must hold a "list" entry and an Integer "count" entry; a missing list fails in
    // addAll and a missing count fails when unboxed for the size comparison.
    ArrayList newsList = (ArrayList)result.get("list");
    switch (this.tabIndex)
    {
    default:
      return;
    case 0:
      this.fragment.firstTotalCount = (Integer)result.get("count");
      this.fragment.firstNewsList.addAll(newsList);
      // The footer is taken off before the size check so that at most one copy is attached and its
      // presence follows the newest total.
      if (this.fragment.firstListView.getFooterViewsCount() > 0)
        this.fragment.firstListView.removeFooterView(this.fragment.footerView);
      // Example with a total of 25 and pages of 10: after the first and second pages the sizes 10
      // and 20 are below 25, so the footer returns; after the third page the size is 25 and it
      // stays off.
      if (this.fragment.firstNewsList.size() < this.fragment.firstTotalCount)
        this.fragment.firstListView.addFooterView(this.fragment.footerView);
      // The adapter wraps the tab's list object itself, so it is built only on the first page;
      // later appends just need notifyDataSetChanged to show the added rows.
      if (this.fragment.firstAdapter == null)
      {
        this.fragment.firstAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.firstNewsList, this.fragment.firstListView);
        this.fragment.firstListView.setAdapter(this.fragment.firstAdapter);
      }
      else
      {
        this.fragment.firstAdapter.notifyDataSetChanged();
        System.out.println("land_getdate");
      }
      System.out.println(""+ this.fragment.firstNewsList.size());
      // One is added per handled result for this tab, whether or not it came from cache.
      this.fragment.firstPageIndex++;
      return;
    case 1:
      // Tabs 1 to 4 repeat the same steps on their own fields; footerView is one shared view, so
      // each tab removes it only from its own ListView.
      this.fragment.secondTotalCount = (Integer)result.get("count");
      this.fragment.secondNewsList.addAll(newsList);
      if (this.fragment.secondListView.getFooterViewsCount() > 0)
        this.fragment.secondListView.removeFooterView(this.fragment.footerView);
      if (this.fragment.secondNewsList.size() < this.fragment.secondTotalCount)
        this.fragment.secondListView.addFooterView(this.fragment.footerView);
      if (this.fragment.secondAdapter == null)
      {
        this.fragment.secondAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.secondNewsList, this.fragment.secondListView);
        this.fragment.secondListView.setAdapter(this.fragment.secondAdapter);
      }
      else
      {
        this.fragment.secondAdapter.notifyDataSetChanged();
      }
      this.fragment.secondPageIndex++;
      return;
    case 2:
      this.fragment.thirdTotalCount = (Integer)result.get("count");
      this.fragment.thirdNewsList.addAll(newsList);
      System.out.println("start---" + this.fragment.thirdListView.getFooterViewsCount());
      if (this.fragment.thirdListView.getFooterViewsCount() > 0)
      {
        this.fragment.thirdListView.removeFooterView(this.fragment.footerView);
        System.out.println("end---" + this.fragment.thirdListView.getFooterViewsCount());
      }
      if (this.fragment.thirdNewsList.size() < this.fragment.thirdTotalCount)
        this.fragment.thirdListView.addFooterView(this.fragment.footerView);
      if (this.fragment.thirdAdapter == null)
      {
        this.fragment.thirdAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.thirdNewsList, this.fragment.thirdListView);
        this.fragment.thirdListView.setAdapter(this.fragment.thirdAdapter);
      }
      else
      {
        this.fragment.thirdAdapter.notifyDataSetChanged();
      }
      this.fragment.thirdPageIndex++;
      return;
    case 3:
      this.fragment.fourthTotalCount = (Integer)result.get("count");
      this.fragment.fourthNewsList.addAll(newsList);
      if (this.fragment.fourthListView.getFooterViewsCount() > 0)
        this.fragment.fourthListView.removeFooterView(this.fragment.footerView);
      if (this.fragment.fourthNewsList.size() < this.fragment.fourthTotalCount)
        this.fragment.fourthListView.addFooterView(this.fragment.footerView);
      if (this.fragment.fourthAdapter == null)
      {
        this.fragment.fourthAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.fourthNewsList, this.fragment.fourthListView);
        this.fragment.fourthListView.setAdapter(this.fragment.fourthAdapter);
      }
      else
      {
        this.fragment.fourthAdapter.notifyDataSetChanged();
      }
      this.fragment.fourthPageIndex++;
      return;
    case 4:
      // Index 4 is the last tab handled; any higher index falls to the default branch.
      this.fragment.fifthTotalCount = (Integer)result.get("count");
      this.fragment.fifthNewsList.addAll(newsList);
      if (this.fragment.fifthListView.getFooterViewsCount() > 0)
        this.fragment.fifthListView.removeFooterView(this.fragment.footerView);
      if (this.fragment.fifthNewsList.size() < this.fragment.fifthTotalCount)
        this.fragment.fifthListView.addFooterView(this.fragment.footerView);
      if (this.fragment.fifthAdapter == null)
      {
        this.fragment.fifthAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.fifthNewsList, this.fragment.fifthListView);
        this.fragment.fifthListView.setAdapter(this.fragment.fifthAdapter);
      }
      else
      {
        this.fragment.fifthAdapter.notifyDataSetChanged();
      }
      this.fragment.fifthPageIndex++;
      return;
    }
    
  }
}
