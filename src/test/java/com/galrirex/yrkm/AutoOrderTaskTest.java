/*
 * Tests the order tasks of the lucky group lg1 as the member signed in with phone 13800000001,
 * whose tasks are read under memberId m1. The first test goes through the screens: it creates a
 * task with two units, pays by balance, finds it running in the list, then stops and deletes it
 * from its details. The second test calls the API directly to check the backend's rules: a task
 * can be taken offline only after payment, deleted only once stopped, and is gone afterwards. Both
 * tests run on a 1200dp-high screen.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.groupbuy.group.VoluntarilyGroupConfigActivity;
import com.business.sjds.module.groupbuy.lucky.AutoOrderTaskCreateActivity;
import com.business.sjds.module.groupbuy.lucky.AutoOrderTaskDetailActivity;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.pay.PaymentMethodActivity;
import com.business.sjds.module.pay.PaymentResultsActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The order helper of a lucky group: a task created, paid, listed, taken offline and deleted. */
@Config(qualifiers = "h1200dp")
public class AutoOrderTaskTest extends AppTest {

    static void confirm() {
        // Dialogs appear only after looper work, and the latest dialog may be an earlier one that
        // is already closed. The wait therefore requires a showing dialog that actually has
        // tvConfirm before tapping it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
    }

    @Test
    public void aTaskIsCreatedPaidListedTakenOfflineAndDeleted() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        // The member info fetched through the API is stored as the current user before any screen
        // opens.
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setVoluntarilyGroupConfigActivity(from, "lg1");
        VoluntarilyGroupConfigActivity tasks = next(from, VoluntarilyGroupConfigActivity.class);
        // Before creating anything, the list already shows a stopped task for the same product.
        waitFor(() -> TeamTest.shows(tasks, "坚果礼盒 30包", "已停止"));

        click(tasks.findViewById(R.id.butCreate));
        AutoOrderTaskCreateActivity create = next(tasks, AutoOrderTaskCreateActivity.class);
        waitFor(() -> MallTest.titled(create.getWindow().getDecorView(), "坚果礼盒 30包") != null);
        View row = MallTest.titled(create.getWindow().getDecorView(), "坚果礼盒 30包");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.ivAdd));
        // Adding the product and tapping plus once gives two units, which the details later show
        // as x2.
        click(row.findViewById(R.id.tvPlus));
        click(create.findViewById(R.id.butSubmit));
        PlaceOrderActivity place = next(create, PlaceOrderActivity.class);
        waitFor(() -> ((TextView) place.findViewById(R.id.tvAddressNameAndPhone)).length() > 0);
        // The order is submitted only after the address line has loaded, so the order carries an
        // address.
        click(place.findViewById(R.id.tvOrderSubmit));
        PaymentMethodActivity pay = ShoppingTest.payByBalance(next(place, PaymentMethodActivity.class));
        PaymentResultsActivity result = next(pay, PaymentResultsActivity.class);
        waitFor(() -> texts(result).contains("支付成功"));
        // Two tasks exist before this test, so the new one is the third row, at index 2, and its
        // order code identifies it from here on.
        assertEquals(3, backend.rows("autoOrderTasks", "memberId", "m1").size());
        String code = backend.rows("autoOrderTasks", "memberId", "m1").get(2).get("orderCode").getAsString();

        JumpUtil.setVoluntarilyGroupConfigActivity(from, "lg1");
        VoluntarilyGroupConfigActivity again = next(from, VoluntarilyGroupConfigActivity.class);
        // The list is opened again from the same activity. It must now show the task running and a
        // count of one running task.
        waitFor(() -> TeamTest.shows(again, "坚果礼盒 30包", "进行中") && texts(again).contains("进行中的提单任务1个"));
        click(TabsTest.row(withText(again.getWindow().getDecorView(), "进行中")));
        AutoOrderTaskDetailActivity detail = next(again, AutoOrderTaskDetailActivity.class);
        waitFor(() -> TeamTest.shows(detail, "坚果礼盒 30包", "x2") && ((TextView) detail.findViewById(R.id.tvStatus)).length() > 0);
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("进行中", "任务编号：" + code)));
        click(withText(detail.getWindow().getDecorView(), "停止任务"));
        confirm();
        waitFor(() -> texts(detail).contains("已停止"));
        click(detail.findViewById(R.id.tvDelete));
        confirm();
        waitFor(() -> backend.rows("autoOrderTasks", "orderCode", code).isEmpty());
    }

    @Test
    public void aTaskRunsOnlyOncePaidAndIsDeletedOnlyWhenStopped() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        ApiPublicServer api = ApiPublicServer.newInstance();
        String code = ShoppingTest.call(api.setAutoOrderTaskCreate(APIManager.buildJsonBody(ShoppingTest.map("activityId", "lg1", "addressId", "a1",
                "skus", new Object[]{ShoppingTest.map("skuId", "s3", "quantity", 1)})))).orderCode;
        Map<String, Object> task = ShoppingTest.map("orderCode", code);
        // An unpaid task cannot be taken offline. The response is read with blockingFirst so the
        // error message can be checked without failing the call.
        assertEquals("任务不在进行中", api.setAutoOrderTaskOffline(APIManager.buildJsonBody(task)).blockingFirst().message);
        ActivitiesTest.pay(code);
        assertEquals("进行中", ShoppingTest.call(api.setAutoOrderTaskDetail(code)).orderTask.statusDesc);
        // A running task cannot be deleted until it has been stopped.
        assertEquals("请先停止任务", api.setAutoOrderTaskDelete(APIManager.buildJsonBody(task)).blockingFirst().message);
        ShoppingTest.call(api.setAutoOrderTaskOffline(APIManager.buildJsonBody(task)));
        ShoppingTest.call(api.setAutoOrderTaskDelete(APIManager.buildJsonBody(task)));
        // After deletion, the detail request answers with code 404.
        assertEquals(404, api.setAutoOrderTaskDetail(code).blockingFirst().code);
    }
}
