/*
 * Holds a name, which the grid adapter also uses as the image path and cache key, and a default
 * icon drawable for one grid cell.
 */
package com.lannolin.custom.gridview;

import android.graphics.drawable.Drawable;

public class ImageItem {
		private String name;
		private Drawable icon;
		
		public ImageItem(String name, Drawable icon) {
			this.name = name;
			this.icon = icon;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public Drawable getIcon() {
			return icon;
		}
		public void setIcon(Drawable icon) {
			this.icon = icon;
		}
		
}
