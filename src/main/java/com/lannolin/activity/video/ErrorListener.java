/*
 * Handles a MediaPlayer error for the video view. It logs the codes, puts both states into error
 * and hides the controller. The client listener may then claim the error; otherwise a system error
 * dialog is shown.
 */
package com.lannolin.activity.video;

import android.app.AlertDialog;
import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {

	final MyVideoView view;

	ErrorListener(MyVideoView view) {
		this.view = view;
	}

	@Override
	public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
		Logger.debug(view.tag, "Error: " + framework_err + "," + impl_err);
		view.currentState = -1; // error
		view.targetState = -1;
		if (view.mediaController != null) {
			view.mediaController.hide();
		}
		/*
		 * If an error handler has been supplied, use it and finish.
		 */
		if (view.onErrorListener != null) {
			// A true return from the client listener means it handled the error, so no dialog is
			// shown.
			if (view.onErrorListener.onError(null, framework_err, impl_err)) {
				return true;
			}
		}
		// A dialog needs a window, so with no window token the error is only recorded.
		if (view.getWindowToken() != null) {
			int messageId;

			if (framework_err == 200) {
				messageId = android.R.string.VideoView_error_text_invalid_progressive_playback;
			} else {
				messageId = android.R.string.VideoView_error_text_unknown;
			}

			new AlertDialog.Builder(view.context)
					.setTitle(android.R.string.VideoView_error_title)
					.setMessage(messageId)
					.setPositiveButton(android.R.string.VideoView_error_button,
							new ErrorDialogListener(this))
							.setCancelable(false).show();
		}
		// Returns true on every path, which tells the MediaPlayer the error was handled and keeps
		// it from calling the completion listener as well.
		return true;
	}
}
