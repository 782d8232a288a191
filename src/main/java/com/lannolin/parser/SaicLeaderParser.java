/*
 * Parses a leader list. The "count" text becomes an Integer, and the "list" text is mapped by
 * fastjson to SaicLeaderVo objects. Both go into a new map under "count" and "list". A count such
 * as "x" throws NumberFormatException.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.SaicLeaderVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回领导列表解析器
 */
public class SaicLeaderParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseSaicLeaders(responseText);
	}

	public HashMap<String, Object> parseSaicLeaders(String responseText)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<SaicLeaderVo> saicLeaderVos = JSON.parseArray(list, SaicLeaderVo.class);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("count", count);
		map.put("list", saicLeaderVos);
		return map;
	}

}
