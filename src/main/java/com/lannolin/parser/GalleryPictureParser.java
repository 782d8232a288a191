/*
 * Reads the "list" member of a JSON response as text, and fastjson maps it to a list of
 * GalleryPictureVo, which parse returns. If the text is not a JSON object or "list" is absent,
 * org.json throws JSONException.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.GalleryPictureVo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图集图片解析器
 */
public class GalleryPictureParser extends ResponseParser {

	@Override
	public Object parse(String responseText) throws JSONException {
		return parseGalleryPictures(responseText);
	}
	
	public List<GalleryPictureVo> parseGalleryPictures(String responseText) throws JSONException {
		List<GalleryPictureVo> galleryPictureVos = null;
		JSONObject jsonObject = new JSONObject(responseText);
		String gallerys = jsonObject.getString("list");
		galleryPictureVos = JSON.parseArray(gallerys, GalleryPictureVo.class);
		return galleryPictureVos;
	}

}
