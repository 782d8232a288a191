/*
 * Flips a row's follow icon on click and keeps AppUtils.attentionLines in step, then persists the
 * list with AppUtils.saveAttention after either branch.
 */
package com.lannolin.publicity.attion;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.view.View;
import android.widget.ImageView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class AttentionToggleListener implements View.OnClickListener {
	final AttentionAdapter adapter;
	AttentionToggleListener(AttentionAdapter adapter){
		this.adapter=adapter;
	}
	@Override
	public void onClick(View view) {
		ImageView imgView=(ImageView) view;
		Drawable drawable=imgView.getDrawable();
		ConstantState state=drawable.getConstantState();		
		// Comparing ConstantState objects tells whether the icon currently shows attentionqx, the
		// drawable getView sets for followed rows.
		if(state.equals(adapter.context.getResources().getDrawable(R.drawable.attentionqx).getConstantState())){
			imgView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.attentgz));
			AppUtils.showShortToast(adapter.context, "已取消关注");
			AppUtils.attentionLines.remove(view.getTag().toString());
		}else{
			SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
			String date=dateFormat.format(new Date());
			// Swaps the areacode22 text (row field 7) in the tag line for today's yyyy-MM-dd date,
			// so "A;…;G;H;I;J" becomes "A;…;G;<date>;I;J" before it is added.
			view.setTag(view.getTag().toString().replace(view.getTag(R.string.areacode22).toString(), date));
			AppUtils.attentionLines.add(view.getTag().toString());
			imgView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.attentionqx));
			AppUtils.showShortToast(adapter.context, "已关注");
		}
		AppUtils.saveAttention();
	}

}
