/*
 * Holds a picture's title, its thumbnail address and its page address; the no-argument constructor
 * and setters let a JSON mapper build it field by field.
 */
package com.lannolin.vo;

/**
 * Banner/gallery picture (fastjson).
 */
public class GalleryPictureVo {

	private String title;

	private String thuPicUrl;

	private String htmlUrl;

	public GalleryPictureVo() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThuPicUrl() {
		return thuPicUrl;
	}

	public void setThuPicUrl(String thuPicUrl) {
		this.thuPicUrl = thuPicUrl;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
