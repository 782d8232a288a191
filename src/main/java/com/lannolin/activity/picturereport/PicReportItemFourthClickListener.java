/*
 * Opens the HTML page of a tapped fourth-tab item in PicReportItemActivity under a fixed section
 * title.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsPictureVo;

class PicReportItemFourthClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportItemActivity activity;

  PicReportItemFourthClickListener(PicReportItemActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Taps at or past the list size, such as the footer row, are ignored; with 20 items, position
    // 20 returns.
    if (position >= this.activity.fourthNewsList.size()) return;
    NewsPictureVo newsPictureVo = this.activity.fourthNewsList.get(position);
    this.activity.openHtmlPage("队伍建设", newsPictureVo.getHtmlUrl());
  }
}
