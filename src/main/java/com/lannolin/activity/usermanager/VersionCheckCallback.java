/*
 * Activity version of the update check. It stores the reported version and URL on
 * UserManagerActivity, then either toasts that there is no update or shows an upgrade prompt with
 * confirm and cancel listeners.
 */
package com.lannolin.activity.usermanager;

import android.app.AlertDialog;
import android.widget.Toast;

import com.lannolin.activity.main.BaseActivity;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.VersionVo;

class VersionCheckCallback implements BaseActivity.ActivityDataCallback<VersionVo> {
	final UserManagerActivity activity;

	VersionCheckCallback(final UserManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(VersionVo result, boolean fromCache) {
		// Stored first because UpdatePositiveListener reads activity.updateUrl later, when the
		// user confirms.
		activity.latestVersion = result.getVersion();
		activity.updateUrl = result.getUrl();
		// The argument order is latest, then current. Only a true result shows the dialog.
		if (!AppUtils.isNewerVersion(activity.latestVersion, activity.currentVersion)) {
			Toast.makeText(activity.context, "没有更新", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
			builder.setTitle("提示信息");
			builder.setMessage("国家工商总局手机客户端已有新版本，建议升级！");
			builder.setPositiveButton("确定", new UpdatePositiveListener(this));
			builder.setNegativeButton("取消", new UpdateNegativeListener(this));
			builder.create().show();
		}
	}
}
