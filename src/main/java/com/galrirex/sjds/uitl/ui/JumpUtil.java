package com.galrirex.sjds.uitl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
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
import com.galrirex.sjds.module.custom.CustomActivity;
import com.galrirex.sjds.module.express.LogisticsInformationListActivity;
import com.galrirex.sjds.module.footprint.FootprintListActivity;
import com.galrirex.sjds.module.groupbuy.group.GroupWorkActivity;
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
import com.business.sjds.module.pay.PaymentMethodActivity;
import com.business.sjds.module.pay.PaymentResultsActivity;
import com.business.sjds.module.personal.ChangeNicknameActivity;
import com.business.sjds.module.personal.ChangePasswordActivity;
import com.business.sjds.module.personal.ModifyPhoneActivity;
import com.galrirex.sjds.module.personal.MyInviteesActivity;
import com.business.sjds.module.personal.PersonalDataActivity;
import com.business.sjds.module.personal.PutPasswordActivity;
import com.galrirex.sjds.module.product.CommentListActivity;
import com.galrirex.sjds.module.product.ProductDetailsActivity;
import com.business.sjds.module.product.ProductQRActivity;
import com.business.sjds.module.refund.RefundOrderActivity;
import com.business.sjds.module.register.RegisterActivity;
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
import com.business.sjds.module.set.ContractActivity;
import com.business.sjds.module.set.SetActivity;
import com.business.sjds.module.shareholder.SharerRegionActivity;
import com.business.sjds.module.shareholder.SharerRegionDetailedActivity;
import com.business.sjds.module.user.AccountTransferActivity;
import com.business.sjds.module.user.AuthenticationActivity;
import com.business.sjds.module.user.CoinPurseActivity;
import com.business.sjds.module.user.CoinPurseDetailsActivity;
import com.galrirex.sjds.module.user.CoinPurseLogActivity;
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
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.galrirex.util.Key;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

/**
 * Holds no fields; each helper works only on its arguments, the session singleton and the stored
 * user, so it can be called from any screen without setup.
 */
public class JumpUtil {

