/*
 * Turns an account response into a string map with the keys result, id, mobile and account. When
 * result is "0", the other three values come from the JSON. Any other result fills them with fixed
 * placeholder strings, so callers should check result before using the rest. Each call replaces
 * the fields with new values.
 */
package com.lannolin.parser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息解析器
 */
public class AccountInfoParser extends ResponseParser {

	private String userId;
	private String account;
	private String mobile;
	private Map<String, String> resultMap;

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseAccount(responseText);
	}

	public Map<String, String> parseAccount(String responseText)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		String result = jsonObject.getString("result");
		if (result.equals("0")) {
			userId = jsonObject.getString("id");
			account = jsonObject.getString("account");
			mobile = jsonObject.getString("mobile");
		} else {
			userId = "none";
			account = "no";
			mobile = "no";
		}
		resultMap = new HashMap<String, String>();
		resultMap.put("result", result);
		resultMap.put("id", userId);
		resultMap.put("mobile", mobile);
		resultMap.put("account", account);
		return resultMap;
	}

}
