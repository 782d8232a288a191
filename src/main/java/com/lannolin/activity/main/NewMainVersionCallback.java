/*
 * Handles a version lookup result by storing the latest version and download URL on the main
 * activity. It shows an update prompt with download and cancel buttons only if
 * AppUtils.isNewerVersion returns true for the latest version against the current one.
 */
package com.lannolin.activity.main;

import android.app.AlertDialog;

import com.lannolin.util.AppUtils;
import com.lannolin.vo.VersionVo;

class NewMainVersionCallback implements BaseActivity.ActivityDataCallback<VersionVo> {

    final NewMainActivity activity;

    NewMainVersionCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(VersionVo v, boolean cache) {
        // These fields are set before the comparison, so the update listener can read the URL when
        // it is clicked.
        activity.latestVersion = v.getVersion();
        activity.downloadUrl = v.getUrl();
        if (AppUtils.isNewerVersion(activity.latestVersion, activity.currentVersion)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity.context);
            alert.setTitle("提示信息");
            alert.setMessage("示例机构手机客户端已有新版本，建议升级！");

            alert.setPositiveButton("确定", new NewMainUpdateListener(this));
            alert.setNegativeButton("取消", new NewMainUpdateCancelListener(this));
            alert.create().show();
        }
    }
}
