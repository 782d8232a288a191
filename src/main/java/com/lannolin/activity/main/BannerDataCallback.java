/*
 * Receives the banner picture list and stores it on the activity along with a matching list of
 * titles. When the list is non-empty, it attaches a gallery adapter, builds the indicators and
 * starts auto-scrolling.
 */
package com.lannolin.activity.main;

import com.lannolin.activity.newstrends.GalleryAdapter;
import com.lannolin.vo.GalleryPictureVo;

import java.util.ArrayList;

class BannerDataCallback implements BaseActivity.ActivityDataCallback<ArrayList<GalleryPictureVo>> {

    final NewMainActivity activity;

    BannerDataCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<GalleryPictureVo> v, boolean cache) {
        activity.bannerTitles = new ArrayList<>();
        activity.galleryPictures = v;
        for (int vh = 0; vh < activity.galleryPictures.size(); vh++) {
            activity.bannerTitles.add(activity.galleryPictures.get(vh).getTitle());
        }
        // An empty list leaves the gallery without an adapter, indicators or auto-scroll.
        if (activity.galleryPictures.size() != 0) {
            activity.galleryAdapter = new GalleryAdapter(activity.context, activity.galleryPictures, activity.gallery);
            activity.gallery.setAdapter(activity.galleryAdapter);
            activity.initIndicators();
            // Starting at size × 200 begins deep inside the position range on picture 0; for
            // example, 5 pictures start at 1000.
            activity.gallery.setSelection(activity.galleryPictures.size() * 200);
            activity.startAutoScroll();
        }
    }
}
