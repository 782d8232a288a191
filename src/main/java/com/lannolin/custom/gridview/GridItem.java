/*
 * Pairs a display name with an icon drawable for one grid cell; both stay changeable through
 * setters after construction.
 */
package com.lannolin.custom.gridview;

import android.graphics.drawable.Drawable;

public class GridItem {
	private String name;
	private Drawable icon;
	
	public GridItem(String name, Drawable icon){
		this.name = name;
		this.icon = icon;
	}
	
	public Drawable getIcon() {
		return icon;
	}
	
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
