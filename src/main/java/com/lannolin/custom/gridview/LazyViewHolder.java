/*
 * Looks up a cell's label and icon from its root view only on first access and keeps them for
 * later calls; the setters can supply them directly instead.
 */
package com.lannolin.custom.gridview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;

public class LazyViewHolder {
	private View root;
	private TextView text;
	private ImageView image;
	
	public LazyViewHolder(View view) {
		this.root = view;
	}

	public TextView getText() {
		if (text == null) {
			text = (TextView) root.findViewById(R.id.newtext);
		}

		return text;
	}

	public void setText(TextView text) {
		this.text = text;
	}
	
	public ImageView getImage() {
		if (image == null) {
			image = (ImageView) root.findViewById(R.id.newbutton);
		}

		return image;
	}

	public void setImage(ImageView image) {
		this.image = image;
	}
}
