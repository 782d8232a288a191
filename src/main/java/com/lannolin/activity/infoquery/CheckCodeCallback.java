/*
 * Handles the verification-code request issued by QueryApplyStatActivity. It toggles the
 * activity's loading indicator around the call, stores the "checkCode" value from the JSON reply
 * on the activity and shows it in codeText.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.widget.Toast;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class CheckCodeCallback extends AjaxCallBack<String> {
	final QueryApplyStatActivity activity;
	
	CheckCodeCallback(QueryApplyStatActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLoading(long count, long current) {
		
	}

	@Override
	public void onStart() {
		activity.showLoading();
		super.onStart();
	}

	@Override
	public void onSuccess(String json) {
		activity.hideLoading();
		
		try {
			JSONObject jsonObject = new JSONObject(json);
			
			activity.checkCode = jsonObject.getString("checkCode");
			
			activity.codeText.setText("验证码："+activity.checkCode);
			
		} catch (JSONException e) {
			e.printStackTrace();
			// A malformed reply nulls checkCode, so any code the user types fails the equals check
			// in QueryApplyStatActivity until a new code loads.
			activity.checkCode = null;
			activity.codeText.setText("");
			Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressLint("ShowToast")
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.hideLoading();
		Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
	}

}
