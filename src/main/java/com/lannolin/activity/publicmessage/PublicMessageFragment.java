/*
 * Offers four actions, each allowed only once the curuser preferences mark the user as logged in:
 * open the message board, open the user's own messages, open the inquiry form, or send feedback
 * from the chosen type and typed text. loadData asks a logged-out user to log in as soon as the
 * fragment loads, and every button click checks again. Feedback is posted to FEEDBACK_URL and its
 * reply goes to FragmentFeedbackCallback.
 */
package com.lannolin.activity.publicmessage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Spinner;

import com.lannolin.R;
import com.lannolin.activity.main.BaseFragment;
import com.lannolin.parser.PlainTextParser;
import com.lannolin.vo.RequestVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

/**
 * 公众互动栏目：我要留言、我的留言、咨询建议和意见反馈；未登录时先请用户登录
 */
public class PublicMessageFragment extends BaseFragment implements OnClickListener {
	static final String FEEDBACK_URL = "http://203.0.113.10:7890/saic_interface/public/PublicFeedback.action";

	Context fragmentContext;
	/** 反馈类别，下拉框的各项 */
	final String[] spinnerItems = { "意见建议", "投诉举报", "政策咨询", "表扬" };
	private SharedPreferences preferences;
	private Spinner typeSpinner;
	private EditText questionEdit;

	@Override
	protected void initLayout(LayoutInflater inflater) {
		rootView = inflater.inflate(R.layout.public_interaction, null);
		fragmentContext = context;
		preferences = context.getSharedPreferences("curuser", Context.MODE_PRIVATE);
	}

	@Override
	protected void findViews() {
		typeSpinner = (Spinner) rootView.findViewById(R.id.spinner1);
		questionEdit = (EditText) rootView.findViewById(R.id.question);
		// The adapter is built from spinnerItems, so a selected position indexes the same array in
		// onClick.
		typeSpinner.setAdapter(new PublicMessageSpinnerAdapter(this, context,
				android.R.layout.simple_spinner_item, spinnerItems));
	}

	@Override
	protected void setListeners() {
		int[] buttons = { R.id.our_pub, R.id.my_pub, R.id.questionnaires, R.id.pub_mess_sys };
		for (int button : buttons) {
			rootView.findViewById(button).setOnClickListener(this);
		}
	}

	@Override
	protected void loadData() {
		if (!isLoggedIn()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("提示信息");
			builder.setMessage("公众互动需要登录后使用，是否现在登录？");
			builder.setPositiveButton("登录", new FragmentLoginListener(this));
			builder.setNegativeButton("取消", new FragmentCancelListener(this));
			builder.create().show();
		}
	}

	private boolean isLoggedIn() {
		// Only the stored string yes counts as logged in; a missing key reads as never and so as
		// logged out.
		return "yes".equals(preferences.getString("islogin", "never"));
	}

	@Override
	public void onClick(View v) {
		// Every button is gated: a logged-out click shows a retry dialog and returns before the
		// switch.
		if (!isLoggedIn()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("提示信息");
			builder.setMessage("您还没有登录，请登录后再试");
			builder.setPositiveButton("登录", new FragmentLoginRetryListener(this));
			builder.setNegativeButton("取消", new FragmentDismissListener(this));
			builder.create().show();
			return;
		}
		switch (v.getId()) {
		// Opening the board or the inquiry form also finishes the host activity, while opening my
		// messages leaves it open.
		case R.id.our_pub:
			startActivity(new Intent(context, PublicMessageSetActivity.class));
			activity.finish();
			break;
		case R.id.my_pub:
			startActivity(new Intent(context, PublicMessageMineActivity.class));
			break;
		case R.id.questionnaires:
			startActivity(new Intent(context, PublicInquiryActivity.class));
			activity.finish();
			break;
		case R.id.pub_mess_sys:
			try {
				// The type sent is the spinner item's text, e.g. position 1 sends 投诉举报. The typed
				// text is trimmed first.
				sendFeedback(spinnerItems[typeSpinner.getSelectedItemPosition()],
						questionEdit.getText().toString().trim());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		}
	}

	private void sendFeedback(String type, String content) throws UnsupportedEncodingException {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// Type and content are URL-encoded as UTF-8, and account is the stored curaccount, or 0.
		params.put("type", URLEncoder.encode(type, "UTF-8"));
		params.put("content", URLEncoder.encode(content, "UTF-8"));
		params.put("account", preferences.getString("curaccount", "0"));
		RequestVo vo = new RequestVo();
		vo.requestUrl = FEEDBACK_URL;
		vo.requestDataMap = params;
		vo.jsonParser = new PlainTextParser();
		vo.context = context;
		requestData(vo, new FragmentFeedbackCallback(this));
	}
}
