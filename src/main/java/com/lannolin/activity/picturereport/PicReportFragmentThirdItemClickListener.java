/*
 * Opens the detail view for a tapped row of the third tab, with a fixed section title, the item's
 * HTML URL and the row's tagged title.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

class PicReportFragmentThirdItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportFragment fragment;

  PicReportFragmentThirdItemClickListener(PicReportFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // A row without a tag under R.string.votitle, such as the load-more footer, is ignored.
    Object tag = view.getTag(R.string.votitle);
    if (tag == null)
    {
      return;
    }
    String title = tag.toString();
    // The click position is used directly as the index into thirdNewsList.
    NewsPictureVo newsPictureVo = this.fragment.thirdNewsList.get(position);
    this.fragment.openNewsDetail("和谐服务", newsPictureVo.getHtmlUrl(), title);
  }
}
