/*
 * Keeps four TextViews of one list row for reuse.
 */
package com.lannolin.adapter;

import android.widget.TextView;

class TextQuadHolder {
    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;
}
