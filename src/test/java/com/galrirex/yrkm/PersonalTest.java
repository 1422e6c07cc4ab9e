/*
 * Drives the member's own screens end to end: each test signs in a phone through the backend,
 * opens a screen the way JumpUtil or a tab opens it, types and taps as a user would, and then
 * checks both the screen and the backend's stored member. personalData and login are shared
 * helpers; picture is package-visible and writes gallery images that the avatar and ID-photo tests
 * then pick. Several tests work in two rounds on the same screen, a rejected try followed by a
 * valid one, to show that the failure changed nothing.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.personal.ChangeNicknameActivity;
import com.business.sjds.module.personal.ChangePasswordActivity;
import com.business.sjds.module.personal.ModifyPhoneActivity;
import com.business.sjds.module.personal.PersonalDataActivity;
import com.business.sjds.module.personal.PutPasswordActivity;
import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.user.AuthenticationActivity;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.login.LoginSignActivity;
import com.galrirex.sjds.module.news.NewsActivity;
import com.galrirex.sjds.module.notice.NoticeActivity;
import com.galrirex.sjds.module.notice.NoticeDetailsActivity;
import com.galrirex.sjds.module.order.MyOrderActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** The "my" tab's personal data and settings: nickname, passwords, sign-out; and the notices. */
public class PersonalTest extends AppTest {

