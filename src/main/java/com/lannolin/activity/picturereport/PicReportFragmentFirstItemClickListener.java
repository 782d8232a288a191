package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

class PicReportFragmentFirstItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportFragment fragment;

  PicReportFragmentFirstItemClickListener(PicReportFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The row view must carry its title as a tag under R.string.votitle; rows without it, such as
    // the load-more footer, are ignored.
    Object titleTag = view.getTag(R.string.votitle);
    if (titleTag == null || position >= this.fragment.firstNewsList.size()) {
      return;
    }
    String title = titleTag.toString();
    // position indexes firstNewsList directly, so the list must keep the rows in the order the
    // adapter shows them.
    NewsPictureVo newsPictureVo = this.fragment.firstNewsList.get(position);
    this.fragment.openNewsDetail("重要活动", newsPictureVo.getHtmlUrl(), title);
  }
}
