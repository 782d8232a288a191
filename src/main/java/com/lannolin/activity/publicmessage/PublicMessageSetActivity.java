/*
 * Screen where the signed-in user writes a public message with a title and content and sends it to
 * the server. The BaseActivity hooks set the layout, look up the views and attach
 * SetSubmitClickListener, whose click calls submit to validate, URL-encode and post the fields,
 * handing the reply to SetSubmitCallback. The account read from shared preferences in initLayout
 * goes with every submission. The back key returns to MainTabActivity instead of the previous
 * screen.
 */
package com.lannolin.activity.publicmessage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.parser.PlainTextParser;
import com.lannolin.vo.RequestVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

public class PublicMessageSetActivity extends BaseActivity
{

	private EditText titleEdit;
	private EditText contentEdit;
	private Button   decideButton;	
	private String   title;
	private String   content;
	private SharedPreferences preferences;
	private String   account;
	
	@Override
	protected void loadData() {

	}

	@Override
	protected void findViews() {
		// Needs initLayout to have set the content view first, otherwise findViewById finds no
		// views.
		titleEdit=(EditText)findViewById(R.id.titleedit);
		contentEdit=(EditText)findViewById(R.id.conedit);		
		decideButton=(Button)findViewById(R.id.decide_button);
	}

	@Override
	protected void setListeners() {
		decideButton.setOnClickListener(new SetSubmitClickListener(this));
	}
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.public_message_set);
		
		//获取当前用户名
		preferences = this.getSharedPreferences("curuser", Context.MODE_PRIVATE);
		// Falls back to "0" when no account has been stored under curaccount in the curuser
		// preferences.
		account=preferences.getString("curaccount", "0");
	}
	
	final void submit()
	{
		title=titleEdit.getText().toString().trim();
		content=contentEdit.getText().toString().trim();
		
		//对中文字进行编码
		try
		{
			// Text is trimmed before encoding, so all-space input becomes "" and is rejected
			// below; encoding "" stays "", and "a b" becomes "a+b". If encoding throws, the
			// trimmed raw text is kept.
			title = URLEncoder.encode(title, "UTF-8");
			content = URLEncoder.encode(content, "UTF-8");
			System.out.println("title:"+title+"&&&content:"+content);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		// Title is checked before content, so only one prompt appears even when both are empty.
		if ("".equals(title))
		{
			showDialog(context, "标题不能为空!请输入!", "提示", null);
		}
		else if ("".equals(content))
		{
			showDialog(context, "内容不能为空!请输入!", "提示", null);
		}
		else
		{
			// LinkedHashMap keeps title, content, account in insertion order when iterated.
			LinkedHashMap<String, String> requestMap=new LinkedHashMap<String, String>();
			requestMap.put("title", title);
			requestMap.put("content", content);
			requestMap.put("account", account);
			
			RequestVo requestVo=new RequestVo();
			requestVo.requestDataMap=requestMap;
			requestVo.requestUrl="http://203.0.113.10:7890/saic_interface/public/PublicSubmit.action";
			requestVo.context=context;
			requestVo.jsonParser=new PlainTextParser();
			
			// The reply is parsed as plain text and reaches SetSubmitCallback, which checks it for
			// "0".
			requestData(requestVo, new SetSubmitCallback(this));
		}
	}
	
	
	/**
	 * Builds and shows an alert with a title and message; its only button is the negative "确定"
	 * button, bound to SetNegativeDialogListener.
	 */
	private void showDialog(Context context,String message,String title,DialogInterface.OnClickListener listener)
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		
		if (listener==null)
		{
			listener=new SetNullDialogListener(PublicMessageSetActivity.this);
		}
		
		builder.setNegativeButton("确定", new SetNegativeDialogListener(PublicMessageSetActivity.this));
		
		builder.show();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true and leads to MainTabActivity with the tab label in
		// "index"; finish removes this screen so it is not left beneath. Other keys keep default
		// handling.
		if(keyCode== KeyEvent.KEYCODE_BACK)
		{
			// 点击返回键跳转到主标签页
			Intent intent = new Intent(this,MainTabActivity.class);
			intent.putExtra("index","公众互动");
			
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
