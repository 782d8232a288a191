/*
 * Parses a response carrying topics and news into a map. "count" is converted to an Integer, the
 * "listtopic" text becomes TopicVo objects, and the "list" text becomes NewsNoPictureVo objects,
 * both through fastjson. The topics are stored under the key "listTopic", with a capital T, unlike
 * the JSON field name.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.NewsNoPictureVo;
import com.lannolin.vo.TopicVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析话题及新闻列表
 */
public class TopicNewsParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseTopicNews(responseText);
	}
	
	public HashMap<String,Object> parseTopicNews(String responseText) throws JSONException {
		JSONObject jsonObject = new JSONObject(responseText);
		Integer count = Integer.parseInt(jsonObject.getString("count"));
		String listTopic = jsonObject.getString("listtopic");
		String list = jsonObject.getString("list");
		List<TopicVo> topicVos = JSON.parseArray(listTopic, TopicVo.class);
		List<NewsNoPictureVo> noPictureVos = JSON.parseArray(list, NewsNoPictureVo.class);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("count", count);
		map.put("listTopic", topicVos);
		map.put("list", noPictureVos);
		return map;
	}

}
