/*
 * Groups the app's shared constants into nested interfaces, whose fields are implicitly public,
 * static and final, so they are read as ConstantUtil.Group.NAME and cannot be reassigned. Most
 * groups map fixed integer codes to meanings given in the inline comments; others hold string
 * keys, permission arrays and path templates. PreferenceUtil takes its storage keys from
 * PreferenceKey.
 */
package com.galrirex.sjds.uitl.constant;

import android.Manifest;

public class ConstantUtil {

    /**
     * Each string key's value equals its field name; the exceptions are address_Key, which is an
     * int, and the boolean and arrays at the end.
     */
    public interface Key {
        String logId = "logId";
        String id = "id";
        String sequence = "sequence";
        String address = "address";
        String money = "money";
        String payMoney = "payMoney";
        String payScore = "payScore";
        String str = "str";
        String title = "title";
        String courseId = "courseId";
        String courseType = "courseType";
        String COURSE = "COURSE";
        String orderCode = "orderCode";
        int address_Key = 100;
        String refundId = "refundId";
        String orderDetailIds = "orderDetailIds";
        String skuIds = "skuIds";
        String orderStatus = "orderStatus";
        String product = "product";
        String productId = "productId";
        String skuId = "skuId";
        String exName = "exName";
        String exCode = "exCode";
        String status = "status";
        String categoryId = "categoryId";
        String categoryName = "categoryName";
        String pageId = "pageId";
        String refundType = "refundType";
        String accountType = "accountType";
        String accountId = "accountId";
        String accountBank = "accountBank";
        String otherAccount = "otherAccount";
        String phone = "phone";
        String orderDetailId = "orderDetailId";
        String orderType = "orderType";
        String url = "url";
        String addressId = "addressId";
        String commentId = "commentId";
        String noticeId = "noticeId";
        String accountBankId = "accountBankId";
        String isVirtual = "isVirtual";
        String skuName = "skuName";
        String nickName = "nickName";
        String sku = "sku";
        String decimal = "decimal";
        String coinType = "coinType";
        String ruleId = "ruleId";
        String orderCompute = "orderCompute";
        String profitRule = "profitRule";
        String activitiesOrderList = "activitiesOrderList";
        String inviteMemberId = "inviteMemberId";
        String shopRuleId = "shopRuleId";
        String memberInvite = "memberInvite";
        String cycleDate = "cycleDate";
        String salePoolCycleBeans = "salePoolCycleBeans";
        String expressInFos = "expressInFos";
        String activityId = "activityId";
        String activityType = "activityType";
        String groupCode = "groupCode";
        String scoreCoinType = "scoreCoinType";

        /**
         * As an interface field this is a fixed false and cannot be switched on at run time.
         */
        boolean uploadVideoStart = false;

        /**
         * Permission sets meant to be requested together; this one holds only the camera.
         */
        String[] mPermissionsScanCode = {Manifest.permission.CAMERA};
        //相册写入权限
        String[] mPermissionsLoad = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        /**
         * Department has two entries, since the trailing comma adds no element, and Department2
         * has three.
         */
        String Department[] = {"1部","2部",};
        String Department2[] = {"排放拼团部","排放卓越部","增加卓越部"};

