/*
 * Covers signing in by password, SMS code and WeChat code, along with account deletion, first-time
 * profile completion and password reset, all starting from LoginSignActivity. Each test fills the
 * fields and taps. Answers come back asynchronously, so each test then waits on the session, a
 * toast or backend's records. A sign-in is confirmed by asking the API for the member's own
 * profile, so the session must carry the account just used.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.user.CompleteInformationActivity;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.login.FindPasswordActivity;
import com.galrirex.sjds.module.login.LoginSignActivity;
import com.galrirex.yrkm.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** Signing in on LoginSignActivity against the stand-in. */
public class LoginTest extends AppTest {
    /**
     * Phone of the member that password abc123 signs in and that WeChat code 071aBcWx1 is bound
     * to.
     */
    static final String PHONE = "13800000001";

    /**
     * Builds a fresh login screen with the phone already typed; each caller then picks the mode
     * and fills the other fields.
     */
    private LoginSignActivity open(String phone) {
        LoginSignActivity a = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etPhone)).setText(phone);
        return a;
    }

    private void signedInAs(String phone) {
        waitFor(() -> SessionUtil.getInstance().isLogin());
        // isLogin alone would pass for any account, so the profile fetched with the new token must
        // carry the expected phone.
        assertEquals(phone, ApiPublicServer.newInstance().getMemberInfo().blockingFirst().data.phone);
    }

    @Test
    public void passwordSignsIn() {
        LoginSignActivity a = open(PHONE);
        ((EditText) a.findViewById(R.id.etPassword)).setText("abc123");
        a.findViewById(R.id.tvLogin).performClick();
        signedInAs(PHONE);
        // A successful sign-in finishes the login screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordShowsErrorAndStaysOut() {
        LoginSignActivity a = open(PHONE);
        ((EditText) a.findViewById(R.id.etPassword)).setText("nope");
        a.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The failed attempt leaves no session behind.
        assertFalse(SessionUtil.getInstance().isLogin());
    }

    @Test
    public void captchaSignsIn() {
        LoginSignActivity a = open("13800000002");
        // Switches to code mode before asking for a code, then reads the code backend recorded for
        // the phone and types it in.
        a.findViewById(R.id.tvMsgCodeLogin).performClick();
        a.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> backend.captcha("13800000002") != null);
        ((EditText) a.findViewById(R.id.etCode)).setText(backend.captcha("13800000002"));
        a.findViewById(R.id.tvLogin).performClick();
        signedInAs("13800000002");
    }

    /** Starts WXEntryActivity with an authorisation answer, the way WeChat hands the app its code. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wx_login";
        // The response is packed into a Bundle, the form in which it travels inside an intent.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", wx = "com.tencent.mm";
        // Extras that the entry point reads along with the packed response; the checksum call is
        // given the same content, SDK level and package as the extras beside it, so all three must
        // change together.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT).putExtra("_mmessage_appPackage", wx)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.VERSION.SDK_INT, wx));
        // setup runs the entry activity's lifecycle with this intent delivered to it.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    /** Screens of earlier tests are never destroyed and still listen on the event bus: only this one gets WeChat's answer. */
    @SuppressWarnings("unchecked")
    private static void onlyListener(Object screen) throws Exception {
        // EventBus offers no public list of subscribers, so its private map is read by reflection.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The keys are copied first because unregistering removes entries from the very map being
        // walked.
        for (Object s : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            // Compared by identity, so only the given screen keeps its registration.
            if (s != screen) EventBus.getDefault().unregister(s);
        }
    }

    @Test
    public void weChatCodeSignsInTheBoundMemberOnly() throws Exception {
        LoginSignActivity a = open(PHONE);
        onlyListener(a);
        // An unbound code is tried first; it must show the not-bound toast and leave no session.
        weChatAnswers("071dEfWx2");
        waitFor(() -> "该微信未绑定账户，无法登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SessionUtil.getInstance().isLogin());
        weChatAnswers("071aBcWx1");
        signedInAs(PHONE);
        assertTrue(a.isFinishing());
        // Asking for a token again with the same code gets 400, so a code works only once.
        assertEquals(400, ApiPublicServer.newInstance().getWeChatOpenToken("071aBcWx1", 1).blockingFirst().code);
    }

    @Test
    public void deletedAccountIsSignedOutAndCannotSignInAgain() {
        String phone = "13800000004";
        String token = backend.signIn(phone);
        SessionUtil.getInstance().setOAuthToken(token);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setSet(from);
        SetActivity set = next(from, SetActivity.class);
        waitFor(() -> set.findViewById(R.id.tvCancellation).isShown());
        // Tapping cancellation opens a confirm dialog, and confirming it opens a second dialog
        // that asks for the pay password.
        click(set.findViewById(R.id.tvCancellation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPassword)).setText("654321");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.member(phone));

        click(set.findViewById(R.id.tvCancellation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPassword)).setText("123456");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        waitFor(() -> !SessionUtil.getInstance().isLogin());
        assertNull(backend.member(phone));
        assertFalse(backend.signedIn(token));
        LoginSignActivity a = open(phone);
        ((EditText) a.findViewById(R.id.etPassword)).setText("asd321");
        a.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SessionUtil.getInstance().isLogin());
    }

    @Test
    public void newMemberCompletesTheInfoAfterSigningIn() throws Exception {
        String phone = "13800000005";
        // Both permission sets are granted up front so that no permission request interrupts the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mHomePermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        // Prepares a 30×30 picture named head.png for the avatar pick further down.
        PersonalTest.picture("head.png", new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginSignActivity a = open(phone);
        ((EditText) a.findViewById(R.id.etPassword)).setText("rty852");
        a.findViewById(R.id.tvLogin).performClick();
        // The profile screen is taken from MainActivity, the screen started before signing in, not
        // from the login screen.
        CompleteInformationActivity info = next(main, CompleteInformationActivity.class);
        ((EditText) info.findViewById(R.id.etNickName)).setText("小五");
        ((EditText) info.findViewById(R.id.etInvitePhone)).setText("13800000003");
        // Confirming the inviter's phone shows the inviter's name, 小刚.
        click(info.findViewById(R.id.tvInviteConfirm));
        waitFor(() -> texts(info).contains("小刚"));
        // Submit stays disabled until an avatar has been chosen.
        assertFalse(info.findViewById(R.id.tvSubmit).isEnabled());
        click(info.findViewById(R.id.ivHead));
        waitFor(() -> info.findViewById(R.id.tvSubmit).isEnabled());
        click(info.findViewById(R.id.tvSubmit));
        waitFor(info::isFinishing);
        JsonObject m = backend.member(phone);
        // Backend now holds status 1 with the nickname, the inviter phone and an uploaded avatar,
        // and the new member stays signed in.
        assertEquals(1, m.get("status").getAsInt());
        assertEquals("小五", m.get("nickName").getAsString());
        assertEquals("13800000003", m.get("inviteMemberPhone").getAsString());
        assertNotNull(backend.uploaded(m.get("avatar").getAsString()));
        assertTrue(SessionUtil.getInstance().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = "13800000003";
        LoginSignActivity a = open(phone);
        click(a.findViewById(R.id.tvFindPassword));
        FindPasswordActivity find = next(a, FindPasswordActivity.class);
        ((EditText) find.findViewById(R.id.etPhone)).setText(phone);
        // The code is requested for the phone typed on the reset screen; backend's record of it is
        // typed back, along with the new password twice.
        click(find.findViewById(R.id.tvGetCode));
        waitFor(() -> backend.captcha(phone) != null);
        ((EditText) find.findViewById(R.id.etCode)).setText(backend.captcha(phone));
        ((EditText) find.findViewById(R.id.etPassword)).setText("new246");
        ((EditText) find.findViewById(R.id.etNewPassword)).setText("new246");
        click(find.findViewById(R.id.tvSure));
        waitFor(find::isFinishing);
        // A fresh login screen proves that the new password works.
        LoginSignActivity again = open(phone);
        ((EditText) again.findViewById(R.id.etPassword)).setText("new246");
        again.findViewById(R.id.tvLogin).performClick();
        signedInAs(phone);
    }
}
