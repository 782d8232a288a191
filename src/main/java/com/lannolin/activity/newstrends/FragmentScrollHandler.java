/*
 * Applies scroll messages to the fragment's gallery: a message with what 3 selects position arg1,
 * and other codes are ignored.
 */
package com.lannolin.activity.newstrends;

import android.os.Handler;
import android.os.Message;

/**
 * Handler处理轮播效果
 */
class FragmentScrollHandler extends Handler {
    final NewsFragment fragment;

    /**
     * The no-argument Handler binds to the creating thread's looper, so messages are handled on
     * that thread.
     */
    FragmentScrollHandler(NewsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 3: {
                this.fragment.galleryView.setSelection(msg.arg1);
            }
        }
    }
}
