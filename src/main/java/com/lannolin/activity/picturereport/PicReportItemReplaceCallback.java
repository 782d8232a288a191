/*
 * Applies a load result to one of the five tabs of PicReportItemActivity by replacing that tab's
 * rows. onResult clears the tab's news list and refills it from the "list" entry, stores "count"
 * as the total, and decides again whether the shared footer belongs on the tab's ListView. It then
 * sets a new adapter over the same list and advances the tab's page index. The cache flag is
 * ignored.
 */
package com.lannolin.activity.picturereport;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.adapter.NewsPictureAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// Replaces the list of the given tab with a freshly loaded page and sets a new adapter.
class PicReportItemReplaceCallback
  implements BaseActivity.ActivityDataCallback<HashMap<String, Object>>
{
  final PicReportItemActivity activity;
  /**
   * 0 to 4 select the first to fifth tab; other values change nothing.
   */
  private final int tabIndex;

  PicReportItemReplaceCallback(PicReportItemActivity activity, int tabIndex)
  {
    this.activity = activity;
    this.tabIndex = tabIndex;
  }

  @Override
  public void onResult(HashMap<String, Object> result, boolean cache)
  {
    // Both "list" and an Integer "count" must be present, or addAll or unboxing the total throws.
    ArrayList newsList = (ArrayList)result.get("list");
    switch (this.tabIndex)
    {
    default:
      return;
    case 0:
      this.activity.firstTotalCount = (Integer)result.get("count");
      // The list object is emptied in place, so rows from earlier pages are dropped; 40 held rows
      // and a 10-row result leave 10.
      this.activity.firstNewsList.clear();
      this.activity.firstNewsList.addAll(newsList);
      if (this.activity.firstListView.getFooterViewsCount() > 0)
        this.activity.firstListView.removeFooterView(this.activity.footerView);
      // Example: a total of 15 with 10 rows returned puts the footer back, since 10 < 15; 15 rows
      // returned leave it off.
      if (this.activity.firstNewsList.size() < this.activity.firstTotalCount)
        this.activity.firstListView.addFooterView(this.activity.footerView);
      // A fresh adapter is set on every call, unlike the append path, so the ListView rebinds from
      // scratch.
      this.activity.firstAdapter = new NewsPictureAdapter(this.activity.context, this.activity.firstNewsList, this.activity.firstListView);
      this.activity.firstListView.setAdapter(this.activity.firstAdapter);
      // Advanced from its current value; this callback never resets the index to a first page.
      this.activity.firstPageIndex++;
      return;
    case 1:
      this.activity.secondTotalCount = (Integer)result.get("count");
      this.activity.secondNewsList.clear();
      this.activity.secondNewsList.addAll(newsList);
      if (this.activity.secondListView.getFooterViewsCount() > 0)
        this.activity.secondListView.removeFooterView(this.activity.footerView);
      if (this.activity.secondNewsList.size() < this.activity.secondTotalCount)
        this.activity.secondListView.addFooterView(this.activity.footerView);
      this.activity.secondAdapter = new NewsPictureAdapter(this.activity.context, this.activity.secondNewsList, this.activity.secondListView);
      this.activity.secondListView.setAdapter(this.activity.secondAdapter);
      this.activity.secondPageIndex++;
      return;
    case 2:
      this.activity.thirdTotalCount = (Integer)result.get("count");
      this.activity.thirdNewsList.clear();
      this.activity.thirdNewsList.addAll(newsList);
      System.out.println("start---" + this.activity.thirdListView.getFooterViewsCount());
      if (this.activity.thirdListView.getFooterViewsCount() > 0)
      {
        this.activity.thirdListView.removeFooterView(this.activity.footerView);
      }
      if (this.activity.thirdNewsList.size() < this.activity.thirdTotalCount)
      {
        this.activity.thirdListView.addFooterView(this.activity.footerView);
      }
      
      this.activity.thirdAdapter = new NewsPictureAdapter(this.activity.context, this.activity.thirdNewsList, this.activity.thirdListView);
      this.activity.thirdListView.setAdapter(this.activity.thirdAdapter);
      this.activity.thirdPageIndex++;
      return;
    case 3:
      this.activity.fourthTotalCount = (Integer)result.get("count");
      this.activity.fourthNewsList.clear();
      this.activity.fourthNewsList.addAll(newsList);
      if (this.activity.fourthListView.getFooterViewsCount() > 0)
        this.activity.fourthListView.removeFooterView(this.activity.footerView);
      if (this.activity.fourthNewsList.size() < this.activity.fourthTotalCount)
        this.activity.fourthListView.addFooterView(this.activity.footerView);
      this.activity.fourthAdapter = new NewsPictureAdapter(this.activity.context, this.activity.fourthNewsList, this.activity.fourthListView);
      this.activity.fourthListView.setAdapter(this.activity.fourthAdapter);
      this.activity.fourthPageIndex++;
      return;
    case 4:
      // The fifth tab repeats the same clear, refill, footer and adapter steps on its own fields.
      this.activity.fifthTotalCount = (Integer)result.get("count");
      this.activity.fifthNewsList.clear();
      this.activity.fifthNewsList.addAll(newsList);
      if (this.activity.fifthListView.getFooterViewsCount() > 0)
        this.activity.fifthListView.removeFooterView(this.activity.footerView);
      if (this.activity.fifthNewsList.size() < this.activity.fifthTotalCount)
        this.activity.fifthListView.addFooterView(this.activity.footerView);
      this.activity.fifthAdapter = new NewsPictureAdapter(this.activity.context, this.activity.fifthNewsList, this.activity.fifthListView);
      this.activity.fifthListView.setAdapter(this.activity.fifthAdapter);
      this.activity.fifthPageIndex++;
      return;
    }
  }
}
