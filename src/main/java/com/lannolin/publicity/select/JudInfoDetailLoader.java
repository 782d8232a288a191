package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Worker-thread fetch of one jud notice by id and areaCode. Item=JudInfo selects the kind.
 */
class JudInfoDetailLoader implements Runnable {
	private final String id;
	private final String areaCode;
	final NoticeJudInfo owner;

    JudInfoDetailLoader(NoticeJudInfo noticejudinfo, String s, String s1) {
        super();
        owner = noticejudinfo;
        areaCode = s;
        id = s1;
    }

	@Override
	public void run() {
		//请求详细数据
		String url="QueryNoticeDetail?AreaCode="+areaCode+"&Id="+id+"&Item=JudInfo";
		String result=AppUtils.fetchData(url, owner);
		try {
			// The result is parsed directly. If it is not JSON, the exception is printed and the
			// handler gets the error message.
			JSONObject jo = new JSONObject(result);		
			if(AppUtils.getJsonString(jo, "ERRCODE").equals("0")){
				// judInfo is set before the message, so the handler reads this response.
				owner.judInfo=jo.getJSONObject("RESULT");
				owner.handler.sendEmptyMessage(0);
			}else if(AppUtils.getJsonString(jo, "ERRCODE").equals("-99")){
				//请求频繁
				owner.handler.sendEmptyMessage(99);
			}else{
				owner.handler.sendEmptyMessage(1);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			owner.handler.sendEmptyMessage(1);
		}
	}
}
