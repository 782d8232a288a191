/*
 * Loads one record, identified by the id and areaCode intent extras, on a background thread
 * through JudInfoDetailLoader while a loading dialog is shown. Twelve text views are bound before
 * the thread starts. The back key and finish(View) close the activity.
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

import org.json.JSONObject;

public class NoticeJudInfo extends Activity{

    /**
     * Bound in bindViews to the odd-numbered sfxztext ids from 11 through 33.
     */
    TextView infoText11, infoText13, infoText15, infoText17, infoText19, infoText21,
            infoText23, infoText25, infoText27, infoText29, infoText31, infoText33;

    Dialog progressDialog;
    Handler handler = new JudInfoHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	 // This is called before super.onCreate; it only needs to come before setContentView.
    	 requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_p_notice_judinfo_deatel);

        // Views are bound before the loader thread starts.
        bindViews();

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String areaCode = intent.getStringExtra("areaCode");
        loadJudInfo(areaCode, id);
    }

    private void bindViews() {
        // The hdmain view is hidden, as in NoticeCheckeDeatel.
        findViewById(R.id.hdmain).setVisibility(View.GONE);
        
        infoText11 = (TextView) findViewById(R.id.sfxztext11);
        infoText13 = (TextView) findViewById(R.id.sfxztext13);
        infoText15 = (TextView) findViewById(R.id.sfxztext15);
        infoText17 = (TextView) findViewById(R.id.sfxztext17);
        infoText19 = (TextView) findViewById(R.id.sfxztext19);
        infoText21 = (TextView) findViewById(R.id.sfxztext21);        
        infoText23 = (TextView) findViewById(R.id.sfxztext23);
        infoText25 = (TextView) findViewById(R.id.sfxztext25);
        infoText27 = (TextView) findViewById(R.id.sfxztext27);
        infoText29 = (TextView) findViewById(R.id.sfxztext29);
        infoText31 = (TextView) findViewById(R.id.sfxztext31);
        infoText33 = (TextView) findViewById(R.id.sfxztext33);

    }

    private void loadJudInfo(String areaCode, String id) {
    	// The dialog is kept in progressDialog and shown before the loader thread starts.
    	progressDialog=AppUtils.showLoadingDialog(this, getLayoutInflater());
    	new Thread(new JudInfoDetailLoader(this, areaCode, id)).start();
    }

    private void closePage() {
        this.finish();
    }

    /**
     * On key-down, back finishes the activity and returns true, so the default back handling is
     * skipped.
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

    JSONObject judInfo;
}
