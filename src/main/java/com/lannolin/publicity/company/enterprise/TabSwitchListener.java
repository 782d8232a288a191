/*
 * Switches between six panels of the enterprise detail screen. bindViews stores the panels and
 * their tab labels and registers this listener on every label. onClick hides all panels and resets
 * all labels, then highlights the clicked label and shows its panel. The class also holds the
 * Context that BasicInfoQueryTask uses, and loadBasicInfo starts that task. bindViews must run
 * before any click or load, because every field starts null.
 */
package com.lannolin.publicity.company.enterprise;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;

/**
 * 企业详情页面Tab切换监听器
 */
public class TabSwitchListener implements View.OnClickListener {
  /**
   * Panels and labels pair by number (label N with panel N), and there is no 4.
   */
  private View tabPanel1;
  private View tabPanel2;
  private View tabPanel3;
  private View tabPanel5;
  private View tabPanel6;
  private View tabPanel7;
  private TextView tabText1;
  private TextView tabText2;
  private TextView tabText3;
  private TextView tabText5;
  private TextView tabText6;
  private TextView tabText7;
  
  private Resources resources;
  /**
   * Package-private so BasicInfoQueryTask can pass it to AppUtils.fetchData.
   */
  Context context;

  /**
   * Calling this again rebinds every field and registers the listener on the new labels. A null
   * label throws at its setOnClickListener call.
   */
  public void bindViews(View tabPanel1, 
      View tabPanel2, 
      View tabPanel3,
      View tabPanel5, 
      View tabPanel6, 
      View tabPanel7,
      TextView tabText1, 
      TextView tabText2, 
      TextView tabText3, 
      TextView tabText5, 
      TextView tabText6, 
      TextView tabText7,
      Resources resourceRef,
      Context viewContext) {
    this.tabPanel1 = tabPanel1;
    this.tabPanel2 = tabPanel2;
    this.tabPanel3 = tabPanel3;
    this.tabPanel5 = tabPanel5;
    this.tabPanel6 = tabPanel6;
    this.tabPanel7 = tabPanel7;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabText5 = tabText5;
    this.tabText6 = tabText6;
    this.tabText7 = tabText7;
    
    this.tabText1.setOnClickListener(this);
    this.tabText2.setOnClickListener(this);
    this.tabText3.setOnClickListener(this);
    this.tabText5.setOnClickListener(this);
    this.tabText6.setOnClickListener(this);
    this.tabText7.setOnClickListener(this);
    
    this.resources = resourceRef;
    this.context = viewContext;
  }
  
  @Override
  public void onClick(View view) {
    // Both color lists are looked up again on every click.
    ColorStateList selectedTextColor = resources.getColorStateList(R.color.white);
    ColorStateList normalTextColor = resources.getColorStateList(R.color.gs_black);
    
    // 隐藏所有面板并重置文本颜色
    tabPanel1.setVisibility(View.GONE);
    tabPanel2.setVisibility(View.GONE);
    tabPanel3.setVisibility(View.GONE);
    tabPanel5.setVisibility(View.GONE);
    tabPanel6.setVisibility(View.GONE);
    tabPanel7.setVisibility(View.GONE);
    tabText1.setTextColor(normalTextColor);
    tabText2.setTextColor(normalTextColor);
    tabText3.setTextColor(normalTextColor);
    tabText5.setTextColor(normalTextColor);
    tabText6.setTextColor(normalTextColor);
    tabText7.setTextColor(normalTextColor);
    
    // One Drawable is fetched per click and given only to the selected label; every other label's
    // background is cleared to null.
    Drawable highlightBackground = resources.getDrawable(R.drawable.textture);
    tabText1.setBackgroundDrawable(null);
    tabText2.setBackgroundDrawable(null);
    tabText3.setBackgroundDrawable(null);
    tabText5.setBackgroundDrawable(null);
    tabText6.setBackgroundDrawable(null);
    tabText7.setBackgroundDrawable(null);
    
    // 根据点击的Tab显示对应面板
    switch (view.getId()) {
      // For example, a click on qygsText1 turns tabText1 white with the highlight background and
      // shows only tabPanel1.
      case R.id.qygsText1:
        tabText1.setTextColor(selectedTextColor);
        tabText1.setBackgroundDrawable(highlightBackground);
        tabPanel1.setVisibility(View.VISIBLE);
        break;
      case R.id.qygsText6:
        tabText6.setTextColor(selectedTextColor);
        tabText6.setBackgroundDrawable(highlightBackground);
        tabPanel6.setVisibility(View.VISIBLE);
        break;
      case R.id.qygsText7:
        tabText7.setTextColor(selectedTextColor);
        tabText7.setBackgroundDrawable(highlightBackground);
        tabPanel7.setVisibility(View.VISIBLE);
        break;
      case R.id.qygsText5:
        tabText5.setTextColor(selectedTextColor);
        tabText5.setBackgroundDrawable(highlightBackground);
        tabPanel5.setVisibility(View.VISIBLE);
        break;
      case R.id.qygsText2:
        tabText2.setTextColor(selectedTextColor);
        tabText2.setBackgroundDrawable(highlightBackground);
        tabPanel2.setVisibility(View.VISIBLE);
        break;
      case R.id.qygsText3:
        tabText3.setTextColor(selectedTextColor);
        tabText3.setBackgroundDrawable(highlightBackground);
        tabPanel3.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * 在后台线程加载企业信息，结果通过handler通知
   */
  public void loadBasicInfo(String entNo, String entId, String areaCode, Handler handler) {
    // Starts a new thread on every call with no cancellation. The handler receives 2 on success, 3
    // on a server error code or a parse failure, and 99 when throttled.
    Thread queryThread = new Thread(new BasicInfoQueryTask(this, areaCode, entId, entNo, handler));
    // The thread is not kept, so nothing can wait on it or stop it later.
    queryThread.start();
  }
}
