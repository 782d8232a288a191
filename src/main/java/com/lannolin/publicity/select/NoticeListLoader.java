/*
 * Runs on a background thread and queries QueryNotice for one area with Limit=5. It reports to the
 * controller's handler by message code. It sends 0 after storing RESULT in
 * AppUtils.noticeSections, 99 for ERRCODE -99, and 1 for any other code, a network error or
 * unparsable JSON.
 */
package com.lannolin.publicity.select;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class NoticeListLoader implements Runnable {
    final NoticeListController owner;

    NoticeListLoader(NoticeListController noticelistcontroller, String s) {
		super();
        owner=noticelistcontroller;
        areaCode = s;
    }

	@Override
	public void run() {
		//请求公告数据
		String url="QueryNotice?AreaCode="+areaCode+"&Limit=5";
		String result=AppUtils.fetchData(url, owner.context);
		try {
			// fetchData reports a network failure as the string "error", which is tested before
			// any parsing.
			if(!result.equals("error")){//网络未发生错误，进一步判断服务器端有无故障
				JSONObject jo = new JSONObject(result);
				if(AppUtils.getJsonString(jo,"ERRCODE").equals("0")){
					//设置noticeSections，为Hander中继承数据提供入口
					AppUtils.noticeSections = new JSONObject(jo.getString("RESULT"));
					// noticeSections is assigned before the message is sent, so the handler reads this
					// response.
					owner.handler.sendEmptyMessage(0);
				}else if(AppUtils.getJsonString(jo, "ERRCODE").equals("-99")){
					owner.handler.sendEmptyMessage(99);
				}else{
					owner.handler.sendEmptyMessage(1);
				}
			}else{
				owner.handler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			// A parse failure sends message 1 as well.
			e.printStackTrace();
			owner.handler.sendEmptyMessage(1);
		}
	}

    /**
     * Declared last but final and set in the constructor, so run sees the area it was built with.
     */
    private final String areaCode;
}
