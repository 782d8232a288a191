/*
 * Builds PubMessageVo entries from a message-list response. When "count" is "0", it returns one
 * placeholder entry whose four fields are all "0" instead of an empty list. Otherwise, each
 * element of "list" supplies a title, content, reply and status. The instance fields keep the
 * values from the last element read and the list from the last call.
 */
package com.lannolin.parser;

import com.lannolin.vo.PubMessageVo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息发布解析器
 */
public class PubMessageParser extends ResponseParser {

	private String count;
	private String messageId;
	private String title;
	private String replyContent;
	private String status;
	private String content;
	private ArrayList<PubMessageVo> messages;
	
	@Override
	public Object parse(String responseText) throws JSONException {
		return parsePubMessages(responseText);
	}
	
	public ArrayList<PubMessageVo> parsePubMessages(String responseText) throws JSONException {
		messages = new ArrayList<PubMessageVo>();
		JSONObject jsonObject = new JSONObject(responseText);
		count = jsonObject.getString("count");
		if (count.equals("0")) {
			PubMessageVo pubMessageVo = new PubMessageVo("0", "0", "0", "0");
			messages.add(pubMessageVo);
		}else {
			JSONArray msgs = jsonObject.getJSONArray("list");
			for(int i=0;i<msgs.length();i++){
				messageId = msgs.getJSONObject(i).getString("id");
				title = msgs.getJSONObject(i).getString("title");
				content = msgs.getJSONObject(i).getString("content");
				replyContent = msgs.getJSONObject(i).getString("respeat");
				// A "sep" value of "1" maps to the 未处理 status text, and any other value maps to
				// 已处理.
				if (msgs.getJSONObject(i).getString("sep").equals("1")) {
					status = "未处理";
				}else{
					status = "已处理";
				}
				PubMessageVo msg = new PubMessageVo(title, content, status, replyContent);
				messages.add(msg);
			}
		}
		
		return messages;
	}

}
