/*
 * Fragment counterpart of BaseActivity. onCreateView stores the host activity, the context and the
 * support FragmentManager, runs initLayout, findViews, setListeners and loadData, and returns
 * rootView. requestData reuses BaseActivity's static fetch and network dialog. It keeps its own
 * failed-request queue, which retry resends through BaseActivity.resend.
 */
package com.lannolin.activity.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.util.HttpUtils;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有Fragment的基类：依次调用布局、控件、监听、数据四个步骤，并在后台线程请求数据
 */
public abstract class BaseFragment extends Fragment {
	public Context context;
	public Activity activity;
	public FragmentManager fragmentManager;
	protected View rootView;
	private Dialog loadingDialog;
	/** 失败的请求，重试时重新发送 */
	private final List<Runnable> failedRequests = new ArrayList<Runnable>();

	public interface FragmentDataCallback<T> {
		void onResult(T result, boolean cache);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		context = activity;
		fragmentManager = getActivity().getSupportFragmentManager();
		// initLayout must assign rootView, because onCreateView returns it as the fragment's view.
		initLayout(inflater);
		findViews();
		setListeners();
		loadData();
		return rootView;
	}

	protected abstract void initLayout(LayoutInflater inflater);

	protected abstract void findViews();

	protected abstract void setListeners();

	protected abstract void loadData();

	/** 显示带提示文字的加载对话框，直到hideLoading */
	protected void showLoading(String message) {
		if (loadingDialog == null) {
			loadingDialog = new Dialog(activity);
			loadingDialog.setContentView(R.layout.custom_progress_dialog);
		}
		((TextView) loadingDialog.findViewById(R.id.progress_dialog_content)).setText(message);
		loadingDialog.show();
	}

	protected void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 后台线程请求并解析，结果在主线程交给回调；无网络或请求失败时弹出网络错误对话框
	 */
	protected <T> void requestData(final RequestVo vo, final FragmentDataCallback<T> callback) {
		// The network check and the dialogs use activity, which onCreateView sets, so requestData
		// should only run after onCreateView.
		if (!HttpUtils.isNetworkAvailable(activity)) {
			BaseActivity.showNetworkDialog(activity, "没有可用的网络，请检查网络设置", "网络设置",
					new FragmentWirelessSettingsListener(this), new FragmentDialogIgnoreListener(this));
			return;
		}
		BaseActivity.fetch(vo, new BaseActivity.ActivityDataCallback<Object>() {
			@SuppressWarnings("unchecked")
			@Override
			public void onResult(Object result, boolean cache) {
				// Results that arrive after the fragment is no longer added are dropped, without
				// queuing a retry.
				if (!isAdded()) {
					return;
				}
				if (result != null) {
					callback.onResult((T) result, cache);
					return;
				}
				failedRequests.add(new Runnable() {
					@Override
					public void run() {
						requestData(vo, callback);
					}
				});
				// As in BaseActivity, only the failure that finds the queue empty shows the
				// dialog; later failures just join the queue until retry clears it.
				if (failedRequests.size() == 1) {
					BaseActivity.showNetworkDialog(activity, "网络连接失败，请稍后重试", "重试",
							new FragmentRetryListener(BaseFragment.this), new FragmentDialogIgnoreListener(BaseFragment.this));
				}
			}
		});
	}

	/** 重新发送所有失败的请求 */
	void retry() {
		BaseActivity.resend(failedRequests);
	}
}
