/*
 * Covers share statistics, the member's pick-up point, the integral screen's activity and the
 * share posters, each opened from a host activity after signIn stores the token of the member of
 * 13800000001 ("m1", invite code A10001). The class runs on a 1200dp-tall screen. Poster tests go
 * through poster(), which waits until the poster pager holds a single page, and qr(), which
 * decodes the QR on the poster the backend produced last to compare its link.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;
import android.widget.Switch;
import android.widget.TextView;

import com.business.sjds.module.integral.IntegralSpecialActivity;
import com.business.sjds.module.member_pick.MemberPickActivity;
import com.business.sjds.module.member_pick.MemberPickEditActivity;
import com.business.sjds.module.product.ProductQRActivity;
import com.business.sjds.module.share_activity.ShareActivityActivity;
import com.business.sjds.module.share_statistics.ShareStatisticsActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.integral.IntegralActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.List;

import javax.imageio.ImageIO;

/** Share statistics, the member's pick-up point, the integral screen's activity, share products and posters. */
@Config(qualifiers = "h1200dp")
public class ShareTest extends AppTest {
    /**
     * Launching context for JumpUtil, rebuilt before each test after the token is set.
     */
    Activity from;

    @Before
    public void signIn() {
        // Requests made afterwards carry this member's token, so statistics, pick-up point and
        // poster links all belong to "m1".
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void shareStatisticsListMySharesByType() {
        JumpUtil.setShareStatistics(from);
        ShareStatisticsActivity stats = next(from, ShareStatisticsActivity.class);
        // TeamTest.shows checks that each of these texts is on screen: three shared items, each
        // with its share count.
        waitFor(() -> TeamTest.shows(stats, "坚果礼盒 30包", "5", "高山绿茶 250g", "12", "新手开店第一课", "3"));
    }

    @Test
    public void memberSavesAPickUpPointAndSwitchesItOff() {
        JumpUtil.setMemberPick(from);
        MemberPickEditActivity edit = next(from, MemberPickEditActivity.class);
        ((TextView) edit.findViewById(R.id.etContact)).setText("小明自提点");
        ((TextView) edit.findViewById(R.id.etPhone)).setText("13800000001");
        ((TextView) edit.findViewById(R.id.etDetail)).setText("文三路8号");
        // Opens the region picker; the dialog fills its wheels after a request, so the wait covers
        // both the dialog and its confirm button.
        click(edit.findViewById(R.id.tvProvince));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        // Confirming keeps the picker's default choice, which the saved point later shows as
        // 浙江省杭州市西湖区 with district 西湖区.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(edit.findViewById(R.id.butSubmit));
        MemberPickActivity pick = next(edit, MemberPickActivity.class);
        waitFor(() -> TeamTest.shows(pick, "小明自提点", "13800000001", "浙江省杭州市西湖区", "文三路8号"));
        // A newly saved point starts switched on.
        assertTrue(((Switch) pick.findViewById(R.id.switchOpen)).isChecked());
        click(pick.findViewById(R.id.butSwitch));
        // Switching off asks for confirmation first; AutoOrderTaskTest.confirm answers that
        // dialog.
        AutoOrderTaskTest.confirm();
        waitFor(() -> !((Switch) pick.findViewById(R.id.switchOpen)).isChecked());
        List<JsonObject> saved = backend.rows("pickAddresses", "memberId", "m1");
        // Switching off stores status 0 on the member's pick-up point row.
        assertEquals(0, saved.get(0).get("status").getAsInt());
        assertEquals("西湖区", saved.get(0).get("districtName").getAsString());
    }

    @Test
    public void integralScreenListsItsActivitysSkus() {
        JumpUtil.setIntegral(from, 3);
        IntegralActivity integral = next(from, IntegralActivity.class);
        // The activity's sku must show its price as points plus cash.
        waitFor(() -> TeamTest.shows(integral, "积分兑换", "200积分+¥10"));
        click(integral.findViewById(R.id.tvIntegralExchange));
        IntegralSpecialActivity special = next(integral, IntegralSpecialActivity.class);
        // Asserted at once, since this title does not depend on a response.
        assertTrue(texts(special).contains("积分专区"));
    }

    /** The text of the QR on the poster that the stand-in made last. */
    static String qr() throws Exception {
        // Reads the image bytes of the last poster the backend made and decodes them into a
        // BufferedImage.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(backend.lastPoster()));
        int w = image.getWidth(), h = image.getHeight();
        // Takes all pixels as packed ARGB ints in row order, scan width w, which is the layout
        // RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        // Binarizes the luminance with HybridBinarizer and decodes the QR; a poster without a
        // readable code throws instead of returning.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    static ProductQRActivity poster(Activity from) {
        ProductQRActivity qr = next(from, ProductQRActivity.class);
        ViewPager pager = qr.findViewById(R.id.viewPager);
        // Waits until the pager's adapter exists and holds one page, which is when the poster has
        // been made and qr() can read it.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        return qr;
    }

    @Test
    public void postersCarryTheShareLinkOfWhatTheyShare() throws Exception {
        JumpUtil.setProductQR(from, "s1", 1);
        poster(from);
        // Each check decodes the QR twice: the first result is only the failure message, so a
        // wrong link shows in the report. Type 1 shares a product with its sku and ends with an
        // empty shareCode.
        assertTrue(qr(), qr().endsWith("/packages/product/detail?id=p1&skuId=s1&inviteCode=A10001&shareCode="));
        JumpUtil.setProductQR(from, "", 2, null);
        // Type 2 is the invite poster; its title is the first text on the poster screen.
        assertEquals("邀请码海报", texts(poster(from)).get(0));
        assertTrue(qr(), qr().endsWith("/packages/invitation/index?inviteId=m1&inviteCode=A10001"));
        JumpUtil.setProductQR(from, "k1", 3, null);
        poster(from);
        // Type 3 shares a course and type 4 a material, both carrying the member's invite code.
        assertTrue(qr(), qr().endsWith("/packages/course/video?id=k1&inviteCode=A10001"));
        JumpUtil.setProductQR(from, "ml1", 4, null);
        poster(from);
        assertTrue(qr(), qr().endsWith("/packages/material/detail?id=ml1&inviteCode=A10001"));

        JumpUtil.setTarget(from, "share-activity");
        ShareActivityActivity share = next(from, ShareActivityActivity.class);
        waitFor(() -> texts(share).contains("活动规制:好友通过你的分享下单，你得赏金") && withText(share.getWindow().getDecorView(), "坚果礼盒 30包") != null);
        assertTrue(texts(share).containsAll(java.util.Arrays.asList("分享赚赏金", "洗护分享季", "¥129")));
        // TabsTest.row finds the row of the product, and its own share button opens the dialog
        // that comes before the poster.
        click(TabsTest.row(withText(share.getWindow().getDecorView(), "坚果礼盒 30包")).findViewById(R.id.butShare));
        // The dialog is confirmed only after its wheel has data; confirming earlier would not open
        // the poster.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit) != null
                && !((WheelView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.wvDateYear)).getData().isEmpty());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit));
        poster(share);
        // Uses contains, so whatever follows shareCode= is not pinned for this product.
        assertTrue(qr(), qr().contains("/packages/product/detail?id=p2&skuId=s3&inviteCode=A10001&shareCode="));
    }
}
