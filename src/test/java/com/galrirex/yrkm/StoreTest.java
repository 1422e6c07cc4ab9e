/*
 * Robolectric tests drive the store screens against the `backend` fixture. Each test signs a
 * member in by putting a token into `SessionUtil`, then opens a screen through `JumpUtil` or a
 * button click. It then polls with `waitFor` until the UI or the backend rows reach the expected
 * state. Orders are created first through `ShoppingTest` helpers and `ApiPublicServer` calls under
 * the buyer's token, and the owner's token is set afterwards, so the order of the token switches
 * matters. Static helpers at the end locate views by text, read sku ids out of `BaseQuickAdapter`
 * data and open the owner's store pages.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.business.sjds.api.ApiPublicServer;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.product.dailog.SkuSelectorDialog;
import com.business.sjds.module.store.StoreAftermarketActivity;
import com.business.sjds.module.store.StoreDetailsActivity;
import com.business.sjds.module.store.StoreOrderActivity;
import com.business.sjds.module.store.StoreOrderDetailsActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.IdentityImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.aftermarket.AftermarketDetailsActivity;
import com.google.gson.JsonObject;
import com.store.CommodityManagementActivity;
import com.store.LegalInfoActivity;
import com.store.MainCategoryActivity;
import com.store.MyShopActivity;
import com.store.MyStore;
import com.store.MyStoreInfoEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** A store's details, a store application with its status, and a store owner's orders. */
public class StoreTest extends AppTest {

    @Test
    public void storeDetailsShowTheStore() {
        // The token is set before any screen is built, so the requests the screen makes carry this
        // member's session.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        // A bare activity serves only as the origin of the `JumpUtil` navigation; `next` then
        // takes the activity it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "store-detail?storeId=st1");
        StoreDetailsActivity details = next(from, StoreDetailsActivity.class);
        // The details arrive asynchronously, so all five strings are polled for together rather
        // than asserted once.
        waitFor(() -> texts(details).containsAll(Arrays.asList("洗护旗舰店", "江南大道100号", "0571-88880001", "09:00-21:00", "洗护用品专营")));
    }

    @Test
    public void ownerEntersTheStoreAndSeesItsSkus() {
        MyStore mine = myStore("13800000002");
        // The click must wait until the button is shown and the store name has loaded.
        waitFor(() -> mine.findViewById(R.id.butToStoreInfo).isShown() && texts(mine).contains("洗护旗舰店"));
        click(mine.findViewById(R.id.butToStoreInfo));
        MyShopActivity shop = next(mine, MyShopActivity.class);
        waitFor(() -> texts(shop).containsAll(Arrays.asList("洗护旗舰店", "浙江省杭州市滨江区江南大道100号"))
                && texts(shop).stream().anyMatch(t -> t.contains("草本洗发水 400ml")));
        // A product name that must not appear here shows that the page lists only this store's
        // skus.
        assertFalse(texts(shop).stream().anyMatch(t -> t.contains("高山绿茶")));
    }

    @Test
    public void applicationIsStoredAndItsStatusShows() {
        // This member has no store yet, so the page offers the open-shop button.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000004"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-store");
        MyStore empty = next(from, MyStore.class);
        waitFor(() -> empty.findViewById(R.id.butOpenShop).isShown());

        // The form map carries the fields gathered before the legal page. `LegalInfoActivity`
        // receives it through `JumpUtil` and submits it with the legal fields, as the stored row
        // checked below shows.
        HashMap<String, Object> form = new HashMap<>();
        form.put("storeName", "小丽花店");
        form.put("serviceTel", "0571-12345678");
        form.put("detail", "文一路1号");
        form.put("startTime", "08:00");
        form.put("endTime", "20:00");
        // The licence goes in as a list of one URL, while the stored row holds it in the single
        // string field `businessLicense`.
        form.put("businessLicenseList", Arrays.asList("http://127.0.0.1/licence.png"));
        JumpUtil.setLegalInfoActivity(from, form);
        LegalInfoActivity legal = next(from, LegalInfoActivity.class);
        ((EditText) legal.findViewById(R.id.etLegalName)).setText("李丽");
        ((EditText) legal.findViewById(R.id.etLegalIdCard)).setText("330106199001011234");
        // The identity images are set directly by URL, so no picker is involved.
        IdentityImageView images = legal.findViewById(R.id.identityImageView);
        images.setImgIDZ("http://127.0.0.1/front.png");
        images.setImgIDF("http://127.0.0.1/back.png");
        click(legal.findViewById(R.id.butSubmit));
        // A successful submit lands back on `MyStore`.
        MyStore mine = next(legal, MyStore.class);

        String memberId = backend.member("13800000004").get("memberId").getAsString();
        List<JsonObject> stores = backend.rows("stores", "ownerId", memberId);
        // Exactly one store row must exist for the owner, so a duplicate submit would fail here.
        assertEquals(1, stores.size());
        JsonObject store = stores.get(0);
        assertEquals("小丽花店", store.get("storeName").getAsString());
        assertEquals("李丽", store.get("legalName").getAsString());
        assertEquals("http://127.0.0.1/licence.png", store.get("businessLicense").getAsString());
        // Once an application exists, the page shows its pending status and hides the open-shop
        // button.
        waitFor(() -> texts(mine).contains("小丽花店") && texts(mine).stream().anyMatch(t -> t.endsWith("状态：待审核")));
        assertFalse(mine.findViewById(R.id.butOpenShop).isShown());
    }

