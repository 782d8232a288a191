/*
 * Shows inspection records from a JSON array as rows of the gs_company_djxx_item layout, each with
 * four fixed labels and four values. getView inflates the row, creates its ViewHolder and writes
 * the labels only for a new view, then on every call fills the four values from the record at the
 * given position.
 */
package com.lannolin.publicity.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.until.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectionAdapter extends BaseAdapter {
    private Context context;
    private String kind;
    private JSONArray records;

    public InspectionAdapter(Context context, String kind, JSONArray records) {
        super();
        this.context = context;
        this.kind = kind;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.length();
    }

    @Override
    public Object getItem(int position) {
        Object item;
        try {
            // An out-of-range position makes JSONArray.get throw, which this method turns into a
            // null item.
            item = records.get(position);
        } catch (JSONException e) {
            item = null;
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so it changes whenever records move within the array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (null == convertView) {

            // With a null root the row's root view receives no layout params from the list it is
            // placed in.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gs_company_djxx_item, null);

            holder = new ViewHolder();

            holder.authority = (TextView) convertView
                    .findViewById(R.id.textView2);
            holder.inspectType = (TextView) convertView
                    .findViewById(R.id.textView4);
            holder.inspectDate = (TextView) convertView
                    .findViewById(R.id.textView6);
            holder.result = (TextView) convertView.findViewById(R.id.textView8);
            // The labels are the same for every row, so writing them once when the view is created
            // is enough; recycled views keep them.
            TextView title1 =(TextView) convertView.findViewById(R.id.textView1);
            title1.setText("检查实施机关：");
            TextView title2 =(TextView) convertView.findViewById(R.id.textView3);
            title2.setText("抽查检查类型：");
            TextView title3 =(TextView) convertView.findViewById(R.id.textView5);
            title3.setText("抽查检查日期：");
            TextView title4 =(TextView) convertView.findViewById(R.id.textView7);
            title4.setText("抽查检查结果：");

            // Stored in the unkeyed tag; no keyed R.string.id tag is set on these rows, so a
            // listener reading that key gets null from them.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // Throws JSONException when the element is not a JSON object; the catch below only
            // logs it and the row keeps its earlier texts.
            JSONObject obj = records.getJSONObject(position);
            holder.authority.setText(AppUtils.getJsonString(obj, "INSAUTH"));
            holder.inspectType.setText(AppUtils.getJsonString(obj, "INSTYPE"));
            holder.inspectDate.setText(AppUtils.getJsonString(obj, "INSDATE"));
            holder.result.setText(AppUtils.getJsonString(obj, "INSRES"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView authority;
        private TextView inspectType;
        private TextView inspectDate;
        private TextView result;
    }

}
