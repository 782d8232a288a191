/*
 * Shows the province-level region picker and opens SelectActivity for the region the user taps.
 * initLayout loads the layout and the curuser preferences, stores the device ID in
 * AppUtils.sessionCookie and starts two background queries, one keyed by that ID and one for
 * attention data. Region labels start with no click listener. highlightRegion, reached from other
 * classes through highlightRegionOf, colours a region gs_black and makes this activity its
 * listener. onClick then turns the tapped label's id into an areacode string and sends that code
 * and the label text on in an Intent.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.publicity.until.AppUtils;

/**
 * @DESC : 省级选择界面
 */
public class Bas_ProvinceActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * selectedView opens the attention view through ProvinceAttentionClickListener, and
	 * selectedCountView is the badge holding the number of attention rows.
	 */
	private TextView selectedView, selectedCountView;// 关注入口及关注数量
	private TextView backOneButton, backTwoButton;// 返回一级界面,返回第二步界面
	ImageView logoImage;// logo
	private TextView addButton;
	private TextView titleView;// 标题
	/**
	 * Each region is wired in three places that must stay in step: its textViewNN id in findViews(), its
	 * areacodeNN string in onClick, and its numeric code in highlightRegion.
	 */
	private TextView nationalView;// 国家级
	private TextView beijingView;// 北京
	private TextView tianjinView;
	private TextView hebeiView;
	private TextView shanxiView;
	private TextView innerMongoliaView;
	private TextView liaoningView;
	private TextView jilinView;
	private TextView heilongjiangView;
	private TextView shanghaiView;
	private TextView jiangsuView;
	private TextView zhejiangView;
	private TextView anhuiView;
	private TextView fujianView;
	private TextView jiangxiView;
	private TextView shandongView;
	private TextView guangdongView;
	private TextView guangxiView;
	private TextView hainanView;
	private TextView henanView;
	private TextView hubeiView;
	private TextView hunanView;
	private TextView chongqingView;
	private TextView sichuanView;
	private TextView guizhouView;
	private TextView yunnanView;
	private TextView tibetView;
	private TextView shaanxiView;
	private TextView gansuView;
	private TextView qinghaiView;
	private TextView ningxiaView;
	private TextView xinjiangView;
	// 当前用户配置
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void initLayout() {
		setContentView(R.layout.province);
		// 获取上次配置信息及设备号
		prefs = getSharedPreferences("curuser", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// The device ID becomes the global AppUtils.sessionCookie and is also the key handed to
		// the device lookup; getDeviceId needs the phone-state permission.
		AppUtils.sessionCookie = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		// 通过设备号查询
		loadByDevice(AppUtils.sessionCookie);
		// The device lookup thread is already running here and nothing waits for it, so the
		// attention query started next runs alongside it.
		AppUtils.loadAttention();
		// 查询地区，并将其高亮显示
		loadAttentionChanges();
	}

	/**
	 * 为页面的各个组件对象进行初始化
	 */
	@Override
	protected void findViews() {
		// 以下为各个地域的TextView对象
		nationalView = (TextView) findViewById(R.id.textView11);// 全国
		beijingView = (TextView) findViewById(R.id.textView21);
		tianjinView = (TextView) findViewById(R.id.textView22);
		hebeiView = (TextView) findViewById(R.id.textView23);
		shanxiView = (TextView) findViewById(R.id.textView24);
		innerMongoliaView = (TextView) findViewById(R.id.textView25);
		liaoningView = (TextView) findViewById(R.id.textView31);
		jilinView = (TextView) findViewById(R.id.textView32);
		heilongjiangView = (TextView) findViewById(R.id.textView33);
		shanghaiView = (TextView) findViewById(R.id.textView41);
		jiangsuView = (TextView) findViewById(R.id.textView42);
		zhejiangView = (TextView) findViewById(R.id.textView43);// 浙江
		anhuiView = (TextView) findViewById(R.id.textView44);
		fujianView = (TextView) findViewById(R.id.textView45);// 福建
		jiangxiView = (TextView) findViewById(R.id.textView46);// 江西
		shandongView = (TextView) findViewById(R.id.textView47);// 山东
		// The id digits follow screen rows, not region codes: textView51 to 53 hold Guangdong,
		// Guangxi and Hainan (440000 to 460000), while textView61 to 63 hold Henan, Hubei and
		// Hunan (410000 to 430000). Match the three places by region, not by digits.
		guangdongView = (TextView) findViewById(R.id.textView51);// 广东
		guangxiView = (TextView) findViewById(R.id.textView52);// 广西
		hainanView = (TextView) findViewById(R.id.textView53);// 海南
		henanView = (TextView) findViewById(R.id.textView61);// 河南
		hubeiView = (TextView) findViewById(R.id.textView62);// 湖北
		hunanView = (TextView) findViewById(R.id.textView63);
		chongqingView = (TextView) findViewById(R.id.textView71);// 重庆
		sichuanView = (TextView) findViewById(R.id.textView72);// 四川
		guizhouView = (TextView) findViewById(R.id.textView73);
		yunnanView = (TextView) findViewById(R.id.textView74);
		tibetView = (TextView) findViewById(R.id.textView75);
		shaanxiView = (TextView) findViewById(R.id.textView81);
		gansuView = (TextView) findViewById(R.id.textView82);
		qinghaiView = (TextView) findViewById(R.id.textView83);
		ningxiaView = (TextView) findViewById(R.id.textView84);// 宁夏
		xinjiangView = (TextView) findViewById(R.id.textView85);// 新疆
		// 界面顶部的控件
		titleView = (TextView) findViewById(R.id.textView2);
		selectedView = (TextView) findViewById(R.id.textView02);
		selectedCountView = (TextView) findViewById(R.id.textView03);
		// With no attention rows the badge is hidden. Otherwise the count is joined to "" so
		// setText receives text, because setText(int) would treat the number as a string resource
		// id. With 3 rows the badge shows "3".
		if (AppUtils.attentionRows.size() == 0) {
			selectedCountView.setVisibility(View.GONE);
		} else {
			selectedCountView.setText(AppUtils.attentionRows.size() + "");
		}
		// logoImage
		logoImage = (ImageView) findViewById(R.id.imageView01);
		addButton = (TextView) findViewById(R.id.textjia);
		backOneButton = (TextView) findViewById(R.id.backone);
		backTwoButton = (TextView) findViewById(R.id.backtwo);
		((View) this.findViewById(R.id.allqiehuan).getParent()).setVisibility(View.GONE); // 隐藏切换图标和它的字
	}

	@Override
	protected void setListeners() {
		// Only these four controls get listeners here. A region label gets one only when
		// highlightRegion handles its code, so a region stays untappable until then.
		backOneButton.setOnClickListener(new BackClickListener(this));
		backTwoButton.setOnClickListener(new GoToTwoListener(this));
		addButton.setOnClickListener(new ProvinceClickListener2(this));
		selectedView.setOnClickListener(new ProvinceAttentionClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// Maps the tapped view's id to the areacode string resource with the same suffix, for
		// example textView43 (Zhejiang) to R.string.areacode43. Only labels that highlightRegion
		// wired to this listener can reach this method.
		String qucode = "";
		switch (v.getId()) {
		case R.id.textView11:// 全国
			qucode = this.getResources().getString(R.string.areacode11);
			break;
		case R.id.textView21:// 北京
			qucode = this.getResources().getString(R.string.areacode21);
			break;
		case R.id.textView22:// 天津
			qucode = this.getResources().getString(R.string.areacode22);
			break;
		case R.id.textView23:// 河北
			qucode = this.getResources().getString(R.string.areacode23);
			break;
		case R.id.textView24:// 山西
			qucode = this.getResources().getString(R.string.areacode24);
			break;
		case R.id.textView25:// 内蒙古
			qucode = this.getResources().getString(R.string.areacode25);
			break;
		case R.id.textView31:// "辽宁"
			qucode = this.getResources().getString(R.string.areacode31);
			break;
		case R.id.textView32:// "吉林"
			qucode = this.getResources().getString(R.string.areacode32);
			break;
		case R.id.textView33:// "黑龙江"
			qucode = this.getResources().getString(R.string.areacode33);
			break;
		case R.id.textView41:// "上海"
			qucode = this.getResources().getString(R.string.areacode41);
			break;
		case R.id.textView42:// "江苏"
			qucode = this.getResources().getString(R.string.areacode42);
			break;
		case R.id.textView43:// "浙江"
			qucode = this.getResources().getString(R.string.areacode43);
			break;
		case R.id.textView44:// "安徽"
			qucode = this.getResources().getString(R.string.areacode44);
			break;
		case R.id.textView45:// "福建"
			qucode = this.getResources().getString(R.string.areacode45);
			break;
		case R.id.textView46:// "江西"
			qucode = this.getResources().getString(R.string.areacode46);
			break;
		case R.id.textView47:// "山东"
			qucode = this.getResources().getString(R.string.areacode47);
			break;
		case R.id.textView51:// "广东"
			qucode = this.getResources().getString(R.string.areacode51);
			break;
		case R.id.textView52:// "广西"
			qucode = this.getResources().getString(R.string.areacode52);
			break;
		case R.id.textView53:// "海南"
			qucode = this.getResources().getString(R.string.areacode53);
			break;
		case R.id.textView61:// "河南"
			qucode = this.getResources().getString(R.string.areacode61);
			break;
		case R.id.textView62:// "湖北"
			qucode = this.getResources().getString(R.string.areacode62);
			break;
		case R.id.textView63:// "湖南"
			qucode = this.getResources().getString(R.string.areacode63);
			break;
		case R.id.textView71:// "重庆"
			qucode = this.getResources().getString(R.string.areacode71);
			break;
		case R.id.textView72:// "四川"
			qucode = this.getResources().getString(R.string.areacode72);
			break;
		case R.id.textView73:// "贵州"
			qucode = this.getResources().getString(R.string.areacode73);
			break;
		case R.id.textView74:// "云南"
			qucode = this.getResources().getString(R.string.areacode74);
			break;
		case R.id.textView75:// "西藏"
			qucode = this.getResources().getString(R.string.areacode75);
			break;
		case R.id.textView81:// "陕西"
			qucode = this.getResources().getString(R.string.areacode81);
			break;
		case R.id.textView82:// "甘肃"
			qucode = this.getResources().getString(R.string.areacode82);
			break;
		case R.id.textView83:// "青海"
			qucode = this.getResources().getString(R.string.areacode83);
			break;
		case R.id.textView84:// "宁夏"
			qucode = this.getResources().getString(R.string.areacode84);
			break;
		case R.id.textView85:// "新疆"
			qucode = this.getResources().getString(R.string.areacode85);
			break;
		}
		// Looks the view up again by the clicked id, so the area passed on is the label text of
		// the view that was tapped.
		TextView tvObj = (TextView) this.findViewById(v.getId());

		// SelectActivity receives the label as area, the resolved resource string as areaCode, and
		// sltType set to an empty string.
		Intent intent = new Intent(this, SelectActivity.class);
		intent.putExtra("area", tvObj.getText().toString());
		intent.putExtra("areaCode", qucode);
		intent.putExtra("sltType", "");
		this.startActivity(intent);
	}

	/**
	 * 通过设备号查询用户记录
	 * 
	 * @param cookie 设备号
	 */
	private void loadByDevice(final String cookie) {
		// Runs ProvinceSiteQueryTask on its own thread with this activity and the device ID; the
		// method returns at once and does not wait for the result.
		new Thread(new ProvinceSiteQueryTask(Bas_ProvinceActivity.this, cookie)).start();
	}

	/**
	 * 查询地区，并将其高亮显示
	 */
	private void loadAttentionChanges() {
		// Starts ProvinceAttentionQueryTask on a separate thread, independent of the device
		// lookup, so either thread may finish first.
		new Thread(new ProvinceAttentionQueryTask(Bas_ProvinceActivity.this)).start();
	}

	// 供加载线程调用，高亮指定地区
	static void highlightRegionOf(Bas_ProvinceActivity activity, int qucode) {
		// Static, package-visible bridge to the private highlightRegion. It changes view colours
		// and listeners, which Android allows only on the UI thread, so it must be called from
		// that thread, for example from a handler.
		activity.highlightRegion(qucode);
	}

	/**
	 * 设置省级及直辖市的地区颜色及点击事件
	 */
	private void highlightRegion(int qucode) {
		// Every matched region gets the same gs_black colour, and a code with no case changes
		// nothing. Example: 330000 sets zhejiangView to gs_black and makes this activity its
		// listener, so a tap on it then resolves areacode43 in onClick.
		int resource = getResources().getColor(R.color.gs_black);
		switch (qucode) {
		case 100000:// 全国
			nationalView.setTextColor(resource);
			// 设置点击响应的事件
			nationalView.setOnClickListener(this);
			break;
		case 110000:// 北京
			beijingView.setTextColor(resource);
			beijingView.setOnClickListener(this);
			break;
		case 120000:// 天津
			tianjinView.setTextColor(resource);
			tianjinView.setOnClickListener(this);
			break;
		case 130000:// 河北
			hebeiView.setTextColor(resource);
			hebeiView.setOnClickListener(this);
			break;
		case 140000:// 山西
			shanxiView.setTextColor(resource);
			shanxiView.setOnClickListener(this);
			break;
		case 150000:// 内蒙古
			innerMongoliaView.setTextColor(resource);
			innerMongoliaView.setOnClickListener(this);
			break;
		case 210000:// 辽宁
			liaoningView.setTextColor(resource);
			liaoningView.setOnClickListener(this);
			break;
		case 220000:// 吉林
			jilinView.setTextColor(resource);
			jilinView.setOnClickListener(this);
			break;
		case 230000:// 黑龙江
			heilongjiangView.setTextColor(resource);
			heilongjiangView.setOnClickListener(this);
			break;
		case 310000:// 上海
			shanghaiView.setTextColor(resource);
			shanghaiView.setOnClickListener(this);
			break;
		case 320000:// 江苏
			jiangsuView.setTextColor(resource);
			jiangsuView.setOnClickListener(this);
			break;
		case 330000:// 浙江
			zhejiangView.setTextColor(resource);
			zhejiangView.setOnClickListener(this);
			break;
		case 340000:// 安徽
			anhuiView.setTextColor(resource);
			anhuiView.setOnClickListener(this);
			break;
		case 350000:// 福建
			fujianView.setTextColor(resource);
			fujianView.setOnClickListener(this);
			break;
		case 360000:// 江西
			jiangxiView.setTextColor(resource);
			jiangxiView.setOnClickListener(this);
			break;
		case 370000:// 山东
			shandongView.setTextColor(resource);
			shandongView.setOnClickListener(this);
			break;
		case 410000:// 河南
			henanView.setTextColor(resource);
			henanView.setOnClickListener(this);
			break;
		case 420000:// 湖北
			hubeiView.setTextColor(resource);
			hubeiView.setOnClickListener(this);
			break;
		case 430000:// 湖南
			hunanView.setTextColor(resource);
			hunanView.setOnClickListener(this);
			break;
		case 440000:// 广东
			guangdongView.setTextColor(resource);
			guangdongView.setOnClickListener(this);
			break;
		case 450000:// 广西
			guangxiView.setTextColor(resource);
			guangxiView.setOnClickListener(this);
			break;
		case 460000:// 海南
			hainanView.setTextColor(resource);
			hainanView.setOnClickListener(this);
			break;
		case 500000:// 重庆
			chongqingView.setTextColor(resource);

			chongqingView.setOnClickListener(this);
			break;
		case 510000:// 四川
			sichuanView.setTextColor(resource);
			sichuanView.setOnClickListener(this);
			break;
		case 520000:// 贵州
			guizhouView.setTextColor(resource);
			guizhouView.setOnClickListener(this);
			break;
		case 530000:// 云南
			yunnanView.setTextColor(resource);
			yunnanView.setOnClickListener(this);
			break;
		case 540000:// 西藏
			tibetView.setTextColor(resource);
			tibetView.setOnClickListener(this);
			break;
		case 610000:// 陕西
			shaanxiView.setTextColor(resource);
			shaanxiView.setOnClickListener(this);
			break;
		case 620000:// 甘肃
			gansuView.setTextColor(resource);
			gansuView.setOnClickListener(this);
			break;
		case 630000:// 青海
			qinghaiView.setTextColor(resource);
			qinghaiView.setOnClickListener(this);
			break;
		case 640000:// 宁夏
			ningxiaView.setTextColor(resource);
			ningxiaView.setOnClickListener(this);
			break;
		case 650000:// 新疆
			xinjiangView.setTextColor(resource);
			xinjiangView.setOnClickListener(this);
			break;
		}
	}

	@Override
	protected void loadData() {
		
	}

	// 消息处理机制
	Handler handler = new ProvinceMessageHandler(this);
}
