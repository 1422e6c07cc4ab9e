/*
 * Checks that every link in LINKS opens the right screen from the home page's links list. Each
 * title is tapped on MainActivity in turn. The activity started, or the latest dialog when none
 * starts, is then compared by class name with the expected one.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.business.sjds.module.coupon.CouponActivity;
import com.business.sjds.module.groupbuy.group.VoluntarilyGroupConfigActivity;
import com.business.sjds.module.groupbuy.lucky.LuckyGroupActivity;
import com.business.sjds.module.integral.IntegralSpecialActivity;
import com.business.sjds.module.loveloot.LoveLootActivity;
import com.business.sjds.module.material.CommunityActivity;
import com.business.sjds.module.prize.LotteryActivity;
import com.business.sjds.module.product.ProductQRActivity;
import com.business.sjds.module.ranking.RankingActivity;
import com.business.sjds.module.register.RegisterActivity;
import com.business.sjds.module.rewar.MyRewardActivity;
import com.business.sjds.module.school.SchoolDetailActivity;
import com.business.sjds.module.share_activity.ShareActivityActivity;
import com.business.sjds.module.share_statistics.ShareStatisticsActivity;
import com.business.sjds.module.shareholder.SharerRegionActivity;
import com.business.sjds.module.shop_check.ShopCheckInActivity;
import com.business.sjds.module.store.StoreDetailsActivity;
import com.business.sjds.module.store.StoreListActivity;
import com.business.sjds.module.upgrade_package.UpgradePackageActivity;
import com.business.sjds.module.user.MyDataActivity;
import com.business.sjds.module.user.MyTeamActivity;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.collect.CollectListActivity;
import com.galrirex.sjds.module.coupon.CouponCentreActivity;
import com.galrirex.sjds.module.custom.CustomActivity;
import com.galrirex.sjds.module.footprint.FootprintListActivity;
import com.galrirex.sjds.module.groupbuy.group.GroupWorkActivity;
import com.galrirex.sjds.module.groupbuy.lucky.LuckyGroupOrderActivity;
import com.galrirex.sjds.module.groupbuy.order.MyGroupOrderActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.ShopOwnerOrderActivity;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.integral.IntegralRegisterActivity;
import com.galrirex.sjds.module.micropartner.MicroPartnerOrder;
import com.galrirex.sjds.module.news.NewsActivity;
import com.galrirex.sjds.module.notice.NoticeActivity;
import com.galrirex.sjds.module.order.MyOrderActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.galrirex.sjds.module.school.BusinessSchoolHomepageActivity;
import com.galrirex.sjds.module.school.SchoolListActivity;
import com.galrirex.sjds.module.search.SearchActivity;
import com.galrirex.sjds.module.seckill.SecKillListActivity;
import com.galvezo.AskAnswerListActivity;
import com.ralrano.GraphicVideoActivity;
import com.store.MyStore;
import com.valledex.ShortVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home page's links section: each seeded link opens the screen that its target names. */
public class PageLinksTest extends AppTest {
    /**
     * Pairs of a link title and the class its tap must show; several titles share
     * IntegralSpecialActivity or SearchActivity, and ContactDialog is a dialog, not an activity.
     */
    static final Object[][] LINKS = {
            {"食品", SearchActivity.class}, {"日用", SearchActivity.class}, {"我的店铺", MyStore.class},
            {"我的锦鲤", LoveLootActivity.class}, {"课程详情", SchoolDetailActivity.class}, {"分享赚赏金", ShareActivityActivity.class},
            {"助销注册", RegisterActivity.class}, {"升级礼包", UpgradePackageActivity.class}, {"自定义页面", CustomActivity.class},
            {"门店拼团", IntegralSpecialActivity.class}, {"消息", NewsActivity.class}, {"邀请好友", ProductQRActivity.class},
            {"系统公告", NoticeActivity.class}, {"商学院", BusinessSchoolHomepageActivity.class}, {"问答", AskAnswerListActivity.class},
            {"拼团", GroupWorkActivity.class}, {"店铺详情", StoreDetailsActivity.class}, {"秒拼订单", LuckyGroupOrderActivity.class},
            {"服务咨询", ContactDialog.class}, {"微合伙人", IntegralSpecialActivity.class}, {"星运活动", LuckyGroupActivity.class},
            {"商品详情", ProductDetailsActivity.class}, {"分享统计", ShareStatisticsActivity.class}, {"优秀股东订单", ShopOwnerOrderActivity.class},
            {"短视频", ShortVideoActivity.class}, {"微股东订单", MicroPartnerOrder.class}, {"浏览历史", FootprintListActivity.class},
            {"排行榜", RankingActivity.class}, {"我的订单", MyOrderActivity.class}, {"福利专区", IntegralSpecialActivity.class},
            {"抽奖", LotteryActivity.class}, {"股东权益", SharerRegionActivity.class}, {"成团订单", MyGroupOrderActivity.class},
            {"门店列表", StoreListActivity.class}, {"我的客户", MyTeamActivity.class}, {"我的优惠券", CouponActivity.class},
            {"收藏", CollectListActivity.class}, {"秒杀", SecKillListActivity.class}, {"学习分类", SchoolListActivity.class},
            {"我的奖励", MyRewardActivity.class}, {"我的数据", MyDataActivity.class}, {"自由组团", VoluntarilyGroupConfigActivity.class},
            {"阶梯价", IntegralSpecialActivity.class}, {"代理入驻", ShopCheckInActivity.class}, {"领券中心", CouponCentreActivity.class},
            {"图文视频", GraphicVideoActivity.class}, {"素材库", CommunityActivity.class}, {"签到", IntegralRegisterActivity.class},
    };

    @Test
    public void eachHomeLinkOpensItsTargetsScreen() {
        // The home page is opened with a session so that its links load for a signed-in member.
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        // Granted, so no permission screen starts between the start and the screen looked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mHomePermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list fills after a load, and the wait ends when it holds 签到, the last title in
        // LINKS.
        waitFor(() -> main.findViewById(R.id.linksRecyclerView) != null && withText(main.findViewById(R.id.linksRecyclerView), "签到") != null);
        View links = main.findViewById(R.id.linksRecyclerView);
        // Links are tried in array order on the same MainActivity, which stays on screen because
        // Robolectric only records started activities and does not run them.
        for (Object[] link : LINKS) {
            // Taps the row of the link, found by its title inside the list.
            click(TabsTest.row(withText(links, (String) link[0])));
            // Reading the next started activity consumes it, so each pass sees only the intent its
            // own tap produced.
            Intent next = shadowOf(main).getNextStartedActivity();
            // No intent means the tap showed a dialog instead, so the latest dialog's class is
            // compared in its place.
            String opened = next != null ? next.getComponent().getClassName() : ShadowDialog.getLatestDialog().getClass().getName();
            // The title is the assertion message, so a failure names the link that went wrong.
            assertEquals((String) link[0], ((Class<?>) link[1]).getName(), opened);
        }
    }
}
