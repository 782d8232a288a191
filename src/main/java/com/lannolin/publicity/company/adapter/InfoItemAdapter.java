/*
 * Renders a JSON array of records as four-field rows using the gs_company_djxx_item layout, with
 * kind choosing both the label texts and which record keys fill the value views. getView creates
 * the row view, its ViewHolder and the labels only when nothing is recycled, and binds the values
 * from the record at the position on every call. Rows of the "gdxx" and "dcdy" kinds also receive
 * the record ID as a tag under R.string.id, the key the item click listeners in the parent package
 * read; rows of every other kind carry no such tag. An unrecognised kind keeps the layout's
 * default labels and leaves every value view unset.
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

public class InfoItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Recognised values are "gdxx", "bgxx", "dcdy", "dyqr", "dcdy_dyw", "check", "baxx_3" and
     * "fzjg"; matching is exact and case-sensitive, so "dcdy" and "dcdy_dyw" never select each
     * other's branches.
     */
    private String kind;
    private JSONArray records;

    public InfoItemAdapter(Context context, String kind, JSONArray records) {
        super();
        this.context = context;
        this.kind = kind;
        this.records = records;
    }

    @Override
    public int getCount() {
        // One row per array element.
        return records.length();
    }

    @Override
    public Object getItem(int position) {
        Object item;
        try {
            // JSONArray.get throws JSONException for an out-of-range position, which is turned
            // into a null item here.
            item = records.get(position);
        } catch (JSONException e) {
            item = null;
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; nothing ties it to the record's ID field.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (null == convertView) {

            // A null root means the inflated row takes no layout params from the parent list.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gs_company_djxx_item, null);

            holder = new ViewHolder();

            holder.firstView = (TextView) convertView
                    .findViewById(R.id.textView2);
            holder.secondView = (TextView) convertView
                    .findViewById(R.id.textView4);
            holder.thirdView = (TextView) convertView
                    .findViewById(R.id.textView6);
            holder.fourthView = (TextView) convertView
                    .findViewById(R.id.textView8);

            // Labels are set once per created view and survive recycling, which works only because
            // kind is fixed for the adapter's lifetime. Each branch sets the four label views
            // textView1, textView3, textView5 and textView7, which sit beside value views
            // textView2, 4, 6 and 8.
            if (kind.equals("gdxx")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("股东类型：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("股东：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("证照/证件类型：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                title4.setText("证照/证件号码：");

            } else if (kind.equals("bgxx")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("变更事项：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("变更前内容：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("变更后内容：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                title4.setText("变更日期：");

            } else if (kind.equals("dcdy")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("登记日期：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("登记机关：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("被担保债权数额(万元)：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                title4.setText("状态：");

            } else if (kind.equals("dyqr")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("抵押权人名称：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("抵押权人证照类型：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("抵押权人证照号码：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                // Only this label is hidden; its value view stays in the layout and is simply not
                // filled in the binding step.
                title4.setVisibility(View.GONE);

            } else if (kind.equals("dcdy_dyw")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("抵押物名称：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("所有权归属：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("数量、质量、状况、所在地等情况：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                title4.setText("备注：");

            } else if (kind.equals("check")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("检查实施机关：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("抽查检查类型：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("抽查检查日期：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                title4.setText("抽查检查结果：");

            } else if (kind.equals("baxx_3")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("姓名：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("职务：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                // Two labels are hidden here, matching the two values the binding step writes for
                // this kind.
                title3.setVisibility(View.GONE);
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                title4.setVisibility(View.GONE);

            } else if (kind.equals("fzjg")) {

                TextView title1 = (TextView) convertView.findViewById(R.id.textView1);
                title1.setText("名称：");
                TextView title2 = (TextView) convertView.findViewById(R.id.textView3);
                title2.setText("注册号：");
                TextView title3 = (TextView) convertView.findViewById(R.id.textView5);
                title3.setText("登记机关：");
                TextView title4 = (TextView) convertView.findViewById(R.id.textView7);
                // As with "dyqr", only the fourth label is hidden, because three values are bound
                // for this kind.
                title4.setVisibility(View.GONE);

            }

            // The holder goes in the unkeyed tag, leaving the keyed R.string.id tag free for the
            // record id.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // Exactly one of the following checks can match, since kind holds a single value; any
            // kind outside the list binds nothing.
            JSONObject obj = records.getJSONObject(position);
            if (kind.equals("gdxx")) {
                // Only "gdxx" and "dcdy" rows get the id tag, so a click listener that reads
                // R.string.id works only on rows of those two kinds.
                convertView.setTag(R.string.id, AppUtils.getJsonString(obj, "ID"));
                holder.firstView.setText(AppUtils.getJsonString(obj, "INVTYPE"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "INV"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "BLICTYPE"));
                holder.fourthView.setText(AppUtils.getJsonString(obj, "BLICNO"));
            }

            // Only the first two views are written; the third and fourth keep whatever a recycled
            // view held.
            if (kind.equals("baxx_3")) {
                holder.firstView.setText(AppUtils.getJsonString(obj, "NAME"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "POSITION"));
            }

            if (kind.equals("bgxx")) {
                holder.firstView.setText(AppUtils.getJsonString(obj, "ALTITEM"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "ALTBE"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "ALTAF"));
                holder.fourthView.setText(AppUtils.getJsonString(obj, "ALTDATE"));
            }

            // The fourth value comes from TYPE, displayed under the status label set for this
            // kind.
            if (kind.equals("dcdy")) {
                convertView.setTag(R.string.id, AppUtils.getJsonString(obj, "ID"));
                holder.firstView.setText(AppUtils.getJsonString(obj, "REGIDATE"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "REGORG"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "PRICLASECAM"));
                holder.fourthView.setText(AppUtils.getJsonString(obj, "TYPE"));
            }

            // The fourth view is not written for this kind; its label was hidden when the view was
            // created.
            if (kind.equals("dyqr")) {
                holder.firstView.setText(AppUtils.getJsonString(obj, "MORE"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "BLICTYPE"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "BLICNO"));
            }

            if (kind.equals("dcdy_dyw")) {
                holder.firstView.setText(AppUtils.getJsonString(obj, "GUANAME"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "OWN"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "GUADES"));
                holder.fourthView.setText(AppUtils.getJsonString(obj, "REMARK"));
            }

            // Binds the same four keys that InspectionAdapter binds, under the same labels.
            if (kind.equals("check")) {
                holder.firstView.setText(AppUtils.getJsonString(obj, "INSAUTH"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "INSTYPE"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "INSDATE"));
                holder.fourthView.setText(AppUtils.getJsonString(obj, "INSRES"));
            }

            // Three values only, matching the three visible labels for this kind.
            if (kind.equals("fzjg")) {
                holder.firstView.setText(AppUtils.getJsonString(obj, "BRNAME"));
                holder.secondView.setText(AppUtils.getJsonString(obj, "REGNO"));
                holder.thirdView.setText(AppUtils.getJsonString(obj, "REGORG"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView firstView;
        private TextView secondView;
        private TextView thirdView;
        private TextView fourthView;
    }

}
