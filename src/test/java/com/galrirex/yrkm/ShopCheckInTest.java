/*
 * Covers shop check-in: applying with a licence picture, editing a rejected application, and
 * setting the cloud shop name, each as a different member whose state the screens show. open signs
 * in the member of a phone, opens ShopCheckInActivity through JumpUtil and waits until
 * tvBusinessLicenseTips has text before returning it; join reads that member's first agentJoins
 * row. On screen, 13800000001 gets the empty form, 13800000003 a rejected application with an edit
 * button, 13800000002 a checked-in shop, and 13800000004 is refused a cloud shop name.
 */
package com.galrirex.yrkm;

import static com.galrirex.yrkm.ScreensTest.text;
import static com.galrirex.yrkm.ScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.module.personal.ChangeNicknameActivity;
import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.shop_check.ShopCheckInActivity;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;

/** Shop check-in (agent join): applying with a licence picture, editing a rejected application, naming the cloud shop. */
public class ShopCheckInTest extends AppTest {

    /**
     * Every call signs in again and builds a new host, so calling it a second time opens the
     * screen freshly for the named member.
     */
    private static ShopCheckInActivity open(String phone) {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(phone));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setShopCheckIn(from);
        ShopCheckInActivity a = next(from, ShopCheckInActivity.class);
        // The licence tips filling marks that the screen has its first answer, so callers can read
        // its state right away.
        waitFor(() -> text(a, R.id.tvBusinessLicenseTips).length() > 0);
        return a;
    }

    private static JsonObject join(String memberId) {
        // Throws IndexOutOfBoundsException when the member has no application row.
        return backend.rows("agentJoins", "memberId", memberId).get(0);
    }

    @Test
    public void applicationWithALicencePictureAwaitsReview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        PersonalTest.picture("licence.png", new BufferedImage(50, 70, BufferedImage.TYPE_INT_RGB));
        ShopCheckInActivity a = open("13800000001");
        // With no application the form is shown and the review panel is hidden.
        assertTrue(a.findViewById(R.id.llDataIfo).isShown());
        assertFalse(a.findViewById(R.id.llExamine).isShown());
        type(a, R.id.etLegalPerson, "王小明");
        type(a, R.id.etIdentityCard, "330106199001011234");
        type(a, R.id.etPhone, "13800000001");
        type(a, R.id.etWeChat, "xiaoming_wx");
        type(a, R.id.etAddress, "文三路1号");
        click(a.findViewById(R.id.butSubmit));
        // Submitting without a region fails at once with a toast, before any request, so it is
        // asserted without waiting.
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tvProvince));
        // Chooses wheel positions 0, 0 and 1 in the region picker, which gives 浙江省杭州市滨江区 on screen
        // and district 滨江区 in the row.
        BankCardTest.pick(0, 0, 1);
        assertEquals("浙江省杭州市滨江区", text(a, R.id.tvProvince));
        RecyclerView licences = a.findViewById(R.id.rvBusinessLicense);
        click(licences.getChildAt(0).findViewById(R.id.iv));
        // The first cell adds a picture; after the licence is loaded the list holds two items.
        waitFor(() -> licences.getAdapter().getItemCount() == 2);
        click(a.findViewById(R.id.butSubmit));
        waitFor(a::isFinishing);
        JsonObject j = join("m1");
        // A sent application is stored with status 1, which the reopened screen shows as under
        // review.
        assertEquals(1, j.get("status").getAsInt());
        assertEquals("滨江区", j.get("districtName").getAsString());
        // The licence URL stored with the application must resolve to an upload the backend holds.
        assertNotNull(backend.uploaded(j.getAsJsonArray("businessLicense").get(0).getAsString()));

        ShopCheckInActivity again = open("13800000001");
        waitFor(() -> again.findViewById(R.id.llExamine).isShown());
        assertTrue(text(again, R.id.tvData).contains("审核中"));
    }

    @Test
    public void rejectedApplicationIsEditedAndSentForReviewAgain() {
        ShopCheckInActivity a = open("13800000003");
        // A rejected application shows its failure reason and an edit button.
        waitFor(() -> a.findViewById(R.id.tvEdit).isShown());
        assertTrue(text(a, R.id.tvData).contains("失败原因：营业执照不清晰"));
        click(a.findViewById(R.id.tvEdit));
        // Editing fills the form from the rejected application, region included.
        assertEquals("浙江省杭州市西湖区", text(a, R.id.tvProvince));
        type(a, R.id.etWeChat, "gang_2026");
        click(a.findViewById(R.id.butSubmit));
        waitFor(a::isFinishing);
        JsonObject j = join("m3");
        assertEquals(1, j.get("status").getAsInt());
        assertEquals("gang_2026", j.get("wechat").getAsString());
        // Sending it again sets status back to 1 and removes checkRemark, so the rejection reason
        // is gone.
        assertFalse(j.has("checkRemark"));
    }

    @Test
    public void cloudShopNameIsSetOnceCheckedIn() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000002"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The mode 2 opens the nickname screen for the cloud shop name; its hint shows the current
        // name.
        JumpUtil.setChangeNickname(from, "", 2);
        ChangeNicknameActivity name = next(from, ChangeNicknameActivity.class);
        waitFor(() -> "洗护旗舰店".equals(String.valueOf(((TextView) name.findViewById(R.id.etNickName)).getHint())));
        type(name, R.id.etNickName, "红红云店");
        click(name.findViewById(R.id.tvConfirm));
        waitFor(name::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // The new name must also show on the check-in screen of this already checked-in member.
        ShopCheckInActivity shop = open("13800000002");
        waitFor(() -> text(shop, R.id.tvStoreName).equals("红红云店"));
        assertTrue(shop.findViewById(R.id.llData).isShown());

        // Switching the token reuses the same host; this member has not checked in and must be
        // refused with a toast.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000004"));
        JumpUtil.setChangeNickname(from, "", 2);
        ChangeNicknameActivity other = next(from, ChangeNicknameActivity.class);
        type(other, R.id.etNickName, "丽丽云店");
        click(other.findViewById(R.id.tvConfirm));
        waitFor(() -> "入驻成功后才能设置云店名称".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsOfAStoreOwnerOpenTheCloudShopName() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000002"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setSet(from);
        SetActivity set = next(from, SetActivity.class);
        // The cloud name entry appears in settings only once the member's state is loaded, so it
        // is waited for.
        waitFor(() -> set.findViewById(R.id.llCloudName).isShown());
        click(set.findViewById(R.id.llCloudName));
        ChangeNicknameActivity name = next(set, ChangeNicknameActivity.class);
        waitFor(() -> "洗护旗舰店".equals(String.valueOf(((TextView) name.findViewById(R.id.etNickName)).getHint())));
    }
}
