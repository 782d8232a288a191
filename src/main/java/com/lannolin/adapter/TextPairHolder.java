/*
 * Keeps two TextViews of one list row for reuse.
 */
package com.lannolin.adapter;

import android.widget.TextView;

class TextPairHolder {
    TextView firstText;
    TextView secondText;
}
