/*
 * Parses a message-search response into a map. "count" holds the Integer parsed from the count
 * text, and "list" holds SearchMessageVo objects built by fastjson from the list text. A missing
 * key throws JSONException, and a non-numeric count such as "ten" throws NumberFormatException.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.SearchMessageVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检索留言解析器
 */
public class SearchMessageParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseSearchMessages(responseText);
	}

	public HashMap<String, Object> parseSearchMessages(String responseText)
			throws JSONException {
		
		JSONObject jsonObject = new JSONObject(responseText);
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<SearchMessageVo> searchMessages = JSON.parseArray(list, SearchMessageVo.class);
		HashMap<String, Object> messageMap = new HashMap<String, Object>();
		messageMap.put("count", count);
		messageMap.put("list", searchMessages);
		return messageMap;
	}

}
