/*
 * Starts GridMainActivity from the given activity and then finishes that activity, removing it
 * from the back stack.
 */
package com.lannolin.util;

import android.app.Activity;
import android.content.Intent;

import com.lannolin.activity.main.GridMainActivity;

public class NavigationUtils {

    /**
     * 打开首页并结束当前Activity
     */
    public static void openMainAndFinish(Activity activity) {
        Intent intent =
                new Intent(activity, GridMainActivity.class);
        activity.startActivity(intent);

        activity.finish();
    }
   
}
