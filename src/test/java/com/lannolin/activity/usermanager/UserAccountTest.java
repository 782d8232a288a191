/*
 * Covers the account flows: login from home and from the tabs, registration with a texted code,
 * and the settings tab's cache, word size, update and logout actions. The helpers build screens
 * with a "from" extra, fill and submit the login form, and read the "curuser" preferences that
 * each flow writes. dialog finds a matching alert among only the dialogs shown after a given one.
 * This matters because several dialogs with the same message can appear in one test, and a reply
 * left over from an earlier test can add one more. Tests that start a registration countdown
 * interrupt its thread so it ends with the test.
 */
package com.lannolin.activity.usermanager;

import static com.lannolin.TestSupport.follow;
import static com.lannolin.TestSupport.toast;
import static com.lannolin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.infoquery.DisclaimerActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.activity.publicmessage.PublicMessageMineActivity;
import com.lannolin.util.BitmapLoader;
import com.lannolin.util.PreferenceUtils;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    static SharedPreferences user() {
        // Holds the flags and fields the app writes on login, logout and settings changes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T start(Class<T> type, String from) {
        // "from" decides where back leads: with "1" the login screen returns to the 公众互动 tab.
        return Robolectric.buildActivity(type, new Intent().putExtra("from", from)).setup().get();
    }

    static void logIn(LoginActivity login, String account, String password) {
        type(login, R.id.et_input_username, account);
        type(login, R.id.et_input_password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Waits for a dialog other than the one given, with this message. */
    /** The newest dialog after before that shows message (a late reply of an earlier test may add another). */
    static AlertDialog dialog(Dialog before, String message) {
        AlertDialog[] found = new AlertDialog[1];
        TestSupport.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The scan runs from the newest dialog backwards and stops at before, so only dialogs
            // shown after it can match. With before null it scans them all.
            for (int i = shown.size() - 1; i >= 0 && shown.get(i) != before; i--) {
                if (shown.get(i) instanceof AlertDialog
                        && message.equals(String.valueOf(shadowOf((AlertDialog) shown.get(i)).getMessage()))) {
                    found[0] = (AlertDialog) shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void press(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static UserManagerFragment userTab() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class,
                new Intent().putExtra("index", "功能设置")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (UserManagerFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void loginFromHomeKeepsTheAccountAndHomeShowsIt() {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        home.findViewById(R.id.login_button).performClick();
        // The home screen finishes itself when it opens the login screen.
        assertTrue(home.isFinishing());
        LoginActivity login = follow(home, LoginActivity.class);
        logIn(login, "zhangsan", "123456");
        toast("登陆成功");
        // Login stores the id and mobile from the server reply, not only the typed account.
        assertEquals("1001", user().getString("curid", null));
        assertEquals("13800000001", user().getString("curmobile", null));
        assertEquals("yes", user().getString("islogin", null));
        NewMainActivity back = follow(login, NewMainActivity.class);
        TextView name = back.findViewById(R.id.newtvTitle);
        // Home hides the login button only after reading the stored login, so the wait covers that
        // update.
        TestSupport.waitFor(() -> back.findViewById(R.id.login_button).getVisibility() == View.GONE);
        assertEquals("zhangsan", name.getText().toString());
    }

    @Test
    public void wrongPasswordAndLockedAccountStayOutAndBackFollowsFrom() {
        LoginActivity login = start(LoginActivity.class, "1");
        logIn(login, "zhangsan", "654321");
        toast("用户名或密码错误");
        logIn(login, "wangwu", "654321");
        toast("账户被锁定");
        // Neither refusal sets the login flag.
        assertNull(user().getString("islogin", null));
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("公众互动", shadowOf(login).getNextStartedActivity().getStringExtra("index"));
    }

    @Test
    public void registeredMobileIsLoggedInAndCanLogInAgain() throws Exception {
        LoginActivity login = start(LoginActivity.class, "1");
        login.findViewById(R.id.btn_logon).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        assertEquals("1", register.from);
        type(register, R.id.et_username, "13900000011");
        register.findViewById(R.id.validcode).performClick();
        toast("验证码已下发");
        TestSupport.waitFor(() -> register.countdownText.getText().toString().endsWith("秒后可再次发送"));
        // While the countdown runs, the send-code button can't be clicked.
        assertFalse(register.sendCodeButton.isClickable());

        type(register, R.id.user_password, "gs2024");
        // The code comes from the stub server, which records the code it issued for each mobile.
        type(register, R.id.verification_code, TestSupport.server().issuedCode("13900000011"));
        register.findViewById(R.id.btn_register).performClick();
        toast("注册成功");
        assertEquals("13900000011", user().getString("curaccount", null));
        assertEquals("yes", user().getString("islogin", null));
        // The next screen receives the registered mobile as its username.
        assertEquals("13900000011", shadowOf(register).getNextStartedActivity().getStringExtra("username"));
        // join waits up to two seconds, and the countdown thread must have ended by then.
        register.countdownThread.join(2000);
        assertFalse(register.countdownThread.isAlive());

        // The new account logs in again from a fresh login screen opened with from "0".
        logIn(start(LoginActivity.class, "0"), "13900000011", "gs2024");
        toast("登陆成功");
    }

    @Test
    public void registerRefusesMissingOrWrongCodeAndTakenMobile() {
        RegisterActivity register = start(RegisterActivity.class, "0");
        try {
            type(register, R.id.et_username, "13900000022");
            register.findViewById(R.id.btn_register).performClick();
            // Registering before any code was sent is refused with the same message as a wrong
            // code.
            AlertDialog refused = dialog(null, "验证码错误");
            register.findViewById(R.id.validcode).performClick();
            toast("验证码已下发");
            type(register, R.id.verification_code, "000000");
            register.findViewById(R.id.btn_register).performClick();
            // Passing the earlier dialog forces a new refusal, because the message is the same.
            refused = dialog(refused, "验证码错误");

            // The countdown from the first send is interrupted before a code is requested for the
            // second mobile.
            register.countdownThread.interrupt();
            type(register, R.id.et_username, "13800000002");
            register.findViewById(R.id.validcode).performClick();
            TestSupport.waitFor(() -> TestSupport.server().issuedCode("13800000002") != null);
            type(register, R.id.verification_code, TestSupport.server().issuedCode("13800000002"));
            register.findViewById(R.id.btn_register).performClick();
            // A correct code still fails for a mobile the stub already has registered.
            dialog(refused, "手机号已注册");
            assertNull(user().getString("islogin", null));
        } finally {
            register.countdownThread.interrupt();
        }
    }

    @Test
    public void clearingTheCacheKeepsTheLogin() throws Exception {
        user().edit().putString("islogin", "yes").putString("curusername", "zhangsan").commit();
        // Seeds one cached reply and one image file so the wipe can be seen to remove both.
        PreferenceUtils.putString("http://203.0.113.10:7890/app_interface/x.action?page=1", "{}");
        File image = new File(BitmapLoader.getImageDirectory(), "a.png");
        image.getParentFile().mkdirs();
        assertTrue(image.createNewFile());
        UserManagerFragment tab = userTab();
        assertEquals("zhangsan", ((TextView) tab.getView().findViewById(R.id.tv_usermanager)).getText().toString());

        tab.getView().findViewById(R.id.wipe_cache).performClick();
        // The wipe asks for confirmation first, and the positive button carries it out.
        press(ShadowAlertDialog.getLatestAlertDialog());
        toast("缓存已清除");
        assertEquals("", PreferenceUtils.getString2("http://203.0.113.10:7890/app_interface/x.action?page=1"));
        assertFalse(image.exists());
        // Only cached data goes; the login flag stays.
        assertEquals("yes", user().getString("islogin", null));
    }

    @Test
    public void largeWordSizeIsKeptAndUsedByTheLists() {
        user().edit().putString("islogin", "yes").putString("curaccount", "zhangsan").commit();
        UserManagerFragment tab = userTab();
        assertEquals("默认", tab.wordSizeText.getText().toString());
        tab.getView().findViewById(R.id.word_size_button).performClick();
        // Item 0 in the size list is the large size, and it is saved only when the positive button
        // is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        press(ShadowAlertDialog.getLatestAlertDialog());
        // The fallback of 1 means the read returns 0 only if the choice was actually written.
        assertEquals(0, user().getInt("wordsize", 1));
        assertEquals("大", tab.wordSizeText.getText().toString());

        PublicMessageMineActivity mine = Robolectric.buildActivity(PublicMessageMineActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        // With the large size, message titles in that list measure about 22 pixels.
        assertEquals(22f, ((TextView) row.findViewById(R.id.pub_title)).getTextSize(), 0.5f);
    }

    @Test
    public void userTabOffersUpdateOpensDisclaimerAndLogsOut() {
        user().edit().putString("islogin", "yes").putString("curusername", "zhangsan").commit();
        UserManagerFragment tab = userTab();
        tab.getView().findViewById(R.id.rl_check_update).performClick();
        // Accepting the update offer starts a view intent whose data is the download address.
        press(dialog(null, "国家工商总局手机客户端已有新版本，建议升级！"));
        Intent download = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("http://203.0.113.10:7890/files/saic.apk", download.getDataString());

        tab.getView().findViewById(R.id.rl_about).performClick();
        assertEquals(DisclaimerActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());

        tab.getView().findViewById(R.id.rl_login).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog());
        // Logging out sets the flag to "never", not removing it, and the row's label returns to
        // 登录.
        assertEquals("never", user().getString("islogin", null));
        assertEquals("登录", ((TextView) tab.getView().findViewById(R.id.rl_login)).getText().toString());
    }

    @Test
    public void userManagerScreenSetsWordSizeOffersUpdateAndClearsCache() {
        UserManagerActivity a = Robolectric.buildActivity(UserManagerActivity.class).setup().get();
        a.findViewById(R.id.word_size_button).performClick();
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 is the small size, saved as 2.
        sizes.getListView().performItemClick(null, 2, 2);
        press(sizes);
        assertEquals(2, user().getInt("wordsize", 1));
        assertEquals("小", a.wordSizeText.getText().toString());
        a.findViewById(R.id.rl_check_update).performClick();
        // Passing the size dialog makes sure the update offer found is the newer dialog.
        press(dialog(sizes, "国家工商总局手机客户端已有新版本，建议升级！"));
        assertEquals("http://203.0.113.10:7890/files/saic.apk", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.wipe_cache).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog());
        toast("缓存已清除");
    }

    @Test
    public void equalVersionHasNoUpdate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With the installed version name set to 2.0, the update check finds nothing newer and
        // shows a toast, not a dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0";
        userTab().getView().findViewById(R.id.rl_check_update).performClick();
        toast("没有更新");
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
