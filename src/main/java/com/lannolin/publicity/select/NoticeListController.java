/*
 * Drives the notice summary screen. It collects each of six sections' "more" link, item rows and
 * text views, starts NoticeListLoader on a background thread, and lets NoticeListHandler fill the
 * rows when the result arrives. The handler reads the lists by index, so every setter must run
 * before loadNotices. loadNotices in turn sets the dialog and areaCode that the handler and row
 * listeners use later. Tapping a "more" link opens NoticeMore with a section code and the area
 * code.
 */
package com.lannolin.publicity.select;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeListController implements View.OnClickListener{
	/**
	 * Used to start activities and show the dialog and toasts; the row listeners reach it through
	 * the handler.
	 */
	Context context;
	private LayoutInflater inflater;
	/**
	 * Set by loadNotices; the "more" links and row listeners pass it on, so it is null until the
	 * first load.
	 */
	String areaCode;
	/**
	 * Created in loadNotices and dismissed by NoticeListHandler on whichever message arrives.
	 */
	Dialog dialog;
	TextView exceMoreView,lawMoreView,checkMoreView,otherMoreView,otherDeMoreView,judMoreView;
	/**
	 * Five rows per section, in display order; row i shows the i-th array entry from the server.
	 */
	List<View> exceItemViews=new ArrayList<View>();
	List<View> lawItemViews=new ArrayList<View>();
	List<View> checkItemViews=new ArrayList<View>();
	List<View> otherItemViews=new ArrayList<View>();
	List<View> otherDeItemViews=new ArrayList<View>();
	List<View> judItemViews=new ArrayList<View>();
	/**
	 * Ten text views per section: index 2i holds row i's name and 2i+1 its date, so row 2 uses
	 * indexes 4 and 5.
	 */
	List<TextView> exceTextViews=new ArrayList<TextView>();
	List<TextView> lawTextViews=new ArrayList<TextView>();
	List<TextView> checkTextViews=new ArrayList<TextView>();
	List<TextView> otherTextViews=new ArrayList<TextView>();
	List<TextView> otherDeTextViews=new ArrayList<TextView>();
	List<TextView> judTextViews=new ArrayList<TextView>();
	/**
	 * Handler() binds to the Looper of the thread that builds the controller. The controller must
	 * therefore be built on the UI thread for the loader's messages to update views.
	 */
	Handler handler = new NoticeListHandler(this);
	public NoticeListController(Context context,LayoutInflater inflater) {
		super();
		this.context=context;
		this.inflater=inflater;
	}
	/**
	 * Makes this controller the click listener of every "more" link and keeps the links, so the
	 * handler can reveal one when its section has more than four entries. Their visibility is not
	 * changed here.
	 */
	public void setMoreViews(TextView exceMoreView, TextView lawMoreView,
			TextView checkMoreView, TextView otherMoreView, TextView otherDeMoreView,TextView judMoreView) {
		exceMoreView.setOnClickListener(this);
		lawMoreView.setOnClickListener(this);
		checkMoreView.setOnClickListener(this);
		otherMoreView.setOnClickListener(this);
		otherDeMoreView.setOnClickListener(this);
		judMoreView.setOnClickListener(this);
		this.exceMoreView = exceMoreView;
		this.lawMoreView = lawMoreView;
		this.checkMoreView = checkMoreView;
		this.otherMoreView = otherMoreView;
		this.otherDeMoreView = otherDeMoreView;
		this.judMoreView = judMoreView;
	}
	/**
	 * Hides all thirty rows first, so only rows the handler fills, or the single "无" row of an
	 * empty section, appear. The order of the adds fixes each row's index.
	 */
	public void setItemViews(View exce1,View exce2,View exce3,View exce4,View exce5,View law1,View law2,View law3,View law4,View law5,View check1,View check2,View check3,View check4,View check5,View other1,View other2,View other3,View other4,View other5,View otherDe1,View otherDe2,View otherDe3,View otherDe4,View otherDe5,View jud1,View jud2,View jud3,View jud4,View jud5){
		exce1.setVisibility(View.GONE);
		exce2.setVisibility(View.GONE);
		exce3.setVisibility(View.GONE);
		exce4.setVisibility(View.GONE);
		exce5.setVisibility(View.GONE);
		law1.setVisibility(View.GONE);
		law2.setVisibility(View.GONE);
		law3.setVisibility(View.GONE);
		law4.setVisibility(View.GONE);
		law5.setVisibility(View.GONE);
		check1.setVisibility(View.GONE);
		check2.setVisibility(View.GONE);
		check3.setVisibility(View.GONE);
		check4.setVisibility(View.GONE);
		check5.setVisibility(View.GONE);
		other1.setVisibility(View.GONE);
		other2.setVisibility(View.GONE);
		other3.setVisibility(View.GONE);
		other4.setVisibility(View.GONE);
		other5.setVisibility(View.GONE);
		otherDe1.setVisibility(View.GONE);
		otherDe2.setVisibility(View.GONE);
		otherDe3.setVisibility(View.GONE);
		otherDe4.setVisibility(View.GONE);
		otherDe5.setVisibility(View.GONE);
		jud1.setVisibility(View.GONE);
		jud2.setVisibility(View.GONE);
		jud3.setVisibility(View.GONE);
		jud4.setVisibility(View.GONE);
		jud5.setVisibility(View.GONE);
		exceItemViews.add(exce1);
		exceItemViews.add(exce2);
		exceItemViews.add(exce3);
		exceItemViews.add(exce4);
		exceItemViews.add(exce5);
		
		lawItemViews.add(law1);
		lawItemViews.add(law2);
		lawItemViews.add(law3);
		lawItemViews.add(law4);
		lawItemViews.add(law5);
		
		checkItemViews.add(check1);
		checkItemViews.add(check2);
		checkItemViews.add(check3);
		checkItemViews.add(check4);
		checkItemViews.add(check5);
		
		otherItemViews.add(other1);
		otherItemViews.add(other2);
		otherItemViews.add(other3);
		otherItemViews.add(other4);
		otherItemViews.add(other5);
		
		otherDeItemViews.add(otherDe1);
		otherDeItemViews.add(otherDe2);
		otherDeItemViews.add(otherDe3);
		otherDeItemViews.add(otherDe4);
		otherDeItemViews.add(otherDe5);
		
		judItemViews.add(jud1);
		judItemViews.add(jud2);
		judItemViews.add(jud3);
		judItemViews.add(jud4);
		judItemViews.add(jud5);
	}
	/**
	 * Parameter order becomes list order, so each row's name and date views must be passed as
	 * adjacent pairs, name first.
	 */
	public void setExceLawCheckTextViews(TextView exce1,TextView exce2,TextView exce3,TextView exce4,TextView exce5,TextView exce6,TextView exce7,TextView exce8,TextView exce9,TextView exce10,TextView law1,TextView law2,TextView law3,TextView law4,TextView law5,TextView law6,TextView law7,TextView law8,TextView law9,TextView law10,TextView check1,TextView check2,TextView check3,TextView check4,TextView check5,TextView check6,TextView check7,TextView check8,TextView check9,TextView check10){
		exceTextViews.add(exce1);
		exceTextViews.add(exce2);
		exceTextViews.add(exce3);
		exceTextViews.add(exce4);
		exceTextViews.add(exce5);
		exceTextViews.add(exce6);
		exceTextViews.add(exce7);
		exceTextViews.add(exce8);
		exceTextViews.add(exce9);
		exceTextViews.add(exce10);
		
		lawTextViews.add(law1);
		lawTextViews.add(law2);
		lawTextViews.add(law3);
		lawTextViews.add(law4);
		lawTextViews.add(law5);
		lawTextViews.add(law6);
		lawTextViews.add(law7);
		lawTextViews.add(law8);
		lawTextViews.add(law9);
		lawTextViews.add(law10);
		
		checkTextViews.add(check1);
		checkTextViews.add(check2);
		checkTextViews.add(check3);
		checkTextViews.add(check4);
		checkTextViews.add(check5);
		checkTextViews.add(check6);
		checkTextViews.add(check7);
		checkTextViews.add(check8);
		checkTextViews.add(check9);
		checkTextViews.add(check10);
	}
	/**
	 * Uses the same name-then-date pairing as setExceLawCheckTextViews, for the other, otherDe and
	 * jud sections.
	 */
	public void setOtherTextViews(TextView other1,TextView other2,TextView other3,TextView other4,TextView other5,TextView other6,TextView other7,TextView other8,TextView other9,TextView other10,TextView otherDe1,TextView otherDe2,TextView otherDe3,TextView otherDe4,TextView otherDe5,TextView otherDe6,TextView otherDe7,TextView otherDe8,TextView otherDe9,TextView otherDe10,TextView jud1,TextView jud2,TextView jud3,TextView jud4,TextView jud5,TextView jud6,TextView jud7,TextView jud8,TextView jud9,TextView jud10){
		otherTextViews.add(other1);
		otherTextViews.add(other2);
		otherTextViews.add(other3);
		otherTextViews.add(other4);
		otherTextViews.add(other5);
		otherTextViews.add(other6);
		otherTextViews.add(other7);
		otherTextViews.add(other8);
		otherTextViews.add(other9);
		otherTextViews.add(other10);
		
		otherDeTextViews.add(otherDe1);
		otherDeTextViews.add(otherDe2);
		otherDeTextViews.add(otherDe3);
		otherDeTextViews.add(otherDe4);
		otherDeTextViews.add(otherDe5);
		otherDeTextViews.add(otherDe6);
		otherDeTextViews.add(otherDe7);
		otherDeTextViews.add(otherDe8);
		otherDeTextViews.add(otherDe9);
		otherDeTextViews.add(otherDe10);
		
		judTextViews.add(jud1);
		judTextViews.add(jud2);
		judTextViews.add(jud3);
		judTextViews.add(jud4);
		judTextViews.add(jud5);
		judTextViews.add(jud6);
		judTextViews.add(jud7);
		judTextViews.add(jud8);
		judTextViews.add(jud9);
		judTextViews.add(jud10);
	}
	/**
	 * areaCode is stored before the thread starts, so onClick and the row listeners send the area
	 * being shown. The dialog is created before the thread, so it exists when the handler
	 * dismisses it.
	 */
	public void loadNotices(String areaCode){
		this.areaCode = areaCode;
		//显示loading框
		dialog=AppUtils.showLoadingDialog(context, inflater);
		// The network call runs off the UI thread; its result comes back only through the handler.
		new Thread(new NoticeListLoader(this, areaCode)).start();
	}
	@Override
	public void onClick(View v) {
		// For example, a tap on gg_ccjc_more sends item "ChkInfo", which
		// NoticeMoreItemClickListener maps to NoticeCheckeDeatel.
		Intent intent=new Intent(context,NoticeMore.class);
		// Stays "" for the law and otherDe links and for any unmatched id. NoticeMore
		// receives that value unchanged.
		String item="";
		switch (v.getId()) {
			case R.id.gg_ycxx_more:
				item="ExceInfo";
				break;	
			case R.id.gg_yzwf_more:
				item="";
				break;
			case R.id.gg_ccjc_more:
				item="ChkInfo";
				break;
			case R.id.gg_other_more:
				item="OthInfo";
				break;
			case R.id.gg_qtbm_more:
				item="";
				break;
			case R.id.gg_JudInfo_more:
				item="JudInfo";
				break;
			}
			intent.putExtra("item", item);
			intent.putExtra("areaCode", areaCode);
			context.startActivity(intent);
	}
}
