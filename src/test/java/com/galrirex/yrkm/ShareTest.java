package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import com.business.sjds.module.integral.IntegralSpecialActivity;
import com.business.sjds.module.member_pick.MemberPickActivity;
import com.business.sjds.module.member_pick.MemberPickEditActivity;
import com.business.sjds.module.share_statistics.ShareStatisticsActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.integral.IntegralActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Share statistics, the member's pick-up point, the integral screen's activity, share products and posters. */
@Config(qualifiers = "h1200dp")
public class ShareTest extends AppTest {
    Activity from;

    @Before
    public void signIn() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void shareStatisticsListMySharesByType() {
        JumpUtil.setShareStatistics(from);
        ShareStatisticsActivity stats = next(from, ShareStatisticsActivity.class);
        waitFor(() -> TeamTest.shows(stats, "坚果礼盒 30包", "5", "高山绿茶 250g", "12", "新手开店第一课", "3"));
    }

    @Test
    public void memberSavesAPickUpPointAndSwitchesItOff() {
        JumpUtil.setMemberPick(from);
        MemberPickEditActivity edit = next(from, MemberPickEditActivity.class);
        ((TextView) edit.findViewById(R.id.etContact)).setText("小明自提点");
        ((TextView) edit.findViewById(R.id.etPhone)).setText("13800000001");
        ((TextView) edit.findViewById(R.id.etDetail)).setText("文三路8号");
        click(edit.findViewById(R.id.tvProvince));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(edit.findViewById(R.id.butSubmit));
        MemberPickActivity pick = next(edit, MemberPickActivity.class);
        waitFor(() -> TeamTest.shows(pick, "小明自提点", "13800000001", "浙江省杭州市西湖区", "文三路8号"));
        assertTrue(((Switch) pick.findViewById(R.id.switchOpen)).isChecked());
        click(pick.findViewById(R.id.butSwitch));
        AutoOrderTaskTest.confirm();
        waitFor(() -> !((Switch) pick.findViewById(R.id.switchOpen)).isChecked());
        List<JsonObject> saved = backend.rows("pickAddresses", "memberId", "m1");
        assertEquals(0, saved.get(0).get("status").getAsInt());
        assertEquals("西湖区", saved.get(0).get("districtName").getAsString());
    }

    @Test
    public void integralScreenListsItsActivitysSkus() {
        JumpUtil.setIntegral(from, 3);
        IntegralActivity integral = next(from, IntegralActivity.class);
        waitFor(() -> TeamTest.shows(integral, "积分兑换", "200积分+¥10"));
        click(integral.findViewById(R.id.tvIntegralExchange));
        IntegralSpecialActivity special = next(integral, IntegralSpecialActivity.class);
        assertTrue(texts(special).contains("积分专区"));
    }
}
