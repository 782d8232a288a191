/*
 * Fills the six sections of the summary screen from the JSON object held in
 * AppUtils.noticeSections. Each section follows one pattern. An empty array shows only row 0 with
 * "无". Otherwise, row i gets the i-th entry's CNAME and CDATE, plus its ID as the row tag. The
 * exce, check, other and jud rows also get a listener that opens the matching detail screen.
 */
package com.lannolin.publicity.select;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders NoticeListLoader's result on the controller's views. Message 0 means the data is in
 * AppUtils.noticeSections, 1 means no data or a network error, and 99 means the server reported
 * too-frequent requests.
 */
class NoticeListHandler extends Handler {
    final NoticeListController owner;

    NoticeListHandler(NoticeListController controller) {
        super();
        owner = controller;
    }

	@Override
	public void handleMessage(Message msg) {
		// Checked on every message, so error replies also close the spinner.
		if(owner.dialog.isShowing()){
			owner.dialog.dismiss();
		}
		switch (msg.what) {
		case 0:
			// 处理数据
			try {
				// 异常信息
				JSONArray exceArray=AppUtils.getJsonArray(AppUtils.noticeSections,"EXCEINFO");
				// Example: three entries make rows 0–2 visible and fill text views 0–5. The loop
				// indexes rows by i, so count must stay within the five rows the controller
				// registered; the loader requests Limit=5.
				int count=exceArray.length();
				// The "无" row is given no tag or listener here.
				if(count==0){
					owner.exceItemViews.get(0).setVisibility(View.VISIBLE);
					owner.exceTextViews.get(0).setText("无");
				}else{
					// Example: count 5 shows the "more" link and count 4 does not.
					if(count>4)owner.exceMoreView.setVisibility(View.VISIBLE);
					for(int i=0;i<count;i++){
						owner.exceItemViews.get(i).setVisibility(View.VISIBLE);
						JSONObject exceObj = exceArray.getJSONObject(i);
						owner.exceTextViews.get(i*2).setText(AppUtils.getJsonString(exceObj, "CNAME"));
						owner.exceTextViews.get(i*2+1).setText(AppUtils.getJsonString(exceObj, "CDATE"));
						owner.exceItemViews.get(i).setTag(AppUtils.getJsonString(exceObj, "ID"));
						// The listener reads the tag only at click time. Passing this gives it the
						// controller's context and areaCode through owner.
						owner.exceItemViews.get(i).setOnClickListener(new ExceInfoItemClickListener(this));
					}
				}
				//违法信息
				JSONArray lawArray=AppUtils.getJsonArray(AppUtils.noticeSections,"LAWINFO");
				count=lawArray.length();
				if(count==0){
					owner.lawItemViews.get(0).setVisibility(View.VISIBLE);
					owner.lawTextViews.get(0).setText("无");
				}else{
					if(count>4)owner.lawMoreView.setVisibility(View.VISIBLE);
					for(int i=0;i<count;i++){
						owner.lawItemViews.get(i).setVisibility(View.VISIBLE);
						JSONObject lawObj = lawArray.getJSONObject(i);
						owner.lawTextViews.get(i*2).setText(AppUtils.getJsonString(lawObj, "CNAME"));
						owner.lawTextViews.get(i*2+1).setText(AppUtils.getJsonString(lawObj, "CDATE"));
						owner.lawItemViews.get(i).setTag(AppUtils.getJsonString(lawObj, "ID"));
					}
				}
				//抽查检查信息
				JSONArray checkArray=AppUtils.getJsonArray(AppUtils.noticeSections,"CHECKINFO");
				count=checkArray.length();
				if(count==0){
					owner.checkItemViews.get(0).setVisibility(View.VISIBLE);
					owner.checkTextViews.get(0).setText("无");
				}else{
					if(count>4)owner.checkMoreView.setVisibility(View.VISIBLE);
					for(int i=0;i<checkArray.length();i++){
						owner.checkItemViews.get(i).setVisibility(View.VISIBLE);
						JSONObject checkObj = checkArray.getJSONObject(i);
						owner.checkTextViews.get(i*2).setText(AppUtils.getJsonString(checkObj, "CNAME"));
						owner.checkTextViews.get(i*2+1).setText(AppUtils.getJsonString(checkObj, "CDATE"));
						// An ID equal to "无" is stored as an empty tag, so
						// CheckInfoItemClickListener then sends "" as the id.
						owner.checkItemViews.get(i).setTag(AppUtils.getJsonString(checkObj, "ID").equals("无")?"":AppUtils.getJsonString(checkObj, "ID"));
						owner.checkItemViews.get(i).setOnClickListener(new CheckInfoItemClickListener(this));
					}
				}
				//其他信息
				JSONArray othArray=AppUtils.getJsonArray(AppUtils.noticeSections,"OTHINFO");
				count=othArray.length();
				if(count==0){
					owner.otherItemViews.get(0).setVisibility(View.VISIBLE);
					owner.otherTextViews.get(0).setText("无");
				}else{
					if(count>4)owner.otherMoreView.setVisibility(View.VISIBLE);
					for(int i=0;i<othArray.length();i++){
						owner.otherItemViews.get(i).setVisibility(View.VISIBLE);
						JSONObject othObj = othArray.getJSONObject(i);
						owner.otherTextViews.get(i*2).setText(AppUtils.getJsonString(othObj, "CNAME"));
						owner.otherTextViews.get(i*2+1).setText(AppUtils.getJsonString(othObj, "CDATE"));
						owner.otherItemViews.get(i).setTag(AppUtils.getJsonString(othObj, "ID"));
						owner.otherItemViews.get(i).setOnClickListener(new OtherInfoItemClickListener(this));
					}
				}
				//其他部门信息
				JSONArray othDeArray=AppUtils.getJsonArray(AppUtils.noticeSections,"OTHDEINFO");
				count=othDeArray.length();
				if(count==0){
					owner.otherDeItemViews.get(0).setVisibility(View.VISIBLE);
					owner.otherDeTextViews.get(0).setText("无");
				}else{
					if(count>4)owner.otherDeMoreView.setVisibility(View.VISIBLE);
					for(int i=0;i<count;i++){
						owner.otherDeItemViews.get(i).setVisibility(View.VISIBLE);
						JSONObject othDeObj = othDeArray.getJSONObject(i);
						owner.otherDeTextViews.get(i*2).setText(AppUtils.getJsonString(othDeObj, "CNAME"));
						owner.otherDeTextViews.get(i*2+1).setText(AppUtils.getJsonString(othDeObj, "CDATE"));
						owner.otherDeItemViews.get(i).setTag(AppUtils.getJsonString(othDeObj, "ID"));
					}
				}
				//司法协助
				JSONArray judArray=AppUtils.getJsonArray(AppUtils.noticeSections,"JUDINFO");
				count=judArray.length();
				if(count==0){
					owner.judItemViews.get(0).setVisibility(View.VISIBLE);
					owner.judTextViews.get(0).setText("无");
				}else{
					if(count>4)owner.judMoreView.setVisibility(View.VISIBLE);
					for(int i=0;i<count;i++){
						owner.judItemViews.get(i).setVisibility(View.VISIBLE);
						JSONObject judObj = judArray.getJSONObject(i);
						owner.judTextViews.get(i*2).setText(AppUtils.getJsonString(judObj, "CNAME"));
						owner.judTextViews.get(i*2+1).setText(AppUtils.getJsonString(judObj, "CDATE"));
						owner.judItemViews.get(i).setTag(AppUtils.getJsonString(judObj, "ID"));
						owner.judItemViews.get(i).setOnClickListener(new JudInfoItemClickListener(this));
					}
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Error codes leave every row unchanged.
		case 1:
			AppUtils.showShortToast(owner.context, "无数据");
			break;
		case 99:
			AppUtils.showShortToast(owner.context, "您的访问请求过于频繁，请稍后重试");
			break;
		}
	}
}
