/*
 * Covers the register screen in two modes: plain sign-up from the login screen, and assisted
 * registration opened through a link by a member who is already signed in. Both modes fill the
 * same phone and code fields, which is why submitPhone serves the assisted flow's several tries.
 * Plain sign-up ends signed in as the new member; the assisted flow ends on a product list with no
 * member created yet.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.register.AssistRegistrationActivityActivity;
import com.business.sjds.module.register.RegisterActivity;
import com.business.sjds.module.register.SelectAssistanceRegistrationLevelActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.login.LoginSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Registering a new phone from the login screen's register link, under the shop's default inviter. */
public class RegisterTest extends AppTest {
    /**
     * Used only here, so no other test has already registered this phone.
     */
    static final String PHONE = "13800000009";

    @Test
    public void phoneAndCaptchaCreateTheMemberAndSignIn() {
        LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        click(login.findViewById(R.id.tvRegister));
        RegisterActivity a = next(login, RegisterActivity.class);
        // The inviter's nickname appears once the default inviter has loaded, so waiting for it
        // means the screen is ready.
        waitFor(() -> texts(a).contains("小明"));
        // A width above zero means both buttons were laid out and are visible, not collapsed.
        assertTrue(a.findViewById(R.id.tvGetCode).getWidth() > 0 && a.findViewById(R.id.tvRegister).getWidth() > 0);
        assertTrue(texts(a).containsAll(Arrays.asList("注册", "用户协议", "隐私政策")));
        // the labels are the app's words, not ones made from view ids
        assertFalse((texts(login) + " " + texts(a)).matches("(?s).*[A-Za-z]{2,}.*"));
        ((EditText) a.findViewById(R.id.smsView).findViewById(R.id.etPhone)).setText(PHONE);
        // The phone must be in the field before this tap, because the code is sent to whatever
        // phone the field holds.
        click(a.findViewById(R.id.tvGetCode));
        waitFor(() -> backend.captcha(PHONE) != null);
        ((EditText) a.findViewById(R.id.etCode)).setText(backend.captcha(PHONE));
        ((CheckBox) a.findViewById(R.id.cb_xy)).setChecked(true);
        click(a.findViewById(R.id.tvRegister));
        // Registering signs the new member straight in, with no separate login step.
        waitFor(() -> SessionUtil.getInstance().isLogin());
        // The new member's inviter is 13800000001, the member who is signed in at the start of the
        // assisted test.
        assertEquals("13800000001", backend.member(PHONE).get("inviteMemberPhone").getAsString());
        assertEquals(PHONE, ApiPublicServer.newInstance().getMemberInfo().blockingFirst().data.phone);
    }

    /** Types the phone and its sms code on the register screen and taps its button. */
    private static void submitPhone(RegisterActivity a, String phone, String code) {
        ((EditText) a.findViewById(R.id.smsView).findViewById(R.id.etPhone)).setText(phone);
        // A null code means a real one is requested and read from the backend; any other value is
        // typed as given, which lets a test submit a wrong code.
        if (code == null) {
            click(a.findViewById(R.id.tvGetCode));
            waitFor(() -> backend.captcha(phone) != null);
        }
        ((EditText) a.findViewById(R.id.etCode)).setText(code == null ? backend.captcha(phone) : code);
        click(a.findViewById(R.id.tvRegister));
    }

    @Test
    public void assistRegistrationChecksThePhoneAndListsTheChosenLevelsSkus() {
        // Assisted registration is done by a signed-in member; the link opens the register screen
        // in that mode.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        MainActivity main = WalletTest.myTab();
        JumpUtil.setLinkAnalysis(main, "native", "assist");
        RegisterActivity a = next(main, RegisterActivity.class);
        waitFor(() -> texts(a).contains("小明") && a.findViewById(R.id.tvClickedLogin).isShown());
        // In this mode the button reads as a next step, because submitting goes to level selection
        // instead of creating the member.
        assertEquals("下一步", ((TextView) a.findViewById(R.id.tvRegister)).getText().toString());
        ((CheckBox) a.findViewById(R.id.cb_xy)).setChecked(true);
        // An existing VIP phone is refused before any code check.
        submitPhone(a, "13800000003", null);
        waitFor(() -> "该会员已是VIP会员，无需协助注册".equals(ShadowToast.getTextOfLatestToast()));
        // This phone has no code yet, so "000000" has to be wrong.
        submitPhone(a, "13800000019", "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        submitPhone(a, "13800000019", null);

        SelectAssistanceRegistrationLevelActivity levels = next(a, SelectAssistanceRegistrationLevelActivity.class);
        waitFor(() -> texts(levels).containsAll(Arrays.asList("13800000019", "普通会员", "VIP会员")));
        // No payment is offered at level selection; payment belongs to a later step.
        assertFalse(texts(levels).contains("支付"));
        click(TabsTest.row(withText(levels.findViewById(R.id.rvLevel), "VIP会员")));
        click(levels.findViewById(R.id.tvSubmit));
        AssistRegistrationActivityActivity skus = next(levels, AssistRegistrationActivityActivity.class);
        waitFor(() -> texts(skus).containsAll(Arrays.asList("高山绿茶 500g", "草本洗发水 400ml")));
        assertFalse(texts(skus).contains("坚果礼盒 30包"));
        // Reaching the product list still creates no member for the assisted phone.
        assertNull(backend.member("13800000019"));
    }
}
