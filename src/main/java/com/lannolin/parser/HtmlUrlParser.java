/*
 * Returns the "htmlUrl" string of a JSON response. JSONException is thrown when the text is not an
 * object or the key is absent.
 */
package com.lannolin.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回详细页面URL解析器
 */
public class HtmlUrlParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseHtmlUrl(responseText);
	}
	
	public String parseHtmlUrl(String responseText) throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		String htmlUrl = jsonObject.getString("htmlUrl");
		return htmlUrl;
	}

}