        /**
         * The broad set covering storage, location, camera, audio and phone state.
         */
        String[] mPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
        };
    }

    /**
     * Four distinct ints, so a single result handler can tell these requests apart.
     */
    public interface requestCode {
        int REQUEST_AVATAR_CHOOSE = 1;
        int REQUEST_AVATAR_CHOOSE_Video = 2;
        int imgIDZ = 17;
        int imgIDF = 18;
    }

    /**
     * appType and deviceType both have an android entry but with different codes, 4 and 1, so
     * values from the two groups must not be mixed.
     */
    public interface appType {
        int android = 4;//安卓
    }

    public interface deviceType {
        int android = 1;
        int XCX = 4;//微信小程序
    }

    /**
     * Coin codes are sparse, 1 to 3 and then 25, 26, 28, 30 and 999, so look values up here rather
     * than counting.
     */
    public interface coinType {
        int moneyAlias = 1;//排放币
        int shopping = 2;//购物金
        int scoreAlias = 3;//积分
        int coinType25 = 25;//开卡活动币
        int coinType26 = 26;//购物活动币
        int coinType28 = 28;//权益币
        int coinType30 = 30;//权益币（个人）
        int coinType999 = 999;//微咖豆
    }

    public interface  PlatformType {
        int PlatformType1 = 4;//公众号
    }

    /**
     * Close is 9 rather than 5, so order status codes are not a contiguous range.
     */
    public interface orderStatus {
        int All = 0;
        int Unpay = 1;
        int Paid = 2;
        int Dispatched = 3;
        int Receive = 4;
        int Close = 9;
    }

    public interface RefundType {
        int Refunding = 1;//待处理退款
        int AllApply = 2;//全部申请
        int UpRefund = 3;//待处理退款
        int UpReturn = 4;//待处理退货退款
    }

    /**
     * Refund statuses run from 1 to 7 in the order listed.
     */
    public interface RefundStatus {
        int Refunding = 1;//退款中
        int Revoke = 2;//已撤回
        int Refuse = 3;//已拒绝
        int Sure = 4;//已同意
        int Ship = 5;//拒绝已发货
        int Receive = 6;//拒绝已收货
        int Success = 7;//退款成功
    }

    public interface PreferenceKey {
        String first = "first";
        String USER = "user";
        String Sale = "Sale";
        String ShopMoneyControl = "ShopMoneyControl";
        String PopOrderConfig = "PopOrderConfig";
    }

    /**
     * Cart types are string identifiers rather than ints.
     */
    public interface CartType {
        String sale = "sale";//商品购买
        String pickUp = "pickUp";//自提订单
        String take = "take";//机具接口
        String cloud = "cloud";//云仓提货
    }

    /**
     * Configuration keys in dotted or hyphenated form; the value text, not the field name, is the
     * key.
     */
    public interface APIConfig {
        String shop_money_control = "shop.money-control";
        String pop_order_config = "poporder.config";
        String app_logo = "app.logo";
        String app_privacy = "app.privacy";
        String app_platphone = "app.platphone";
        String agreement_register = "agreement.register";
        String transferAuthControl = "transfer-auth-control";
        String money_transfer = "money.transfer";
        String money_moneyToShopgold = "money.moneyToShopgold";
        String productSaleControl = "product-sale.control";
        String shopgold_recharge = "shopgold.recharge";
        String teamAchievementShowControl = "team-achievement.show-control";
        String productSearchControl = "product-search.control";
        String captchaControl = "captcha-control";
        String shopOrder_config = "shopOrder.config";
        String verified_config = "verified.config";
        String virtual_order_received_address = "virtual.order.received.address";
    }

    /**
     * The period codes run from 0 to 5, alongside coinType = 99, which is not a period.
     */
    public interface cycleType {
        int RealTime = 1;
        int Month = 2;
        int Quarter = 3;//季度
        int Year = 4;//年
        int NotLimit = 5;//无周期
        int Unknown = 0;//未知
        int coinType = 99;
    }

    public interface ContentType {//满减优惠状态(0=减现金，1=折扣)
        int Reduction = 0;
        int Discount = 1;
    }

    public interface ConditionType {
        int Unconditional = 0;//无条件
        int Full = 1;//满
    }

    /**
     * Activity codes skip 14, 21 and 22 and end at 999, so they do not form a contiguous range.
     */
    public interface ActivityType {
        int activityType0 = 0;//无限制
        int AllFreeShip = 1;//全场包邮
        int StoreFreeShip = 2;//店铺包邮
        int SkuFreeShip = 3;//商品包邮
        int signIn = 4;//签到
        int BuyGive = 5;//买一赠一
        int InviteRegGive = 6;//邀请注册赠送
        int Coupon = 7;//优惠劵
        int Seckill = 8;//秒杀商品
        int AreaLimit = 9;//地域限制
        int GroupOrder = 10;//拼团
        int BuyLimit = 11;//购买限制
        int Discount = 12;//商品卷
        int Gift = 13;//赠品优惠券
        int LuckGroup = 15;//幸运拼团
        int Region = 16;//区域商品
        int LevelPrice = 17;//等级价格
        int Welfare = 18;//领券中心
        int Score = 19;//积分查询
        int StoreGroup = 20;//店铺拼团
        int ExchangeCoupon = 23;//兑换券
        int MicroPartnerList = 999;//内部推荐


    }

    /**
     * Product types run 1 to 12 without gaps and differ from ActivityType for the same idea:
     * Seckill is 8 there and 5 here.
     */
    public interface ProductType {
        int Normal = 1;//普通商品
        int Combo = 2;//组合商品
        int Present = 3;//赠品商品
        int FullGift = 4;//满赠
        int Seckill = 5;//秒杀活动
        int GroupBuy = 6;//拼团商品
        int LuckGroup = 7;//幸运拼团
        int Welfare = 8;//福利商品
        int LevelPrice = 9;//等级价格
        int ScoreExchange = 10;//积分兑换
        int StoreGroup = 11;//店铺拼团
        int CashCouponExchange = 12;//现金券兑换
    }

    /**
     * Only two group outcomes are defined, 2 for success and 3 for failure.
     */
    public interface GroupStatusEnums {
        int Success = 2;
        int Fail = 3;
    }

    /**
     * Path templates filled with String.format, one argument per %s in order: url and url102 take
     * three, url109 two, and url107 and url108 only the inviteCode, since their id is fixed text.
     */
    public interface WxUrl {
        String url = "/packages/invitation/index?inviteId=%s&inviteMemberId=%s&brandId=%s";

        String url101 = "/packages/invitation/index?inviteId=%s&inviteCode=%s";
        String url102 = "/packages/product/detail?id=%s&skuId=%s&inviteCode=%s";
        String url103 = "/packages/circle/detail?id=%s&inviteCode=%s";
        String url104 = "/packages/circle/index?inviteCode=%s";
        String url105 = "/packages/course/article?id=%s&inviteCode=%s";
        String url106 = "/packages/course/article?id=%s&inviteCode=%s";
        String url107 = "/packages/course/video?id=courseId&inviteCode=%s";
        String url108 = "/packages/course/voice?id=courseId&inviteCode=%s";
        String url109 = "/packages/group-buy/detail?groupCode=%s&invitePhone=%s";
    }
}
