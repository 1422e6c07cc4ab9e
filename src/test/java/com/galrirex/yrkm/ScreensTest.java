/*
 * Walks the anti-fake check, lottery, material library, business school, code scanning and
 * material publishing through the app's own screens under Robolectric, each opened from a bare
 * host activity the way JumpUtil opens them. Before every test signIn stores a sign-in token for
 * the member of 13800000001, whose rows carry memberId "m1", and builds that host. Each test
 * follows the chain of started screens with next(), fills and reads views through the static
 * helpers, and checks both what the screens show and the rows the backend returns from
 * backend.rows. Anything that depends on a response is checked inside waitFor rather than asserted
 * at once.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.module.material.CommunityActivity;
import com.business.sjds.module.material.PostActivity;
import com.business.sjds.module.material.PublishHisActivity;
import com.business.sjds.module.material.MaterialLibraryDetailActivity;
import com.business.sjds.module.material.fragment.CommunityFragment;
import com.business.sjds.module.prize.LotteryActivity;
import com.business.sjds.module.prize.WinnerListActivity;
import com.business.sjds.module.school.SchoolDetailActivity;
import com.galrirex.sjds.module.school.BusinessSchoolHomepageActivity;
import com.galrirex.sjds.module.school.SchoolListActivity;
import com.business.sjds.module.security.FakeQueryActivity;
import com.business.sjds.module.security.LogisticsActivity;
import com.business.sjds.module.security.SecurityCheckActivity;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.scan.ScanCodeActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

/** Anti-fake check, lottery, material library and business school, opened as JumpUtil opens them. */
public class ScreensTest extends AppTest {
    /**
     * Plain launching context, rebuilt before each test; screens that JumpUtil starts from it are
     * picked up with next(from, ...).
     */
    Activity from;

