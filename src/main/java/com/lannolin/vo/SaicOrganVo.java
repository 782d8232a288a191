/*
 * Holds an organisation's name and page address; fields missing from the JSON stay null.
 */
package com.lannolin.vo;

/**
 * Organisation entry (fastjson).
 */
public class SaicOrganVo {

	private String name;

	private String htmlUrl;

	public SaicOrganVo() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
