/*
 * Drives the after-sales screens end to end under Robolectric against the backend that the base
 * class starts. Each test first makes an order, or a refund through the app's own API call, then
 * opens a screen through JumpUtil. It walks the activities each one starts with next, click and
 * waitFor, and checks both the texts shown and the refund rows the backend holds. The static
 * helpers refund, held, tip and status give the tests shared steps and lookups, and the member's
 * token is set before each test.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.order.OrderDetailsActivity;
import com.business.sjds.module.refund.RefundOrderActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.TagTextView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.aftermarket.AftermarketActivity;
import com.galrirex.sjds.module.aftermarket.AftermarketDetailsActivity;
import com.galrirex.sjds.module.aftermarket.SendGoodsMessageActivity;
import com.galrirex.sjds.module.order.ApplyReturnActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A refund applied for from a paid order's details, then seen in the after-sales list. */
public class AfterSalesTest extends AppTest {
    @Before
    public void signIn() {
        // The token is the one the backend issues for the shared test phone. It is set on the
        // session singleton before every test, so the app's requests run as that member.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
    }

    /**
     * Depth-first search that checks the view itself first and then each child in order. It
     * returns the first NumberPicker found, or null when the tree has none, so the reason dialog's
     * wheel can be reached without knowing its layout.
     */
    static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        // Putting the instanceof check in the loop condition ends the loop at once for a leaf
        // view, so the cast to ViewGroup is never reached for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void refundFromOrderIsHeldAndListed() {
        // Two units of s3, so the refund product's quantity checked below must be 2. The paid
        // amount is read before any screen opens, so it can be compared with the amount the refund
        // applies for.
        String code = ShoppingTest.order("s3", 2, true);
        long paid = ShoppingTest.head(code).get("payMoney").getAsLong();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setOrderDetails(main, code);
        OrderDetailsActivity details = next(main, OrderDetailsActivity.class);
        // The details load from requests answered on other threads, so the test polls until the
        // order code is shown and the refund button is visible.
        waitFor(() -> texts(details).contains("订单编号: " + code) && details.findViewById(R.id.butRefund).isShown());
        click(details.findViewById(R.id.butRefund));
        RefundOrderActivity refund = next(details, RefundOrderActivity.class);
        click(refund.findViewById(R.id.tvReason));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 1 selects the wheel's second row, and the assertion below checks which reason text
        // that put into tvReason.
        wheel(picker.getWindow().getDecorView()).setValue(1);
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("协商一致退款", ((TextView) refund.findViewById(R.id.tvReason)).getText().toString());
        String memberId = backend.member(ShoppingTest.PHONE).get("memberId").getAsString();
        // Refunds left by earlier tests stay on the backend for the whole class, so the count is
        // taken before submitting. The new refund is then the row at index count: with 2 earlier
        // refunds, count is 2 and the new one is refunds.get(2).
        int count = backend.rows("refunds", "memberId", memberId).size();
        click(refund.findViewById(R.id.tvSubmit));
        waitFor(() -> backend.rows("refunds", "memberId", memberId).size() == count + 1);
        List<JsonObject> refunds = backend.rows("refunds", "memberId", memberId);
        JsonObject held = refunds.get(count);
        assertEquals(code, held.get("orderCode").getAsString());
        // The full payMoney is expected, so submitting from the screen applies for the whole paid
        // amount.
        assertEquals(paid, held.get("applyRefundMoney").getAsLong());
        assertEquals("协商一致退款", held.get("refundReason").getAsString());
        JsonObject product = held.getAsJsonArray("refundProducts").get(0).getAsJsonObject();
        assertEquals("s3", product.get("skuId").getAsString());
        assertEquals(2, product.get("quantity").getAsInt());
        // Waiting until the refund screen finishes makes sure the submit has completed before the
        // list is opened from the same plain activity.
        waitFor(refund::isFinishing);