    @Before
    public void signIn() {
        // The token goes into the SessionUtil singleton, so every request the screens make
        // afterwards is made as this member; later tests in the run replace it when they sign in
        // again.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        // Built only after signing in, and through setup() so it is resumed before JumpUtil starts
        // anything from it.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Casts the found view to TextView, so an id that is missing or names another kind of view
     * fails the test with an exception rather than returning text. ShopCheckInTest imports this
     * helper statically.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, so text watchers fire but no key or editor-action events do; the
     * screens still need their submit button clicked to act on the text.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void antiFakeCodeIsCheckedThenVerifiedWithItsLogistics() {
        JumpUtil.setSecurityCheckActivity(from);
        SecurityCheckActivity check = next(from, SecurityCheckActivity.class);
        type(check, R.id.etContent, "FW99999999");
        click(check.findViewById(R.id.tvSubmit));
        // An unknown code only raises the toast and keeps the user on the check screen; the toast
        // is polled because it appears after the request answers.
        waitFor(() -> "防伪码不存在，谨防假冒".equals(ShadowToast.getTextOfLatestToast()));
        // Peeks without consuming, so a null here shows the unknown code started no query screen.
        assertNull(shadowOf(check).peekNextStartedActivity());

        type(check, R.id.etContent, "FW20240001");
        click(check.findViewById(R.id.tvSubmit));
        FakeQueryActivity query = next(check, FakeQueryActivity.class);
        assertEquals("高山绿茶 250g", text(query, R.id.tvName));
        assertEquals("该码为首次查询", text(query, R.id.tvQueryInfo));
        // The first successful check itself records the query, so the count reads 1 right after
        // the screen opens.
        assertEquals(1, backend.rows("fakeCodes", "antiFakeCode", "FW20240001").get(0).get("queryCount").getAsInt());
        // Logistics stay hidden until the verification code on the query screen passes.
        assertFalse(query.findViewById(R.id.tvLogistics).isShown());

        type(query, R.id.etVerifyCode, "1234");
        click(query.findViewById(R.id.tvSubmit));
        // A wrong verification code writes its result into tvResult and must leave the logistics
        // entry hidden.
        waitFor(() -> text(query, R.id.tvResult).equals("验证码不符，谨防假冒"));
        assertFalse(query.findViewById(R.id.tvLogistics).isShown());
        type(query, R.id.etVerifyCode, "6688");
        click(query.findViewById(R.id.tvSubmit));
        waitFor(() -> text(query, R.id.tvResult).equals("验证通过，该商品为正品"));
        assertTrue(query.findViewById(R.id.tvLogistics).isShown());
        click(query.findViewById(R.id.tvLogistics));
        LogisticsActivity logistics = next(query, LogisticsActivity.class);
        waitFor(() -> texts(logistics).containsAll(Arrays.asList("杭州仓已发货", "您的快件已签收")));
    }

    /**
     * Starts with three draws; each draw must take one away on screen, add a draw record and show
     * the prize in a dialog, and the prize must then be claimable from the winner list.
     */
    @Test
    public void lotteryDrawIsRecordedListedAndAccepted() {
        JumpUtil.setTarget(from, "lottery");
        LotteryActivity lottery = next(from, LotteryActivity.class);
        waitFor(() -> texts(lottery).contains("剩余抽奖次数：3"));
        assertTrue(texts(lottery).containsAll(Arrays.asList("高山绿茶 250g", "10元红包", "50积分", "每位会员可抽奖3次")));
        click(lottery.findViewById(R.id.butDraw));
        waitFor(() -> texts(lottery).contains("剩余抽奖次数：2"));
        List<JsonObject> won = backend.rows("luckDrawRecords", "memberId", "m1");
        assertEquals(1, won.size());
        // The test does not fix which prize is drawn, so it reads the prize name from the record
        // and then expects the dialog and the winner list to name that same prize.
        String prize = won.get(0).get("prizeName").getAsString();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(withText(dialog.getWindow().getDecorView(), "您抽中了" + prize));

        // A second lottery screen must also show 2 left, so the count comes from the backend and
        // is not kept by the first screen.
        JumpUtil.setTarget(from, "lottery");
        LotteryActivity again = next(from, LotteryActivity.class);
        waitFor(() -> texts(again).contains("剩余抽奖次数：2"));

        click(dialog.findViewById(R.id.tvConfirm));
        // Confirming the dialog starts the winner list from the first lottery screen, which is why
        // next() is asked of lottery and not of again.
        WinnerListActivity winners = next(lottery, WinnerListActivity.class);
        waitFor(() -> texts(winners).containsAll(Arrays.asList(prize, "领取")));
        click(withText(winners.getWindow().getDecorView(), "领取"));
        // Reads status from the row object fetched right after the draw; claiming must set it to 1
        // before the list shows the claimed label.
        waitFor(() -> won.get(0).get("status").getAsInt() == 1);
        waitFor(() -> texts(winners).contains("已领取"));
    }

    @Test
    public void materialOfCategoryIsListedAndTakesComment() {
        JumpUtil.setTarget(from, "material-library");
        CommunityActivity community = next(from, CommunityActivity.class);
        // The pager may not have created the fragment for category mc1 yet, so page() can return
        // null and is checked inside the wait.
        waitFor(() -> page(community, "mc1") != null && texts(page(community, "mc1")).contains("高山绿茶新品上市"));
        View page = page(community, "mc1");
        // A material of another category must not show on the mc1 page.
        assertFalse(texts(page).contains("绿茶冲泡教程"));
        // The title is a TextView inside the row; its parent is the row view that carries the
        // click.
        click((View) withText(page, "高山绿茶新品上市").getParent());

        MaterialLibraryDetailActivity detail = next(community, MaterialLibraryDetailActivity.class);
        waitFor(() -> texts(detail).containsAll(Arrays.asList("高山绿茶新品上市", "图很清楚")));
        type(detail, R.id.etComment, "请问有原图吗");
        click(detail.findViewById(R.id.tvSend));
        // ml1 already has one comment, the one shown on opening, so sending a comment brings the
        // count to 2 and the new one is the second row.
        waitFor(() -> backend.rows("comments", "relationId", "ml1").size() == 2);
        assertEquals("请问有原图吗", backend.rows("comments", "relationId", "ml1").get(1).get("content").getAsString());
        // tvComment shows the comment count, which must follow the backend to "2".
        waitFor(() -> texts(detail).contains("请问有原图吗")
                && "2".equals(((TextView) detail.findViewById(R.id.tvComment)).getText().toString()));
    }

    /**
     * Scans the fragments the support FragmentManager holds for a CommunityFragment whose
     * "categoryId" argument matches, returning its view. Returns null when none matches or the
     * fragment has no view yet; a CommunityFragment without arguments would throw here.
     */
    static View page(CommunityActivity community, String categoryId) {
        for (Fragment f : community.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment && categoryId.equals(f.getArguments().getString("categoryId"))) return f.getView();
        }
        return null;
    }

