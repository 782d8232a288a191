/*
 * Holds one news item as four public String fields, set directly or through the four-argument
 * constructor, whose order is title, time, source, content.
 */
package com.lannolin.vo;

/**
 * 新闻频道内容
 */
public class NewsContent {

	public String newsTitle;//新闻标题
	
	public String newsTime;//发布时间
	
	public String newsFrom;//新闻来源
	
	public String newsContent;//新闻内容
	
	public NewsContent(){}
	
	public NewsContent(String newsTitle,String newsTime,String newsFrom,String newsContent){
		this.newsTitle = newsTitle;
		this.newsTime = newsTime;
		this.newsFrom = newsFrom;
		this.newsContent = newsContent;
	}
}
