/*
 * Passes the response text back unchanged, so plain-text replies can go through the same parse
 * call as JSON ones.
 */
package com.lannolin.parser;

import org.json.JSONException;

/**
 * 文本内容解析器
 */
public class PlainTextParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseRawText(responseText);
	}
	
	public String parseRawText(String responseText) throws JSONException {
		return responseText;
	}

}