    static List<String> texts(View view) {
        // Delegates to AppStartTest.texts so every test in this class reads screen texts the same
        // way.
        return AppStartTest.texts(view);
    }

    @Test
    public void schoolCourseShowsArticleAndTakesLikeAndComment() {
        JumpUtil.setTarget(from, "school-detail?type=article&courseId=k1");
        SchoolDetailActivity school = next(from, SchoolDetailActivity.class);
        waitFor(() -> texts(school).contains("新手开店第一课"));
        // An article course puts its body into the WebView with loadDataWithBaseURL, so the check
        // reads the data of the last such call from the WebView's shadow.
        assertTrue(shadowOf((WebView) school.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("选品、定价与推广"));
        assertEquals("查看 1", text(school, R.id.tvRead));
        assertEquals("0", text(school, R.id.tvLike));

        click(school.findViewById(R.id.tvLike));
        JsonObject course = backend.rows("courses", "courseId", "k1").get(0);
        // A like must add one entry to the course's likes array before the count on screen turns
        // to 1.
        waitFor(() -> course.getAsJsonArray("likes").size() == 1);
        waitFor(() -> text(school, R.id.tvLike).equals("1"));
        type(school, R.id.etComment, "讲得很实用");
        click(school.findViewById(R.id.tvSend));
        waitFor(() -> backend.rows("comments", "relationId", "k1").size() == 1);
        waitFor(() -> texts(school).contains("讲得很实用"));
    }

    @Test
    public void schoolCourseLinkWithoutATypeOpensTheCourse() {
        // A link carrying only courseId, with no type parameter, must still open the course
        // detail.
        JumpUtil.setTarget(from, "school-detail?courseId=k3");
        SchoolDetailActivity school = next(from, SchoolDetailActivity.class);
        waitFor(() -> texts(school).contains("社群运营进阶"));
    }

    @Test
    public void schoolHomeListsCategoriesAndACategorysCourses() {
        JumpUtil.setTarget(from, "school");
        BusinessSchoolHomepageActivity home = next(from, BusinessSchoolHomepageActivity.class);
        waitFor(() -> texts(home).containsAll(Arrays.asList("新手课堂", "进阶课堂", "开店入门", "产品知识")));
        // TabsTest.row turns the category's text view into its row, and clicking the row opens
        // that category's course list.
        click(TabsTest.row(withText(home.getWindow().getDecorView(), "开店入门")));
        SchoolListActivity list = next(home, SchoolListActivity.class);
        waitFor(() -> texts(list).containsAll(Arrays.asList("新手开店第一课", "门店陈列技巧", "查看 3")));
        // A course of another category must not be listed.
        assertFalse(texts(list).contains("社群运营进阶"));
    }

    @Test
    public void schoolHomeKeepsItsCategoriesWhenThePhoneTurns() {
        JumpUtil.setTarget(from, "school");
        // getNextStartedActivity consumes the intent JumpUtil started and builds the screen
        // through a controller, so the same screen can be recreated below.
        ActivityController<BusinessSchoolHomepageActivity> home = Robolectric.buildActivity(BusinessSchoolHomepageActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        waitFor(() -> texts(home.get()).contains("开店入门"));
        // Switching the qualifiers to landscape before recreate() makes the rebuild run with a
        // rotated configuration.
        RuntimeEnvironment.setQualifiers("+land");
        home.recreate();
        // After the rebuild the categories must show again.
        waitFor(() -> texts(home.get()).contains("开店入门"));
    }

    @Test
    public void scannedAntiFakeCodeFillsTheCheck() throws Exception {
        // Grants the scan permissions up front so the scan screen does not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsScanCode);
        // Encodes the code as a 240 by 240 QR bit matrix.
        BitMatrix code = new QRCodeWriter().encode("FW20240002", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // Copies the matrix into an RGB image, black (0) where a module is set and white
        // (0xffffff) elsewhere, so a reader can decode it again.
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
        // The picture is made available as code.png before the check screen opens its scanner.
        PersonalTest.picture("code.png", image);
        JumpUtil.setSecurityCheckActivity(from);
        SecurityCheckActivity check = next(from, SecurityCheckActivity.class);
        click(check.findViewById(R.id.butScan));
        ScanCodeActivity scan = next(check, ScanCodeActivity.class);
        // The scan screen finishes once it has read a code, handing the text back to the check
        // screen.
        waitFor(scan::isFinishing);
        assertEquals("FW20240002", text(check, R.id.etContent));
        // Filling the code also submits it, so the query screen opens without a click and the
        // count for this code starts at 1.
        FakeQueryActivity query = next(check, FakeQueryActivity.class);
        assertEquals("高山绿茶 500g", text(query, R.id.tvName));
        assertEquals(1, backend.rows("fakeCodes", "antiFakeCode", "FW20240002").get(0).get("queryCount").getAsInt());
    }

    @Test
    public void materialWithAPictureIsPostedAndShownInThePublishHistory() throws Exception {
        // Grants the picture permissions so choosing an image is not stopped by a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        PersonalTest.picture("material.png", new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
        JumpUtil.setTarget(from, "material-library");
        CommunityActivity community = next(from, CommunityActivity.class);
        click(community.findViewById(R.id.ic_publish_new));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePic));
        PostActivity post = next(community, PostActivity.class);
        RecyclerView pics = post.findViewById(R.id.rvPic);
        // The first cell of the picture list adds a picture; tapping it loads material.png and
        // starts its upload.
        click(pics.getChildAt(0).findViewById(R.id.iv));
        LoadBaseAdapter adapter = (LoadBaseAdapter) pics.getAdapter();
        // getTicketUrl holds the URLs of finished uploads, so one entry means the picture is
        // uploaded and the post can carry it.
        waitFor(() -> adapter.getTicketUrl().size() == 1);
        type(post, R.id.etContent, "门店新品上架");
        click(post.findViewById(R.id.butSubmit));
        waitFor(post::isFinishing);
        JsonObject posted = backend.rows("materials", "content", "门店新品上架").get(0);
        assertEquals("m1", posted.get("memberId").getAsString());
        // The posted material must name the uploaded URL as its first image.
        assertEquals(adapter.getTicketUrl().get(0), posted.getAsJsonArray("libraryImages").get(0).getAsString());

        click(community.findViewById(R.id.ic_publish_new));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvHistory));
        PublishHisActivity history = next(community, PublishHisActivity.class);
        waitFor(() -> texts(history).contains("门店新品上架"));
        // The publish history lists only this member's own posts, so a material shown in the
        // library is absent here.
        assertFalse(texts(history).contains("高山绿茶新品上市"));
    }
}
