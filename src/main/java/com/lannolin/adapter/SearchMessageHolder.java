/*
 * Holds the title and content TextViews of one search row.
 */
package com.lannolin.adapter;

import android.widget.TextView;

class SearchMessageHolder {
    TextView titleView;
    TextView contentView;
}
