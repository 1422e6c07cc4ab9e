/*
 * Drives the product details, favourites list and footprint list screens under Robolectric and
 * checks both what they show and the rows the test backend stores. Before each test, signIn sets
 * the session token and records the member id that every backend lookup here filters on. details
 * opens a product page for one product and SKU and returns once its SKU text has loaded. rows
 * reads the adapter data behind a list screen's recycler view, and CommunityTest reuses it.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.collect.CollectListActivity;
import com.galrirex.sjds.module.footprint.FootprintListActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Favourites and footprints of the signed-in member, from product details to their lists. */
public class CollectTest extends AppTest {
    /**
     * Filled by signIn from the backend's member record for the shared test phone; the collects
     * and viewHistory rows are looked up by this id.
     */
    String memberId;

    @Before
    public void signIn() {
        // The token is set before any screen opens, so the screens opened later act for this
        // member.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        memberId = backend.member(ShoppingTest.PHONE).get("memberId").getAsString();
    }

    static ProductDetailsActivity details(String productId, String skuId) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("skuId", skuId);
        // setup() takes the activity through create, start and resume; a non-empty tvSku is the
        // sign that the product data has arrived.
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tvSku)).length() > 0);
        return a;
    }

    static List<?> rows(Activity list) {
        // Assumes the list screen holds a BaseQuickAdapter in R.id.mRecyclerView; getData is the
        // adapter's current list, so its size is the number of rows loaded.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }

    @Test
    public void detailsCollectsAndListRemoves() {
        ProductDetailsActivity a = details("p3", "s4");
        View fav = a.findViewById(R.id.FavBtn);
        // One tap on FavBtn must store exactly one collects row, for SKU s4, and leave the button
        // selected.
        click(fav);
        waitFor(() -> backend.rows("collects", "memberId", memberId).size() == 1);
        assertEquals("s4", backend.rows("collects", "memberId", memberId).get(0).get("skuId").getAsString());
        waitFor(fav::isSelected);

        // A blank activity serves only as the launcher; next picks up the activity JumpUtil
        // started from it.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setCollect(main);
        CollectListActivity list = next(main, CollectListActivity.class);
        waitFor(() -> rows(list).size() == 1);
        assertEquals("草本洗发水 400ml", ((TagTextView) list.findViewById(R.id.tvSkuName)).getText().toString());
        // Deleting asks for confirmation, so the test confirms through the newest dialog; the row
        // must then leave both the backend and the list.
        click(list.findViewById(R.id.ivDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> backend.rows("collects", "memberId", memberId).isEmpty());
        waitFor(() -> rows(list).isEmpty());
    }

    @Test
    public void detailsViewShowsInFootprint() {
        // Opening details alone records a view; the last viewHistory row is checked because
        // earlier views may already exist.
        details("p2", "s3");
        waitFor(() -> {
            List<JsonObject> views = backend.rows("viewHistory", "memberId", memberId);
            return !views.isEmpty() && views.get(views.size() - 1).get("skuId").getAsString().equals("s3");
        });
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setFootprint(main);
        FootprintListActivity list = next(main, FootprintListActivity.class);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals("坚果礼盒 30包", ((TagTextView) list.findViewById(R.id.tvSkuName)).getText().toString());
        // The footprint list shows one row for each viewHistory row of the member.
        assertEquals(backend.rows("viewHistory", "memberId", memberId).size(), rows(list).size());
    }
}
