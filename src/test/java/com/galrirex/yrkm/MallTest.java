/*
 * Tests the points area and the upgrade-package screen, each opened by a jump from a bare Activity
 * under a session that the @Before step sets up. The package test goes from choosing quantities to
 * a placed order. It then compares the order's product total with the sku's retail price held by
 * backend.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.business.sjds.module.integral.IntegralSpecialActivity;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.upgrade_package.UpgradePackageActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Upgrade packages, signed in as a seeded member. */
public class MallTest extends AppTest {
    @Before
    public void signIn() {
        // Runs before each test, so every screen here loads for ShoppingTest.PHONE.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
    }

    /** The first TextView whose text, without the padding before its tags, is the given one. */
    static View titled(View view, String text) {
        // Depth-first: a view is tested before its children, the first match in child order wins,
        // and null comes back when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = titled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void pointsAreaListsSkusWithPointsPrice() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setIntegralSpecial(from, 19, 0);
        IntegralSpecialActivity a = next(from, IntegralSpecialActivity.class);
        // Waits for the mixed points price, then checks three more texts on the loaded screen.
        waitFor(() -> texts(a).contains("200积分+¥10"));
        assertTrue(texts(a).containsAll(Arrays.asList("积分专区", "积分兑换", "¥159")));
    }

    @Test
    public void pointsAreaKeepsItsSkusWhenThePhoneTurns() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setIntegralSpecial(from, 19, 0);
        // Built from the started intent rather than through next, so the controller can recreate
        // the screen after the qualifiers change.
        ActivityController<IntegralSpecialActivity> a = Robolectric.buildActivity(IntegralSpecialActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        waitFor(() -> texts(a.get()).contains("200积分+¥10"));
        RuntimeEnvironment.setQualifiers("+land");
        a.recreate();
        waitFor(() -> texts(a.get()).contains("200积分+¥10"));
    }

    @Test
    public void upgradePackageOrdersChosenQuantities() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "upgrade-package");
        UpgradePackageActivity a = next(from, UpgradePackageActivity.class);
        waitFor(() -> texts(a).containsAll(Arrays.asList("茶礼升级包", "洗护升级包", "¥99")) && titled(a.getWindow().getDecorView(), "高山绿茶 500g") != null);
        View row = titled(a.getWindow().getDecorView(), "高山绿茶 500g");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.ivAdd));
        // One tap on add selects one piece at ¥99; plus makes it two, so the total then shows 198.
        assertTrue(((TextView) a.findViewById(R.id.tvMoney)).getText().toString().contains("99"));
        click(row.findViewById(R.id.tvPlus));
        assertTrue(((TextView) a.findViewById(R.id.tvMoney)).getText().toString().contains("198"));
        click(a.findViewById(R.id.butSubmit));
        PlaceOrderActivity place = next(a, PlaceOrderActivity.class);
        // The order screen receives the package id and a JSON list of sku ids that includes s2.
        assertEquals("up1", place.getIntent().getStringExtra("activityId"));
        assertTrue(place.getIntent().getStringExtra("skuIds").contains("\"s2\""));
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        // Counting orders before the tap lets the new order be found at index count.
        int count = backend.orders(ShoppingTest.PHONE).size();
        click(place.findViewById(R.id.tvOrderSubmit));
        waitFor(() -> backend.orders(ShoppingTest.PHONE).size() == count + 1);
        // Two pieces, so the new order's product total is twice the sku's retail price.
        assertEquals(2 * backend.sku("s2").get("retailPrice").getAsLong(),
                ShoppingTest.head(backend.orders(ShoppingTest.PHONE).get(count).getAsJsonObject("orderMain").get("orderCode").getAsString())
                        .get("totalProductMoney").getAsLong());
    }
}
