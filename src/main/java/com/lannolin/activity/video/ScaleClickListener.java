/*
 * On a click, switches the controller's player between its own size and the controller's screen
 * size, then updates the scale button and shows the controller.
 */
package com.lannolin.activity.video;

import android.view.View;

class ScaleClickListener implements View.OnClickListener {
	final MyMediaController controller;

	ScaleClickListener(MyMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View arg0) {
		if (controller.player.isScaled()) {
			controller.player.restoreSize();
		} else {
			controller.player.scale(controller.screenWidth, controller.screenHeight);
		}
		controller.updateScaleButton();
		controller.show(5000);
	}
}
