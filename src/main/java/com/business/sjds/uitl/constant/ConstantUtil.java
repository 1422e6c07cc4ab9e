/*
 * Holds the app's shared constants as nested interfaces and enums. These cover integer codes for
 * registration, ordering, activities, products, payments, coins, cycles, refunds and order states;
 * string keys for local preferences, configuration entries and request parameters; and format
 * templates for in-app page paths. Fields declared in an interface are implicitly public, static
 * and final, so callers read them as ConstantUtil.Group.name without an instance. PreferenceUtil
 * stores data under several PreferenceKey values and one APIConfig value, so changing one of those
 * strings moves where saved data is looked up. The three enums each pair a numeric id with a
 * label.
 */
package com.business.sjds.uitl.constant;

/**
 * 常量
 */
public class ConstantUtil {
    /**
     * Registration kind codes run from 1 to 3; callers store and compare the numbers, not the
     * names, so the values must stay distinct.
     */
    public interface RegisterType {
        int normal = 1;
        int AssistRegistration = 2;
        int AssistRegistration2 = 3;
    }

    /**
     * Order-placing codes start at 0, unlike RegisterType, so normal is 0 here but 1 there, while
     * AssistRegistration is 2 in both.
     */
    public interface PlaceOrder {
        int normal = 0;
        int CollageConfig = 1;
        int AssistRegistration = 2;
    }

    /**
     * Keys into the local SharedPreferences store; PreferenceUtil uses USER, ShopMoneyControl,
     * Sale, PopOrderConfig, CoinList, first and luckGroupDetailControlConfig, and data saved under
     * an old value becomes unreadable if the value changes.
     */
    public interface PreferenceKey {
        String USER="user";
        String ShopMoneyControl="ShopMoneyControl";
        String Sale="Sale";
        String PopOrderConfig="PopOrderConfig";
        String CoinList="CoinList";
        String first="first";

        /**
         * These values carry a Preference_ prefix, which keeps followStatus here distinct from the
         * plain "followStatus" string in Key.
         */
        String categoryStatus="Preference_categoryStatus";
        String hotTopicStatus="Preference_hotTopicStatus";
        String searchStatus="Preference_searchStatus";
        String followStatus="Preference_followStatus";
        String mineStatus="Preference_mineStatus";
        String categoryColumn="Preference_column";

        String bannerShowStatus="bannerShowStatus";

        /**
         * Any string works as a preference key, but two constants with equal values would read and
         * overwrite the same stored entry.
         */
        String singleColumnConfig_recommendStatus="singleColumnConfig_recommendStatus";
        String singleColumnConfig_followStatus="singleColumnConfig_followStatus";
        String singleColumnConfig_topicDetailStatus="singleColumnConfig_topicDetailStatus";
        String singleColumnConfig_searchStatus="singleColumnConfig_searchStatus";
        String singleColumnConfig_personalStatus="singleColumnConfig_personalStatus";

        String luckGroupDetailControlConfig="luckGroupDetailControlConfig";

    }

    /**
     * Page path templates for String.format, where each %s is filled in argument order; for
     * example String.format(coupon_detail, "5", "7") yields
     * /packages/coupon/detail?id=5&invitePhone=7. Arguments are inserted as given, with no URL
     * encoding.
     */
    public interface WxUrl {
        String coupon_detail = "/packages/coupon/detail?id=%s&invitePhone=%s";
        String redBook_article = "/packages/redBook/article?id=%s&inviteCode=%s";
        String redBook_video = "/packages/redBook/video?maxIncSortIndex=%s&inviteCode=%s";
        String short_video = "/packages/shortVideo/video?maxIncSortIndex=%s&inviteCode=%s";
        /**
         * url takes three arguments in the order inviteId, inviteMemberId, brandId; passing fewer
         * makes String.format throw MissingFormatArgumentException, while extra arguments are
         * ignored.
         */
        String url = "/packages/invitation/index?inviteId=%s&inviteMemberId=%s&brandId=%s";
        String url101 = "/packages/invitation/index?inviteId=%s&inviteCode=%s";
        /**
         * url102 needs four arguments, in the order id, skuId, inviteCode, shareCode.
         */
        String url102 = "/packages/product/detail?id=%s&skuId=%s&inviteCode=%s&shareCode=%s";
        String url103 = "/packages/circle/detail?id=%s&inviteCode=%s";
        String url104 = "/packages/circle/index?inviteCode=%s";
        String url105 = "/packages/course/article?id=%s&inviteCode=%s";
        String url107 = "/packages/course/video?id=%s&inviteCode=%s";
        String url108 = "/packages/course/voice?id=%s&inviteCode=%s";
        String url109 = "/packages/group-buy/detail?groupCode=%s&invitePhone=%s";
        String url110 = "/packages/luck-group/list?activityId=%s&invitePhone=%s";
        /**
         * The live list path has no placeholders and can be used without formatting; the room path
         * needs only roomId and sits under /pages rather than /packages.
         */
        String url_weChatLive_lsit = "/packages/weChatLive/list";
        String url_weChatLive_room = "/pages/index?roomId=%s";
    }

