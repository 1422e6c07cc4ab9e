/*
 * Drives the group-buy screens end to end through the app's jump helpers. Each test signs in with
 * a token from backend, then checks both what the screens show and the rows backend holds
 * afterwards. Screens are reached by a jump from a bare Activity and taken with next. They fill
 * asynchronously, so every check on loaded content sits inside waitFor. Some tests first place
 * orders through ApiPublicServer as another member, switch the session token, and then act as the
 * first member on what that order created.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.groupbuy.lucky.LuckyGroupActivity;
import com.business.sjds.module.groupbuy.lucky.LuckyGroupOrderDetail;
import com.business.sjds.module.groupbuy.order.MyGroupDetailActivity;
import com.business.sjds.module.loveloot.LoveLootActivity;
import com.business.sjds.module.loveloot.LoveLootAllWaitingGetActivity;
import com.business.sjds.module.loveloot.RewardPaymentDetail;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.pay.PaymentMethodActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.groupbuy.group.GroupWorkActivity;
import com.galrirex.sjds.module.groupbuy.lucky.LuckyGroupOrderActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.MyLeagueMemberActivity;
import com.google.gson.JsonObject;
import com.galrirex.sjds.module.groupbuy.shopowner.ShopOwnerOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Shop owners' groups and league members, group buys waiting to be joined, lucky groups. */
@Config(qualifiers = "h1200dp")
public class GroupsTest extends AppTest {

    /** Taps the row of the latest dialog's list that shows the text. */
    static void pick(String text) {
        // The dialog and its rows appear only after a load, so both are awaited before the row
        // holding the text is tapped; calling pick twice walks two dialogs in turn.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(TabsTest.row(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)));
    }

    @Test
    public void shopOwnerSeesGroupsAndPrePlacesALeagueMember() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-outstanding");
        ShopOwnerOrderActivity groups = next(from, ShopOwnerOrderActivity.class);
        // The outstanding list must hold one open three-person group and one two-person group that
        // has succeeded.
        waitFor(() -> TeamTest.shows(groups, "3人团", "拼团中") && TeamTest.shows(groups, "2人团", "拼团成功"));

