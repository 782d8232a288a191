/*
 * Returns the "htmlUrl" field of a JSON response as a string. A missing key or non-object text
 * throws JSONException.
 */
package com.lannolin.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回详细页面URL解析器
 */
public class PageUrlParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parsePageUrl(responseText);
	}
	
	public String parsePageUrl(String responseText) throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		String htmlUrl = jsonObject.getString("htmlUrl");
		return htmlUrl;
	}

}
