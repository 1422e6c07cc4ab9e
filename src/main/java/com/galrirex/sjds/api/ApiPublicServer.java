/*
 * Declares the REST endpoints a shop client calls, covering payout accounts, delivery addresses,
 * cart, catalogue, orders and after-sales, coupons and activities, group buying, coin and profit
 * ledgers, courses, sign-in, login and payment. Each method maps one HTTP verb and relative path
 * to a typed result wrapped in an RxJava Observable of RequestResult, and paged lists use
 * PaginationEntity with the row type first and a summary type second, or Object where no summary
 * comes back. Callers obtain an implementation through newInstance, then subscribe to the
 * Observable that each method returns. Read methods pass their inputs as query parameters, and
 * most write methods take a JSON RequestBody built by the caller. The exception is coupon
 * acceptance, which sends form fields taken from a HashMap.
 */
package com.galrirex.sjds.api;

import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;
import com.galrirex.http.ServiceManager;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CoinLog;
import com.business.sjds.entity.Ex;
import com.business.sjds.entity.ProfitTopPoolTotal;
import com.business.sjds.entity.ShopCurrentConfig;
import com.business.sjds.entity.ShopCurrentMyData;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.Cart;
import com.business.sjds.entity.base.CommentItem;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.base.CreteOrder;
import com.business.sjds.entity.base.MessageNews;
import com.business.sjds.entity.base.ProfitEx;
import com.business.sjds.entity.base.School;
import com.business.sjds.entity.base.SchoolListItem;
import com.business.sjds.entity.base.ScoreLog;
import com.business.sjds.entity.base.ScoreMonths;
import com.business.sjds.entity.base.SignIn;
import com.business.sjds.entity.base.SignInCalender;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.galrirex.sjds.entity.login.Login;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.OrderCreate;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.galrirex.sjds.entity.order.OrderVirtualCode;
import com.business.sjds.entity.product.Activities;
import com.galrirex.sjds.entity.product.ActivityJoinInfo;
import com.galrirex.sjds.entity.product.AvailableDiscount;
import com.galrirex.sjds.entity.product.AvailableGift;
import com.galrirex.sjds.entity.product.GroupOrderDetail;
import com.galrirex.sjds.entity.product.JoinMember;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.product.ProductComment;
import com.galrirex.sjds.entity.product.ProductGroupMember;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.product.SecKillList;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.galrirex.sjds.entity.product.joinActivityInfo;
import com.galrirex.sjds.entity.user.AccountBank;
import com.galrirex.sjds.entity.user.Address;
import com.business.sjds.entity.user.AddressChildren;
import com.galrirex.sjds.entity.user.Balance;
import com.galrirex.sjds.entity.user.BalanceDetail;
import com.galrirex.sjds.entity.user.Bank;
import com.galrirex.sjds.entity.user.CoinExchange;
import com.galrirex.sjds.entity.user.CoinExchangeMoney;
import com.galrirex.sjds.entity.user.CoinFreezeLog;
import com.galrirex.sjds.entity.user.CoinFreezeLogEx;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.CoinLogEx;
import com.galrirex.sjds.entity.user.Contract;
import com.galrirex.sjds.entity.user.ContractTemplateUrl;
import com.galrirex.sjds.entity.user.CustomerAppOrderModule;
import com.galrirex.sjds.entity.user.ExchangeRule;
import com.galrirex.sjds.entity.user.MemberAchivement;
import com.galrirex.sjds.entity.user.MemberLevel;
import com.galrirex.sjds.entity.user.MemberLower;
import com.galrirex.sjds.entity.user.MemberVerified;
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfit;
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfitDetail;
import com.galrirex.sjds.entity.user.OrderCompute;
import com.galrirex.sjds.entity.user.OrderStatusCount;
import com.galrirex.sjds.entity.user.OtherAccount;
import com.galrirex.sjds.entity.user.Payment;
import com.galrirex.sjds.entity.user.PopupOrder;
import com.galrirex.sjds.entity.user.Profit;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.galrirex.sjds.entity.user.ProfitSalePool;
import com.galrirex.sjds.entity.user.ProfitSalePoolDetail;
import com.galrirex.sjds.entity.user.ProfitTeamSaleLower;
import com.galrirex.sjds.entity.user.ProfitTopPoolDetail;
import com.galrirex.sjds.entity.user.RegionProfitDetail;
import com.galrirex.sjds.entity.user.ScoreEx;
import com.galrirex.sjds.entity.user.ScoreTask;
import com.galrirex.sjds.entity.user.ShareMember;
import com.galrirex.sjds.entity.user.ShareRegion;
import com.galrirex.sjds.entity.user.ShareRegionProfit;
import com.galrirex.sjds.entity.user.ShopGold;
import com.galrirex.sjds.entity.user.ShopGoldEx;
import com.business.sjds.entity.user.StatBasic;
import com.galrirex.sjds.entity.user.StoreGroupMemberGroup;
import com.galrirex.sjds.entity.user.StoreGroupMemberLower;
import com.galrirex.sjds.entity.user.StoreGroupMemberLowerEx;
import com.galrirex.sjds.entity.user.TeamAchievement;
import com.business.sjds.entity.user.TeamSale;
import com.galrirex.sjds.entity.user.UserTitle;
import com.galrirex.sjds.entity.user.WithdrawConfig;
import com.galrirex.sjds.module.express.entity.Express;
import com.galrirex.sjds.module.home.entity.NotesList;
import com.galrirex.sjds.module.home.entity.PageMan;
import com.business.sjds.module.pay.entity.TradeCreate;
import com.business.sjds.uitl.vp.Page;
import com.business.sjds.uitl.wx.WeChatLoginModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface, so every method here is abstract and is
 * defined only by its annotations. A method's path comes from its GET, POST or PUT annotation, or
 * from HTTP where a DELETE request has to carry a body, which the plain DELETE annotation does not
 * allow. Retrofit leaves a Query parameter out of the URL when its value is null, so String
 * parameters such as pageSize, keyword or month can be omitted by passing null. Int and long
 * parameters are always sent, so a value of 0 goes out as "0". The interface also extends
 * ApiBaseServer, so the same proxy answers the endpoints declared there.
 */
