package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.business.sjds.module.rewar.MyAwardRankingActivity;
import com.business.sjds.module.rewar.MyRewardActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.rewar.AwardDetailsActivity;
import com.galrirex.sjds.module.rewar.MyRewardBonusPoolDetailsActivity;
import com.galrirex.sjds.module.rewar.RandingRewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** My reward's tabs (ranking, team sale, sale profit, bonus pool), the reward log, a past cycle's ranking and an award's details, opened as JumpUtil opens them. */
@Config(qualifiers = "h1200dp")
public class RewardsTest extends AppTest {
    static final List<String> NAMES = Arrays.asList("小明", "小红", "小刚");

    static List<String> names(Activity a) {
        return texts(a).stream().filter(NAMES::contains).collect(Collectors.toList());
    }

    @Test
    public void rankingListsMembersInOrderOfTheirFigure() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-reward");
        MyRewardActivity reward = next(from, MyRewardActivity.class);
        waitFor(() -> names(reward).size() == 3);
        assertEquals(Arrays.asList("小刚", "小明", "小红"), names(reward));
        assertTrue(texts(reward).containsAll(Arrays.asList("当前预估月度排名奖", "240", "分红比例：50%", "团队业绩：450", "分红比例：30%", "团队业绩：200")));

        click(reward.findViewById(R.id.tvRewardLog));
        RandingRewardActivity log = next(reward, RandingRewardActivity.class);
        waitFor(() -> texts(log).contains("2023年12月"));
        assertTrue(texts(log).containsAll(Arrays.asList("累计获得月度排名奖", "600", "2024年", "2024年01月", "统计中", "2023年", "2023年11月", "已发放")));

        click(TabsTest.row(withText(log.getWindow().getDecorView(), "2023年12月")));
        MyAwardRankingActivity past = next(log, MyAwardRankingActivity.class);
        waitFor(() -> names(past).size() == 3);
        assertEquals(Arrays.asList("小红", "小明", "小刚"), names(past));
        assertTrue(texts(past).containsAll(Arrays.asList("300", "团队业绩：800")));
    }

    @Test
    public void teamSaleProfitAndBonusPoolTabsShowMyShareOfTheSales() {
        TeamTest.buy("13800000003", "a3", "s1", 1);
        TeamTest.buy("13800000001", "a1", "s4", 2);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "my-reward");
        MyRewardActivity reward = next(from, MyRewardActivity.class);
        ViewPager pager = reward.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(1);
        waitFor(() -> TeamTest.shows(reward, "7.8", "0", "0", "5.8", "0", "0", "¥136") && TeamTest.shows(reward, "3.9", "0", "0", "2.9", "0", "0", "3件"));

        click(reward.findViewById(R.id.llTeam));
        AwardDetailsActivity details = next(reward, AwardDetailsActivity.class);
        waitFor(() -> TeamTest.shows(details, "小刚(13800000003)", "销售额：¥58", "余额", "¥5.8"));

        pager.setCurrentItem(3);
        waitFor(() -> TeamTest.shows(reward, "¥1100", "2024年", "01月", "待结算", "2023年", "11月", "￥600", "12月", "￥500"));
        click(TabsTest.row(withText(reward.getWindow().getDecorView(), "12月")));
        MyRewardBonusPoolDetailsActivity pool = next(reward, MyRewardBonusPoolDetailsActivity.class);
        waitFor(() -> texts(pool).contains("直推合伙人数：1"));
        assertTrue(texts(pool).containsAll(Arrays.asList("2023年12月销售奖池(元)", "￥500", "￥1000", "￥8000")));
    }
}
