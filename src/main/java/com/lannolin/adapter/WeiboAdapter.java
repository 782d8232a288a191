/*
 * Shows one row per entry, with an organisation name and up to five link buttons, and opens the
 * chosen link when a button is tapped. getView inflates the row layout or reuses its WeiboHolder
 * tag. For each of the five link fields, it shows the matching layout only when the field is
 * non-empty and is not the text "null". Each shown button carries the row's entry as its tag and
 * this adapter as its click listener. onClick reads the entry back from the tag, picks the link
 * field by the button's id, and starts a view Intent.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.SaicWeiboVo;

import java.util.ArrayList;

public class WeiboAdapter extends BaseAdapter implements OnClickListener {
	private Context context;
	private ArrayList<SaicWeiboVo> weiboList;
	private String lastUrl;

	public WeiboAdapter(Context context, ArrayList<SaicWeiboVo> weiboList) {
		this.context = context;
		this.weiboList = weiboList;
	}

	@Override
	public int getCount() {
		return weiboList.size();
	}

	@Override
	public Object getItem(int position) {
		return weiboList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int postion, View view, ViewGroup parent) {
		WeiboHolder holder = null;
		if (view == null) {
			holder = new WeiboHolder();
			view = View.inflate(context, R.layout.weibo_item, null);
			holder.organView = (TextView) view.findViewById(R.id.what_gongs);
			holder.sinaLayout = (RelativeLayout) view.findViewById(R.id.sina);
			holder.tencentLayout = (RelativeLayout) view.findViewById(R.id.tencent);
			holder.dongfangLayout = (RelativeLayout) view.findViewById(R.id.dongfang);
			holder.xinminLayout = (RelativeLayout) view.findViewById(R.id.xinmin);
			holder.renminLayout = (RelativeLayout) view.findViewById(R.id.renmin);
			holder.sinaButton = (ImageView) view.findViewById(R.id.to);
			holder.tencentButton = (ImageView) view.findViewById(R.id.to1);
			holder.dongfangButton = (ImageView) view.findViewById(R.id.to2);
			holder.xinminButton = (ImageView) view.findViewById(R.id.to3);
			holder.renminButton = (ImageView) view.findViewById(R.id.to4);

			view.setTag(holder);
		} else {
			holder = (WeiboHolder) view.getTag();
		}
		
		SaicWeiboVo vo = weiboList.get(postion);
		holder.organView.setText(vo.getOrgan());
		
		
		// The check on the literal "null" covers a field that holds that word rather than a null
		// reference. A hidden layout may keep the tag and listener from an earlier bind of a
		// recycled row, but since it is GONE its button takes no taps.
		if (!TextUtils.isEmpty(vo.getSina())&&!vo.getSina().equals("null")) {
			holder.sinaLayout.setVisibility(View.VISIBLE);
			// The tag is the whole entry rather than the URL, and onClick decides which of its
			// fields to open.
			holder.sinaButton.setTag(vo);
			holder.sinaButton.setOnClickListener(this);
		} else {
			holder.sinaLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(vo.getTencent())&&!vo.getTencent().equals("null")) {
			holder.tencentLayout.setVisibility(View.VISIBLE);
			holder.tencentButton.setTag(vo);
			holder.tencentButton.setOnClickListener(this);
		}else {
			holder.tencentLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(vo.getDongfang())&&!vo.getDongfang().equals("null")) {
			holder.dongfangLayout.setVisibility(View.VISIBLE);
			holder.dongfangButton.setTag(vo);
			holder.dongfangButton.setOnClickListener(this);
		}else {
			holder.dongfangLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(vo.getXinmin())&&!vo.getXinmin().equals("null")) {
			holder.xinminLayout.setVisibility(View.VISIBLE);
			holder.xinminButton.setTag(vo);
			holder.xinminButton.setOnClickListener(this);
		}else {
			holder.xinminLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(vo.getRenmin())&&!vo.getRenmin().equals("null")) {
			holder.renminLayout.setVisibility(View.VISIBLE);
			holder.renminButton.setTag(vo);
			holder.renminButton.setOnClickListener(this);
		}else {
			holder.renminLayout.setVisibility(View.GONE);
		}
		
		return view;
	}

	@Override
	public void onClick(View v) {
		// Only buttons wired in getView reach this method, and each one carries its row's entry as
		// its tag.
		SaicWeiboVo vo = (SaicWeiboVo) v.getTag();
		
		String link = null;
		// Each button id selects one link field, using the same pairing that getView uses when it
		// shows that button's layout.
		switch (v.getId()) {
		case R.id.to:
			link = vo.getSina();
			break;
		case R.id.to1:
			link = vo.getTencent();
			break;
		case R.id.to2:
			link = vo.getDongfang();
			break;
		case R.id.to3:
			link = vo.getXinmin();
			break;
		case R.id.to4:
			link = vo.getRenmin();
			break;

		default:
			break;
		}

		// ACTION_VIEW with the parsed link lets the system choose an app for the URI. The activity
		// is started from the adapter's stored context.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(intent);
	}

}
