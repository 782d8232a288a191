/*
 * Holds one news row as five text fields: id, title, synopsis, introduction and page address.
 * Every field is a String with a plain getter and setter and no checks, so any field the JSON
 * omits stays null.
 */
package com.lannolin.vo;

/**
 * News row without a picture (fastjson); id is text because it travels as the String extra "newsId".
 */
public class NewsNoPictureVo {

	private String id;

	private String title;

	private String synopsis;

	private String introduction;

	private String htmlUrl;

	public NewsNoPictureVo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
