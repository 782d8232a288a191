/*
 * Shows the current user's sent messages in a list. The user id stored under "curid" in the
 * "curuser" preferences is posted to a message endpoint, and SendMessageCallback fills the shared
 * sendMessages list and attaches or refreshes the adapter. loadData expects findViews to have run
 * already, because the request first shows progressLayout. Both the back image and the hardware
 * back key lead to a main screen.
 */
package com.lannolin.activity.message;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.activity.main.BaseActivity;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.adapter.SendMessageAdapter;
import com.lannolin.util.NavigationUtils;
import com.lannolin.view.MyHorizontalScrollView;
import com.lannolin.vo.SendMessageVo;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import java.util.ArrayList;
import java.util.List;

public class SendMessageActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout progressLayout;
    ListView listView;
    /**
     * Filled by SendMessageCallback, which appends each response to it. This field, listView,
     * progressLayout and adapter are package-private so the callback can reach them.
     */
    List<SendMessageVo.SendMessageInfo> sendMessages;
    protected SendMessageAdapter adapter;
    protected boolean flag;
    private ImageView backImage;
    private MyHorizontalScrollView horizontalScrollView;
    private String userId;

    @Override
    protected void loadData() {
        sendMessages = new ArrayList<SendMessageVo.SendMessageInfo>();
        // When nothing is stored under "curid", the request is sent with the default value.
        userId = getSharedPreferences("curuser", MODE_PRIVATE).getString("curid", "");
        loadSendMessages();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.send_message_activity);

    }

    private void loadSendMessages() {
        // Shown here and hidden again by the callback on both success and failure.
        progressLayout.setVisibility(View.VISIBLE);
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        params.put("userId", userId);
        finalHttp.post("http://203.0.113.10:7890/app_interface/message/GetSendMessage.action", params,
                new SendMessageCallback(this));
    }
    
    @Override
    protected void findViews() {
        listView = (ListView) this.findViewById(R.id.list);
        progressLayout = (LinearLayout) this.findViewById(R.id.pb_ll);
        listView.setFooterDividersEnabled(false);
        backImage = (ImageView) this.findViewById(R.id.img_back);
        horizontalScrollView = (MyHorizontalScrollView) this.findViewById(R.id.mysecond);
        horizontalScrollView.setActivity(this);
    }

    @Override
    protected void setListeners() {
        backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.img_back:
            NavigationUtils.openMainAndFinish(this);
            System.gc();
            break;

        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

        // Returning true consumes the back key, so default back handling does not also run after
        // this navigation; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, GridMainActivity.class));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    };
}
