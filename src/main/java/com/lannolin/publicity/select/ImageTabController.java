/*
 * Drives a five-tab screen and starts background queries for it. bindViews must run first: it
 * stores the five tab images, the five panels, the resources and the context, and it registers
 * this object as the click listener of each image. A click hides all panels, resets every image to
 * its unselected drawable, and then shows only the panel that matches the clicked image id. The
 * two start methods each wrap a PagedQueryRunnable or a CountQueryRunnable in a new thread. Those
 * runnables read context from this object and report through the handler passed in.
 */
package com.lannolin.publicity.select;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.lannolin.R;

public class ImageTabController implements View.OnClickListener {
	private View panel1;
	private View panel2;
	private View panel3;
	private View panel4;
	private View panel5;
	private Resources resources;
	private ImageView tabImage1;
	private ImageView tabImage2;
	private ImageView tabImage3;
	private ImageView tabImage4;
	private ImageView tabImage5;

	/**
	 * Package-visible so the query runnables can pass it to AppUtils.fetchData; it stays null
	 * until bindViews runs.
	 */
	Context context;

	public void bindViews(ImageView image1, ImageView image2, ImageView image3, ImageView image4,
			ImageView image5, View view1, View view2, View view3, View view4, View view5, Resources res,
			Context ctx) {
		tabImage1 = image1;
		tabImage2 = image2;
		tabImage3 = image3;
		tabImage4 = image4;
		tabImage5 = image5;
		panel1 = view1;
		panel2 = view2;
		panel3 = view3;
		context = ctx;
		panel4 = view4;
		panel5 = view5;
		resources = res;
		tabImage1.setOnClickListener(this);
		tabImage2.setOnClickListener(this);
		tabImage3.setOnClickListener(this);
		tabImage4.setOnClickListener(this);
		tabImage5.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Everything is reset first, so after a click on a known image exactly one panel is
		// visible, and for any other id none is.
		panel1.setVisibility(View.GONE);
		panel2.setVisibility(View.GONE);
		panel3.setVisibility(View.GONE);
		panel4.setVisibility(View.GONE);
		panel5.setVisibility(View.GONE);

		tabImage1.setImageDrawable(resources.getDrawable(R.drawable.bwonen));
		tabImage2.setImageDrawable(resources.getDrawable(R.drawable.bwtwon));
		tabImage3.setImageDrawable(resources.getDrawable(R.drawable.bwthreen));
		tabImage4.setImageDrawable(resources.getDrawable(R.drawable.bwfourn));
		tabImage5.setImageDrawable(resources.getDrawable(R.drawable.bwfiven));
		switch (v.getId()) {
		case R.id.dbimage1:
			panel1.setVisibility(View.VISIBLE);
			tabImage1.setImageDrawable(resources.getDrawable(R.drawable.bwoney));
			break;
		case R.id.dbimage2:
			panel2.setVisibility(View.VISIBLE);
			tabImage2.setImageDrawable(resources.getDrawable(R.drawable.bwtwoy));
			break;
		case R.id.dbimage3:
			panel3.setVisibility(View.VISIBLE);
			tabImage3.setImageDrawable(resources.getDrawable(R.drawable.bwthreey));
			break;
		case R.id.dbimage4:
			panel4.setVisibility(View.VISIBLE);
			tabImage4.setImageDrawable(resources.getDrawable(R.drawable.bwfoury));
			break;
		case R.id.dbimage5:
			panel5.setVisibility(View.VISIBLE);
			tabImage5.setImageDrawable(resources.getDrawable(R.drawable.bwfivey));
			break;
		default:
			break;
		}
	}

	/**
	 * Each call starts a new thread, and results arrive on the handler, with successWhat on
	 * success.
	 */
	public void startPagedQuery(String areaCode, String keyword, int page, int successWhat, Handler handler,
			String queryName) {
		PagedQueryRunnable runnable = new PagedQueryRunnable(this, queryName,
				areaCode, keyword, page, handler, successWhat);
		Thread t = new Thread(runnable);
		t.start();
	}

	public void startCountQuery(String keyword, String areaCode, Handler handler, int what, String queryName) {
		CountQueryRunnable countQueryRunnable = new CountQueryRunnable(this, queryName,
				areaCode, keyword, what, handler);
		Thread t = new Thread(countQueryRunnable);
		t.start();
	}
}
