package com.business.sjds.uitl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvezo.AskAnswerDetailsActivity;
import com.galvezo.AskAnswerListActivity;
import com.galvezo.AskAnswerProblemListActivity;
import com.galvezo.AskAnswerSearchProblemListActivity;
import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.MemberPickConfig;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.galrirex.sjds.entity.order.ExpressInfos;
import com.business.sjds.entity.product.Activities;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.user.AccountBank;
import com.galrirex.sjds.entity.user.Address;
import com.galrirex.sjds.entity.user.MemberVerified;
import com.galrirex.sjds.entity.user.OtherAccount;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.galrirex.sjds.entity.user.SalePoolCycleBeans;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.AboutActivity;
import com.galrirex.sjds.module.address.AddAddressActivity;
import com.business.sjds.module.address.ChooseCityActivity;
import com.galrirex.sjds.module.address.UserAddressManagementActivity;
import com.galrirex.sjds.module.aftermarket.AftermarketActivity;
import com.galrirex.sjds.module.aftermarket.AftermarketDetailsActivity;
import com.galrirex.sjds.module.aftermarket.SendGoodsMessageActivity;
import com.galrirex.sjds.module.appraise.AppraiseActivity;
import com.galrirex.sjds.module.appraise.EvaluationDetailsActivity;
import com.galrirex.sjds.module.appraise.PublishCommentsActivity;
import com.galrirex.sjds.module.bank.AddBankCardActivity;
import com.galrirex.sjds.module.bank.BankCardAuthenticationIfoActivity;
import com.galrirex.sjds.module.bank.BankCardManagementActivity;
import com.galrirex.sjds.module.bank.BankDetailsActivity;
import com.galrirex.sjds.module.collect.CollectListActivity;
import com.business.sjds.module.coupon.CouponActivity;
import com.galrirex.sjds.module.coupon.CouponCentreActivity;
import com.business.sjds.module.coupon.CouponDetailActivity;
import com.galrirex.sjds.module.custom.CustomActivity;
import com.galrirex.sjds.module.express.LogisticsInformationListActivity;
import com.galrirex.sjds.module.footprint.FootprintListActivity;
import com.galrirex.sjds.module.groupbuy.group.GroupWorkActivity;
import com.business.sjds.module.groupbuy.group.VoluntarilyGroupConfigActivity;
import com.business.sjds.module.groupbuy.lucky.AutoOrderTaskCreateActivity;
import com.business.sjds.module.groupbuy.lucky.AutoOrderTaskDetailActivity;
import com.business.sjds.module.groupbuy.lucky.LuckyGroupActivity;
import com.galrirex.sjds.module.groupbuy.lucky.LuckyGroupOrderActivity;
import com.business.sjds.module.groupbuy.lucky.LuckyGroupOrderDetail;
import com.business.sjds.module.groupbuy.order.MyGroupDetailActivity;
import com.galrirex.sjds.module.groupbuy.order.MyGroupOrderActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.MyLeagueMemberActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.ShopOwnerOrderActivity;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.integral.IntegralActivity;
import com.galrirex.sjds.module.integral.IntegralRegisterActivity;
import com.business.sjds.module.integral.IntegralSpecialActivity;
import com.galrirex.sjds.module.login.FindPasswordActivity;
import com.galrirex.sjds.module.login.LoginConvenientActivity;
import com.galrirex.sjds.module.login.LoginSignActivity;
import com.business.sjds.module.loveloot.LoveLootActivity;
import com.business.sjds.module.loveloot.RegionDetailsActivity;
import com.business.sjds.module.loveloot.RewardPaymentDetail;
import com.business.sjds.module.material.CategoryListActivity;
import com.business.sjds.module.material.CommunityActivity;
import com.business.sjds.module.material.MaterialLibraryDetailActivity;
import com.business.sjds.module.material.PostActivity;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.module.material.util.ImgDownLoadUtils;
import com.business.sjds.module.member_pick.MemberPickActivity;
import com.business.sjds.module.member_pick.MemberPickEditActivity;
import com.galrirex.sjds.module.micropartner.MicroPartnerOrder;
import com.galrirex.sjds.module.micropartner.MicroPartnerOrderDetailsActivity;
import com.galrirex.sjds.module.news.NewsActivity;
import com.galrirex.sjds.module.notice.NoticeActivity;
import com.galrirex.sjds.module.notice.NoticeDetailsActivity;
import com.galrirex.sjds.module.order.ApplyReturnActivity;
import com.galrirex.sjds.module.order.ExchangeCodeActivity;
import com.galrirex.sjds.module.order.MyOrderActivity;
import com.business.sjds.module.order.OrderDetailsActivity;
import com.business.sjds.module.order.PlaceOrderActivity;
import com.business.sjds.module.pay.PayUtil;
import com.business.sjds.module.pay.PaymentMethodActivity;
import com.business.sjds.module.pay.PaymentOfflineActivity;
import com.business.sjds.module.pay.PaymentResultsActivity;
import com.business.sjds.module.personal.ChangeNicknameActivity;
import com.business.sjds.module.personal.ChangePasswordActivity;
import com.business.sjds.module.personal.ModifyPhoneActivity;
import com.galrirex.sjds.module.personal.MyInviteesActivity;
import com.business.sjds.module.personal.PersonalDataActivity;
import com.business.sjds.module.personal.PutPasswordActivity;
import com.business.sjds.module.prize.LotteryActivity;
import com.business.sjds.module.prize.WinnerListActivity;
import com.galrirex.sjds.module.product.CommentListActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.business.sjds.module.product.ProductQRActivity;
import com.business.sjds.module.ranking.RankingActivity;
import com.business.sjds.module.refund.RefundOrderActivity;
import com.business.sjds.module.register.AssistRegistrationActivityActivity;
import com.business.sjds.module.register.RegisterActivity;
import com.business.sjds.module.register.SelectAssistanceRegistrationLevelActivity;
import com.galrirex.sjds.module.rewar.AwardDetailsActivity;
import com.business.sjds.module.rewar.MyAwardRankingActivity;
import com.business.sjds.module.rewar.MyRewardActivity;
import com.galrirex.sjds.module.rewar.MyRewardBonusPoolDetailsActivity;
import com.galrirex.sjds.module.rewar.RandingRewardActivity;
import com.galrirex.sjds.module.scan.ScanCodeActivity;
import com.galrirex.sjds.module.school.BusinessSchoolHomepageActivity;
import com.business.sjds.module.school.SchoolDetailActivity;
import com.galrirex.sjds.module.school.SchoolListActivity;
import com.galrirex.sjds.module.search.SearchActivity;
import com.galrirex.sjds.module.seckill.SecKillListActivity;
import com.business.sjds.module.security.FakeQueryActivity;
import com.business.sjds.module.security.LogisticsActivity;
import com.business.sjds.module.security.SecurityCheckActivity;
import com.business.sjds.module.security.entity.FakeCheck;
import com.business.sjds.module.set.ContractActivity;
import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.share_activity.ShareActivityActivity;
import com.business.sjds.module.share_statistics.ShareStatisticsActivity;
import com.business.sjds.module.shareholder.SharerRegionActivity;
import com.business.sjds.module.shareholder.SharerRegionDetailedActivity;
import com.business.sjds.module.shop_check.ShopCheckInActivity;
import com.business.sjds.module.store.StoreAftermarketActivity;
import com.business.sjds.module.store.StoreDetailsActivity;
import com.business.sjds.module.store.StoreListActivity;
import com.business.sjds.module.store.StoreOrderActivity;
import com.business.sjds.module.store.StoreOrderDetailsActivity;
import com.business.sjds.module.upgrade_package.UpgradePackageActivity;
import com.business.sjds.module.user.AccountTransferActivity;
import com.business.sjds.module.user.AuthenticationActivity;
import com.business.sjds.module.user.CoinPurseActivity;
import com.business.sjds.module.user.CoinPurseDetailsActivity;
import com.business.sjds.module.user.CompleteInformationActivity;
import com.galrirex.sjds.module.user.CustomerViewDataActivity;
import com.galrirex.sjds.module.user.FrozenIncomeDetailedActivity;
import com.galrirex.sjds.module.user.IncomeActivity;
import com.galrirex.sjds.module.user.ModifyAccountActivity;
import com.galrirex.sjds.module.user.MoneyLogActivity;
import com.business.sjds.module.user.MyDataActivity;
import com.business.sjds.module.user.MyTeamActivity;
import com.business.sjds.module.user.ShoppingMoneyBalanceActivity;
import com.business.sjds.module.user.ShoppingMoneyBalanceRechargeActivity;
import com.galrirex.sjds.module.user.TransferAccountsActivity;
import com.business.sjds.module.user.TransferCompletedActivity;
import com.business.sjds.module.user.TransferConfirmationActivity;
import com.business.sjds.module.user.TransferPhoneActivity;
import com.business.sjds.module.user.WithdrawalActivity;
import com.business.sjds.module.user.WithdrawalDetailsActivity;
import com.business.sjds.module.user.WithdrawalVerificationActivity;
import com.business.sjds.module.web.WebSignActivity;
import com.business.sjds.module.web.WebViewContentJavaActivity;
import com.business.sjds.module.web.WebViewJavaActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.dialog.order.VerifyPasswordDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.wx.WXUtil;
import com.gardanex.ErrorActivity;
import com.ralrano.GVReleaseActivity;
import com.ralrano.GraphicVideoActivity;
import com.ralrano.GraphicVideoArticleActivity;
import com.ralrano.GraphicVideoMyActivity;
import com.ralrano.GraphicVideoMyFanActivity;
import com.ralrano.GraphicVideoMyFollowActivity;
import com.ralrano.GraphicVideoSearchActivity;
import com.ralrano.GraphicVideoSearchListActivity;
import com.ralrano.TopicActivity;
import com.ralrano.TopicDetailsActivity;
import com.ralrano.TopicSearchActivity;
import com.ralrano.VideoListActivity;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.entity.StoreCity;
import com.galrirex.util.Key;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;
import com.valledex.ShortVideoActivity;
import com.valledex.ShortVideoMyActivity;
import com.store.CommodityManagementActivity;
import com.store.LegalInfoActivity;
import com.store.MainCategoryActivity;
import com.store.MyShopActivity;
import com.store.MyStore;
import com.store.MyStoreInfoEditActivity;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * All members are static and the class declares no fields, so any screen can call these helpers
 * directly. None of the intents built here add FLAG_ACTIVITY_NEW_TASK, so the Context handed in is
 * expected to be an Activity wherever Android enforces that rule for startActivity.
 */
public class JumpUtil {

