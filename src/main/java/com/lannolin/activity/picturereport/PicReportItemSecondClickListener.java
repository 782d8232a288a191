/*
 * Opens the HTML page of a tapped second-tab item in PicReportItemActivity under a fixed section
 * title.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsPictureVo;

class PicReportItemSecondClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportItemActivity activity;

  PicReportItemSecondClickListener(PicReportItemActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Taps at or past the list size, such as the footer row, are ignored; with 10 items, position
    // 10 returns.
    if (position >= this.activity.secondNewsList.size()) return;
    NewsPictureVo newsPictureVo = this.activity.secondNewsList.get(position);
    this.activity.openHtmlPage("监管执法", newsPictureVo.getHtmlUrl());
  }
}
