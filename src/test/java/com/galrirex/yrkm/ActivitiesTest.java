/*
 * Runs two purchase flows end to end against backend from AppTest. The first goes from a seckill
 * session list down to a submitted order. The second is a group buy opened by one member, joined
 * by another, and then shown in the first member's group list and detail. Each test starts from a
 * plain Activity built in signIn, moves between screens through JumpUtil calls and taps, and waits
 * on UI text or backend rows instead of fixed delays. Money from backend is compared in cents.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.groupbuy.order.MyGroupDetailActivity;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.groupbuy.order.MyGroupOrderActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.galrirex.sjds.module.seckill.SecKillListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Seckill sessions and group buys, opened as JumpUtil opens them. */
public class ActivitiesTest extends AppTest {
    /**
     * Starting screen for the JumpUtil calls: a plain Activity with no layout of its own.
     */
    Activity from;

    @Before
    public void signIn() {
        // The token from backend.signIn must be in SessionUtil before getMemberInfo runs, so the
        // stored user is this member.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Pays an order with the signed-in member's balance, through the app's calls. */
    static void pay(String code) {
        // The three calls must run in this order: the password check returns the token, creating
        // the trade for the order returns the tradeNo, and paying needs both.
        ApiPublicServer api = ApiPublicServer.newInstance();
        // The password goes straight to the API as the fixed string below; no screen is involved.
        String token = ShoppingTest.call(api.setValidatePassword(APIManager.buildJsonBody(ShoppingTest.map("password", "e14fcd72fc01736928c70c08a0328de5")))).token;
        String tradeNo = ShoppingTest.call(api.setTradeCreate(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code, "payType", 1)))).payConfig.tradeNo;
        ShoppingTest.call(api.setTradePay(APIManager.buildJsonBody(ShoppingTest.map("tradeNo", tradeNo, "token", token))));
    }

    /**
     * Text of the TextView with that id inside the given view; a missing id fails with a
     * NullPointerException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void seckillListShowsTheCurrentSessionsSkusAtTheirSeckillPrice() {
        // Opens the seckill list by its JumpUtil target name.
        JumpUtil.setTarget(from, "seckill-list");
        SecKillListActivity list = next(from, SecKillListActivity.class);
        // The list loads asynchronously, so the test waits for a known product name before reading
        // tabs or rows.
        waitFor(() -> withText(list.getWindow().getDecorView(), "坚果礼盒 30包") != null);
        TabLayout tabs = list.findViewById(R.id.mSlidingTabLayout);
        // Two tabs whose texts read in order as the four strings below, with the first tab
        // selected.
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList("今日秒杀", "抢购中", "下期秒杀", "即将开始"), AppStartTest.texts(tabs));
        // The rows are the children of the parent of the row holding that name, that is, the
        // session's list.
        ViewGroup rows = (ViewGroup) TabsTest.row(withText(list.getWindow().getDecorView(), "坚果礼盒 30包")).getParent();
        assertEquals(2, rows.getChildCount());
        assertEquals("¥99", text(rows.getChildAt(0), R.id.tvRetailPrice));
        assertEquals("¥159", text(rows.getChildAt(0), R.id.tvMarketPrice));
        assertEquals("25%", text(rows.getChildAt(0), R.id.tvPercent));
        assertTrue(AppStartTest.texts(rows.getChildAt(1)).stream().anyMatch(t -> t.endsWith("草本洗发水 400ml")));
        assertEquals("¥29", text(rows.getChildAt(1), R.id.tvRetailPrice));
        // 高山绿茶 250g must be absent, so a SKU outside the current session is not listed.
        assertFalse(AppStartTest.texts(rows).contains("高山绿茶 250g"));

        click(rows.getChildAt(1));
        ProductDetailsActivity details = next(list, ProductDetailsActivity.class);
        // The details must show the seckill badge and the ¥29 price before buying.
        waitFor(() -> TeamTest.shows(details, "限时\n秒杀") && texts(details).contains("¥29"));
        click(details.findViewById(R.id.buyBtn));
        // The buy button opens a dialog, and its tvConfirm starts PlaceOrderActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        PlaceOrderActivity place = next(details, PlaceOrderActivity.class);
        // Waits until the address line is filled before submitting.
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        // Counting first makes the new order the one at index count once the size grows by one.
        int count = backend.orders(ShoppingTest.PHONE).size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.orders(ShoppingTest.PHONE).size() == count + 1);
        // 2900 is the ¥29 seckill price in cents and the order adds 1000 (¥10) on top, so
        // totalMoney must be 3900.
        assertEquals(2900 + 1000, backend.orders(ShoppingTest.PHONE).get(count).getAsJsonObject("orderMain").get("totalMoney").getAsLong());
    }

    @Test
    public void groupBuyOpensAGroupWithTheMemberAsHeadThatMyGroupsShows() {
        // Orders one unit of s2 directly, without going through the product screen.
        JumpUtil.setPlaceOrder(from, "[{\"skuId\":\"s2\",\"quantity\":1}]", "", 1, Collections.emptyList(), 0);
        PlaceOrderActivity place = next(from, PlaceOrderActivity.class);
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        // As with the orders above, the group this submit creates is the row at index count.
        int count = backend.rows("groups", "skuId", "s2").size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.rows("groups", "skuId", "s2").size() == count + 1);
        JsonObject group = backend.rows("groups", "skuId", "s2").get(count);
        assertEquals(1, group.getAsJsonArray("members").size());
        JsonObject head = group.getAsJsonArray("members").get(0).getAsJsonObject();
        // m1, the signed-in buyer, is the only member and holds role 1.
        assertEquals("m1", head.get("memberId").getAsString());
        assertEquals(1, head.get("role").getAsInt());
        String code = head.get("orderCode").getAsString();
        // 7900 + 1000 cents is the ¥89 that the group list later shows as paid, ¥10 freight
        // included.
        assertEquals(7900 + 1000, ShoppingTest.head(code).get("totalMoney").getAsLong());
        pay(code);
        // A second member joins: the session switches to 13800000003, who orders s2 with address
        // a3 and the head's groupCode, then pays.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000003"));
        pay(ShoppingTest.call(ApiPublicServer.newInstance().getOrderCreate(APIManager.buildJsonBody(ShoppingTest.map("addressId", "a3", "orderType", 1,
                "groupCode", group.get("groupCode").getAsString(), "skus", new Object[]{ShoppingTest.map("skuId", "s2", "quantity", 1)})))).orderCode);
        // The group row read earlier must now list two members.
        assertEquals(2, group.getAsJsonArray("members").size());

        // Back to the first member to see their own group list.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        JumpUtil.setMyGroupOrder(from);
        MyGroupOrderActivity mine = next(from, MyGroupOrderActivity.class);
        waitFor(() -> withText(mine.getWindow().getDecorView(), "拼团中") != null);
        // From the matched status text, the loop below climbs to the ancestor whose parent is
        // mRecyclerView, which is the whole list row.
        View row = withText(mine.getWindow().getDecorView(), "拼团中");
        while (((View) row.getParent()).getId() != R.id.mRecyclerView) row = (View) row.getParent();
        assertTrue(AppStartTest.texts(row).stream().anyMatch(t -> t.endsWith("高山绿茶 500g")));
        assertTrue(AppStartTest.texts(row).containsAll(Arrays.asList("¥79", "3人拼", "共1件商品 实付金额：¥89（含运费¥10)", "距离拼团成功，还剩")));
        // The head has paid, so the row offers the invite button and hides the pay button.
        assertTrue(row.findViewById(R.id.butGroupInviteFriend).isShown());
        assertFalse(row.findViewById(R.id.butPay).isShown());
        click(row.findViewById(R.id.tvTotalTip));
        MyGroupDetailActivity detail = next(mine, MyGroupDetailActivity.class);
        // A 3-person group with 2 members still needs 1 more, which the status text must state.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tvGroupStatusDes).equals("3人成团，还差1人即可成团，还剩"));
        assertEquals("¥79", text(detail.getWindow().getDecorView(), R.id.tvRetailPrice));
        assertEquals("邀请好友拼团", text(detail.getWindow().getDecorView(), R.id.butAdd));
        ViewGroup cells = detail.findViewById(R.id.llGroupJoinMember);
        // Three cells for a three-person group but only two texts, so one cell carries no text.
        assertEquals(3, cells.getChildCount());
        assertEquals(Arrays.asList("团长", "小刚"), AppStartTest.texts(cells));
    }
}