public interface ApiPublicServer extends ApiBaseServer {
    
    /**
     * Static factory that lets screens get a ready service without touching the HTTP setup
     * themselves. The shown code does not reveal whether ServiceManager caches the proxy, so a
     * caller that needs one shared instance should hold on to the returned reference rather than
     * assume repeated calls return the same object.
     */
    static ApiPublicServer newInstance() {
        // Passing the interface class lets the service manager read the annotations on each method
        // and return a proxy that turns every call into an HTTP request. Because these paths have
        // no leading slash, they are resolved against the base URL of the Retrofit instance behind
        // ServiceManager.
        return ServiceManager.getInstance().createService(ApiPublicServer.class);
    }
    
    /**
     * 查询指定银行卡详情
     */
    @GET("scshop/account")
    Observable<RequestResult<AccountBank>> getAccount(@Query("id") String id);
    
    /**
     * 查询账户列表
     */
    @GET("scshop/accounts")
    Observable<RequestResult<PaginationEntity<AccountBank, Object>>> getAccounts(@Query("type") int type, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 活动数据
     */
    @GET("scshop/activity/activity-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<ShowActivity, Object>>> getActivityActivityList(@Query("activityType") int activityType, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 查询sku参与的活动信息
     */
    @GET("scshop/activity/join-info")
    Observable<ActivityJoinInfo> getActivityJoinInfo(@Query("skuIds") String skuIds);
    
    /**
     * 推荐活动
     */
    @GET("scshop/activity/show-activity")
    Observable<RequestResult<ShowActivity>> getActivityShowActivity(@Query("activityType") int activityType);
    
    /**
     * 查询所有的城市(递归)
     */
    @GET("scshop/address/all")
    Observable<RequestResult<List<AddressChildren>>> getAddressAll();
    
    /**
     * 获取默认收货地址
     */
    @GET("scshop/address/user-default")
    Observable<RequestResult<Address>> getAddressUserDefault();
    
    /**
     * 查询收货地址详情
     */
    @GET("scshop/address/user-detail")
    Observable<RequestResult<Address>> getAddressUserDetail(@Query("addressId") String addressId);
    
    /**
     * 查询收货地址列表
     */
    @GET("scshop/address/user-list")
    Observable<RequestResult<PaginationEntity<Address, Object>>> getAddressUserList(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取单条账户流水的详细信息
     */
    @GET("scshop/balance/detail")
    Observable<RequestResult<BalanceDetail>> getBalanceDetail(@Query("id") String id);
    
    /**
     * 获取账户流水列表
     */
    @GET("scshop/balance/list")
    Observable<RequestResult<PaginationEntity<Balance, Object>>> getBalanceList(@Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 查询所有银行信息
     */
    @GET("scshop/banks")
    Observable<RequestResult<List<Bank>>> getBanks();
    
    /**
     * 验证通过后下发短信
     */
    @GET("captcha/auth")
    Observable<RequestResult<Object>> getCaptchaAuth(@Query("phone") String phone, @Query("token") String token, @Query("platformType") int platformType);
    
    /**
     * 获取token进行滑动验证
     */
    @GET("captcha/token")
    Observable<RequestResult<BaseEntity>> getCaptchaToken(@Query("phone") String phone, @Query("platformType") int platformType);
    
    /**
     * 获取购物车列表
     */
    @GET("scshop/cart/list")
    Observable<RequestResult<List<Cart>>> getCartList(@Query("type") String type);
    
    /**
     * 获取商品分类信息
     */
    @GET("scshop/category/list")
    Observable<RequestResult<PaginationEntity<CategoryItem, Object>>> getCategoryList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("parentId") String parentId);
    
    /**
     * 兑换列表显示
     */
    @GET("scshop/coin/exchange-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<CoinExchange>>> getCoinExchangeList(@Query("exchangeCode") String exchangeCode);
    
    /**
     * 货币的冻结流水
     */
    @GET("scshop/coin/freeze-logs")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<CoinFreezeLog, CoinFreezeLogEx>>> getCoinFreezeLogs(@Query("coinType") int coinType, @Query("month") String month, @Query("page") int page, @Query("pageSize") String pageSize, @Query("profitType") int profitType, @Query("coinExtType") int coinExtType);
    
    /**
     * 获取多种货币以及余额
     */
    @GET("scshop/coin/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<CoinList>>> getCoinList();
    
    /**
     * 获取货币流水列表
     */
    @GET("scshop/coin/logs")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<CoinLog, CoinLogEx>>> getCoinLog(@Query("coinType") int coinType, @Query("month") String month, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 得到货币类型
     */
    @GET("scshop/coin/type")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<CoinList>> getCoinType(@Query("coinType") int coinType);
    
    /**
     * 根据订单id维度查看订单商品评价内容
     */
    @GET("scshop/comment")
    Observable<RequestResult<ProductComment>> getComment(@Query("id") String id);
    
    /**
     * 获取系统配置
     */
    @GET("scshop/config")
    Observable<RequestResult<ConfigInfo>> getConfig(@Query("key") String key);
    
    /**
     * 查询合同
     */
    @GET("scshop/contract/list")
    Observable<RequestResult<PaginationEntity<Contract, Object>>> getContractList(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 查询合同最新版本模板地址
     */
    @GET("scshop/contract/template-url")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ContractTemplateUrl>> getContractTemplateUrl();
    
    /**
     * 获取领券中心优惠券列表
     */
    @GET("scshop/coupon/center")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Activities, Object>>> getCouponCenter(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取优惠券列表
     */
    @GET("scshop/coupon/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Activities, Object>>> getCouponList(@Query("couponStatus") int couponStatus, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取系统订单模块
     */
    @GET("scshop/customer-app/order-module")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<CustomerAppOrderModule>> getCustomerAppOrderModule();
    
    /**
     * 查询货币兑换规则
     */
    @GET("scshop/coin/exchange-rule")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ExchangeRule>>> getExchangeRule(@Query("coinType") int coinType);
    
    /**
     * 计算运费
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/express-fee/calc")
    Observable<RequestResult<BaseEntity>> getExpressFeeCalc(@Body RequestBody requestBody);
    
    /**
     * 查询物流信息
     */
    @GET("scshop/express/query")
    Observable<RequestResult<Express>> getExpressQuery(@Query("expressCode") String expressCode, @Query("expressName") String expressName, @Query("orderCode") String orderCode);
    
    /**
     * 获取所有团购活动商品数据(拼团,优拼)
     */
    @GET("scshop/group/group-sku")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getGroupGroupSku(@Query("topStatus") int topStatus, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 拼团订单详情页
     */
    @GET("scshop/group/group-order-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<GroupOrderDetail>> getGroupOrderDetail(@Query("groupCode") String groupCode);
    
    /**
     * 拼团订单列表
     */
    @GET("scshop/group/order-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getGroupOrderList(@Query("orderTypeStatus") int orderTypeStatus, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取等待参团列表
     */
    @GET("scshop/group/wait-join-group")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<joinActivityInfo, Object>>> getGroupWaitJoinGroup(@Query("activityId") String activityId, @Query("productId") String productId, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 按条件查询邀请人信息
     */
    @GET("scshop/member/invite-member-conditions")
    Observable<RequestResult<MemberInvite>> getInviteMember(@Query("params") String params);
    
    /**
     * 拼团活动数据
     */
    @GET("scshop/luck-group/activity-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<ShowActivity, Object>>> getLuckGroupActivityList(@Query("activityType") int activityType, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 拼团订单的成员列表
     */
    @GET("scshop/luck-group/order-group-member-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<JoinMember>>> getLuckGroupOrderGroupMemberList(@Query("orderCode") String orderCode);
    
    /**
     * 拼团活动订单列表
     */
    @GET("scshop/luck-group/order-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getLuckGroupOrderList(@Query("OrderTypeStatus") int orderTypeStatus, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 查询素材评论列表
     */
    @GET("scshop/material-library/comment-list")
    Observable<RequestResult<PaginationEntity<CommentItem, Object>>> getMaterialLibraryCommentList(@Query("relationId") String relationId, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 会员个人业绩
     */
    @GET("scshop/shop-current/member-achivement")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<MemberAchivement>> getMemberAchivement(@Query("memberId") String memberId);
    
    /**
     * 获取用户的收藏信息
     */
    @GET("scshop/member-collect")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getMemberCollect(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取用户默认绑定的邀请人信息
     */
    @GET("scshop/member/default-invite")
    Observable<RequestResult<MemberInvite>> getMemberDefaultInvite();
    
    /**
     * 获取用户信息
     */
    @GET("scshop/member/info")
    Observable<RequestResult<User>> getMemberInfo();
    
    /**
     * 查询所有会员等级信息
     */
    @GET("scshop/member/level-list")
    Observable<RequestResult<List<MemberLevel>>> getMemberLevelList();
    
    /**
     * 我的伙伴
     */
    @GET("scshop/member/lower-list")
    Observable<RequestResult<PaginationEntity<MemberLower, Ex>>> getMemberLowerList(@Query("inviteMemberId") String inviteMemberId, @Query("keyword") String keyword, @Query("levelId") String levelId, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 获取用户的团队业绩信息
     */
    @GET("scshop/member/team-achievement")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<TeamAchievement>> getMemberTeamAchievement();
    
    /**
     * 获取用户的头衔信息
     */
    @GET("scshop/member/title")
    Observable<RequestResult<List<UserTitle>>> getMemberTitle();
    
    /**
     * 查询认证信息
     */
    @GET("scshop/member-verified")
    Observable<RequestResult<MemberVerified>> getMemberVerified();
    
    /**
     * 查询消息列表
     */
    @GET("scshop/message/list")
    Observable<RequestResult<PaginationEntity<MessageNews, Object>>> getMessageList(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 微型合伙人订单分润记录(明细)
     */
    @GET("scshop/micro-partner/profit-detail-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<MicroPartnerOrderProfitDetail, MicroPartnerOrderProfit>>> getMicroPartnerOrderProfitDetailList(@Query("ruleId") String ruleId, @Query("sequence") int sequence, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 微型合伙人订单分润记录
     */
    @GET("scshop/micro-partner/order-profit-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<MicroPartnerOrderProfit, Object>>> getMicroPartnerOrderProfitList(@Query("status") int status, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 获取当前会员伙伴可参与的规则列表
     */
    @GET("scshop/micro-partner/profit-rule-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ShowActivity>>> getMicroPartnerProfitRuleList();
    
    /**
     * 获取分区的商品列表
     */
    @GET("scshop/micro-partner/sku-list")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getMicroPartnerSkuList(@Query("shopRuleId") String shopRuleId, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 消息通知详情
     */
    @GET("scshop/notes/detail")
    Observable<RequestResult<NotesList>> getNotesDetail(@Query("noticeId") String noticeId);
    
    /**
     * 消息通知列表
     */
    @GET("scshop/notes/list")
    Observable<RequestResult<PaginationEntity<NotesList, Object>>> getNotesList(@Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 获取订单评论列表
     */
    @GET("scshop/order-comments")
    Observable<RequestResult<PaginationEntity<Product, Object>>> getOrderComments(@Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 创建订单
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/create")
    Observable<RequestResult<OrderCreate>> getOrderCreate(@Body RequestBody requestBody);
    
    /**
     * 获取订单详情
     */
    @GET("scshop/order/detail")
    Observable<RequestResult<Order>> getOrderDetail(@Query("orderCode") String orderCode);
    
    /**
     * 获取订单列表
     */
    @GET("scshop/order/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getOrderList(@Query("orderStatus") String orderStatus, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 订单的售后详情
     */
    @GET("scshop/order/refund-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<OrderRefund>> getOrderRefundDetail(@Query("orderCode") String orderCode, @Query("refundId") String refundId);
    
    /**
     * 查询订单的售后状态
     */
    @GET("scshop/order/refund-list")
    Observable<RequestResult<PaginationEntity<OrderRefund, Object>>> getOrderRefundList(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 查询订单的退款日志
     */
    @GET("scshop/order/refund-log-list")
    Observable<RequestResult<PaginationEntity<OrderRefund, Object>>> getOrderRefundLogList(@Query("orderCode") String orderCode, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取订单各个状态的数量
     */
    @GET("scshop/order/order-status-count")
    Observable<RequestResult<OrderStatusCount>> getOrderStatusCount();
    
    /**
     * 查询虚拟码列表
     */
    @GET("scshop/order/virtual-code-list")
    Observable<RequestResult<List<OrderVirtualCode>>> getOrderVirtualCodeList(@Query("orderCode") String orderCode);
    
    /**
     * 查询其他账户
     */
    @GET("scshop/other-accounts")
    Observable<RequestResult<List<OtherAccount>>> getOtherAccounts(@Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 模版配置效果获取
     */
    @GET("scshop/page/config")
    Observable<RequestResult<PageMan>> getPageConfig(@Query("id") String id);
    
    /**
     * 获取默认模板
     */
    @GET("scshop/page/home")
    Observable<RequestResult<PageMan>> getPageHome();
    
    /**
     * 获取模板列表
     */
    @GET("scshop/page/list")
    Observable<RequestResult<PaginationEntity<Page, Object>>> getPageList(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 查询出可用的支付方式
     */
    @GET("scshop/payments")
    Observable<RequestResult<List<Payment>>> getPayment(@Query("type") int type, @Query("appType") int appType, @Query("orderCode") String orderCode);
    
    /**
     * 弹窗订单列表
     */
    @GET("scshop/popup-order")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<PopupOrder, Object>>> getPopupOrder(@Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 获取邀请海报
     */
    @GET("scshop/poster/invite")
    Observable<RequestResult<List<String>>> getPosterInvite();
    
    /**
     * 获取商品海报
     */
    @GET("scshop/poster/sku")
    Observable<RequestResult<List<String>>> getPosterSku(@Query("skuId") String skuId);
    
    /**
     * 获取活动商品列表
     */
    @GET("scshop/product/activity-sku")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getProductActivitySku(@Query("activityId") String activityId, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 获取优惠券商品列表
     */
    @GET("scshop/product/coupon-sku")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Product, Object>>> getProductCouponSku(@Query("page") int page, @Query("pageSize") int pageSize, @Query("activityId") String activityId, @Query("skuName") String skuName, @Query("saleCountSortType") int saleCountSortType, @Query("priceSortType") int priceSortType);
    
    /**
     * 拼团商品的成员列表
     */
    @GET("scshop/luck-group/product-group-member-list")
    Observable<RequestResult<List<ProductGroupMember>>> getProductGroupMemberList(@Query("shopRuleId") String shopRuleId);
    
    /**
     * 获取商品列表
     */
    @GET("scshop/product/list")
    Observable<RequestResult<PaginationEntity<Product, Object>>> getProductList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId, @Query("skuName") String skuName, @Query("saleCountSortType") int saleCountSortType, @Query("priceSortType") int priceSortType);
    
    /**
     * 获取秒杀商品列表
     */
    @GET("scshop/product/seckill-sku")
    Observable<RequestResult<PaginationEntity<Product, Object>>> getProductSeckillSku(@Query("page") int page, @Query("pageSize") int pageSize, @Query("activityId") String activityId);
    
    /**
     * 查询sku详情
     */
    @GET("scshop/product/sku-detail")
    Observable<RequestResult<PropertySkus>> getProductSkuId(@Query("skuId") String skuId);
    
    /**
     * 查询spu详情
     */
    @GET("scshop/product/spu-detail")
    Observable<RequestResult<Product>> getProductSpuDetail(@Query("productId") String productId);
    
    /**
     * 分润流水列表
     */
    @GET("scshop/profit/list")
    Observable<RequestResult<PaginationEntity<Profit, ProfitEx>>> getProfitList(@Query("coinType") int coinType, @Query("profitType") int profitType, @Query("coinExtType") int coinExtType, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 分润提成定价规则
     */
    @GET("scshop/profit/profit-rule-list")
    Observable<RequestResult<List<ProfitRule>>> getProfitRuleList();
    
    /**
     * 获取分润模式分销池详情
     */
    @GET("scshop/profit/sale-pool-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitSalePoolDetail>> getProfitSalePoolDetail(@Query("shopRuleId") String shopRuleId, @Query("coinType") int coinType, @Query("cycleDate") int cycleDate);
    
    /**
     * 获取分销池列表
     */
    @GET("scshop/profit/sale-pool-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitSalePool>> getProfitSalePoolList(@Query("shopRuleId") String shopRuleId, @Query("coinType") String coinType);
    
    /**
     * 获取下级的分润
     */
    @GET("scshop/profit/team-sale-lower")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ProfitTeamSaleLower>>> getProfitTeamSaleLower(@Query("shopRuleId") String shopRuleId, @Query("cycleDate") String cycleDate);
    
    /**
     * 获取分润模式顶点池详情
     */
    @GET("scshop/profit/top-pool-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitTopPoolDetail>> getProfitTopPoolDetail(@Query("shopRuleId") String shopRuleId, @Query("cycleDate") String cycleDate, @Query("coinType") String coinType);
    
    /**
     * 获取顶点池汇总信息
     */
    @GET("scshop/profit/top-pool-total")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitTopPoolTotal>> getProfitTopPoolTotal(@Query("shopRuleId") String shopRuleId, @Query("cycleDate") String cycleDate, @Query("coinType") String coinType);
    
    /**
     * 区域分红模式获取其他地区信息列表
     */
    @GET("scshop/region-share/other-share-member")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<ShareMember, Object>>> getRegionOtherShareMember(@Query("id") String id, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 查询地区分润详情
     */
    @GET("scshop/region-share/region-profit-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<RegionProfitDetail, Object>>> getRegionProfitDetail(@Query("id") String id, @Query("coinType") int coinType, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 获取区域分红的区域列表
     */
    @GET("scshop/region-share/region")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ShareRegion>>> getRegionShareRegion();
    
    /**
     * 查询区域分红总额
     */
    @GET("scshop/region-share/region-profit-total")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ShareRegionProfit>>> getRegionShareRegionProfitTotal(@Query("id") String id);
    
    /**
     * 重置密码
     */
    @Headers("Content-Type:application/json")
    @POST("reset-password")
    Observable<RequestResult<Object>> getResetPassword(@Body RequestBody requestBody);
    
    /**
     * 课程详情
     */
    @GET("scshop/school/detail")
    Observable<RequestResult<SchoolListItem>> getSchoolDetail(@Query("courseId") String courseId);
    
    /**
     * 大学堂首页 获取文章分类列表
     */
    @GET("scshop/school/index")
    Observable<RequestResult<List<School>>> getSchoolIndex();
    
    /**
     * 大学堂课程列表
     */
    @GET("scshop/school/list")
    Observable<RequestResult<PaginationEntity<SchoolListItem, Object>>> getSchoolList(@Query("categoryId") String categoryId, @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 获取微币流水列表
     */
    @GET("scshop/score/list")
    Observable<RequestResult<PaginationEntity<ScoreLog, ScoreEx>>> getScoreList(@Query("month") String month, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 微币签到赚取月份
     */
    @GET("scshop/score/months")
    Observable<RequestResult<List<ScoreMonths>>> getScoreMonths();
    
    /**
     * 获取微币赚取列表
     */
    @GET("scshop/score/tasks")
    Observable<RequestResult<List<ScoreTask>>> getScoreTasks();
    
    /**
     * 秒杀商品
     */
    @GET("scshop/seckill/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<SecKillList, Object>>> getSecKillList(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 商品评论列表
     */
    @GET("scshop/comments")
    Observable<RequestResult<PaginationEntity<ProductComment, Object>>> getShopComments(@Query("productId") String productId, @Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 店铺当前配置
     */
    @GET("scshop/shop-current/config")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ShopCurrentConfig>> getShopCurrentConfig();
    
    /**
     * 店铺当前我的数据
     */
    @GET("scshop/shop-current/my-data")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ShopCurrentMyData>> getShopCurrentMyData();
    
    /**
     * 获取店铺金流水列表
     */
    @GET("scshop/shop-golds")
    Observable<RequestResult<PaginationEntity<ShopGold, ShopGoldEx>>> getShopGolds(@Query("type") int type, @Query("coinType") int coinType, @Query("profitType") int profitType, @Query("coinExtType") int coinExtType, @Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 浏览历史
     */
    @GET("scshop/view-history")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getShopViewHistory(@Query("page") int page, @Query("pageSize") int pageSize);
    
    /**
     * 用户签到
     */
    @GET("scshop/sign-in")
    Observable<RequestResult<SignIn>> getSignIn();
    
    /**
     * 获取用户签到日历
     */
    @GET("scshop/sign-in/calender")
    Observable<RequestResult<SignInCalender>> getSignInCalender();
    
    /**
     * 获取基础统计数据
     */
    @GET("scshop/stat/basic")
    Observable<RequestResult<StatBasic>> getStatBasic();
    
    /**
     * 商城会员拼团分组列表
     */
    @GET("scshop/store-group-member/group-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<StoreGroupMemberGroup, Object>>> getStoreGroupMemberGroupList(@Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 商城会员拼团下级会员列表
     */
    @GET("scshop/store-group-member/lower-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<StoreGroupMemberLower, StoreGroupMemberLowerEx>>> getStoreGroupMemberLowerList(@Query("page") int page, @Query("pageSize") String pageSize);
    
    /**
     * 成员团队销售额
     */
    @GET("scshop/profit/team-sale")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<TeamSale>> getTeamSale(@Query("shopRuleId") String shopRuleId, @Query("cycleDate") String cycleDate);
    
    /**
     * 获取微信openId token
     */
    @GET("scshop/wechat/session-info")
    Observable<RequestResult<WeChatLoginModel>> getWeChatOpenToken(@Query("code") String code, @Query("deviceType") int deviceType);
    
    /**
     * 获取提现配置
     */
    @GET("scshop/withdraw/config")
    Observable<RequestResult<WithdrawConfig>> getWithdrawConfig();
    
    /**
     * 登录
     */
    @Headers("Content-Type:application/json")
    @POST("login")
    Observable<RequestResult<Login>> login(@Body RequestBody requestBody);

    /**
     * 注册
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member/register")
    Observable<RequestResult<Login>> memberRegister(@Body RequestBody requestBody);
    
    /**
     * 添加银行卡/支付宝/微信
     */
    @Headers("Content-Type:application/json")
    @PUT("scshop/account")
    Observable<RequestResult<Object>> setAccount(@Body RequestBody requestBody);
    
    /**
     * 删除指定银行卡信息
     */
    @HTTP(method = "DELETE", path = "scshop/account", hasBody = true)
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAccountDELETE(@Body RequestBody requestBody);
    
    /**
     * 修改指定银行卡信息
     */
    @Headers("Content-Type:application/json")
    @PUT("scshop/account")
    Observable<RequestResult<Object>> setAccountPUT(@Body RequestBody requestBody);
    
    /**
     * 设置默认提现账户
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/accounts")
    Observable<RequestResult<Object>> setAccounts(@Body RequestBody requestBody);
    
    /**
     * 提交订单选择优惠券模块
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/activity/available-coupon")
    Observable<RequestResult<List<Activities>>> setActivityAvailableCoupon(@Body RequestBody requestBody);
    
    /**
     * 提交订单选择折扣模块
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/activity/available-discount")
    Observable<RequestResult<List<AvailableDiscount>>> setActivityAvailableDiscount(@Body RequestBody requestBody);
    
    /**
     * 提交订单选择赠品模块
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/activity/available-gift")
    Observable<RequestResult<List<AvailableGift>>> setActivityAvailableGift(@Body RequestBody requestBody);
    
    /**
     * 新增收货地址
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/address/user-add")
    Observable<RequestResult<Object>> setAddressUserAdd(@Body RequestBody requestBody);
    
    /**
     * 删除用户收货地址
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/address/user-delete")
    Observable<RequestResult<Object>> setAddressUserDelete(@Body RequestBody requestBody);
    
    /**
     * 编辑用户收货地址
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/address/user-edit")
    Observable<RequestResult<Object>> setAddressUserEdit(@Body RequestBody requestBody);
    
    /**
     * 加入购物车
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/cart/add-sku")
    Observable<RequestResult<Object>> setCartAddSku(@Body RequestBody requestBody);
    
    /**
     * 从购物车中移出商品
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/cart/remove-sku")
    Observable<RequestResult<Object>> setCartRemoveSku(@Body RequestBody requestBody);
    
    /**
     * 重置购物车
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/cart/reset-sku")
    Observable<RequestResult<Object>> setCartResetSku(@Body RequestBody requestBody);
    
    /**
     * 兑换
     */
    @Headers("Content-Type:application/json")
    @GET("scshop/coin/exchange-money")
    Observable<RequestResult<CoinExchangeMoney>> setCoinExchangeMoney(@Query("coinType") int coinType, @Query("money") long money, @Query("captcha") String captcha, @Query("password") String password, @Query("remark") String remark);
    
    /**
     * 评论商品
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/comments")
    Observable<RequestResult<Object>> setComments(@Body RequestBody requestBody);
    
    /**
     * 删除订单评论
     */
    @HTTP(method = "DELETE", path = "scshop/comment", hasBody = true)
    Observable<RequestResult<Object>> setCommentsDELETE(@Body RequestBody empty);
    
    /**
     * 更新会员订单评论
     */
    @Headers("Content-Type:application/json")
    @PUT("scshop/comments")
    Observable<RequestResult<Object>> setCommentsPUT(@Body RequestBody empty);
    
    /**
     * 补充完整用户信息
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member/complete-member-info")
    Observable<RequestResult<Object>> setCompleteMemberInfo(@Body RequestBody requestBody);
    
    /**
     * 领取优惠券
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("scshop/coupon/accept")
    Observable<RequestResult<Object>> setCouponAccept(@FieldMap HashMap<String, String> params);
    
    /**
     * 批量删除收藏的商品
     */
    @HTTP(method = "DELETE", path = "scshop/member-collect", hasBody = true)
    Observable<RequestResult<Object>> setDELETEMemberCollect(@Body RequestBody empty);
    
    /**
     * 删除浏览历史
     */
    @HTTP(method = "DELETE", path = "scshop/view-history", hasBody = true)
    Observable<RequestResult<Object>> setDELETEShopViewHistory(@Body RequestBody empty);
    
    /**
     * 兑换激活币
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/exchange-money-shop-gold")
    Observable<RequestResult<Object>> setExchangeMoneyShopGold(@Body RequestBody requestBody);
    
    /**
     * 添加商品到收藏列表
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member-collect")
    Observable<RequestResult<Object>> setMemberCollect(@Body RequestBody requestBody);
    
    /**
     * 设置用户头像
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member/update-avatar")
    Observable<RequestResult<Object>> setMemberUpdateAvatar(@Body RequestBody requestBody);
    
    /**
     * 设置用户昵称
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member/update-nickname")
    Observable<RequestResult<Object>> setMemberUpdateNickname(@Body RequestBody requestBody);
    
    /**
     * 实名认证
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member-verified")
    Observable<RequestResult<Object>> setMemberVerified(@Body RequestBody requestBody);
    
    /**
     * 售后申请
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/add-refund")
    Observable<RequestResult<Object>> setOrderAddRefund(@Body RequestBody requestBody);
    
    /**
     * 填写售后快递信息
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/add-refund-express-info")
    Observable<RequestResult<Object>> setOrderAddRefundExpressInfo(@Body RequestBody requestBody);
    
    /**
     * 取消订单
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/cancel")
    Observable<RequestResult<Object>> setOrderCancel(@Body RequestBody requestBody);
    
    /**
     * 取消申请售后
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/cancel-refund")
    Observable<RequestResult<Object>> setOrderCancelRefund(@Body RequestBody requestBody);
    
    /**
     * 计算商品总金额
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/compute")
    Observable<RequestResult<OrderCompute>> setOrderCompute(@Body RequestBody requestBody);
    
    /**
     * 反馈收货
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/receive-goods")
    Observable<RequestResult<Object>> setOrderReceiveGoods(@Body RequestBody requestBody);
    
    /**
     * 提交评论
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/school/add-comment")
    Observable<RequestResult<CommentItem>> setSchoolAddComment(@Body RequestBody requestBody);
    
    /**
     * 点赞
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/school/add-like")
    Observable<RequestResult<Object>> setSchoolAddLike(@Body RequestBody requestBody);
    
    /**
     * 取消点赞
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/school/cancel-like")
    Observable<RequestResult<Object>> setSchoolCancelLike(@Body RequestBody requestBody);
    
    /**
     * 添加用户浏览历史
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/view-history")
    Observable<RequestResult<Object>> setShopViewHistory(@Body RequestBody requestBody);
    
    /**
     * 商城会员拼团预安置
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store-group-member/pre-place")
    Observable<RequestResult<Object>> setStoreGroupMemberPrePlace(@Body RequestBody requestBody);
    
    /**
     * 创建支付交易
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/trade/create")
    Observable<RequestResult<TradeCreate>> setTradeCreate(@Body RequestBody requestBody);
    
    /**
     * 支付完成后同步支付结果
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/trade/pay")
    Observable<RequestResult<Object>> setTradePay(@Body RequestBody requestBody);
    
    /**
     * 创建充值订单
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/trade/recharge/crete")
    Observable<RequestResult<CreteOrder>> setTradeRechargeCrete(@Body RequestBody requestBody);
    
    /**
     * 用户请求转账
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/transfer")
    Observable<RequestResult<Object>> setTransfer(@Body RequestBody requestBody);
    
    /**
     * 修改密码
     */
    @Headers("Content-Type:application/json")
    @POST("update-password")
    Observable<RequestResult<Object>> setUpdatePassword(@Body RequestBody requestBody);
    
    /**
     * 修改用户手机
     */
    @Headers("Content-Type:application/json")
    @POST("update-phone")
    Observable<RequestResult<Object>> setUpdatePhone(@Body RequestBody requestBody);
    
    /**
     * 验证密码
     */
    @Headers("Content-Type:application/json")
    @POST("validate-password")
    Observable<RequestResult<BaseEntity>> setValidatePassword(@Body RequestBody requestBody);
    
    /**
     * 申请提现
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/withdraw/apply")
    Observable<RequestResult<Object>> setWithdrawApply(@Body RequestBody requestBody);
    
}
