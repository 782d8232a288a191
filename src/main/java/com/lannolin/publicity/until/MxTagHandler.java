/*
 * Html.TagHandler that makes the text between an opening and closing mxgsa tag, matched
 * case-insensitively, clickable. The opening tag records the current output length and the closing
 * tag spans from there to the new length, so nested mxgsa tags would share the last recorded
 * start.
 */
package com.lannolin.publicity.until;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;

import org.xml.sax.XMLReader;

public class MxTagHandler implements Html.TagHandler {//标签辅助类
	
	private int linkStart = 0;//设置超链接的起始位置
	private int linkEnd = 0;//设置超链接的结束位置

	@Override
	public void handleTag(boolean opening, String tag, Editable output,
			XMLReader xmlReader) {
		if (tag.toLowerCase().equals("mxgsa")) {//判断是否为mxgsa标签
			if (opening) {//如果标签的开头
				linkStart = output.length();//则设置链接的起始位置
			} else {
				linkEnd = output.length();//设置链接的结束位置
				output.setSpan(new LinkSpan(), linkStart, linkEnd,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//为标签中间的字符添加可点击样式
			}
		}

	}

	private class LinkSpan extends ClickableSpan implements View.OnClickListener {//可点击的文字样式

		@Override
		public void onClick(View v) {
			
		}
	}
	
}
