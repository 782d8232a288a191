/*
 * Reacts to two message codes for a Bas_ProvinceActivity. Code 0 walks the keys of AppUtils.extras
 * and highlights each region whose value is "1". Code 1 shows logoImage when AppUtils.settings is
 * non-empty and hides it otherwise.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lannolin.publicity.until.AppUtils;

import java.util.Iterator;

class ProvinceMessageHandler extends Handler {
	final Bas_ProvinceActivity activity;

	ProvinceMessageHandler(Bas_ProvinceActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0)
			try {
				Iterator<String> keys = AppUtils.extras.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					// The key is parsed as an integer region code, for example "320000". Any
					// exception is caught below and ends the loop, so the remaining keys are
					// skipped.
					if (AppUtils.extras.getString(key).equals("1"))
						Bas_ProvinceActivity.highlightRegionOf(activity, Integer.valueOf(key));
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		if (msg.what == 1){
			if (AppUtils.settings.length()>0)
				activity.logoImage.setVisibility(View.VISIBLE);
			else
				activity.logoImage.setVisibility(View.INVISIBLE);
		}
	}
}
