/*
 * Parses a Weibo list response. "count" is read as text and converted to an Integer, and the
 * "list" text is mapped by fastjson to SaicWeiboVo objects. Both are returned in a new map under
 * "count" and "list". A count outside int range throws NumberFormatException.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.SaicWeiboVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微博列表解析器
 */
public class SaicWeiboParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseSaicWeibo(responseText);
	}

	public HashMap<String, Object> parseSaicWeibo(String responseText)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<SaicWeiboVo> saicWeiboVos = JSON.parseArray(list, SaicWeiboVo.class);
		HashMap<String, Object> saicWeiboMap = new HashMap<String, Object>();
		saicWeiboMap.put("count", count);
		saicWeiboMap.put("list", saicWeiboVos);
		return saicWeiboMap;
	}

}
