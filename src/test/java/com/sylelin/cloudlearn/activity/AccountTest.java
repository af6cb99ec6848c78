package com.sylelin.cloudlearn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.ceshi.CeShiSelectActivity;
import com.sylelin.cloudlearn.activity.self_setting.ProtocolActivity;
import com.sylelin.cloudlearn.activity.self_setting.SafetyChangePasswordActivity;
import com.sylelin.cloudlearn.activity.self_setting.SafetyChangePasswordTwoActivity;
import com.sylelin.cloudlearn.activity.self_setting.Setting_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.Store;

/** Jobs 2-7: register, log in, forgotten and changed password, log out, the PC login by scan. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One phone number for every test; register, logIn and the store's smsCodes, accounts and
     * pcLogins lookups are all keyed or checked by it.
     */
    private static final String PHONE = "13800000002";

    /**
     * Replaced in start before each test and stopped in stop after it; its app, server.store and
     * next() are what every test reads.
     */
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void registerWithTheCodesThenLogInWithTheNewAccount() {
        Activity login = run.open(new Intent(run.app, LoginActivity.class));
        login.findViewById(R.id.login_registeruser).performClick();
        // run.next() takes the screen the last click asked to start, so each call moves one step
        // along the flow.
        Activity one = run.next();
        assertTrue(one instanceof RegisterUserActivity);
        assertPictureCodeWhole(one);
        // the picture code is a number: a letter doesn't go in
        EditText picCode = one.findViewById(R.id.edt_reg_img_code);
        picCode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("", picCode.getText().toString());
        type(one, R.id.edt_reg_phone, PHONE);
        // lastPicAnswer is the answer to the picture code the server last served, so typing it
        // passes the picture check.
        type(one, R.id.edt_reg_img_code, String.valueOf(run.server.store.lastPicAnswer));
        one.findViewById(R.id.tv_get_invitation_code).performClick();
        // The SMS request goes to the server after the click, so the code is read only once the
        // store holds one for PHONE.
        assertTrue(AppRun.waitFor(() -> run.server.store.smsCodes.containsKey(PHONE)));
        type(one, R.id.edt_reg_invitation_code, run.server.store.smsCodes.get(PHONE));
        one.findViewById(R.id.btn_register).performClick();
        Activity two = run.next();
        assertTrue(two instanceof RegisterUserTwoActivity);
        two.findViewById(R.id.tv_protocol).performClick();
        // Taking ProtocolActivity off the queue here lets the later run.next() find the login
        // screen rather than the protocol page.
        assertTrue(run.next() instanceof ProtocolActivity);
        type(two, R.id.edt_reg_name, "小红");
        type(two, R.id.edt_reg_password, "abc12345");
        type(two, R.id.edt_reg_password_again, "abc12345");
        two.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRun.waitFor(two::isFinishing));
        // A successful submit finishes both register steps and reopens the login screen.
        assertTrue(one.isFinishing());
        Activity again = run.next();
        assertTrue(again instanceof LoginActivity);
        assertEquals("abc12345", run.server.store.accounts.get(PHONE).password);

        assertTrue(logInThrough(again, PHONE, "abc12345") instanceof NewMainActivity);
        // The name saved at login is the one typed at registration, so it shows the new account's
        // data was used.
        assertEquals("小红", prefs().getString("name", null));
    }

    @Test
    public void registerRefusesAnEmptyFieldAndAWrongSmsCode() {
        Activity one = run.open(new Intent(run.app, RegisterUserActivity.class));
        type(one, R.id.edt_reg_phone, PHONE);
        type(one, R.id.edt_reg_img_code, String.valueOf(run.server.store.lastPicAnswer));
        one.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // With the SMS code field empty the first step refuses with a toast and starts no second
        // screen.
        assertNull(run.next());

        one.findViewById(R.id.tv_get_invitation_code).performClick();
        assertTrue(AppRun.waitFor(() -> run.server.store.smsCodes.containsKey(PHONE)));
        String sent = run.server.store.smsCodes.get(PHONE);
        // Picks a code that differs from the one sent: "111111" when the server sent "000000",
        // otherwise "000000".
        type(one, R.id.edt_reg_invitation_code, sent.equals("000000") ? "111111" : "000000");
        one.findViewById(R.id.btn_register).performClick();
        Activity two = run.next();
        type(two, R.id.edt_reg_name, "小红");
        type(two, R.id.edt_reg_password, "abc12345");
        type(two, R.id.edt_reg_password_again, "abc12345");
        two.findViewById(R.id.btn_submit).performClick();
        // A wrong SMS code passes the first step and is caught only when the second step submits
        // to the server.
        assertTrue(AppRun.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(run.server.store.accounts.containsKey(PHONE));
        // No account is created and the second screen stays open, so the user can correct the
        // input.
        assertFalse(two.isFinishing());
    }

    @Test
    public void aSecondTapRightAfterTheSmsIsSentSendsNoOther() {
        Activity one = run.open(new Intent(run.app, RegisterUserActivity.class));
        type(one, R.id.edt_reg_phone, PHONE);
        type(one, R.id.edt_reg_img_code, String.valueOf(run.server.store.lastPicAnswer));
        one.findViewById(R.id.tv_get_invitation_code).performClick();
        assertTrue(AppRun.waitFor(() -> "发送成功，请注意查收短信".equals(ShadowToast.getTextOfLatestToast())));
        // Kept to prove the second tap does not make the server issue a new code.
        String sent = run.server.store.smsCodes.get(PHONE);
        // Before the countdown shows, the user taps again: the code sent stays the one to type.
        one.findViewById(R.id.tv_get_invitation_code).performClick();
        // settle runs the second click's work so its toast is the latest one.
        AppRun.settle();
        assertEquals("验证码已发送，请注意查收~~", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, run.server.store.smsCodes.get(PHONE));
    }

    @Test
    public void aWrongPictureCodeIsRefusedAndSendsNoSms() {
        Activity one = run.open(new Intent(run.app, RegisterUserActivity.class));
        type(one, R.id.edt_reg_phone, PHONE);
        // the phone number typed again into the picture-code field by mistake
        type(one, R.id.edt_reg_img_code, PHONE);
        one.findViewById(R.id.tv_get_invitation_code).performClick();
        assertTrue(AppRun.waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The server refuses before sending, so no code is stored for the number.
        assertFalse(run.server.store.smsCodes.containsKey(PHONE));
    }

    @Test
    public void logInRefusesAWrongPasswordThenOpensTheMainScreen() {
        run.server.store.register(PHONE, "secret123", "小明");
        Activity login = run.open(new Intent(run.app, LoginActivity.class));
        // logInThrough returns null when the failed login starts no screen.
        assertNull(logInThrough(login, PHONE, "wrong999"));
        assertEquals("登录失败,请检查账号、密码是否正确", ShadowToast.getTextOfLatestToast());
        // The app saves the login state as the string "false" or "true" under isLoading.
        assertEquals("false", prefs().getString("isLoading", null));

        assertTrue(logInThrough(login, PHONE, "secret123") instanceof NewMainActivity);
        assertEquals("true", prefs().getString("isLoading", null));
        assertEquals("小明", prefs().getString("name", null));
    }

    @Test
    public void aTesterLogsInToTheTestSelection() {
        // register returns the new account; setting tester makes the login route to the test
        // selection instead of the main screen.
        run.server.store.register(PHONE, "secret123", "老师").tester = true;
        Activity screen = run.logIn(PHONE, "secret123", "老师");
        assertTrue(screen instanceof CeShiSelectActivity);
        assertEquals("test", screen.getIntent().getStringExtra("type"));
    }

    @Test
    public void aForgottenPasswordIsResetAndOnlyTheNewOneLogsIn() {
        run.server.store.register(PHONE, "oldpass1", "小明");
        Activity login = run.open(new Intent(run.app, LoginActivity.class));
        login.findViewById(R.id.login_forgetpaw).performClick();
        Activity one = run.next();
        assertTrue(one instanceof ForgetPasswordActivity);
        assertPictureCodeWhole(one);
        type(one, R.id.edt_forget_phone, PHONE);
        type(one, R.id.edt_forget_verification_code, String.valueOf(run.server.store.lastPicAnswer));
        one.findViewById(R.id.btn_submit).performClick();
        // The first step starts the next screen only after the server checks the picture code, so
        // the test waits for a started activity before calling run.next().
        assertTrue(AppRun.waitFor(() -> shadowOf(run.app).peekNextStartedActivity() != null));
        Activity two = run.next();
        assertTrue(two instanceof ForgetPasswordTwoActivity);
        type(two, R.id.edt_forget_new_password, "newpass2");
        type(two, R.id.edt_forget_new_password_again, "newpass2");
        two.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRun.waitFor(two::isFinishing));
        assertTrue(one.isFinishing());
        Activity again = run.next();
        assertTrue(again instanceof LoginActivity);

        // The old password must now fail, showing the reset replaced it rather than adding one.
        assertNull(logInThrough(again, PHONE, "oldpass1"));
        assertTrue(logInThrough(again, PHONE, "newpass2") instanceof NewMainActivity);
    }

    @Test
    public void theSettingsChangeThePasswordWithTheSmsCode() {
        // After run.logIn the store holds the account under PHONE, which the later password check
        // reads.
        Activity main = run.logIn(PHONE, "oldpass12", "小明");
        Activity settings = openSettings(main);
        settings.findViewById(R.id.rl_zhanghaoanquan).performClick();
        Activity one = run.next();
        assertTrue(one instanceof SafetyChangePasswordActivity);
        type(one, R.id.edt_change_phone, PHONE);
        one.findViewById(R.id.tv_get_invitation_code).performClick();
        assertTrue(AppRun.waitFor(() -> run.server.store.smsCodes.containsKey(PHONE)));
        type(one, R.id.edt_change_invitation_code, run.server.store.smsCodes.get(PHONE));
        one.findViewById(R.id.btn_next).performClick();
        Activity two = run.next();
        assertTrue(two instanceof SafetyChangePasswordTwoActivity);
        type(two, R.id.edt_change_new_password, "newpass34");
        type(two, R.id.edt_change_new_password_again, "newpass34");
        two.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRun.waitFor(two::isFinishing));
        assertTrue(settings.isFinishing());
        // Changing the password finishes the two change screens, the settings and the main screen,
        // then opens the login screen.
        assertTrue(main.isFinishing());
        Activity login = run.next();
        assertTrue(login instanceof LoginActivity);
        assertEquals("newpass34", run.server.store.accounts.get(PHONE).password);
        assertTrue(logInThrough(login, PHONE, "newpass34") instanceof NewMainActivity);
    }

    @Test
    public void logOutClosesTheScreensAndEndsTheSession() {
        Activity main = run.logIn(PHONE, "secret123", "小明");
        Store.Account me = run.server.store.accounts.get(PHONE);
        // sessions holds accounts as values, so containsValue finds the session opened by this
        // login.
        assertTrue(run.server.store.sessions.containsValue(me));
        Activity settings = openSettings(main);
        settings.findViewById(R.id.tv_exit).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        // The session ends on the server after the click, so the test waits for it to go.
        assertTrue(AppRun.waitFor(() -> !run.server.store.sessions.containsValue(me)));
        assertEquals("false", prefs().getString("isLoading", null));
        // The saved password is cleared to an empty string, not removed.
        assertEquals("", prefs().getString("password", null));
        Activity fresh = run.next();
        // A fresh main screen replaces the finished one, now logged out.
        assertTrue(fresh instanceof NewMainActivity);

        // The Me tab now asks to log in before it opens the settings.
        fresh.findViewById(R.id.rb_MenuMy).performClick();
        AppRun.settle();
        fresh.findViewById(R.id.iv_my_setting).performClick();
        assertTrue(run.next() instanceof LoginActivity);
    }

    @Test
    public void scanningThePcSiteCodeLogsItIn() throws Exception {
        Activity main = run.logIn(PHONE, "secret123", "小明");
        main.findViewById(R.id.iv_zxing_code).performClick();
        // Peeked before run.next() takes it, because receiveResult needs this same request intent
        // to route the result back to main.
        Intent request = shadowOf(run.app).peekNextStartedActivity();
        Activity capture = run.next();
        assertTrue(capture instanceof CaptureActivity);

        // The camera decodes the PC site's code and hands the result to the app's callback.
        BarcodeView barcodeView = ((DecoratedBarcodeView) capture.findViewById(R.id.dbv_custom)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        // The decode callback is a private field of BarcodeView; reading it lets the test hand in
        // a decoded code without a camera.
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(barcodeView)).barcodeResult(
                new BarcodeResult(new Result("pc-login-4711", null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(capture.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so capture's
        // result code and intent are given to main here.
        shadowOf(main).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        assertTrue(AppRun.waitFor(() -> run.server.store.pcLogins.containsKey("pc-login-4711")));
        // The PC login is recorded against the scanning account's phone.
        assertEquals(PHONE, run.server.store.pcLogins.get("pc-login-4711").phone);
        assertTrue(AppRun.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Types the account into LoginActivity and logs in; the screen the login opens, or null. */
    private Activity logInThrough(Activity login, String phone, String password) {
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, password);
        // Clearing toasts first means shownToastCount counts only this attempt, so the wait ends
        // on either a started screen or this login's toast.
        ShadowToast.reset();
        login.findViewById(R.id.login_in).performClick();
        AppRun.waitFor(() -> shadowOf(run.app).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        // The wait's outcome is not checked; settle lets the login finish, and a failure shows as
        // null from run.next().
        AppRun.settle();
        return run.next();
    }

    /** From the main screen's Me tab to the settings. */
    private Activity openSettings(Activity main) {
        main.findViewById(R.id.rb_MenuMy).performClick();
        // The Me tab must be selected and settled before its settings icon can be found and
        // clicked.
        AppRun.settle();
        main.findViewById(R.id.iv_my_setting).performClick();
        Activity settings = run.next();
        assertNotNull(settings);
        assertTrue(settings instanceof Setting_Activity);
        return settings;
    }

    /** The picture code, once loaded, shows within its view, none of it cut off. */
    private static void assertPictureCodeWhole(Activity screen) {
        ImageView picture = screen.findViewById(R.id.iv_pic_code);
        // The picture is loaded once the drawable is 200 pixels wide in its own size; before that
        // the view may still hold a placeholder.
        assertTrue(AppRun.waitFor(() -> picture.getDrawable().getIntrinsicWidth() == 200));
        RectF shown = new RectF(picture.getDrawable().getBounds());
        // Mapping the drawable's bounds through the image matrix gives where it is drawn in the
        // view's coordinates, so scaling and offsets are included.
        picture.getImageMatrix().mapRect(shown);
        // All four edges must fall within the view's size; the rectangle's text is the failure
        // message.
        assertTrue(shown.toString(), shown.left >= 0 && shown.top >= 0
                && shown.right <= picture.getWidth() && shown.bottom <= picture.getHeight());
    }

    /**
     * Sets the text directly, without key events or a keyboard, so every typed value goes in
     * whole.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private SharedPreferences prefs() {
        // The same preferences file the app writes under Constant.USER_PREFS, read here for the
        // saved name, password and isLoading.
        return run.app.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
    }
}
