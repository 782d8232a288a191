/*
 * Handles the result-list replies on the UI thread and always dismisses the loading dialog first.
 * Message 0 builds a new adapter for the first page and records the keyword in the search history.
 * Message 2 appends another page to the existing adapter. Messages 1 and 99 show a toast and close
 * the screen.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

class RsListHandler extends Handler {

	final RsListActivity activity;

	RsListHandler(RsListActivity activity) {

		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		activity.loadingDialog.dismiss();

		if (msg.what == 0) {

			// Only a page with exactly 50 rows makes the footer visible, so the user can ask for
			// more.
			if (activity.items.length() == 50) {

				activity.findViewById(R.id.foots).setVisibility(View.VISIBLE);

			}

			// History holds at most five keywords. With five stored, the oldest is dropped and the
			// new one brings the count back to five. The drop happens even when the keyword is
			// already stored, which leaves four.
			if (AppUtils.lines.size() > 4) {

				AppUtils.lines.remove(0);

			}

			if (!AppUtils.lines.contains(activity.value)) {

				AppUtils.lines.add(activity.value);

				AppUtils.saveLinesToFile(activity.areaCode);

			}

			activity.listView.setVisibility(View.INVISIBLE);

			activity.adapter = new EnterpriseListAdapter(activity,
					activity.items);

			activity.listView.setAdapter(activity.adapter);

			activity.listView.setVisibility(View.VISIBLE);
		}

		if (msg.what == 1) {

			AppUtils.showShortToast(activity, "无数据");
			activity.finish();

		}
		if (msg.what == 99) {
			AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
			activity.finish();
		}

		if (msg.what == 2) {

			if (activity.items.length() == 50) {

				activity.findViewById(R.id.foots).setVisibility(View.VISIBLE);

			}

			activity.listView.setVisibility(View.INVISIBLE);

			// Message 2 depends on message 0 having already created the adapter.
			activity.adapter.addItems(activity.items);

			activity.listView.setVisibility(View.VISIBLE);
		}

	}

}
