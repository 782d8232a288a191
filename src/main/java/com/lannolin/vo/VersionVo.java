package com.lannolin.vo;

/**
 * Latest app version and its download address (Gson).
 */
public class VersionVo {

	private String version;

	private String url;

	public VersionVo() {
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
