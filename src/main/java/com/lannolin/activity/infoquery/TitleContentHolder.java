/*
 * Caches a row's title and content views as the view tag that WorkGuideAdapter sets.
 */
package com.lannolin.activity.infoquery;

import android.widget.TextView;

class TitleContentHolder {
	TextView title;
	TextView content;
	
	
}
