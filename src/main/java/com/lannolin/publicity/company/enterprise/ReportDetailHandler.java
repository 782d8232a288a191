/*
 * Fills the annual-report screen of EnterperiseRerportDeteal from activity.detailObject when
 * message 0 arrives, and shows toasts for 1 (data error) and 99 (throttled). reportType chooses
 * the fields. "17" shows NAME and FUNDAM and the loan and subsidy figures in place of the address,
 * postal code, status and other asset totals. "1" and "10" add the contribution and equity-change
 * sections, and "16" hides part of the production row. Each list section shows only its first
 * element.
 */
package com.lannolin.publicity.company.enterprise;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class ReportDetailHandler extends Handler {
  final EnterperiseRerportDeteal activity;

  ReportDetailHandler(EnterperiseRerportDeteal activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // The dialog is closed only if it is showing, so a message that arrives after it was dismissed
    // does no harm.
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }

    switch (msg.what) {
      case 0: {
        try {
          // getJSONObject throws when BASEINFO is absent; the catch below then skips the whole
          // fill.
          JSONObject baseInfo = activity.detailObject.getJSONObject("BASEINFO");
          
          ((TextView) activity.findViewById(R.id.textView11)).setText(
              AppUtils.getJsonString(baseInfo, "REGNO"));
          ((TextView) activity.findViewById(R.id.textView13)).setText(
              AppUtils.getJsonString(baseInfo, "ENTNAME"));
          ((TextView) activity.findViewById(R.id.textView15)).setText(
              AppUtils.getJsonString(baseInfo, "TEL"));
          ((TextView) activity.findViewById(R.id.textView21)).setText(
              AppUtils.getJsonString(baseInfo, "EMAIL"));
          ((TextView) activity.findViewById(R.id.textView25)).setText(
              AppUtils.getJsonString(baseInfo, "EMPNUM"));
          
          // reportType is dereferenced with equals, so it must be set before message 0 arrives.
          // For example, with "10" the address, postal code and status fields are filled here,
          // then the contribution and equity sections below, and later the full asset totals.
          if (activity.reportType.equals("17")) {
            ((TextView) activity.findViewById(R.id.relat902)).setText(
                AppUtils.getJsonString(baseInfo, "NAME"));
            ((TextView) activity.findViewById(R.id.relat904)).setText(
                AppUtils.getJsonString(baseInfo, "FUNDAM"));
          } else {
            ((TextView) activity.findViewById(R.id.textView17)).setText(
                AppUtils.getJsonString(baseInfo, "ADDR"));
            ((TextView) activity.findViewById(R.id.textView19)).setText(
                AppUtils.getJsonString(baseInfo, "POSTALCODE"));
            ((TextView) activity.findViewById(R.id.textView23)).setText(
                AppUtils.getJsonString(baseInfo, "BUSST"));
          }

          // 股东出资及股权变更
          if (activity.reportType.equals("1") || activity.reportType.equals("10")) {
            // The list is kept on the activity in payInfoList, but this screen shows only index 0.
            activity.payInfoList = AppUtils.getJsonArray(activity.detailObject, "PAYINFO");
            // An empty array leaves these fields at whatever they held before.
            if (activity.payInfoList.length() > 0) {
              ((TextView) activity.findViewById(R.id.dsrtext1)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "INV"));
              ((TextView) activity.findViewById(R.id.dsrtext2)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "LISUBCONAM"));
              ((TextView) activity.findViewById(R.id.dsrtext3)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "CONDATE"));
              ((TextView) activity.findViewById(R.id.dsrtext4)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "CONFORM"));
              ((TextView) activity.findViewById(R.id.dsrtext5)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "LIACCONAM"));
              ((TextView) activity.findViewById(R.id.dsrtext50)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "LIACCONDATE"));
              ((TextView) activity.findViewById(R.id.dsrtext51)).setText(
                  AppUtils.getJsonString(activity.payInfoList.getJSONObject(0), "LIACCONFORM"));
            }
            
            // Same first-element rule as PAYINFO: only entry 0 of equipChangeList is displayed.
            activity.equipChangeList = AppUtils.getJsonArray(activity.detailObject, "EQUCHGINFO");
            if (activity.equipChangeList.length() > 0) {
              ((TextView) activity.findViewById(R.id.qygq2)).setText(
                  AppUtils.getJsonString(activity.equipChangeList.getJSONObject(0), "INV"));
              ((TextView) activity.findViewById(R.id.qygq4)).setText(
                  AppUtils.getJsonString(activity.equipChangeList.getJSONObject(0), "TRANSAMPR"));
              ((TextView) activity.findViewById(R.id.qygq6)).setText(
                  AppUtils.getJsonString(activity.equipChangeList.getJSONObject(0), "ALTTRANSAMPR"));
              ((TextView) activity.findViewById(R.id.qygq8)).setText(
                  AppUtils.getJsonString(activity.equipChangeList.getJSONObject(0), "ALTDATE"));
            }
          }

          // 网站信息
          activity.webList = activity.detailObject.getJSONArray("WEBINFO");
          // WEBINFO is read with getJSONArray, which throws when the key is absent. That skips
          // every later section, leaving the fields already filled in place.
          if (activity.webList.length() > 0) {
            ((TextView) activity.findViewById(R.id.web2)).setText(
                AppUtils.getJsonString(activity.webList.getJSONObject(0), "WEBTYPE"));
            ((TextView) activity.findViewById(R.id.web4)).setText(
                AppUtils.getJsonString(activity.webList.getJSONObject(0), "WEBSITNAME"));
            ((TextView) activity.findViewById(R.id.web6)).setText(
                AppUtils.getJsonString(activity.webList.getJSONObject(0), "DOMAIN"));
          }

          // 对外投资情况
          activity.investList = AppUtils.getJsonArray(activity.detailObject, "INVEINFO");
          // INVEINFO goes through AppUtils.getJsonArray, like PAYINFO, and length() is called on
          // the result straight away.
          if (activity.investList.length() > 0) {
            ((TextView) activity.findViewById(R.id.stz2)).setText(
                AppUtils.getJsonString(activity.investList.getJSONObject(0), "ENTNAME"));
            ((TextView) activity.findViewById(R.id.stz4)).setText(
                AppUtils.getJsonString(activity.investList.getJSONObject(0), "REGNO"));
          }

          // 资产状况
          JSONObject assetInfo = activity.detailObject.getJSONObject("ASSETINFO");
          
          ((TextView) activity.findViewById(R.id.zczkText15)).setText(
              AppUtils.getJsonString(assetInfo, "VENDINC"));
          ((TextView) activity.findViewById(R.id.zczkText21)).setText(
              AppUtils.getJsonString(assetInfo, "NETINC"));
          ((TextView) activity.findViewById(R.id.zczkText23)).setText(
              AppUtils.getJsonString(assetInfo, "RATGRO"));
          
          // The "17" branch mirrors the one in the base section: two asset fields are shown in
          // place of the five asset totals.
          if (activity.reportType.equals("17")) {
            ((TextView) activity.findViewById(R.id.jinongdk)).setText(
                AppUtils.getJsonString(assetInfo, "PRIYEALOAN"));
            ((TextView) activity.findViewById(R.id.fcmoneybz)).setText(
                AppUtils.getJsonString(assetInfo, "PRIYEASUB"));
          } else {
            ((TextView) activity.findViewById(R.id.zczkText11)).setText(
                AppUtils.getJsonString(assetInfo, "ASSGRO"));
            ((TextView) activity.findViewById(R.id.zczkText13)).setText(
                AppUtils.getJsonString(assetInfo, "LIAGRO"));
            ((TextView) activity.findViewById(R.id.zczkText17)).setText(
                AppUtils.getJsonString(assetInfo, "MAIBUSINC"));
            ((TextView) activity.findViewById(R.id.zczkText19)).setText(
                AppUtils.getJsonString(assetInfo, "PROGRO"));
            ((TextView) activity.findViewById(R.id.zczkText25)).setText(
                AppUtils.getJsonString(assetInfo, "TOTEQU"));
          }

          // 保证担保
          JSONArray guaInfo = activity.detailObject.getJSONArray("GUAINFO");
          // GUAINFO is also read with getJSONArray, so a reply missing it stops the fill before
          // the production section.
          if (guaInfo.length() > 0) {
            ((TextView) activity.findViewById(R.id.bzdbText11)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "MORE"));
            ((TextView) activity.findViewById(R.id.bzdbText13)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "MORTGAGOR"));
            ((TextView) activity.findViewById(R.id.bzdbText15)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "PRICLASECKIND"));
            ((TextView) activity.findViewById(R.id.bzdbText151)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "PRICLASECAM"));
            ((TextView) activity.findViewById(R.id.bzdbText17)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "PEFPERFORM"));
            ((TextView) activity.findViewById(R.id.bzdbText19)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "PEFPERTO"));
            ((TextView) activity.findViewById(R.id.bzdbText21)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "GUARANPERIOD"));
            ((TextView) activity.findViewById(R.id.bzdbText23)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "GATYPE"));
            ((TextView) activity.findViewById(R.id.bzdbText25)).setText(
                AppUtils.getJsonString(guaInfo.getJSONObject(0), "RAGE"));
          }

          // 生产经营情况
          ((TextView) activity.findViewById(R.id.nb_scjyqk2)).setText(
              AppUtils.getJsonString(assetInfo, "VENDINC"));
          ((TextView) activity.findViewById(R.id.nb_scjyqk4)).setText(
              AppUtils.getJsonString(assetInfo, "RATGRO"));
          ((TextView) activity.findViewById(R.id.nb_scjyqk6)).setText(
              AppUtils.getJsonString(assetInfo, "NETINC"));
          // For type "16" the row is hidden after being filled, and nothing here
          // makes it visible again on a later message.
          if (activity.reportType.equals("16")) {
            ((TextView) activity.findViewById(R.id.nb_scjyqk5)).setVisibility(View.GONE);
            ((TextView) activity.findViewById(R.id.nb_scjyqk6)).setVisibility(View.GONE);
          }
          
          // On success the switch ends here; the break after the catch is reached only when an
          // exception was caught.
          break;
        } catch (Exception e) {
          // Any Exception is caught here, including a failed TextView cast. Fields set before the
          // failure remain, and the user gets no message.
          e.printStackTrace();
        }
        break;
      }
      case 1:
        // Sent by ReportQueryTask for an unknown ERRCODE or an unparseable reply.
        AppUtils.showShortToast(activity, "年报数据错误");
        break;
      case 99:
        // Sent for ERRCODE "-99".
        AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
        break;
    }
  }
}