    /**
     * Names of configuration entries, mostly dotted or hyphenated.
     * PreferenceUtil.setMemberLevelLabelContro also uses member_level_label_contro directly as a
     * local preference key.
     */
    public interface APIConfig {
        String productSearchControl="product-search.control";
        String productSaleControl="product-sale.control";
        String shop_money_control="shop.money-control";
        String store_default_show_flag=" store_default_show_flag";
        String pop_order_config="poporder.config";
        String captchaControl="captcha-control";
        String hide_register_flag_control="hide-register-flag-control";
        String sign_rank_config="sign-rank.config";
        String invite_rank_config="invite-rank.config";
        String transferAuthControl="transfer-auth-control";
        String anti_fake_check_control="anti-fake.check-control";
        String verified_config="verified.config";
        String rpc_address_check_control="rpc_address.check-control";
        String money_moneyToShopgold="money.moneyToShopgold";
        String shopOrder_config="shopOrder.config";
        String member_delete_controller="member-delete.controller";
        String virtual_order_received_address="virtual.order.received.address";
        String teamAchievementShowControl="team-achievement.show-control";
        String money_transfer="money.transfer";
        String member_level_label_contro="member-level-label-control";
        String app_platphone="app.platphone";
        String agreement_register="agreement.register";
        String app_logo="app.logo";
        String app_privacy="app.privacy";
        String shopgold_recharge="shopgold.recharge";

        String store_home_page_name_control=" store_home_page_name_control";
        String store_sku_control_flag=" store_sku_control_flag";
        String store_applet_public_flag="store_applet_public_flag";
        String store_phone_show_control="store_phone_show_control";
        String store_legal_info_flag="store_legal_info_flag";
        String store_sku_category_show_flag="store_sku_category_show_flag";

        String share_statistics="share_statistics"; //分享统计


        String luckGroupSeeDetailFlagControl="luck-group.see_detail_flag.control";

    }

    /**
     * Parameter and map keys, mostly equal to their field names; address_Key is an int,
     * uploadVideoStart a boolean and the two Department members are string arrays, so those cannot
     * be used where a String key is expected.
     */
    public interface Key {
        String id ="id" ;
        String url="url" ;
        String status="status" ;
        String skuIds="skuIds" ;
        String money="money" ;
        String phone="phone" ;
        String commentId="commentId" ;
        String topicId="topicId" ;
        String sortType="sortType" ;
        String meReleaseStatus="meReleaseStatus" ;
        String meLikeStatus="meLikeStatus" ;

