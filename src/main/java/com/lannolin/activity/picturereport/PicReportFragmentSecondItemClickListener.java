package com.lannolin.activity.picturereport;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.vo.NewsPictureVo;

class PicReportFragmentSecondItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PicReportFragment fragment;

  PicReportFragmentSecondItemClickListener(PicReportFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The title is read from the row tag stored under R.string.votitle; rows without that tag,
    // such as the load-more footer, are ignored here.
    Object titleTag = view.getTag(R.string.votitle);
    if (titleTag == null)
    {
      return;
    }
    String title = titleTag.toString();
    // position indexes secondNewsList directly, so that list must hold the rows in the order
    // shown.
    NewsPictureVo newsPictureVo = this.fragment.secondNewsList.get(position);
    this.fragment.openNewsDetail("监管执法", newsPictureVo.getHtmlUrl(), title);
  }
}
