/*
 * Opens the HTML page of a tapped fifth-tab item in PicReportItemActivity under a fixed section
 * title.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.vo.NewsPictureVo;

class PicReportItemFifthClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportItemActivity activity;

  PicReportItemFifthClickListener(PicReportItemActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Taps at or past the list size, such as the footer row, are ignored; with 10 items, position
    // 10 returns.
    if (position >= this.activity.fifthNewsList.size()) return;
    NewsPictureVo newsPictureVo = this.activity.fifthNewsList.get(position);
    this.activity.openHtmlPage("红盾风采", newsPictureVo.getHtmlUrl());
  }
}
