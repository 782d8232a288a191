/*
 * Parses a paged news list. "count" is read as a string and converted to an Integer, and fastjson
 * maps the "list" text to NewsNoPictureVo objects. Both are returned in a map under "count" and
 * "list".
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 无图新闻列表解析器
 */
public class NewsNoPictureParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseNewsNoPictures(responseText);
	}

	public HashMap<String, Object> parseNewsNoPictures(String responseText)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		// A count that is not a decimal integer in int range, such as "12a", throws
		// NumberFormatException, which is not a JSONException.
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<NewsNoPictureVo> newsNoPictureVos = JSON.parseArray(list, NewsNoPictureVo.class);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("count", count);
		map.put("list", newsNoPictureVos);
		return map;
	}

}
