/*
 * Opens the knowledge detail screen when a list row is clicked, forwarding the enterprise id,
 * registration number and area code fixed at construction plus the id of the clicked row. The row
 * id is read from the clicked view's tag under the key R.string.id, so whatever adapter fills the
 * list must set that tag on every row.
 */
package com.lannolin.publicity.company;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.publicity.company.enterprise.EnterperiseKnowDeatel;

/**
 * Click item in knowledge list to see the detail
 */
class KnowledgeDetailClickListener implements AdapterView.OnItemClickListener {
    final CompanyGsgs activity;
    private final String enterpriseId;
    private final String regNo;
    private final String areaCode;

    KnowledgeDetailClickListener(CompanyGsgs activity,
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
                EnterperiseKnowDeatel.class);
        intent.putExtra("qiyeId", enterpriseId);
        // When the row carries no tag under this key, getTag returns null and toString throws a
        // NullPointerException, so the click crashes rather than opening an empty screen.
        intent.putExtra("id", view.getTag(R.string.id)
                .toString());
        intent.putExtra("REGNO", regNo);
        intent.putExtra("areaCode", areaCode);
        activity.startActivity(intent);
    }
}
