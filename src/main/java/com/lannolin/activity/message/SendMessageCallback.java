/*
 * Receives the sent-message response for SendMessageActivity and hides its progress layout on
 * either outcome. On success it parses the JSON into the activity's list and binds that list to
 * the list view.
 */
package com.lannolin.activity.message;

import android.view.View;

import com.lannolin.adapter.SendMessageAdapter;
import com.lannolin.util.JsonUtils;
import com.lannolin.vo.SendMessageVo;

import net.tsz.afinal.http.AjaxCallBack;

class SendMessageCallback extends AjaxCallBack {
    final SendMessageActivity activity;

    SendMessageCallback(SendMessageActivity sendMessageActivity) {
        super();
        activity = sendMessageActivity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);
        String jsonStr = (String) t;
        activity.progressLayout.setVisibility(View.GONE);
        SendMessageVo message = JsonUtils.fromJson(jsonStr, SendMessageVo.class);
        // Appends rather than replaces, so a second successful load adds its items after the
        // first. The adapter is created once and is only notified after that.
        activity.sendMessages.addAll(message.list);
        if (activity.adapter == null) {
            activity.adapter = new SendMessageAdapter(activity, activity.sendMessages);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
