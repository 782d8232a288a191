package com.lannolin.jpushdemo;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

class ToastRunnable implements Runnable {

    private final Context context;
    private final String message;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast needs a Looper on the calling thread. prepare throws if the thread already has
        // one, as the main thread does.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // loop() blocks until quit, so the thread keeps running after the toast.
        Looper.loop();
    }
}
