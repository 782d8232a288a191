/*
 * Starts the penalty detail screen for the clicked row, passing three values fixed when the
 * listener was built and the row id taken from the view. The same listener instance serves every
 * row, so only the tagged id differs between clicks; the adapter behind the list must set a tag
 * under R.string.id on each row.
 */
package com.lannolin.publicity.company;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.enterprise.EnterperiseXzDeatel;

/**
 * Click item in list to see the detail in EnterperiseXzDeatel
 */
class PenaltyDetailClickListener implements AdapterView.OnItemClickListener {
    final CompanyGsgs activity;
    private final String enterpriseId;
    private final String regNo;
    private final String areaCode;

    PenaltyDetailClickListener(CompanyGsgs activity,
                               String enterpriseId,
                               String regNo,
                               String areaCode) {
        this.activity = activity;
        this.enterpriseId = enterpriseId;
        this.regNo = regNo;
        this.areaCode = areaCode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(activity,
                EnterperiseXzDeatel.class);
        intent.putExtra("qiyeId", enterpriseId);
        // A missing tag under this key gives null, and calling toString on it throws a
        // NullPointerException before the detail screen opens.
        intent.putExtra("id", view.getTag(R.string.id)
                .toString());
        intent.putExtra("REGNO", regNo);
        intent.putExtra("areaCode", areaCode);
        activity.startActivity(intent);
    }
}
