/*
 * Exercises cart, ordering and payment, partly through ApiPublicServer calls and partly through
 * the shop's screens, signed in before each test as PHONE unless a test switches the token. call
 * unwraps a request and fails on any code but 200; map builds request bodies; order creates an
 * order and can pay it with the balance in the same order of calls the pay screen uses: create,
 * validate password for a token, create a trade, pay the trade. head and inCart read the backend;
 * details, pick, payByBalance, orderRow and allOrdersLoaded drive screens. The backend keeps money
 * in cents: ¥100.2 on screen is 10020 in the order row.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.module.order.OrderDetailsActivity;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.pay.PaymentMethodActivity;
import com.business.sjds.module.pay.PaymentOfflineActivity;
import com.business.sjds.module.pay.PaymentResultsActivity;
import com.business.sjds.module.user.ShoppingMoneyBalanceRechargeActivity;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.express.LogisticsInformationListActivity;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.order.ExchangeCodeActivity;
import com.galrirex.sjds.module.order.MyOrderActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Cart, order and payment through the shop's screens, signed in as a seeded member. */
public class ShoppingTest extends AppTest {
    /**
     * Phone of the member most tests act as; head, inCart and the order counts all look it up by
     * this number.
     */
    static final String PHONE = "13800000001";

    @Before
    public void signIn() {
        // Sets the token before each test, so API calls made straight from the test and requests
        // made by screens act as the same member.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
    }

