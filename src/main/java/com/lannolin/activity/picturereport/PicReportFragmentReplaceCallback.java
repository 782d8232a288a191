/*
 * Applies a load result to one of the five tabs of PicReportFragment by replacing that tab's rows
 * instead of extending them. onResult takes the "list" and "count" entries from the result map,
 * empties the tab's news list and refills it, and stores the total. It then decides again whether
 * the shared footer belongs on the tab's ListView, sets a new adapter built over the same list,
 * and advances the tab's page index. The cache flag is ignored.
 */
package com.lannolin.activity.picturereport;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.adapter.NewsPictureAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// Replaces the list of the given tab with a freshly loaded page and sets a new adapter.
class PicReportFragmentReplaceCallback
  implements BaseFragment.FragmentDataCallback<HashMap<String, Object>>
{
  final PicReportFragment fragment;
  /**
   * 0 to 4 select the first to fifth tab; other values leave every field unchanged.
   */
  private final int tabIndex;

  PicReportFragmentReplaceCallback(PicReportFragment fragment, int tabIndex)
  {
    this.fragment = fragment;
    this.tabIndex = tabIndex;
  }

  @Override
  public void onResult(HashMap<String, Object> result, boolean cache)
  {
    // Both "list" and an Integer "count" must be present; without them addAll or the unboxing of
    // the total throws.
    ArrayList newsList = (ArrayList)result.get("list");
    switch (this.tabIndex)
    {
    default:
      return;
    case 0:
      this.fragment.firstTotalCount = (Integer)result.get("count");
      // The list is emptied in place, so no earlier rows survive the refresh; with 30 rows held
      // and a 10-row result, 10 rows remain.
      this.fragment.firstNewsList.clear();
      this.fragment.firstNewsList.addAll(newsList);
      if (this.fragment.firstListView.getFooterViewsCount() > 0)
        this.fragment.firstListView.removeFooterView(this.fragment.footerView);
      // Example: with a total of 12 and 10 rows returned, 10 < 12 puts the footer back; with all
      // 12 rows returned it is left off.
      if (this.fragment.firstNewsList.size() < this.fragment.firstTotalCount)
        this.fragment.firstListView.addFooterView(this.fragment.footerView);
      // Unlike the append path, a new adapter is built every time, so the ListView rebinds from
      // scratch instead of relying on notifyDataSetChanged.
      this.fragment.firstAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.firstNewsList, this.fragment.firstListView);
      this.fragment.firstListView.setAdapter(this.fragment.firstAdapter);
      // The page index is advanced from its current value; this callback never sets it back to a
      // first page.
      this.fragment.firstPageIndex++;
      return;
    case 1:
      this.fragment.secondTotalCount = (Integer)result.get("count");
      this.fragment.secondNewsList.clear();

      this.fragment.secondNewsList.addAll(newsList);
      if (this.fragment.secondListView.getFooterViewsCount() > 0)
        this.fragment.secondListView.removeFooterView(this.fragment.footerView);
      if (this.fragment.secondNewsList.size() < this.fragment.secondTotalCount)
        this.fragment.secondListView.addFooterView(this.fragment.footerView);
      this.fragment.secondAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.secondNewsList, this.fragment.secondListView);
      this.fragment.secondListView.setAdapter(this.fragment.secondAdapter);
      this.fragment.secondPageIndex++;
      return;
    case 2:
      this.fragment.thirdTotalCount = (Integer)result.get("count");
      this.fragment.thirdNewsList.clear();
      this.fragment.thirdNewsList.addAll(newsList);
      System.out.println("start---" + this.fragment.thirdListView.getFooterViewsCount());
      if (this.fragment.thirdListView.getFooterViewsCount() > 0)
      {
        this.fragment.thirdListView.removeFooterView(this.fragment.footerView);
      }
      if (this.fragment.thirdNewsList.size() < this.fragment.thirdTotalCount)
      {
        this.fragment.thirdListView.addFooterView(this.fragment.footerView);
      }
      
      this.fragment.thirdAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.thirdNewsList, this.fragment.thirdListView);
      this.fragment.thirdListView.setAdapter(this.fragment.thirdAdapter);
      this.fragment.thirdPageIndex++;
      return;
    case 3:
      this.fragment.fourthTotalCount = (Integer)result.get("count");
      this.fragment.fourthNewsList.clear();
      this.fragment.fourthNewsList.addAll(newsList);
      if (this.fragment.fourthListView.getFooterViewsCount() > 0)
        this.fragment.fourthListView.removeFooterView(this.fragment.footerView);
      if (this.fragment.fourthNewsList.size() < this.fragment.fourthTotalCount)
        this.fragment.fourthListView.addFooterView(this.fragment.footerView);
      this.fragment.fourthAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.fourthNewsList, this.fragment.fourthListView);
      this.fragment.fourthListView.setAdapter(this.fragment.fourthAdapter);
      this.fragment.fourthPageIndex++;
      return;
    case 4:
      // The fifth tab follows the same clear, refill, footer and adapter steps on its own fields.
      this.fragment.fifthTotalCount = (Integer)result.get("count");
      this.fragment.fifthNewsList.clear();
      this.fragment.fifthNewsList.addAll(newsList);
      if (this.fragment.fifthListView.getFooterViewsCount() > 0)
        this.fragment.fifthListView.removeFooterView(this.fragment.footerView);
      if (this.fragment.fifthNewsList.size() < this.fragment.fifthTotalCount)
        this.fragment.fifthListView.addFooterView(this.fragment.footerView);
      this.fragment.fifthAdapter = new NewsPictureAdapter(this.fragment.context, this.fragment.fifthNewsList, this.fragment.fifthListView);
      this.fragment.fifthListView.setAdapter(this.fragment.fifthAdapter);
      this.fragment.fifthPageIndex++;
      return;
    }
  }
}
