/*
 * Holds one item's title and page address; both stay null when the JSON omits them.
 */
package com.lannolin.vo;

/**
 * 行政许可事项：PerDirectoryVo.content的元素（Gson），标题及其页面地址
 */
public class PermissionVo {

	private String title;

	private String htmlUrl;

	public PermissionVo() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

}
