/*
 * Handles the reply to the application-status query sent by QueryApplyStatActivity. It shows the
 * activity's loading indicator on start and hides it when the call finishes. A successful reply is
 * parsed into an ApplyStat stored on the activity. The result then either produces a toast or
 * opens ApplyStatListActivity.
 */
package com.lannolin.activity.infoquery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lannolin.util.JsonUtils;
import com.lannolin.vo.ApplyStat;

import net.tsz.afinal.http.AjaxCallBack;

class ApplyStatCallback extends AjaxCallBack<String> {
	final QueryApplyStatActivity activity;

	ApplyStatCallback(QueryApplyStatActivity activity) {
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
	public void onSuccess(String strMsg) {
		super.onSuccess(strMsg);
		activity.hideLoading();
		if (strMsg != null) {
			activity.applyStat = JsonUtils.fromJson (strMsg, ApplyStat.class);
			// A count equal to the literal "error" is treated as an expired verification code. It
			// is checked before the list, so the list is not read in that case.
			if (activity.applyStat.count.equals("error")) {
				Toast.makeText(activity.context, "验证码已过期，请重新获取", Toast.LENGTH_SHORT).show();
			} else {
				// An empty list means nothing matched the entered number, so only a toast is
				// shown.
				if (activity.applyStat.list.size() == 0) {
					Toast.makeText(activity.context, "注册号或申请号不存在，请重新输入", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(activity.context,ApplyStatListActivity.class);
					// An object passed as an Intent extra must be Serializable or Parcelable, so
					// ApplyStat has to be one of them.
					intent.putExtra("apply_stat", activity.applyStat);
					activity.startActivity(intent);
				}
				
			}
		}
	}
	
	@SuppressLint("ShowToast")
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.hideLoading();
		Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
	}

	
}