    // 拨打电话
    public static void setCallPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed. The phone string is joined as is, so a null phone
        // yields "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        // Calls context.startActivity directly instead of going through the StartActivity helper,
        // so this path has no null-context check.
        context.startActivity(intent);
    }

    public static void setLogin(Context context) {
        // isLogin's confirm button sends the user here, so this is the screen reached from every
        // login-gated route.
        setIntent(context, LoginSignActivity.class);
    }

    public static void setLoginConvenient(Context context) {
        setIntent(context, LoginConvenientActivity.class);
    }

    public static void setRegisterActivity(Context context) {
        setIntent(context, RegisterActivity.class);
    }

    public static void setWebViewContent(Context context, String config, String title) {
        // The target screen reads the "config" and "title" keys; they are passed through
        // unchanged, including null.
        Intent intent = getIntent(context, WebViewContentJavaActivity.class);
        intent.putExtra("config", config);
        intent.putExtra("title", title);
        StartActivity(context, intent);
    }

    public static void setScanCode(Activity activity, int activityType) {
        // The screen opens only from the onGranted callback, which runs after the runtime
        // permission request finishes, so this method returns before any screen opens. Denial
        // shows an error toast and opens nothing.
        AndPermission.with(activity)
                .runtime()
                .permission(ConstantUtil.Key.mPermissionsScanCode)
                .onGranted(permissions -> {
                    Intent intent = new Intent(activity, ScanCodeActivity.class);
                    // activityType is passed through to the scan screen unchanged; this helper
                    // does not read or check it.
                    intent.putExtra("activityType", activityType);
                    activity.startActivity(intent);
                }).onDenied(permissions -> ToastUtil.error(activity, "需要开启相关权限"))
                .start();
    }

    public static void setMain(Context context) {
        setIntent(context, MainActivity.class);
    }

    public static void setFindPassword(Context context) {
        setIntent(context, FindPasswordActivity.class);
    }

    public static void setTarget(Context context, String target) {
        //scheme://host?query 可以自行组成参数
        Uri uri = Uri.parse("app://" + target);
        // Logs the parsed host next to the raw target, which shows how a target string was split
        // when a route goes to the wrong case.
        LogUtil.longlog(uri.getHost() + "-->type-->:" + target);
        // If the parsed URI has no host, requireNonNull throws NullPointerException, so the
        // default toast is never reached for such targets.
        switch (Objects.requireNonNull(uri.getHost())) {
            case "coupon-center":
                // Without braces the if guards only the next statement. When the user is not
                // logged in, isLogin shows the login dialog and returns false, so the coupon
                // centre is skipped.
                if (isLogin(context))
                setCouponCentre(context);
                break;
            case "category-list-location":
                // No screen is started here; the event goes out on the bus and whatever subscribes
                // to Event.calssify acts on it. The same holds for "user-center" and "cart".
                EventBusUtils.Post(new EventMessage(Event.calssify));
                break;
            case "category-list":
                // A missing categoryId or categoryName query parameter arrives as a null extra.
                // activityType 1 marks a category search; setUseCoupon uses 2 for the same screen.
                setSearch(context, uri.getQueryParameter("categoryId"), uri.getQueryParameter("categoryName"), 1);
                break;
            case "product":
                // Both ids come straight from the query, so "product?id=5" opens the product with
                // a null skuId.
                setProductDetails(context, uri.getQueryParameter("id"), uri.getQueryParameter("skuId"));
                break;
            case "seckill-list":
                SecKillList(context);
                break;
            case "custom":
                setCustom(context, uri.getQueryParameter("pageId"));
                break;
            case "user-center":
                EventBusUtils.Post(new EventMessage(Event.my));
                break;
            case "cart":
                // Posts the cart event only when logged in; otherwise the login dialog appears and
                // nothing is posted.
                if (isLogin(context))
                    EventBusUtils.Post(new EventMessage(Event.cart));
                break;
            case "group-purchase":
                setGroupWork(context);
                break;
            case "order":
                if (isLogin(context))
                setMyOrder(context, 0);
                break;
            case "lucky-star":
                setLuckyGroup(context);
                break;
            case "store-group-list":
                //门店自提
                setIntegralSpecial(context, 20);
                break;
            // "bargain" falls through to "turntable", and both stop at the break without doing
            // anything. They are recognised hosts, so they do not trigger the unknown-type toast.
            case "bargain":
                //砍价
            case "turntable":
                //大转盘
                break;
            case "step-price":
                setIntegralSpecial(context, 17);
                break;
            case "welfare-area":
                setIntegralSpecial(context, 18);
                break;
            case "invite":
                if (isLogin(context))
                setProductQR(context, "", 2);
                break;
            case "school":
                if (isLogin(context))
                setBusinessSchoolHomepage(context);
                break;
            case "school-list":
                //数字教学的专区
                if (isLogin(context))
                    setSchoolListActivity(context, uri.getQueryParameter("categoryId"), uri.getQueryParameter("categoryName"));
                break;
            case "school-detail":
                if (isLogin(context)) {
                    // A missing "type" parameter gives null. It is replaced by "" before the
                    // switch, because switching on a null String throws NullPointerException.
                    String type = uri.getQueryParameter("type");
                    int courseType;
                    // Maps the type text to a course type: "voice" to 1, "video" to 3, "article"
                    // to 5, and anything else, including a missing type, to -1. For example
                    // "school-detail?type=video&courseId=7" opens course "7" with courseType 3.
                    switch (type == null ? "" : type) {
                        case "voice":
                            courseType = 1;
                            break;
                        case "video":
                            courseType = 3;
                            break;
                        case "article":
                            courseType = 5;
                            break;
                        default:
                            courseType = -1;
                            break;
                    }
                    // The screen opens even when courseType is -1 or courseId is null; handling
                    // those values is left to the receiving screen.
                    setSchoolDetail(context, courseType, uri.getQueryParameter("courseId"));
                }
                break;
            // The three live-room hosts fall through to one break. They are accepted without doing
            // anything, so they avoid the unknown-type toast.
            case "live-list":
                //直播间列表
            case "wechat-live-list":
                //微信直播间列表
            case "wechat-live-detail":
                //微信直播间详情
                break;
            case "micro-partner-list":
                if (isLogin(context))
                setIntegralSpecial(context, 999);
                break;
            default:
                // Any other host shows an error toast that includes the host text, so a typo in a
                // target shows up on screen instead of failing silently.
                ToastUtil.error("未知类型：" + uri.getHost());
                break;
        }
    }

    /**
     * Reached only from the "custom" case of setTarget. pageId may be null when the target has no
     * pageId query parameter.
     */
    private static void setCustom(Context context, String pageId) {
        Intent intent = new Intent(context, CustomActivity.class);
        intent.putExtra("pageId", pageId);
        context.startActivity(intent);
    }

    /**
     * Uses context.startActivity directly, so unlike the StartActivity-based helpers it does not
     * skip a null context.
     */
    public static void SecKillList(Context context) {
        Intent intent = new Intent(context, SecKillListActivity.class);
        context.startActivity(intent);
    }

    public static void setLuckyGroup(Context context) {
        Intent intent = new Intent(context, LuckyGroupActivity.class);
        context.startActivity(intent);
    }

    /**
     * Decides what a link does from its type: "link" opens target as a web URL, "native" routes it
     * through setTarget, and "none", null or empty do nothing. Any other type also does nothing,
     * silently.
     */
    public static void setLinkAnalysis(Context context, String type, String target) {
        LogUtil.longlog(type + "--> |--- |-->:" + target);
        // none无跳转  link网页  native原生
        if ("none".equals(type) || TextUtils.isEmpty(type)) {
            return;
        }
        if ("link".equals(type)) {
            // target is passed as the URL without any check, so an empty or relative string
            // reaches the web screen unchanged.
            setWeb(context, target);
        } else if ("native".equals(type)) {
            setTarget(context, target);
        }
    }

    // 链接跳转
    public static void setWeb(Context context, String url) {
        Intent intent = new Intent(context, WebViewJavaActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void setLogisticsInformationList(Context context, List<ExpressInfos> expressInfos, String orderCode) {
        Intent intent = new Intent(context, LogisticsInformationListActivity.class);
        // The cast picks the Serializable overload of putExtra, so the list passed in must really
        // be Serializable, for example an ArrayList; any other List throws ClassCastException
        // here.
        intent.putExtra("expressInFos", (Serializable) expressInfos);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    public static void setSearch(Context context, String categoryId, String categoryName, int activityType) {
        Intent intent = getIntent(context, SearchActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        // activityType tells the search screen why it was opened: setTarget passes 1 and
        // setUseCoupon passes 2.
        intent.putExtra("activityType", activityType);
        StartActivity(context, intent);
    }


    /**
     * Opens the Matisse image picker once the storage permissions are granted. The chosen images
     * come back to the caller's onActivityResult under the request code used here.
     */
    public static void selectImage(Activity activity, int maxSelectable, int requestCode) {
        AndPermission.with(activity)
                .runtime()
                .permission(ConstantUtil.Key.mPermissionsLoad)
                .onGranted(permissions -> {
                    Matisse.from(activity)
                            .choose(MimeType.ofImage())
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.galrirex.yrkm.fileProvider"))
                            .theme(R.style.Matisse_Dracula)
                            .countable(false)
                            .maxSelectable(maxSelectable)
                            .imageEngine(new GlideEngine())
                            .forResult(requestCode == 0 ? 1 : requestCode);
                })
                .onDenied(permission -> Toast.makeText(activity, "需要开启相关权限", Toast.LENGTH_SHORT).show())
                .start();
    }

    /**
     * Same picker flow as selectImage, but only MP4 files can be chosen, under a different
     * permission set and a fixed request code.
     */
    public static void selectVideo(Activity activity, int maxSelectable) {
        AndPermission.with(activity)
                .runtime()
                .permission(ConstantUtil.Key.mPermissions)
                .onGranted(permissions -> {
                    Matisse.from(activity)
                            .choose(EnumSet.of(MimeType.MP4))
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.galrirex.yrkm.fileProvider"))
                            .theme(R.style.Matisse_Dracula)
                            .countable(false)
                            .maxSelectable(maxSelectable)
                            .imageEngine(new GlideEngine())
                            .forResult(2);
                })
                .onDenied(permission -> Toast.makeText(activity, "需要开启相关权限", Toast.LENGTH_SHORT).show())
                .start();
    }


    /**
     * Returns before building the Intent when context is null, which lets the argument-free screen
     * helpers be called with a context that may already be gone.
     */
    private static void setIntent(Context context, Class k) {
        if (context == null) {
            return;
        }
        StartActivity(context, getIntent(context, k));
    }

    /**
     * The shared last step for most helpers here: it quietly ignores a null context or intent
     * instead of throwing.
     */
    private static void StartActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Builds an explicit Intent for the given screen class. Callers add extras to it before
     * passing it to StartActivity.
     */
    private static Intent getIntent(Context context, Class k) {
        return new Intent(context, k);
    }

    // 商品详情
    public static void setProductDetails(Context context, String productId, String skuId) {
        // productId and skuId go out as String extras, including null when a deep link leaves one
        // out.
        Intent intent = getIntent(context, ProductDetailsActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("skuId", skuId);
        StartActivity(context, intent);
    }

    /**
     * Returns at once without any UI when the session is logged in. Otherwise it shows a dialog
     * and returns false straight away; the login screen opens only if the user presses confirm. A
     * false result therefore means the caller should stop, and the dialog takes over from there.
     */
    public static boolean isLogin(Context context) {
        if (SessionUtil.getInstance().isLogin()) {
            return true;
        }
        // The dialog belongs to the given context, so it must be a context that can show a window,
        // such as an Activity.
        WJDialog wjDialog = new WJDialog(context);
        wjDialog.show();
        wjDialog.setContentText("请先登录");
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.dismiss();
                setLogin(context);
            }
        });
        return false;
    }

    // 商品二维码
    public static void setProductQR(Context context, String skuId, int activityType) {
        Intent intent = getIntent(context, ProductQRActivity.class);
        intent.putExtra("skuId", skuId);
        // activityType is passed through unchanged; setTarget's "invite" route uses 2 together
        // with an empty skuId.
        intent.putExtra("activityType", activityType);
        StartActivity(context, intent);
    }

    // 收藏
    public static void setCollect(Context context) {
        StartActivity(context, getIntent(context, CollectListActivity.class));
    }

    // 公告详情
    public static void setNoticeDetails(Context context, String noticeId) {
        Intent intent = getIntent(context, NoticeDetailsActivity.class);
        intent.putExtra("noticeId", noticeId);
        StartActivity(context, intent);
    }

    // 公告
    public static void setNotice(Context context) {
        StartActivity(context, getIntent(context, NoticeActivity.class));

    }

    // 下单
    public static void setPlaceOrder(Context context, String skuIds, String groupCode, int orderType, List<ActivitiesOrder> activitiesOrderList, int isVirtual) {
        Intent intent = getIntent(context, PlaceOrderActivity.class);
        intent.putExtra("skuIds", skuIds);
        intent.putExtra("groupCode", groupCode);
        intent.putExtra("orderType", orderType);
        // isVirtual and orderType are plain ints and are passed through to the order screen
        // without being checked here.
        intent.putExtra("isVirtual", isVirtual);
        // The list is cast to Serializable to choose that putExtra overload. A null list passes
        // through, but a non-null list that is not Serializable throws ClassCastException.
        intent.putExtra("activitiesOrderList", (Serializable) activitiesOrderList);
        StartActivity(context, intent);
    }

    // 地址列表
    public static void setAddressList(Activity context, int activityType) {
        // An Activity is required because the address list is started for a result. The chosen
        // address comes back to the caller's onActivityResult with request code 100.
        Intent intent = getIntent(context, UserAddressManagementActivity.class);
        intent.putExtra("activityType", activityType);
        // This call does not go through StartActivity, so there is no null check on the activity.
        context.startActivityForResult(intent, 100);
    }

    // 足迹
    public static void setFootprint(Context context) {
        StartActivity(context, getIntent(context, FootprintListActivity.class));
    }

    // 个人资料
    public static void setPersonalData(Context context) {
        StartActivity(context, getIntent(context, PersonalDataActivity.class));
    }

    // 改名
    public static void setChangeNickname(Context context, String nickName) {
        Intent intent = getIntent(context, ChangeNicknameActivity.class);
        intent.putExtra("nickName", nickName);
        StartActivity(context, intent);
    }

    // 我的邀请
    public static void setMyInvitees(Context context, String phone) {
        Intent intent = getIntent(context, MyInviteesActivity.class);
        intent.putExtra("phone", phone);
        StartActivity(context, intent);
    }

    // 更改手机号码
    public static void setModifyPhone(Context context, String phone) {
        // Loads member info before deciding where to go, so nothing opens until the request
        // succeeds and onS runs.
        APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
            @Override
            protected void onS(User user) {
                super.onS(user);
                // Any hasPassword value other than 1 counts as no password. The user gets a prompt
                // and is sent to set a password instead of to the phone screen.
                if (user.hasPassword != 1) {
                    WJDialog wjDialog = new WJDialog(context);
                    wjDialog.show();
                    wjDialog.setTitle("你还未设置密码");
                    wjDialog.setContentText("密码可用于登录、转帐、提现等，为保证帐户安全，请设置密码");
                    wjDialog.setCancelText("取消");
                    wjDialog.setConfirmText("确认");
                    wjDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjDialog.dismiss();
                            // Confirm leads to the set-password screen; the phone change screen is
                            // not opened afterwards from here.
                            setPutPassword(context);
                        }
                    });
                } else {
                    // Only users with a password reach the phone screen, and the phone argument
                    // captured at call time is passed on.
                    Intent intent = getIntent(context, ModifyPhoneActivity.class);
                    intent.putExtra("phone", phone);
                    StartActivity(context, intent);
                }
            }
        });
    }

    // 修改密码
    public static void setChangePassword(Context context) {
        StartActivity(context, getIntent(context, ChangePasswordActivity.class));
    }

    // 评价列表
    public static void setCommentList(Context context, String productId) {
        Intent intent = getIntent(context, CommentListActivity.class);
        intent.putExtra("productId", productId);
        StartActivity(context, intent);
    }

    // 设置
    public static void setSet(Context context) {
        StartActivity(context, getIntent(context, SetActivity.class));
    }

    // 协议
    public static void setContract(Context context) {
        StartActivity(context, getIntent(context, ContractActivity.class));
    }

    // 安全退出
    public static void setEscLogin(Context context, View.OnClickListener listener) {
        // Asks for confirmation before logging out. Cancelling leaves the session unchanged and
        // never calls the listener.
        WJDialog wjDialog = new WJDialog(context);
        wjDialog.show();
        wjDialog.setTitle("提示");
        wjDialog.setContentText("确认退出登录吗？");
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.dismiss();
                // The session is cleared before the caller's listener runs, so the listener
                // already sees the logged-out state. A null listener just means nothing else
                // happens.
                SessionUtil.getInstance().logoutRemove();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    // 添加地址
    public static void setAddAddress(Context context, int activityType, Address address) {
        Intent intent = getIntent(context, AddAddressActivity.class);
        intent.putExtra("activityType", activityType);
        // Address must be Serializable or Parcelable for this putExtra to compile. A null address
        // passes through, which the target screen can use to tell adding from editing.
        intent.putExtra("address", address);
        StartActivity(context, intent);
    }

    // 积分
    public static void setIntegral(Context context, int coinType) {
        Intent intent = getIntent(context, IntegralActivity.class);
        // coinType is an int here, as in most helpers, but some reward screens below pass
        // "coinType" as a String.
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }

    // 积分注册
    public static void setIntegralRegister(Context context) {
        StartActivity(context, getIntent(context, IntegralRegisterActivity.class));

    }


    public static void setNews(Context context) {
        StartActivity(context, getIntent(context, NewsActivity.class));

    }

    public static void setSchoolDetail(Context context, int courseType, String courseId) {
        Intent intent = getIntent(context, SchoolDetailActivity.class);
        // courseType is passed through unchanged, including the -1 that setTarget uses for an
        // unknown type.
        intent.putExtra("courseType", courseType);
        intent.putExtra("courseId", courseId);
        StartActivity(context, intent);
    }

    public static void setSchoolListActivity(Context context, String categoryId, String title) {
        Intent intent = getIntent(context, SchoolListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("title", title);
        StartActivity(context, intent);
    }

    public static void setIncome(Context context) {
        StartActivity(context, getIntent(context, IncomeActivity.class));
    }

    public static void setBusinessSchoolHomepage(Context context) {
        StartActivity(context, getIntent(context, BusinessSchoolHomepageActivity.class));
    }

    public static void setMyTeam(Context context, String inviteMemberId) {
        Intent intent = getIntent(context, MyTeamActivity.class);
        // The same inviteMemberId key is used by setCustomerViewData below; both pass the id
        // through unchanged.
        intent.putExtra("inviteMemberId", inviteMemberId);
        StartActivity(context, intent);
    }

    public static void setCustomerViewData(Context context, String inviteMemberId) {
        Intent intent = getIntent(context, CustomerViewDataActivity.class);
        intent.putExtra("inviteMemberId", inviteMemberId);
        StartActivity(context, intent);
    }

    public static void setShoppingMoneyBalance(Context context) {
        StartActivity(context, getIntent(context, ShoppingMoneyBalanceActivity.class));
    }

    public static void setShoppingMoneyBalanceRecharge(Context context) {
        StartActivity(context, getIntent(context, ShoppingMoneyBalanceRechargeActivity.class));
    }

    // 付款方式
    public static void setPaymentMethod(Context context, long payScore, int scoreCoinType, long money, int activityType, String orderCode) {
        // Both money and payScore are long values, so the payment screen must read them as longs;
        // reading them as int would give the default value.
        Intent intent = getIntent(context, PaymentMethodActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("activityType", activityType);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("payScore", payScore);
        intent.putExtra("scoreCoinType", scoreCoinType);
        StartActivity(context, intent);
    }

    public static void setCoinPurse(Context context, int coinType) {
        Intent intent = getIntent(context, CoinPurseActivity.class);
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }

    public static void setCoinPurseLog(Context context) {
        StartActivity(context, getIntent(context, CoinPurseLogActivity.class));
    }

    public static void setCoinPurseDetails(Context context, String logId) {
        Intent intent = getIntent(context, CoinPurseDetailsActivity.class);
        intent.putExtra("logId", logId);
        StartActivity(context, intent);
    }

    //转账
    public static void setTransferAccounts(Activity context, int activityType) {
        // Opens the transfer screen only after a chain of requests. First the
        // "transfer-auth-control" config decides whether real-name checks apply; then, if they do,
        // the identity and review status are checked; and in every branch a password check comes
        // last.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("transfer-auth-control"),
                new BaseRequestListener<ConfigInfo>(context) {
                    @Override
                    public void onSuccess(RequestResult<ConfigInfo> result) {
                        super.onSuccess(result);
                        // The config text is parsed as an int, so a null or non-numeric value
                        // throws NumberFormatException. "1" turns on the real-name checks; for
                        // example "0" goes straight to the password check in the else branch.
                        if (Integer.parseInt(result.data.config) == 1) {
                            // Looks up the member for the phone of the locally stored user. An
                            // empty userName in the reply means the account has no verified real
                            // name.
                            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(PreferenceUtil.getUser().phone), new BaseRequestListener<MemberInvite>() {
                                @Override
                                protected void onS(MemberInvite item) {
                                    super.onS(item);
                                    // TextUtils.isEmpty treats both null and "" as not verified,
                                    // so either value stops the transfer here.
                                    if (TextUtils.isEmpty(item.userName)) {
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
                                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberVerified(), new BaseRequestListener<MemberVerified>() {
                                            @Override
                                            public void onSuccess(RequestResult<MemberVerified> result) {
                                                super.onSuccess(result);
                                                // Status 1 blocks the transfer while verification is
                                                // under review. Any other status continues to the
                                                // password check.
                                                if (result.data.status == 1) {
                                                    WJDialog dialog = new WJDialog(context);
                                                    dialog.show();
                                                    dialog.setTitle("温馨提示");
                                                    dialog.setContentText("实名认证审核中，暂时无法转账");
                                                    dialog.setCancelText("确认");
                                                    dialog.setConfirmText("去实名");
                                                    dialog.setOnConfirmListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                            setAuthentication(context);
                                                        }
                                                    });
                                                } else {
                                                    // This password check is the same as the one in the
                                                    // else branch below, so both routes end with the
                                                    // same rule before the transfer screen opens.
                                                    APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
                                                        @Override
                                                        protected void onS(User user) {
                                                            super.onS(user);
                                                            // Any hasPassword value other than 1 shows the
                                                            // set-password prompt instead of opening the
                                                            // transfer screen.
                                                            if (user.hasPassword != 1) {
                                                                WJDialog wjDialog = new WJDialog(context);
                                                                wjDialog.show();
                                                                wjDialog.setTitle("你还未设置密码");
                                                                wjDialog.setContentText("密码可用于登录、转帐、提现等，为保证帐户安全，请设置密码");
                                                                wjDialog.setCancelText("取消");
                                                                wjDialog.setConfirmText("确认");
                                                                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        wjDialog.dismiss();
                                                                        setPutPassword(context);
                                                                    }
                                                                });
                                                            } else {
                                                                // activityType from the outer call is captured by
                                                                // every nested callback and arrives at the transfer
                                                                // screen unchanged.
                                                                Intent intent = getIntent(context, TransferAccountsActivity.class);
                                                                intent.putExtra("activityType", activityType);
                                                                StartActivity(context, intent);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // With real-name checks turned off by config, only the password check
                            // stands between the user and the transfer screen.
                            APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
                                @Override
                                protected void onS(User user) {
                                    super.onS(user);
                                    if (user.hasPassword != 1) {
                                        WJDialog wjDialog = new WJDialog(context);
                                        wjDialog.show();
                                        wjDialog.setTitle("你还未设置密码");
                                        wjDialog.setContentText("密码可用于登录、转帐、提现等，为保证帐户安全，请设置密码");
                                        wjDialog.setCancelText("取消");
                                        wjDialog.setConfirmText("确认");
                                        wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                wjDialog.dismiss();
                                                setPutPassword(context);
                                            }
                                        });
                                    } else {
                                        Intent intent = getIntent(context, TransferAccountsActivity.class);
                                        intent.putExtra("activityType", activityType);
                                        StartActivity(context, intent);
                                    }
                                }
                            });
                        }
                    }
                });


    }

    public static void setAuthentication(Context context) {
        StartActivity(context, getIntent(context, AuthenticationActivity.class));
    }

    public static void setWithdrawal(Context context) {
        // Runs the same real-name checks as the transfer flow, with no config switch, so
        // withdrawal always needs a verified name, a finished review and a password.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(PreferenceUtil.getUser().phone), new BaseRequestListener<MemberInvite>() {
            @Override
            protected void onS(MemberInvite item) {
                super.onS(item);
                // An empty or null userName stops here with a prompt that leads to the real-name
                // screen.
                if (TextUtils.isEmpty(item.userName)) {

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
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberVerified(), new BaseRequestListener<MemberVerified>() {
                        @Override
                        public void onSuccess(RequestResult<MemberVerified> result) {
                            super.onSuccess(result);
                            // Status 1 means under review and blocks withdrawal; any other value
                            // continues to the password check.
                            if (result.data.status == 1) {
                                WJDialog dialog = new WJDialog(context);
                                dialog.show();
                                dialog.setTitle("温馨提示");
                                dialog.setContentText("实名认证审核中，暂时无法提现 ");
                                dialog.setCancelText("确认");
                                dialog.setConfirmText("去实名");
                                dialog.setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        setAuthentication(context);
                                    }
                                });
                            } else {
                                APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
                                    @Override
                                    protected void onS(User user) {
                                        super.onS(user);
                                        // hasPassword must be exactly 1 to reach the withdrawal
                                        // screen; any other value leads to the set-password
                                        // prompt.
                                        if (user.hasPassword != 1) {
                                            WJDialog wjDialog = new WJDialog(context);
                                            wjDialog.show();
                                            wjDialog.setTitle("你还未设置密码");
                                            wjDialog.setContentText("密码可用于登录、转帐、提现等，为保证帐户安全，请设置密码");
                                            wjDialog.setCancelText("取消");
                                            wjDialog.setConfirmText("确认");
                                            wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    wjDialog.dismiss();
                                                    setPutPassword(context);
                                                }
                                            });
                                        } else {
                                            // The withdrawal screen gets no extras; everything it
                                            // needs has to come from its own requests.
                                            StartActivity(context, getIntent(context, WithdrawalActivity.class));
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    public static void setTransferConfirmation(Context context, long money, int activityType, MemberInvite invite, int coinType) {
        Intent intent = getIntent(context, TransferConfirmationActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("activityType", activityType);
        intent.putExtra("coinType", coinType);
        // The memberInvite extra is added only when invite is non-null, so the confirmation screen
        // has to handle the key being absent.
        if (invite != null) {
            intent.putExtra("memberInvite", invite);
        }
        StartActivity(context, intent);
    }

    public static void setTransferCompleted(Context context, long money, String str, int activityType) {
        Intent intent = getIntent(context, TransferCompletedActivity.class);
        intent.putExtra("money", money);
        // "str" is passed through as given; this helper does not check or build it.
        intent.putExtra("str", str);
        intent.putExtra("activityType", activityType);
        StartActivity(context, intent);
    }

    public static void setTransferPhone(Context context, MemberInvite invite) {
        Intent intent = getIntent(context, TransferPhoneActivity.class);
        intent.putExtra("memberInvite", invite);
        StartActivity(context, intent);
    }

    public static void setModifyAccount(Context context, OtherAccount otherAccount) {
        Intent intent = getIntent(context, ModifyAccountActivity.class);
        intent.putExtra("otherAccount", otherAccount);
        StartActivity(context, intent);
    }

    public static void setBankCardManagement(Context context, int activityType) {
        // Unlike setWithdrawal, this only checks for a real name. Review status and password are
        // not checked before the bank card list opens.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(PreferenceUtil.getUser().phone), new BaseRequestListener<MemberInvite>() {
            @Override
            protected void onS(MemberInvite item) {
                super.onS(item);
                // A null or empty userName shows the real-name prompt; any non-empty name goes
                // straight to the card list.
                if (TextUtils.isEmpty(item.userName)) {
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
                    // Calls getIntent through the class name because it runs inside an anonymous
                    // listener; the static call resolves the same either way.
                    Intent intent = JumpUtil.getIntent(context, BankCardManagementActivity.class);
                    intent.putExtra("activityType", activityType);
                    StartActivity(context, intent);
                }
            }
        });
    }

    public static void setAddBankCard(Context context, String accountBankId) {
        Intent intent = getIntent(context, AddBankCardActivity.class);
        intent.putExtra("accountBankId", accountBankId);
        StartActivity(context, intent);
    }

    public static void setBankCardAuthenticationIfo(Context context, AccountBank accountBank) {
        Intent intent = getIntent(context, BankCardAuthenticationIfoActivity.class);
        intent.putExtra("accountBank", accountBank);
        StartActivity(context, intent);
    }

    public static void setBankDetail(Context context, String accountBankId) {
        Intent intent = getIntent(context, BankDetailsActivity.class);
        intent.putExtra("accountBankId", accountBankId);
        StartActivity(context, intent);
    }

    public static void setWithdrawalVerification(Context context, String accountId, long money, int accountType) {
        Intent intent = getIntent(context, WithdrawalVerificationActivity.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("money", money);
        // money is a long and accountType an int; both are passed through unchanged to the
        // verification screen.
        intent.putExtra("accountType", accountType);
        StartActivity(context, intent);
    }

    public static void setWithdrawalDetails(Context context, int accountType) {
        Intent intent = getIntent(context, WithdrawalDetailsActivity.class);
        intent.putExtra("accountType", accountType);
        StartActivity(context, intent);
    }

    public static void setMyReward(Context context) {
        StartActivity(context, getIntent(context, MyRewardActivity.class));
    }

    public static void setMyOrder(Context context, int orderStatus) {
        Intent intent = getIntent(context, MyOrderActivity.class);
        // setTarget's "order" route passes orderStatus 0; other callers choose the initial status
        // here.
        intent.putExtra("orderStatus", orderStatus);
        StartActivity(context, intent);
    }

    // 订单详情
    public static void setOrderDetails(Context context, String orderCode) {
        Intent intent = getIntent(context, OrderDetailsActivity.class);
        intent.putExtra("orderCode", orderCode);
        StartActivity(context, intent);
    }

    public static void setRefundOrder(Context context, int refundType, String orderCode, long payMoney, String orderDetailIds) {
        Intent intent = getIntent(context, RefundOrderActivity.class);
        intent.putExtra("refundType", refundType);
        intent.putExtra("orderCode", orderCode);
        // payMoney is a long, and orderDetailIds is one String passed through as given, not a
        // list.
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("orderDetailIds", orderDetailIds);
        StartActivity(context, intent);
    }

    // 提货码
    public static void setExchangeCode(Context context, String orderCode) {
        Intent intent = getIntent(context, ExchangeCodeActivity.class);
        intent.putExtra("orderCode", orderCode);
        StartActivity(context, intent);
    }

    // 评价
    public static void setAppraise(Context context) {
        StartActivity(context, getIntent(context, AppraiseActivity.class));
    }

    // 发表评价
    public static void setPublishComments(Context context, Product product, int activityType) {
        Intent intent = getIntent(context, PublishCommentsActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("activityType", activityType);
        StartActivity(context, intent);
    }

    // 评价详情
    public static void setEvaluationDetails(Context context, String commentId) {
        Intent intent = getIntent(context, EvaluationDetailsActivity.class);
        intent.putExtra("commentId", commentId);
        StartActivity(context, intent);
    }

    // 售后
    public static void setAftermarket(Context context) {
        StartActivity(context, getIntent(context, AftermarketActivity.class));
    }

    // 售后详情
    public static void setAftermarketDetails(Context context, String orderCode, String refundId) {
        Intent intent = getIntent(context, AftermarketDetailsActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("refundId", refundId);
        StartActivity(context, intent);
    }

    /**
     * All four values go to the send-goods screen as Strings, so null courier name or code arrive
     * as null extras.
     */
    public static void setSendGoodsMessage(Context context, String orderCode, String refundId, String exName, String exCode) {
        Intent intent = getIntent(context, SendGoodsMessageActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("refundId", refundId);
        intent.putExtra("exName", exName);
        intent.putExtra("exCode", exCode);
        StartActivity(context, intent);
    }

    // 申请退货
    public static void setApplyReturn(Context context, String orderCode) {
        Intent intent = getIntent(context, ApplyReturnActivity.class);
        intent.putExtra("orderCode", orderCode);
        StartActivity(context, intent);
    }

    // 优惠券
    public static void setCoupon(Context context) {
        StartActivity(context, getIntent(context, CouponActivity.class));
    }

    // 优惠券中心
    public static void setCouponCentre(Context context) {
        StartActivity(context, getIntent(context, CouponCentreActivity.class));
    }

    // 立即使用
    public static void setUseCoupon(Context context, Activities item) {
        // Compares the coupon's start with the current time in milliseconds, so startDate must be
        // epoch milliseconds for the check to mean anything.
        Date date = new Date();
        // Only a start strictly in the future blocks use. For example, a startDate one second from
        // now shows the toast, while a start equal to the current time counts as started.
        if (item.startDate > date.getTime()) {
            ToastUtil.error("还为到开始使用时间");
        } else {
            // couponType 3 opens a search filtered by the coupon's activityId, passed in the
            // categoryId slot with activityType 2. Every other type just returns to the main
            // screen.
            if (item.couponType == 3) {
                setSearch(context, item.activityId, "商品列表", 2);
            } else {
                setMain(context);
            }
        }
    }

    // 专区
    public static void setIntegralSpecial(Context context, int activityType) {
        Intent intent = getIntent(context, IntegralSpecialActivity.class);
        intent.putExtra("activityType", activityType);
        StartActivity(context, intent);
    }

    // 我的拼团订单
    public static void setMyGroupOrder(Context context) {
        StartActivity(context, getIntent(context, MyGroupOrderActivity.class));
    }

    // 我的拼团订单详情
    public static void setMyGroupDetail(Context context, String groupCode) {
        // Gated by isLogin, so when logged out only the login dialog appears and the group detail
        // never opens.
        if (JumpUtil.isLogin(context)) {
            Intent intent = getIntent(context, MyGroupDetailActivity.class);
            intent.putExtra("groupCode", groupCode);
            StartActivity(context, intent);
        }

    }

    // 拼团
    public static void setGroupWork(Context context) {
        StartActivity(context, getIntent(context, GroupWorkActivity.class));
    }


    // 支付结果
    public static void setPaymentResults(Context context, int activityType, String orderCode) {
        Intent intent = getIntent(context, PaymentResultsActivity.class);
        intent.putExtra("activityType", activityType);
        intent.putExtra("orderCode", orderCode);
        StartActivity(context, intent);
    }

    //幸运拼团
    public static void setLuckyGroupOrder(Context context) {
        StartActivity(context, getIntent(context, LuckyGroupOrderActivity.class));
    }

    //幸运拼团
    public static void setLuckyGroupOrderDetail(Context context, String orderCode) {
        Intent intent = getIntent(context, LuckyGroupOrderDetail.class);
        intent.putExtra("orderCode", orderCode);
        StartActivity(context, intent);
    }

    public static void setCompleteInformation(Context context) {
        StartActivity(context, getIntent(context, CompleteInformationActivity.class));
    }

    // 我的奖励分红池详情
    public static void setMyRewardBonusPoolDetail(Context context, SalePoolCycleBeans item, String shopRuleId, String title, int decimal) {
        Intent intent = getIntent(context, MyRewardBonusPoolDetailsActivity.class);
        // SalePoolCycleBeans must be Serializable or Parcelable for this putExtra to compile.
        // decimal is passed through unchanged.
        intent.putExtra("salePoolCycleBeans", item);
        intent.putExtra("shopRuleId", shopRuleId);
        intent.putExtra("title", title);
        intent.putExtra("decimal", decimal);
        StartActivity(context, intent);
    }

    // 我的奖励分红池奖励详情
    public static void setAwardDetails(Context context, String shopRuleId, String cycleDate) {
        Intent intent = getIntent(context, AwardDetailsActivity.class);
        // cycleDate is a String here, while setMyAwardRankingActivity passes a long under the same
        // key. Each target screen has to read the type its own caller puts in.
        intent.putExtra("cycleDate", cycleDate);
        intent.putExtra("shopRuleId", shopRuleId);
        StartActivity(context, intent);
    }

    public static void setSharerRegion(Context context) {
        StartActivity(context, getIntent(context, SharerRegionActivity.class));
    }

    public static void setSharerRegionDetailed(Context context, String id, int coinType) {
        Intent intent = getIntent(context, SharerRegionDetailedActivity.class);
        intent.putExtra("id", id);
        // id and coinType pass through unchanged to the detailed region screen.
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }

    public static void setWebSign(Context context, String url) {
        Intent intent = getIntent(context, WebSignActivity.class);
        // Same "url" key as setWeb, but it opens the signing web screen instead of the general
        // one.
        intent.putExtra("url", url);
        StartActivity(context, intent);
    }

    public static void setFrozenIncomeDetailed(Context context, int coinType) {
        Intent intent = getIntent(context, FrozenIncomeDetailedActivity.class);
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }

    public static void setMoneyLog(Context context, int coinType) {
        Intent intent = getIntent(context, MoneyLogActivity.class);
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }

    /**
     * 账户转账，未设置密码时先提示设置密码
     */
    public static void setAccountTransfer(Context context, int coinType, int decimal) {
        // Opens the transfer screen after only the member-info password check, with none of the
        // real-name or config checks that setTransferAccounts runs.
        APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
            @Override
            protected void onS(User user) {
                super.onS(user);
                // Any value other than 1 is treated as no password, and the transfer screen does
                // not open.
                if (user.hasPassword != 1) {
                    WJDialog wjDialog = new WJDialog(context);
                    wjDialog.show();
                    wjDialog.setTitle("你还未设置密码");
                    wjDialog.setContentText("密码可用于登录、转帐、提现等，为保证帐户安全，请设置密码");
                    wjDialog.setCancelText("取消");
                    wjDialog.setConfirmText("确认");
                    wjDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjDialog.dismiss();
                            setPutPassword(context);
                        }
                    });
                } else {
                    Intent intent = getIntent(context, AccountTransferActivity.class);
                    // coinType and decimal are captured from the outer call and reach the screen
                    // only on the password-set branch.
                    intent.putExtra("coinType", coinType);
                    intent.putExtra("decimal", decimal);
                    StartActivity(context, intent);
                }
            }
        });
    }

    /**
     * 微合伙人订单
     */
    public static void setMicroPartnerOrder(Context context) {
        StartActivity(context, getIntent(context, MicroPartnerOrder.class));
    }

    public static void setShopOwnerOrder(Context context) {
        StartActivity(context, JumpUtil.getIntent(context, ShopOwnerOrderActivity.class));
    }

    /**
     * 微合伙人订单详情
     */
    public static void setMicroPartnerOrderDetails(Context context, String ruleId, int sequence) {
        Intent intent = getIntent(context, MicroPartnerOrderDetailsActivity.class);
        // ruleId and sequence pass through unchanged; the helper does not check either one.
        intent.putExtra("ruleId", ruleId);
        intent.putExtra("sequence", sequence);
        StartActivity(context, intent);
    }

    /**
     * 我的联盟会员
     */
    public static void setMyLeagueMember(Context context) {
        StartActivity(context, getIntent(context, MyLeagueMemberActivity.class));
    }

    /**
     * 关于
     */
    public static void setAbout(Context context) {
        StartActivity(context, getIntent(context, AboutActivity.class));
    }

    /**
     * 设置密码
     */
    public static void setPutPassword(Context context) {
        // The set-password prompts in this file all send the user here when they press confirm.
        StartActivity(context, getIntent(context, PutPasswordActivity.class));
    }


    public static void setRandingReward(Context context, ProfitRule profitRule, String coinType) {
        Intent intent = getIntent(context, RandingRewardActivity.class);
        intent.putExtra("profitRule", profitRule);
        // coinType is a String in this helper, unlike the int coinType used by most other helpers,
        // so the receiving screen must read it as a String.
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }

    public static void setMyAwardRankingActivity(Context context, long cycleDate, String shopRuleId, String coinType) {
        Intent intent = getIntent(context, MyAwardRankingActivity.class);
        // cycleDate is put as a long here, so it lands as a long extra even though setAwardDetails
        // uses the same key for a String.
        intent.putExtra("cycleDate", cycleDate);
        intent.putExtra("shopRuleId", shopRuleId);
        intent.putExtra("coinType", coinType);
        StartActivity(context, intent);
    }


    /**
     * 断开连接时关闭页面，返回当前是否登录
     */
    public static boolean getSetIntentFinish(int code, Activity activity) {
        // Finishes the activity only when code equals one of the two Disconnect keys; any other
        // code leaves it open.
        if (code == Key.Disconnect || code == Key.Disconnect2) {
            activity.finish();
        }
        // finish() does not stop this method, so the login state is read and returned whatever the
        // code was, even after the activity has been told to finish.
        return SessionUtil.getInstance().isLogin();
    }

    /**
     * 我的数据
     */
    public static void setMyData(Context context) {
        // Opens the data screen with no extras and no login check; the caller decides whether a
        // login gate is needed.
        StartActivity(context, getIntent(context, MyDataActivity.class));
    }


}