        String recommendStatus="recommendStatus" ;
        String followStatus="followStatus" ;
        String articleId="articleId" ;
        String incSortIndex="incSortIndex" ;
        String maxIncSortIndex="maxIncSortIndex" ;
        String error="error" ;
        /**
         * Because this is a primitive constant in an interface, 100 is inlined at compile time
         * into every class that reads it.
         */
        int address_Key=100 ;
        String orderCompute="orderCompute" ;
        String nickName="nickName" ;
        String payScore="payScore" ;
        String payType="payType" ;
        String payMoney="payMoney" ;
        String addressId="addressId" ;
        String orderType="orderType" ;
        String activityId="activityId" ;
        String regionId="regionId" ;
        String salePoolCycleBeans="salePoolCycleBeans" ;
        String activityType="activityType" ;
        String cycleDate="cycleDate" ;
        String scoreCoinType="scoreCoinType" ;
        String address="address" ;
        String isVirtual="isVirtual" ;
        String bonus="bonus" ;
        String sendBonus="sendBonus" ;
        String MaterialLibraryItem="MaterialLibraryItem" ;
        String memberInvite="memberInvite" ;
        String decimal="decimal" ;
        String str="str" ;
        String connectId="connectId" ;
        String profitRule="profitRule" ;
        /**
         * As an interface field this is implicitly final, so it is always false and cannot be
         * switched at runtime.
         */
        boolean uploadVideoStart=false ;
        String authorId="authorId" ;
        String shopRuleId="shopRuleId" ;
        String exName="exName" ;
        String exCode="exCode" ;
        String fakeCheck="fakeCheck" ;
        String antiFakeCode="antiFakeCode" ;
        String logId="logId" ;
        String accountType="accountType" ;
        String otherAccount="otherAccount" ;
        String accountId="accountId" ;
        String accountBankId="accountBankId" ;
        String orderDetailId="orderDetailId" ;
        String noticeId="noticeId" ;
        String categoryId="categoryId" ;
        String childCategoryId="childCategoryId" ;
        String levelId="levelId" ;
        String productId="productId" ;
        String categoryName="categoryName" ;
        String orderStatus="orderStatus" ;
        String title="title" ;
        String verifyCode="verifyCode" ;
        String captcha="captcha" ;
        String type="type" ;
        String coinType="coinType" ;
        String orderCode="orderCode" ;
        String expressInFos="expressInFos" ;
        String groupCode="groupCode" ;
        String refundId="refundId" ;
        String refundType="refundType" ;
        String orderDetailIds="orderDetailIds" ;
        String activitiesOrderList="activitiesOrderList" ;
        String libraryId="libraryId" ;
        String sku="sku" ;
        String sequence="sequence" ;
        String storeId="storeId" ;
        String product="product" ;
        String hashMap="hashMap" ;
        String bundle="bundle" ;

         /**
          * The array references are fixed, but each array is a single shared instance whose
          * elements any caller can reassign.
          */
         String[] Department={"1部","2部"};
         String[] Department2={"排放拼团部","排放卓越部","增加卓越部"};

        String storeCity="storeCity" ;
        String accountBank="accountBank" ;
        String target="target" ;
        String skuName="skuName" ;
         String ruleId="ruleId";
         String contentSearch="contentSearch";
         String problemId="problemId";

         String inviteMemberId="inviteMemberId";
         String invitePhone="invitePhone";

         String pageId="pageId";
         String skuId="skuId";
         String problemTypeId="problemTypeId";
        String courseId="courseId";
        String COURSE="COURSE";
         String courseType="courseType";
    }

    /**
     * Activity type codes are sparse and unordered (0 to 28, plus 999), so they must be matched by
     * equality rather than treated as a range or an array index.
     */
    public interface ActivityType {
        int GiftCoupon = 26;//赠购券  相对于返券，赠购券就是有条件 有条件的池子，比如满100元，然后那就出自己编辑分销池
        int ExchangeCoupon = 23;//金币兑换商品      一个商品一个券 免费，比例，（只能金币）
        int Score = 19;//    store_deal_order_activity
        int Coupon = 7;//coupon
        int LuckGroup = 15;//luckGroup
        int Seckill = 8;//seckill
        int Region = 16;//是否是区域商品
        int Welfare = 18;//free_order    免费单
        int signIn=4;//计入签到排名
        int BuyGive=5;//购买赠从数据中心 成交订单 获取，赠送该值的池子
        int Gift=13;//赠送、从数据中心 成交订单 返回
        int StoreFreeShip=2;//只能店铺免运费
        int SkuFreeShip=3;//只能单品免运费
        int AllFreeShip=1;//都可以免运费 单品和店铺
        int LevelPrice=17;//会员级别价格 //大类里面 选
        int StoreGroup=20;//店铺商圈商品，拼团类型--- shop_group_order
        int AreaLimit=9;//区域限制
        int GroupOrder=10;//拼团商品
        int BuyLimit=11;//限购商品
        int Discount=12;//优惠商品类型  store_deal_order_activity
        int InviteRegGive=6;//邀请注册赠送礼品 不是返金币就是就是送实物，在返金币里面
        int MicroPartnerList=999;//微合伙人列表
        int activityType0=0;//默认0
        int activityType28=28;//加入卓越部拼团单 默认28固定值


    }

