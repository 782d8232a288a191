/*
 * Reads the "result" and "id" strings of a JSON response into a new map under the same keys.
 * Either key missing throws JSONException. The map is also kept in a field, which each call
 * replaces.
 */
package com.lannolin.parser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回结果及ID的解析器
 */
public class ResultIdParser extends ResponseParser {

	private Map<String, String> resultMap;

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseResultId(responseText);
	}
	
	public Map<String, String> parseResultId(String responseText) throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		String result = jsonObject.getString("result");
		String id = jsonObject.getString("id");
		resultMap = new HashMap<String, String>();
		resultMap.put("result", result);
		resultMap.put("id", id);
		return resultMap;
	}

}
