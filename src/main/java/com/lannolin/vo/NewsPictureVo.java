package com.lannolin.vo;

/**
 * News row with a thumbnail (fastjson); the server sends thuPicUrl as the text "null" when there is no picture.
 */
public class NewsPictureVo {

	private String title;

	private String synopsis;

	private String thuPicUrl;

	private String htmlUrl;

	public NewsPictureVo() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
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
