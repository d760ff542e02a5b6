package com.alvevex.ytvip.ui.account;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.errorAnswer;
import static com.alvevex.ytvip.ui.JobSteps.fragment;
import static com.alvevex.ytvip.ui.JobSteps.lastRequestTo;
import static com.alvevex.ytvip.ui.JobSteps.latestToast;
import static com.alvevex.ytvip.ui.JobSteps.mainScreen;
import static com.alvevex.ytvip.ui.JobSteps.open;
import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.shows;
import static com.alvevex.ytvip.ui.JobSteps.started;
import static com.alvevex.ytvip.ui.JobSteps.tap;
import static com.alvevex.ytvip.ui.JobSteps.toastShown;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.account.activity.BindMobileActivity;
import com.alvevex.ytvip.ui.account.activity.DialogActivity;
import com.alvevex.ytvip.ui.account.activity.ForgetPwdActivity;
import com.alvevex.ytvip.ui.account.activity.LoginActivity;
import com.alvevex.ytvip.ui.account.activity.ModifyPwdActivity;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.account.activity.QuickLoginActivity;
import com.alvevex.ytvip.ui.account.activity.RegisterActivity;
import com.alvevex.ytvip.ui.account.activity.ab.LoginTestBActivity;
import com.alvevex.ytvip.ui.account.activity.ab.OneKeyLoginTestBActivity;
import com.alvevex.ytvip.ui.account.activity.ab.QuickLoginTestBActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.fragment.StudyLoginFragment;
import com.alvevex.ytvip.ui.main.fragment.StudyTaskAndCourseFragment;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.mine.activity.LogOffActivity;
import com.alvevex.ytvip.ui.mine.activity.SafetySettingActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sensorsdata.abtest.SensorsABTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.TimeUnit;


/** Sign-in and account jobs, from the main screen as a signed-out user starts them. */
public class AccountJobsTest extends JobTest {

    @Before
    public void signedOut() {
        user(null);
    }