  /**
   * Opens the system dialer with the number already filled in. ACTION_DIAL does not place the call
   * itself, so no call permission is requested here.
   */
  public static void setCallPhone(Context context, String phoneNumber) {
    // TextUtils.isEmpty covers both null and "", so either case shows the error toast instead of
    // launching the dialer.
    if (!TextUtils.isEmpty(phoneNumber)) {
      Intent dialIntent = new Intent();
      dialIntent.setAction(Intent.ACTION_DIAL);
      // The number is prefixed as a tel: URI without escaping, e.g. "123" becomes "tel:123"; a
      // character such as '#' inside the number would therefore be read by Uri.parse as URI
      // syntax.
      Uri data = Uri.parse("tel:" + phoneNumber);
      dialIntent.setData(data);
      // Unlike StartActivity, this launch does not guard against a null context.
      context.startActivity(dialIntent);
    } else {
      ToastUtil.error("拨打电话号码不能为空");
    }
  }

  /**
   * Opens the category list for a result with request code 25, so the calling Activity's
   * onActivityResult must match 25. A user who is not logged in only gets the login prompt.
   */
  public static void setCategoryListActivity(Activity activity) {
    if (isLogin(activity)) {
      Intent intent = new Intent(activity, CategoryListActivity.class);
      activity.startActivityForResult(intent, 25);
    }
  }

  /**
   * Login-gated. The activity type travels under "type" here, not under "activityType" as in most
   * helpers, and the item under "MaterialLibraryItem"; the post screen must read both back with
   * these exact keys.
   */
  public static void setPostActivity(Activity activity, int activityType, MaterialLibraryItem item) {
    if (isLogin(activity)) {
      Intent intent = new Intent(activity, PostActivity.class);
      intent.putExtra("type", activityType);
      intent.putExtra("MaterialLibraryItem", item);
      activity.startActivity(intent);
    }
  }

  /**
   * This is the target of the confirm button in the isLogin prompt; setIntent ignores a null
   * context.
   */
  public static void setLogin(Context context) {
    setIntent(context, LoginSignActivity.class);
  }

  public static void setLoginConvenient(Context context) {
    setIntent(context, LoginConvenientActivity.class);
  }

