/*
 * Help screen: drops the title bar, which must be requested before setContentView, hides the
 * hdmain view and loads the help page in the WebView through hostUrl, with HelpWebViewClient
 * keeping links inside it.
 */
package com.lannolin.publicity.until;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.lannolin.R;

public class UseHelpActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gs_use_help);
		findViewById(R.id.hdmain).setVisibility(View.GONE);
		WebView web=(WebView) findViewById(R.id.web);
		web.loadUrl(com.lannolin.util.AppUtils.hostUrl("http://portal.example:8286/help.html"));
		web.setWebViewClient(new HelpWebViewClient(this));
	}
	
	public void finish(View view)
	{
		this.finish();
	}
}
