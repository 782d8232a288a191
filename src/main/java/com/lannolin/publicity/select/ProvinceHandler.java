/*
 * Handles province screen messages on the UI thread. Message 0 arrives after SiteQueryTask fills
 * AppUtils.extras and highlights each area whose value is "1". Message 1 arrives after
 * AttentionQueryTask fills AppUtils.settings; it shows the logo if settings has entries and hides
 * it otherwise.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Iterator;

import com.lannolin.publicity.until.AppUtils;

class ProvinceHandler extends Handler {

	final ProvinceActivity activity;

	ProvinceHandler(ProvinceActivity activity) {

		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 0) {

			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = AppUtils.extras.keys();

				while (iterator.hasNext()) {

					String key = iterator.next();

					if (AppUtils.extras.getString(key).equals("1")) {

						// Keys are parsed as integers, e.g. key "12" with value "1" calls
						// highlightArea(12). A key that is not a number throws, and the catch ends
						// the loop.
						activity.highlightArea(Integer.valueOf(key));

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (msg.what == 1) {

			if (AppUtils.settings.length() > 0) {

				activity.logoView.setVisibility(View.VISIBLE);

			} else {

				activity.logoView.setVisibility(View.INVISIBLE);

			}

		}

	}

}