        click(groups.findViewById(R.id.tvMyLeagueMember));
        MyLeagueMemberActivity league = next(groups, MyLeagueMemberActivity.class);
        waitFor(() -> TeamTest.shows(league, "VIP会员", "小刚") && TeamTest.shows(league, "普通会员", "小丽"));
        // No direct child of the page may be a tvStatus view; that id is only expected inside
        // member rows, which is where the next lines tap it.
        ViewGroup page = (ViewGroup) league.findViewById(R.id.tvShopOwnerOrder).getParent();
        for (int i = 0; i < page.getChildCount(); i++) assertTrue(page.getChildAt(i).getId() != R.id.tvStatus);
        View row = TabsTest.row(withText(league.getWindow().getDecorView(), "小刚"));
        click(row.findViewById(R.id.tvStatus));
        // The first dialog picks the action and the second picks department 2, which preDepartment
        // must then hold.
        pick("排放拼团部");
        pick("2部");
        // m3 is the member behind the tapped 小刚 row; its status turns 1 once the pre-placement is
        // saved.
        waitFor(() -> backend.rows("leagueMembers", "lowerMemberId", "m3").get(0).get("status").getAsInt() == 1);
        assertEquals(2, backend.rows("leagueMembers", "lowerMemberId", "m3").get(0).get("preDepartment").getAsInt());
        // The list reloads after saving, and the row's status button is then no longer visible.
        waitFor(() -> TabsTest.row(withText(league.getWindow().getDecorView(), "小刚")).findViewById(R.id.tvStatus).getVisibility() != View.VISIBLE);
    }

    @Test
    public void productDetailsListTheGroupsWaitingAndAMemberJoinsOne() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000003"));
        // Member 13800000003 opens a group by buying sku s2 through the API and paying, which
        // gives backend a groups row for that sku.
        String code = ShoppingTest.call(ApiPublicServer.newInstance().getOrderCreate(APIManager.buildJsonBody(ShoppingTest.map("addressId", "a3", "orderType", 1,
                "skus", new Object[]{ShoppingTest.map("skuId", "s2", "quantity", 1)})))).orderCode;
        ActivitiesTest.pay(code);
        // The row is read once here and polled at the end, so the final wait sees the join only
        // through this same object.
        JsonObject group = backend.rows("groups", "skuId", "s2").get(0);

        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        // The member profile is stored locally before the screens that read it are opened.
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setGroupWork(from);
        GroupWorkActivity work = next(from, GroupWorkActivity.class);
        waitFor(() -> TeamTest.shows(work, "已有13人拼", "3人团", "¥79"));

        JumpUtil.setProductDetails(from, "p1", "s2");
        ProductDetailsActivity details = next(from, ProductDetailsActivity.class);
        // The details page lists the group opened above, started by 小刚 and two members short.
        waitFor(() -> TeamTest.shows(details, "小刚", "还差2人,  剩余"));
        click(details.findViewById(R.id.butMore));
        pick("小刚");
        MyGroupDetailActivity detail = next(details, MyGroupDetailActivity.class);
        // The button text settles only after the group detail loads; it must read as the join
        // action before it is tapped.
        waitFor(() -> ((TextView) detail.findViewById(R.id.butAdd)).getText().toString().equals("我要参团"));
        click(detail.findViewById(R.id.butAdd));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        PlaceOrderActivity place = next(detail, PlaceOrderActivity.class);
        // The order is submitted only once the address line has been filled.
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> group.getAsJsonArray("members").size() == 2);
        // Index 1: the opener stays first and the joining member m1 follows.
        assertEquals("m1", group.getAsJsonArray("members").get(1).getAsJsonObject().get("memberId").getAsString());
    }

    @Test
    public void groupBuySkusStillShowAfterThePhoneIsTurned() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setGroupWork(from);
        // The started intent is built by hand instead of through next, so the ActivityController
        // stays at hand for recreate.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<GroupWorkActivity> work = Robolectric.buildActivity(GroupWorkActivity.class, intent).setup();
        waitFor(() -> TeamTest.shows(work.get(), "3人团", "¥79"));
        // Adds landscape to the h1200dp qualifiers; recreate then tears the screen down and builds
        // it again under the new configuration, and the same texts must come back.
        RuntimeEnvironment.setQualifiers("+land");
        work.recreate();
        waitFor(() -> TeamTest.shows(work.get(), "3人团", "¥79"));
    }

    @Test
    public void luckyGroupMembersOnDetailsAndMyLuckyGroupOrders() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setProductDetails(from, "p2", "s3");
        ProductDetailsActivity details = next(from, ProductDetailsActivity.class);
        waitFor(() -> TeamTest.shows(details, "5人团", "小红", "小刚"));

        JumpUtil.setTarget(from, "my-luckyGroup-order");
        LuckyGroupOrderActivity orders = next(from, LuckyGroupOrderActivity.class);
        // each tab asks its own list: wait for both orders' answers
        waitFor(() -> TeamTest.shows(orders, "未拼中", "共2件商品 实付金额：¥198", "再次购买", "货款退回余额： ¥198")
                && TeamTest.shows(orders, "拼团中", "共1件商品 实付金额：¥99", "距离拼团成功，还差1人"));
        // Opens the order that is still waiting for one member.
        click(withText(orders.getWindow().getDecorView(), "共1件商品 实付金额：¥99"));
        LuckyGroupOrderDetail detail = next(orders, LuckyGroupOrderDetail.class);
        // the order and its group's members come from two answers
        waitFor(() -> TeamTest.shows(detail, "拼团人数：", "3") && TeamTest.shows(detail, "还差1人拼团成功", "小明") && TeamTest.shows(detail, "小红", "等待中"));
    }

    @Test
    public void luckyStarListsTheLuckyGroupThatAMemberJoinsFromItsDetailsAndPays() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000004"));
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "lucky-star");
        LuckyGroupActivity lucky = next(from, LuckyGroupActivity.class);
        // The lucky-star list counts as loaded once the product's title shows; the activity name
        // is checked after that.
        waitFor(() -> MallTest.titled(lucky.getWindow().getDecorView(), "坚果礼盒 30包") != null);
        assertTrue(texts(lucky).contains("坚果幸运团"));
        click(TabsTest.row(MallTest.titled(lucky.getWindow().getDecorView(), "坚果礼盒 30包")));
        ProductDetailsActivity details = next(lucky, ProductDetailsActivity.class);
        waitFor(() -> TeamTest.shows(details, "5人团"));
        click(details.findViewById(R.id.buyLuckyGroup));
        // The confirm button is tapped without a wait, so the dialog must already be up when the
        // buy button's click returns.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        PlaceOrderActivity place = next(details, PlaceOrderActivity.class);
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        click(place.findViewById(R.id.tvOrderSubmit));
        ShoppingTest.payByBalance(next(place, PaymentMethodActivity.class));
        waitFor(() -> backend.rows("luckGroupOrders", "memberId", "m4").size() == 1);
        // Coin entry "1" falls by 9900, the ¥99 price in cents: 50000 − 9900 = 40100.
        assertEquals(50000 - 9900, backend.member("13800000004").getAsJsonObject("coins").get("1").getAsLong());

        JumpUtil.setTarget(from, "my-luckyGroup-order");
        LuckyGroupOrderActivity orders = next(from, LuckyGroupOrderActivity.class);
        // The new order shows among the lucky-group orders as one item for ¥99.
        waitFor(() -> TeamTest.shows(orders, "未拼中", "共1件商品 实付金额：¥99"));
    }

    @Test
    public void loveLootTreasuresTheirRewardsAndTheMembersWaiting() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-luckyKoi");
        LoveLootActivity loot = next(from, LoveLootActivity.class);
        // Both periods show with their progress, 500 of 1000 and 0 of 500.
        waitFor(() -> TeamTest.shows(loot, "坚果幸运团第1期锦鲤", "500/1000") && TeamTest.shows(loot, "坚果幸运团第2期锦鲤", "0/500"));
        View row = TabsTest.row(withText(loot.getWindow().getDecorView(), "坚果幸运团第1期锦鲤"));
        click(row.findViewById(R.id.tvDetail));
        RewardPaymentDetail detail = next(loot, RewardPaymentDetail.class);
        waitFor(() -> TeamTest.shows(detail, "小红", "300") && TeamTest.shows(detail, "小刚", "200"));
        // The row found on the list screen is tapped again; that screen stays alive while the
        // detail is open.
        click(row.findViewById(R.id.tvWaitingGet));
        LoveLootAllWaitingGetActivity waiting = next(loot, LoveLootAllWaitingGetActivity.class);
        // Waits for one name, then checks that all three are there together.
        waitFor(() -> texts(waiting).contains("小丽"));
        assertTrue(TeamTest.shows(waiting, "小明", "小丽", "小红"));
    }
}
