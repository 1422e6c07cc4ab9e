/*
 * Tests comments on the products of completed orders, as the signed-in shared member. completed
 * builds an order through to receipt with direct API calls, and appraiseRow opens the appraise
 * centre from the "my" tab and waits for a sku's row to show a given button. The tests then
 * publish, append, view and delete comments through the screens. They check the backend's
 * productComments rows and what the comment list and product details show.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.appraise.AppraiseActivity;
import com.galrirex.sjds.module.appraise.EvaluationDetailsActivity;
import com.galrirex.sjds.module.appraise.PublishCommentsActivity;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.product.CommentListActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.util.Arrays;

/** Comments on the products of completed orders: the appraise centre, publishing, appending, details, deleting, and the product's comments. */
public class AppraiseTest extends AppTest {
    @Before
    public void signIn() {
        // Sets the shared member's token before each test, so both the screens and the direct API
        // calls run as that member.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
    }

    /** A paid order of one sku, shipped and received; its order code. */
    static String completed(String skuId) {
        String code = ShoppingTest.order(skuId, 1, true);
        // The backend ships the order and the app's receive-goods call confirms it, so the order
        // ends up received and its products can be appraised.
        backend.ship(code);
        ShoppingTest.call(ApiPublicServer.newInstance().setOrderReceiveGoods(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code))));
        return code;
    }

    /** The appraise centre opened from the "my" tab, once it shows the sku's row with the given button; that row. */
    static View appraiseRow(MainActivity main, String skuName, int button) {
        click(main.findViewById(R.id.llAppraise));
        AppraiseActivity centre = next(main, AppraiseActivity.class);
        View decor = centre.getWindow().getDecorView();
        // The same centre shows a different button on a row as its comment state changes. The wait
        // is for the wanted button to be visible, not just for the row to exist.
        waitFor(() -> withText(decor, skuName) != null && TabsTest.row(withText(decor, skuName)).findViewById(button).getVisibility() == View.VISIBLE);
        return TabsTest.row(withText(decor, skuName));
    }

    static void publish(PublishCommentsActivity publish, String content) {
        ((EditText) publish.findViewById(R.id.etContent)).setText(content);
        click(publish.findViewById(R.id.butPublish));
    }

    @Test
    public void publishedAndAppendedCommentShowsOnTheProduct() throws Exception {
        // Granting the loading permissions first means the picture pick below starts without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        // Prepares a 30 by 20 image named tea.png through PersonalTest.picture, before the picture
        // slot is tapped below.
        PersonalTest.picture("tea.png", new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB));
        completed("s1");
        MainActivity main = WalletTest.myTab();
        View row = appraiseRow(main, "高山绿茶 250g", R.id.butAppraisal);
        click(row.findViewById(R.id.butAppraisal));
        PublishCommentsActivity publish = next((Activity) row.getContext(), PublishCommentsActivity.class);
        for (int id : new int[]{R.id.descRatingStar, R.id.serviceRatingStar, R.id.expressRatingStar}) ((RatingBar) publish.findViewById(id)).setRating(5);
        ((RatingBar) publish.findViewById(R.id.expressRatingStar)).setRating(4);
        RecyclerView pictures = publish.findViewById(R.id.picRecyclerView);
        // The picture list is filled after layout, so the test waits for its first child before
        // tapping that child's image.
        waitFor(() -> pictures.getChildCount() > 0);
        click(pictures.getChildAt(0).findViewById(R.id.iv));
        // getTicketUrl holds the picture URLs the adapter has collected. One entry means the
        // picked image was taken in, and its URL must match the comment's first image.
        waitFor(() -> ((LoadBaseAdapter) pictures.getAdapter()).getTicketUrl().size() == 1);
        String url = ((LoadBaseAdapter) pictures.getAdapter()).getTicketUrl().get(0);
        publish(publish, "香气清新，回甘好");
        // s1 already has one comment on the backend, so after publishing there are 2 rows and the
        // new one is at index 1.
        waitFor(() -> backend.rows("productComments", "skuId", "s1").size() == 2);
        JsonObject comment = backend.rows("productComments", "skuId", "s1").get(1);
        assertEquals(4, comment.getAsJsonObject("score").get("express").getAsInt());
        assertEquals(url, comment.getAsJsonArray("images").get(0).getAsString());

        // The centre is opened again from the "my" tab, and the same row now offers the follow-up
        // button.
        View done = appraiseRow(main, "高山绿茶 250g", R.id.butAddAppraisal);
        click(done.findViewById(R.id.butAddAppraisal));
        PublishCommentsActivity append = next((Activity) done.getContext(), PublishCommentsActivity.class);
        publish(append, "喝了一周，值得回购");
        waitFor(() -> comment.has("appendComment"));
        // the follow-up came a month after the comment
        comment.getAsJsonObject("appendComment").addProperty("createDate", comment.get("createDate").getAsLong() + 30 * 86_400_000L);

        JumpUtil.setCommentList(main, "p1");
        CommentListActivity list = next(main, CommentListActivity.class);
        waitFor(() -> texts(list).containsAll(Arrays.asList("香气清新，回甘好", "喝了一周，值得回购", "30天后追评")));
        Intent intent = new Intent().putExtra("productId", "p1").putExtra("skuId", "s1");
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // The product details show a comment count of 3, and the first comment content shown is
        // the one just published.
        waitFor(() -> texts(details).contains("评价(3)"));
        assertEquals("香气清新，回甘好", ((TextView) details.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void commentDetailsDeleteTheComment() {
        String code = completed("s3");
        // Finds the order by its code among the member's orders and takes the first detail of its
        // first store. Its orderDetailId is what the comment call needs.
        String detailId = backend.orders(ShoppingTest.PHONE).stream()
                .filter(o -> o.getAsJsonObject("orderMain").get("orderCode").getAsString().equals(code)).findFirst().get()
                .getAsJsonArray("storeDetailList").get(0).getAsJsonObject().getAsJsonArray("detailList").get(0).getAsJsonObject().get("orderDetailId").getAsString();
        // The comment is posted straight through the API with scores 5, 4 and 5 and no images, so
        // the centre's row shows the see-comment button.
        ShoppingTest.call(ApiPublicServer.newInstance().setComments(APIManager.buildJsonBody(ShoppingTest.map("orderDetailId", detailId, "content", "分量足",
                "score", ShoppingTest.map("desc", 5, "service", 4, "express", 5), "images", new String[0]))));
        MainActivity main = WalletTest.myTab();
        View row = appraiseRow(main, "坚果礼盒 30包", R.id.butSeeAppraisal);
        click(row.findViewById(R.id.butSeeAppraisal));
        EvaluationDetailsActivity details = next((Activity) row.getContext(), EvaluationDetailsActivity.class);
        waitFor(() -> texts(details).contains("分量足") && details.findViewById(R.id.tvDeleteComment).isShown());
        assertTrue(texts(details).contains("坚果礼盒"));
        click(details.findViewById(R.id.tvDeleteComment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Deleting from the details screen must leave no comment for s3 on the backend, and then
        // the screen closes.
        waitFor(() -> backend.rows("productComments", "skuId", "s3").isEmpty());
        waitFor(details::isFinishing);
    }
}
