/*
 * Places three orders, then opens the my-data screen and checks the month and running totals for
 * profit, personal pieces and team pieces.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.business.sjds.module.user.MyDataActivity;
import com.business.sjds.uitl.ui.JumpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My data: the member's ranking profit and the pieces sold by them and their team, opened as JumpUtil opens it. */
public class MyDataTest extends AppTest {

    @Test
    public void myDataShowsMyProfitAndPiecesAndMyTeamsPieces() {
        // Two orders by named members for sku s1, one piece and two pieces, and one order for s3
        // through ShoppingTest.order.
        TeamTest.buy("13800000003", "a3", "s1", 1);
        TeamTest.buy("13800000001", "a1", "s1", 2);
        ShoppingTest.order("s3", 1, false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-data");
        MyDataActivity data = next(from, MyDataActivity.class);
        // The fields fill after a load; the total profit is awaited, then all six fields are read.
        waitFor(() -> ScreensTest.text(data, R.id.tvSumProfit).length() > 0);
        assertEquals("24000", ScreensTest.text(data, R.id.tvMonthProfit));
        assertEquals("60000", ScreensTest.text(data, R.id.tvSumProfit));
        assertEquals("2", ScreensTest.text(data, R.id.tvMonthPv));
        assertEquals("2", ScreensTest.text(data, R.id.tvSumPv));
        assertEquals("3", ScreensTest.text(data, R.id.tvMonthAchievement));
        assertEquals("3", ScreensTest.text(data, R.id.tvSumAchievement));
    }
}