    /**
     * Sets the session token before anything starts, so the screen loads as that member. A plain
     * setup Activity serves only as the screen JumpUtil launches from.
     */
    private static PersonalDataActivity personalData(String phone) {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(phone));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setPersonalData(from);
        PersonalDataActivity data = next(from, PersonalDataActivity.class);
        // The nickname is filled only once the member info has arrived, so returning sooner would
        // hand back a half-loaded screen.
        waitFor(() -> ScreensTest.text(data, R.id.tvNickName).length() > 0);
        return data;
    }

    /**
     * Calls the login endpoint directly, with the password MD5-hashed and type 1, and returns only
     * the response code. Callers read 200 as accepted and 400 as refused.
     */
    private static int login(String phone, String password) {
        return ApiPublicServer.newInstance().login(APIManager.buildJsonBody(ShoppingTest.map("username", phone,
                "password", StringUtils.md5(password), "type", 1))).blockingFirst().code;
    }

    @Test
    public void nicknameChangeIsStoredAndShown() {
        PersonalDataActivity data = personalData(LoginTest.PHONE);
        assertEquals("小明", ScreensTest.text(data, R.id.tvNickName));
        click(data.findViewById(R.id.llNickName));
        ChangeNicknameActivity nick = next(data, ChangeNicknameActivity.class);
        assertEquals("小明", ScreensTest.text(nick, R.id.etNickName));
        ScreensTest.type(nick, R.id.etNickName, "明明");
        click(nick.findViewById(R.id.tvConfirm));
        // Checks the stored member first and the calling screen afterwards, so the test shows the
        // data screen picking up the change, not just the edit screen echoing what was typed.
        waitFor(() -> "明明".equals(backend.member(LoginTest.PHONE).get("nickName").getAsString()));
        waitFor(() -> ScreensTest.text(data, R.id.tvNickName).equals("明明"));
        assertTrue(nick.isFinishing());
    }

    @Test
    public void loginPasswordChangesOnlyWithTheOldOne() {
        PersonalDataActivity data = personalData(LoginTest.PHONE);
        assertEquals("修改密码", ScreensTest.text(data, R.id.tvHasPassword));
        click(data.findViewById(R.id.llHasPassword));
        ChangePasswordActivity change = next(data, ChangePasswordActivity.class);
        ScreensTest.type(change, R.id.etOldPassword, "wrong1");
        ScreensTest.type(change, R.id.etPassword, "new789");
        ScreensTest.type(change, R.id.etConfirmPassword, "new789");
        click(change.findViewById(R.id.tvSubmit));
        // The new and confirm fields keep "new789" from here on; the second round retypes only the
        // old password.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A successful login with the old password proves the refused change left the stored
        // password alone.
        assertEquals(200, login(LoginTest.PHONE, "abc123"));

        ScreensTest.type(change, R.id.etOldPassword, "abc123");
        click(change.findViewById(R.id.tvSubmit));
        // A successful change ends on the login screen, and afterwards only the new password is
        // accepted.
        next(change, LoginSignActivity.class);
        assertEquals(200, login(LoginTest.PHONE, "new789"));
        assertEquals(400, login(LoginTest.PHONE, "abc123"));
    }

    @Test
    public void passwordIsSetWithTheSmsCodeAndPaysAfterwards() {
        // This phone starts with no password, which is why the entry reads as setting one instead
        // of changing it.
        String phone = "13800000002";
        PersonalDataActivity data = personalData(phone);
        assertEquals("设置密码", ScreensTest.text(data, R.id.tvHasPassword));
        click(data.findViewById(R.id.llHasPassword));
        PutPasswordActivity put = next(data, PutPasswordActivity.class);
        click(put.findViewById(R.id.tvGetCode));
        // The code is read from the backend only after the tap, because the backend has no captcha
        // for this phone until the screen requests one.
        waitFor(() -> backend.captcha(phone) != null);
        ScreensTest.type(put, R.id.etCode, backend.captcha(phone));
        ScreensTest.type(put, R.id.etPassword, "654321");
        ScreensTest.type(put, R.id.etConfirmPassword, "654321");
        click(put.findViewById(R.id.tvSubmit));
        waitFor(put::isFinishing);
        ApiPublicServer api = ApiPublicServer.newInstance();
        assertEquals(1, api.getMemberInfo().blockingFirst().data.hasPassword);
        // A token back from setValidatePassword for the new hash, and a 400 for a different hash,
        // show that the password set here is the one checked later.
        assertNotNull(ShoppingTest.call(api.setValidatePassword(APIManager.buildJsonBody(ShoppingTest.map("password", StringUtils.md5("654321"))))).token);
        assertEquals(400, api.setValidatePassword(APIManager.buildJsonBody(ShoppingTest.map("password", StringUtils.md5("123456")))).blockingFirst().code);
    }

    @Test
    public void signOutEndsTheSessionHereAndOnTheBackend() {
        // The token is kept in a local variable so the backend can be asked about it after the app
        // has forgotten it.
        String token = backend.signIn(LoginTest.PHONE);
        SessionUtil.getInstance().setOAuthToken(token);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setSet(from);
        SetActivity set = next(from, SetActivity.class);
        click(set.findViewById(R.id.tvEscLogin));
        // Waits for the confirm button as well as the dialog, since the dialog can exist before
        // its content view is set.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> !SessionUtil.getInstance().isLogin());
        assertFalse(backend.signedIn(token));
    }

    @Test
    public void noticesListShownOnesAndOpenTheirContent() {
        // No member is signed in, so the notice list loads without a session.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setNotice(from);
        NoticeActivity notices = next(from, NoticeActivity.class);
        waitFor(() -> withText(notices.getWindow().getDecorView(), "新品上架") != null);
        assertNotNull(withText(notices.getWindow().getDecorView(), "春节发货安排"));
        // The backend holds a notice with this title that must not be listed, so the list is
        // filtered rather than dumped in full.
        assertFalse(texts(notices).contains("已下线公告"));
        // The matched view is the title text inside a row. The loop climbs to the ancestor whose
        // parent is the RecyclerView, so the click lands on the row item that carries the
        // listener.
        View row = withText(notices.getWindow().getDecorView(), "新品上架");
        while (((View) row.getParent()).getId() != R.id.mRecyclerView) row = (View) row.getParent();
        click(row);
        NoticeDetailsActivity detail = next(notices, NoticeDetailsActivity.class);
        waitFor(() -> ScreensTest.text(detail, R.id.tvContent).length() > 0);
        assertEquals("新品上架", ScreensTest.text(detail, R.id.tvTitle));
        assertEquals("春茶上新", ScreensTest.text(detail, R.id.tvContent).trim());
    }

    /** Writes a PNG into the device's Pictures folder, the gallery that the picker stand-in reads. */
    static File picture(String name, BufferedImage image) throws IOException {
        // mkdirs is needed because the public Pictures directory may not exist yet, and ImageIO
        // cannot write into a missing folder.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void avatarPickedFromThePicturesIsUploadedAndShown() throws Exception {
        // The permissions are granted up front so the picker goes straight to the gallery instead
        // of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        // 48 by 32 is a deliberately non-square size, so the size check below would notice
        // cropping or scaling to a square.
        picture("avatar.png", new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB));
        PersonalDataActivity data = personalData(LoginTest.PHONE);
        click(data.findViewById(R.id.ivHead));
        waitFor(() -> backend.member(LoginTest.PHONE).get("avatar").getAsString().length() > 0);
        String url = backend.member(LoginTest.PHONE).get("avatar").getAsString();
        // Downloads the served file and reads it back as an image, showing that the upload kept
        // the picture's exact size.
        try (InputStream in = new URL(url).openStream()) {
            BufferedImage served = ImageIO.read(in);
            assertEquals(48, served.getWidth());
            assertEquals(32, served.getHeight());
        }
        SimpleDraweeView head = data.findViewById(R.id.ivHead);
        // Compares request URIs through a freshly built controller rather than pixels, because the
        // head view only has to point Fresco at the stored avatar URL.
        waitFor(() -> ((PipelineDraweeController) head.getController()).isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(url).build()));
    }

    @Test
    public void phoneChangesWithTheNewPhonesSmsCodeAndSignsOut() {
        String old = "13800000003", phone = "13800000013";
        PersonalDataActivity data = personalData(old);
        click(data.findViewById(R.id.llPhone));
        ModifyPhoneActivity modify = next(data, ModifyPhoneActivity.class);
        ScreensTest.type(modify, R.id.etPhone, phone);
        click(modify.findViewById(R.id.tvGetCode));
        waitFor(() -> backend.captcha(phone) != null);
        // A wrong code for the new phone must leave the member under the old phone.
        ScreensTest.type(modify, R.id.etCaptcha, "000000");
        ScreensTest.type(modify, R.id.etPassword, "123456");
        click(modify.findViewById(R.id.tvSubmit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.member(old));

        ScreensTest.type(modify, R.id.etCaptcha, backend.captcha(phone));
        click(modify.findViewById(R.id.tvSubmit));
        // A successful change signs the member out locally; the app shows no confirmation screen
        // to wait for.
        waitFor(() -> !SessionUtil.getInstance().isLogin());
        // The same member id now sits under the new phone, so the account moved rather than a new
        // one being created.
        assertEquals("m3", backend.member(phone).get("memberId").getAsString());
        // The member's login password ("zxc789") is not the "123456" typed on this screen. It now
        // works for the new phone and is refused for the old one.
        assertEquals(200, login(phone, "zxc789"));
        assertEquals(400, login(old, "zxc789"));
    }

    @Test
    public void messagesListTheMembersOwnNewestFirst() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(LoginTest.PHONE));
        // The home permissions are granted so MainActivity opens its tabs instead of a permission
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mHomePermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_my));
        waitFor(() -> withText(main.findViewById(R.id.toolRecyclerView), "消息") != null);
        click(TabsTest.row(withText(main.findViewById(R.id.toolRecyclerView), "消息")));
        NewsActivity news = next(main, NewsActivity.class);
        waitFor(() -> texts(news).containsAll(Arrays.asList("订单已发货", "您购买的高山绿茶已发货", "收益到账")));
        assertFalse(texts(news).contains("欢迎加入"));
        // The earnings message comes before the shipping one, so the list runs from newest to
        // oldest.
        assertTrue(texts(news).indexOf("收益到账") < texts(news).indexOf("订单已发货"));
        // Tapping an order message goes to the member's orders, not to a message detail.
        click(TabsTest.row(withText(news.getWindow().getDecorView(), "订单已发货")));
        next(news, MyOrderActivity.class);
    }

    @Test
    public void realNameIsSubmittedWithBothIdPhotosForReview() throws Exception {
        String phone = "13800000004";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        // One picture serves for both sides of the ID, because each picker tap takes it from the
        // same gallery.
        picture("id.png", new BufferedImage(40, 25, BufferedImage.TYPE_INT_RGB));
        SessionUtil.getInstance().setOAuthToken(backend.signIn(phone));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setSet(from);
        SetActivity set = next(from, SetActivity.class);
        click(set.findViewById(R.id.LLAudit));
        AuthenticationActivity auth = next(set, AuthenticationActivity.class);
        // The under-review panel is hidden for a member who has not submitted, so the form can be
        // filled.
        waitFor(() -> !auth.findViewById(R.id.llExamine).isShown());
        ScreensTest.type(auth, R.id.etName, "赵丽");
        ScreensTest.type(auth, R.id.etID, "110105199505056789");
        click(auth.findViewById(R.id.ivIDZ));
        click(auth.findViewById(R.id.ivIDF));
        SimpleDraweeView front = auth.findViewById(R.id.ivIDZ), back = auth.findViewById(R.id.ivIDF);
        // Submit becomes enabled only after both photos are set, so the wait covers both uploads
        // finishing.
        waitFor(() -> front.getController() != null && back.getController() != null && auth.findViewById(R.id.tvSubmit).isEnabled());
        click(auth.findViewById(R.id.tvSubmit));
        waitFor(() -> auth.findViewById(R.id.llExamine).isShown());
        JsonObject m = backend.member(phone);
        assertEquals(1, m.get("verifiedStatus").getAsInt());
        assertEquals("赵丽", m.get("realName").getAsString());
        // Each stored photo value must resolve to a file the backend actually received.
        assertNotNull(backend.uploaded(m.get("idcardFront").getAsString()));
        assertNotNull(backend.uploaded(m.get("idcardBack").getAsString()));
    }

    @Test
    public void payPasswordMismatchKeepsTheSmsCodeForTheRetry() {
        String phone = "13800000004";
        PersonalDataActivity data = personalData(phone);
        // The pay-password screen is opened directly rather than from a row on the data screen.
        JumpUtil.setPutPassword(data);
        PutPasswordActivity put = next(data, PutPasswordActivity.class);
        click(put.findViewById(R.id.tvGetCode));
        waitFor(() -> backend.captcha(phone) != null);
        // The code is read once and never requested again, so the retry must succeed with this
        // same code.
        String code = backend.captcha(phone);
        ScreensTest.type(put, R.id.etCode, code);
        ScreensTest.type(put, R.id.etPassword, "246810");
        ScreensTest.type(put, R.id.etConfirmPassword, "246811");
        click(put.findViewById(R.id.tvSubmit));
        waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // Only the confirm field is corrected. The code and first password stay as typed, which
        // shows a mismatch does not clear the form.
        ScreensTest.type(put, R.id.etConfirmPassword, "246810");
        click(put.findViewById(R.id.tvSubmit));
        waitFor(put::isFinishing);
        // The backend stores the pay password as the MD5 hash of what was typed.
        assertEquals(StringUtils.md5("246810"), backend.member(phone).get("payPassword").getAsString());
    }
}
