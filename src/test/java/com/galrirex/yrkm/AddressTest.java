/*
 * Drives the address screens as JumpUtil opens them and checks both the screens and the rows
 * stored by backend. One test adds a default address for 13800000001 and expects the earlier
 * default to lose its flag and the list to show the new entry. The other deletes the only address
 * of 13800000003 and expects both the store and the list to lose it.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.address.AddAddressActivity;
import com.galrirex.sjds.module.address.UserAddressManagementActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shipping addresses: the list and the add form. */
public class AddressTest extends AppTest {
    /**
     * This member already has an address listed as 小明, which the first test waits for.
     */
    static final String PHONE = "13800000001";

    static UserAddressManagementActivity list(Activity from) {
        JumpUtil.setAddressList(from, 0);
        return next(from, UserAddressManagementActivity.class);
    }

    @Test
    public void addedAddressIsStoredAndListed() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserAddressManagementActivity list = list(from);
        // Waits for the existing entry so the list has loaded before tapping add.
        waitFor(() -> texts(list).contains("小明  13800000001"));
        click(list.findViewById(R.id.tvCreateAddress));
        AddAddressActivity add = next(list, AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.etContact)).setText("老王");
        ((TextView) add.findViewById(R.id.etPhone)).setText("13900000009");
        ((TextView) add.findViewById(R.id.etDetail)).setText("文一路9号");
        // tvAddress opens a region picker; confirming it unchanged gives the region the assertions
        // below expect, with district 西湖区.
        click(add.findViewById(R.id.tvAddress));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((Switch) add.findViewById(R.id.isDefaultSwitch)).setChecked(true);
        click(add.findViewById(R.id.butAdd));
        // The form finishes after a successful save, so finishing is the signal to read backend.
        waitFor(add::isFinishing);

        List<JsonObject> stored = backend.addresses(PHONE);
        // The newest address is the last one stored.
        JsonObject added = stored.get(stored.size() - 1);
        assertEquals("老王", added.get("contact").getAsString());
        assertEquals("西湖区", added.get("districtName").getAsString());
        assertEquals(1, added.get("isDefault").getAsInt());
        // Checking the new address as default clears the flag on the earlier default at index 0.
        assertEquals(0, stored.get(0).get("isDefault").getAsInt());
        // back on the list, which reloads on resuming
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> texts(list).contains("老王  13900000009"));
        // The list shows province, city, district and street joined without spaces.
        assertTrue(texts(list).contains("浙江省杭州市西湖区文一路9号"));
    }

    @Test
    public void deletedAddressLeavesTheListAndTheStandIn() {
        String phone = "13800000003";
        SessionUtil.getInstance().setOAuthToken(backend.signIn(phone));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserAddressManagementActivity list = list(from);
        waitFor(() -> texts(list).contains("小刚  13800000003"));
        // Taps the delete button inside that entry's row; the test then waits for the store first
        // and the list second.
        click(TabsTest.row(withText(list.getWindow().getDecorView(), "小刚  13800000003")).findViewById(R.id.butDelete));
        waitFor(() -> backend.addresses(phone).isEmpty());
        waitFor(() -> !texts(list).contains("小刚  13800000003"));
    }
}
