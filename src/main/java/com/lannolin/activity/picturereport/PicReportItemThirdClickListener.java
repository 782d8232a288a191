/*
 * Opens the HTML page of a tapped third-tab item in PicReportItemActivity under a fixed section
 * title.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsPictureVo;

class PicReportItemThirdClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportItemActivity activity;

  PicReportItemThirdClickListener(PicReportItemActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Taps at or past the list size, such as the footer row, are ignored; with 5 items, position 5
    // returns.
    if (position >= this.activity.thirdNewsList.size()) return;
    NewsPictureVo newsPictureVo = this.activity.thirdNewsList.get(position);
    this.activity.openHtmlPage("和谐服务", newsPictureVo.getHtmlUrl());
  }
}
