/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api), which no package registry reachable
 * here serves in the form this app calls. Written from this app's callers only.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The push service calls and broadcast names this app uses. There is no push service behind
 * it: setAlias always succeeds and nothing is ever broadcast.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION_ID";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION_CHANGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.intent.EXTRA_REGISTRATION_ID";
    /** An int extra. */
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.intent.EXTRA_NOTIFICATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.intent.EXTRA_EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.intent.EXTRA_MSG_ID";
    /** A boolean extra. */
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.intent.EXTRA_CONNECTION_CHANGE";

    private JPushInterface() {
    }

    /** Reports success (code 0) with the alias and no tags to the callback, on the main thread. */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, null);
            }
        });
    }

    /** Nothing to report to without a push service. */
    public static void reportNotificationOpened(Context context, String msgId) {
    }
}
