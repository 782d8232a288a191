/*
 * Extracts the "list" member as text and has fastjson convert it to PicReportIconVo objects, which
 * parse returns as a list. A missing "list" key throws JSONException before any mapping happens.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.PicReportIconVo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片报道频道Icon信息解析器
 */
public class PicReportIconParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parsePicReportIcons(responseText);
	}
	
	public List<PicReportIconVo> parsePicReportIcons(String responseText) throws JSONException {
		List<PicReportIconVo> picReportIconVos = null;
		JSONObject jsonObject = new JSONObject(responseText);
		String icons = jsonObject.getString("list");
		picReportIconVos = JSON.parseArray(icons, PicReportIconVo.class);
		return picReportIconVos;
	}

}
