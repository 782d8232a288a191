/*
 * Shows the left arrow only while the strip can scroll further left, and the right arrow only
 * while it can scroll further right. Both are rechecked after every layout pass and every scroll
 * change. Until setActivity is called, the arrows are left alone.
 */
package com.lannolin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.lannolin.R;

/**
 * 栏目条：滚动时按能否继续向左、向右滚动显示或隐藏两侧的箭头
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
	private Activity activity;

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		updateArrows();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		updateArrows();
	}

	private void updateArrows() {
		if (activity == null) {
			return;
		}
		// Both arrow ids must exist in the activity's layout, or findViewById returns null and
		// setVisibility throws.
		View left = activity.findViewById(R.id.arrow_left_ico);
		View right = activity.findViewById(R.id.arrow_right_ico);
		left.setVisibility(canScrollHorizontally(-1) ? View.VISIBLE : View.INVISIBLE);
		right.setVisibility(canScrollHorizontally(1) ? View.VISIBLE : View.INVISIBLE);
	}
}
