/*
 * Pairs a line of text with an Android Drawable icon for display.
 */
package com.lannolin.vo;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class EnterpriseDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	public String content;
	/**
	 * Transient because Drawable is not Serializable; after deserialization content survives but
	 * icon is null.
	 */
	public transient Drawable icon;

	public EnterpriseDetails(String content, Drawable icon) {
		super();
		this.content = content;
		this.icon = icon;
	}

	public EnterpriseDetails() {
		super();
	}

}
