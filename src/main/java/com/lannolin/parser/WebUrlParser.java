/*
 * Returns the "htmlUrl" string from a JSON response. JSONException is thrown when the text is not
 * an object or lacks that key.
 */
package com.lannolin.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回详细页面URL解析器
 */
public class WebUrlParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseWebUrl(responseText);
	}
	
	public String parseWebUrl(String responseText) throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		String htmlUrl = jsonObject.getString("htmlUrl");
		return htmlUrl;
	}

}