  /**
   * setTarget's "assist" route calls this with 2 after a login check, and the register screen
   * reads the value under "activityType".
   */
  public static void setRegisterActivity(Context context, int activityType) {
    Intent intent = getIntent(context, RegisterActivity.class);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * Adds no "activityType" extra, so the register screen falls back to whatever default it uses
   * for a missing key.
   */
  public static void setRegisterActivity(Context context) {
    setIntent(context, RegisterActivity.class);
  }

  /**
   * The content string is stored under "config", not "content", next to a "title" for the page
   * header.
   */
  public static void setWebViewContent(Context context, String content, String title) {
    Intent intent = getIntent(context, WebViewContentJavaActivity.class);
    intent.putExtra("config", content);
    intent.putExtra("title", title);
    StartActivity(context, intent);
  }

  /**
   * Requests the scan-code permission set at runtime. Only the granted callback creates and starts
   * the scanner, so a denial leaves the user on the current screen.
   */
  public static void setScanCode(Activity activity, int activityType) {
    AndPermission.with(activity)
        .runtime()
        .permission(PermissionUtils.mPermissionsScanCode)
        .onGranted(
            permissions -> {
              // The intent is built inside the callback because the grant arrives asynchronously,
              // after the system permission dialog closes.
              Intent intent = new Intent(activity, ScanCodeActivity.class);
              intent.putExtra("activityType", activityType);
              activity.startActivity(intent);
            })
        .onDenied(
            permissions -> {
              // On denial only a toast appears and the scanner is not opened.
              ToastUtil.error(activity, "需要开启相关权限");
            })
        .start();
  }

  /**
   * Called after account deletion in setCancellation, and by setUseCoupon when a coupon is not of
   * type 3.
   */
  public static void setMain(Context context) {
    setIntent(context, MainActivity.class);
  }

  public static void setFindPassword(Context context) {
    setIntent(context, FindPasswordActivity.class);
  }

  public static void setTarget(Context context, String type) {
    // Example: type "product?id=12&skuId=34" parses to host "product" with query id=12 and
    // skuId=34, and the "product" case forwards both values to setProductDetails.
    Uri uri = Uri.parse("app://" + type);
    // Logs the parsed host next to the raw type, which shows why a route matched a case or fell
    // through to the default.
    LogUtil.longlog(uri.getHost() + "-->type-->:" + type);
    String hosts = uri.getHost();
    // A route string that yields no host throws NullPointerException here, before any case runs.
    Objects.requireNonNull(hosts);
    switch (hosts) {
      case "user-center": // 我的个人中心
        if (isLogin(context)) {
          // This route opens no screen: it posts Event.my on the event bus and leaves the response
          // to that event's subscribers.
          EventBusUtils.Post(new EventMessage(Event.my));
        }
        break;
      case "my-store": // 我的店铺
        if (isLogin(context)) {
          setMyStore(context);
        }
        break;
      case "my-luckyKoi": // 我的锦锂
        if (isLogin(context)) {
          setLoveLoot(context);
        }
        break;
      case "school-detail": // 商学院详情
        if (isLogin(context)) {
          // The "type" query maps to a numeric course type: "article" gives 5, "voice" 1, "video"
          // 3, and a missing or other value leaves -1. E.g. "school-detail?type=video&courseId=7"
          // opens SchoolDetailActivity with courseType 3 and courseId "7".
          String courseType = uri.getQueryParameter("type");
          int schoolType = -1;
          if ("article".equals(courseType)) {
            schoolType = 5;
          } else if ("voice".equals(courseType)) {
            schoolType = 1;
          } else if ("video".equals(courseType)) {
            schoolType = 3;
          }
          setSchoolDetail(context, schoolType, uri.getQueryParameter("courseId"));
        }
        break;
      case "share-activity": // 分享赚赏金
        // No login check, so the share screen also opens for guests.
        setShareActivityActivity(context);
        break;
      case "assist": // 助销注册入口
        if (isLogin(context)) {
          setRegisterActivity(context, 2);
        }
        break;
      case "upgrade-package": // 升级礼包
        // Also opened without a login check; the title extra is set inside setUpgradePackage.
        setUpgradePackage(context);
        break;
      case "custom": // 自定义页面
        // getQueryParameter returns null when pageId is absent, and that null is passed on
        // unchanged as the extra.
        String pageId = uri.getQueryParameter("pageId");
        setCustom(context, pageId);
        break;
      case "store-group-list":
        // Opens IntegralSpecialActivity with activityType 20 and type 0. The "welfare-area",
        // "step-price" and "micro-partner-list" routes open the same screen with 18, 17 and 999,
        // so what it shows hinges on that number.
        setIntegralSpecial(context, 20, 0);
        break;
      case "message-list": // 消息列表
        if (isLogin(context)) {
          setNews(context);
        }
        break;
      case "invite": // 邀请好友
        if (isLogin(context)) {
          // Opens the QR screen with an empty product id, activity type 2 and no bundle.
          setProductQR(context, "", 2, null);
        }
        break;
      case "notice": // 系统公告
        setNotice(context);
        break;
      case "school": // 商学院首页
        if (isLogin(context)) {
          setBusinessSchoolHomepage(context);
        }
        break;
      case "questions-and-answers":
        setAskAnswerList(context);
        break;
      case "applets": // 小程序
        // Both url and appId come from the route's query and go to WXUtil.startXCX together with
        // the app's miniprogram type; a missing parameter arrives as null.
        String url = uri.getQueryParameter("url");
        String appId = uri.getQueryParameter("appId");
        WXUtil.startXCX(url, appId, Utils.getMiniprogramType());
        break;
      case "group-purchase": // 拼团
        setGroupWork(context);
        break;
      // These two hosts are matched so that they end here, opening nothing, instead of reaching
      // the unknown-type toast.
      case "wxTool": // 小程序工具
      case "bargain": // 砍价
        break;
      case "store-detail": // 店铺详情
        // Passes activityType 0 with the storeId query value; the store screen reads the 0 under
        // "accountType" (see setStoreDetails).
        setStoreDetails(context, 0, uri.getQueryParameter("storeId"));
        break;
      case "my-luckyGroup-order": //秒拼订单
        if (isLogin(context)) {
          setLuckyGroupOrder(context);
        }
        break;
      case "service-consultation": // 服务咨询
        // Shows a dialog over the current screen instead of starting an Activity.
        new ContactDialog(context).show();
        break;
      case "micro-partner-list":
        if (isLogin(context)) {
          setIntegralSpecial(context, 999, 0);
        }
        break;
      case "lucky-star": // 星运活动
        setLuckyGroup(context);
        break;
      case "product": // 商品详情
        // Both ids come from the query string, so a route without skuId passes null for it.
        setProductDetails(context, uri.getQueryParameter("id"), uri.getQueryParameter("skuId"));
        break;
      case "sharing-statistics": // app-分享统计
        setShareStatistics(context);
        break;
      case "my-outstanding": // 优秀股东订单
        if (isLogin(context)) {
          setShopOwnerOrder(context);
        }
        break;
      case "short-video": //短视频
        // Opens the short-video feed with an empty author id and -1 as maxIncSortIndex.
        setShortVideo(context, "", -1);
        break;
      case "my-microShareholder": // 微股东订单
        if (isLogin(context)) {
          setMicroPartnerOrder(context);
        }
        break;
      case "cart": //购物车
        if (isLogin(context)) {
          // Like "user-center", this posts Event.cart instead of starting a screen.
          EventBusUtils.Post(new EventMessage(Event.cart));
        }
        break;
      case "foot": //我的浏览历史
        if (isLogin(context)) {
          setFootprint(context);
        }
        break;
      case "rank":
        if (isLogin(context)) {
          // Opens the ranking screen with activity type 1 and an empty activity id.
          setRanking(context, 1, "");
        }
        break;
      case "order": //**我的订单
        if (isLogin(context)) {
          // Opens the order list with status 0.
          setMyOrder(context, 0);
        }
        break;
      case "welfare-area":
        setIntegralSpecial(context, 18, 0);
        break;
      case "category-list": //分类列表
        // The category id and name come from the query. They go through the five-argument
        // setSearch with activity type 1 and a single-space store id.
        setSearch(context, uri.getQueryParameter("categoryId"), uri.getQueryParameter("categoryName"), 1, " ");
        break;
      case "lottery": //抽奖
        if (isLogin(context)) {
          setLottery(context);
        }
        break;
      case "wechat-live-list": // 微信直播列表
      case "live-list":
        // Both live routes are gated on Utils.isWXBO(). When it returns false the user gets a
        // toast and nothing opens.
        if (Utils.isWXBO()) {
          // Opens a fixed page path inside the miniprogram identified by Utils.getWxOriginId().
          WXUtil.startXCX("/packages/weChatLive/list", Utils.getWxOriginId(),
              Utils.getMiniprogramType());
        } else {
          ToastUtil.error("暂未开放");
        }
        break;
      case "shareholder": //股东权益
        if (isLogin(context)) {
          setSharerRegion(context);
        }
        break;
      case "my-group-order": // 我的成团订单
        if (isLogin(context)) {
          setMyGroupOrder(context);
        }
        break;
      case "store-list":
        if (isLogin(context)) {
          setStoreList(context);
        }
        break;
      case "my-client": //**我的客户
        if (isLogin(context)) {
          setMyTeam(context, "");
        }
        break;
      case "my-coupon": //我的优惠券
        if (isLogin(context)) {
          setCoupon(context);
        }
        break;
      case "collect": //**商品、店铺收藏
        if (isLogin(context)) {
          setCollect(context);
        }
        break;
      case "wechat-live-detail": // 微信直播详情
        if (Utils.isWXBO()) {
          // The roomId query is formatted into the page path. If it is missing, String.format
          // writes the text "null", giving "/pages/index?roomId=null".
          WXUtil.startXCX(String.format("/pages/index?roomId=%s", uri.getQueryParameter("roomId")),
              Utils.getWxOriginId(), Utils.getMiniprogramType());
        } else {
          ToastUtil.error("暂未开放");
        }
        break;
      case "seckill-list": // 秒杀列表
        SecKillList(context);
        break;
      case "school-list": //学习-分类列表
        if (isLogin(context)) {
          // Category id and name both come from the query; the name goes to the list screen as its
          // "title".
          setSchoolListActivity(context, uri.getQueryParameter("categoryId"),
              uri.getQueryParameter("categoryName"));
        }
        break;
      case "my-reward": // 我的奖励
        if (isLogin(context)) {
          setMyReward(context);
        }
        break;
      case "my-data": //个人资料
        if (isLogin(context)) {
          setMyData(context);
        }
        break;
      case "luck-group-setting-list": // 自由组团商品列表
        if (isLogin(context)) {
          // activityId comes from the query and is null when the route omits it.
          setVoluntarilyGroupConfigActivity(context, uri.getQueryParameter("activityId"));
        }
        break;
      case "step-price": // 阶梯价
        setIntegralSpecial(context, 17, 0);
        break;
      case "vna-agent-join":
        if (isLogin(context)) {
          setShopCheckIn(context);
        }
        break;
      case "coupon-center": // 领券中心
        if (isLogin(context)) {
          setCouponCentre(context);
        }
        break;
      case "picture-article-video":
        setGraphicVideo(context);
        break;
      case "material-library": // 素材库
        if (isLogin(context)) {
          // Login is checked here and again inside setCommunityActivity. When logged in the second
          // check passes without UI, so at most one prompt appears.
          setCommunityActivity(context);
        }
        break;
      case "category-list-location": //首页-分类
        // Posts Event.calssify on the event bus without a login check; no Activity is started.
        EventBusUtils.Post(new EventMessage(Event.calssify));
        break;
      case "sign-in": //签到
        if (isLogin(context)) {
          // Opens the sign-in screen with coinType 0.
          setIntegralRegister(context, 0);
        }
        break;
      default:
        // requireNonNull has already passed, so the toast shows the unmatched host text.
        ToastUtil.error(context, "未知类型：" + uri.getHost());
        break;
    }
  }

  /**
   * Has no login or null check of its own; setTarget's "my-store" case checks login before calling
   * it.
   */
  public static void setMyStore(Context context) {
    Intent intent = new Intent(context, MyStore.class);
    context.startActivity(intent);
  }

  /**
   * Private, and reached in this class only through setTarget's "share-activity" route.
   */
  private static void setShareActivityActivity(Context context) {
    Intent intent = new Intent(context, ShareActivityActivity.class);
    context.startActivity(intent);
  }

  public static void setShareStatistics(Context context) {
    Intent intent = new Intent(context, ShareStatisticsActivity.class);
    context.startActivity(intent);
  }

  /**
   * The screen title is fixed here rather than taken from the route.
   */
  private static void setUpgradePackage(Context context) {
    Intent intent = new Intent(context, UpgradePackageActivity.class);
    intent.putExtra("title", "升级礼包");
    context.startActivity(intent);
  }

  /**
   * setTarget passes an empty author id and -1. setShortVideoMy writes the same two keys for a
   * different Activity.
   */
  private static void setShortVideo(Context context, String authorId, int maxIncSortIndex) {
    Intent intent = new Intent(context, ShortVideoActivity.class);
    intent.putExtra("authorId", authorId);
    intent.putExtra("maxIncSortIndex", maxIncSortIndex);
    context.startActivity(intent);

  }

  private static void setAskAnswerList(Context context) {
    Intent intent = new Intent(context, AskAnswerListActivity.class);
    context.startActivity(intent);
  }

  private static void setGraphicVideo(Context context) {
    Intent intent = new Intent(context, GraphicVideoActivity.class);
    context.startActivity(intent);
  }

  public static void setShopCheckIn(Context context) {
    Intent intent = new Intent(context, ShopCheckInActivity.class);
    context.startActivity(intent);
  }

  /**
   * Both values reach the ranking screen under the same names as the parameters.
   */
  public static void setRanking(Context context, int activityType, String activityId) {
    Intent intent = new Intent(context, RankingActivity.class);
    intent.putExtra("activityType", activityType);
    intent.putExtra("activityId", activityId);
    context.startActivity(intent);
  }

  public static void setVoluntarilyGroupConfigActivity(Context context, String activityId) {
    // The id may be null when it comes from a route without an activityId query.
    Intent intent = new Intent(context, VoluntarilyGroupConfigActivity.class);
    intent.putExtra("activityId", activityId);
    context.startActivity(intent);
  }

  private static void setCustom(Context context, String pageId) {
    // pageId is passed through as given, null included.
    Intent intent = new Intent(context, CustomActivity.class);
    intent.putExtra("pageId", pageId);
    context.startActivity(intent);
  }

  public static void SecKillList(Context context) {
    Intent intent = new Intent(context, SecKillListActivity.class);
    context.startActivity(intent);
  }

  public static void setLuckyGroup(Context context) {
    Intent intent = new Intent(context, LuckyGroupActivity.class);
    context.startActivity(intent);
  }

  /**
   * Dispatches a server-supplied link pair. A null, empty or "none" link type returns at once;
   * "link" opens the URL in the web view; "native" treats the URL as a route for setTarget. Any
   * other type is ignored without feedback.
   */
  public static void setLinkAnalysis(Context context, String linkType, String url) {
    LogUtil.longlog(linkType + "--> |--- |-->:" + url);
    // A null linkType makes "none".equals(null) false but TextUtils.isEmpty true, so it also
    // returns here.
    if ("none".equals(linkType) || TextUtils.isEmpty(linkType)) {
      return;
    }

    if ("link".equals(linkType)) {
      setWeb(context, url);

    } else if ("native".equals(linkType)) {
      // In the native case the url is not a web address but a route such as "product?id=12", so it
      // goes through setTarget's parsing.
      setTarget(context, url);
    }
  }

  /**
   * The URL is not checked; any string, null included, is passed under "url".
   */
  public static void setWeb(Context context, String url) {
    Intent intent = new Intent(context, WebViewJavaActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  /**
   * 物流信息列表
   */
  public static void setLogisticsInformationList(Context context, List<ExpressInfos> expressInfos,
      String orderCode) {
    // The express entries and the order code go to the logistics list screen.
    Intent intent = new Intent(context, LogisticsInformationListActivity.class);
    // putExtra needs a Serializable, so the List is cast. A list whose class does not implement
    // Serializable fails here with ClassCastException, and its elements must also be serializable
    // for the intent to be delivered.
    intent.putExtra("expressInFos", (Serializable) expressInfos);
    intent.putExtra("orderCode", orderCode);
    context.startActivity(intent);
  }

  /**
   * 搜索
   */
  public static void setSearch(Context context, String categoryId, String categoryName, int activityType,
      String storeId) {
    // This five-argument form also writes storeId; setTarget and setUseCoupon call it with a
    // single-space store id.
    Intent intent = getIntent(context, SearchActivity.class);
    intent.putExtra("categoryId", categoryId);
    intent.putExtra("categoryName", categoryName);
    intent.putExtra("activityType", activityType);
    intent.putExtra("storeId", storeId);
    StartActivity(context, intent);
  }

  public static void setSearch(Context context, String categoryId, String categoryName, int activityType) {
    // This overload adds no "storeId" extra, so the search screen reads null for it.
    Intent intent = getIntent(context, SearchActivity.class);
    intent.putExtra("categoryId", categoryId);
    intent.putExtra("categoryName", categoryName);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * Opens the Matisse image picker once the load permission set is granted. The selection comes
   * back to the activity's onActivityResult under the request code chosen below.
   */
  public static void selectImage(Activity activity, int maxSelectable, int requestCode) {
    // Returns early on a null activity because both AndPermission.with and Matisse.from take it.
    if (activity == null) {
      return;
    }
    AndPermission.with(activity)
        .runtime()
        .permission(PermissionUtils.mPermissionsLoad)
        .onGranted(
            permissions -> {
              // Picker settings: images only, camera capture stored through the FileProvider whose
              // authority is the application id plus ".fileProvider" (it must equal the provider
              // the app declares), no numbered selection, at most maxSelectable items. A request
              // code of 0 is replaced by 0x01, so a zero never reaches forResult; any other code
              // is kept.
              Matisse.from(activity)
                  .choose(MimeType.ofImage())
                  .captureStrategy(
                      new CaptureStrategy(true, Utils.getApplicationId() + ".fileProvider"))
                  .theme(R.style.Matisse_Dracula)
                  .countable(false)
                  .maxSelectable(maxSelectable)
                  .imageEngine(new GlideEngine())
                  .forResult(requestCode == 0 ? 0x01 : requestCode);
            })
        .onDenied(
            permissions -> Toast.makeText(activity, "需要开启相关权限", Toast.LENGTH_SHORT).show())
        .start();
  }

  /**
   * Same permission and picker flow as selectImage but limited to MP4 files, and without the null
   * check on activity.
   */
  public static void selectVideo(Activity activity, int maxSelectable) {
    AndPermission.with(activity)
        .runtime()
        .permission(PermissionUtils.mPermissionsLoad)
        .onGranted(
            permissions -> {
              // The result comes back under request code 0x02 whatever the caller wants, so the
              // caller's onActivityResult must match 0x02.
              Matisse.from(activity)
                  .choose(EnumSet.of(MimeType.MP4))
                  .captureStrategy(
                      new CaptureStrategy(true, Utils.getApplicationId() + ".fileProvider"))
                  .theme(R.style.Matisse_Dracula)
                  .countable(false)
                  .maxSelectable(maxSelectable)
                  .imageEngine(new GlideEngine())
                  .forResult(0x02);
            })
        .onDenied(
            permissions -> Toast.makeText(activity, "需要开启相关权限", Toast.LENGTH_SHORT).show())
        .start();
  }

  /**
   * Used by the launchers that add no extras. It returns on a null context before getIntent,
   * because building an explicit Intent needs a context for its component.
   */
  private static void setIntent(Context context, Class aClass) {
    if (context == null) {
      return;
    }
    Intent intent = getIntent(context, aClass);
    StartActivity(context, intent);
  }

  /**
   * The single launch point for most helpers: a null context or intent makes the call a no-op
   * instead of throwing. It is public so callers with their own intents can use the same guard.
   */
  public static void StartActivity(Context context, Intent intent) {
    if (context == null || intent == null) {
      return;
    }
    context.startActivity(intent);
  }

  /**
   * Takes a raw Class and only wraps the Intent(Context, Class) constructor, giving an explicit
   * intent for that Activity.
   */
  private static Intent getIntent(Context context, Class aclss) {
    return new Intent(context, aclss);
  }

  /**
   * Both ids are passed as strings; skuId may be null when only the product is known, as on
   * setTarget's "product" route without a skuId.
   */
  public static void setProductDetails(Context context, String productId, String skuId) {
    Intent intent = getIntent(context, ProductDetailsActivity.class);
    intent.putExtra("productId", productId);
    intent.putExtra("skuId", skuId);
    StartActivity(context, intent);
  }

  /**
   * The map is sent as a Serializable HashMap, so each value stored in it must be serializable
   * too.
   */
  public static void setProductDetails(Context context, String productId, String skuId, HashMap<String, Object> hashMap) {
    Intent intent = getIntent(context, ProductDetailsActivity.class);
    intent.putExtra("productId", productId);
    intent.putExtra("skuId", skuId);
    intent.putExtra("hashMap", hashMap);
    StartActivity(context, intent);
  }

  /**
   * 是否登录
   */
  public static boolean isLogin(Context context) {
    // Session state comes from SessionUtil; when it reports a login, the method returns true
    // without any UI.
    boolean isLogin = SessionUtil.getInstance().isLogin();
    if (isLogin) {
      return true;
    } else {
      // Without a session the prompt is shown and false is returned at once, without waiting for
      // the user. Callers must stop on false, and they cannot learn from this method whether the
      // user went on to log in.
      WJDialog wjDialog = new WJDialog(context);
      wjDialog.show();
      wjDialog.setContentText("请先登录");
      // Confirm closes the prompt and opens the login screen with the same context.
      wjDialog.setOnConfirmListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          wjDialog.dismiss();
          setLogin(context);

        }
      });

      return false;
    }
  }

  /**
   * 邀请好友二维码
   */
  public static void setProductQR(Context context, String productId, int type,
      Bundle bundle) { // productId 可是其他消息 id
    // The same log line is written before and after the launch. The bundle travels nested under
    // "bundle" and may be null, as on setTarget's "invite" route.
    LogUtil.longlog("----分享");
    Intent intent = getIntent(context, ProductQRActivity.class);

    // The first argument is written under "skuId", the key both setProductQR overloads use.
    intent.putExtra("skuId", productId);
    intent.putExtra("activityType", type);
    intent.putExtra("bundle", bundle);
    StartActivity(context, intent);

    LogUtil.longlog("----分享");
  }

  /**
   * Shorter overload that attaches no nested bundle.
   */
  public static void setProductQR(Context context, String skuId, int activityType) {
    Intent intent = getIntent(context, ProductQRActivity.class);
    intent.putExtra("skuId", skuId);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * 商品、店铺收藏
   */
  public static void setCollect(Context context) {
    Intent intent = getIntent(context, CollectListActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 公告详情
   */
  public static void setNoticeDetails(Context context, String noticeId) {
    Intent intent = getIntent(context, NoticeDetailsActivity.class);
    intent.putExtra("noticeId", noticeId);
    StartActivity(context, intent);
  }

  /**
   * 系统公告
   */
  public static void setNotice(Context context) {
    Intent intent = getIntent(context, NoticeActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 结算详情
   */
  public static void setPlaceOrder(Context context, String skuId, String storeId, int activityType,
      List<ActivitiesOrder> activitiesOrderList, int loadingState, int orderType,
      String groupId, String businessCard, String phone, String accountBank, String paymentAccount, HashMap<String, Object> hashMap
  ) {
    // Extras are keyed for the order screen, not by these parameter names: storeId goes under
    // "groupCode", activityType under "orderType", loadingState under "isVirtual", orderType under
    // "activityType", groupId under "activityId", businessCard under "levelId", phone under
    // "captcha", accountBank under "invitePhone" and paymentAccount under "phone". The first four
    // keys are the ones the six-argument overload writes, and the last five match
    // setAssistRegistrationActivity.
    Intent intent = getIntent(context, PlaceOrderActivity.class);
    intent.putExtra("skuIds", skuId);
    intent.putExtra("groupCode", storeId);
    intent.putExtra("orderType", activityType);
    intent.putExtra("isVirtual", loadingState);
    // The list is cast for putExtra, so the instance must implement Serializable or this line
    // throws ClassCastException.
    intent.putExtra("activitiesOrderList", (Serializable) activitiesOrderList);
    intent.putExtra("activityType", orderType);
    intent.putExtra("activityId", groupId);
    intent.putExtra("levelId", businessCard);
    intent.putExtra("captcha", phone);
    intent.putExtra("invitePhone", accountBank);
    intent.putExtra("phone", paymentAccount);
    // The map is sent serialized; a null map arrives as a null extra.
    intent.putExtra("hashMap", hashMap);

    StartActivity(context, intent);
  }

  /**
   * Six-argument form for orders that carry no activity, registration or extra-map data.
   */
  public static void setPlaceOrder(Context context, String skuIds, String groupCode, int orderType, List<ActivitiesOrder> activitiesOrderList, int isVirtual) {
    Intent intent = getIntent(context, PlaceOrderActivity.class);
    intent.putExtra("skuIds", skuIds);
    intent.putExtra("groupCode", groupCode);
    intent.putExtra("orderType", orderType);
    intent.putExtra("isVirtual", isVirtual);
    intent.putExtra("activitiesOrderList", (Serializable) activitiesOrderList);
    StartActivity(context, intent);
  }

  /**
   * 地址管理列表
   */
  public static void setAddressList(Activity activity, int type) {
    // Started for a result with request code 100, so the caller's onActivityResult must match 100
    // to receive the chosen address. Unlike most helpers, no null check guards the activity.
    Intent intent = getIntent(activity, UserAddressManagementActivity.class);
    intent.putExtra("activityType", type);
    activity.startActivityForResult(intent, 100);
  }

  /**
   * 足迹列表
   */
  public static void setFootprint(Context context) {
    Intent intent = getIntent(context, FootprintListActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 个人资料
   */
  public static void setPersonalData(Context context) {
    Intent intent = getIntent(context, PersonalDataActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 修改昵称
   */
  public static void setChangeNickname(Context context, String str, int activityType) {
    // The current nickname goes under "nickName" together with the activity type.
    Intent intent = getIntent(context, ChangeNicknameActivity.class);
    intent.putExtra("nickName", str);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * 我的邀请人
   */
  public static void setMyInvitees(Context context, String phone) {
    Intent intent = getIntent(context, MyInviteesActivity.class);
    intent.putExtra("phone", phone);
    StartActivity(context, intent);
  }

  /**
   * 修改手机
   */

  public static void setModifyPhone(Context context, String phone) {

    // Fetches member info first and opens the phone-change screen only from the success callback.
    // Without a payment password, UiView.setShowSetPassWord is called with the context and the
    // screen is not opened. This listener is built without a context, unlike the ones in the
    // transfer flow.
    APIManager.startRequest(
        ApiPublicServer.newInstance().getMemberInfo(),
        new BaseRequestListener<User>() {


          @Override
          protected void onS(User user) {
            super.onS(user);

            // Any value other than 1, including 0, counts as no password set.
            if (user.hasPassword != 1) {
              UiView.setShowSetPassWord(context);
              return;
            }
            Intent intent = getIntent(context, ModifyPhoneActivity.class);
            intent.putExtra("phone", phone);
            StartActivity(context, intent);

          }
        });
  }


  /**
   * 修改密码
   */
  public static void setChangePassword(Context context) {
    Intent intent = getIntent(context, ChangePasswordActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 评论列表
   */
  public static void setCommentList(Context context, String productId) {
    Intent intent = getIntent(context, CommentListActivity.class);
    intent.putExtra("productId", productId);
    StartActivity(context, intent);
  }

  /**
   * 设置
   */
  public static void setSet(Context context) {
    Intent intent = getIntent(context, SetActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 协议
   */
  public static void setContract(Context context) {
    Intent intent = getIntent(context, ContractActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 退出登录
   */
  public static void setEscLogin(Activity context, View.OnClickListener onClickListener) {
    // Shows a confirmation dialog. On confirm it dismisses the dialog and sends the logout
    // request, and it clears the local session and runs the caller's listener only from that
    // request's onS, passing on the confirm button's view.
    WJDialog wjDialog = new WJDialog(context);
    wjDialog.show();
    wjDialog.setTitle("提示");
    wjDialog.setContentText("确认退出登录吗？");
    wjDialog.setOnConfirmListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        wjDialog.dismiss();

        APIManager.setStartRequest(
            ApiPublicServer.newInstance().setLogout(),
            new BaseRequestListener<ConfigInfo>(context) {
              @Override
              protected void onS(ConfigInfo data) {
                super.onS(data);
                // The session is cleared before the listener runs, so the listener already sees a
                // logged-out state.
                SessionUtil.getInstance().logoutRemove();
                if (onClickListener != null) {
                  // The listener is optional; a null one just skips the follow-up.
                  onClickListener.onClick(v);
                }
              }
            });
      }
    });
  }

  /**
   * 注销
   */
  public static void setCancellation(Activity baseActivity,
      View.OnClickListener onClickListener) {
    // Runs four steps in order: a warning dialog, a password dialog, a server password check, then
    // the delete request. Each step starts from the previous step's callback, so the delete
    // request is only sent from the password check's onS.
    WJDialog wjDialog = new WJDialog(baseActivity);
    wjDialog.show();
    wjDialog.setTitle("提示");
    wjDialog.setContentText("是否进行账号注销,注销后账号数据将会清空?");
    wjDialog.setOnConfirmListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        wjDialog.dismiss();

        // Created only after the first dialog is dismissed; its callback hands over the entered
        // password.
        VerifyPasswordDialog verifyPasswordDialog = new VerifyPasswordDialog(baseActivity);

        verifyPasswordDialog.setOnCallback(new VerifyPasswordDialog.OnCallback() {
          @Override
          public void Callback(String pwd) {

            // A raw HashMap with a single "password" entry, turned into a JSON request body by
            // APIManager.buildJsonBody.
            HashMap map = new HashMap<>();
            map.put("password", pwd);

            APIManager.startRequest(
                ApiPublicServer.newInstance().setValidatePassword(
                    APIManager.buildJsonBody(map)), new BaseRequestListener<BaseEntity>(baseActivity) {
                  @Override
                  protected void onS(BaseEntity data) {
                    super.onS(data);

                    // Sent only from the validation request's success callback.
                    APIManager.setStartRequest(
                        ApiPublicServer.newInstance().setDelete(),
                        new BaseRequestListener<Object>(baseActivity) {
                          @Override
                          protected void onS(Object data) {
                            super.onS(data);

                            // The local session is cleared first, then MainActivity is started,
                            // then Event.Home is posted; the event is posted after the launch
                            // request has been issued.
                            SessionUtil.getInstance().logoutRemove();

                            setMain(baseActivity);

                            EventBusUtils.Post(new EventMessage(Event.Home));
                          }
                        });
                  }
                });

          }
        });

        // The callback is attached before show(), so the dialog has its handler from the moment it
        // appears.
        verifyPasswordDialog.show();
      }
    });
  }

  /**
   * 新增地址
   */
  public static void setAddAddress(Context context, int type, Address address) {
    // The Address object travels under "address" next to the mode number under "activityType"; a
    // null address is passed through as a null extra.
    Intent intent = getIntent(context, AddAddressActivity.class);
    intent.putExtra("activityType", type);
    intent.putExtra("address", address);
    StartActivity(context, intent);
  }

  /**
   * 积分
   */
  public static void setIntegral(Context context, int coinType) {
    Intent intent = getIntent(context, IntegralActivity.class);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 积分签到
   */
  public static void setIntegralRegister(Context context, int coinType) {
    Intent intent = getIntent(context, IntegralRegisterActivity.class);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  public static void setIntegralRegister(Context context) {
    // Overload that writes no "coinType" extra.
    StartActivity(context, getIntent(context, IntegralRegisterActivity.class));
  }

  /**
   * 消息中心
   */
  public static void setNews(Context context) {
    Intent intent = getIntent(context, NewsActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 商学院列表详情
   */
  public static void setSchoolDetail(Context context, int courseType, String courseId) {
    Intent intent = getIntent(context, SchoolDetailActivity.class);
    // courseType is the numeric type setTarget derives from the route (5, 1, 3 or -1 there).
    intent.putExtra("courseType", courseType);
    intent.putExtra("courseId", courseId);
    StartActivity(context, intent);
  }

  /**
   * 商学院-分类-列表
   */
  public static void setSchoolListActivity(Context context, String categoryId, String title) {
    Intent intent = getIntent(context, SchoolListActivity.class);
    intent.putExtra("categoryId", categoryId);
    intent.putExtra("title", title);
    StartActivity(context, intent);
  }

  /**
   * 收益统计
   */
  public static void setIncome(Context context) {
    Intent intent = getIntent(context, IncomeActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 商学院首页
   */
  public static void setBusinessSchoolHomepage(Context context) {
    Intent intent = getIntent(context, BusinessSchoolHomepageActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 我的团队
   */
  public static void setMyTeam(Context context, String memberInviteId) {
    Intent intent = getIntent(context, MyTeamActivity.class);
    // The id is written under "inviteMemberId"; setTarget's "my-client" route passes an empty
    // string.
    intent.putExtra("inviteMemberId", memberInviteId);
    StartActivity(context, intent);
  }

  /**
   * 邀请关系树/客户
   */
  public static void setCustomerViewData(Context context, String memberInviteId) {
    Intent intent = getIntent(context, CustomerViewDataActivity.class);
    intent.putExtra("inviteMemberId", memberInviteId);
    StartActivity(context, intent);
  }

  /**
   * 消费金余额
   */
  public static void setShoppingMoneyBalance(Context context, int coinType) {
    Intent intent = getIntent(context, ShoppingMoneyBalanceActivity.class);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 消费金充值
   */
  public static void setShoppingMoneyBalanceRecharge(Context context) {
    Intent intent = getIntent(context, ShoppingMoneyBalanceRechargeActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 支付方式
   */
  public static void setPaymentMethod(Context context, long payScore, int scoreCoinType, long money, int activityType,
      String orderCode) {
    // PayUtil.setClear() runs before the payment screen's intent is built, so it takes effect
    // ahead of that screen. The amounts are longs and are passed on unchanged.
    PayUtil.setClear();
    LogUtil.longlog("setPaymentMethod：" + activityType);
    Intent intent = getIntent(context, PaymentMethodActivity.class);
    intent.putExtra("money", money);
    intent.putExtra("activityType", activityType);
    intent.putExtra("orderCode", orderCode);
    intent.putExtra("payScore", payScore);
    intent.putExtra("scoreCoinType", scoreCoinType);
    StartActivity(context, intent);
  }

  /**
   * 收益钱包
   */
  public static void setCoinPurse(Context context, int coinType) {
    Intent intent = getIntent(context, CoinPurseActivity.class);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 收益钱包详情
   */
  public static void setCoinPurseDetails(Context context, String logId, int coinType) {

    Intent intent = getIntent(context, CoinPurseDetailsActivity.class);
    intent.putExtra("logId", logId);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * Overload that writes no "coinType" extra.
   */
  public static void setCoinPurseDetails(Context context, String logId) {
    Intent intent = getIntent(context, CoinPurseDetailsActivity.class);
    intent.putExtra("logId", logId);
    StartActivity(context, intent);
  }

  /**
   * 转账
   */
  public static void setTransferAccounts(Activity context, int activityType, int coinType) {
    // Gate chain for transfers. The "transfer-auth-control" config picks the path: 1 requires a
    // real name, then a verification status other than 1, then a payment password; any other value
    // checks only the payment password. Each step runs from the previous request's success
    // callback, and each blocking case shows a dialog instead of opening the transfer screen.
    APIManager.startRequestOrLoading(
        ApiPublicServer.newInstance().getConfig("transfer-auth-control"),
        new BaseRequestListener<ConfigInfo>(context) {
          @Override
          public void onSuccess(RequestResult<ConfigInfo> data) {
            super.onSuccess(data);

            // The config value is parsed as an int, so a non-numeric or null value throws
            // NumberFormatException inside this callback and no further check runs.
            if (Integer.parseInt(data.data.config) == 1) {
              //是否绑定实名
              APIManager.startRequestOrLoading(
                  ApiPublicServer.newInstance().getInviteMember(PreferenceUtil.getUser().phone),
                  new BaseRequestListener<MemberInvite>(context) {
                    @Override
                    protected void onS(MemberInvite memberInvite) {
                      super.onS(memberInvite);

                      // An empty userName on the invite record counts as not verified; the
                      // dialog's confirm button leads to the authentication screen.
                      if (TextUtils.isEmpty(memberInvite.userName)) {
                        WJDialog wjDialog = new WJDialog(context);
                        wjDialog.show();
                        wjDialog.setTitle("温馨提示");
                        wjDialog.setContentText("未实名认证,无法进行转账");
                        wjDialog.setCancelText("确认");
                        wjDialog.setConfirmText("去实名");
                        wjDialog.setOnConfirmListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            wjDialog.dismiss();
                            setAuthentication(context);
                          }
                        });

                      } else {
                        // A name is present, so the verification record is fetched next to tell a
                        // pending review from a finished one.
                        APIManager.startRequestOrLoading(
                            ApiPublicServer.newInstance().getMemberVerified(),
                            new BaseRequestListener<MemberVerified>(context) {
                              @Override
                              public void onSuccess(RequestResult<MemberVerified> data) {
                                super.onSuccess(data);
                                //true审核状态
                                if (data.data.status == 1) {
                                  // Status 1 stops the transfer with the under-review message;
                                  // confirm again leads to the authentication screen.
                                  WJDialog wjDialog = new WJDialog(context);
                                  wjDialog.show();
                                  wjDialog.setTitle("温馨提示");
                                  wjDialog.setContentText("实名认证审核中，暂时无法转账");
                                  wjDialog.setCancelText("确认");
                                  wjDialog.setConfirmText("去实名");
                                  wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                      wjDialog.dismiss();
                                      setAuthentication(context);
                                    }
                                  });

                                } else {
                                  // Any other status falls through to the payment password check,
                                  // the same one used when the config is not 1.
                                  APIManager.startRequest(
                                      ApiPublicServer.newInstance().getMemberInfo(),
                                      new BaseRequestListener<User>(context) {
                                        @Override
                                        protected void onS(User user) {
                                          super.onS(user);

                                          if (user.hasPassword != 1) {
                                            UiView.setShowSetPassWord(context);
                                            return;
                                          }
                                          // Reached only when every check has passed; it opens the
                                          // transfer screen with the original arguments.
                                          TransferAccountsActivity(context, activityType, coinType);
                                        }
                                      });
                                }
                              }
                            });
                      }
                    }
                  });

            } else {

              // Without real-name control only the payment password check remains.
              APIManager.startRequest(
                  ApiPublicServer.newInstance().getMemberInfo(),
                  new BaseRequestListener<User>(context) {
                    @Override
                    protected void onS(User user) {
                      super.onS(user);

                      if (user.hasPassword != 1) {
                        UiView.setShowSetPassWord(context);
                        return;
                      }
                      TransferAccountsActivity(context, activityType, coinType);
                    }
                  });

            }

          }
        });
  }

  /**
   * Public launcher with no checks; setTransferAccounts reaches it only after its gates.
   */
  public static void TransferAccountsActivity(Context context, int activityType, int coinType) {
    Intent intent = getIntent(context, TransferAccountsActivity.class);
    intent.putExtra("activityType", activityType);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 实名认证
   */
  public static void setAuthentication(Context context) {
    Intent intent = getIntent(context, AuthenticationActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 提现申请
   */
  public static void setWithdrawal(Context context) {

     // Same chain as the enforced branch of setTransferAccounts, but with no config lookup: real
     // name, then verification status, then payment password always apply. The phone number comes
     // from PreferenceUtil.getUser(), so a stored user is expected before this is called.
     APIManager.startRequestOrLoading(
        ApiPublicServer.newInstance().getInviteMember(PreferenceUtil.getUser().phone),
        new BaseRequestListener<MemberInvite>() {
          @Override
          protected void onS(MemberInvite memberInvite) {
            super.onS(memberInvite);



            //查询会员是否实名认证
            if (TextUtils.isEmpty(memberInvite.userName)) {
              // No real name: the dialog offers the authentication screen and no withdrawal screen
              // opens.
              WJDialog wjDialog = new WJDialog(context);
              wjDialog.show();
              wjDialog.setTitle("温馨提示");
              wjDialog.setContentText("未实名认证,暂时无法提现 ");
              wjDialog.setCancelText("确认");
              wjDialog.setConfirmText("去实名");
              wjDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  wjDialog.dismiss();
                  setAuthentication(context);
                }
              });

            } else {
              // A name is present, so the verification status is fetched next.
              APIManager.startRequestOrLoading(
                  ApiPublicServer.newInstance().getMemberVerified(),
                  new BaseRequestListener<MemberVerified>() {
                    @Override
                    public void onSuccess(RequestResult<MemberVerified> data) {
                      super.onSuccess(data);
                      //true审核状态
                      if (data.data.status == 1) {
                        // Status 1 stops the withdrawal with the under-review message.
                        WJDialog wjDialog = new WJDialog(context);
                        wjDialog.show();
                        wjDialog.setTitle("温馨提示");
                        wjDialog.setContentText("实名认证审核中，暂时无法提现 ");
                        wjDialog.setCancelText("确认");
                        wjDialog.setConfirmText("去实名");
                        wjDialog.setOnConfirmListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            wjDialog.dismiss();
                            setAuthentication(context);
                          }
                        });

                      } else {

                        // The payment password check comes last; without a password
                        // UiView.setShowSetPassWord is called instead.
                        APIManager.startRequest(
                            ApiPublicServer.newInstance().getMemberInfo(),
                            new BaseRequestListener<User>() {
                              @Override
                              protected void onS(User user) {
                                super.onS(user);

                                if (user.hasPassword != 1) {
                                  UiView.setShowSetPassWord(context);
                                  return;
                                }
                                // The withdrawal screen receives no extras.
                                StartActivity(context,
                                    getIntent(context, WithdrawalActivity.class));
                              }
                            });
                      }
                    }
                  });
            }
          }
        });
  }

  /**
   * 转账确认
   */
  public static void setTransferConfirmation(Context context, long money, int activityType,
      MemberInvite memberInvite, int coinType) {
    // memberInvite is attached only when non-null, so the confirmation screen sees the key missing
    // rather than holding a null value.
    Intent intent = getIntent(context, TransferConfirmationActivity.class);
    intent.putExtra("money", money);
    intent.putExtra("activityType", activityType);
    intent.putExtra("coinType", coinType);

    if (memberInvite != null) {
      intent.putExtra("memberInvite", memberInvite);
    }
    StartActivity(context, intent);
  }

  /**
   * 转账完成
   */
  public static void setTransferCompleted(Context context, long money, String title,
      int activityType, int coinType) {
    Intent intent = getIntent(context, TransferCompletedActivity.class);
    intent.putExtra("money", money);
    // The title is passed under "str".
    intent.putExtra("str", title);
    intent.putExtra("activityType", activityType);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 转账手机
   */
  public static void setTransferPhone(Context context, MemberInvite memberInvite, int coinType) {
    Intent intent = getIntent(context, TransferPhoneActivity.class);
    // The invite record and coinType go to the phone entry screen.
    intent.putExtra("memberInvite", memberInvite);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);

  }

  /**
   * 修改支付宝
   */
  public static void setModifyAccount(Context context, OtherAccount otherAccount) {
    Intent intent = getIntent(context, ModifyAccountActivity.class);
    intent.putExtra("otherAccount", otherAccount);
    StartActivity(context, intent);

  }

  /**
   * 银行卡管理
   */
  public static void setBankCardManagement(Context context, int activityType) {

    // Only the real-name check applies here; there is no verification-status or payment-password
    // step as in the transfer and withdrawal chains.
    APIManager.startRequestOrLoading(
        ApiPublicServer.newInstance().getInviteMember(PreferenceUtil.getUser().phone),
        new BaseRequestListener<MemberInvite>() {
          @Override
          protected void onS(MemberInvite memberInvite) {
            super.onS(memberInvite);

            //查询会员是否实名认证
            if (TextUtils.isEmpty(memberInvite.userName)) {
              WJDialog wjDialog = new WJDialog(context);
              wjDialog.show();
              wjDialog.setTitle("温馨提示");
              wjDialog.setContentText("未实名认证,无法绑定银行卡");
              wjDialog.setCancelText("确认");
              wjDialog.setConfirmText("去实名");
              wjDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  wjDialog.dismiss();
                  setAuthentication(context);
                }
              });

            } else {
              // A member with a name goes straight to bank card management with the activity type.
              Intent intent = getIntent(context, BankCardManagementActivity.class);
              intent.putExtra("activityType", activityType);
              StartActivity(context, intent);
            }
          }
        });
  }

  /**
   * 添加银行卡
   */
  public static void setAddBankCard(Context context, String accountBank) {
    // The parameter named accountBank is sent under "accountBankId".
    Intent intent = getIntent(context, AddBankCardActivity.class);
    intent.putExtra("accountBankId", accountBank);
    StartActivity(context, intent);
  }

  /**
   * 银行卡认证信息
   */
  public static void setBankCardAuthenticationIfo(Context context, AccountBank accountBank) {
    Intent intent = getIntent(context, BankCardAuthenticationIfoActivity.class);
    intent.putExtra("accountBank", accountBank);
    StartActivity(context, intent);
  }

  /**
   * 银行卡详情
   */
  public static void setBankDetail(Context context, String accountBankId) {
    Intent intent = getIntent(context, BankDetailsActivity.class);
    intent.putExtra("accountBankId", accountBankId);
    StartActivity(context, intent);
  }

  /**
   * 提现验证
   */
  public static void setWithdrawalVerification(Context context, String accountId, long money,
      int accountType) {
    // The account id, the money as a long and the account type are passed unchanged.
    Intent intent = getIntent(context, WithdrawalVerificationActivity.class);
    intent.putExtra("accountId", accountId);
    intent.putExtra("money", money);
    intent.putExtra("accountType", accountType);
    StartActivity(context, intent);
  }

  /**
   * 提现详情
   */
  public static void setWithdrawalDetails(Context context, int accountType) {
    Intent intent = getIntent(context, WithdrawalDetailsActivity.class);
    intent.putExtra("accountType", accountType);
    StartActivity(context, intent);
  }

  /**
   * 我的奖励
   */
  public static void setMyReward(Context context) {
    Intent intent = getIntent(context, MyRewardActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 我的订单
   */
  public static void setMyOrder(Context context, int oderStatus) {
    Intent intent = getIntent(context, MyOrderActivity.class);
    // Written under "orderStatus"; setTarget's "order" route passes 0.
    intent.putExtra("orderStatus", oderStatus);
    StartActivity(context, intent);
  }

  /**
   * 订单详情
   */
  public static void setOrderDetails(Context context, String orderCode) {
    Intent intent = getIntent(context, OrderDetailsActivity.class);
    intent.putExtra("orderCode", orderCode);
    StartActivity(context, intent);
  }

  /**
   * 退款申请
   * <p>
   * 退货 or 换货
   */
  public static void setRefundOrder(Context context, int activityType, String orderCode,
      long payMoney, String orderDetailIds) {
    // activityType travels under "refundType".
    Intent intent = getIntent(context, RefundOrderActivity.class);
    intent.putExtra("refundType", activityType);
    intent.putExtra("orderCode", orderCode);
    intent.putExtra("payMoney", payMoney);
    intent.putExtra("orderDetailIds", orderDetailIds);
    StartActivity(context, intent);
  }

  /**
   * 兑换码
   */
  public static void setExchangeCode(Context context, String orderCode) {
    Intent intent = getIntent(context, ExchangeCodeActivity.class);
    intent.putExtra("orderCode", orderCode);
    StartActivity(context, intent);
  }

  /**
   * 我的评价
   */
  public static void setAppraise(Context context) {
    Intent intent = getIntent(context, AppraiseActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 发布评价
   */
  public static void setPublishComments(Context context, Product product, int activityType) {
    Intent intent = getIntent(context, PublishCommentsActivity.class);
    intent.putExtra("product", product);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * 评价详情
   */
  public static void setEvaluationDetails(Context context, String commentId) {
    Intent intent = getIntent(context, EvaluationDetailsActivity.class);
    intent.putExtra("commentId", commentId);
    StartActivity(context, intent);
  }

  /**
   * 售后管理
   */
  public static void setAftermarket(Context context, int activityType) {
    Intent intent = getIntent(context, AftermarketActivity.class);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  public static void setAftermarket(Context context) {
    // Overload that writes no "activityType" extra.
    StartActivity(context, getIntent(context, AftermarketActivity.class));
  }

  /**
   * 售后详情
   */
  public static void setAftermarketDetails(Context context, String orderCode, String refundId,
      int activityType) {
    Intent intent = getIntent(context, AftermarketDetailsActivity.class);
    intent.putExtra("orderCode", orderCode);
    intent.putExtra("refundId", refundId);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * Overload that writes no "activityType" extra.
   */
  public static void setAftermarketDetails(Context context, String orderCode, String refundId) {
    Intent intent = getIntent(context, AftermarketDetailsActivity.class);
    intent.putExtra("orderCode", orderCode);
    intent.putExtra("refundId", refundId);
    StartActivity(context, intent);
  }

  /**
   * 寄件信息
   */
  public static void setSendGoodsMessage(Context context, String orderCode, String refundId,
      String exName, String exCode) {
    // exName and exCode are passed as given, together with the order and refund ids.
    Intent intent = getIntent(context, SendGoodsMessageActivity.class);
    intent.putExtra("orderCode", orderCode);
    intent.putExtra("refundId", refundId);
    intent.putExtra("exName", exName);
    intent.putExtra("exCode", exCode);
    StartActivity(context, intent);
  }

  /**
   * 申请售后
   */
  public static void setApplyReturn(Context context, String orderCode) {
    Intent intent = getIntent(context, ApplyReturnActivity.class);
    intent.putExtra("orderCode", orderCode);
    StartActivity(context, intent);
  }

  /**
   * 优惠券
   */
  public static void setCoupon(Context context) {
    Intent intent = getIntent(context, CouponActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 领券中心
   */
  public static void setCouponCentre(Context context) {
    Intent intent = getIntent(context, CouponCentreActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 去使用
   */
  public static void setUseCoupon(Context context, Activities useCoupon) {
    // Compares startDate with the current time in epoch milliseconds and rejects coupons whose
    // start lies in the future. Type 3 coupons open a search filtered by the coupon's activity id;
    // any other type returns to the main screen.
    Date myDate = new Date();
    // Only a strictly later start is rejected, so a coupon starting at exactly this millisecond
    // passes.
    if (useCoupon.startDate > myDate.getTime()) {
      ToastUtil.error("还为到开始使用时间");
      return;
    }

    if (useCoupon.couponType == 3) {
      // The coupon's activityId is used as the category id, with a fixed list title, activity type
      // 2 and a single-space store id.
      setSearch(context, useCoupon.activityId, "商品列表", 2, " ");
    } else {
      setMain(context);
    }
  }

  /**
   * 积分专区
   */
  public static void setIntegralSpecial(Context context, int activityType, int keyType) {
    // The same screen serves the views setTarget selects with activityType 18, 17, 20 and 999;
    // keyType goes under "type".
    Intent intent = getIntent(context, IntegralSpecialActivity.class);
    intent.putExtra("activityType", activityType);
    intent.putExtra("type", keyType);
    StartActivity(context, intent);
  }

  /**
   * Overload that writes no "type" extra.
   */
  public static void setIntegralSpecial(Context context, int activityType) {
    Intent intent = getIntent(context, IntegralSpecialActivity.class);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);
  }

  /**
   * 我的成团订单
   */
  public static void setMyGroupOrder(Context context) {
    Intent intent = getIntent(context, MyGroupOrderActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 我的成团订单详情
   */
  public static void setMyGroupDetail(Context context, String groupCode) {
    // This launcher checks login itself, unlike setMyGroupOrder.
    if (JumpUtil.isLogin(context)) {
      Intent intent = getIntent(context, MyGroupDetailActivity.class);
      intent.putExtra("groupCode", groupCode);
      StartActivity(context, intent);
    }
  }

  /**
   * 拼团
   */
  public static void setGroupWork(Context context) {
    Intent intent = getIntent(context, GroupWorkActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 支付结果
   */
  public static void setPaymentResults(Context context, int activityType, String orderCode) {
    LogUtil.longlog("setPaymentResults：" + activityType);
    // Every activity type opens the result screen: it polls the order, a recharge or (3) an
    // auto-order task.
    Intent intent = getIntent(context, PaymentResultsActivity.class);
    intent.putExtra("activityType", activityType);
    intent.putExtra("orderCode", orderCode);

    StartActivity(context, intent);
  }

  /**
   * 秒拼订单
   */
  public static void setLuckyGroupOrder(Context context) {
    Intent intent = getIntent(context, LuckyGroupOrderActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 秒拼订单详情
   */
  public static void setLuckyGroupOrderDetail(Context context, String orderCode) {
    Intent intent = getIntent(context, LuckyGroupOrderDetail.class);
    intent.putExtra("orderCode", orderCode);
    StartActivity(context, intent);
  }

  /**
   * 完善资料
   */
  public static void setCompleteInformation(Context context) {
    Intent intent = getIntent(context, CompleteInformationActivity.class);
    StartActivity(context, intent);

  }

  /**
   * 我的奖励-高级奖励详情
   */

  public static void setMyRewardBonusPoolDetail(Context context,
      SalePoolCycleBeans salePoolCycleBeans, String shopRuleId, String title,
      int decimal) {
    // The cycle bean, rule id and title are passed with decimal as an int.
    Intent intent = getIntent(context, MyRewardBonusPoolDetailsActivity.class);
    intent.putExtra("salePoolCycleBeans", salePoolCycleBeans);
    intent.putExtra("shopRuleId", shopRuleId);
    intent.putExtra("title", title);
    intent.putExtra("decimal", decimal);

    StartActivity(context, intent);

  }

  /**
   * 领奖详情
   */
  public static void setAwardDetails(Context context, String shopRuleId, String dateId,
      int activityType) {
    // dateId is written under "cycleDate", the key setMyAwardRankingActivity also uses.
    Intent intent = getIntent(context, AwardDetailsActivity.class);
    intent.putExtra("cycleDate", dateId);
    intent.putExtra("shopRuleId", shopRuleId);
    intent.putExtra("activityType", activityType);
    StartActivity(context, intent);

  }

  /**
   * 股东权益
   */
  public static void setSharerRegion(Context context) {
    Intent intent = getIntent(context, SharerRegionActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 金额明细
   */
  public static void setSharerRegionDetailed(Context context, String id, int coinType) {
    Intent intent = getIntent(context, SharerRegionDetailedActivity.class);
    // The id and coinType are passed under their own names.
    intent.putExtra("id", id);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 签署
   */
  public static void setWebSign(Context context, String url) {
    Intent intent = getIntent(context, WebSignActivity.class);
    intent.putExtra("url", url);
    StartActivity(context, intent);

  }

  /**
   * 收益统计-冻结明细
   */
  public static void setFrozenIncomeDetailed(Context context, int coinType) {
    Intent intent = getIntent(context, FrozenIncomeDetailedActivity.class);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 收益统计-零钱明细
   */
  public static void setMoneyLog(Context context, int coinType) {
    Intent intent = getIntent(context, MoneyLogActivity.class);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  /**
   * 账户转账
   */

  public static void setAccountTransfer(Context context, int coinType, int decimal) {

    //判断是否设置过支付密码
    APIManager.startRequest(
        ApiPublicServer.newInstance().getMemberInfo(),
        new BaseRequestListener<User>() {
          @Override
          protected void onS(User user) {
            super.onS(user);

            // Same payment password gate as setModifyPhone; only an account with hasPassword 1
            // reaches the transfer screen, which receives coinType and decimal.
            if (user.hasPassword != 1) {
              UiView.setShowSetPassWord(context);
              return;
            }
            Intent intent = getIntent(context, AccountTransferActivity.class);
            intent.putExtra("coinType", coinType);
            intent.putExtra("decimal", decimal);
            StartActivity(context, intent);
          }
        });
  }

  /**
   * 我的微股东订单
   */
  public static void setMicroPartnerOrder(Context context) {
    Intent intent = getIntent(context, MicroPartnerOrder.class);
    StartActivity(context, intent);
  }

  /**
   * 我的优秀美容顾问订单
   */
  public static void setShopOwnerOrder(Context context) {
    Intent intent = getIntent(context, ShopOwnerOrderActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 订单详情--微股东获取订单
   */
  public static void setMicroPartnerOrderDetails(Context context, String ruleId, int sequence) {
    Intent intent = getIntent(context, MicroPartnerOrderDetailsActivity.class);
    intent.putExtra("ruleId", ruleId);
    intent.putExtra("sequence", sequence);
    StartActivity(context, intent);
  }

  /**
   * 我的联盟
   */
  public static void setMyLeagueMember(Context context) {
    Intent intent = getIntent(context, MyLeagueMemberActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 关于
   */
  public static void setAbout(Context context) {
    Intent intent = getIntent(context, AboutActivity.class);
    StartActivity(context, intent);
  }

  //设置支付密码
  public static void setPutPassword(Context context) {
    Intent intent = getIntent(context, PutPasswordActivity.class);
    StartActivity(context, intent);
  }

  //高级奖励规则**
  public static void setRandingReward(Context context, ProfitRule profitRule, String coinType) {
    Intent intent = getIntent(context, RandingRewardActivity.class);
    intent.putExtra("profitRule", profitRule);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);
  }

  //高级奖励----我的排名
  public static void setMyAwardRankingActivity(Context context, long dateId, String shopRuleId,
      String coinType) {
    Intent intent = getIntent(context, MyAwardRankingActivity.class);
    // The long is converted to its decimal string, e.g. 42 becomes "42", so "cycleDate" holds a
    // string here just as it does in setAwardDetails.
    intent.putExtra("cycleDate", String.valueOf(dateId));
    intent.putExtra("shopRuleId", shopRuleId);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);

  }

  /**
   * 连接断开时关闭当前页面，返回是否已登录
   */
  public static boolean getSetIntentFinish(int code, Activity activity) {
    // Finishes the activity when code equals Key.Disconnect or Key.Disconnect2.
    if (code == Key.Disconnect || code == Key.Disconnect2) {
      activity.finish();
    }

    // The login state is returned in every case, so a caller can still act on it after the finish.
    return SessionUtil.getInstance().isLogin();
  }

  /**
   * 个人信息
   */
  public static void setMyData(Context context) {
    Intent intent = getIntent(context, MyDataActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 我的锦锂
   */
  public static void setLoveLoot(Context context) {
    Intent intent = new Intent(context, LoveLootActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 保存图片三方
   */
  public static void setLoadImage(Activity activity, List<String> loadList, String id) {
    // Saves the listed images once the load permission set is granted; on denial a toast appears
    // and nothing is saved. The id is handed unchanged to ImgDownLoadUtils.savePic2Local.
    AndPermission.with(activity)
        .runtime()
        .permission(PermissionUtils.mPermissionsLoad)
        .onGranted(
            permissions -> {
              ImgDownLoadUtils.savePic2Local(loadList, activity, id);
            })
        .onDenied(
            permissions -> Toast.makeText(activity, "需要开启相关权限", Toast.LENGTH_SHORT).show())
        .start();
  }

  public static void setLoadVideo(Activity activity, String loadList, String id) {
    AndPermission.with(activity)
        .runtime()
        .permission(PermissionUtils.mPermissionsLoad)
        .onGranted(
            permissions -> {
              // The saving toast appears before saveVideo2Local is called, so it marks the start
              // of the save, not its end.
              ToastUtil.success(activity.getString(R.string.s_saving_text));
              ImgDownLoadUtils.saveVideo2Local(loadList, activity, id);
            })
        .onDenied(
            permissions -> Toast.makeText(activity, "需要开启相关权限", Toast.LENGTH_SHORT).show())
        .start();
  }

  //素材库详情
  public static void setMaterialLibraryDetail(Context context, String id) {

    // Login-gated; the id goes under "libraryId".
    if (isLogin(context)) {

      Intent intent = new Intent(context, MaterialLibraryDetailActivity.class);
      intent.putExtra("libraryId", id);
      context.startActivity(intent);
    }

  }

  //素材库
  public static void setCommunityActivity(Context context) {
    // Login-gated, so setTarget's "material-library" route passes through isLogin twice.
    if (isLogin(context)) {
      Intent intent = new Intent(context, CommunityActivity.class);
      context.startActivity(intent);
    }
  }

  /**
   * 分组详情
   */
  public static void setRegionDetail(Context context, String shopRuleId, String regionId,
      int coinType) {
    Intent intent = getIntent(context, RegionDetailsActivity.class);
    intent.putExtra("shopRuleId", shopRuleId);
    intent.putExtra("regionId", regionId);
    intent.putExtra("coinType", coinType);
    StartActivity(context, intent);

  }

  /**
   * 转盘列表
   */
  public static void setWinnerListActivity(Context context) {
    Intent intent = getIntent(context, WinnerListActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 转盘
   */
  private static void setLottery(Context context) {
    // Private; reached through setTarget's "lottery" route after a login check.
    Intent intent = new Intent(context, LotteryActivity.class);
    context.startActivity(intent);
  }

  public static void setSecurityCheckActivity(Context context) {
    Intent intent = new Intent(context, SecurityCheckActivity.class);
    context.startActivity(intent);
  }

  public static void setEmpowerQueryActivity(Context context) {
  }

  //自我验证
  public static void setFakeQueryActivity(Activity activity, FakeCheck fakeCheck) {
    Intent intent = new Intent(activity, FakeQueryActivity.class);
    intent.putExtra("fakeCheck", fakeCheck);
    activity.startActivity(intent);
  }

  //  跳转物流查询
  public static void setLogisticsActivity(Activity activity, String number, String code) {
    Intent intent = new Intent(activity, LogisticsActivity.class);
    intent.putExtra("antiFakeCode", number);
    intent.putExtra("verifyCode", code);
    activity.startActivity(intent);

  }

  /**
   * Same permission flow and intent as setScanCode, offered under a second name.
   */
  public static void setScanCodeActivity(Activity activity, int activityType) {
    AndPermission.with(activity)
        .runtime()
        .permission(PermissionUtils.mPermissionsScanCode)
        .onGranted(
            permissions -> {
              Intent intent = new Intent(activity, ScanCodeActivity.class);
              intent.putExtra("activityType", activityType);
              activity.startActivity(intent);
            })
        .onDenied(
            permissions -> {
              ToastUtil.error(activity, "需要开启相关权限");
            })
        .start();
  }

  /**
   * 奖励发放详情
   */
  public static void setRewardPaymentDetail(Context context, int connectId, String bonus,
      String profitRuleId) {
    Intent intent = getIntent(context, RewardPaymentDetail.class);
    // connectId is written as an int, and profitRuleId is written under "sendBonus".
    intent.putExtra("connectId", connectId);
    intent.putExtra("bonus", bonus);
    intent.putExtra("sendBonus", profitRuleId);
    StartActivity(context, intent);
  }

  /**
   * 店铺详情
   */
  public static void setStoreDetails(Context context, int activityType, String storeId) {
    Intent intent = getIntent(context, StoreDetailsActivity.class);
    // activityType is written under "accountType".
    intent.putExtra("accountType", activityType);
    intent.putExtra("storeId", storeId);
    StartActivity(context, intent);
  }

  /**
   * 店铺列表
   */
  public static void setStoreList(Context context) {
    Intent intent = getIntent(context, StoreListActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 店铺订单列表
   */
  public static void setStoreOrder(Context context, int activityType) {
    Intent intent = getIntent(context, StoreOrderActivity.class);
    // The value is written under "orderStatus", as in setMyOrder.
    intent.putExtra("orderStatus", activityType);
    StartActivity(context, intent);
  }

  /**
   * 店铺售后
   */
  public static void setStoreAftermarket(Context context) {
    // Goes through setIntent, so a null context is ignored before any intent is built.
    setIntent(context, StoreAftermarketActivity.class);
  }

  /**
   * 选择城市
   */
  public static void setChooseCity(Context context, StoreCity storeCity) {
    Intent intent = getIntent(context, ChooseCityActivity.class);
    // The StoreCity object is passed under "storeCity".
    intent.putExtra("storeCity", storeCity);
    StartActivity(context, intent);
  }

  /**
   * 店铺订单详情
   */
  public static void setStoreOrderDetails(Context context, String orderCode) {
    Intent intent = getIntent(context, StoreOrderDetailsActivity.class);
    intent.putExtra("orderCode", orderCode);
    StartActivity(context, intent);
  }


  /**
   * 进入秒拼提单助手创建
   */
  public static void setAutoOrderTaskCreate(Context context, String activityId) {
    // The activity id goes to the auto-order task creation screen.
    Intent intent = getIntent(context, AutoOrderTaskCreateActivity.class);
    intent.putExtra("activityId", activityId);
    StartActivity(context, intent);
  }

  /**
   * 秒拼提单助手详情
   */
  public static void setAutoOrderTaskDetail(Context context, String orderCode) {
    // The order code goes to the auto-order task detail screen.
    Intent intent = getIntent(context, AutoOrderTaskDetailActivity.class);
    intent.putExtra("orderCode", orderCode);
    StartActivity(context, intent);
  }

  /**
   * 线下支付
   */
  public static void setPaymentOffline(Context context, String orderCode, int activityType, int type) {
    // type is written under "payType".
    Intent intent = getIntent(context, PaymentOfflineActivity.class);
    intent.putExtra("orderCode", orderCode);
    intent.putExtra("activityType", activityType);
    intent.putExtra("payType", type);
    StartActivity(context, intent);

  }

  /**
   * 错误页
   */
  public static void setError(Context context, String message) {
    Intent intent = getIntent(context, ErrorActivity.class);
    // The message is passed under "error".
    intent.putExtra("error", message);
    StartActivity(context, intent);
  }

  /**
   * 选择助销等级
   */
  public static void setSelectAssistanceRegistrationLevel(Context context, String phone,
      String captcha, String invitePhone) {
    // phone, captcha and invitePhone are written under the same keys as in setPlaceOrder's long
    // overload.
    Intent intent = getIntent(context, SelectAssistanceRegistrationLevelActivity.class);
    intent.putExtra("phone", phone);
    intent.putExtra("captcha", captcha);
    intent.putExtra("invitePhone", invitePhone);
    StartActivity(context, intent);

  }

  /**
   * 助销注册-其他页面进入
   */
  public static void setAssistRegistrationActivity(Context context, String activityId,
      String levelId, String captcha, String invitePhone, String phone) {
    // These five keys are the same ones setPlaceOrder's long overload writes.
    Intent intent = getIntent(context, AssistRegistrationActivityActivity.class);
    intent.putExtra("activityId", activityId);
    intent.putExtra("levelId", levelId);
    intent.putExtra("captcha", captcha);
    intent.putExtra("invitePhone", invitePhone);
    intent.putExtra("phone", phone);
    StartActivity(context, intent);
  }

  /**
   * 会员自提
   */
  public static void setMemberPick(Activity activity) {

    // Fetches the member pick-up config and chooses the screen from it: without a saved pick-up
    // address id the user goes to the edit screen, otherwise the pick-up screen opens.
    APIManager.startRequestOrLoading(
        ApiPublicServer.newInstance().getMemberPickConfig(),
        new BaseRequestListener<MemberPickConfig>(activity) {
          @Override
          protected void onS(MemberPickConfig data) {
            super.onS(data);
            // A null or empty addressId both count as no saved address.
            if (TextUtils.isEmpty(data.selfPickUpAddress.addressId)) {
              setMemberPickEdit(activity);
              return;
            }

            // The pick-up screen opens with no extras.
            Intent intent = getIntent(activity, MemberPickActivity.class);
            StartActivity(activity, intent);

          }
        });
  }

  /**
   * 会员自提
   */
  public static void setMemberPickEdit(Activity activity) {

    Intent intent = getIntent(activity, MemberPickEditActivity.class);
    StartActivity(activity, intent);
  }

  /**
   * 话题列表
   */
  public static void setTopic(Context context) {
    Intent intent = getIntent(context, TopicActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 话题详情
   */
  public static void setTopicDetails(Context context, String string) {
    Intent intent = getIntent(context, TopicDetailsActivity.class);
    // The id is written under "topicId".
    intent.putExtra("topicId", string);
    StartActivity(context, intent);

  }

  /**
   * 找图文视频
   */
  public static void setGraphicVideoSearch(Context context) {
    Intent intent = getIntent(context, GraphicVideoSearchActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 找图文视频-列表
   */
  public static void setGraphicVideoSearchList(Context context, String title) {
    Intent intent = getIntent(context, GraphicVideoSearchListActivity.class);
    // The search text goes under "contentSearch".
    intent.putExtra("contentSearch", title);
    StartActivity(context, intent);
  }

  /**
   * 问答-列表
   */
  public static void setAskAnswerProblemList(Context context, String problemTypeId, String title) {
    Intent intent = getIntent(context, AskAnswerProblemListActivity.class);
    intent.putExtra("problemTypeId", problemTypeId);
    intent.putExtra("title", title);
    StartActivity(context, intent);
  }

  /**
   * 搜索-问答-列表
   */
  public static void setAskAnswerSearchProblemList(Context context) {
    Intent intent = getIntent(context, AskAnswerSearchProblemListActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 问答详情
   */
  public static void setAskAnswerDetails(Context context, String problemId) {
    Intent intent = getIntent(context, AskAnswerDetailsActivity.class);
    intent.putExtra("problemId", problemId);
    StartActivity(context, intent);
  }

  /**
   * 发布
   */
  public static void setGVRelease(Context context, int articleType, String articleId) {
    Intent intent = getIntent(context, GVReleaseActivity.class);
    // articleType is written under "type".
    intent.putExtra("type", articleType);
    intent.putExtra("articleId", articleId);
    StartActivity(context, intent);
  }

  /**
   * 查询话题
   */
  public static void setTopicSearch(Context context) {
    Intent intent = getIntent(context, TopicSearchActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 文章阅读
   */
  public static void setGraphicVideoArticle(Context context, String articleId, int mActivityType) {
    Intent intent = getIntent(context, GraphicVideoArticleActivity.class);
    intent.putExtra("articleId", articleId);
    intent.putExtra("activityType", mActivityType);
    StartActivity(context, intent);

  }

  /**
   * 我的关注
   */
  public static void setGraphicVideoMyFollow(Context context) {
    Intent intent = getIntent(context, GraphicVideoMyFollowActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 我的粉丝
   */
  public static void setGraphicVideoMyFan(Context context) {
    Intent intent = getIntent(context, GraphicVideoMyFanActivity.class);
    StartActivity(context, intent);
  }

  /**
   * 视频流
   */
  public static void setVideoList(Context context, Bundle bundle) {
    Intent intent = getIntent(context, VideoListActivity.class);
    // putExtras copies every entry of the bundle into the intent's top-level extras, so the video
    // list screen reads them by their own keys, not under a "bundle" key as setProductQR does.
    intent.putExtras(bundle);
    StartActivity(context, intent);
  }

  /**
   * 个人短视频
   */
  public static void setShortVideoMy(Context context, String id, int type) {
    Intent intent = getIntent(context, ShortVideoMyActivity.class);
    // Same two keys as setShortVideo but for ShortVideoMyActivity, with type under
    // "maxIncSortIndex".
    intent.putExtra("authorId", id);
    intent.putExtra("maxIncSortIndex", type);
    StartActivity(context, intent);
  }

  /**
   * 我的图文视频
   */
  public static void setGraphicVideoMy(Context context, String id, String shopRuleName) {

    Intent intent = getIntent(context, GraphicVideoMyActivity.class);
    // shopRuleName becomes the screen's "title".
    intent.putExtra("title", shopRuleName);
    intent.putExtra("authorId", id);
    StartActivity(context, intent);

  }

  /**
   * 已入驻-------------------------------------
   **/

  /**
   * 店铺信息
   */
  public static void setMyStoreInfoEdit(Context context) {
    Intent intent = getIntent(context, MyStoreInfoEditActivity.class);
    StartActivity(context, intent);

  }

  /**
   * 优惠券详情
   */
  public static void setCouponDetailActivity(Context context, String id) {
    Intent intent = getIntent(context, CouponDetailActivity.class);
    intent.putExtra("activityId", id);
    StartActivity(context, intent);

  }

  /**
   * 商品分类
   */
  public static void setMainCategory(Context context) {
    Intent intent = getIntent(context, MainCategoryActivity.class);
    StartActivity(context, intent);

  }

  /**
   * 法务信息
   */
  public static void setLegalInfoActivity(Context context, HashMap<String, Object> hashMap) {
    Intent intent = getIntent(context, LegalInfoActivity.class);
    // The map is sent serialized under "hashMap", so its values must be serializable.
    intent.putExtra("hashMap", hashMap);
    StartActivity(context, intent);

  }

  /**
   * 商品管理
   */
  public static void setStoreCommodityManagement(Context context, int activityType, int activityId) {
    Intent intent = getIntent(context, CommodityManagementActivity.class);
    intent.putExtra("activityType", activityType);
    // The int id is written under "id".
    intent.putExtra("id", activityId);
    StartActivity(context, intent);

  }

  /**
   * 我的店铺
   */
  public static void setMyShop(Context context, String storeId) {
    Intent intent = getIntent(context, MyShopActivity.class);
    // The store id is passed under "storeId".
    intent.putExtra("storeId", storeId);
    StartActivity(context, intent);

  }
}
