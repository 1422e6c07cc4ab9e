/*
 * Covers the reward screens, each opened through JumpUtil.setTarget or setRanking from a plain
 * Activity. Most checks read the visible texts of a screen, through names, text and the shared
 * texts and TeamTest.shows helpers, against figures held by the backend. The tall screen set in
 * Config lets lists lay out more rows at once, so rows further down are drawn and can be read.
 * Several tests move through a ViewPager by page index, and tap a row to open its details.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.business.sjds.module.integral.IntegralSpecialActivity;
import com.business.sjds.module.loveloot.RegionDetailsActivity;
import com.business.sjds.module.ranking.RankingActivity;
import com.business.sjds.module.rewar.MyAwardRankingActivity;
import com.business.sjds.module.rewar.MyRewardActivity;
import com.business.sjds.module.shareholder.SharerRegionActivity;
import com.business.sjds.module.shareholder.SharerRegionDetailedActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.micropartner.MicroPartnerOrder;
import com.galrirex.sjds.module.micropartner.MicroPartnerOrderDetailsActivity;
import com.galrirex.sjds.module.rewar.AwardDetailsActivity;
import com.galrirex.sjds.module.rewar.MyRewardBonusPoolDetailsActivity;
import com.galrirex.sjds.module.rewar.RandingRewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** My reward's tabs (ranking, team sale, sale profit, bonus pool), the reward log, a past cycle's ranking and an award's details, opened as JumpUtil opens them. */
@Config(qualifiers = "h1200dp")
public class RewardsTest extends AppTest {
    /**
     * The test members' nicknames; names filters a screen's texts down to these, keeping the order
     * in which the screen shows them.
     */
    static final List<String> NAMES = Arrays.asList("小明", "小红", "小刚");

    static List<String> names(Activity a) {
        return texts(a).stream().filter(NAMES::contains).collect(Collectors.toList());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingListsMembersInOrderOfTheirFigure() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-reward");
        MyRewardActivity reward = next(from, MyRewardActivity.class);
        waitFor(() -> names(reward).size() == 3);
        // This order differs from NAMES, so it comes from the screen sorting by each member's
        // figure.
        assertEquals(Arrays.asList("小刚", "小明", "小红"), names(reward));
        assertTrue(texts(reward).containsAll(Arrays.asList("当前预估月度排名奖", "240", "分红比例：50%", "团队业绩：450", "分红比例：30%", "团队业绩：200")));

        click(reward.findViewById(R.id.tvRewardLog));
        RandingRewardActivity log = next(reward, RandingRewardActivity.class);
        waitFor(() -> texts(log).contains("2023年12月"));
        assertTrue(texts(log).containsAll(Arrays.asList("累计获得月度排名奖", "600", "2024年", "2024年01月", "统计中", "2023年", "2023年11月", "已发放")));

        click(TabsTest.row(withText(log.getWindow().getDecorView(), "2023年12月")));
        MyAwardRankingActivity past = next(log, MyAwardRankingActivity.class);
        waitFor(() -> names(past).size() == 3);
        // A past month's ranking has its own order, again different from the current one.
        assertEquals(Arrays.asList("小红", "小明", "小刚"), names(past));
        assertTrue(texts(past).containsAll(Arrays.asList("300", "团队业绩：800")));
    }

    @Test
    public void myRewardOutlivesTurningTheScreen() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-reward");
        // Builds the reward screen from the Intent the jump started and holds its controller, so
        // the Activity can be recreated as on a screen turn.
        ActivityController<MyRewardActivity> reward = Robolectric.buildActivity(MyRewardActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        waitFor(() -> names(reward.get()).size() == 3);
        reward.recreate();
        // After recreate, get returns the new instance, so this wait checks that the rebuilt
        // screen loads the ranking again.
        waitFor(() -> names(reward.get()).containsAll(NAMES));
    }

    @Test
    public void teamSaleProfitAndBonusPoolTabsShowMyShareOfTheSales() {
        TeamTest.buy("13800000003", "a3", "s1", 1);
        TeamTest.buy("13800000001", "a1", "s4", 2);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-reward");
        MyRewardActivity reward = next(from, MyRewardActivity.class);
        ViewPager pager = reward.findViewById(R.id.viewPager);
        // The adapter is filled asynchronously, and page indices are only valid once all 5 pages
        // exist.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        pager.setCurrentItem(1);
        // "3件" counts the 1 + 2 items bought above.
        waitFor(() -> TeamTest.shows(reward, "7.8", "0", "0", "5.8", "0", "0", "¥136") && TeamTest.shows(reward, "3.9", "0", "0", "2.9", "0", "0", "3件"));

        click(reward.findViewById(R.id.llTeam));
        AwardDetailsActivity details = next(reward, AwardDetailsActivity.class);
        waitFor(() -> TeamTest.shows(details, "小刚(13800000003)", "销售额：¥58", "余额", "¥5.8"));
        pager.setCurrentItem(2);
        // The pager keeps neighbouring pages as children too, so the page to tap is found by its
        // "3件" text instead of calling findViewById on the Activity, which could return another
        // page's row.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (withText(pager.getChildAt(i), "3件") != null) click(pager.getChildAt(i).findViewById(R.id.llTeam));
        }
        AwardDetailsActivity sold = next(reward, AwardDetailsActivity.class);
        waitFor(() -> TeamTest.shows(sold, "小刚(13800000003)", "销售数量：1件"));

