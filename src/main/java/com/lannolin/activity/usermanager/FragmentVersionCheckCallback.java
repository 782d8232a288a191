/*
 * Receives the latest version info for the user-manager fragment and stores its version and URL on
 * the fragment. It then either toasts that there is no update or shows an upgrade prompt wired to
 * the positive and negative listeners.
 */
package com.lannolin.activity.usermanager;

import android.app.AlertDialog;
import android.widget.Toast;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.util.AppUtils;
import com.lannolin.vo.VersionVo;

class FragmentVersionCheckCallback implements BaseFragment.FragmentDataCallback<VersionVo> {
	final UserManagerFragment fragment;

	FragmentVersionCheckCallback(final UserManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(VersionVo result, boolean fromCache) {
		// Both fields are stored before the comparison because FragmentUpdatePositiveListener
		// reads updateUrl later, when the user confirms.
		fragment.latestVersion = result.getVersion();
		fragment.updateUrl = result.getUrl();
		// isNewerVersion receives the latest version first, then the current one. A false result
		// means no upgrade is offered.
		if (!AppUtils.isNewerVersion(fragment.latestVersion, fragment.currentVersion)) {
			Toast.makeText(fragment.context, "没有更新", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
			builder.setTitle("提示信息");
			builder.setMessage("国家工商总局手机客户端已有新版本，建议升级！");
			builder.setPositiveButton("确定", new FragmentUpdatePositiveListener(this));
			builder.setNegativeButton("取消", new FragmentUpdateNegativeListener(this));
			builder.create().show();
		}
	}
}
