/*
 * Holds the views of one link row: the organisation text and, for each of five links, its layout
 * and the button inside it.
 */
package com.lannolin.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WeiboHolder {
	
	RelativeLayout sinaLayout;
	RelativeLayout tencentLayout;
	RelativeLayout dongfangLayout;
	RelativeLayout xinminLayout;
	RelativeLayout renminLayout;
	TextView organView;
	ImageView sinaButton;
	ImageView tencentButton;
	ImageView dongfangButton;
	ImageView xinminButton;
	ImageView renminButton;

}
