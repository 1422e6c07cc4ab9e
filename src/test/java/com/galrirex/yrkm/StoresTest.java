/*
 * Runs the store list screen under Robolectric against the shared backend and checks both what it
 * renders and what it saves. Each test signs a member in, starts the list from a bare activity
 * through JumpUtil, and polls with waitFor, because the list is filled by calls that finish after
 * setup. One test searches by name and opens a store's details. One picks a city and then a
 * district, and checks the city history row. One lets a shadowed geocoder and a faked last known
 * location choose the city, and it puts back the backend flag it changed in a finally block.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.module.address.ChooseCityActivity;
import com.business.sjds.module.store.StoreDetailsActivity;
import com.business.sjds.module.store.StoreListActivity;
import com.business.sjds.uitl.dialog.address.DistrictDialog;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The store list, opened as JumpUtil opens it, shows the shop's stores and finds one by name. */
public class StoresTest extends AppTest {

    @Test
    public void storeListShowsTheStoresAndFindsOneByName() {
        // Each test here signs in for itself, because the class has no @Before; the token set now
        // goes with every request the list makes.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        // The plain activity only acts as the caller: next() picks up the intent that JumpUtil
        // starts from it and launches the store list.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "store-list");
        StoreListActivity stores = next(from, StoreListActivity.class);
        // Store names and their addresses are both required, so the wait does not end on a
        // half-bound list.
        waitFor(() -> texts(stores).containsAll(Arrays.asList("洗护旗舰店", "江南大道100号", "茶叶体验店", "建国路88号")));

        EditText search = stores.findViewById(R.id.etBusinessInquiry);
        search.setText("茶叶");
        // Focus is put on the field before the enter key is sent. The search runs on the key press
        // and not as the text changes.
        shadowOf(stores).setCurrentFocus(search);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Waiting for the other store to vanish makes sure the filtered result has replaced the
        // full list, not just that the match is still present.
        waitFor(() -> !texts(stores).contains("洗护旗舰店") && texts(stores).contains("茶叶体验店"));
        // The click has to land on the list item view, so row() climbs from the matched name up to
        // the RecyclerView's direct child.
        click(TabsTest.row(withText(stores.getWindow().getDecorView(), "茶叶体验店")));
        StoreDetailsActivity details = next(stores, StoreDetailsActivity.class);
        waitFor(() -> texts(details).containsAll(Arrays.asList("茶叶体验店", "010-66660002", "09:00-21:00")));
    }

    @Test
    public void cityAndDistrictNarrowTheListAndTheChosenCityIsRemembered() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "store-list");
        StoreListActivity stores = next(from, StoreListActivity.class);
        waitFor(() -> texts(stores).containsAll(Arrays.asList("洗护旗舰店", "茶叶体验店")));
        // The city strip opens the city chooser as a new activity, which next() then launches.
        click(stores.findViewById(R.id.llCity));
        ChooseCityActivity cities = next(stores, ChooseCityActivity.class);
        // This test sets up no location permission or provider. The chooser shows its
        // failed-location text next to the letter headers and the cities under them.
        waitFor(() -> texts(cities).containsAll(Arrays.asList("定位失败", "B", "北京市", "H", "杭州市")));
        click(TabsTest.row(withText(cities.getWindow().getDecorView(), "杭州市")));
        // Picking the city returns to the list. The label switches to that city and the store
        // outside it drops out, so both must hold before going on.
        waitFor(() -> "杭州市".equals(((TextView) stores.findViewById(R.id.tvCity)).getText().toString()) && !texts(stores).contains("茶叶体验店"));
        assertTrue(texts(stores).contains("洗护旗舰店"));
        // The history save is asynchronous. Exactly one row must appear for m1, holding the city
        // code 330100.
        waitFor(() -> backend.rows("cityHistory", "memberId", "m1").size() == 1);
        assertEquals("330100", backend.rows("cityHistory", "memberId", "m1").get(0).get("cityId").getAsString());

        click(stores.findViewById(R.id.llArea));
        // The district picker is a dialog, not an activity, so it is reached through ShadowDialog.
        // The wait also covers its districts loading.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DistrictDialog && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "滨江区") != null);
        View districts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppStartTest.texts(districts).containsAll(Arrays.asList("全部地区", "西湖区", "滨江区")));
        click(TabsTest.row(withText(districts, "西湖区")));
        // The district filter applies on top of the city, so the store still shown after the city
        // choice now disappears too.
        waitFor(() -> !texts(stores).contains("洗护旗舰店"));
        assertEquals("西湖区", ((TextView) stores.findViewById(R.id.tvArea)).getText().toString());

        // Reopening the chooser must list the saved city in its history list, which is read back
        // from the row stored above.
        click(stores.findViewById(R.id.llCity));
        ChooseCityActivity again = next(stores, ChooseCityActivity.class);
        RecyclerView history = again.findViewById(R.id.rvHistory);
        waitFor(() -> withText(history, "杭州市") != null);
    }

    /** The device's geocoder, placing every location in Hangzhou. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocation. Whatever the coordinates,
         * it returns one address whose locality lacks the 市 that the city label later shows.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = HangzhouGeocoder.class)
    public void locatedCityNarrowsTheListAndIsRemembered() {
        // With the flag at "0", the list is narrowed by the located city. The finally block sets
        // it back to "1" so later tests sharing the backend see the default.
        backend.config(" store_default_show_flag", "0");
        try {
            // Location permissions are granted up front, so the list reads the location instead of
            // stopping at a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLOCATION);
            LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // The provider is enabled and given a last known fix. The coordinates only need to
            // form a valid Location, because the shadowed geocoder ignores them.
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(30.2);
            here.setLongitude(120.2);
            shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
            // Member 3 is signed in here, so the history row checked below belongs to m3 and not
            // m1.
            SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000003"));
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            JumpUtil.setTarget(from, "store-list");
            StoreListActivity stores = next(from, StoreListActivity.class);
            waitFor(() -> "杭州市".equals(((TextView) stores.findViewById(R.id.tvCity)).getText().toString()) && !texts(stores).contains("茶叶体验店")
                    && texts(stores).contains("洗护旗舰店"));
            waitFor(() -> backend.rows("cityHistory", "memberId", "m3").size() == 1);
            assertEquals("330100", backend.rows("cityHistory", "memberId", "m3").get(0).get("cityId").getAsString());
        } finally {
            backend.config(" store_default_show_flag", "1");
        }
    }
}
