/*
 * Shows a grid of area labels that this class makes clickable only through highlightArea.
 * initLayout inflates the layout and stores the telephony device id in the static
 * AppUtils.sessionCookie. It then starts a SiteQueryTask thread with that id, loads the attention
 * rows and starts an AttentionQueryTask thread. findViews binds the labels and the attention
 * badge, and setListeners wires the switch, add and select-all controls to helper listeners built
 * with this fragment. highlightArea turns a numeric code into a black, clickable label, and
 * onClick maps a clicked label to its area code string and opens SelectActivity with it.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.publicity.until.AppUtils;

public class ProvinceActivity extends BaseFragment implements OnClickListener{
	 /**
	  * One label per area, bound by id in findViews; outside highlightArea this class gives none
	  * of them a click listener.
	  */
	 private TextView nationwideView,beijingView,tianjinView,hebeiView,shanxiView,innerMongoliaView,
	 liaoningView,jilinView,heilongjiangView,shanghaiView,jiangsuView,zhejiangView,anhuiView,fujianView,
	 jiangxiView,shandongView,henanView,hubeiView,hunanView,guangdongView,guangxiView,hainanView,
	 chongqingView,sichuanView,guizhouView,yunnanView,tibetView,shaanxiView,
	 gansuView,qinghaiView,ningxiaView,xinjiangView,titleView,selectAllView,addView; 
	 private ImageView switchAllView;
	 private SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	ImageView logoView;;
	
	/**
	 * Left empty: the background queries for this screen are started from initLayout instead.
	 */
	@Override
	protected void loadData() {
		
	}

	@Override
	protected void initLayout(LayoutInflater inflater) {
		// Inflated without a parent; rootView is the root that all later lookups in findViews and
		// onClick go through.
		rootView = inflater.inflate(R.layout.province, null);
		preferences=getActivity().getSharedPreferences("curuser", Context.MODE_PRIVATE);
		preferencesEditor=preferences.edit();
		
		TelephonyManager telManager=(TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		// The same device id becomes the static AppUtils.sessionCookie, visible to any code
		// reading that field, and the id handed to the site query thread on the next line.
		AppUtils.sessionCookie = telManager.getDeviceId();
		loadProvinces(AppUtils.sessionCookie);
		// findViews sizes its badge from AppUtils.attentionRows, and this class never refreshes
		// that badge afterwards.
		AppUtils.loadAttention();
		// Runs on its own thread, apart from the site query started above; neither waits for the
		// other, so their results may arrive in either order.
		loadAttentionChanges();
	}

	@Override
	protected void findViews() {
		//注册控件
		 nationwideView =  (TextView)rootView.findViewById(R.id.textView11);
		 beijingView =  (TextView)rootView.findViewById(R.id.textView21);
		 tianjinView =  (TextView)rootView.findViewById(R.id.textView22);
		 hebeiView =  (TextView)rootView.findViewById(R.id.textView23);
		 shanxiView =  (TextView)rootView.findViewById(R.id.textView24);
		 innerMongoliaView=  (TextView)rootView.findViewById(R.id.textView25);
		 liaoningView =  (TextView)rootView.findViewById(R.id.textView31);
		 jilinView =  (TextView)rootView.findViewById(R.id.textView32);
		 heilongjiangView =  (TextView)rootView.findViewById(R.id.textView33);
		 shanghaiView =  (TextView)rootView.findViewById(R.id.textView41);
		 jiangsuView =  (TextView)rootView.findViewById(R.id.textView42);
		 zhejiangView =  (TextView)rootView.findViewById(R.id.textView43);
		 anhuiView =  (TextView)rootView.findViewById(R.id.textView44);
		 fujianView =  (TextView)rootView.findViewById(R.id.textView45);
		 jiangxiView =  (TextView)rootView.findViewById(R.id.textView46);
		 shandongView =  (TextView)rootView.findViewById(R.id.textView47);
		 guangdongView =  (TextView)rootView.findViewById(R.id.textView51);
		 guangxiView =  (TextView)rootView.findViewById(R.id.textView52);
		 hainanView =  (TextView)rootView.findViewById(R.id.textView53);
		 henanView =  (TextView)rootView.findViewById(R.id.textView61);
		 hubeiView =  (TextView)rootView.findViewById(R.id.textView62);
		 hunanView =  (TextView)rootView.findViewById(R.id.textView63);
		 chongqingView =  (TextView)rootView.findViewById(R.id.textView71);
		 sichuanView =  (TextView)rootView.findViewById(R.id.textView72);
		 guizhouView =  (TextView)rootView.findViewById(R.id.textView73);
		 yunnanView =  (TextView)rootView.findViewById(R.id.textView74);
		 tibetView =  (TextView)rootView.findViewById(R.id.textView75);
		 shaanxiView =  (TextView)rootView.findViewById(R.id.textView81);
		 gansuView =  (TextView)rootView.findViewById(R.id.textView82);
		 qinghaiView =  (TextView)rootView.findViewById(R.id.textView83);
		 ningxiaView =  (TextView)rootView.findViewById(R.id.textView84);
		 xinjiangView =  (TextView)rootView.findViewById(R.id.textView85);
		 
		 titleView = (TextView)rootView.findViewById(R.id.textView2);
		 selectAllView = (TextView)rootView.findViewById(R.id.textView02);
		 switchAllView = (ImageView)rootView.findViewById(R.id.allqiehuan);
		 logoView = (ImageView)rootView.findViewById(R.id.imageView01);
		 addView = (TextView)rootView.findViewById(R.id.textjia);
		 
		 rootView.findViewById(R.id.fot).setVisibility(View.GONE);
		 
		 // With no attention rows the badge is hidden; otherwise it shows the count, e.g. three
		 // rows display "3".
		 if(AppUtils.attentionRows.size()==0){
			 ((TextView)rootView.findViewById(R.id.textView03)).setVisibility(View.GONE);
		 }else{
			 ((TextView)rootView.findViewById(R.id.textView03)).setText(""+AppUtils.attentionRows.size());
		 }
	}

	@Override
	protected void setListeners() {
		// The switch, add and select-all controls are handled by separate listener classes built
		// with this fragment; the area labels are not wired here.
		switchAllView.setOnClickListener(new ProvinceSwitchListener(this));
		addView.setOnClickListener(new ProvinceClickListener(this));
		selectAllView.setOnClickListener(new ProvinceAttentionListener(this));
	}

	public void onClick(View v) {
		// Starts empty and stays empty if the clicked id has no case below, in which case
		// SelectActivity receives an empty areaCode.
		String local="";
		switch(v.getId()){
		// Every label bound in findViews has a case here, but the cases are not in id order, so
		// check the whole list before adding one.
		case R.id.textView11:
			local = getResources().getString(R.string.areacode11);break;
		case R.id.textView21:
			local = getResources().getString(R.string.areacode21);break;
		case R.id.textView22:
			local = getResources().getString(R.string.areacode22);break;
		case R.id.textView23:
			local = getResources().getString(R.string.areacode23);break;
		case R.id.textView24:
			local = getResources().getString(R.string.areacode24);break;
		case R.id.textView25:
			local = getResources().getString(R.string.areacode25);break;
		case R.id.textView31:
			local = getResources().getString(R.string.areacode31);break;
		case R.id.textView32:
			local = getResources().getString(R.string.areacode32);break;
		case R.id.textView33:
			local = getResources().getString(R.string.areacode33);break;
		case R.id.textView44:
			local = getResources().getString(R.string.areacode44);break;
		case R.id.textView71:
			local = getResources().getString(R.string.areacode71);break;
		case R.id.textView45:
			local = getResources().getString(R.string.areacode45);break;
		case R.id.textView51:
			local = getResources().getString(R.string.areacode51);break;
		case R.id.textView52:
			local = getResources().getString(R.string.areacode52);break;
		case R.id.textView73:
			local = getResources().getString(R.string.areacode73);break;
		case R.id.textView82:
			local = getResources().getString(R.string.areacode82);break;
		case R.id.textView53:
			local = getResources().getString(R.string.areacode53);break;
		case R.id.textView61:
			local = getResources().getString(R.string.areacode61);break;
		case R.id.textView62:
			local = getResources().getString(R.string.areacode62);break;
		case R.id.textView63:
			local = getResources().getString(R.string.areacode63);break;
		case R.id.textView42:
			local = getResources().getString(R.string.areacode42);break;
		case R.id.textView46:
			local = getResources().getString(R.string.areacode46);break;
		case R.id.textView84:
			local = getResources().getString(R.string.areacode84);break;
		
		case R.id.textView83:
			local = getResources().getString(R.string.areacode83);break;
		case R.id.textView41:
			local = getResources().getString(R.string.areacode41);break;
		case R.id.textView47:
			local = getResources().getString(R.string.areacode47);break;	
		case R.id.textView72:
			 local = getResources().getString(R.string.areacode72);break;
		
		case R.id.textView81:
			 local = getResources().getString(R.string.areacode81);break;
		case R.id.textView75:
			 local = getResources().getString(R.string.areacode75);break;
		case R.id.textView85:
			 local = getResources().getString(R.string.areacode85);break;
		case R.id.textView74:
			 local = getResources().getString(R.string.areacode74);break;
		case R.id.textView43:
			local = getResources().getString(R.string.areacode43);break;
		default:break;
		}
		
		// Finds the view again by id under rootView to read its text, which is sent as the "area"
		// extra together with the code.
		TextView textv = (TextView)rootView.findViewById(v.getId());
		Intent intent= new Intent(getActivity(),SelectActivity.class);
		intent.putExtra("area", textv.getText().toString());
		intent.putExtra("areaCode", local);
		// From this screen sltType is always sent empty.
		intent.putExtra("sltType", "");
		startActivity(intent);
	}
	
	
	/**
	 * Starts SiteQueryTask on a new thread with the device id and returns at once without waiting
	 * for it.
	 */
	private void loadProvinces(String imei){
		Thread t =new Thread(new SiteQueryTask(this,imei));
		t.start();
	}
	
	private void loadAttentionChanges(){
		// Same pattern: a new thread per call, with nothing joined or cancelled here.
		Thread t =new Thread(new AttentionQueryTask(this));
		t.start();
	}
	
	/**
	 * Created when the fragment is constructed, so it already exists when initLayout starts the
	 * query threads.
	 */
	Handler handler = new ProvinceHandler(this);
	
	/**
	 * Marks one area as available: its label turns black and starts sending clicks to onClick. The
	 * code must match exactly, e.g. 110000 affects beijingView only, while a code with no case,
	 * such as 110001, changes nothing.
	 */
	void highlightArea(int areaCode){
		// The colour is looked up on every call, even when the code matches no case.
		int textColor = getResources().getColor(R.color.gs_black);
		switch(areaCode){
		// Calling again with the same code just sets the same colour and listener a second time.
		case 100000:
			nationwideView.setTextColor(textColor);
			nationwideView.setOnClickListener(this);
			break;
		case 110000:
			beijingView.setTextColor(textColor);
			beijingView.setOnClickListener(this);
			break;
		case 120000:
			tianjinView.setTextColor(textColor);
			tianjinView.setOnClickListener(this);
			break;
		case 130000:
			hebeiView.setTextColor(textColor);
			hebeiView.setOnClickListener(this);
			break;
		case 140000:
			shanxiView.setTextColor(textColor);
			shanxiView.setOnClickListener(this);
			break;
		case 150000:
			innerMongoliaView.setTextColor(textColor);
			innerMongoliaView.setOnClickListener(this);
			break;
		case 210000:
			liaoningView.setTextColor(textColor);
			liaoningView.setOnClickListener(this);
			break;
		case 220000:
			jilinView.setTextColor(textColor);
			jilinView.setOnClickListener(this);
			break;
		case 230000:
			heilongjiangView.setTextColor(textColor);
			heilongjiangView.setOnClickListener(this);
			break;
		case 310000:
			shanghaiView.setTextColor(textColor);
			shanghaiView.setOnClickListener(this);
			break;
		case 320000:
			jiangsuView.setTextColor(textColor);
			jiangsuView.setOnClickListener(this);
			break;
		case 330000:
			zhejiangView.setTextColor(textColor);
			zhejiangView.setOnClickListener(this);
			break;
		case 340000:
			anhuiView.setTextColor(textColor);
			anhuiView.setOnClickListener(this);
			break;
		case 350000:
			fujianView.setTextColor(textColor);
			fujianView.setOnClickListener(this);
			break;
		case 360000:
			jiangxiView.setTextColor(textColor);
			jiangxiView.setOnClickListener(this);
			break;
		case 370000:
			shandongView.setTextColor(textColor);
			shandongView.setOnClickListener(this);
			break;
		case 410000:
			henanView.setTextColor(textColor);
			henanView.setOnClickListener(this);
			break;
		case 420000:
			hubeiView.setTextColor(textColor);
			hubeiView.setOnClickListener(this);
			break;
		case 430000:
			hunanView.setTextColor(textColor);
			hunanView.setOnClickListener(this);
			break;
		case 440000:
			guangdongView.setTextColor(textColor);
			guangdongView.setOnClickListener(this);
			break;
		case 450000:
			guangxiView.setTextColor(textColor);
			guangxiView.setOnClickListener(this);
			break;
		case 460000:
			hainanView.setTextColor(textColor);
			hainanView.setOnClickListener(this);
			break;
		case 500000:
			chongqingView.setTextColor(textColor);	
			chongqingView.setOnClickListener(this);
			break;
		case 510000:
			sichuanView.setTextColor(textColor);
			sichuanView.setOnClickListener(this);
			break;
		case 520000:
			guizhouView.setTextColor(textColor);
			guizhouView.setOnClickListener(this);
			break;
		case 530000:
			yunnanView.setTextColor(textColor);
			yunnanView.setOnClickListener(this);
			break;
		case 540000:
			tibetView.setTextColor(textColor);
			tibetView.setOnClickListener(this);
			break;
		case 610000:
			shaanxiView.setTextColor(textColor);
			shaanxiView.setOnClickListener(this);
			break;
		case 620000:
			gansuView.setTextColor(textColor);
			gansuView.setOnClickListener(this);
			break;
		case 630000:
			qinghaiView.setTextColor(textColor);
			qinghaiView.setOnClickListener(this);
			break;
		case 640000:
			ningxiaView.setTextColor(textColor);
			ningxiaView.setOnClickListener(this);
			break;
		// Last case; a label whose code never reaches this method keeps its layout colour and gets
		// no listener from this class.
		case 650000:
			xinjiangView.setTextColor(textColor);
			xinjiangView.setOnClickListener(this);
			break;
		}
	}
}
