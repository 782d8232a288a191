/*
 * Applies one paged load result to one of the five tabs of PicReportItemActivity, chosen by the
 * tab index given at construction. onResult appends the "list" entry to that tab's news list and
 * stores the "count" entry as its total. It decides again whether the shared footer view belongs
 * on the tab's ListView, then creates the adapter on the first page or notifies it on later pages.
 * Last, it advances the tab's page index. The cache flag is never read.
 */
package com.lannolin.activity.picturereport;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.NewsPictureAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// Appends a loaded page to the list of the given tab; the footer stays while more items remain.
class PicReportItemAppendCallback
  implements BaseActivity.ActivityDataCallback<HashMap<String, Object>>
{
  /**
   * Owner activity whose per-tab lists, views, adapters, totals and page indices are updated in
   * place.
   */
  final PicReportItemActivity activity;
  /**
   * 0 to 4 pick the first through fifth tab; any other value returns at once with no change.
   */
  private final int tabIndex;

  PicReportItemAppendCallback(PicReportItemActivity activity, int tabIndex)
  {
    this.activity = activity;
    this.tabIndex = tabIndex;
  }

  @Override
  public void onResult(HashMap<String, Object> result, boolean cache)
  {
    // The map must carry "list" and an Integer "count"; without either, addAll or unboxing the
    // total throws a NullPointerException.
    ArrayList newsList = (ArrayList)result.get("list");
    switch (this.tabIndex)
    {
    default:
      return;
    case 0:
      this.activity.firstTotalCount = (Integer)result.get("count");
      this.activity.firstNewsList.addAll(newsList);
      // The shared footer is removed first so that it is never attached twice and is re-added only
      // when the new size calls for it.
      if (this.activity.firstListView.getFooterViewsCount() > 0)
        this.activity.firstListView.removeFooterView(this.activity.footerView);
      // Example with a total of 23 and pages of 10: sizes 10 and 20 keep the footer, and size 23
      // after the third page drops it.
      if (this.activity.firstNewsList.size() < this.activity.firstTotalCount)
        this.activity.firstListView.addFooterView(this.activity.footerView);
      // The adapter holds the same list object that addAll just grew, so after its creation on the
      // first page a notifyDataSetChanged is enough.
      if (this.activity.firstAdapter == null)
      {
        this.activity.firstAdapter = new NewsPictureAdapter(this.activity.context, this.activity.firstNewsList, this.activity.firstListView);
        this.activity.firstListView.setAdapter(this.activity.firstAdapter);
      }
      else
      {
        this.activity.firstAdapter.notifyDataSetChanged();
        System.out.println("land_getdate");
      }
      System.out.println("" + this.activity.firstNewsList.size());
      // One is added per handled result, cached or not.
      this.activity.firstPageIndex++;
      return;
    case 1:
      // Tabs 1 to 4 repeat these steps on their own fields; the footer view is shared, so each tab
      // only removes it from its own ListView.
      this.activity.secondTotalCount = (Integer)result.get("count");
      this.activity.secondNewsList.addAll(newsList);
      if (this.activity.secondListView.getFooterViewsCount() > 0)
        this.activity.secondListView.removeFooterView(this.activity.footerView);
      if (this.activity.secondNewsList.size() < this.activity.secondTotalCount)
        this.activity.secondListView.addFooterView(this.activity.footerView);
      if (this.activity.secondAdapter == null)
      {
        this.activity.secondAdapter = new NewsPictureAdapter(this.activity.context, this.activity.secondNewsList, this.activity.secondListView);
        this.activity.secondListView.setAdapter(this.activity.secondAdapter);
      }
      else
      {
        this.activity.secondAdapter.notifyDataSetChanged();
      }
      this.activity.secondPageIndex++;
      return;
    case 2:
      this.activity.thirdTotalCount = (Integer)result.get("count");
      this.activity.thirdNewsList.addAll(newsList);
      System.out.println("start---" + this.activity.thirdListView.getFooterViewsCount());
      if (this.activity.thirdListView.getFooterViewsCount() > 0)
      {
        this.activity.thirdListView.removeFooterView(this.activity.footerView);
        System.out.println("end---" + this.activity.thirdListView.getFooterViewsCount());
      }
      if (this.activity.thirdNewsList.size() < this.activity.thirdTotalCount)
        this.activity.thirdListView.addFooterView(this.activity.footerView);
      if (this.activity.thirdAdapter == null)
      {
        this.activity.thirdAdapter = new NewsPictureAdapter(this.activity.context, this.activity.thirdNewsList, this.activity.thirdListView);
        this.activity.thirdListView.setAdapter(this.activity.thirdAdapter);
      }
      else
      {
        this.activity.thirdAdapter.notifyDataSetChanged();
      }
      this.activity.thirdPageIndex++;
      return;
    case 3:
      this.activity.fourthTotalCount = (Integer)result.get("count");
      this.activity.fourthNewsList.addAll(newsList);
      if (this.activity.fourthListView.getFooterViewsCount() > 0)
        this.activity.fourthListView.removeFooterView(this.activity.footerView);
      if (this.activity.fourthNewsList.size() < this.activity.fourthTotalCount)
        this.activity.fourthListView.addFooterView(this.activity.footerView);
      if (this.activity.fourthAdapter == null)
      {
        this.activity.fourthAdapter = new NewsPictureAdapter(this.activity.context, this.activity.fourthNewsList, this.activity.fourthListView);
        this.activity.fourthListView.setAdapter(this.activity.fourthAdapter);
      }
      else
      {
        this.activity.fourthAdapter.notifyDataSetChanged();
      }
      this.activity.fourthPageIndex++;
      return;
    case 4:
      // Index 4 is the last tab handled here; higher indexes reach the default branch.
      this.activity.fifthTotalCount = (Integer)result.get("count");
      this.activity.fifthNewsList.addAll(newsList);
      if (this.activity.fifthListView.getFooterViewsCount() > 0)
        this.activity.fifthListView.removeFooterView(this.activity.footerView);
      if (this.activity.fifthNewsList.size() < this.activity.fifthTotalCount)
        this.activity.fifthListView.addFooterView(this.activity.footerView);
      if (this.activity.fifthAdapter == null)
      {
        this.activity.fifthAdapter = new NewsPictureAdapter(this.activity.context, this.activity.fifthNewsList, this.activity.fifthListView);
        this.activity.fifthListView.setAdapter(this.activity.fifthAdapter);
      }
      else
      {
        this.activity.fifthAdapter.notifyDataSetChanged();
      }
      this.activity.fifthPageIndex++;
      return;
    }
    
  }
}
