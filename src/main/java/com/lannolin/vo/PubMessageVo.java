package com.lannolin.vo;

/**
 * 短信提交
 * 
 */
public class PubMessageVo extends RequestVo {

	/**
	 * Fields are public and also have getters and setters, so both paths reach the same values.
	 */
	public String title;
	public String concent;
	public String ishuifu;
	public String recon;

	/**
	 * 获取
	 * 
	 * @return title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 设置
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 获取
	 * 
	 * @return concent
	 */
	public String getConcent() {
		return concent;
	}

	/**
	 * 设置
	 * 
	 * @param concent
	 */
	public void setConcent(String concent) {
		this.concent = concent;
	}

	/**
	 * 获取
	 * 
	 * @return ishuifu
	 */
	public String getIshuifu() {
		return ishuifu;
	}

	/**
	 * 设置
	 * 
	 * @param ishuifu
	 */
	public void setIshuifu(String ishuifu) {
		this.ishuifu = ishuifu;
	}

	/**
	 * 获取
	 * 
	 * @return recon
	 */
	public String getRecon() {
		return recon;
	}

	/**
	 * 设置
	 * 
	 * @param recon
	 */
	public void setRecon(String recon) {
		this.recon = recon;
	}

	/**
	 * 构造方法
	 * 
	 * @param title
	 * @param concent
	 * @param ishuifu
	 * @param recon
	 */
	public PubMessageVo(String title, String concent, String ishuifu, String recon) {
		// super() leaves the inherited request fields (URL, parameter map, parser, context) null;
		// they must be assigned separately.
		super();
		this.title = title;
		this.concent = concent;
		this.ishuifu = ishuifu;
		this.recon = recon;
	}

}
