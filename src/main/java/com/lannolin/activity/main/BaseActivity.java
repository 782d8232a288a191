/*
 * Base for activities. onCreate registers the activity in the application's activityList, then
 * runs initLayout, findViews, setListeners and loadData in that order. requestData checks the
 * network, runs the request on a ThreadPoolManager thread through fetch, and hands the parsed
 * result back on the main thread. Failed requests are queued as runnables behind a single retry
 * dialog, and retry resends the whole queue. fetch, resend and showNetworkDialog are static, so
 * BaseFragment reuses them.
 */
package com.lannolin.activity.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lannolin.R;
import com.lannolin.util.HttpUtils;
import com.lannolin.util.SaicApplication;
import com.lannolin.util.ThreadPoolManager;
import com.lannolin.vo.RequestVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有Activity的基类：依次调用布局、控件、监听、数据四个步骤，并在后台线程请求数据
 */
public abstract class BaseActivity extends Activity {
	public Context context;
	public SaicApplication application;
	protected ProgressDialog pd;
	private Dialog loadingDialog;
	/** 失败的请求，重试时重新发送 */
	private final List<Runnable> failedRequests = new ArrayList<Runnable>();

	public interface ActivityDataCallback<T> {
		void onResult(T result, boolean cache);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context is set before the four steps because subclasses already use it in initLayout,
		// for example to inflate views.
		context = this;
		application = (SaicApplication) getApplication();
		application.activityList.add(this);
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		initLayout();
		findViews();
		setListeners();
		loadData();
	}

	@Override
	protected void onDestroy() {
		// Removing the activity from activityList and dismissing the loading dialog keeps a
		// destroyed activity out of the list and its dialog off the screen.
		application.activityList.remove(this);
		hideLoading();
		super.onDestroy();
	}

	protected abstract void initLayout();

	protected abstract void findViews();

	protected abstract void setListeners();

	protected abstract void loadData();

	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new Dialog(this);
			loadingDialog.setContentView(R.layout.custom_progress_dialog);
		}
		loadingDialog.show();
	}

	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 后台线程请求并解析，结果在主线程交给回调；无网络或请求失败时弹出网络错误对话框
	 */
	public <T> void requestData(final RequestVo vo, final ActivityDataCallback<T> callback) {
		if (!HttpUtils.isNetworkAvailable(this)) {
			showNetworkDialog(this, "没有可用的网络，请检查网络设置", "网络设置",
					new ActivityWirelessSettingsListener(this), new ActivityDialogDismissListener(this));
			return;
		}
		fetch(vo, new ActivityDataCallback<Object>() {
			@SuppressWarnings("unchecked")
			@Override
			public void onResult(Object result, boolean cache) {
				// A result that arrives after the activity has started finishing is dropped, and
				// nothing is queued for retry.
				if (isFinishing()) {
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
				// Only the failure that finds the queue empty opens a dialog. For example, three
				// requests failing together queue three runnables behind one dialog, and one retry
				// resends all three.
				if (failedRequests.size() == 1) {
					showNetworkDialog(context, "网络连接失败，请稍后重试", "重试", new ActivityRetryListener(BaseActivity.this),
							new ActivityDialogIgnoreListener(BaseActivity.this));
				}
			}
		});
	}

	/**
	 * 在后台线程用HttpUtils请求并解析，结果（失败时为null）在主线程交给回调
	 */
	static void fetch(final RequestVo vo, final ActivityDataCallback<Object> callback) {
		// The Handler is bound to the main Looper, so the callback runs on the UI thread even
		// though HttpUtils.getRequest runs on a pool thread; cache is always false from here.
		final Handler handler = new Handler(Looper.getMainLooper());
		ThreadPoolManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				final Object result = HttpUtils.getRequest(vo);
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(result, false);
					}
				});
			}
		});
	}

	/** 重新发送所有失败的请求 */
	void retry() {
		resend(failedRequests);
	}

	static void resend(List<Runnable> failed) {
		// The queue is copied and then cleared before the runs, so a request that fails again
		// lands in an empty queue and opens a fresh dialog.
		List<Runnable> requests = new ArrayList<Runnable>(failed);
		failed.clear();
		for (Runnable request : requests) {
			request.run();
		}
	}

	/** 网络错误对话框：positive为重试或网络设置，另一个按钮取消 */
	static void showNetworkDialog(Context context, String message, String positive,
			DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onCancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("网络错误");
		builder.setMessage(message);
		builder.setPositiveButton(positive, onPositive);
		builder.setNegativeButton("取消", onCancel);
		builder.create().show();
	}
}
