/*
 * Parses a topic-picture response into a map with three entries. "spPic" holds the picture string
 * as given, "count" holds the Integer parsed from its text, and "list" holds NewsNoPictureVo
 * objects mapped by fastjson. All three keys must be present, or JSONException is thrown. Count
 * text such as "5" becomes Integer 5.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.NewsNoPictureVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专题图片及新闻列表解析器
 */
public class SpecialPicParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseSpecialPics(responseText);
	}
	
	public HashMap<String,Object> parseSpecialPics(String responseText) throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		String spPic = jsonObject.getString("spPic");
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String list = jsonObject.getString("list");
		List<NewsNoPictureVo> noPictureVos = JSON.parseArray(list, NewsNoPictureVo.class);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("spPic", spPic);
		map.put("count", count);
		map.put("list", noPictureVos);
		return map;
	}

}
