package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.business.sjds.module.order.OrderDetailsActivity;
import com.business.sjds.module.refund.RefundOrderActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.TagTextView;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.aftermarket.AftermarketActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A refund applied for from a paid order's details, then seen in the after-sales list. */
public class AfterSalesTest extends AppTest {
    @Before
    public void signIn() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
    }

    static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void refundFromOrderIsHeldAndListed() {
        String code = ShoppingTest.order("s3", 2, true);
        long paid = ShoppingTest.head(code).get("payMoney").getAsLong();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setOrderDetails(main, code);
        OrderDetailsActivity details = next(main, OrderDetailsActivity.class);
        waitFor(() -> texts(details).contains("订单编号: " + code) && details.findViewById(R.id.butRefund).isShown());
        click(details.findViewById(R.id.butRefund));
        RefundOrderActivity refund = next(details, RefundOrderActivity.class);
        click(refund.findViewById(R.id.tvReason));
        Dialog picker = ShadowDialog.getLatestDialog();
        wheel(picker.getWindow().getDecorView()).setValue(1);
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("协商一致退款", ((TextView) refund.findViewById(R.id.tvReason)).getText().toString());
        String memberId = backend.member(ShoppingTest.PHONE).get("memberId").getAsString();
        int count = backend.rows("refunds", "memberId", memberId).size();
        click(refund.findViewById(R.id.tvSubmit));
        waitFor(() -> backend.rows("refunds", "memberId", memberId).size() == count + 1);
        List<JsonObject> refunds = backend.rows("refunds", "memberId", memberId);
        JsonObject held = refunds.get(count);
        assertEquals(code, held.get("orderCode").getAsString());
        assertEquals(paid, held.get("applyRefundMoney").getAsLong());
        assertEquals("协商一致退款", held.get("refundReason").getAsString());
        JsonObject product = held.getAsJsonArray("refundProducts").get(0).getAsJsonObject();
        assertEquals("s3", product.get("skuId").getAsString());
        assertEquals(2, product.get("quantity").getAsInt());
        waitFor(refund::isFinishing);

        JumpUtil.setAftermarket(main);
        AftermarketActivity list = next(main, AftermarketActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "订单编号：" + code) != null);
        View row = (View) withText(list.getWindow().getDecorView(), "订单编号：" + code).getParent();
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tvStatusDesc)).getText().toString());
        assertEquals("坚果礼盒 30包", ((TagTextView) row.findViewById(R.id.tvTitle)).getText().toString());
    }
}
