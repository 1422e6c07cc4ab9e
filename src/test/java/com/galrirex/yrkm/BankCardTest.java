/*
 * Drives the bank card screens as member m1, signed in with phone 13800000001. cards reaches the
 * card list through the "my" tab and the settings. The tests open a card's details and unbind it,
 * add a card through the bank and region pickers and an sms code, resubmit a rejected card, and
 * edit a withdrawal account. pick and confirm are shared steps, and card reads the backend's
 * otherAccounts rows so that the changes made on screen can be checked there.
 */
package com.galrirex.yrkm;

import static com.galrirex.yrkm.ScreensTest.text;
import static com.galrirex.yrkm.ScreensTest.type;
import static com.galrirex.yrkm.TabsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.user.CoinPurseActivity;
import com.business.sjds.module.user.WithdrawalActivity;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.bank.AddBankCardActivity;
import com.galrirex.sjds.module.bank.BankCardAuthenticationIfoActivity;
import com.galrirex.sjds.module.bank.BankCardManagementActivity;
import com.galrirex.sjds.module.bank.BankDetailsActivity;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.user.ModifyAccountActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

// A tall screen, so that every card of the list is laid out.
@Config(qualifiers = "h2000dp")
/** Bank cards from the settings: the list, a card's details, adding, modifying and unbinding; and a withdrawal account's edit. */
public class BankCardTest extends AppTest {
    static final String PHONE = "13800000001";