    /**
     * ConditionType and the following ContentType both use 0 and 1, so a raw 0 or 1 only has
     * meaning once it is known which of the two it came from.
     */
    public interface ConditionType {
       int Unconditional=0;
       int Full=1;
    }

    public interface ContentType {
        int Reduction=0;
        int Discount=1;
     }

    /**
     * The id and des fields are package-private and have no accessors, so only code in this
     * package can read them. The 999 entry is declared last, which affects values() order and
     * ordinal().
     */
    public enum Watermark {
        Watermark1(1, "播放按钮"), Watermark2(2, "已过期"), Watermark3(3, "已下架"), Watermark4(4, "已抢光"),
        Watermark999(999, "描述"), ;
        int id = 0;

        /**
         * The field initializers (id = 0, des = "") run before this body, so each constant ends up
         * with the constructor arguments.
         */
        Watermark(int id, String des) {
            this.id = id;
            this.des = des;
        }

        String des = "";
    }

    /**
     * Each constant is one instance for the whole process, so calling setId or setDes changes the
     * value every other reader of that constant sees until the process restarts.
     */
    public enum GVType {
        GV_TYPE1(1, "图片"), GV_TYPE2(2, "视频"), ;
        int id = 0;

        GVType(int id, String des) {
            this.id = id;
            this.des = des;
        }

        String des = "";

        /**
         * Returns the declared code, 1 or 2, not ordinal(), which would be 0 or 1.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * Has the same shape as GVType; sortType3 has an empty label, so getDes() returns "" for it.
     */
    public enum SortTypeGV {
        sortType1(1, "最新"), sortType2(2, "最热"), sortType3(3, ""), ;
        int id = 0;

        SortTypeGV(int id, String des) {
            this.id = id;
            this.des = des;
        }

        String des = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * Android application package names; comparisons against installed packages must match these
     * strings exactly, including case.
     */
    public interface packageName {
        String tx_map="com.tencent.map";
        String gd="com.autonavi.minimap";
        String bd="com.baidu.BaiduMap";
    }
    /**
     * The fields use underscores where the string values use hyphens, so short_video holds
     * "short-video".
     */
    public interface target {
         String assist="assist";
         String rank="rank";
         String wxTool="wxTool";
         String short_video="short-video";
         String applets="applets";
         String shareholder="shareholder";
         String my_store="my-store";
         String store_detail="store-detail";
         String message_list="message-list";
         String lottery="lottery";
         String share_activity="share-activity";
         String picture_article_video="picture-article-video";
         String questions_and_answers="questions-and-answers";
         String upgrade_package="upgrade-package";
         String sharing_statistics="sharing-statistics";
         String vna_agent_join="vna-agent-join";

    }

    /**
     * Cart kinds are strings rather than int codes, so they must be compared with equals(), and
     * case matters, as in "pickUp".
     */
    public interface CartType {
        String cloud="cloud";//云仓
        String pickUp="pickUp";//自提
        String take="take";//外送
        String sale="sale";//店铺商品

    }
    /**
     * Defines only the order type code 8; it is separate from Key.orderType, which is the string
     * parameter name "orderType".
     */
    public interface orderType {
        int store=8;//助力商城

    }

    /**
     * PlatformType1 has the value 4, the same as deviceType.XCX.
     */
    public interface PlatformType {
        int PlatformType1=4;


    }



    /**
     * Refund kind codes run from 1 to 4 and are separate from the RefundStatus codes below, which
     * reuse the same numbers.
     */
    public interface RefundType {
        int Refunding=1;//退货退款
        int AllApply=2;//仅退款
        int UpRefund=3;//上级商品退款
        int UpReturn=4;//上级商品退货

    }

    /**
     * The trailing note lists codes 1 to 3, and XCX adds 4; only android and XCX have constants.
     */
    public interface deviceType {
        int android=1;//1、android 2、ios 3、H5
        int XCX=4;


    }
    public interface appType {
        int android=1;//1商家、2用户, 3卓越商家
    }
    /**
     * Payment kind codes run from 1 to 4, following the numbering in the note on orderType;
     * RechargeType is 2.
     */
    public interface paymentType {
        int orderType=1;//  #★支付类型(1:订单支付 2:充值支付 3:拼团现金配置支付(价格是现金配置) 4:助力复购支付)
        int RechargeType=2;


