/*
 * Plain bean with title and content text, filled through its no-argument constructor and setters.
 */
package com.lannolin.vo;

/**
 * News list row.
 */
public class NewsListVo {

	private String title;

	private String content;

	public NewsListVo() {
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
