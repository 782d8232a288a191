/*
 * Binds ImageItem entries to grid cells of a label and an icon, drawing icons through one
 * ImageLoader per adapter. getView reuses or inflates a cell with a LazyViewHolder tag, tags the
 * icon with the item's name as its path, and asks the loader for a drawable. A cached drawable
 * shows at once. Otherwise the launcher icon shows, and a TagImageCallback that finds the cell by
 * that tag can replace it later.
 */
package com.lannolin.custom.gridview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lannolin.R;

import java.util.List;

public class ImageGridAdapter extends ArrayAdapter<ImageItem> {
	private ImageLoader imageLoader;
	GridView gridView;
	private Context context;
	public ImageGridAdapter(Activity activity, List<ImageItem> imageItems, GridView view, Context context) {
		// The resource id is 0 because this class inflates its own layout in getView.
		super(activity, 0, imageItems);
		
		gridView = view;
		this.context = context;
		imageLoader = new ImageLoader();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Activity activity = (Activity) getContext();

		// 重用事例
		View view = convertView;

		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.new_gridview_item, null);


			LazyViewHolder viewHolder = new LazyViewHolder(view);
			view.setTag(viewHolder);
		}

		// 获得事例的数据项
		ImageItem imageItem = getItem(position);

		// 封装页面组件成一组
		LazyViewHolder viewHolder = (LazyViewHolder) view.getTag();

		// 默认图片 Bitmap.
		Drawable defaultBitmap = imageItem.getIcon();

		// 图片存放路径
		String path = imageItem.getName();

		// 设置图片的路径
		ImageView iconImageView = viewHolder.getImage();
		// Tagging by path lets the callback find this view with findViewWithTag, and retagging a
		// reused view stops an older path from matching it.
		iconImageView.setTag(path);

		// 从缓存取图片，没有时缓存默认图片并返回 null
		Drawable drawable = imageLoader.load(path, defaultBitmap, context, new TagImageCallback(this));

		// 如果已经存在图片缓存中。设置成缓存图片
		if (drawable == null) {//将默认图片设置成图标
			iconImageView.setImageResource(R.drawable.ic_launcher);
		} 
		else {
			iconImageView.setImageDrawable(drawable);
		}
		
		
		viewHolder.getText().setText(imageItem.getName());

		return view;
	}

}