    @Test
    public void storeOwnerSeesTheOrdersPlacedWithTheStore() {
        // The shared buyer places two paid orders, one for `s4` from the owner's store and one for
        // `s3`, whose order must not appear in this owner's list.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        String ours = ShoppingTest.order("s4", 1, true), other = ShoppingTest.order("s3", 1, true);
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000003"));
        // A second buyer orders `s4` directly through the API, so a search by that buyer's phone
        // has exactly one target.
        String theirs = ShoppingTest.call(ApiPublicServer.newInstance().getOrderCreate(APIManager.buildJsonBody(ShoppingTest.map("addressId", "a3",
                "skus", new Object[]{ShoppingTest.map("skuId", "s4", "quantity", 1)})))).orderCode;
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000002"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setStoreOrder(from, 0);
        StoreOrderActivity orders = next(from, StoreOrderActivity.class);
        waitFor(() -> texts(orders).stream().anyMatch(t -> t.startsWith("订单编号：" + ours)));
        assertTrue(texts(orders).contains("小明(13800000001)"));
        assertFalse(texts(orders).stream().anyMatch(t -> t.contains(other)));
        // The first fragment holds the list and the search box used below.
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        EditText search = all.findViewById(R.id.etBusinessInquiry);
        search.setText("13800000003");
        // The search runs on an ENTER key event sent to the box, with the box marked as the
        // window's current focus first.
        shadowOf(orders).setCurrentFocus(search);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // After filtering, the adapter holds exactly one order, and it is the second buyer's.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) all.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size() == 1 && shows(all, theirs));
    }

