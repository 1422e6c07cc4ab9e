package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.business.sjds.api.ApiPublicServer;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.login.LoginSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Signing in on LoginSignActivity against the stand-in. */
public class LoginTest extends AppTest {
    static final String PHONE = "13800000001";

    private LoginSignActivity open(String phone) {
        LoginSignActivity a = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etPhone)).setText(phone);
        return a;
    }

    private void signedInAs(String phone) {
        waitFor(() -> SessionUtil.getInstance().isLogin());
        assertEquals(phone, ApiPublicServer.newInstance().getMemberInfo().blockingFirst().data.phone);
    }

    @Test
    public void passwordSignsIn() {
        LoginSignActivity a = open(PHONE);
        ((EditText) a.findViewById(R.id.etPassword)).setText("abc123");
        a.findViewById(R.id.tvLogin).performClick();
        signedInAs(PHONE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordShowsErrorAndStaysOut() {
        LoginSignActivity a = open(PHONE);
        ((EditText) a.findViewById(R.id.etPassword)).setText("nope");
        a.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionUtil.getInstance().isLogin());
    }

    @Test
    public void captchaSignsIn() {
        LoginSignActivity a = open("13800000002");
        a.findViewById(R.id.tvMsgCodeLogin).performClick();
        a.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> backend.captcha("13800000002") != null);
        ((EditText) a.findViewById(R.id.etCode)).setText(backend.captcha("13800000002"));
        a.findViewById(R.id.tvLogin).performClick();
        signedInAs("13800000002");
    }
}
