/*
 * Opens the detail view for a tapped row of the fifth tab, passing a fixed section title, the
 * item's HTML URL and the title stored on the row view.
 */
package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

class PicReportFragmentFifthItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportFragment fragment;

  PicReportFragmentFifthItemClickListener(PicReportFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // A row without a tag under R.string.votitle, such as the load-more footer, is ignored here.
    Object titleTag = view.getTag(R.string.votitle);
    // Positions past the list, such as the footer at index size(), are skipped as well.
    if (titleTag == null || position >= this.fragment.fifthNewsList.size()) {
      return;
    }
    String title = titleTag.toString();
    NewsPictureVo newsPictureVo = this.fragment.fifthNewsList.get(position);
    this.fragment.openNewsDetail("红盾风采", newsPictureVo.getHtmlUrl(), title);
  }
}
