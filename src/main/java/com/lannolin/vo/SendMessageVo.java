/*
 * Holds sent-message records: a count String and a list of SendMessageInfo rows with id, title and
 * content.
 */
package com.lannolin.vo;

import java.util.List;

/**
 * 发送记录
 *
 */
public class SendMessageVo {
	
	public String count;
	
	public List<SendMessageInfo> list;
	
	public static class SendMessageInfo {
		
		public String id;
		
		public String title;
		
		public String content;
	}
}
