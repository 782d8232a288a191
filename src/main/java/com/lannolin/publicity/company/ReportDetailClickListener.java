/*
 * Opens the report detail screen for a clicked report row, sending the constructor's enterprise
 * id, registration number and area code along with the row id from the view tag under R.string.id.
 * It also forwards the activity's gslx field, which is read at click time, so a later change to
 * that field reaches the next click.
 */
package com.lannolin.publicity.company;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.enterprise.EnterperiseRerportDeteal;

/**
 * Click item in report list to see the detail
 */
class ReportDetailClickListener implements AdapterView.OnItemClickListener {
    final CompanyGsgs activity;
    private final String enterpriseId;
    private final String regNo;
    private final String areaCode;

    ReportDetailClickListener(CompanyGsgs activity,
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
                EnterperiseRerportDeteal.class);
        intent.putExtra("qiyeId", enterpriseId);
        // A row with no tag under R.string.id makes this getTag return null, and toString then
        // throws a NullPointerException.
        intent.putExtra("id", view.getTag(R.string.id)
                .toString());
        intent.putExtra("REGNO", regNo);
        intent.putExtra("gslx", activity.gslx);
        intent.putExtra("areaCode", areaCode);
        activity.startActivity(intent);
    }
}
