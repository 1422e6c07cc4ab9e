/*
 * Walks the wallet screens reached from the "my" tab against the backend, checking both what the
 * screens show and the balances and rows the backend keeps. The @Before method signs member 1 in
 * for every test. Helpers open the tab, open the balance screen once its amount matches the
 * backend, read balances by coin type, and fetch the SMS code the backend issued. Coin types 1, 2
 * and 3 are read as balance, shopping gold and points, with amounts in cents. Tests that move
 * money read balances first and assert the differences, so they do not depend on seeded amounts.
 */
package com.galrirex.yrkm;

import static com.galrirex.yrkm.ScreensTest.text;
import static com.galrirex.yrkm.ScreensTest.type;
import static com.galrirex.yrkm.TabsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.module.coupon.CouponActivity;
import com.business.sjds.module.coupon.CouponDetailActivity;
import com.business.sjds.module.set.ContractActivity;
import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.user.AccountTransferActivity;
import com.business.sjds.module.user.CoinPurseActivity;
import com.business.sjds.module.user.CoinPurseDetailsActivity;
import com.business.sjds.module.user.ShoppingMoneyBalanceActivity;
import com.business.sjds.module.user.TransferCompletedActivity;
import com.business.sjds.module.user.TransferConfirmationActivity;
import com.business.sjds.module.user.TransferPhoneActivity;
import com.business.sjds.module.user.WithdrawalActivity;
import com.business.sjds.module.user.WithdrawalDetailsActivity;
import com.business.sjds.module.user.WithdrawalVerificationActivity;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.coupon.CouponCentreActivity;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.integral.IntegralRegisterActivity;
import com.galrirex.sjds.module.user.CoinPurseLogActivity;
import com.galrirex.sjds.module.user.FrozenIncomeDetailedActivity;
import com.galrirex.sjds.module.user.IncomeActivity;
import com.galrirex.sjds.module.user.MoneyLogActivity;
import com.galrirex.sjds.module.search.SearchActivity;
import com.galrirex.sjds.module.user.TransferAccountsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Wallet (balance, log, transfer, withdrawal), coupons and sign-in points, from the "my" tab. */
public class WalletTest extends AppTest {
    /**
     * PHONE is member m1, whose rows are checked throughout; OTHER is only ever on the receiving
     * end of a transfer.
     */
    static final String PHONE = "13800000001", OTHER = "13800000002";

