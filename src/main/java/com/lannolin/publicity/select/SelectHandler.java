/*
 * Handles the select screen's messages on the UI thread. Messages 11, 33 and 55 carry a record
 * total for the abn, law and check tabs. A positive total resets that tab to page 1 and starts its
 * paged query, passing 1, 3 or 5: these are the codes whose cases fill that tab's list from the
 * matching AppUtils records. Message 6 shows the name suggestions, and messages 0, 2 and 99 hide
 * the loading view and show a toast.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

class SelectHandler extends Handler {

	final SelectActivity activity;

	SelectHandler(SelectActivity activity) {

		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 0:

			activity.hideLoading();

			AppUtils.showShortToast(activity, "无数据");
			break;

		case 1:

			activity.hideLoading();

			// Each list case builds a new adapter over the shared record list instead of updating
			// the old one.
			activity.abnAdapter = new RecordAdapter(activity, AppUtils.abnRecords,
					"abn");

			activity.abnListView.setAdapter(activity.abnAdapter);
			break;

		case 2:

			activity.hideLoading();

			AppUtils.showShortToast(activity, "请求异常,请重试");
			break;

		case 3:

			activity.hideLoading();

			activity.lawAdapter = new RecordAdapter(activity,
					AppUtils.lawRecords, "law");

			activity.lawListView.setAdapter(activity.lawAdapter);
			break;

		case 5:
			activity.hideLoading();

			activity.checkAdapter = new RecordAdapter(activity,
					AppUtils.checkRecords, "check");

			activity.checkListView.setAdapter(activity.checkAdapter);

			break;

		case 6:

			activity.hideLoading();

			// The suggestions were filled by AutoNameQueryTask just before it sent this message.
			TipAdapter tipAdapter = new TipAdapter(activity,
					activity.suggestions);

			activity.tipListView.setAdapter(tipAdapter);

			activity.tipListView.setVisibility(View.VISIBLE);

			break;

		case 11:

			// The loading view is hidden here only if no page query starts; otherwise the page
			// case hides it when its reply arrives.
			if (Integer.valueOf(msg.obj.toString()) > 0) {

				activity.abnPage = 1;
				activity.tabController.startPagedQuery(activity.areaCode,
						activity.abnInput.getText().toString(),
						activity.abnPage, 1,
						activity.handler, "QueryAbn");

				activity.abnListView.setVisibility(View.VISIBLE);

			} else {

				activity.hideLoading();

				activity.abnListView.setVisibility(View.GONE);
			}

			// The page label always starts at 1, because a new total sends the tab back to its
			// first page.
			activity.abnPages = AppUtils.computePage(msg.obj.toString(), 20);

			activity.abnCountView.setText("共 " + msg.obj.toString() + " 条");

			activity.abnPageView.setText("1/" + activity.abnPages);

			break;
		case 33:
			// Only the law total goes through stripPunctuation, with an empty result counted as 0.
			// The abn and check totals are parsed as they arrive.
			String total = AppUtils.stripPunctuation(msg.obj.toString());

			if (Integer.valueOf(total.equals("") ? "0" : total) > 0) {

				activity.lawPage = 1;
				activity.tabController.startPagedQuery(activity.areaCode,
						activity.lawInput.getText().toString(),
						activity.lawPage, 3,
						activity.handler, "QueryLaw");

				activity.lawListView.setVisibility(View.VISIBLE);

			} else {
				activity.lawListView.setVisibility(View.GONE);
				activity.hideLoading();
			}

			activity.lawPages = AppUtils
					.computePage(total.equals("") ? "0" : total, 20);

			activity.lawCountView.setText("共 " + (total.equals("") ? "0" : total)
					+ " 条");

			activity.lawPageView.setText("1/" + activity.lawPages);

			break;

		case 55:

			if (Integer.valueOf(msg.obj.toString()) > 0) {

				activity.checkPage = 1;
				activity.tabController.startPagedQuery(activity.areaCode,
						activity.checkInput.getText().toString(),
						activity.checkPage, 5, activity.handler, "QueryCheck");

				activity.checkListView.setVisibility(View.VISIBLE);

			} else {
				activity.checkListView.setVisibility(View.GONE);
				activity.hideLoading();
			}

			activity.checkPages = AppUtils.computePage(msg.obj.toString(), 20);

			activity.checkCountView.setText("共 " + msg.obj.toString() + " 条");

			activity.checkPageView.setText("1/" + activity.checkPages);

			break;
		case 99:
			activity.hideLoading();
			AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
			break;

		// Codes not listed here are ignored.
		default:

			break;

		}

	}

}