    static <T> T call(Observable<RequestResult<T>> request) {
        // blockingFirst waits for the first emission and rethrows a failed request as an
        // exception.
        RequestResult<T> result = request.blockingFirst();
        // Uses the returned message as the failure text, so a refused call reports why; on 200 the
        // data is returned and may be null.
        assertEquals(result.message, 200, result.code);
        return result.data;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        // Reads keys and values in pairs: map("skuId", "s1", "quantity", 2) gives {skuId=s1,
        // quantity=2}. An odd count throws at the last missing value, a key that is not a String
        // throws ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Creates an order of one sku through the app's calls, paid with the balance when asked. */
    static String order(String skuId, int quantity, boolean pay) {
        ApiPublicServer api = ApiPublicServer.newInstance();
        // Orders to address a1 with a single sku line; the returned order code identifies the
        // order in every later call.
        String code = call(api.getOrderCreate(APIManager.buildJsonBody(map("addressId", "a1",
                "skus", new Object[]{map("skuId", skuId, "quantity", quantity)})))).orderCode;
        if (pay) {
            // Validating the pay password returns a token, which the pay call below must carry.
            String token = call(api.setValidatePassword(APIManager.buildJsonBody(map("password", "e14fcd72fc01736928c70c08a0328de5")))).token;
            // Payment type 1 is the balance payment this helper uses; the trade number links the
            // payment to the order.
            String tradeNo = call(api.setTradeCreate(APIManager.buildJsonBody(map("orderCode", code, "payType", 1)))).payConfig.tradeNo;
            call(api.setTradePay(APIManager.buildJsonBody(map("tradeNo", tradeNo, "token", token))));
        }
        return code;
    }

    static JsonObject head(String code) {
        // Searches only PHONE's orders, so an order of another member is never found and ends in
        // the AssertionError below.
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
        // Builds the screen straight from an intent carrying the same extras, so the test holds
        // the activity at once instead of going through next().
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // tvSku gets text once the product has loaded, so the button is pressed only after that.
        waitFor(() -> ((TextView) a.findViewById(R.id.tvSku)).length() > 0);
        click(a.findViewById(button));
        // The button opens the sku dialog; nothing is added or bought until its confirm button is
        // clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        return a;
    }

    static int inCart(String skuId) {
        // Returns 0 when the sku has no cart line, so before + 1 also holds when the sku is added
        // for the first time.
        for (JsonObject line : backend.cart(PHONE)) if (line.get("skuId").getAsString().equals(skuId)) return line.get("quantity").getAsInt();
        return 0;
    }

    @Test
    public void detailsAddsSkuToCart() {
        int before = inCart("s1");
        details("p1", "s1", R.id.addCartBtn);
        waitFor(() -> inCart("s1") == before + 1);
    }

    @Test
    public void cartTabShowsLineAndTotal() {
        // Removes s1 and s2 first so the cart holds only the line added next whatever earlier
        // tests left.
        call(ApiPublicServer.newInstance().setCartRemoveSku(APIManager.buildJsonBody(map("skuIds", new String[]{"s1", "s2"}, "type", "sale"))));
        call(ApiPublicServer.newInstance().setCartAddSku(APIManager.buildJsonBody(map("skuId", "s1", "quantity", 2, "type", "sale"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_cart));
        waitFor(() -> texts(main).contains("高山绿茶 250g"));
        click(main.findViewById(R.id.cb_Select_all));
        // Selecting all makes the total and count cover two of s1: ¥116 and 结算（2）.
        waitFor(() -> texts(main).containsAll(Arrays.asList("¥116", "结算（2）")));
    }

    @Test
    public void buyPlacesOrderAndBalancePaysIt() {
        // Balance read from coin type "1", to check the payment's deduction later.
        long balance = backend.member(PHONE).getAsJsonObject("coins").get("1").getAsLong();
        PlaceOrderActivity place = next(details("p1", "s1", R.id.buyBtn), PlaceOrderActivity.class);
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        // Counted before submitting; the new order is then the one at index count.
        int count = backend.orders(PHONE).size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.orders(PHONE).size() == count + 1);
        String code = backend.orders(PHONE).get(count).getAsJsonObject("orderMain").get("orderCode").getAsString();
        JsonObject order = head(code);
        long skus = backend.sku("s1").get("retailPrice").getAsLong();
        // One unit of s1, so the product money equals its retail price, and the total adds the
        // freight to it.
        assertEquals(skus, order.get("totalProductMoney").getAsLong());
        long total = skus + order.get("freight").getAsLong();
        assertEquals(total, order.get("totalMoney").getAsLong());

        payByBalance(next(place, PaymentMethodActivity.class));
        // Status 2 follows a successful balance payment.
        waitFor(() -> head(code).get("orderStatus").getAsInt() == 2);
        // The balance must fall by exactly the order total, freight included.
        assertEquals(balance - total, backend.member(PHONE).getAsJsonObject("coins").get("1").getAsLong());
    }

    @Test
    public void orderListShowsShippedOrderAndConfirmsReceipt() {
        String code = order("s3", 1, true);
        // Shipping it in the backend makes the list show the order as shipped with its confirm
        // button.
        backend.ship(code);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setMyOrder(main, 0);
        MyOrderActivity list = next(main, MyOrderActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "订单编号：" + code) != null);
        // The order number's text view sits directly in the row, so its parent holds the status
        // and buttons of that order.
        View row = (View) withText(list.getWindow().getDecorView(), "订单编号：" + code).getParent();
        assertEquals("已发货", ((TextView) row.findViewById(R.id.tvStatusDesc)).getText().toString());
        click(row.findViewById(R.id.butConfirmGoods));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Confirming receipt sets the order status to 4.
        waitFor(() -> head(code).get("orderStatus").getAsInt() == 4);
    }

    /** Opens all orders and scrolls to the end until every page has loaded. */
    static ActivityController<MyOrderActivity> allOrdersLoaded() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setMyOrder(main, 0);
        // Built through a controller with the started intent, so callers can pause, resume or
        // recreate the screen.
        ActivityController<MyOrderActivity> list = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView rows = list.get().findViewById(R.id.mRecyclerView);
        waitFor(() -> {
            // Each round scrolls to the last row to make the list ask for its next page, until the
            // adapter holds as many orders as the backend has for PHONE.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == backend.orders(PHONE).size();
        });
        return list;
    }

