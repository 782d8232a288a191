/*
 * Confirm handler for the logout dialog: it writes the logged-out values through the fragment's
 * preferences editor, then has the fragment redraw its login row.
 */
package com.lannolin.activity.usermanager;

import android.content.DialogInterface;

/** 退出登录：与首页的退出相同，忘记当前用户 */
class FragmentLogoutListener implements DialogInterface.OnClickListener {
	final UserManagerFragment fragment;

	FragmentLogoutListener(final UserManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.editor.putString("curusername", "none");
		fragment.editor.putString("islogin", "never");
		fragment.editor.putString("curaccount", "匿名用户");
		fragment.editor.apply();
		// After apply() the preferences read back "never" for islogin, so the row now shows 未登录
		// and 登录.
		fragment.showLoginState();
	}
}
