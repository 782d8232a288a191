/*
 * Holds the label TextView and icon ImageView of one grid cell; they are set once after inflation
 * and read on each bind.
 */
package com.lannolin.custom.gridview;

import android.widget.ImageView;
import android.widget.TextView;

public class GridItemHolder {
 
	private TextView text;
	private ImageView image;
	
	public ImageView getImage() {
		return image;
	}
	public void setImage(ImageView image) {
		this.image = image;
	}
	public TextView getText() {
		return text;
	}
	
	public void setText(TextView text) {
		this.text = text;
	}
}