    @Before
    public void signIn() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
    }

    /**
     * A coin type missing from the member's map counts as 0, so a member who never held that coin
     * reads as zero instead of failing.
     */
    static long coins(String phone, int coinType) {
        JsonObject coins = backend.member(phone).getAsJsonObject("coins");
        return coins.has(String.valueOf(coinType)) ? coins.get(String.valueOf(coinType)).getAsLong() : 0;
    }

    static MainActivity myTab() {
        // Storage granted, so no permission screen is started between the tab and the next screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mHomePermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_my));
        // The name, the balance entry, coupons and sign-in points must all be bound before any
        // test clicks into them.
        waitFor(() -> texts(main).containsAll(Arrays.asList("小明", "余额", "优惠券", "积分签到")));
        return main;
    }

    /** The balance entry of the "my" tab, its amount checked against the stand-in. */
    static CoinPurseActivity purse() {
        MainActivity main = myTab();
        click(row(withText(main.findViewById(R.id.coinRecyclerView), "余额")));
        CoinPurseActivity purse = next(main, CoinPurseActivity.class);
        // Returns only once the displayed amount equals the backend's type-1 balance formatted in
        // yuan, so tests start from a loaded screen.
        waitFor(() -> text(purse, R.id.tvMoney).equals(ConvertUtil.cent2yuanNoZero(coins(PHONE, 1), 2)));
        return purse;
    }

    /**
     * The view must be a TextView, or the cast fails.
     */
    static String str(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The backend is asked for PHONE's captcha, so this only suits screens reached by member 1. It
     * waits because the code is stored only after the request goes through.
     */
    static void smsCode(Activity a, int codeId) {
        click(a.findViewById(R.id.tvGetCode));
        waitFor(() -> backend.captcha(PHONE) != null);
        type(a, codeId, backend.captcha(PHONE));
    }

    @Test
    public void balanceShowsItsLogOfPayments() {
        // totalMoney is what the order cost in cents; the log must show it as a payment.
        long paid = ShoppingTest.head(ShoppingTest.order("s3", 1, true)).get("totalMoney").getAsLong();
        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.tvDetails));
        MoneyLogActivity log = next(purse, MoneyLogActivity.class);
        waitFor(() -> withText(log.getWindow().getDecorView(), "订单支付") != null);
        // The label's parent is the log row, which holds the price next to it.
        View row = (View) withText(log.getWindow().getDecorView(), "订单支付").getParent();
        // The payment shows as a negative amount, with the sign flag set.
        assertEquals(ConvertUtil.cent2yuanNoZero(-paid, 2, true), str(row.findViewById(R.id.tvPrice)));
        long in = 0, out = 0;
        // Tallies m1's type-1 log rows: positive amounts go to in, negative ones to out, and other
        // coin types add 0. E.g. rows 5000 and -1290 give in 5000 and out 1290, and the header
        // must read those two sums in yuan.
        for (JsonObject l : backend.rows("coinLogs", "memberId", "m1")) {
            long money = l.get("coinType").getAsInt() == 1 ? l.get("money").getAsLong() : 0;
            in += Math.max(money, 0);
            out += Math.max(-money, 0);
        }
        assertEquals("获取" + ConvertUtil.cent2yuanNoZero(in, 2) + ", 扣除" + ConvertUtil.cent2yuanNoZero(out, 2), text(log, R.id.tvDesc));
    }

    /** Types the other member's phone on the transfer screen and confirms that member. */
    static TransferPhoneActivity toOther(TransferAccountsActivity accounts) {
        // The transfer screen builds its layout after start, so the phone field may not exist yet.
        waitFor(() -> accounts.findViewById(R.id.etPhone) != null);
        type(accounts, R.id.etPhone, OTHER);
        click(accounts.findViewById(R.id.tvSubmit));
        // Submitting the phone brings up a dialog showing the member found; only its confirm
        // button moves on to the amount screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        return next(accounts, TransferPhoneActivity.class);
    }

    @Test
    public void transferMovesBalanceToTheOtherMember() {
        // Both balances are read before acting, so the checks below are relative.
        long mine = coins(PHONE, 1), theirs = coins(OTHER, 1);
        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.butTransfer));
        TransferAccountsActivity accounts = next(purse, TransferAccountsActivity.class);
        TransferPhoneActivity phone = toOther(accounts);
        assertEquals(OTHER, text(phone, R.id.tvUserPhone));
        // 12.5 yuan is 1250 cents, the amount asserted after the transfer.
        type(phone, R.id.etContent, "12.5");
        click(phone.findViewById(R.id.tvSubmit));
        TransferConfirmationActivity confirm = next(phone, TransferConfirmationActivity.class);
        // The code field is shown only once the confirmation screen is set up, so no code is
        // requested before then.
        waitFor(() -> confirm.findViewById(R.id.llCode).isShown());
        smsCode(confirm, R.id.etCode);
        type(confirm, R.id.etPaw, "654321");
        click(confirm.findViewById(R.id.tvSubmit));
        // A wrong password is refused with a toast and moves no money.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(mine, coins(PHONE, 1));

        // the code sent before still holds: a wrong password does not spend it
        type(confirm, R.id.etPaw, "123456");
        click(confirm.findViewById(R.id.tvSubmit));
        next(confirm, TransferCompletedActivity.class);
        // 1250 cents leave member 1 and reach the other member; the failed attempt took nothing.
        assertEquals(mine - 1250, coins(PHONE, 1));
        assertEquals(theirs + 1250, coins(OTHER, 1));
    }

    @Test
    public void transferStillFindsTheOtherMemberAfterThePhoneIsTurned() {
        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.butTransfer));
        // Rather than next(), the started intent is taken and built through a controller that can
        // be recreated.
        waitFor(() -> shadowOf(purse).peekNextStartedActivity() != null);
        ActivityController<TransferAccountsActivity> screen = Robolectric.buildActivity(TransferAccountsActivity.class, shadowOf(purse).getNextStartedActivity()).setup();
        // Switching to landscape and recreating checks that the rebuilt screen still looks up and
        // confirms the other member.
        RuntimeEnvironment.setQualifiers("+land");
        screen.recreate();
        TransferAccountsActivity accounts = screen.get();
        TransferPhoneActivity phone = toOther(accounts);
        assertEquals(OTHER, text(phone, R.id.tvUserPhone));
    }

    @Test
    public void withdrawalLowersBalanceAndRecordsTheRequest() {
        long mine = coins(PHONE, 1);
        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.butWithdrawal));
        WithdrawalActivity withdrawal = next(purse, WithdrawalActivity.class);
        RecyclerView accounts = withdrawal.findViewById(R.id.listRecyclerView);
        // The bank entry stays first; the Alipay row below it is scrolled into view.
        waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        // Scrolling binds the second item, so its account text and checkbox can be found.
        accounts.scrollToPosition(1);
        // The amount header starts with the whole balance in yuan; the wait also covers the
        // accounts loading.
        waitFor(() -> withText(withdrawal.getWindow().getDecorView(), "xiaoming@example.com") != null
                && text(withdrawal, R.id.tvMoney).startsWith("可提现金额" + ConvertUtil.cent2yuanNoZero(mine) + "元"));
        // Ticking this row's checkbox picks that account, which the request later records as oa1.
        click(row(withText(withdrawal.getWindow().getDecorView(), "xiaoming@example.com")).findViewById(R.id.cbIs));
        // 50 yuan is 5000 cents, the amount checked on the stored request.
        type(withdrawal, R.id.etContent, "50");
        click(withdrawal.findViewById(R.id.tvSubmit));

        WithdrawalVerificationActivity verify = next(withdrawal, WithdrawalVerificationActivity.class);
        smsCode(verify, R.id.etCode);
        type(verify, R.id.etPassword, "123456");
        click(verify.findViewById(R.id.butWithdrawalSubmit));
        next(verify, WithdrawalDetailsActivity.class);
        // Exactly one request is stored, for the picked account and 5000 cents, and the balance
        // drops by that amount at once.
        List<JsonObject> requests = backend.rows("withdraws", "memberId", "m1");
        assertEquals(1, requests.size());
        assertEquals("oa1", requests.get(0).get("accountId").getAsString());
        assertEquals(5000, requests.get(0).get("money").getAsLong());
        assertEquals(mine - 5000, coins(PHONE, 1));
    }

    static View receive(View list, String title) {
        // The receive control of the item with that title; its text shows whether the coupon can
        // still be received.
        return row(withText(list, title)).findViewById(R.id.tvReceive);
    }

    @Test
    public void couponReceivedInTheCentreIsListedInMyCoupons() {
        MainActivity main = myTab();
        click(row(withText(main.findViewById(R.id.activityRecyclerView), "优惠券")));
        CouponActivity coupons = next(main, CouponActivity.class);
        click(coupons.findViewById(R.id.butMore));
        CouponCentreActivity centre = next(coupons, CouponCentreActivity.class);
        View decor = centre.getWindow().getDecorView();
        waitFor(() -> withText(decor, "全场满99减10") != null && withText(decor, "茶叶9折券") != null);
        assertEquals("立即领取", str(receive(decor, "全场满99减10")));
        // Receiving turns the control's text into the use label and adds one coupon row for m1.
        click(receive(decor, "全场满99减10"));
        waitFor(() -> "去使用".equals(str(receive(decor, "全场满99减10"))));
        assertEquals(1, backend.rows("memberCoupons", "memberId", "m1").size());
        // The second coupon is used up: a toast appears and the count of m1's coupons stays at
        // one.
        click(receive(decor, "茶叶9折券"));
        waitFor(() -> "优惠券已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.rows("memberCoupons", "memberId", "m1").size());

        // The "my" tab is still alive under the centre, so its coupon entry can be opened again to
        // get a fresh list.
        click(row(withText(main.findViewById(R.id.activityRecyclerView), "优惠券")));
        CouponActivity mine = next(main, CouponActivity.class);
        waitFor(() -> texts(mine).containsAll(Arrays.asList("全场满99减10", "￥10", "满99元可用")));
        // Only the received coupon is listed, with its amount and threshold.
        assertFalse(texts(mine).contains("茶叶9折券"));
    }

    @Test
    public void signInAddsPointsOncePerDay() {
        // Points are coin type 3, shown in the same units cent2IntegralCleanZero converts.
        long before = coins(PHONE, 3);
        MainActivity main = myTab();
        click(main.findViewById(R.id.tvIntegral));
        IntegralRegisterActivity sign = next(main, IntegralRegisterActivity.class);
        waitFor(() -> text(sign, R.id.tvAvailableScore).equals(ConvertUtil.cent2IntegralCleanZero(before)));
        // Before signing in, the ranking is hidden and the button is enabled with the sign-in
        // label.
        assertFalse(sign.findViewById(R.id.tvRanding).isShown());
        assertTrue(sign.findViewById(R.id.tvRegister).isEnabled());
        assertEquals("签到", text(sign, R.id.tvRegister));
        click(sign.findViewById(R.id.tvRegister));
        waitFor(() -> backend.rows("signIns", "memberId", "m1").size() == 1);
        // The backend picks the amount, so the expected total is taken from the row it stored.
        long after = before + backend.rows("signIns", "memberId", "m1").get(0).get("amount").getAsLong();
        assertEquals(after, coins(PHONE, 3));
        // The screen must show the new points, a one-day streak and a disabled button.
        waitFor(() -> text(sign, R.id.tvAvailableScore).equals(ConvertUtil.cent2IntegralCleanZero(after))
                && text(sign, R.id.tvSignInDays).equals("1") && !sign.findViewById(R.id.tvRegister).isEnabled());

        // A second sign-in the same day, made straight through the API, returns code 400 and
        // changes neither the rows nor the points.
        assertEquals(400, ApiPublicServer.newInstance().getSignIn().blockingFirst().code);
        assertEquals(1, backend.rows("signIns", "memberId", "m1").size());
        assertEquals(after, coins(PHONE, 3));
    }

    @Test
    public void couponDetailsLeadToTheProductsItAppliesTo() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the details of coupon cp2 as JumpUtil would.
        JumpUtil.setCouponDetailActivity(from, "cp2");
        CouponDetailActivity detail = next(from, CouponDetailActivity.class);
        waitFor(() -> texts(detail).containsAll(Arrays.asList("茶叶9折券", "折扣券", "打9折")));
        click(detail.findViewById(R.id.butUse));
        SearchActivity search = next(detail, SearchActivity.class);
        waitFor(() -> SearchTest.shows(search, "高山绿茶 250g"));
        // The adapter's data is checked for exactly s1 and then s2, which proves the order and
        // that nothing else slipped in.
        List<?> listed = ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
        assertEquals(Arrays.asList("s1", "s2"), Arrays.asList(((PropertySkus) listed.get(0)).skuId, ((PropertySkus) listed.get(1)).skuId));
        assertEquals(2, listed.size());
    }

    @Test
    public void coinPurseLogOpensAnEntrysDetails() {
        // The paid order gives the log a payment entry to open.
        long paid = ShoppingTest.head(ShoppingTest.order("s3", 1, true)).get("totalMoney").getAsLong();
        // Nothing opens the coin purse log: it is started as the app would start it.
        CoinPurseLogActivity log = Robolectric.buildActivity(CoinPurseLogActivity.class).setup().get();
        waitFor(() -> withText(log.getWindow().getDecorView(), "类型：订单支付") != null);
        click(row(withText(log.getWindow().getDecorView(), "类型：订单支付")));
        CoinPurseDetailsActivity details = next(log, CoinPurseDetailsActivity.class);
        waitFor(() -> text(details, R.id.tvStatusDesc).equals("支出"));
        // The expense is shown with its sign and currency symbol, taken from the paid amount.
        assertEquals(ConvertUtil.cent2yuanNoZeroSymbol(-paid), text(details, R.id.tvMoney));
        assertTrue(texts(details).contains("订单支付"));
    }

    @Test
    public void balanceExchangesToShoppingGoldAndPointsByTheRule() {
        long balance = coins(PHONE, 1), gold = coins(PHONE, 2), points = coins(PHONE, 3);
        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.butCoinExchange));
        AccountTransferActivity exchange = next(purse, AccountTransferActivity.class);
        // The split rule comes from the backend; typing an amount before it loads would race the
        // screen.
        waitFor(() -> text(exchange, R.id.tvRule).equals("转换比例：80%购物金+20%积分"));
        // 10 yuan is 1000 cents. Eighty percent is 800 cents of gold, shown as ¥8, and twenty
        // percent is 200 cents, shown as 2 points and stored as 2 × 100000000.
        type(exchange, R.id.etContent, "10");
        click(exchange.findViewById(R.id.tvSubmit));
        TransferConfirmationActivity confirm = next(exchange, TransferConfirmationActivity.class);
        smsCode(confirm, R.id.etCode);
        type(confirm, R.id.etPaw, "123456");
        click(confirm.findViewById(R.id.tvSubmit));
        TransferCompletedActivity done = next(confirm, TransferCompletedActivity.class);
        waitFor(() -> texts(done).containsAll(Arrays.asList("购物金", "¥8", "积分", "2")));
        assertEquals(balance - 1000, coins(PHONE, 1));
        assertEquals(gold + 800, coins(PHONE, 2));
        assertEquals(points + 200000000, coins(PHONE, 3));

        // JumpUtil opens the type-2 balance screen straight from the purse, to see the exchange
        // show up in the gold log.
        JumpUtil.setShoppingMoneyBalance(purse, 2);
        ShoppingMoneyBalanceActivity shopGold = next(purse, ShoppingMoneyBalanceActivity.class);
        waitFor(() -> text(shopGold, R.id.tvProfitAmount).equals(ConvertUtil.cent2yuanNoZero(gold + 800))
                && withText(shopGold.getWindow().getDecorView(), "兑换转入") != null && withText(shopGold.getWindow().getDecorView(), "类型：收入") != null);
    }

    @Test
    public void balanceMovesToShoppingGoldOnlyWithTheSmsCode() {
        long balance = coins(PHONE, 1), gold = coins(PHONE, 2);
        // The exchange tab shows when the screen is opened without an activityType, which no caller does yet.
        MainActivity from = myTab();
        // Started with no extras, so the screen shows its exchange page.
        from.startActivity(new Intent(from, TransferAccountsActivity.class));
        TransferAccountsActivity accounts = next(from, TransferAccountsActivity.class);
        ((ViewPager) accounts.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Idling the looper after the page switch lets the second page's fragment create its view.
        shadowOf(Looper.getMainLooper()).idle();
        // The second page's fragment view holds its own amount field and submit button, apart from
        // the first page's.
        View goods = ((Fragment) ((FragmentStatePagerAdapter) ((ViewPager) accounts.findViewById(R.id.viewPager)).getAdapter()).getItem(1)).getView();
        ((EditText) goods.findViewById(R.id.etContent)).setText("5");
        click(goods.findViewById(R.id.tvSubmit));
        TransferConfirmationActivity confirm = next(accounts, TransferConfirmationActivity.class);
        // A made-up code is refused with a toast, and the balance stays the same.
        type(confirm, R.id.etCode, "000000");
        type(confirm, R.id.etPaw, "123456");
        click(confirm.findViewById(R.id.tvSubmit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance, coins(PHONE, 1));
        // Only the code field is filled again; the password typed before stays in its field.
        smsCode(confirm, R.id.etCode);
        click(confirm.findViewById(R.id.tvSubmit));
        TransferCompletedActivity done = next(confirm, TransferCompletedActivity.class);
        // 5 yuan is 500 cents, moved one to one from balance to gold.
        waitFor(() -> text(done, R.id.tvMoney).equals("5购物金"));
        assertEquals(balance - 500, coins(PHONE, 1));
        assertEquals(gold + 500, coins(PHONE, 2));
    }

    @Test
    public void incomeShowsReleasedAndFrozenAmountsWithTheirLog() {
        MainActivity main = myTab();
        // The income entry of the coin list must show the released amount before it is opened.
        waitFor(() -> withText(main.findViewById(R.id.coinRecyclerView), "收入") != null
                && "35".equals(str(row(withText(main.findViewById(R.id.coinRecyclerView), "收入")).findViewById(R.id.tv))));
        click(main.findViewById(R.id.llProfit));
        IncomeActivity income = next(main, IncomeActivity.class);
        // The income screen splits the released 35 from the 20 still frozen.
        waitFor(() -> text(income, R.id.tvAvailableAmount).equals("35") && text(income, R.id.tvFreezeAmount).equals("待解冻：20"));
        waitFor(() -> texts(income).containsAll(Arrays.asList("全部", "销售奖励", "团队奖励", "类型：销售奖励", "类型：团队奖励", "冻结中", "已解冻")));

        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.tvFrozen));
        FrozenIncomeDetailedActivity frozen = next(purse, FrozenIncomeDetailedActivity.class);
        // The frozen-income screen reached from the purse shows the same two figures.
        waitFor(() -> text(frozen, R.id.tvMoney).equals("35") && text(frozen, R.id.tvFrozen).equals("待解冻：20"));
        waitFor(() -> texts(frozen).contains("获取55, 扣除0"));
    }

    @Test
    public void contractsAreListedAndTheUnsignedOneOpensTheTemplate() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setSet(from);
        SetActivity set = next(from, SetActivity.class);
        click(set.findViewById(R.id.tvContract));
        ContractActivity contracts = next(set, ContractActivity.class);
        // Both agreements must be listed with the signer's name.
        waitFor(() -> texts(contracts).containsAll(Arrays.asList("会员服务协议", "提现服务协议", "王小明")));

        CoinPurseActivity purse = purse();
        click(purse.findViewById(R.id.butWithdrawal));
        WithdrawalActivity withdrawal = next(purse, WithdrawalActivity.class);
        waitFor(() -> withText(withdrawal.getWindow().getDecorView(), "银行打款") != null
                && row(withText(withdrawal.getWindow().getDecorView(), "银行打款")).findViewById(R.id.tvTypeDesc).isShown());
        click(row(withText(withdrawal.getWindow().getDecorView(), "银行打款")).findViewById(R.id.tvTypeDesc));
        waitFor(() -> shadowOf(withdrawal).peekNextStartedActivity() != null);
        // Tapping it starts a screen whose url extra is member m1's withdrawal contract template.
        assertEquals("https://sign.example.com/contract/withdraw-template?memberId=m1", shadowOf(withdrawal).getNextStartedActivity().getStringExtra("url"));
        // The same item's status, for the unsigned contract, only raises a toast saying it is not
        // yet signed.
        click(row(withText(withdrawal.getWindow().getDecorView(), "银行打款")).findViewById(R.id.tvStatus));
        waitFor(() -> "你还未签约".equals(ShadowToast.getTextOfLatestToast()));
    }
}
