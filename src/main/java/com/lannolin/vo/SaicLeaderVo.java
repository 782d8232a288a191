/*
 * Holds a person's name, position and page address as text, filled by a JSON mapper through the
 * no-argument constructor and setters.
 */
package com.lannolin.vo;

/**
 * Leader entry (fastjson).
 */
public class SaicLeaderVo {

	private String name;

	private String position;

	private String htmlUrl;

	public SaicLeaderVo() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
