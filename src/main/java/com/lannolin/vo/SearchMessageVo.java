/*
 * Holds one search hit: its title, a short synopsis and the address of its page, all text with
 * plain accessors.
 */
package com.lannolin.vo;

/**
 * Site search result (fastjson).
 */
public class SearchMessageVo {

	private String title;

	private String synopsis;

	private String htmlUrl;

	public SearchMessageVo() {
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

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