    @Test
    public void ownerVerifiesAPaidStoreOrder() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        ApiPublicServer api = ApiPublicServer.newInstance();
        // The `otoStoreId` makes this an order placed with store `st1`.
        String code = ShoppingTest.call(api.getOrderCreate(APIManager.buildJsonBody(ShoppingTest.map("addressId", "a1", "otoStoreId", "st1",
                "skus", new Object[]{ShoppingTest.map("skuId", "s4", "quantity", 1)})))).orderCode;
        // Payment needs three calls in order. The password check yields the `token`, trade
        // creation yields the `tradeNo`, and `setTradePay` needs both.
        String token = ShoppingTest.call(api.setValidatePassword(APIManager.buildJsonBody(ShoppingTest.map("password", "e14fcd72fc01736928c70c08a0328de5")))).token;
        String tradeNo = ShoppingTest.call(api.setTradeCreate(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code, "payType", 1)))).payConfig.tradeNo;
        ShoppingTest.call(api.setTradePay(APIManager.buildJsonBody(ShoppingTest.map("tradeNo", tradeNo, "token", token))));
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000002"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setStoreOrder(from, 0);
        StoreOrderActivity orders = next(from, StoreOrderActivity.class);
        waitFor(() -> texts(orders).stream().anyMatch(t -> t.startsWith("订单编号：" + code)));
        // The order number's text view is found first, then `TabsTest.row` resolves the row that
        // holds the row's buttons.
        View row = TabsTest.row(startingWith(orders.getWindow().getDecorView(), "订单编号：" + code));
        waitFor(() -> row.findViewById(R.id.butOffline).isShown());
        click(row.findViewById(R.id.butOffline));
        // The verification is applied only after the confirm dialog's button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // The backend status is polled because the verification request completes asynchronously.
        waitFor(() -> ShoppingTest.head(code).get("orderStatus").getAsInt() == 4);
    }

    @Test
    public void onlyTheStoreOwnerVerifiesAndOnlyAPaidOrder() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        ApiPublicServer api = ApiPublicServer.newInstance();
        String code = ShoppingTest.call(api.getOrderCreate(APIManager.buildJsonBody(ShoppingTest.map("addressId", "a1", "otoStoreId", "st1",
                "skus", new Object[]{ShoppingTest.map("skuId", "s4", "quantity", 1)})))).orderCode;
        // The buyer is refused with 403 because only the store owner may verify.
        assertEquals(403, api.setStoreVerification(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code))).blockingFirst().code);
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000002"));
        // The owner is refused with 400 because the order is unpaid, and the status check after it
        // shows the status stays at 1.
        assertEquals(400, api.setStoreVerification(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code))).blockingFirst().code);
        assertEquals(1, ShoppingTest.head(code).get("orderStatus").getAsInt());
    }

    /**
     * Searches depth first, testing a view before its children, and returns the first `TextView`
     * whose text starts with the prefix, or null. For a non-group view, the loop condition fails
     * at once, so leaves end the search.
     */
    static View startingWith(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = startingWith(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
    /**
     * Any text under the view containing the fragment counts as a match, not only an exact one.
     */
    static boolean shows(View view, String text) {
        return ScreensTest.texts(view).stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Takes the first text that contains the fragment, finds the view with exactly that full text,
     * then climbs to its row. It returns null when nothing matches, so callers poll on `!= null`.
     */
    static View row(View root, String text) {
        for (String t : ScreensTest.texts(root)) if (t.contains(text)) return TabsTest.row(withText(root, t));
        return null;
    }

    /** The skus that the store page's (or commodity list's) item list holds. */
    static List<String> skus(Activity a) {
        List<String> ids = new ArrayList<>();
        // Each adapter item is cast to `PropertySkus`, so any other item type throws. The list
        // keeps adapter order, which lets tests check ordering such as pinning.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.itemRecyclerView)).getAdapter()).getData()) ids.add(((PropertySkus) o).skuId);
        return ids;
    }

    /** The member's "my store" page, opened from its page link. */
    static MyStore myStore(String phone) {
        // Signs in as the given member before opening, so the page loads that member's store.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(phone));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-store");
        return next(from, MyStore.class);
    }

    /**
     * Opens the fixed owner's shop through the my-store page, waiting for the entry button before
     * the click.
     */
    static MyShopActivity ownersShop() {
        MyStore mine = myStore("13800000002");
        waitFor(() -> mine.findViewById(R.id.butToStoreInfo).isShown());
        click(mine.findViewById(R.id.butToStoreInfo));
        return next(mine, MyShopActivity.class);
    }

    @Test
    public void aStoreSkuOfACategoryGoesIntoTheStoreCartWhereItChangesAndGoes() {
        MyShopActivity shop = ownersShop();
        View page = shop.getWindow().getDecorView();
        // The first category is selected on load and lists only `s4`.
        waitFor(() -> texts(shop).containsAll(Arrays.asList("洗护", "口腔")) && shows(page, "草本洗发水 400ml") && skus(shop).equals(Arrays.asList("s4")));
        click(TabsTest.row(withText(page, "口腔")));
        // Choosing the second category replaces the list, so `s4` leaves and `s6` comes first.
        waitFor(() -> skus(shop).indexOf("s6") == 0 && !skus(shop).contains("s4") && shows(page, "竹炭牙刷 软毛"));

        // Adding this product opens the sku selector, whose other option is checked before
        // confirming the default choice.
        click(row(page, "竹炭牙刷 软毛").findViewById(R.id.ivAdd));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SkuSelectorDialog);
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中毛").isShown());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> texts(shop).contains("已选1件商品"));
        // The backend cart then holds one line for `s6`, typed as a store line.
        JsonObject line = backend.cart("13800000002").get(0);
        assertEquals("s6", line.get("skuId").getAsString());
        assertEquals("store", line.get("type").getAsString());
        // Submitting opens order placement with the chosen sku, while the shop activity stays
        // usable for the cart checks that follow.
        click(shop.findViewById(R.id.butSubmit));
        PlaceOrderActivity place = next(shop, PlaceOrderActivity.class);
        waitFor(() -> shows(place.getWindow().getDecorView(), "竹炭牙刷 软毛"));

        click(shop.findViewById(R.id.ivCart));
        // The cart icon opens a popup window, so its rows are searched under the popup's content
        // view, not the activity.
        View cart = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> row(cart, "竹炭牙刷 软毛") != null);
        View sku = row(cart, "竹炭牙刷 软毛");
        click(sku.findViewById(R.id.tvPlus));
        waitFor(() -> line.get("quantity").getAsInt() == 2);
        // Two minuses take the quantity from 2 to 0, which removes the line and leaves the backend
        // cart empty.
        click(sku.findViewById(R.id.tvMinus));
        click(sku.findViewById(R.id.tvMinus));
        waitFor(() -> backend.cart("13800000002").isEmpty());
    }

    /**
     * `getView` is null until the fragment's view exists, so callers check it before reading the
     * list.
     */
    static List<String> skus(Fragment f) {
        List<String> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.itemRecyclerView)).getAdapter()).getData()) ids.add(((PropertySkus) o).skuId);
        return ids;
    }

    @Test
    public void ownerPinsAndTakesOffTheShelfTheSkusOfACategory() {
        MyStore mine = myStore("13800000002");
        waitFor(() -> mine.findViewById(R.id.butStoreCommodityManagement).isShown());
        click(mine.findViewById(R.id.butStoreCommodityManagement));
        CommodityManagementActivity manage = next(mine, CommodityManagementActivity.class);
        List<Fragment> tabs = manage.getSupportFragmentManager().getFragments();
        // Fragment manager order is relied on: index 0 is the on-shelf tab and index 1 is the
        // off-shelf tab.
        Fragment onShelf = tabs.get(0), offShelf = tabs.get(1);
        waitFor(() -> onShelf.getView() != null && skus(onShelf).equals(Arrays.asList("s4")));
        RecyclerView categories = onShelf.getView().findViewById(R.id.categoryRecyclerView);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        // The second category row may not be laid out yet, so the list is scrolled to it before
        // searching by text.
        categories.scrollToPosition(1);
        waitFor(() -> withText(categories, "口腔") != null);
        click(TabsTest.row(withText(categories, "口腔")));
        waitFor(() -> skus(onShelf).equals(Arrays.asList("s6", "s7")));
        // Typing into the search narrows the category's skus to `s7`, and clearing the text
        // restores both.
        ScreensTest.type(manage, R.id.etBusinessInquiry, "中毛");
        waitFor(() -> skus(onShelf).equals(Arrays.asList("s7")));
        ScreensTest.type(manage, R.id.etBusinessInquiry, "");
        waitFor(() -> skus(onShelf).equals(Arrays.asList("s6", "s7")));

        RecyclerView list = onShelf.getView().findViewById(R.id.itemRecyclerView);
        // `s7` sits at position 1, so the list scrolls there before its row is looked up.
        list.scrollToPosition(1);
        waitFor(() -> row(list, "竹炭牙刷 中毛") != null);
        click(row(list, "竹炭牙刷 中毛").findViewById(R.id.butTop));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Pinning moves `s7` ahead, turning `[s6, s7]` into `[s7, s6]`.
        waitFor(() -> skus(onShelf).equals(Arrays.asList("s7", "s6")));

        // After pinning, `s7` is first, so the list scrolls back to position 0.
        list.scrollToPosition(0);
        waitFor(() -> row(list, "竹炭牙刷 中毛") != null);
        click(row(list, "竹炭牙刷 中毛").findViewById(R.id.butOff));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Taking `s7` off the shelf leaves `[s6]` and sets its `storeStatus` to 0 in the backend.
        waitFor(() -> skus(onShelf).equals(Arrays.asList("s6")));
        assertEquals(0, backend.sku("s7").get("storeStatus").getAsInt());
        ((ViewPager) manage.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The off-shelf tab is used only once its categories have loaded and its refresh has
        // finished, so the category click is not overtaken by a reload.
        waitFor(() -> offShelf.getView() != null && ((RecyclerView) offShelf.getView().findViewById(R.id.categoryRecyclerView)).getAdapter().getItemCount() == 2
                && !((SwipeRefreshLayout) offShelf.getView().findViewById(R.id.categorySwipeRefreshLayout)).isRefreshing());
        RecyclerView offCategories = offShelf.getView().findViewById(R.id.categoryRecyclerView);
        offCategories.scrollToPosition(1);
        waitFor(() -> withText(offCategories, "口腔") != null);
        click(TabsTest.row(withText(offCategories, "口腔")));
        // The off-shelf list of the second category now shows the sku that was taken off.
        waitFor(() -> skus(offShelf).equals(Arrays.asList("s7")));
    }

    @Test
    public void commodityManagementKeepsItsShelfTabWhenThePhoneTurns() {
        MyStore mine = myStore("13800000002");
        waitFor(() -> mine.findViewById(R.id.butStoreCommodityManagement).isShown());
        click(mine.findViewById(R.id.butStoreCommodityManagement));
        // The started intent is only peeked while polling. It is then taken to build the activity
        // through a controller, which allows a configuration change.
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        ActivityController<CommodityManagementActivity> manage = Robolectric.buildActivity(CommodityManagementActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        waitFor(() -> manage.get().getSupportFragmentManager().getFragments().get(0).getView() != null
                && skus(manage.get().getSupportFragmentManager().getFragments().get(0)).equals(Arrays.asList("s4")));
        // The landscape qualifier must be set before `configurationChange`, so the recreated
        // activity sees the turn; the first tab must then list `s4` again.
        RuntimeEnvironment.setQualifiers("+land");
        manage.configurationChange().visible();
        waitFor(() -> manage.get().getSupportFragmentManager().getFragments().get(0).getView() != null
                && skus(manage.get().getSupportFragmentManager().getFragments().get(0)).equals(Arrays.asList("s4")));
    }

    @Test
    public void ownersStoreInfoCountsItsOrdersAndOpensTheirDetailsAndAfterSales() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        String code = ShoppingTest.order("s4", 1, true);
        // The refund asks for the order's full `payMoney`, so it covers the whole payment.
        ShoppingTest.call(ApiPublicServer.newInstance().setOrderAddRefund(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code, "refundType", 1,
                "reason", "不想要了", "applyRefundMoney", ShoppingTest.head(code).get("payMoney").getAsLong()))));
        // The expected to-ship count is derived from the buyer's backend orders for `st1` with
        // status 2, not fixed. For example, three such orders give the string "3" compared against
        // `tvWaitShip`.
        int waitShip = 0;
        for (JsonObject o : backend.orders(ShoppingTest.PHONE)) {
            if (o.toString().contains("\"storeId\":\"st1\"") && o.getAsJsonObject("orderMain").get("orderStatus").getAsInt() == 2) waitShip++;
        }
        String shipping = String.valueOf(waitShip);

        MyStore mine = myStore("13800000002");
        waitFor(() -> mine.findViewById(R.id.butStoreInfo).isShown());
        click(mine.findViewById(R.id.butStoreInfo));
        StoreDetailsActivity details = next(mine, StoreDetailsActivity.class);
        waitFor(() -> texts(details).contains("法人姓名：李红\n身份证号码：330108198805051234\n"));
        // Exactly one refund is expected, the one applied above.
        waitFor(() -> shipping.equals(ScreensTest.text(details, R.id.tvWaitShip)) && "1".equals(ScreensTest.text(details, R.id.tvRefund)));
        assertEquals("0", ScreensTest.text(details, R.id.tvHasReceive));

        // The after-sales list shows the refund as pending, and its row opens the refund details.
        click(details.findViewById(R.id.llAftermarket));
        StoreAftermarketActivity refunds = next(details, StoreAftermarketActivity.class);
        waitFor(() -> texts(refunds).containsAll(Arrays.asList("订单编号：" + code, "待审核")));
        click(row(refunds.getWindow().getDecorView(), "订单编号：" + code));
        AftermarketDetailsActivity refund = next(refunds, AftermarketDetailsActivity.class);
        waitFor(() -> texts(refund).contains("商家已收到申请，请耐心等待处理结果"));

        // The details page stays alive beneath the opened screens, so its ship entry can still be
        // clicked.
        click(details.findViewById(R.id.llShip));
        StoreOrderActivity orders = next(details, StoreOrderActivity.class);
        waitFor(() -> row(orders.getWindow().getDecorView(), "订单编号：" + code) != null);
        click(row(orders.getWindow().getDecorView(), "订单编号：" + code).findViewById(R.id.llOrder));
        StoreOrderDetailsActivity order = next(orders, StoreOrderDetailsActivity.class);
        // The order details show the order code, the buyer's contact and the delivery address.
        waitFor(() -> texts(order).containsAll(Arrays.asList("订单编号: " + code, "小明 13800000001", "小明（13800000001）", "浙江省杭州市西湖区文三路1号")));
    }

    @Test
    public void theChosenMainCategoryShowsOnTheOpenShopForm() {
        // A member without a store, so the open-shop form can be reached.
        MyStore mine = myStore("13800000003");
        waitFor(() -> mine.findViewById(R.id.butOpenShop).isShown());
        click(mine.findViewById(R.id.butOpenShop));
        MyStoreInfoEditActivity form = next(mine, MyStoreInfoEditActivity.class);
        click(form.findViewById(R.id.butMainCategory));
        MainCategoryActivity categories = next(form, MainCategoryActivity.class);
        waitFor(() -> withText(categories.findViewById(R.id.itemRecyclerView), "口腔") != null);
        click(TabsTest.row(withText(categories.findViewById(R.id.itemRecyclerView), "口腔")));
        // Submitting returns the chosen category to the form, which writes it into the button text
        // at once.
        click(categories.findViewById(R.id.butSubmit));
        assertEquals("口腔", ScreensTest.text(form, R.id.butMainCategory));
    }
}
