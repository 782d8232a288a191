/*
 * Keeps the banner title and indicator dots in step with the gallery selection. It maps the large
 * gallery position back to a picture index and moves the highlight from the previous dot to the
 * new one.
 */
package com.lannolin.activity.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.lannolin.R;

class BannerSelectListener implements OnItemSelectedListener {

    final NewMainActivity activity;

    BannerSelectListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        activity.bannerIndex = arg2 % activity.galleryPictures.size();
        // For example, picture index 2 stores 202.
        activity.scrollPosition = 200 + activity.bannerIndex;
        activity.bannerTitle.setText(activity.bannerTitles.get(activity.bannerIndex));
        activity.bannerIndicators[activity.bannerIndex].setBackgroundResource(R.drawable.banner_tab_selected);
        // The old dot is reset only when the index changed, so reselecting the same picture keeps
        // its dot highlighted.
        if (activity.bannerIndex != activity.lastBannerIndex) {
            activity.bannerIndicators[activity.lastBannerIndex].setBackgroundResource(R.drawable.banner_tab_unselected);
        }
        activity.lastBannerIndex = activity.bannerIndex;
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
