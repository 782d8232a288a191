/*
 * Groups one image view and two text views of a list row.
 */
package com.lannolin.activity.newstrends;

import android.widget.ImageView;
import android.widget.TextView;

//控件缓存类，提高列表下拉时处理速度
class ViewHolder {
	ImageView imageView;
	TextView primaryText;
	TextView secondaryText;
}