    @Test
    public void orderListLoadsEveryPage() {
        while (backend.orders(PHONE).size() < 7) order("s3", 1, false);
        ActivityController<MyOrderActivity> list = allOrdersLoaded();
        String code = order("s3", 1, false);
        // The order made after loading must show once the screen pauses and resumes, so resuming
        // refreshes the list.
        list.pause().resume();
        orderRow(list.get(), code);
    }

    @Test
    public void orderListShowsEachSkuOfATwoStoreOrderOnce() {
        while (backend.orders(PHONE).size() < 4) order("s3", 1, false);
        // One order holding s3 and s4 together.
        String code = call(ApiPublicServer.newInstance().getOrderCreate(APIManager.buildJsonBody(map("addressId", "a1",
                "skus", new Object[]{map("skuId", "s3", "quantity", 1), map("skuId", "s4", "quantity", 1)})))).orderCode;
        RecyclerView rows = allOrdersLoaded().get().findViewById(R.id.mRecyclerView);
        // Scrolls back to the top before searching for the row, since allOrdersLoaded leaves the
        // list at its end.
        rows.scrollToPosition(0);
        waitFor(() -> withText(rows, "订单编号：" + code) != null);
        RecyclerView skus = TabsTest.row(withText(rows, "订单编号：" + code)).findViewById(R.id.listRecyclerView);
        // The row's inner sku list must hold each of the two skus once, so two entries.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) skus.getAdapter()).getData().size());
    }

    @Test
    public void orderListOutlivesTurningTheScreen() {
        String code = order("s3", 1, true);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the screen with 2 as its tab, where this paid order must show.
        JumpUtil.setMyOrder(main, 2);
        ActivityController<MyOrderActivity> list = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        orderRow(list.get(), code);
        // recreate rebuilds the screen, which must load and show the same order again.
        list.recreate();
        orderRow(list.get(), code);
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
        // Cancelling an unpaid order sets its status to 5.
        waitFor(() -> head(code).get("orderStatus").getAsInt() == 5);
    }

