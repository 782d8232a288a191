/*
 * Parses a contact-list response into a map holding the total under "count" as an Integer and the
 * fastjson-mapped SaicContactVo list under "list". Non-numeric count text throws
 * NumberFormatException, and a missing key throws JSONException.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.SaicContactVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SaicContactParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseSaicContacts(responseText);
	}

	public HashMap<String, Object> parseSaicContacts(String responseText)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<SaicContactVo> saicContactVos = JSON.parseArray(list, SaicContactVo.class);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("count", count);
		map.put("list", saicContactVos);
		return map;
	}

}
