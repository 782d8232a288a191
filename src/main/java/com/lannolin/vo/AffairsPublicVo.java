/*
 * Plain bean with two text fields, title and content, each read and written only through its
 * getter and setter.
 */
package com.lannolin.vo;

/**
 * Affairs-public row.
 */
public class AffairsPublicVo {

	private String title;

	private String content;

	public AffairsPublicVo() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