        JumpUtil.setAftermarket(main);
        AftermarketActivity list = next(main, AftermarketActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "订单编号：" + code) != null);
        // The label's direct parent is taken as the list row that also holds the status and title
        // views.
        View row = (View) withText(list.getWindow().getDecorView(), "订单编号：" + code).getParent();
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tvStatusDesc)).getText().toString());
        assertEquals("坚果礼盒 30包", ((TagTextView) row.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** Applies for a refund of a paid order of one sku through the app's call; its refund id. */
    static String refund(String skuId, int refundType) {
        // A fresh order with one unit, so the first refund row for its code is the one made here.
        // The call sends the order's whole payMoney and an empty orderDetailIds array.
        String code = ShoppingTest.order(skuId, 1, true);
        ShoppingTest.call(ApiPublicServer.newInstance().setOrderAddRefund(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code, "refundType", refundType,
                "applyRefundMoney", ShoppingTest.head(code).get("payMoney").getAsLong(), "reason", "不想要了", "remark", "", "orderDetailIds", new String[0]))));
        return backend.rows("refunds", "orderCode", code).get(0).get("refundId").getAsString();
    }

    /**
     * Throws IndexOutOfBoundsException when the backend holds no refund with that id, rather than
     * returning null.
     */
    static JsonObject held(String refundId) {
        return backend.rows("refunds", "refundId", refundId).get(0);
    }

    /**
     * The details screen's tvTip text is used as its state. Tests poll it until the expected
     * sentence appears.
     */
    static String tip(Activity a) {
        return ((TextView) a.findViewById(R.id.tvTip)).getText().toString();
    }

    @Test
    public void agreedReturnIsSentBackWithItsExpressSeenOnTheDetails() {
        String refundId = refund("s3", 2), code = held(refundId).get("orderCode").getAsString();
        // The backend agrees to the refund before any screen opens, so the details load already in
        // the agreed state.
        backend.agreeRefund(refundId);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setApplyReturn(main, code);
        ApplyReturnActivity apply = next(main, ApplyReturnActivity.class);
        waitFor(() -> withText(apply.getWindow().getDecorView(), "订单编号：" + code) != null);
        click(TabsTest.row(withText(apply.getWindow().getDecorView(), "订单编号：" + code)));
        AftermarketDetailsActivity details = next(apply, AftermarketDetailsActivity.class);
        waitFor(() -> tip(details).startsWith("商家已同意退货"));
        assertEquals(true, texts(details).stream().anyMatch(t -> t.startsWith("商家姓名：售后部")));
        assertEquals(true, details.findViewById(R.id.butFillExpressNumber).isShown());
        click(details.findViewById(R.id.butFillExpressNumber));
        // The details screen stays created underneath, so its tip can still be polled after the
        // express form is submitted.
        SendGoodsMessageActivity send = next(details, SendGoodsMessageActivity.class);
        ((EditText) send.findViewById(R.id.etExName)).setText("顺丰速运");
        ((EditText) send.findViewById(R.id.etExCode)).setText("SF20261217");
        click(send.findViewById(R.id.tvSubmit));
        // First wait for the backend to record the submitted express, seen as refundStatus 5. Then
        // wait for the details to show the sent-back tip and the tracking code.
        waitFor(() -> held(refundId).get("refundStatus").getAsInt() == 5);
        waitFor(() -> tip(details).equals("您已寄回商品，请耐心等待商家确认收货"));
        assertEquals(true, ((TextView) details.findViewById(R.id.tvEx)).getText().toString().contains("SF20261217"));
    }

    @Test
    public void refundWithdrawnFromItsDetails() {
        String refundId = refund("s4", 1), code = held(refundId).get("orderCode").getAsString();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the refund's details directly from its order code and refund id, skipping the
        // list.
        JumpUtil.setAftermarketDetails(main, code, refundId);
        AftermarketDetailsActivity details = next(main, AftermarketDetailsActivity.class);
        waitFor(() -> tip(details).equals("商家已收到申请，请耐心等待处理结果"));
        click(details.findViewById(R.id.butWithdrawalAftermarket));
        // The withdrawal asks for confirmation in a dialog, and tvConfirm in the latest dialog
        // accepts it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // On the backend the withdrawn refund's status becomes 2. The details screen then shows
        // the cancelled tip.
        waitFor(() -> held(refundId).get("refundStatus").getAsInt() == 2);
        waitFor(() -> tip(details).equals("您已取消退货"));
    }

    static String status(Activity list, String code) {
        View label = withText(list.getWindow().getDecorView(), "订单编号：" + code);
        // Returns an empty string while the row is not there yet, so waitFor can poll before the
        // list has loaded without a null dereference.
        return label == null ? "" : ((TextView) TabsTest.row(label).findViewById(R.id.tvStatusDesc)).getText().toString();
    }

    @Test
    public void refundWithdrawnFromTheListIsShownWithdrawnThere() {
        String refundId = refund("s4", 1), code = held(refundId).get("orderCode").getAsString();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setAftermarket(main);
        AftermarketActivity list = next(main, AftermarketActivity.class);
        waitFor(() -> status(list, code).equals("待审核"));
        click(TabsTest.row(withText(list.getWindow().getDecorView(), "订单编号：" + code)));
        AftermarketDetailsActivity details = next(list, AftermarketDetailsActivity.class);
        waitFor(() -> tip(details).equals("商家已收到申请，请耐心等待处理结果"));
        click(details.findViewById(R.id.butWithdrawalAftermarket));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> tip(details).equals("您已取消退货"));
        // The list is not reopened. Its row must switch to the withdrawn status once the details
        // screen has withdrawn the refund.
        waitFor(() -> status(list, code).equals("已撤销"));
    }

    @Test
    public void applyReturnKeepsItsOrderWhenThePhoneTurns() {
        String code = ShoppingTest.order("s3", 1, true);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setApplyReturn(main, code);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from the intent by hand instead of with next, so the controller is kept and a
        // configuration change can be applied to it.
        ActivityController<ApplyReturnActivity> apply = Robolectric.buildActivity(ApplyReturnActivity.class, intent).setup();
        waitFor(() -> texts(apply.get()).contains("坚果礼盒 30包"));
        // The land qualifier turns the device to landscape. configurationChange then recreates the
        // activity, and the product title must show again on the rebuilt screen.
        RuntimeEnvironment.setQualifiers("+land");
        apply.configurationChange().visible();
        waitFor(() -> texts(apply.get()).contains("坚果礼盒 30包"));
    }
}
