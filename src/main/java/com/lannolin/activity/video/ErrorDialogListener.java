package com.lannolin.activity.video;

import android.content.DialogInterface;

/**
 * Dismissing the error dialog is passed on to the client as a completion, with a null player.
 */
class ErrorDialogListener implements DialogInterface.OnClickListener {

	final ErrorListener errorListener;

	ErrorDialogListener(ErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		/* Report the end of playback once the error has been acknowledged. */
		if (errorListener.view.onCompletionListener != null) {
			errorListener.view.onCompletionListener.onCompletion(null);
		}

	}

}
