package com.lannolin.vo;

import android.content.Context;

import com.lannolin.parser.ResponseParser;

import java.util.LinkedHashMap;

/**
 * 接口访问的vo
 *
 */
public class PublicMessgaeVo extends RequestVo {
	
	/**
	 * Hides RequestVo's same-named fields; the reference's declared type decides which is read.
	 */
	public String requestUrl;//接口
	public LinkedHashMap<String, String> requestDataMap;//参数
	public ResponseParser<?> jsonParser;//json解析
	public Context context;//tag 
	
}
