/*
 * Bundles what one interface request needs: the URL, a parameter map that keeps insertion order, a
 * ResponseParser for the reply and an Android Context.
 */
package com.lannolin.vo;

import android.content.Context;

import com.lannolin.parser.ResponseParser;

import java.util.LinkedHashMap;

/**
 * 接口访问的vo
 * 
 */
public class RequestVo {

	public String requestUrl;// 接口
	public LinkedHashMap<String, String> requestDataMap;// 参数
	public ResponseParser<?> jsonParser;// json解析
	public Context context;// tag

}
