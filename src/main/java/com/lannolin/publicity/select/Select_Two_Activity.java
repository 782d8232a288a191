/*
 * A fragment that lets the user pick a region and then search enterprise records within it.
 * initLayout inflates the layout, stores the device id in AppUtils, restores the saved region and
 * starts two background loader threads. onClick handles the action buttons and the region buttons:
 * a region click updates areaCode and saves it as "code;name", the search buttons launch
 * RsListActivity or SelectActivity with that areaCode, and the switch button swaps in
 * ProvinceActivity. handleTouch alternates between hiding the keyboard and restoring the top
 * layout. The rest of the code relies on the shared fields areaCode, selectedState and inputState.
 */
package com.lannolin.publicity.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.publicity.until.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class Select_Two_Activity extends BaseFragment implements OnClickListener {
	private TextView checkButton = null;
	private TextView headerLabel = null;
	private TextView searchLabel = null;
	private TextView addLabel = null;
	private ImageView lawButton = null;
	private ImageView newsOneButton = null;
	private ImageView newsTwoButton = null;
	private ImageView newsThreeButton = null;
	private ImageView newsFourButton = null;
	private ImageView switchButton = null;
	private SharedPreferences preferences;
	private Editor preferencesEditor;
	private TextView areaLabel;
	private RelativeLayout headLayout;
	private RelativeLayout headTwoLayout;
	EditText areaInput;
	/**
	 * The default code is used until initPreferences restores a saved region or a region click
	 * replaces it. Every search intent and every AppUtils.loadLinesFromFile call uses this value.
	 */
	String areaCode = "100000";
	List<String> itemList = new ArrayList<String>();
	RelativeLayout topLayout;
	ImageView headerImage;
	ListView tipList;
	/**
	 * handleTouch resets this to 0 when it hides the tip list.
	 */
	int selectedState = 0;
	/**
	 * Created with a reference back to this fragment when the object is constructed, so it already
	 * exists before loadSites starts its thread.
	 */
	Handler handler = new SelectTwoHandler(this);
	/**
	 * Alternates between 1 and 2 in handleTouch. With 1, the next touch hides the soft keyboard.
	 * With 2, the next touch restores the top layout and hides the tip list.
	 */
	private int inputState = 1;

	/** 启动后台加载线程 */
	private void loadSites() {
		(new Thread(new SiteLoader(this))).start();
	}

	public Select_Two_Activity() {
	}

	
	
	/** 初始化 */
	@Override
	protected void loadData() {
	}

	/** 加载视图 */
	@Override
	protected void initLayout(LayoutInflater inflater) {
		// Inflated with no parent. This must run before initPreferences, because that method looks
		// up views inside rootView.
		rootView = inflater.inflate(R.layout.province_two, null);
		// Stores the telephony device id in the static AppUtils.sessionCookie, where other code in
		// the app can read it.
		AppUtils.sessionCookie = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		// Preferences are read first so that areaCode is restored before the loaders and
		// AppUtils.loadLinesFromFile run.
		initPreferences();
		// Each loader runs on its own thread, so both load while the rest of the fragment is being
		// set up.
		loadSites();
		AppUtils.loadAttention(); // 加载关注列表信息
		loadAttentionChanges();// 加载全局关注信息
	}

	/** 加载并绑定布局文件 */
	@Override
	protected void findViews() {
		checkButton = (TextView) rootView.findViewById(R.id.textView3);
		headerLabel = (TextView) rootView.findViewById(R.id.textView2);
		lawButton = (ImageView) rootView.findViewById(R.id.law_buton1);
		newsOneButton = (ImageView) rootView.findViewById(R.id.newsltone);
		newsTwoButton = (ImageView) rootView.findViewById(R.id.newslttwo);
		newsThreeButton = (ImageView) rootView.findViewById(R.id.newsltthree);
		newsFourButton = (ImageView) rootView.findViewById(R.id.newsltfour);
		switchButton = (ImageView) rootView.findViewById(R.id.allqiehuan);
		topLayout = (RelativeLayout) rootView.findViewById(R.id.top_top);
		headLayout = (RelativeLayout) rootView.findViewById(R.id.head);
		headTwoLayout = (RelativeLayout) rootView.findViewById(R.id.headtwo);
		searchLabel = (TextView) rootView.findViewById(R.id.textView02);
		headerImage = (ImageView) rootView.findViewById(R.id.ImageView01);
		addLabel = (TextView) rootView.findViewById(R.id.textjia);
		View fot = rootView.findViewById(R.id.fot);
		fot.setVisibility(View.GONE); // 隐藏视图
		// 设置关注数量
		if (AppUtils.attentionRows.size() == 0) {
			TextView fotv = (TextView) rootView.findViewById(R.id.textView03);
			fotv.setVisibility(View.GONE);
		} else {
			TextView fotv = (TextView) rootView.findViewById(R.id.textView03);
			fotv.setText(String.valueOf(AppUtils.attentionRows.size()));
		}
	}

	/** 绑定监听器 */
	@Override
	protected void setListeners() {
		// The region TextViews are not wired here. Only highlightArea attaches this listener to
		// them, so only highlighted regions respond to clicks.
		checkButton.setOnClickListener(this);
		lawButton.setOnClickListener(this);
		newsOneButton.setOnClickListener(this);
		newsTwoButton.setOnClickListener(this);
		newsThreeButton.setOnClickListener(this);
		newsFourButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);

		searchLabel.setOnClickListener(new OpenAttentionListener(this)); // 打开关注列表
		addLabel.setOnClickListener(new ViewClickListener(this));
	}

	/** 初始化本地用户数据 */
	public void initPreferences() {
		// The private "curuser" preference file holds the saved region ("whichProvice") and the UI
		// mode ("whichUI").
		preferences = getActivity().getSharedPreferences("curuser", Activity.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		areaLabel = (TextView) rootView.findViewById(R.id.textView1);
		// The stored format is "code;name". For example, "320000;NAME" sets the label to NAME and
		// areaCode to "320000". The empty default skips this step and leaves areaCode at "100000".
		String preferenceValue = preferences.getString("whichProvice", "");
		if (!preferenceValue.equals("")) {
			areaLabel.setText(preferenceValue.split(";")[1]);
			areaCode = preferenceValue.split(";")[0];
		}
		// Loads the lines for the region just restored, or for the default code.
		AppUtils.loadLinesFromFile(areaCode);
		tipList = (ListView) rootView.findViewById(R.id.sltnew_tishilist);
		areaInput = (EditText) rootView.findViewById(R.id.slteditext);
		// The tip list, touch, text and editor listeners all receive this fragment so they can
		// read and update its shared fields.
		tipList.setOnItemClickListener(new RegNoItemClickListener(this)); // 文本下拉框组件绑定按下监听器
		areaInput.setOnTouchListener(new ListShowTouchListener(this)); // 输入框组件绑定按下监听器
		areaInput.addTextChangedListener(new SearchTextWatcher2(this)); // 输入框文本变换监听器
		areaInput.setOnEditorActionListener(new TwoEditorActionListener(this)); // 输入框文本动作监听器
	}

	/** 顶部布局上移的动画 */
	final void playSlideAnimation() {
		// The arguments are absolute pixel offsets, so the animation slides the view up 220 pixels
		// over 900 ms.
		TranslateAnimation animation = new TranslateAnimation(1.0f, 0.1f, 0.0f, -220.0f);
		animation.setDuration(900);
		topLayout.setAnimation(animation);
		Handler handler = new Handler();
		// The runnable is delayed by the same 900 ms as the animations, so it runs when the slide
		// finishes.
		handler.postDelayed(new HideProgressRunnable(this), 900);
		// The same slide is built separately for each of the two header layouts, so all three
		// layouts move together.
		animation = new TranslateAnimation(1.0f, 0.1f, 0.0f, -220.0f);
		animation.setDuration(900);
		headLayout.setAnimation(animation);
		animation = new TranslateAnimation(1.0f, 0.1f, 0.0f, -220.0f);
		animation.setDuration(900);
		headTwoLayout.setAnimation(animation);

	}

	/** 在后台线程加载全局关注的信息 */
	private void loadAttentionChanges() {
		(new Thread(new AttentionLoader(this))).start();
	}

	/** 响应监听器的视图点击 */
	@Override
	public void onClick(View view) {
		// The action buttons run a search or switch the view. Each region id loads its area code
		// from the string resource with the matching suffix.
		switch (view.getId()) {
		case R.id.law_buton1: // 执行搜索
			searchEnterprise();
			break;
		case R.id.allqiehuan: // 点击全局
			this.finish();
			break;
		case R.id.newsltone:// 热点新闻速查
			sltnewone();
			break;
		case R.id.newslttwo:// 行政处罚快速搜索
			sltnewtwo();
			break;
		case R.id.newsltthree:// 经营异常快速搜索
			sltnewthree();
			break;
		case R.id.newsltfour:// 行政许可快速搜索
			sltnewfour();
			break;
		case R.id.textView3:// 切换地区
			this.checkWhere();
			break;
		// The resource suffix follows the view id, not the numeric code used in highlightArea. For
		// example, textView21 is highlighted for 110000 but reads areacode21 here.
		case R.id.textView22:
			this.areaCode = getResources().getString(R.string.areacode22);
			break;
		case R.id.textView21:
			this.areaCode = getResources().getString(R.string.areacode21);
			break;
		case R.id.textView23:
			this.areaCode = getResources().getString(R.string.areacode23);
			break;
		case R.id.textView24:
			this.areaCode = getResources().getString(R.string.areacode24);
			break;
		case R.id.textView25:
			this.areaCode = getResources().getString(R.string.areacode25);
			break;
		case R.id.textView31:
			this.areaCode = getResources().getString(R.string.areacode31);
			break;
		case R.id.textView32:
			this.areaCode = getResources().getString(R.string.areacode32);
			break;
		case R.id.textView33:
			this.areaCode = getResources().getString(R.string.areacode33);
			break;
		case R.id.textView41:
			this.areaCode = getResources().getString(R.string.areacode41);
			break;
		case R.id.textView42:
			this.areaCode = getResources().getString(R.string.areacode42);
			break;
		case R.id.textView43:
			this.areaCode = getResources().getString(R.string.areacode43);
			break;
		case R.id.textView44:
			this.areaCode = getResources().getString(R.string.areacode44);
			break;
		case R.id.textView45:
			this.areaCode = getResources().getString(R.string.areacode45);
			break;
		case R.id.textView46:
			this.areaCode = getResources().getString(R.string.areacode46);
			break;
		case R.id.textView47:
			this.areaCode = getResources().getString(R.string.areacode47);
			break;
		case R.id.textView51:
			this.areaCode = getResources().getString(R.string.areacode51);
			break;
		case R.id.textView52:
			this.areaCode = getResources().getString(R.string.areacode52);
			break;
		case R.id.textView53:
			this.areaCode = getResources().getString(R.string.areacode53);
			break;
		case R.id.textView61:
			this.areaCode = getResources().getString(R.string.areacode61);
			break;
		case R.id.textView62:
			this.areaCode = getResources().getString(R.string.areacode62);
			break;
		case R.id.textView63:
			this.areaCode = getResources().getString(R.string.areacode63);
			break;
		case R.id.textView71:
			this.areaCode = getResources().getString(R.string.areacode71);
			break;
		case R.id.textView72:
			this.areaCode = getResources().getString(R.string.areacode72);
			break;
		case R.id.textView73:
			this.areaCode = getResources().getString(R.string.areacode73);
			break;
		case R.id.textView74:
			this.areaCode = getResources().getString(R.string.areacode74);
			break;
		case R.id.textView75:
			this.areaCode = getResources().getString(R.string.areacode75);
			break;
		case R.id.textView81:
			this.areaCode = getResources().getString(R.string.areacode81);
			break;
		case R.id.textView82:
			this.areaCode = getResources().getString(R.string.areacode82);
			break;
		case R.id.textView83:
			this.areaCode = getResources().getString(R.string.areacode83);
			break;
		case R.id.textView84:
			this.areaCode = getResources().getString(R.string.areacode84);
			break;
		case R.id.textView85:
			this.areaCode = getResources().getString(R.string.areacode85);
			break;
		case R.id.textView11:
			this.areaCode = getResources().getString(R.string.areacode11);
			break;
		}

		// Any id outside the seven action ids is treated as a region click. Since this listener is
		// only attached to those buttons and to highlighted region TextViews, the clicked view is
		// a region label.
		if (view.getId() != R.id.textView3
				&& view.getId() != R.id.law_buton1 && view.getId() != R.id.newsltone && view.getId() != R.id.newslttwo && view.getId() != R.id.newsltthree && view.getId() != R.id.newsltfour
				&& view.getId() != R.id.allqiehuan) {
			// The region name is read from the text of the clicked TextView.
			String areaName = ((TextView) rootView.findViewById(view.getId())).getText().toString();

			// Any name containing "工商" is shown and saved as "总局".
			if (areaName.contains("工商")) {
				areaName = "总局";
			}
			areaLabel.setText(areaName);
			// Reloads the lines for the new region, then reverses checkWhere by hiding panel bbb
			// and showing aaa and headtwo.
			AppUtils.loadLinesFromFile(areaCode);
			rootView.findViewById(R.id.bbb).setVisibility(View.GONE);
			rootView.findViewById(R.id.aaa).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.headtwo).setVisibility(View.VISIBLE);
			// Saved in the "code;name" form that initPreferences splits on ";" at the next start.
			// commit writes it synchronously.
			preferencesEditor.putString("whichProvice", areaCode + ";" + areaName);
			preferencesEditor.commit();
		}
	}

	/** 搜索 */
	final void searchEnterprise() {
		// Leading and trailing special characters are stripped first, so input made only of those
		// characters counts as empty and shows the toast.
		String text = areaInput.getText().toString();
		String clearedName = AppUtils.stripPunctuation(text);// 清除输入的头尾特殊字符
		if (clearedName.equals("")) {
			AppUtils.showShortToast(getActivity(), "请填写企业名称或企业编号");
		} else {
			// RsListActivity receives the cleaned text as "value" together with the current
			// areaCode.
			Intent intent = new Intent(getActivity(), RsListActivity.class);
			intent.putExtra("value", clearedName);
			intent.putExtra("areaCode", areaCode);
			startActivity(intent);
		}

	}

	/** 显示地区选择面板 */
	private void checkWhere() {
		// Hides the main area and the second header, and shows the region panel until a region is
		// clicked.
		rootView.findViewById(R.id.aaa).setVisibility(View.GONE);
		rootView.findViewById(R.id.headtwo).setVisibility(View.GONE);
		rootView.findViewById(R.id.bbb).setVisibility(View.VISIBLE);
	}

	/** 热点搜索 */
	private void sltnewone() {
		// The four quick-search methods differ only in "sltType". The "area" extra carries the
		// typed search text, not the region name.
		Intent intent = new Intent(getActivity(), SelectActivity.class);
		intent.putExtra("area", areaInput.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewone");
		startActivity(intent);
	}

	/** 行政处罚搜索 */
	private void sltnewtwo() {
		Intent intent = new Intent(getActivity(), SelectActivity.class);
		intent.putExtra("area", areaInput.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewtwo");
		startActivity(intent);
	}

	/** 经营异常搜索 */
	private void sltnewthree() {
		Intent intent = new Intent(getActivity(), SelectActivity.class);
		intent.putExtra("area", areaInput.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewthree");
		startActivity(intent);
	}

	/** 行政许可搜索 */
	private void sltnewfour() {
		Intent intent = new Intent(getActivity(), SelectActivity.class);
		intent.putExtra("area", areaInput.getText().toString());
		intent.putExtra("areaCode", areaCode);
		intent.putExtra("sltType", "sltnewfour");
		startActivity(intent);
	}

	// 全局切换按钮的处理

	private void finish() {
		// Saves "0" as the UI mode before leaving this fragment.
		preferencesEditor.putString("whichUI", "0");
		preferencesEditor.commit();
		// Assigns the inherited fragmentManager field and reuses the fragment tagged "abc2" if one
		// exists; otherwise it creates a new one.
		fragmentManager = getActivity().getSupportFragmentManager();
		ProvinceActivity lastsetFragment =  (ProvinceActivity) fragmentManager.findFragmentByTag("abc2");
		if(lastsetFragment ==null)
		{
			lastsetFragment = new ProvinceActivity();
		}
		// Replaces this fragment inside content_frame and keeps the "abc2" tag, so the next lookup
		// can find it. This private method is not Activity.finish.
		fragmentManager.beginTransaction().replace(R.id.content_frame, lastsetFragment, "abc2")
		.commit();
	}

	/**
	 * Maps a numeric region code to its TextView, colours it and attaches the click listener,
	 * which makes that region selectable. Codes not listed do nothing. The ids do not follow code
	 * order: 410000 maps to textView61, while 440000 maps to textView51.
	 */
	void highlightArea(int areaCode) {
		@SuppressWarnings("deprecation")
		int highlightColor = getResources().getColor(R.color.gs_black);
		switch (areaCode) {
		case 100000:
			((TextView) rootView.findViewById(R.id.textView11)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView11)).setOnClickListener(this);
			break;
		case 110000:
			((TextView) rootView.findViewById(R.id.textView21)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView21)).setOnClickListener(this);
			break;
		case 120000:
			((TextView) rootView.findViewById(R.id.textView22)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView22)).setOnClickListener(this);
			break;
		case 130000:
			((TextView) rootView.findViewById(R.id.textView23)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView23)).setOnClickListener(this);
			break;
		case 140000:
			((TextView) rootView.findViewById(R.id.textView24)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView24)).setOnClickListener(this);
			break;
		case 150000:
			((TextView) rootView.findViewById(R.id.textView25)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView25)).setOnClickListener(this);
			break;
		case 210000:
			((TextView) rootView.findViewById(R.id.textView31)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView31)).setOnClickListener(this);
			break;
		case 220000:
			((TextView) rootView.findViewById(R.id.textView32)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView32)).setOnClickListener(this);
			break;
		case 230000:
			((TextView) rootView.findViewById(R.id.textView33)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView33)).setOnClickListener(this);
			break;
		case 310000:
			((TextView) rootView.findViewById(R.id.textView41)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView41)).setOnClickListener(this);
			break;
		case 320000:
			((TextView) rootView.findViewById(R.id.textView42)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView42)).setOnClickListener(this);
			break;
		case 330000:
			((TextView) rootView.findViewById(R.id.textView43)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView43)).setOnClickListener(this);
			break;
		case 340000:
			((TextView) rootView.findViewById(R.id.textView44)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView44)).setOnClickListener(this);
			break;
		case 350000:
			((TextView) rootView.findViewById(R.id.textView45)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView45)).setOnClickListener(this);
			break;
		case 360000:
			((TextView) rootView.findViewById(R.id.textView46)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView46)).setOnClickListener(this);
			break;
		case 370000:
			((TextView) rootView.findViewById(R.id.textView47)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView47)).setOnClickListener(this);
			break;
		case 410000:
			((TextView) rootView.findViewById(R.id.textView61)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView61)).setOnClickListener(this);
			break;
		case 420000:
			((TextView) rootView.findViewById(R.id.textView62)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView62)).setOnClickListener(this);
			break;
		case 430000:
			((TextView) rootView.findViewById(R.id.textView63)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView63)).setOnClickListener(this);
			break;
		case 440000:
			((TextView) rootView.findViewById(R.id.textView51)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView51)).setOnClickListener(this);
			break;
		case 450000:
			((TextView) rootView.findViewById(R.id.textView52)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView52)).setOnClickListener(this);
			break;
		case 460000:
			((TextView) rootView.findViewById(R.id.textView53)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView53)).setOnClickListener(this);
			break;
		case 500000:
			((TextView) rootView.findViewById(R.id.textView71)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView71)).setOnClickListener(this);
			break;
		case 510000:
			((TextView) rootView.findViewById(R.id.textView72)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView72)).setOnClickListener(this);
			break;
		case 520000:
			((TextView) rootView.findViewById(R.id.textView73)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView73)).setOnClickListener(this);
			break;
		case 530000:
			((TextView) rootView.findViewById(R.id.textView74)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView74)).setOnClickListener(this);
			break;
		case 540000:
			((TextView) rootView.findViewById(R.id.textView75)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView75)).setOnClickListener(this);
			break;
		case 610000:
			((TextView) rootView.findViewById(R.id.textView81)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView81)).setOnClickListener(this);
			break;
		case 620000:
			((TextView) rootView.findViewById(R.id.textView82)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView82)).setOnClickListener(this);
			break;
		case 630000:
			((TextView) rootView.findViewById(R.id.textView83)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView83)).setOnClickListener(this);
			break;
		case 640000:
			((TextView) rootView.findViewById(R.id.textView84)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView84)).setOnClickListener(this);
			break;
		case 650000:
			((TextView) rootView.findViewById(R.id.textView85)).setTextColor(highlightColor);
			((TextView) rootView.findViewById(R.id.textView85)).setOnClickListener(this);
			break;
		}
	}

	/**
	 * 处理触屏事件
	 * 
	 * @param event
	 */
	public boolean handleTouch(MotionEvent event) {
		// Only ACTION_DOWN events are handled, and only while some view has focus and a window
		// token. Other touches fall straight through to the activity.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// A focused view with a window token is needed to hide the keyboard.
		if (event.getAction() == MotionEvent.ACTION_DOWN && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
			// The first touch only hides the keyboard. The next one restores the top layout and
			// hides the tip list, then the cycle starts again at 1.
			if (inputState == 1) {
				inputState = 2;
				imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏软键盘

			} else {
				topLayout.setVisibility(View.VISIBLE);
				inputState = 1;
				selectedState = 0;
				tipList.setVisibility(View.GONE);
			}
		}
		// The touch is always passed on, and the activity's own result is returned whether or not
		// this method acted on it.
		return super.getActivity().onTouchEvent(event); // 触屏事件
	}
}
