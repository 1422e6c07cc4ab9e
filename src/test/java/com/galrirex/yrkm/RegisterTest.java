package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.register.RegisterActivity;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.login.LoginSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Registering a new phone from the login screen's register link, under the shop's default inviter. */
public class RegisterTest extends AppTest {
    static final String PHONE = "13800000009";

    @Test
    public void phoneAndCaptchaCreateTheMemberAndSignIn() {
        LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
        click(login.findViewById(R.id.tvRegister));
        RegisterActivity a = next(login, RegisterActivity.class);
        waitFor(() -> texts(a).contains("小明"));
        ((EditText) a.findViewById(R.id.smsView).findViewById(R.id.etPhone)).setText(PHONE);
        click(a.findViewById(R.id.tvGetCode));
        waitFor(() -> backend.captcha(PHONE) != null);
        ((EditText) a.findViewById(R.id.etCode)).setText(backend.captcha(PHONE));
        ((CheckBox) a.findViewById(R.id.cb_xy)).setChecked(true);
        click(a.findViewById(R.id.tvRegister));
        waitFor(() -> SessionUtil.getInstance().isLogin());
        assertEquals("13800000001", backend.member(PHONE).get("inviteMemberPhone").getAsString());
        assertEquals(PHONE, ApiPublicServer.newInstance().getMemberInfo().blockingFirst().data.phone);
    }
}
