/*
 * Parses a paged picture-news response into a map holding an Integer under "count" and a
 * fastjson-built NewsPictureVo list under "list". The raw list text is also printed to standard
 * output.
 */
package com.lannolin.parser;

import com.alibaba.fastjson.JSON;
import com.lannolin.vo.NewsPictureVo;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsPictureParser extends ResponseParser{
	@Override
	public Object parse(String responseText) throws JSONException {
		return parseNewsPictures(responseText);
	}
	public HashMap<String, Object> parseNewsPictures(String responseText) throws JSONException {
		 JSONObject jsonObject=new JSONObject(responseText);
		 // A JSON number 3 comes back from getString as "3" and becomes Integer 3. Non-numeric
		 // text throws NumberFormatException.
		 Integer count=Integer.parseInt(jsonObject.getString("count"));
		 String list=jsonObject.getString("list");
		 System.out.println(list.toString());
		 List<NewsPictureVo> newsPictureVos=JSON.parseArray(list,NewsPictureVo.class);
		 HashMap<String, Object> map=new HashMap<String, Object>();
		 map.put("count", count);
		 map.put("list", newsPictureVos);
		return map;
		
	}
	

}
