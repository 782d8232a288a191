/*
 * Opens the HTML page of a tapped first-tab item in PicReportItemActivity under a fixed section
 * title.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsPictureVo;

class PicReportItemFirstClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportItemActivity activity;

  PicReportItemFirstClickListener(PicReportItemActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Taps at or past the list size, such as the footer row, are ignored; with 8 items, position 8
    // returns.
    if (position >= this.activity.firstNewsList.size()) return;
    NewsPictureVo newsPictureVo = this.activity.firstNewsList.get(position);
    this.activity.openHtmlPage("重要活动", newsPictureVo.getHtmlUrl());
  }
}
