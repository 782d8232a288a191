/*
 * Holds one organisation's set of weibo account values as seven private Strings with getters and
 * setters. An instance is built either with the seven-argument constructor or empty and then
 * filled through the setters. toString renders every field in one bracketed line.
 */
package com.lannolin.vo;

public class SaicWeiboVo {

	private String id;//ID
	
	private String organ;//名称
	
	private String sina;//新浪微博
	
	private String tencent;//腾讯微博
	
	private String dongfang;//东方打假微博
	
	private String xinmin;//新闻晨报微博
	
	private String renmin;//人民网微博

	/**
	 * Arguments are positional Strings in the order id, organ, sina, tencent, dongfang, xinmin,
	 * renmin, so a call with two of them swapped still compiles.
	 */
	public SaicWeiboVo(String id,String organ,String sina,String tencent,String dongfang,String xinmin,String renmin){
		this.id = id;
		this.organ = organ;
		this.sina = sina;
		this.tencent = tencent;
		this.dongfang = dongfang;
		this.xinmin = xinmin;
		this.renmin = renmin;
	}
	
	public SaicWeiboVo(){}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrgan() {
		return organ;
	}

	public void setOrgan(String organ) {
		this.organ = organ;
	}

	public String getSina() {
		return sina;
	}

	public void setSina(String sina) {
		this.sina = sina;
	}

	public String getTencent() {
		return tencent;
	}

	public void setTencent(String tencent) {
		this.tencent = tencent;
	}

	public String getDongfang() {
		return dongfang;
	}

	public void setDongfang(String dongfang) {
		this.dongfang = dongfang;
	}

	public String getXinmin() {
		return xinmin;
	}

	public void setXinmin(String xinmin) {
		this.xinmin = xinmin;
	}

	public String getRenmin() {
		return renmin;
	}

	public void setRenmin(String renmin) {
		this.renmin = renmin;
	}

	@Override
	public String toString() {
		// String concatenation turns null fields into the text null, so an unset sina appears as
		// sina=null.
		return "SaicWeiboVo [id=" + id + ", organ=" + organ + ", sina=" + sina
				+ ", tencent=" + tencent + ", dongfang=" + dongfang
				+ ", xinmin=" + xinmin + ", renmin=" + renmin + "]";
	}
	
	
}
