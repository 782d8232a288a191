/*
 * Lists contact entries as rows of organisation name, address, postcode and phone, each after a
 * fixed label. The font-size choice comes once from the "curuser" preferences. Inflated rows keep
 * their four TextViews in a TextQuadHolder set as the tag, and recycled rows read them back in the
 * same first-to-fourth order. The same size is then applied to all four texts.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.SaicContactVo;

import java.util.ArrayList;

/**
 * <p>
 * 描 述：联系信息列表
 * </p>
 */
public class SaicContactAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<SaicContactVo> contacts;
	private int wordSize;
	private SharedPreferences prefs;


	/**
	 * The contact list is held by reference, and the font size is fixed for this adapter's
	 * lifetime.
	 */
	public SaicContactAdapter(Context context,ArrayList<SaicContactVo> contacts) {
		this.context = context;
		this.contacts = contacts;
		prefs = context.getSharedPreferences("curuser",Context.MODE_PRIVATE);
		wordSize = prefs.getInt("wordsize", 1);
	}

	public int getCount() {
		return contacts.size();
	}

	public Object getItem(int position) {
		return contacts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView organText;
		TextView addressText;
		TextView postcodeText;
		TextView mobileText;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.saic_contact_item, null);
			organText = (TextView) convertView.findViewById(R.id.organ);
			addressText = (TextView) convertView.findViewById(R.id.address);
			postcodeText = (TextView) convertView.findViewById(R.id.postcode);
			mobileText = (TextView) convertView.findViewById(R.id.mobile);
			// Slot order matters: the else branch reads the slots back in the same order, so
			// swapping them would put values in the wrong views.
			TextQuadHolder holder = new TextQuadHolder();
			holder.firstText = organText;
			holder.secondText = addressText;
			holder.thirdText = postcodeText;
			holder.fourthText = mobileText;
			convertView.setTag(holder);
		} else {
			TextQuadHolder holder = (TextQuadHolder) convertView.getTag();
			organText = holder.firstText;
			addressText = holder.secondText;
			postcodeText = holder.thirdText;
			mobileText = holder.fourthText;
		}

		SaicContactVo saicContactItem = contacts.get(position);
		// Concatenation shows a null field as "null" after its label.
		organText.setText("名称："+saicContactItem.getOrgan());
		addressText.setText("地址："+saicContactItem.getAddress());
		postcodeText.setText("邮编："+saicContactItem.getPostcode());
		mobileText.setText("电话："+saicContactItem.getMobile());

		// All four texts get one size: 18 for setting 0, 15 for 1, 12 for 2; other values keep the
		// layout's sizes.
		switch (wordSize) {
			case 0:
				organText.setTextSize(18);
				addressText.setTextSize(18);
				postcodeText.setTextSize(18);
				mobileText.setTextSize(18);
				break;
			case 1:
				organText.setTextSize(15);
				addressText.setTextSize(15);
				postcodeText.setTextSize(15);
				mobileText.setTextSize(15);
				break;
			case 2:
				organText.setTextSize(12);
				addressText.setTextSize(12);
				postcodeText.setTextSize(12);
				mobileText.setTextSize(12);
				break;
		}
		return convertView;
	}
}
