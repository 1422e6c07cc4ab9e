package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.order.OrderDetailsActivity;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.pay.PaymentMethodActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.order.MyOrderActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Cart, order and payment through the shop's screens, signed in as a seeded member. */
public class ShoppingTest extends AppTest {
    static final String PHONE = "13800000001";

    @Before
    public void signIn() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
    }

    static <T> T call(Observable<RequestResult<T>> request) {
        RequestResult<T> result = request.blockingFirst();
        assertEquals(result.message, 200, result.code);
        return result.data;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Creates an order of one sku through the app's calls, paid with the balance when asked. */
    static String order(String skuId, int quantity, boolean pay) {
        ApiPublicServer api = ApiPublicServer.newInstance();
        String code = call(api.getOrderCreate(APIManager.buildJsonBody(map("addressId", "a1",
                "skus", new Object[]{map("skuId", skuId, "quantity", quantity)})))).orderCode;
        if (pay) {
            String token = call(api.setValidatePassword(APIManager.buildJsonBody(map("password", "e10adc3949ba59abbe56e057f20f883e")))).token;
            String tradeNo = call(api.setTradeCreate(APIManager.buildJsonBody(map("orderCode", code, "payType", 1)))).payConfig.tradeNo;
            call(api.setTradePay(APIManager.buildJsonBody(map("tradeNo", tradeNo, "token", token))));
        }
        return code;
    }

    static JsonObject head(String code) {
        for (JsonObject o : backend.orders(PHONE)) {
            if (o.getAsJsonObject("orderMain").get("orderCode").getAsString().equals(code)) return o.getAsJsonObject("orderMain");
        }
        throw new AssertionError("no order " + code);
    }

    /** Opens product details as JumpUtil does and confirms the sku dialog behind the given button. */
    static ProductDetailsActivity details(String productId, String skuId, int button) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("skuId", skuId);
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tvSku)).length() > 0);
        click(a.findViewById(button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        return a;
    }

    static int inCart(String skuId) {
        for (JsonObject line : backend.cart(PHONE)) if (line.get("skuId").getAsString().equals(skuId)) return line.get("quantity").getAsInt();
        return 0;
    }

    @Test
    public void detailsAddsSkuToCart() {
        int before = inCart("s2");
        details("p1", "s2", R.id.addCartBtn);
        waitFor(() -> inCart("s2") == before + 1);
    }

    @Test
    public void cartTabShowsLineAndTotal() {
        call(ApiPublicServer.newInstance().setCartRemoveSku(APIManager.buildJsonBody(map("skuIds", new String[]{"s1", "s2"}, "type", "sale"))));
        call(ApiPublicServer.newInstance().setCartAddSku(APIManager.buildJsonBody(map("skuId", "s1", "quantity", 2, "type", "sale"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_cart));
        waitFor(() -> texts(main).contains("高山绿茶 250g"));
        click(main.findViewById(R.id.cb_Select_all));
        waitFor(() -> texts(main).containsAll(Arrays.asList("¥116", "结算（2）")));
    }

    @Test
    public void buyPlacesOrderAndBalancePaysIt() {
        long balance = backend.member(PHONE).getAsJsonObject("coins").get("1").getAsLong();
        PlaceOrderActivity place = next(details("p1", "s1", R.id.buyBtn), PlaceOrderActivity.class);
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        int count = backend.orders(PHONE).size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.orders(PHONE).size() == count + 1);
        String code = backend.orders(PHONE).get(count).getAsJsonObject("orderMain").get("orderCode").getAsString();
        JsonObject order = head(code);
        long skus = backend.sku("s1").get("retailPrice").getAsLong();
        assertEquals(skus, order.get("totalProductMoney").getAsLong());
        long total = skus + order.get("freight").getAsLong();
        assertEquals(total, order.get("totalMoney").getAsLong());

        PaymentMethodActivity pay = next(place, PaymentMethodActivity.class);
        waitFor(() -> texts(pay).stream().anyMatch(t -> t.startsWith("余额支付")));
        click(withText(pay.getWindow().getDecorView(), "确认支付"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn) != null);
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.etPassword)).setText("123456");
        click(verify.findViewById(R.id.confirmBtn));
        waitFor(() -> head(code).get("orderStatus").getAsInt() == 2);
        assertEquals(balance - total, backend.member(PHONE).getAsJsonObject("coins").get("1").getAsLong());
    }

    @Test
    public void orderListShowsShippedOrderAndConfirmsReceipt() {
        String code = order("s3", 1, true);
        backend.ship(code);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setMyOrder(main, 0);
        MyOrderActivity list = next(main, MyOrderActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "订单编号：" + code) != null);
        View row = (View) withText(list.getWindow().getDecorView(), "订单编号：" + code).getParent();
        assertEquals("已发货", ((TextView) row.findViewById(R.id.tvStatusDesc)).getText().toString());
        click(row.findViewById(R.id.butConfirmGoods));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> head(code).get("orderStatus").getAsInt() == 4);
    }

    @Test
    public void orderDetailsCancelsUnpaidOrder() {
        String code = order("s4", 2, false);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setOrderDetails(main, code);
        OrderDetailsActivity details = next(main, OrderDetailsActivity.class);
        waitFor(() -> texts(details).contains("订单编号: " + code) && details.findViewById(R.id.butOrderCancel).isShown());
        click(details.findViewById(R.id.butOrderCancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> head(code).get("orderStatus").getAsInt() == 5);
    }
}
