/*
 * Shows a single notice. The item, id and areaCode intent extras go to NoticeDetailQueryTask on a
 * new thread while a loading dialog is shown, and the back key or finish(View) closes the
 * activity.
 */
package com.lannolin.publicity.select;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

public class NoticeDeatel extends Activity{

    TextView contentView;
    String noticeHtml;
    Dialog progressDialog;
    
    Handler handler = new NoticeDetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gs_p_s_noticedeatel);
        contentView = (TextView) findViewById(R.id.textView1);
        
        
    	Intent intent = getIntent();
        
    	String hrefStr = intent.getStringExtra("item");
		String id = intent.getStringExtra("id");

		String areaCode = intent.getStringExtra("areaCode");
        loadNotice(areaCode, id, hrefStr);
    }

	private void loadNotice(String areaCode, String id, String hrefStr) {
		
		// The dialog is shown before the thread starts and is kept in progressDialog.
		progressDialog=AppUtils.showLoadingDialog(this, getLayoutInflater());
		new Thread(new NoticeDetailQueryTask(this, areaCode,id, hrefStr)).start();
	}

    private void closePage() {
        this.finish();
    }

    /**
     * On key-down, back finishes the activity and returns true, so the default back handling does
     * not run as well.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finish(View v) {
        closePage();
    }
}
