/*
 * Fills list rows from a JSON array of records, using the gs_eight_item layout, with kind choosing
 * which record keys feed the value views. getView builds a row view and its ViewHolder only when
 * no recycled view is offered, then binds the record at the given position on every call. Each row
 * also gets the record's ID string as a keyed tag under R.string.id, which is the tag the item
 * click listeners in the parent package read to open a detail screen.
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

public class DetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Compared against "PermInfo" and "KnoInfo"; for any other value only the index, the type and
     * the ID tag are filled.
     */
    private String kind;
    private JSONArray records;

    public DetailAdapter(Context context, String kind, JSONArray records) {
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
        // JSONArray.get throws JSONException for a position outside the array, so such a position
        // yields null here instead of an exception.
        try {
            item = records.get(position);
        } catch (JSONException e) {
            item = null;
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they identify a row only while the array contents stay the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (null == convertView) {

            // Inflating with a null root means no parent layout params are applied to the row's
            // root view.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gs_eight_item, null);

            holder = new ViewHolder();

            holder.index = (TextView) convertView
                    .findViewById(R.id.textView11);
            holder.firstValue = (TextView) convertView
                    .findViewById(R.id.textView13);
            holder.secondValue = (TextView) convertView
                    .findViewById(R.id.textView15);
            holder.thirdValue = (TextView) convertView
                    .findViewById(R.id.textView17);
            holder.fourthValue = (TextView) convertView
                    .findViewById(R.id.textView19);
            holder.fifthValue = (TextView) convertView
                    .findViewById(R.id.textView21);
            holder.sixthValue = (TextView) convertView
                    .findViewById(R.id.textView23);
            holder.typeValue = (TextView) convertView
                    .findViewById(R.id.textView25);

            // Labels are written only when a view is first created; recycled views keep them,
            // which holds up because kind never changes for an adapter. For "PermInfo" the
            // layout's own label texts are left in place.
            if (kind.equals("KnoInfo")) {
                TextView title1 = (TextView) convertView.findViewById(R.id.textView12);
                title1.setText("注册号：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView14);
                title2.setText("名称：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView16);
                title3.setText("种类：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView18);
                title4.setText("出质人名称：");
                TextView title5 = (TextView) convertView.findViewById(R.id.textView20);
                title5.setText("质权人名称：");
                TextView title6 = (TextView) convertView.findViewById(R.id.textView22);
                title6.setText("质权登记日期：");
                TextView title7 = (TextView) convertView.findViewById(R.id.textView24);
                title7.setText("状态：");
            }

            // The holder uses the unkeyed tag, while the record id below uses the keyed tag
            // R.string.id, so the two never overwrite each other.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            JSONObject obj = records.getJSONObject(position);
            // Positions are zero-based, so the first record shows "1".
            holder.index.setText((position + 1) + "");
            if (kind.equals("PermInfo")) {
                holder.firstValue.setText(AppUtils.getJsonString(obj, "LICNO"));
                holder.secondValue.setText(AppUtils.getJsonString(obj, "LICNAME"));
                holder.thirdValue.setText(AppUtils.getJsonString(obj, "VALFROM"));
                holder.fourthValue.setText(AppUtils.getJsonString(obj, "VALTO"));
                holder.fifthValue.setText(AppUtils.getJsonString(obj, "LICANTH"));
                holder.sixthValue.setText(AppUtils.getJsonString(obj, "LICITEM"));
            }

            // Set for every record whatever the kind, so any row can be clicked through to a
            // detail screen.
            convertView.setTag(R.string.id, AppUtils.getJsonString(obj, "ID"));

            holder.typeValue.setText(AppUtils.getJsonString(obj, "TYPE"));
            if (kind.equals("KnoInfo")) {
                holder.firstValue.setText(AppUtils.getJsonString(obj, "TMREGNO"));
                holder.secondValue.setText(AppUtils.getJsonString(obj, "TMNAME"));
                holder.thirdValue.setText(AppUtils.getJsonString(obj, "KINDS"));
                holder.fourthValue.setText(AppUtils.getJsonString(obj, "PLEDGOR"));
                holder.fifthValue.setText(AppUtils.getJsonString(obj, "IMPORG"));
                // Joins the two period fields with "--"; values "A" and "B" display as "A--B".
                holder.sixthValue.setText(AppUtils.getJsonString(obj, "PLEREGPERFROM") + "--" + AppUtils.getJsonString(obj, "PLEREGPERTO"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView index;
        private TextView firstValue;
        private TextView secondValue;
        private TextView thirdValue;
        private TextView fourthValue;
        private TextView fifthValue;
        private TextView sixthValue;
        private TextView typeValue;
    }

}
