/*
 * Exercises the public-interaction screens: the login prompt shown to a logged-out user, posting a
 * message, listing one's own messages with their reply status, and sending feedback or an inquiry.
 * The helpers share a fixed order of use. logIn writes the "curuser" preferences before a screen
 * is built. tab() opens the main activity on the 公众互动 tab and idles the main looper, so dialogs
 * posted during start are already shown. press and message act only on the latest alert dialog.
 * assertBackToTab checks how a form leaves: it starts the tab activity again and finishes itself.
 */
package com.lannolin.activity.publicmessage;

import static com.lannolin.TestSupport.follow;
import static com.lannolin.TestSupport.toast;
import static com.lannolin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.usermanager.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PublicMessageTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    /**
     * Fakes a login by storing the same flags the login screen stores. It must run before the
     * activity reads them.
     */
    static void logIn(String account) {
        RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE).edit()
                .putString("islogin", "yes").putString("curusername", account).putString("curaccount", account).commit();
    }

    static MainTabActivity tab() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class,
                new Intent().putExtra("index", "公众互动")).setup().get();
        // Idling runs work posted to the main looper during start, such as showing the login
        // prompt, so the tests find the dialog right after this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    static String message() {
        // Reads the message of the newest alert dialog. It throws if no dialog has been shown yet.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Presses a button of the latest dialog and lets its click run. */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The idle lets whatever the click posted, such as starting an activity, finish before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertBackToTab(Activity from) {
        Intent tab = shadowOf(from).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("公众互动", tab.getStringExtra("index"));
        assertTrue(from.isFinishing());
    }

    @Test
    public void loggedOutTabAsksToLogInOnOpenAndOnUse() {
        // Pass 0 accepts the prompt that appears on opening. Pass 1 dismisses it, taps my_pub and
        // accepts the second prompt. Both passes must end on the login screen with from "1".
        for (int use = 0; use < 2; use++) {
            MainTabActivity tabs = tab();
            if (use == 1) {
                press(AlertDialog.BUTTON_NEGATIVE);
                tabs.findViewById(R.id.my_pub).performClick();
                assertEquals("您还没有登录，请登录后再试", message());
            }
            press(AlertDialog.BUTTON_POSITIVE);
            Intent login = shadowOf(tabs).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals("1", login.getStringExtra("from"));
            assertTrue(tabs.isFinishing());
        }
    }

    @Test
    public void postedMessageIsKeptForItsAuthor() {
        logIn("lisi");
        MainTabActivity tabs = tab();
        tabs.findViewById(R.id.our_pub).performClick();
        PublicMessageSetActivity set = follow(tabs, PublicMessageSetActivity.class);
        type(set, R.id.titleedit, "个体户变更经营范围");
        type(set, R.id.conedit, "变更经营范围需要到窗口办理吗？");
        set.findViewById(R.id.decide_button).performClick();
        // The wait matches the message as well as the dialog's presence, so an earlier dialog
        // cannot satisfy it.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "提交成功".equals(message()));
        press(AlertDialog.BUTTON_POSITIVE);
        assertBackToTab(set);

        PublicMessageMineActivity mine = Robolectric.buildActivity(PublicMessageMineActivity.class).setup().get();
        TestSupport.waitFor(() -> mine.messageAdapter != null);
        // The freshly posted message is expected at position 1 of the author's list.
        TextView last = mine.messageListView.getAdapter().getView(1, null, mine.messageListView).findViewById(R.id.pub_title);
        assertEquals("个体户变更经营范围", last.getText().toString());
    }

    @Test
    public void emptyFieldsAreWarnedAndOnlyBackLeavesTheForm() {
        PublicMessageSetActivity set = Robolectric.buildActivity(PublicMessageSetActivity.class).setup().get();
        set.findViewById(R.id.decide_button).performClick();
        // With both fields empty, the title is reported first.
        assertEquals("标题不能为空!请输入!", message());
        type(set, R.id.titleedit, "标题");
        // Content made only of spaces counts as empty.
        type(set, R.id.conedit, "   ");
        set.findViewById(R.id.decide_button).performClick();
        assertEquals("内容不能为空!请输入!", message());
        // Only the back key is consumed. Volume up returns false and leaves the form open.
        assertFalse(set.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(set.isFinishing());
        assertTrue(set.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertBackToTab(set);
    }

    @Test
    public void myMessagesShowReplyStatusAndOpenTheReply() {
        logIn("zhangsan");
        MainTabActivity tabs = tab();
        tabs.findViewById(R.id.my_pub).performClick();
        PublicMessageMineActivity mine = follow(tabs, PublicMessageMineActivity.class);
        TestSupport.waitFor(() -> mine.messageAdapter != null);
        ListView list = mine.messageListView;
        // The no-data view stays hidden because the stub returns rows for this account.
        assertEquals(View.GONE, mine.noDataView.getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("已处理", ((TextView) row.findViewById(R.id.pub_ishuifu)).getText().toString());
        assertEquals("未处理", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.pub_ishuifu)).getText().toString());

        // Tapping the first, processed message opens the history screen with its title, status and
        // reply.
        list.performItemClick(row, 0, 0);
        PublicMessageHistoryActivity history = follow(mine, PublicMessageHistoryActivity.class);
        assertEquals("个体户营业执照能否网上办理", ((TextView) history.findViewById(R.id.liuyan_title)).getText().toString());
        assertEquals("已处理", ((TextView) history.findViewById(R.id.titletext3)).getText().toString());
        assertTrue(((TextView) history.findViewById(R.id.liuyan_reply)).getText().toString().startsWith("可以。"));
        history.findViewById(R.id.ly_detail_back).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void feedbackAndInquiryAreThanked() {
        logIn("zhangsan");
        MainTabActivity tabs = tab();
        ((Spinner) tabs.findViewById(R.id.spinner1)).setSelection(1);
        type(tabs, R.id.question, "建议延长窗口服务时间");
        tabs.findViewById(R.id.pub_mess_sys).performClick();
        toast("感谢您宝贵的意见");

        // Clearing the earlier toast keeps the second check from passing on the first one's text.
        org.robolectric.shadows.ShadowToast.reset();
        tabs.findViewById(R.id.questionnaires).performClick();
        PublicInquiryActivity inquiry = follow(tabs, PublicInquiryActivity.class);
        type(inquiry, R.id.advise, "网上办理营业执照需要多长时间？");
        inquiry.findViewById(R.id.inquiry_button).performClick();
        toast("感谢您宝贵的意见");
        assertBackToTab(inquiry);
    }
}