    /** STUDY selected while signed out: the one-tap screen opens, finds no number service and opens the code sign-in. */
    static QuickLoginActivity studyTabToCodeSignIn(MainManagerActivity main) {
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.menu_study);
        Intent oneKey = started(main, OneKeyLoginActivity.class);
        assertTrue(oneKey.getBooleanExtra("just_take_a_look", false));
        OneKeyLoginActivity oneKeyScreen = build(OneKeyLoginActivity.class, oneKey);
        Intent quick = started(oneKeyScreen, QuickLoginActivity.class);
        return build(QuickLoginActivity.class, quick);
    }

    static void typeNumberAndAgree(QuickLoginActivity quick, String number) {
        ((EditText) shows(quick, R.id.et_username)).setText(number);
        ((CheckBox) shows(quick, R.id.cb_agreement)).setChecked(true);
    }

    // ---- jobs -----------------------------------------------------------------------------

    @Test
    public void oneTapSignInFromTheStudyTabFallsBackToCodeSignIn() {
        MainManagerActivity main = mainScreen();
        QuickLoginActivity quick = studyTabToCodeSignIn(main);
        assertFalse(quick.isFinishing());
        assertNotNull(fragment(main, StudyLoginFragment.class));

        // The server ending the session (EVENT_RELOGIN) opens the same sign-in.
        RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, true);
        started(main, OneKeyLoginActivity.class);
    }

    @Test
    public void codeSignInKeepsTheSessionAndTheStudyTabShowsTheSignedInPage() {
        MainManagerActivity main = mainScreen();
        QuickLoginActivity quick = studyTabToCodeSignIn(main);
        typeNumberAndAgree(quick, "13800138000");
        int codesAsked = requestsTo(backend, "/auth/v1/captcha/");
        tap(quick, R.id.tv_get_code);
        waitUntil("the code request", () -> requestsTo(backend, "/auth/v1/captcha/") == codesAsked + 1);
        assertTrue(lastRequestTo(backend, "/auth/v1/captcha/").getBody().contains("\"mobile\":\"13800138000\""));
        waitUntil("the sent-code toast", () -> toastShown(quick.getString(R.string.code_send_success)));

        ((EditText) shows(quick, R.id.et_code)).setText("1234");
        tap(quick, R.id.tv_login);
        waitUntil("the session", () -> "tok-code".equals(AppCache.getInstance().getToken()));
        assertTrue(lastRequestTo(backend, "/auth/v1/login/mobile_code/").getBody().contains("\"code\":\"1234\""));
        assertEquals("tok-code", lastRequestTo(backend, "/ytky/v1/account/auth/login_info").getHeader("token"));
        assertEquals("小研", AppCache.getInstance().getUserSummaryInfo().getNickname());
        assertTrue(quick.isFinishing());

        waitUntil("the signed-in STUDY page", () -> fragment(main, StudyTaskAndCourseFragment.class) != null);
        assertEquals(R.id.menu_study, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void aNumberTheScreenRefusesShowsItsMessageAndSendsNothing() {
        QuickLoginActivity quick = build(QuickLoginActivity.class);
        typeNumberAndAgree(quick, "23800138000");
        int before = backend.requests().size();
        tap(quick, R.id.tv_get_code);
        assertEquals(quick.getString(R.string.please_input_valid_phone), ShadowToast.getTextOfLatestToast());
        ((EditText) shows(quick, R.id.et_code)).setText("1234");
        tap(quick, R.id.tv_login);
        assertEquals(quick.getString(R.string.please_input_valid_phone), latestToast());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(before, backend.requests().size());
        assertFalse(MyUtils.isLogin());
    }

    /** The password sign-in, as the code sign-in's "password" entry opens it. */
    static LoginActivity passwordSignIn(String number, String password) {
        QuickLoginActivity quick = build(QuickLoginActivity.class);
        tap(quick, R.id.tv_pwd_login);
        LoginActivity login = open(quick, LoginActivity.class);
        ((EditText) shows(login, R.id.et_username)).setText(number);
        ((EditText) shows(login, R.id.et_pwd)).setText(password);
        ((CheckBox) shows(login, R.id.cb_agreement)).setChecked(true);
        tap(login, R.id.tv_login);
        return login;
    }

    @Test
    public void passwordSignInKeepsTheSession() {
        LoginActivity login = passwordSignIn("13800138000", "secret1");
        waitUntil("the session", () -> "tok-pwd".equals(AppCache.getInstance().getToken()));
        String body = lastRequestTo(backend, "/auth/v1/login/mobile_pwd/").getBody();
        assertTrue(body, body.contains("\"mobile\":\"13800138000\""));
        assertTrue(body, body.contains("\"password\":\"" + ValidateUtil.Md5("secret1") + "\""));
        assertEquals("n7", AppCache.getInstance().getUnionUuid());
        waitUntil("the screen to close", login::isFinishing);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndKeepsTheUserSignedOut() throws IOException {
        try (Closeable wrong = errorAnswer("POST/auth/v1/login/mobile_pwd.json")) {
            int userInfoAsked = requestsTo(backend, "/ytky/v1/account/auth/login_info");
            LoginActivity login = passwordSignIn("13800138000", "wrong12");
            waitUntil("the server's message", () -> "账号或密码错误".equals(latestToast()));
            assertEquals(userInfoAsked, requestsTo(backend, "/ytky/v1/account/auth/login_info"));
            assertFalse(MyUtils.isLogin());
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void registerFromThePasswordSignInKeepsTheNewSession() {
        LoginActivity login = build(LoginActivity.class);
        tap(login, R.id.tv_register_account);
        RegisterActivity register = open(login, RegisterActivity.class);
        ((EditText) shows(register, R.id.et_phone)).setText("13800138001");
        ((CheckBox) shows(register, R.id.cb_agreement)).setChecked(true);
        tap(register, R.id.tv_get_code);
        waitUntil("the sent-code toast", () -> toastShown(register.getString(R.string.code_send_success)));
        assertTrue(lastRequestTo(backend, "/auth/v1/captcha/").getBody().contains("13800138001"));
        ((EditText) shows(register, R.id.et_code)).setText("5678");
        ((EditText) shows(register, R.id.et_pwd)).setText("abc");
        tap(register, R.id.tv_register);
        assertEquals(register.getString(R.string.please_input_valid_pwd), latestToast());
        ((EditText) shows(register, R.id.et_pwd)).setText("abcdef");
        tap(register, R.id.tv_register);
        waitUntil("the session", () -> "tok-reg".equals(AppCache.getInstance().getToken()));
        String body = lastRequestTo(backend, "/auth/v1/register/").getBody();
        assertTrue(body, body.contains("\"code\":\"5678\"") && body.contains(ValidateUtil.Md5("abcdef")));
        waitUntil("the screens to close", () -> register.isFinishing() && login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetFromThePasswordSignIn() {
        LoginActivity login = build(LoginActivity.class);
        tap(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = open(login, ForgetPwdActivity.class);
        TextView captcha = shows(forget, R.id.tv_captcha);
        ((EditText) shows(forget, R.id.et_username)).setText("138001");
        assertFalse(captcha.isEnabled());
        ((EditText) shows(forget, R.id.et_username)).setText("13800138000");
        assertTrue(captcha.isEnabled());
        tap(forget, R.id.tv_captcha);
        waitUntil("the countdown", () -> captcha.getText().toString().endsWith("秒后重发"));
        assertTrue(lastRequestTo(backend, "/auth/v1/captcha/").getBody().contains("\"valid_type\":2"));
        ((EditText) shows(forget, R.id.et_captcha)).setText("2468");
        ((EditText) shows(forget, R.id.et_pwd)).setText("newpass1");
        tap(forget, R.id.tv_action);
        waitUntil("the reset", forget::isFinishing);
        String body = lastRequestTo(backend, "/auth/v1/password/reset/").getBody();
        assertTrue(body, body.contains("\"code\":\"2468\"") && body.contains(ValidateUtil.Md5("newpass1")));
        assertEquals("密码重置成功", latestToast());
    }

    @Test
    public void passwordIsChangedFromAccountSafety() {
        user("tok-user");
        SafetySettingActivity safety = build(SafetySettingActivity.class);
        tap(safety, R.id.mine_password);
        ModifyPwdActivity modify = open(safety, ModifyPwdActivity.class);
        ((EditText) shows(modify, R.id.et_username)).setText("13800138000");
        TextView captcha = shows(modify, R.id.tv_captcha);
        tap(modify, R.id.tv_captcha);
        waitUntil("the countdown", () -> captcha.getText().toString().endsWith("秒后重发"));
        ((EditText) shows(modify, R.id.et_captcha)).setText("1357");
        ((EditText) shows(modify, R.id.et_new_pwd)).setText("changed1");
        ((EditText) shows(modify, R.id.et_new_pwd_again)).setText("changed2");
        tap(modify, R.id.tv_action);
        assertEquals(modify.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast());
        ((EditText) shows(modify, R.id.et_new_pwd_again)).setText("changed1");
        tap(modify, R.id.tv_action);
        waitUntil("the change", modify::isFinishing);
        assertEquals(modify.getString(R.string.pwd_modify_success), ShadowToast.getTextOfLatestToast());
        assertTrue(lastRequestTo(backend, "/auth/v1/password/reset/").getBody().contains(ValidateUtil.Md5("changed1")));
    }

    @Test
    public void socialSignInWithoutAPhoneBindsOne() {
        Intent bind = new Intent(AppApplication.getAppContext(), BindMobileActivity.class)
                .putExtra("a", "open-1").putExtra("b", "wechat").putExtra("c", "{\"nickname\":\"wx\"}").putExtra("d", "union-1");
        BindMobileActivity screen = build(BindMobileActivity.class, bind);
        ((EditText) shows(screen, R.id.et_username)).setText("13800138002");
        TextView captcha = shows(screen, R.id.tv_captcha);
        assertTrue(captcha.isEnabled());
        tap(screen, R.id.tv_captcha);
        waitUntil("the countdown", () -> captcha.getText().toString().endsWith("秒后重发"));
        ((EditText) shows(screen, R.id.et_captcha)).setText("9999");
        tap(screen, R.id.tv_action);
        waitUntil("the session", () -> "tok-bind".equals(AppCache.getInstance().getToken()));
        String body = lastRequestTo(backend, "/auth/v1/mobile/bind/").getBody();
        assertTrue(body, body.contains("\"provider\":\"wechat\"") && body.contains("\"unionid\":\"union-1\"")
                && body.contains("\"mobile\":\"13800138002\"") && body.contains("\"code\":\"9999\""));
        assertTrue(screen.isFinishing());
    }

    /** The server ends the session: its alert opens DialogActivity, whose confirm signs out and asks for a sign-in again. */
    @Test
    public void theServerEndingTheSessionForcesASignInAgain() throws IOException {
        user("tok-old");
        try (Closeable expired = errorAnswer("GET/ytky/v3/app/my_home.json")) {
            MainManagerActivity main = mainScreen();
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_mine);
            waitUntil("the session-expired alert", () -> {
                Intent next = shadowOf(main).peekNextStartedActivity();
                return next != null && "com.alvevex.ytvip.dialogac".equals(next.getAction());
            });
            Intent alert = shadowOf(main).getNextStartedActivity();
            assertEquals(DialogActivity.class.getName(), main.getPackageManager().resolveActivity(alert, 0).activityInfo.name);
            DialogActivity dialog = build(DialogActivity.class, alert);
            assertEquals("登录状态过期", ((TextView) shows(dialog, R.id.tv_title)).getText().toString());
            assertEquals("登录已过期，请重新登录", ((TextView) shows(dialog, R.id.tv_content)).getText().toString());
            tap(dialog, R.id.tv_confirm);
            assertFalse(MyUtils.isLogin());
            assertTrue(dialog.isFinishing());
            started(main, OneKeyLoginActivity.class);
            waitUntil("the signed-out STUDY page", () -> fragment(main, StudyLoginFragment.class) != null);
        }
    }

    @Test
    public void signingOutFromSettingsClearsTheSession() {
        user("tok-user");
        MainManagerActivity main = mainScreen();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_mine);
        waitUntil("the MINE tab", () -> main.findViewById(R.id.iv_setting) != null);
        tap(main, R.id.iv_setting);
        SettingActivity settings = open(main, SettingActivity.class);
        tap(settings, R.id.tv_logout);
        waitUntil("the sign-out", () -> !MyUtils.isLogin());
        assertEquals("tok-user", lastRequestTo(backend, "/auth/v1/logout/").getHeader("token"));
        assertNull(AppCache.getInstance().getUserSummaryInfo());
        assertTrue(settings.isFinishing());
        assertEquals(R.id.menu_home, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        waitUntil("the signed-out STUDY page", () -> fragment(main, StudyLoginFragment.class) != null);
    }

    /** Where the experiment answers B, the B screens open from the STUDY tab and sign in the same way. */
    @Test
    public void theBVariantsOpenAndSignIn() {
        SensorsABTest.answer("smallWindowLogin", 1);
        try {
            MainManagerActivity main = mainScreen();
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
            OneKeyLoginTestBActivity oneKey = open(main, OneKeyLoginTestBActivity.class);
            QuickLoginTestBActivity quick = open(oneKey, QuickLoginTestBActivity.class);
            tap(quick, R.id.tv_pwd_login);
            LoginTestBActivity login = open(quick, LoginTestBActivity.class);
            ((EditText) shows(login, R.id.et_username)).setText("13800138000");
            ((EditText) shows(login, R.id.et_pwd)).setText("secret1");
            ((CheckBox) shows(login, R.id.cb_agreement)).setChecked(true);
            tap(login, R.id.tv_login);
            waitUntil("the session", () -> "tok-pwd".equals(AppCache.getInstance().getToken()));
            waitUntil("the B screens to close", () -> login.isFinishing() && quick.isFinishing() && oneKey.isFinishing());
            waitUntil("the signed-in STUDY page", () -> fragment(main, StudyTaskAndCourseFragment.class) != null);
        } finally {
            SensorsABTest.answer("smallWindowLogin", null);
        }
    }

    @Test
    public void closingTheAccountFromAccountSafetySignsOut() {
        user("tok-user");
        SafetySettingActivity safety = build(SafetySettingActivity.class);
        tap(safety, R.id.tv_log_off);
        LogOffActivity logOff = open(safety, LogOffActivity.class);
        ((CheckBox) shows(logOff, R.id.cb_protocol)).setChecked(true);
        tap(logOff, R.id.tv_confirm);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认注销账户？", ((TextView) shows(confirm.findViewById(R.id.tv_dialog_message_title))).getText().toString());
        tap(confirm.findViewById(R.id.tv_dialog_message_cancel));

        View sms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) shows(sms.findViewById(R.id.et_username))).setText("13800138000");
        tap(sms.findViewById(R.id.tv_captcha));
        waitUntil("the code", () -> lastRequestTo(backend, "/ytky/v2/account/auth/user/validate") != null);
        ((EditText) shows(sms.findViewById(R.id.et_captcha))).setText("4321");
        tap(sms.findViewById(R.id.tv_confirm));
        waitUntil("the closing done", () -> lastRequestTo(backend, "/ytky/v1/account/user/logoff/") != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_action) != null);
        assertTrue(lastRequestTo(backend, "/ytky/v1/account/user/logoff/").getBody().contains("\"code\":\"4321\""));
        View done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("注销完成", ((TextView) shows(done.findViewById(R.id.tv_title))).getText().toString());
        tap(done.findViewById(R.id.tv_action));
        assertFalse(MyUtils.isLogin());
    }
}
