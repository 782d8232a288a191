/*
 * Carries out on the handler's thread the UI updates that the loaders request. Message 0 shows a
 * no-data toast, 1 shows itemList as suggestions, 2 highlights areas from AppUtils.extras, and 3
 * shows or hides the header image.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

import java.util.Iterator;

class SelectTwoHandler extends Handler {
	final Select_Two_Activity activity;

	SelectTwoHandler(Select_Two_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			AppUtils.showShortToast(activity.getActivity(), "无数据");
			break;
		case 1:
			TipAdapter adapter = new TipAdapter(activity.getActivity(),
					activity.itemList);
			activity.tipList.setAdapter(adapter);
			activity.tipList.setVisibility(View.VISIBLE);
			break;
		case 2:
			try {
				Iterator<String> ite = AppUtils.extras.keys();
				while (ite.hasNext()) {
					String key = ite.next();
					if (AppUtils.extras.getString(key).equals("1")) {
						// Each key whose value is "1" is read as an area number. A key that is not
						// an integer throws and ends the loop, so later keys are not checked.
						activity.highlightArea(Integer.valueOf(key));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			// JSONObject.length counts keys, so an empty settings object hides the header image.
			if (AppUtils.settings.length() > 0) {
				activity.headerImage.setVisibility(View.VISIBLE);
			} else {
				activity.headerImage.setVisibility(View.INVISIBLE);
			}
			break;
		}
	}
}
