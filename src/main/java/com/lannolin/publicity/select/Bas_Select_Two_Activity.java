/*
 * Lets the user pick an administrative area from a grid of labels, then start a company search or
 * one of four selection screens for that area. The chosen area is kept in areaCode and saved as
 * "code;name" under whichProvice in the curuser preferences, so initSearch restores it on the next
 * start. Two background threads are started from initLayout, one through loadProvinces and one
 * through loadAttentionChanges. An area label can be tapped only after highlightArea colours it
 * and registers this activity as its click listener; onClick then updates areaCode, the header
 * label and the saved preference. Touches that no view consumes first hide the keyboard and then
 * close the suggestion list.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.publicity.until.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class Bas_Select_Two_Activity extends BaseActivity implements View.OnClickListener {

	private TextView categoryView2;
	private ImageView buttonN11, buttonN12 ,buttonN13,buttonN14;
	private ImageView buttonSearch1;
	
	ListView suggestionList;
	EditText searchEdit;
	private TextView areaNameView;
	/**
	 * Default area when nothing is saved; as an int it matches highlightArea's first case, 100000,
	 * which maps to textView11.
	 */
	String areaCode = "100000";
	List<String> suggestions = new ArrayList<String>();
	/**
	 * Set back to 0 when the second unconsumed touch in onTouchEvent closes the suggestion list.
	 */
	int pendingState = 0;
	Handler handler = new SelectTwoHandler2(this);
	private SharedPreferences pref;
	private SharedPreferences.Editor editor;
	private RelativeLayout head, headtwo;
	private TextView back, backtwo,attentiontext,jiatext;
	/**
	 * Touch toggle for onTouchEvent: 1 means the next unconsumed touch hides the keyboard, 2 means
	 * it closes the suggestion list.
	 */
	private int state = 1;

	@Override
	protected void initLayout() {
		// The layout must be set before initSearch, which looks up views with findViewById.
		setContentView(R.layout.province_two);
		// The device ID is stored in the shared AppUtils.sessionCookie before any of the
		// background threads below are started.
		AppUtils.sessionCookie = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		// initSearch restores the saved area first, so areaCode already holds it when the threads
		// start.
		initSearch();
		loadProvinces();
		AppUtils.loadAttention();
		this.loadAttentionChanges();

	}

	@Override
	protected void findViews() {
		categoryView2 = (TextView) findViewById(R.id.textView3);
		buttonSearch1 = (ImageView) findViewById(R.id.law_buton1);
		buttonN11 = (ImageView) findViewById(R.id.newsltone);
		buttonN12 = (ImageView) findViewById(R.id.newslttwo);
		buttonN13 = (ImageView) findViewById(R.id.newsltthree);
		buttonN14 = (ImageView) findViewById(R.id.newsltfour);
		imageView01 = (ImageView) findViewById(R.id.ImageView01);
		jiatext=(TextView) findViewById(R.id.textjia);
		attentiontext=(TextView) findViewById(R.id.textView02);
		// The badge shows how many AppUtils.attentionRows exist when this runs, for example "3"
		// for three rows, and is hidden when there are none.
		if(AppUtils.attentionRows.size()== 0){
			TextView textin=(TextView) findViewById(R.id.textView03);
			textin.setVisibility(View.GONE);
		}else{
			TextView textin=(TextView) findViewById(R.id.textView03);
			textin.setText(AppUtils.attentionRows.size()+"");
		}
		
		topLayout = (RelativeLayout) findViewById(R.id.top_top);
		head = (RelativeLayout) findViewById(R.id.head);
		headtwo = (RelativeLayout) findViewById(R.id.headtwo);

		back = (TextView) findViewById(R.id.backone);
		backtwo = (TextView) findViewById(R.id.backtwo);
		backtwo.setText("经典版");
		// allqiehuan is hidden here, with the word on it, but still listed in onClick's exclusion check.
		((View) findViewById(R.id.allqiehuan).getParent()).setVisibility(View.GONE);
	}

	@Override
	protected void setListeners() {
		// Area labels are not registered here; highlightArea makes this activity their click
		// listener.
		categoryView2.setOnClickListener(this);
		buttonSearch1.setOnClickListener(this);
		buttonN11.setOnClickListener(this);
		buttonN12.setOnClickListener(this);
		buttonN13.setOnClickListener(this);
		buttonN14.setOnClickListener(this);
		
		backtwo.setOnClickListener(this);
		// back, attentiontext and jiatext use their own listener objects, so their clicks never
		// reach onClick.
		back.setOnClickListener(new SelectTwoCloseListener(this));
		attentiontext.setOnClickListener(new SelectTwoAttentionClickListener(this));
		jiatext.setOnClickListener(new SelectTwoViewClickListener(this));
	}

	public void initSearch() {
		// The private curuser file holds whichProvice and whichUI, both written through editor.
		pref=getSharedPreferences("curuser", Context.MODE_PRIVATE);
		areaNameView = (TextView) findViewById(R.id.textView1);
		editor=pref.edit();
		// stored as "areaCode;areaName"
		String confg=pref.getString("whichProvice", "");
		// An empty value means nothing was saved and the default areaCode stays; for example, a
		// saved "110000;X" shows X and sets areaCode to 110000.
		if(!confg.equals("")){
			areaNameView.setText(confg.split(";")[1]);
			areaCode=confg.split(";")[0];
		}
		// Loads lines for the restored or default code; onClick does the same after each area
		// change.
		AppUtils.loadLinesFromFile(areaCode);
		suggestionList = (ListView) findViewById(R.id.sltnew_tishilist);
		searchEdit = (EditText) findViewById(R.id.slteditext);

		suggestionList.setOnItemClickListener(new SelectTwoItemClickListener(this));
		searchEdit.setOnTouchListener(new SelectTwoTouchListener(this));
		searchEdit.addTextChangedListener(new SelectTwoSearchWatcher(this));
		searchEdit.setOnEditorActionListener(new SelectTwoEditorActionListener(this));
	}
	/**
	 * Slides topLayout, head and headtwo up by 220 pixels over 900 ms, each with its own
	 * TranslateAnimation, and schedules SelectTwoHideTask. The no-argument Handler binds to the
	 * calling thread's Looper, so this must run on a thread that has one, such as the UI thread.
	 */
	final void slideOutHeaders(){
		Animation bottomup = new TranslateAnimation(1.0f, 0.1f, 0.0f, -220.0f);
		
		bottomup.setDuration(900);
		topLayout.setAnimation(bottomup);
		
		
		final Animation bookToUp = new TranslateAnimation(1.0f, 0.1f, 0.0f, -220.0f);

		// The 900 ms delay equals the animation duration, so SelectTwoHideTask runs when the
		// slide finishes. Change both numbers together.
		new Handler().postDelayed(new SelectTwoHideTask(this), 900);

		bookToUp.setDuration(900);
		head.setAnimation(bookToUp);

		final Animation bookToUp2 = new TranslateAnimation(1.0f, 0.1f, 0.0f, -220.0f);

		bookToUp2.setDuration(900);
		headtwo.setAnimation(bookToUp2);
	}
	/**
	 * Runs the attention query on a new thread so the UI thread is not blocked; loadProvinces does
	 * the same for its query.
	 */
	private void loadAttentionChanges() {

		new Thread(new SelectTwoAttentionQueryTask(this)).start();
	}

	/**
	 * An area id sets areaCode from the string resource with the matching suffix, while the other
	 * ids start actions. Any id not excluded in the check after the switch then goes through the
	 * area block, including ids that fall to the default case with areaCode unchanged.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.textView11:
			 areaCode = getResources().getString(R.string.areacode11);
			break;
		case R.id.backtwo:
			backToProvinces();
			break;
		case R.id.textView21:
			 areaCode = getResources().getString(R.string.areacode21);
			break;
		case R.id.textView22:
			 areaCode = getResources().getString(R.string.areacode22);
			break;
		case R.id.textView23:
			 areaCode = getResources().getString(R.string.areacode23);
			break;
		case R.id.textView24:
			 areaCode = getResources().getString(R.string.areacode24);
			break;
		case R.id.textView25:
			 areaCode = getResources().getString(R.string.areacode25);
			break;
		case R.id.textView31:
			 areaCode = getResources().getString(R.string.areacode31);
			break;
		case R.id.textView32:
			 areaCode = getResources().getString(R.string.areacode32);
			break;
		case R.id.textView33:
			 areaCode = getResources().getString(R.string.areacode33);
			break;
		// textView3, which is categoryView2, reopens the area grid through checkWhere instead of
		// choosing an area.
		case R.id.textView3:
			checkWhere();
			break;
		case R.id.textView44:
			 areaCode = getResources().getString(R.string.areacode44);
			break;
		case R.id.textView71:
			 areaCode = getResources().getString(R.string.areacode71);
			break;
		case R.id.textView45:
			 areaCode = getResources().getString(R.string.areacode45);
			break;
		case R.id.textView51:
			 areaCode = getResources().getString(R.string.areacode51);
			break;
		case R.id.textView52:
			 areaCode = getResources().getString(R.string.areacode52);
			break;
		case R.id.textView73:
			 areaCode = getResources().getString(R.string.areacode73);
			break;
		case R.id.textView82:
			 areaCode = getResources().getString(R.string.areacode82);
			break;
		case R.id.textView53:
			 areaCode = getResources().getString(R.string.areacode53);
			break;
		case R.id.textView61:
			 areaCode = getResources().getString(R.string.areacode61);
			break;
		case R.id.textView62:
			 areaCode = getResources().getString(R.string.areacode62);
			break;
		case R.id.textView63:
			 areaCode = getResources().getString(R.string.areacode63);
			break;
		case R.id.textView42:
			 areaCode = getResources().getString(R.string.areacode42);
			break;
		case R.id.textView46:
			 areaCode = getResources().getString(R.string.areacode46);
			break;
		case R.id.textView84:
			 areaCode = getResources().getString(R.string.areacode84);
			break;
		case R.id.textView83:
			 areaCode = getResources().getString(R.string.areacode83);
			break;
		case R.id.textView41:
			 areaCode = getResources().getString(R.string.areacode41);
			break;
		case R.id.textView47:
			 areaCode = getResources().getString(R.string.areacode47);
			break;
		case R.id.textView72:
			 areaCode = getResources().getString(R.string.areacode72);
			break;
		case R.id.textView81:
			 areaCode = getResources().getString(R.string.areacode81);
			break;
		case R.id.textView75:
			 areaCode = getResources().getString(R.string.areacode75);
			break;
		case R.id.textView85:
			 areaCode = getResources().getString(R.string.areacode85);
			break;
		case R.id.textView74:
			 areaCode = getResources().getString(R.string.areacode74);
			break;
		case R.id.textView43:
			 areaCode = getResources().getString(R.string.areacode43);
			break;

		case R.id.law_buton1:
			searchCompany();
			break;

		case R.id.newsltone:
			sltnewone();
			break;
		case R.id.newslttwo:
			sltnewtwo();
			break;
		case R.id.newsltthree:
			sltnewthree();
			break;
		case R.id.newsltfour:
			sltnewfour();
			break;

		default:
			break;
		}
		// an area entry was tapped: show and remember the chosen area
		 if (view.getId() != R.id.textView3 && view.getId() != R.id.law_buton1 && view.getId() != R.id.newsltone && view.getId() != R.id.newslttwo
		 && view.getId() != R.id.newsltthree && view.getId() != R.id.newsltfour&& view.getId() != R.id.allqiehuan&& view.getId() != R.id.backtwo) {
		 // The clicked id is looked up again and cast to TextView. This works because the only
		 // views registered here apart from the excluded ids are the labels that highlightArea
		 // registers.
		 TextView textView = ((TextView)findViewById(view.getId()));
		 String sltquyu = textView.getText().toString();
		 // A label that contains 工商 is shown and stored as 总局; any other label is used as it is.
		 areaNameView.setText(sltquyu.contains("工商") ? "总局" : sltquyu);
		 AppUtils.loadLinesFromFile(areaCode);
		 // Hides the area grid bbb and shows aaa and headtwo, the reverse of checkWhere.
		 findViewById(R.id.bbb).setVisibility(View.GONE);
		 findViewById(R.id.aaa).setVisibility(View.VISIBLE);
		 findViewById(R.id.headtwo).setVisibility(View.VISIBLE);
		 editor.putString("whichProvice", areaCode+";"+(sltquyu.contains("工商") ? "总局" : sltquyu));
		 // commit writes synchronously before returning, so the next initSearch reads this value.
		 editor.commit();
		 }
	}

	/**
	 * Punctuation is removed before the empty check, so input made only of punctuation gets the
	 * same toast as empty input. Otherwise RsListActivity receives the cleaned text and the
	 * current areaCode.
	 */
	final void searchCompany() {
		String value = AppUtils.stripPunctuation(searchEdit.getText().toString());
		if (value.equals("")) {

			AppUtils.showShortToast(this, "请填写企业名称或企业编号");
			return;
		}
		Intent intent = new Intent(Bas_Select_Two_Activity.this,
				RsListActivity.class);
		intent.putExtra("value", value);
		intent.putExtra("areaCode", areaCode);
		startActivity(intent);
	}

	private void loadProvinces() {

		
		new Thread(new SelectTwoSiteQueryTask(this)).start();
	}

	/**
	 * Shows the area grid bbb and hides aaa and headtwo; picking an area in onClick switches back.
	 */
	private void checkWhere() {
		findViewById(R.id.aaa).setVisibility(View.GONE);
		findViewById(R.id.headtwo).setVisibility(View.GONE);
		findViewById(R.id.bbb).setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing; loading starts from initLayout instead.
	 */
	@Override
	protected void loadData() {

	}

	/**
	 * The four sltnew methods differ only in sltType. Each one sends the raw search text, which is
	 * not stripped of punctuation as in searchCompany, as "area", together with the current
	 * areaCode, to SelectActivity.
	 */
	private void sltnewone() {
		Intent intent = new Intent(this, SelectActivity.class);
		intent.putExtra("area", searchEdit.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewone");
		this.startActivity(intent);
	}

	private void sltnewtwo() {
		Intent intent = new Intent(this, SelectActivity.class);
		intent.putExtra("area", searchEdit.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewtwo");
		this.startActivity(intent);
	}

	private void sltnewthree() {
		Intent intent = new Intent(this, SelectActivity.class);
		intent.putExtra("area", searchEdit.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewthree");
		this.startActivity(intent);
	}

	private void sltnewfour() {
		Intent intent = new Intent(this, SelectActivity.class);
		intent.putExtra("area", searchEdit.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewfour");
		this.startActivity(intent);
	}

	/**
	 * Sets whichUI to "0", opens Bas_ProvinceActivity and finishes this activity so it does not
	 * stay on the back stack.
	 */
	private void backToProvinces() {
		editor.putString("whichUI", "0");
		editor.commit();
		Intent intent = new Intent(Bas_Select_Two_Activity.this,
				Bas_ProvinceActivity.class);
		startActivity(intent);
		this.finish();
	}

	/**
	 * Colours the label for one numeric area code with gs_black and registers this activity as its
	 * click listener; this is the only place that makes area labels clickable. The mapping does
	 * not follow the view numbers: 310000 maps to textView41 and 410000 maps to textView61. Codes
	 * without a case do nothing.
	 */
	void highlightArea(final int areaCodeInt) {
		int color = getResources().getColor(R.color.gs_black);
		switch (areaCodeInt) {
		case 100000:
			((TextView) findViewById(R.id.textView11)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView11)).setOnClickListener(this);
			break;
		case 110000:
			((TextView) findViewById(R.id.textView21)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView21)).setOnClickListener(this);
			break;
		case 120000:
			((TextView) findViewById(R.id.textView22)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView22)).setOnClickListener(this);
			break;
		case 130000:
			((TextView) findViewById(R.id.textView23)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView23)).setOnClickListener(this);
			break;
		case 140000:
			((TextView) findViewById(R.id.textView24)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView24)).setOnClickListener(this);
			break;
		case 150000:
			((TextView) findViewById(R.id.textView25)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView25)).setOnClickListener(this);
			break;
		case 210000:
			((TextView) findViewById(R.id.textView31)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView31)).setOnClickListener(this);
			break;
		case 220000:
			((TextView) findViewById(R.id.textView32)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView32)).setOnClickListener(this);
			break;
		case 230000:
			((TextView) findViewById(R.id.textView33)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView33)).setOnClickListener(this);
			break;
		case 310000:
			((TextView) findViewById(R.id.textView41)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView41)).setOnClickListener(this);
			break;
		case 320000:
			((TextView) findViewById(R.id.textView42)).setTextColor(
					color);
			((TextView) findViewById(R.id.textView42)).setOnClickListener(this);
			break;
		case 330000:
			((TextView) findViewById(R.id.textView43)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView43)).setOnClickListener(this);
			break;
		case 340000:
			((TextView) findViewById(R.id.textView44)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView44)).setOnClickListener(this);
			break;
		case 350000:
			((TextView) findViewById(R.id.textView45)).setTextColor(
					color);
			((TextView) findViewById(R.id.textView45)).setOnClickListener(this);
			break;
		case 360000:
			((TextView) findViewById(R.id.textView46)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView46)).setOnClickListener(this);
			break;
		case 370000:
			((TextView) findViewById(R.id.textView47)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView47)).setOnClickListener(this);
			break;
		
		// 410000 to 430000 use the textView6x views, while 440000 to 460000 use the textView5x
		// views.
		case 410000:
			((TextView) findViewById(R.id.textView61)).setTextColor(
					color);
			((TextView) findViewById(R.id.textView61)).setOnClickListener(this);
			break;
		case 420000:
			((TextView) findViewById(R.id.textView62)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView62)).setOnClickListener(this);
			break;
		case 430000:
			((TextView) findViewById(R.id.textView63)).setTextColor(
					color);
			((TextView) findViewById(R.id.textView63)).setOnClickListener(this);
			break;
		case 440000:
			((TextView) findViewById(R.id.textView51)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView51)).setOnClickListener(this);
			break;
		case 450000:
			((TextView) findViewById(R.id.textView52)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView52)).setOnClickListener(this);
			break;
	
		case 460000:
			((TextView) findViewById(R.id.textView53)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView53)).setOnClickListener(this);
			break;
		
		case 500000:
			((TextView) findViewById(R.id.textView71)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView71)).setOnClickListener(this);
			break;
		case 510000:
			((TextView) findViewById(R.id.textView72)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView72)).setOnClickListener(this);
			break;
		case 520000:
			((TextView) findViewById(R.id.textView73)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView73)).setOnClickListener(this);
			break;
		case 530000:
			((TextView) findViewById(R.id.textView74)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView74)).setOnClickListener(this);
			break;
			
		case 540000:
			((TextView) findViewById(R.id.textView75)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView75)).setOnClickListener(this);
			break;
		case 610000:
			((TextView) findViewById(R.id.textView81)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView81)).setOnClickListener(this);
			break;
		case 620000:
			((TextView) findViewById(R.id.textView82)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView82)).setOnClickListener(this);
			break;
		case 630000:
			((TextView) findViewById(R.id.textView83)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView83)).setOnClickListener(this);
			break;
		case 640000:
			((TextView) findViewById(R.id.textView84)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView84)).setOnClickListener(this);
			break;
		case 650000:
			((TextView) findViewById(R.id.textView85)).setTextColor(
					 color);
			((TextView) findViewById(R.id.textView85)).setOnClickListener(this);
			break;
			

		default:
			break;
		}
	}

	/**
	 * Assigned in findViews; topLayout is animated in slideOutHeaders and made visible again in
	 * onTouchEvent.
	 */
	ImageView imageView01;
	RelativeLayout topLayout;

	
	/**
	 * Activity.onTouchEvent receives only touches that no view consumed. Only ACTION_DOWN counts,
	 * and only while a focused view with a window token exists. Down events alternate: state goes
	 * 1 to 2 while hiding the keyboard, then 2 to 1 while showing topLayout, hiding suggestionList
	 * and setting pendingState to 0.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			// first touch hides the keyboard, the next one closes the suggestion list
			if(state==1){
				state = 2;
				// HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
				mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}else {
				topLayout.setVisibility(View.VISIBLE);
				state = 1;
				pendingState = 0;
				suggestionList.setVisibility(View.GONE);
			}
		}
		// The event is always passed to the superclass, so the toggle never consumes it.
		return super.onTouchEvent(event);
	}

}
