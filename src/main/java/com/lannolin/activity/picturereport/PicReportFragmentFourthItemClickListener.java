package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

class PicReportFragmentFourthItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportFragment fragment;

  PicReportFragmentFourthItemClickListener(PicReportFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The title comes from the row tag under R.string.votitle; rows without it, such as the
    // load-more footer, are ignored.
    Object titleTag = view.getTag(R.string.votitle);
    if (titleTag == null) {
      return;
    }
    String title = titleTag.toString();
    // position indexes fourthNewsList directly, so this list and the shown rows must stay in the
    // same order.
    NewsPictureVo newsPictureVo = this.fragment.fourthNewsList.get(position);
    this.fragment.openNewsDetail("队伍建设", newsPictureVo.getHtmlUrl(), title);
  }
}
