/*
 * Turns a click on a license list row into an Intent for the license detail screen, carrying the
 * enterprise id, registration number and area code captured at construction. The row's own id is
 * taken from the view tag stored under R.string.id, so each row view needs that tag before it can
 * be clicked.
 */
package com.lannolin.publicity.company;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.otherbm.OtherXzxkDeatel;

/**
 * Click item in license list to see the detail
 */
class LicenseDetailClickListener implements AdapterView.OnItemClickListener {
    final CompanyGsgs activity;
    private final String enterpriseId;
    private final String regNo;
    private final String areaCode;

    LicenseDetailClickListener(CompanyGsgs activity,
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
                OtherXzxkDeatel.class);
        intent.putExtra("qiyeId", enterpriseId);
        // A row without a tag under R.string.id makes getTag return null, and the toString call
        // then throws a NullPointerException inside the click handler.
        intent.putExtra("id", view.getTag(R.string.id)
                .toString());
        intent.putExtra("REGNO", regNo);
        intent.putExtra("areaCode", areaCode);
        activity.startActivity(intent);
    }
}
