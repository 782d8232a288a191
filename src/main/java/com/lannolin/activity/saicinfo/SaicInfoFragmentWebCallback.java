/*
 * Loads a returned URL, after AppUtils.hostUrl, into the fragment's mainFunctionWebView for mode 1
 * or staffWebView for mode 4, and ignores other modes. Unlike SaicInfoActivityWebCallback, it
 * leaves the web view settings unchanged.
 */
package com.lannolin.activity.saicinfo;

import com.lannolin.activity.main.BaseFragment;
import com.lannolin.util.AppUtils;

class SaicInfoFragmentWebCallback implements BaseFragment.FragmentDataCallback<String> {
	private final int mode;
	final SaicInfoFragment fragment;
	
	SaicInfoFragmentWebCallback(SaicInfoFragment fragment, int mode) {
		this.fragment = fragment;
		this.mode = mode;
	}

	@Override
	public void onResult(String url, boolean isCachedData) {
		switch (mode) {
		case 1:
			fragment.mainFunctionWebView.loadUrl(AppUtils.hostUrl(url));
			break;
		case 4:
			fragment.staffWebView.loadUrl(AppUtils.hostUrl(url));
			break;
		default:
			break;
		}
	}
}
