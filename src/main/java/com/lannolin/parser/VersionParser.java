/*
 * Maps a version-upgrade response directly to a VersionVo with Gson, without reading a "response"
 * wrapper. Null or empty text returns null. Malformed JSON raises Gson's own exception, not
 * JSONException.
 */
package com.lannolin.parser;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lannolin.vo.VersionVo;

import org.json.JSONException;

/**
 * Version info parser for Android software upgrade.
 * 
 **/
public class VersionParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseVersion(responseText);
	}
	
	/**
	 * 说明：直接解析版本升级模块的返回字段，内容为空时返回null。
	 */
	public VersionVo parseVersion(String responseText) throws JSONException {
		VersionVo vo = null;
		if (!TextUtils.isEmpty(responseText)) {
			Gson gson = new Gson();
			vo = gson.fromJson(responseText, VersionVo.class);
		}
		return vo;
	}
	

}
