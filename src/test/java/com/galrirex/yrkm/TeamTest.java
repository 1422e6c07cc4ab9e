/*
 * Checks the "my clients" team screen against orders placed straight through the API, on a tall
 * screen so all header figures and rows are laid out. buy() runs order creation, password check,
 * trade creation and payment in that order, each step passing on its order code, token or trade
 * number. The test has three members buy, then checks which invitees are listed, the sales
 * figures, the per-client data screen and the drill-down into a client's own team.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.user.MyTeamActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.user.CustomerViewDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** My clients: the members one invited, with their team's sales, opened as JumpUtil opens it. */
@Config(qualifiers = "h1200dp")
public class TeamTest extends AppTest {

    /** The member pays with the balance an order of one sku sent to the given address. */
    static void buy(String phone, String addressId, String skuId, int quantity) {
        // Each buy signs in as its buyer, so the session is left on whichever member bought last.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(phone));
        ApiPublicServer api = ApiPublicServer.newInstance();
        // The order code returned by creation is what the trade is opened for.
        String code = ShoppingTest.call(api.getOrderCreate(APIManager.buildJsonBody(ShoppingTest.map("addressId", addressId,
                "skus", new Object[]{ShoppingTest.map("skuId", skuId, "quantity", quantity)})))).orderCode;
        // The password goes over as a fixed hex digest. The token returned authorises the payment
        // below.
        String token = ShoppingTest.call(api.setValidatePassword(APIManager.buildJsonBody(ShoppingTest.map("password", "e14fcd72fc01736928c70c08a0328de5")))).token;
        // The trade created for the order gives the tradeNo that setTradePay settles.
        String tradeNo = ShoppingTest.call(api.setTradeCreate(APIManager.buildJsonBody(ShoppingTest.map("orderCode", code, "payType", 1)))).payConfig.tradeNo;
        ShoppingTest.call(api.setTradePay(APIManager.buildJsonBody(ShoppingTest.map("tradeNo", tradeNo, "token", token))));
    }

    static boolean shows(Activity a, String... texts) {
        // True only when the texts show up back to back and in the given order on the screen. So
        // "直属销售额", "¥58" fails if another text sits between the label and the amount.
        return Collections.indexOfSubList(texts(a), Arrays.asList(texts)) >= 0;
    }

    @Test
    public void myClientsAreTheMembersIInvitedWithTheirTeamsSales() {
        // Members 3 and 4 buy first. Member 1 buys last, so the screen opens signed in as member
        // 1.
        buy("13800000003", "a3", "s1", 1);
        buy("13800000004", "a4", "s3", 1);
        buy("13800000001", "a1", "s4", 2);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-client");
        MyTeamActivity team = next(from, MyTeamActivity.class);
        // Waits for the client to be listed and for each header label to be followed directly by
        // its amount.
        waitFor(() -> texts(team).contains("小刚(13800000003)") && shows(team, "体系销售额", "¥187", "直属销售额", "¥58", "我的消费额", "¥78"));
        // Member 2 and member 4 are not among member 1's clients; member 4 shows up one level down
        // instead.
        assertFalse(texts(team).contains("小红(13800000002)"));
        assertFalse(texts(team).contains("小丽(13800000004)"));
        assertTrue(texts(team).containsAll(Arrays.asList("¥265", "4")));
        View row = TabsTest.row(withText(team.getWindow().getDecorView(), "小刚(13800000003)"));
        String sales = ((TextView) row.findViewById(R.id.tvTotalSaleMoney)).getText().toString();
        // The item's sales line must start with the total and end with the order count, with
        // anything in between.
        assertTrue(sales, sales.startsWith("总销售额：¥187") && sales.endsWith("总单量：2"));

        click(row.findViewById(R.id.tvData));
        CustomerViewDataActivity data = next(team, CustomerViewDataActivity.class);
        // The client's data screen shows that client's own direct sales and spend, not member 1's.
        waitFor(() -> shows(data, "直属销售额", "¥129", "我的消费额", "¥58"));

        click(row.findViewById(R.id.tvDirectReports));
        // The direct-reports link opens another MyTeamActivity, this time for the client's
        // invitees.
        MyTeamActivity lower = next(team, MyTeamActivity.class);
        waitFor(() -> texts(lower).contains("小丽(13800000004)"));
        List<String> names = Arrays.asList("小刚(13800000003)", "小红(13800000002)", "小明(13800000001)");
        // Comparing against an empty list makes a failure print which higher-level members leaked
        // into the lower team.
        assertEquals(Collections.emptyList(), texts(lower).stream().filter(names::contains).collect(Collectors.toList()));
    }
}
