/*
 * Parses an organ list response into a map with an Integer under "count" and a SaicOrganVo list
 * under "list", built by fastjson from the list text. Missing keys throw JSONException, and
 * non-numeric count text throws NumberFormatException.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.SaicOrganVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SaicOrganParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseSaicOrgans(responseText);
	}

	public HashMap<String, Object> parseSaicOrgans(String responseText)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<SaicOrganVo> saicOrganVos = JSON.parseArray(list, SaicOrganVo.class);
		HashMap<String, Object> organMap = new HashMap<String, Object>();
		organMap.put("count", count);
		organMap.put("list", saicOrganVos);
		return organMap;
	}

}