    /** Picks the row showing the given text in the dialog shown last, by its check box or the row itself, and confirms. */
    static void pick(String row, boolean byCheckBox) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(dialog.getWindow().getDecorView(), row) != null);
        // The row's text view sits directly in its line, so its parent is what gets clicked, or
        // holds the check box that does.
        View line = (View) withText(dialog.getWindow().getDecorView(), row).getParent();
        click(byCheckBox ? line.findViewById(R.id.cb) : line);
        click(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void couponDiscountAndGiftChangeTheOrderTotal() {
        // The member of 13800000003 holds the coupon mc1 used below.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000003"));
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setPlaceOrder(main, "[{\"skuId\":\"s1\",\"quantity\":2}]", "", 0, null, 0);
        PlaceOrderActivity place = next(main, PlaceOrderActivity.class);
        // Two of s1 start at ¥116, with no gift chosen yet.
        waitFor(() -> texts(place).contains("合计：¥116") && "去选择".equals(str(place, R.id.tvAvailableGift)));
        click(place.findViewById(R.id.tvCouPon));
        pick("全场满99减10", true);
        waitFor(() -> texts(place).contains("合计：¥106"));
        assertEquals("-¥10", str(place, R.id.tvCouPon));
        click(place.findViewById(R.id.tvAvailableDiscount));
        // The 5% discount is taken from the ¥116 of goods: 11600 cents × 0.05 = 580, and 11600 −
        // 1000 coupon − 580 = 10020, shown as ¥100.2.
        pick("满100元打9.5折", false);
        waitFor(() -> texts(place).contains("合计：¥100.2"));
        click(place.findViewById(R.id.tvAvailableGift));
        pick("满100元赠 草本洗发水 400ml", false);
        waitFor(() -> "草本洗发水 400ml".equals(str(place, R.id.tvAvailableGiftSku)));
        ((EditText) place.findViewById(R.id.tvRemark)).setText("工作日送达");
        click(place.findViewById(R.id.tvOrderSubmit));
        // This member has no orders before, so the new order is the only one.
        waitFor(() -> backend.orders("13800000003").size() == 1);
        JsonObject order = backend.orders("13800000003").get(0), head = order.getAsJsonObject("orderMain");
        assertEquals(10020, head.get("totalMoney").getAsLong());
        assertEquals(1000, head.get("totalCouponMoney").getAsLong());
        assertEquals(580, head.get("totalDiscountMoney").getAsLong());
        assertEquals("工作日送达", head.get("buyerRemark").getAsString());
        // The gift is stored as the second detail line of the first store, after s1.
        JsonObject gift = order.getAsJsonArray("storeDetailList").get(0).getAsJsonObject().getAsJsonArray("detailList").get(1).getAsJsonObject();
        assertEquals("s4", gift.get("skuId").getAsString());
        // The used coupon's status becomes 2.
        assertEquals(2, backend.rows("memberCoupons", "couponId", "mc1").get(0).get("couponStatus").getAsInt());
    }

    static String str(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void assistOrderRegistersTheMemberAndPaymentGivesTheLevel() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // The assisted phone has no member yet; placing the order registers one invited by PHONE.
        JumpUtil.setPlaceOrder(main, "[{\"skuId\":\"s3\",\"quantity\":1}]", "", 0, new java.util.ArrayList<>(), 0, 2, "", "2", "", PHONE, "13900000077", null);
        PlaceOrderActivity place = next(main, PlaceOrderActivity.class);
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        int count = backend.orders(PHONE).size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.orders(PHONE).size() == count + 1);
        JsonObject head = backend.orders(PHONE).get(count).getAsJsonObject("orderMain");
        assertEquals("13900000077", head.get("assistPhone").getAsString());
        assertEquals(PHONE, backend.member("13900000077").get("inviteMemberPhone").getAsString());
        // The new member starts at the lowest level and moves up only once the order is paid.
        assertEquals("普通会员", backend.member("13900000077").get("levelName").getAsString());
        ApiPublicServer api = ApiPublicServer.newInstance();
        String token = call(api.setValidatePassword(APIManager.buildJsonBody(map("password", "e14fcd72fc01736928c70c08a0328de5")))).token;
        String tradeNo = call(api.setTradeCreate(APIManager.buildJsonBody(map("orderCode", head.get("orderCode").getAsString(), "payType", 1)))).payConfig.tradeNo;
        // Pays through the same calls order() makes, with the assisted order's own code.
        call(api.setTradePay(APIManager.buildJsonBody(map("tradeNo", tradeNo, "token", token))));
        assertEquals("VIP会员", backend.member("13900000077").get("levelName").getAsString());
    }

    @Test
    public void rechargeThroughAlipayIsLeftUnpaid() throws InterruptedException {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setShoppingMoneyBalanceRecharge(main);
        ShoppingMoneyBalanceRechargeActivity form = next(main, ShoppingMoneyBalanceRechargeActivity.class);
        ((EditText) form.findViewById(R.id.etRechargeMoney)).setText("50");
        click(withText(form.getWindow().getDecorView(), "充值"));
        PaymentMethodActivity pay = next(form, PaymentMethodActivity.class);
        waitFor(() -> texts(pay).stream().anyMatch(t -> t.startsWith("支付宝")));
        // A recharge cannot be paid from the balance, and there is no bare 支付 text on this screen.
        assertFalse(texts(pay).stream().anyMatch(t -> t.startsWith("余额支付")));
        assertFalse(texts(pay).contains("支付"));
        JsonObject recharge = backend.rows("recharges", "memberId", "m1").get(0);
        assertEquals(5000, recharge.get("amount").getAsLong());
        click(withText(pay.getWindow().getDecorView(), "充值金额"));
        PaymentResultsActivity results = next(pay, PaymentResultsActivity.class);
        // Polls for up to 20 seconds, idling the main looper every 50 ms, until the failed-submit
        // text shows; the loop ends at the deadline even if it never shows.
        for (long end = System.currentTimeMillis() + 20000; !texts(results).contains("提交失败") && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(results).contains("提交失败"));
        // The recharge is left unpaid after the failed payment.
        assertEquals(0, recharge.get("isPay").getAsInt());
    }

    /** The row of my order list that shows the order, once the list shows it. */
    static View orderRow(MyOrderActivity list, String code) {
        // Waits for the row first, since the list fills after its request answers.
        waitFor(() -> withText(list.getWindow().getDecorView(), "订单编号：" + code) != null);
        return TabsTest.row(withText(list.getWindow().getDecorView(), "订单编号：" + code));
    }

    @Test
    public void paidVirtualOrderShowsItsExchangeCode() {
        PlaceOrderActivity place = next(details("p4", "s5", R.id.buyBtn), PlaceOrderActivity.class);
        // This product ships free, and its total is 3500 cents.
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0 && str(place, R.id.tvFeePrice).equals("包邮"));
        int count = backend.orders(PHONE).size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.orders(PHONE).size() == count + 1);
        String code = backend.orders(PHONE).get(count).getAsJsonObject("orderMain").get("orderCode").getAsString();
        assertEquals(3500, head(code).get("totalMoney").getAsLong());
        payByBalance(next(place, PaymentMethodActivity.class));
        // isPay turns 1 once the balance payment goes through; the order's exchange code exists in
        // the backend after that.
        waitFor(() -> head(code).get("isPay").getAsInt() == 1);
        String sent = backend.rows("virtualCodes", "orderCode", code).get(0).get("code").getAsString();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setMyOrder(main, 0);
        MyOrderActivity list = next(main, MyOrderActivity.class);
        // The virtual button of the paid order's row opens its exchange codes, which must include
        // the code in the backend.
        click(orderRow(list, code).findViewById(R.id.butVirtual));
        ExchangeCodeActivity codes = next(list, ExchangeCodeActivity.class);
        waitFor(() -> texts(codes).stream().anyMatch(t -> t.contains(sent)));
    }

    @Test
    public void shippedOrderShowsItsExpressTraces() {
        String code = order("s3", 1, true);
        backend.ship(code);
        // Read after shipping, so the order carries express info with the code and courier name
        // the screen must show.
        JsonObject express = head(code).getAsJsonArray("expressInfos").get(0).getAsJsonObject();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setMyOrder(main, 0);
        MyOrderActivity list = next(main, MyOrderActivity.class);
        click(orderRow(list, code).findViewById(R.id.butEx));
        LogisticsInformationListActivity logistics = next(list, LogisticsInformationListActivity.class);
        waitFor(() -> texts(logistics).contains(express.get("expressCode").getAsString()));
        // Opening the express entry shows its trace, whose first line joins the courier name with
        // the shipping text.
        click(logistics.findViewById(R.id.llExpress));
        waitFor(() -> texts(logistics).contains(express.get("expressName").getAsString() + "已揽收，发往杭州市西湖区"));
    }

    @Test
    public void offlinePaymentShowsTheAccountsAndSubmitsItsProof() throws Exception {
        // Grants the picture permissions so picking the proof is not stopped by a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        PersonalTest.picture("proof.png", new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
        String code = order("s3", 1, false);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the payment screen for the unpaid order with its total from the backend.
        JumpUtil.setPaymentMethod(main, 0, 0, head(code).get("totalMoney").getAsLong(), 1, code);
        PaymentMethodActivity pay = next(main, PaymentMethodActivity.class);
        waitFor(() -> StoreTest.startingWith(pay.getWindow().getDecorView(), "线下支付") != null);
        click(TabsTest.row(StoreTest.startingWith(pay.getWindow().getDecorView(), "线下支付")));
        click(withText(pay.getWindow().getDecorView(), "确认支付"));
        PaymentOfflineActivity offline = next(pay, PaymentOfflineActivity.class);
        // The account, amount and remark sit in one text: s3 costs 12900 cents, shown as 129.00元,
        // and the remark is the order code.
        waitFor(() -> texts(offline).stream().anyMatch(t -> t.contains("银行账户：6222000011112222") && t.contains("汇款金额：129.00元") && t.contains("备注：" + code)));
        RecyclerView proofs = offline.findViewById(R.id.loadBaseRecyclerView);
        waitFor(() -> proofs.getChildCount() > 0);
        click(proofs.getChildAt(0).findViewById(R.id.iv));
        // The proof counts as uploaded once its URL is in getTicketUrl.
        waitFor(() -> ((LoadBaseAdapter) proofs.getAdapter()).getTicketUrl().size() == 1);
        String url = ((LoadBaseAdapter) proofs.getAdapter()).getTicketUrl().get(0);
        click(offline.findViewById(R.id.butSubmit));
        waitFor(() -> backend.rows("offlineAudits", "orderCode", code).size() == 1);
        JsonObject audit = backend.rows("offlineAudits", "orderCode", code).get(0);
        assertEquals(1, audit.get("accountType").getAsInt());
        assertEquals(url, audit.getAsJsonArray("auditImages").get(0).getAsString());
        // The uploaded proof must be the 40 pixel wide picture made above.
        assertEquals(40, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(backend.uploaded(url))).getWidth());
        // Submitting the proof returns the user to the order list.
        next(offline, MyOrderActivity.class);
    }

    @Test
    public void skuDialogOffersTheProductsSpecs() {
        int before = inCart("s2");
        Intent intent = new Intent().putExtra("productId", "p1").putExtra("skuId", "s1");
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tvSku)).length() > 0);
        assertEquals("加入购物车", str(a, R.id.addCartBtn));
        // The spec entry opens the sku dialog; it is closed here so the add-to-cart button can
        // open its own.
        click(withText(a.getWindow().getDecorView(), "选择规格"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(a.findViewById(R.id.addCartBtn));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> withText(dialog, "250g") != null && withText(dialog, "500g") != null);
        View tag = withText(dialog, "500g");
        while (!tag.hasOnClickListeners()) tag = (View) tag.getParent();
        click(tag);
        // Choosing 500g updates the chosen spec and price in the dialog before it is confirmed.
        assertEquals("已选：500g", ((TextView) dialog.findViewById(R.id.tvSelected)).getText().toString());
        assertEquals("¥79", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        click(dialog.findViewById(R.id.tvConfirm));
        waitFor(() -> inCart("s2") == before + 1);
    }

    /** Pays on the payment method screen with the balance, confirmed by the pay password. */
    static PaymentMethodActivity payByBalance(PaymentMethodActivity pay) {
        // Waits for the balance option, which shows only after the payment screen has loaded its
        // methods.
        waitFor(() -> texts(pay).stream().anyMatch(t -> t.startsWith("余额支付")));
        click(withText(pay.getWindow().getDecorView(), "确认支付"));
        // The pay password dialog opens after confirming, so the test waits until it has its
        // confirm button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn) != null);
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.etPassword)).setText("123456");
        click(verify.findViewById(R.id.confirmBtn));
        // Does not wait for the payment to finish; callers check the order in the backend
        // afterwards.
        return pay;
    }

    static int computeWithCoupon(String skuId, String couponId, String activityId) {
        // Prices one unit with the coupon item applied and returns the raw code without asserting
        // it, so refusals can be checked.
        return ApiPublicServer.newInstance().setOrderCompute(APIManager.buildJsonBody(map("skus", new Object[]{map("skuId", skuId, "quantity", 1)},
                "activities", new Object[]{map("itemId", couponId, "activityId", activityId)}))).blockingFirst().code;
    }

    @Test
    public void couponOutsideItsConditionOrCategoryOrHolderIsRefused() {
        // The first three computes must be refused with 400, as the coupon's condition, category
        // or holder does not fit, while s2 with mc2 for the member of 13800000003 is accepted with
        // 200 as the contrast.
        assertEquals(400, computeWithCoupon("s3", "mc1", "cp1"));
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000003"));
        assertEquals(400, computeWithCoupon("s4", "mc1", "cp1"));
        assertEquals(400, computeWithCoupon("s3", "mc2", "cp2"));
        assertEquals(200, computeWithCoupon("s2", "mc2", "cp2"));
    }
}
