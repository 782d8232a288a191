/*
 * Shows a title-less screen whose list is filled by AttentionAdapter, with row clicks handled by
 * AttentionItemClickListener; the back key and finish(View) both close it.
 */
package com.lannolin.publicity.attion;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannolin.R;

public class AttentionActivty extends Activity {
	private ListView listView;
	private AttentionAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_activity_main);
		initList();
	}
	/**
	 * Must run after setContentView, because listView1 is looked up in the inflated layout; the
	 * adapter receives this activity as the Context it uses to inflate rows and load drawables.
	 */
	private void initList(){
		listView = (ListView) this.findViewById(R.id.listView1);
		adapter=new AttentionAdapter(this);
		listView.setAdapter(adapter);
		listView.setVisibility(View.VISIBLE);
		listView.setOnItemClickListener(new AttentionItemClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag=false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			flag=true;
		}else{
			flag= super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	public void finish(View v) {
		finish();
	}	
}