    @Before
    public void signIn() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
    }

    static JsonObject card(String accountId) {
        // Linear scan of m1's accounts. Returns null when no row has that id, which is how the
        // unbinding test checks that a card is gone.
        for (JsonObject a : backend.rows("otherAccounts", "memberId", "m1")) if (a.get("accountId").getAsString().equals(accountId)) return a;
        return null;
    }

    /** The settings' bank card row, from the "my" tab. */
    static BankCardManagementActivity cards() {
        MainActivity main = WalletTest.myTab();
        click(main.findViewById(R.id.ivSet));
        SetActivity set = next(main, SetActivity.class);
        click(set.findViewById(R.id.butBank));
        BankCardManagementActivity cards = next(set, BankCardManagementActivity.class);
        // Waits for a known bank name to appear, which shows the list has loaded before any test
        // taps it.
        waitFor(() -> withText(cards.getWindow().getDecorView(), "中国农业银行") != null);
        return cards;
    }

    /** Turns the wheels of the picker dialog shown last to the given rows and confirms. */
    static void pick(int... rows) {
        // The picker dialog opens after looper work, so the wait is for a latest dialog that
        // already has its confirm text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Walks a fixed path: the content frame's first child, then that view's second child. The
        // wheels are taken in order from there, and each given row is set on the wheel at the same
        // index.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        wheels = (ViewGroup) wheels.getChildAt(1);
        for (int i = 0; i < rows.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(rows[i]);
        click(withText(dialog.getWindow().getDecorView(), "确定"));
    }

    /** Fills the card picture from the gallery and confirms the card with the sms code. */
    static BankCardManagementActivity confirm(AddBankCardActivity add) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        PersonalTest.picture("card.png", new BufferedImage(60, 38, BufferedImage.TYPE_INT_RGB));
        click(add.findViewById(R.id.llAlonePictureView));
        // Before the picture is picked, tvSubmit stays disabled even with every text field filled.
        // Picking the prepared image is what enables it.
        waitFor(() -> add.findViewById(R.id.tvSubmit).isEnabled());
        click(add.findViewById(R.id.tvSubmit));
        BankCardAuthenticationIfoActivity verify = next(add, BankCardAuthenticationIfoActivity.class);
        assertEquals("王小明", text(verify, R.id.tvUserName));
        click(verify.findViewById(R.id.tvGetCode));
        // The sms code is created by the backend when it is requested, so the test waits until the
        // backend holds one for the phone and types that value.
        waitFor(() -> backend.captcha(PHONE) != null);
        type(verify, R.id.etCodePhone, backend.captcha(PHONE));
        click(verify.findViewById(R.id.tvSubmit));
        // Verification ends by starting a new card list, which is returned to the caller.
        return next(verify, BankCardManagementActivity.class);
    }

    @Test
    public void cardDetailsShowAndUnbindingRemovesIt() {
        BankCardManagementActivity cards = cards();
        View list = cards.findViewById(R.id.mRecyclerView);
        assertTrue(texts(cards).containsAll(Arrays.asList("中国农业银行", "审核失败", "已绑定", "银行卡")));
        click(row(withText(list, "中国工商银行")));
        BankDetailsActivity details = next(cards, BankDetailsActivity.class);
        waitFor(() -> text(details, R.id.tvBankName).equals("中国工商银行"));
        assertTrue(details.findViewById(R.id.llS).isShown());
        assertFalse(details.findViewById(R.id.llFail).isShown());
        // A bound card shows neither a rejection reason nor the resubmit button.
        assertFalse(details.findViewById(R.id.tvReason).isShown() || details.findViewById(R.id.butAgain).isShown());
        // The details show the card number masked, with only its last digits visible.
        assertEquals("****  ****  ****  ****  567", text(details, R.id.tvBankCard));
        click(details.findViewById(R.id.butRelieve));
        waitFor(details::isFinishing);
        // Unbinding closes the details with a toast and removes account oa2 from the backend.
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(card("oa2"));
    }

    @Test
    public void addedCardIsConfirmedWithTheSmsCodeAndAwaitsReview() throws Exception {
        // The account count is taken before adding, so the new card is the row at index before.
        int before = backend.rows("otherAccounts", "memberId", "m1").size();
        BankCardManagementActivity cards = cards();
        click(cards.findViewById(R.id.tvAddBank));
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        assertFalse(add.findViewById(R.id.tvSubmit).isEnabled());
        click(add.findViewById(R.id.tvBank));
        // Row 2 of the single bank wheel. The assertion below checks which bank that selects.
        pick(2);
        assertEquals("招商银行", text(add, R.id.tvBank));
        click(add.findViewById(R.id.tvAddress));
        // The first row of each of the two region wheels. The stored bankCityId must then be
        // 330100.
        pick(0, 0);
        type(add, R.id.etBankBranch, "杭州高新支行");
        type(add, R.id.etAccountNumber, "6214830100002222");
        type(add, R.id.etPhone, "13800000001");
        assertFalse(add.findViewById(R.id.tvSubmit).isEnabled());
        BankCardManagementActivity again = confirm(add);
        waitFor(() -> withText(again.getWindow().getDecorView(), "招商银行") != null);
        assertEquals(before + 1, backend.rows("otherAccounts", "memberId", "m1").size());
        JsonObject card = backend.rows("otherAccounts", "memberId", "m1").get(before);
        assertEquals("6214830100002222", card.get("account").getAsString());
        assertEquals("330100", card.get("bankCityId").getAsString());
        // The new card is stored with status 0, and its list row shows the under-review status.
        assertEquals(0, card.get("status").getAsInt());
        assertNotNull(backend.uploaded(card.get("bankImage").getAsString()));
        assertEquals("审核中", ((android.widget.TextView) row(withText(again.getWindow().getDecorView(), "招商银行")).findViewById(R.id.tvStatusDesc)).getText().toString());
    }

    @Test
    public void rejectedCardIsSubmittedAgainWithItsChanges() throws Exception {
        BankCardManagementActivity cards = cards();
        click(row(withText(cards.findViewById(R.id.mRecyclerView), "中国农业银行")));
        BankDetailsActivity details = next(cards, BankDetailsActivity.class);
        waitFor(() -> text(details, R.id.tvReason).equals("失败原因：预留手机号与银行登记不符"));
        assertTrue(details.findViewById(R.id.llFail).isShown());
        assertFalse(details.findViewById(R.id.butRelieve).isShown());
        click(details.findViewById(R.id.butAgain));
        AddBankCardActivity add = next(details, AddBankCardActivity.class);
        // Resubmitting opens the add form already filled from the rejected card. The test waits
        // for its address and branch before changing only the phone.
        waitFor(() -> text(add, R.id.tvAddress).equals("浙江省杭州市") && text(add, R.id.etBankBranch).equals("杭州西湖支行"));
        type(add, R.id.etPhone, "13900000001");
        confirm(add);
        // The resubmitted card updates oa3 in place. It keeps bank b2, takes the new phone and
        // status 0, and its rejection reason is removed.
        JsonObject card = card("oa3");
        assertEquals("13900000001", card.get("bankReservedPhone").getAsString());
        assertEquals("b2", card.get("bankId").getAsString());
        assertEquals(0, card.get("status").getAsInt());
        assertFalse(card.has("reason"));
    }

    @Test
    public void withdrawalAccountIsModifiedFromTheWithdrawalScreen() {
        CoinPurseActivity purse = WalletTest.purse();
        click(purse.findViewById(R.id.butWithdrawal));
        WithdrawalActivity withdrawal = next(purse, WithdrawalActivity.class);
        RecyclerView accounts = withdrawal.findViewById(R.id.listRecyclerView);
        // Both withdrawal accounts are in the adapter, and scrolling to position 1 lays out the
        // second row so its account text can be found.
        waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        accounts.scrollToPosition(1);
        waitFor(() -> withText(accounts, "xiaoming@example.com") != null);
        click(row(withText(accounts, "xiaoming@example.com")).findViewById(R.id.tvStatus));
        ModifyAccountActivity modify = next(withdrawal, ModifyAccountActivity.class);
        assertEquals("xiaoming@example.com", text(modify, R.id.etAccountValue));
        // An empty account is refused with a toast, and the screen stays open for the valid value
        // typed next.
        type(modify, R.id.etAccountValue, "");
        click(modify.findViewById(R.id.tvSubmit));
        assertEquals("请填写账户", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.etAccountValue, "ming2026@example.com");
        click(modify.findViewById(R.id.tvSubmit));
        waitFor(modify::isFinishing);
        // The saved value replaces account oa1's account on the backend.
        assertEquals("ming2026@example.com", card("oa1").get("account").getAsString());
    }
}
