/*
 * Supplies the gallery's picture views as an endless strip. Every position maps onto the picture
 * list by modulo, and each view shows the loaded thumbnail, or a default image, sized to the
 * screen width. BitmapLoader is given a TaggedImageCallback for this adapter.
 */
package com.lannolin.activity.newstrends;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lannolin.R;
import com.lannolin.util.AppUtils;
import com.lannolin.util.BitmapLoader;
import com.lannolin.vo.GalleryPictureVo;

import java.util.ArrayList;

// 轮播画廊适配器
public class GalleryAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<GalleryPictureVo> pictures;
	private int pictureCount;
    int screenWidth;
    Gallery gallery;


	public GalleryAdapter(Context context, ArrayList<GalleryPictureVo> pictures, Gallery gallery){// 依次初始化上下文、图片源
		this.context = context;
		this.pictures = pictures;
		this.gallery = gallery;
		// Captured once: pictures must be non-empty, since position % 0 throws, and items added to
		// the list later are never shown.
		pictureCount=pictures.size();
		screenWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;

	}

	@Override
	public int getCount() {// 返回Integer.MAX_VALUE，时Gallery可以无限滚动
		return Integer.MAX_VALUE;
	}
	@Override
	public Object getItem(int position) {
		// getItem and getItemId return the raw position, not a picture, so callers wrap it
		// themselves, as GalleryItemClickListener does.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		Bitmap bitmap;
		// Example: with 5 pictures, position 1000002 shows picture 2.
		int index = position % pictureCount;

		ImageView imageView = new ImageView(context);// 声明并实例化一个ImageView对象
		String imageUrl = pictures.get(index).getThuPicUrl();
		// The cache file name is the MD5 of the thumbnail URL inside BitmapLoader's image
		// directory, and the view is tagged with that full path.
		String imagePath = AppUtils.md5(imageUrl);
		String folder = BitmapLoader.getImageDirectory();
		String pathname = folder.concat(imagePath);
		imageView.setTag(pathname);
    	BitmapLoader loader = new BitmapLoader();
    	bitmap = loader.loadBitmap(pathname, imageUrl, false, new TaggedImageCallback(this));
    	if (bitmap != null) {
    		int width = screenWidth;
    		int scaledHeight = AppUtils.getScaledHeight(width, bitmap);
			Gallery.LayoutParams param = new Gallery.LayoutParams(width, scaledHeight);
			imageView.setLayoutParams(param);
			imageView.setImageBitmap(bitmap);
    	} else {
    		Drawable defaultDrawable = context.getResources().getDrawable(R.drawable.gallery_default);
    		imageView.setImageDrawable(defaultDrawable);
    		// 默认图片按屏幕宽度等比缩放
			bitmap = ((BitmapDrawable)defaultDrawable).getBitmap();
			int width = screenWidth;
			int scaledHeight = AppUtils.getScaledHeight(width, bitmap);
			Gallery.LayoutParams param = new Gallery.LayoutParams(width, scaledHeight);
			imageView.setLayoutParams(param);
    	}
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}
}