        pager.setCurrentItem(3);
        // The ¥1100 total is the sum of the two settled months, 600 + 500; the pending January
        // adds nothing.
        waitFor(() -> TeamTest.shows(reward, "¥1100", "2024年", "01月", "待结算", "2023年", "11月", "￥600", "12月", "￥500"));
        click(TabsTest.row(withText(reward.getWindow().getDecorView(), "12月")));
        MyRewardBonusPoolDetailsActivity pool = next(reward, MyRewardBonusPoolDetailsActivity.class);
        waitFor(() -> texts(pool).contains("直推合伙人数：1"));
        assertTrue(texts(pool).containsAll(Arrays.asList("2023年12月销售奖池(元)", "￥500", "￥1000", "￥8000")));
    }

    @Test
    public void inviteAndSignInRankingsOrderMembersByTheirCount() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "rank");
        RankingActivity invite = next(from, RankingActivity.class);
        waitFor(() -> texts(invite).contains("累计邀请：1人"));
        assertEquals(Arrays.asList("小明", "小刚"), names(invite));
        // The ranking has two entries, so the silver place is filled and the copper place stays
        // hidden.
        assertTrue(invite.findViewById(R.id.tvSilverNickname).isShown() && !invite.findViewById(R.id.tvCopperNickname).isShown());

        JumpUtil.setRanking(from, 2, "si1");
        RankingActivity signIn = next(from, RankingActivity.class);
        waitFor(() -> texts(signIn).contains("累计签到：3天"));
        // Read through text rather than names because the third member here is not in NAMES.
        assertEquals(Arrays.asList("小红", "小刚", "小丽"), Arrays.asList(text(signIn, R.id.tvGoldNickname), text(signIn, R.id.tvSilverNickname), text(signIn, R.id.tvCopperNickname)));
        assertEquals(Arrays.asList("累计签到：3天", "累计签到：2天", "累计签到：1天"), Arrays.asList(text(signIn, R.id.tvGoldCount), text(signIn, R.id.tvSilverCount), text(signIn, R.id.tvCopperCount)));
    }

    @Test
    public void regionProfitsTheirLogsAndTheSharedRegion() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-reward");
        MyRewardActivity reward = next(from, MyRewardActivity.class);
        ViewPager pager = reward.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        pager.setCurrentItem(4);
        // Each region's total splits into received and pending, for example 20 = 12 + 8 for the
        // city.
        waitFor(() -> TeamTest.shows(reward, "西湖区", "3", "已到账:3", "未到账:0", "余额", "杭州市", "20", "已到账:12", "未到账:8", "余额", "5", "已到账:5", "未到账:0", "积分"));
        click(TabsTest.row(withText(reward.getWindow().getDecorView(), "已到账:12")));
        RegionDetailsActivity logs = next(reward, RegionDetailsActivity.class);
        waitFor(() -> texts(logs).contains("合计：20  已到账：12  未到账：8"));
        assertEquals(2, Collections.frequency(texts(logs), "杭州市区域分红"));
        // The date picker and the status options stay hidden until the status bar is tapped.
        assertFalse(logs.findViewById(R.id.datePicker).isShown() || logs.findViewById(R.id.tvUnSendProfitStatus).isShown());
        click(logs.findViewById(R.id.ll_status));
        assertTrue(logs.findViewById(R.id.tvUnSendProfitStatus).isShown());
        click(logs.findViewById(R.id.tvUnSendProfitStatus));
        // Filtering to pending leaves 8 of the 20, with 0 received, and one log row.
        waitFor(() -> texts(logs).contains("合计：8  已到账：0  未到账：8"));
        assertEquals(1, Collections.frequency(texts(logs), "杭州市区域分红"));
        assertTrue(TeamTest.shows(logs, "8", "未到账"));

        JumpUtil.setTarget(from, "shareholder");
        SharerRegionActivity region = next(from, SharerRegionActivity.class);
        waitFor(() -> TeamTest.shows(region, "余额", "¥20", "积分", "¥5", "杭州市", "小红", "2", "小刚", "1"));
        click(TabsTest.row(withText(region.getWindow().getDecorView(), "¥20")));
        SharerRegionDetailedActivity detail = next(region, SharerRegionDetailedActivity.class);
        waitFor(() -> texts(detail).contains("¥12"));
        // Texts are read by position, so the order line must come directly before its ¥8 amount.
        assertTrue(texts(detail).get(1).startsWith("订单号：SO20231201002") && texts(detail).get(2).equals("¥8"));
    }

    @Test
    public void microPartnerSkusOrdersAndAnOrdersReturns() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "micro-partner-list");
        IntegralSpecialActivity special = next(from, IntegralSpecialActivity.class);
        waitFor(() -> texts(special).contains("最高返还29.7元"));
        assertTrue(texts(special).containsAll(Arrays.asList("茶叶微股东", "洗护微股东", "最高返还17.4元")));

        JumpUtil.setTarget(from, "my-microShareholder");
        MicroPartnerOrder orders = next(from, MicroPartnerOrder.class);
        // "15/58" and "39/39" show returned against total per order, one still running and one
        // finished.
        waitFor(() -> texts(orders).contains("15/58") && texts(orders).contains("39/39"));
        assertTrue(TeamTest.shows(orders, "进行中", "15/58", "高山绿茶 250g"));
        click(TabsTest.row(withText(orders.getWindow().getDecorView(), "15/58")));
        MicroPartnerOrderDetailsActivity details = next(orders, MicroPartnerOrderDetailsActivity.class);
        waitFor(() -> texts(details).contains("返还5"));
        // The details list each return, 5 and 10, which together make the 15 of "15/58".
        assertTrue(texts(details).containsAll(Arrays.asList("返还10", "高山绿茶 250g", "15/58")));
    }
}
