/*
 * Opens the web page of the tapped banner picture in the activity's web view, under a fixed title.
 */
package com.lannolin.activity.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.lannolin.vo.GalleryPictureVo;

class BannerClickListener implements OnItemClickListener {

    final NewMainActivity activity;

    BannerClickListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        int size = activity.galleryPictures.size();
        // Gallery positions run far past the list length, so the position is reduced modulo the
        // picture count; for example, position 601 with 3 pictures opens picture 1.
        GalleryPictureVo vo1 = activity.galleryPictures.get(arg2 % size);
        activity.openWebview("图片报道", vo1.getHtmlUrl());
    }
}
