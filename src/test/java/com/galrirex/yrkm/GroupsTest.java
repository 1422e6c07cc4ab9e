package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.groupbuy.shopowner.MyLeagueMemberActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.ShopOwnerOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Shop owners' groups and league members, group buys waiting to be joined, lucky groups. */
@Config(qualifiers = "h1200dp")
public class GroupsTest extends AppTest {

    /** Taps the row of the latest dialog's list that shows the text. */
    static void pick(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(TabsTest.row(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)));
    }

    @Test
    public void shopOwnerSeesGroupsAndPrePlacesALeagueMember() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-outstanding");
        ShopOwnerOrderActivity groups = next(from, ShopOwnerOrderActivity.class);
        waitFor(() -> TeamTest.shows(groups, "3人团", "拼团中") && TeamTest.shows(groups, "2人团", "拼团成功"));

        click(groups.findViewById(R.id.tvMyLeagueMember));
        MyLeagueMemberActivity league = next(groups, MyLeagueMemberActivity.class);
        waitFor(() -> TeamTest.shows(league, "VIP会员", "小刚") && TeamTest.shows(league, "普通会员", "小丽"));
        View row = TabsTest.row(withText(league.getWindow().getDecorView(), "小刚"));
        click(row.findViewById(R.id.tvStatus));
        pick("排放拼团部");
        pick("2部");
        waitFor(() -> backend.rows("leagueMembers", "lowerMemberId", "m3").get(0).get("status").getAsInt() == 1);
        assertEquals(2, backend.rows("leagueMembers", "lowerMemberId", "m3").get(0).get("preDepartment").getAsInt());
        waitFor(() -> TabsTest.row(withText(league.getWindow().getDecorView(), "小刚")).findViewById(R.id.tvStatus).getVisibility() != View.VISIBLE);
    }
}