        int groupConfigType=3;//拼团现金配置支付(价格是现金配置)

        int AssistRegistrationType=4;//助力复购支付
    }



    public interface coinType{
        /** 货币类型(0:全部 1:现金 2:购物金 3:积分 12:门店购物金 25:股金 26:撬动余额 28:微合伙人奖励金 30:微合伙人赚取金 35:微乐豆 40:微乐券 72:循环上云金 999:总奖励) */


        int allAlias=0 ;
        int moneyAlias=1 ;
        int shopping=2    ;  //"购物金",
        int scoreAlias=3  ;

        int coinType25=25    ;  //"25":"股金",
        int coinType26=26    ;  //"26":"余额",
        int coinType28=28    ;
        int coinType30=30   ;   //"微合伙人赚取金",
        int coinType35=35   ;   //"35":"微乐豆",
        int coinType40=40 ;

                int coinType999=999    ;  //"999":"总字段",
        /**
         * The values 99 and 100 repeat the same-named fields in cycleType, where the note on
         * Unknown gives their meaning.
         */
        int coinType=99;
        int districtType=100;
        
    }

    public interface requestCode {
        int REQUEST_AVATAR_CHOOSE = 1;
        int REQUEST_AVATAR_CHOOSE_Video = 2;
        int imgIDZ = 17;
        int imgIDF = 18;
        int CL = 25;
    }

    //周期类型(1:实时 2:月 3:季度 4:年 5:不限制)
    public interface cycleType {
        /**
         * Cycle codes 0 to 5 share this interface with 99 and 100, so a single int can hold either
         * a cycle or one of those two special kinds.
         */
        int RealTime = 1;
        /**
         * The unary plus has no effect, so Month is 2 and Quarter is 3.
         */
        int Month = +2;
        int Quarter = +3;
        int Year = 4;
        int NotLimit = 5;
        int Unknown = 0;//0.其他 99.货币类型 100.区属类型
        int coinType=99;
        int districtType=100;
    }


    public interface orderStatus {
        /**
         * The order states skip 5 to 8, so Close is 9.
         */
        int All = 0;
        int Unpay = 1;
        int Paid = 2;//待发货
        int Dispatched = 3;//待收货
        int Receive = 4;//已收货
        int Close = 9;
    }
    public interface RefundStatus {
        /**
         * A leading zero makes each literal octal; 01 to 07 equal 1 to 7, but 08 or 09 would not
         * compile, so a status 8 must be written without the zero.
         */
        int Refunding = 01;//退款中
        int Revoke = 02;//已撤销
        int Refuse = 03;//拒绝退款
        int Sure = 04;//同意
        int Ship = 05;//发货
        int Receive = 06;//收货
        int Success = 07;//成功



    }
    /**
     * These use the same octal-style literals, so Success is 2 and Fail is 3.
     */
    public interface GroupStatusEnums {
        int Success = 02;//成功
        int Fail = 03;//失败

    }

    //(1:普通商品 2:卓越商品 3:卓越影响奖 4:卓越全返 5:卓越秒杀 6:卓越拼团 7:抢光拼团 8:福利专享 9:等级定价 10:抽奖商品 12:店铺现金券/名称更正:全完支付)
    //卓越商品对应卓越的信息
    public interface ProductType {
        /**
         * Product codes run from 1 to 12 without gaps. They differ from ActivityType, for example
         * LevelPrice is 9 here but 17 there, and Seckill is 5 here but 8 there, so the two code
         * sets are not interchangeable.
         */
        int Normal = 1;//普通
        int Combo = 2;//卓越
        int Present = 3;//卓越影响奖
        int FullGift = 4;//全返
        int Seckill = 5;//卓越秒杀
        int GroupBuy = 6;//卓越拼团
        int LuckGroup = 7;//抢光拼团
        int Welfare = 8;//福利专享
        int LevelPrice = 9;//等级定价
        int ScoreExchange = 10;//抽奖商品
        int StoreGroup = 11;//店铺拼团
        int CashCouponExchange = 12;//店铺现金券/名称更正:全完支付
    }
}
