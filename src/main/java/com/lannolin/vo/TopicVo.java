package com.lannolin.vo;

/**
 * Special-report topic (fastjson); id is text because it travels as the String extra "topicId".
 */
public class TopicVo {

	private String id;

	private String title;

	private String imageUrl;

	public TopicVo() {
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

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

}
