/*
 * Declares the shop backend's HTTP endpoints as Retrofit methods, and Retrofit builds each request
 * from the annotations: the relative path, the HTTP method, the query parameters, the JSON or form
 * body and the headers. newInstance gets an implementation from the ServiceManager singleton.
 * Callers then invoke a method and subscribe to the RxJava Observable it returns, which performs
 * the call and emits the parsed response. Every method except getActivityJoinInfo wraps that
 * response in RequestResult, and listings also nest it in a PaginationEntity. Writes mostly take a
 * caller-built okhttp RequestBody, and reads take typed query values. The interface holds no state
 * of its own, and several endpoints are declared twice as overloads that differ only in whether an
 * optional query parameter is sent.
 */
package com.business.sjds.api;

import com.galvezo.entity.AskAnswerList;
import com.galvezo.entity.Problem;
import com.business.sjds.entity.ActivityShareProductEntity;
import com.business.sjds.entity.ActivityShareProductLevelPrice;
import com.business.sjds.entity.AgentJoinDetail;
import com.business.sjds.entity.AppUpdates;
import com.business.sjds.entity.AssistRegisterActivity;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CoinLog;
import com.business.sjds.entity.DisplayList;
import com.business.sjds.entity.Ex;
import com.business.sjds.entity.MemberCheckAssist;
import com.business.sjds.entity.MemberPickConfig;
import com.business.sjds.entity.MemberRank;
import com.business.sjds.entity.OfflineInfo;
import com.business.sjds.entity.PopupWindows;
import com.business.sjds.entity.ProfitTopPoolTotal;
import com.business.sjds.entity.ShareStatistics;
import com.business.sjds.entity.ShopCurrentConfig;
import com.business.sjds.entity.ShopCurrentMyData;
import com.business.sjds.entity.StoreApplyStatus;
import com.business.sjds.entity.StoreStoreSkuShow;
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
import com.business.sjds.entity.order.JoinActivityInfo;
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
import com.business.sjds.module.loveloot.bean.LevelPopupBean;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasure;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasureBean;
import com.business.sjds.module.loveloot.bean.LuckGroupWaitUserListBean;
import com.business.sjds.module.loveloot.bean.RegionDetailBean;
import com.business.sjds.module.loveloot.bean.RegionProfitLogBean;
import com.business.sjds.module.loveloot.bean.RegionProfitLogExBean;
import com.business.sjds.module.loveloot.bean.SignInCoinTypesBean;
import com.business.sjds.module.loveloot.bean.UpdataBean;
import com.business.sjds.module.material.entity.HistoryExtra;
import com.business.sjds.module.material.entity.MaterialLibrary;
import com.business.sjds.module.material.entity.MaterialLibraryCategory;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.module.pay.entity.TradeCreate;
import com.business.sjds.module.prize.entity.LotteryWinner;
import com.business.sjds.module.prize.entity.LuckDraw;
import com.business.sjds.module.prize.entity.LuckDrawAcceptPrize;
import com.business.sjds.module.prize.entity.Prize;
import com.business.sjds.module.security.entity.FakeCheck;
import com.business.sjds.module.security.entity.FakeCheckMethod;
import com.business.sjds.module.security.entity.FakeExpress;
import com.business.sjds.module.security.entity.FakeQuery;
import com.business.sjds.uitl.vp.Page;
import com.business.sjds.uitl.wx.WeChatLoginModel;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoArticleMemberHome;
import com.ralrano.entity.GraphicVideoCategoryList;
import com.ralrano.entity.GraphicVideoComment;
import com.ralrano.entity.GraphicVideoEx;
import com.ralrano.entity.GraphicVideoTemporaryData;
import com.ralrano.entity.GraphicVideoTopic;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;
import com.galrirex.http.ServiceManager;
import com.galrirex.sjds.entity.AutoOrderTask;
import com.galrirex.sjds.entity.AutoOrderTaskDetail;
import com.galrirex.sjds.entity.AutoOrderTaskSku;
import com.galrirex.sjds.entity.CityList;
import com.galrirex.sjds.entity.MyPageConfig;
import com.galrirex.sjds.entity.Store;
import com.galrirex.sjds.entity.StoreCity;
import com.galrirex.sjds.entity.StoreStatisticsOrder;
import com.valledex.entity.AuthorHome;
import com.valledex.entity.GraphicVideoBanner;
import com.valledex.entity.GraphicVideoSearch;
import com.valledex.entity.ShortVideo;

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
 * 公共数据层
 */
public interface ApiPublicServer extends ApiBaseServer {

    /**
     * Static factory that passes this interface's Class object to the ServiceManager singleton and
     * returns whatever its createService builds. No instance is kept here, so whether repeated
     * calls share one implementation is decided by createService alone. Because the Observables it
     * produces are cold, obtaining an instance sends nothing; a request goes out only when a
     * returned Observable is subscribed.
     */
    public static ApiPublicServer newInstance() {
        return ServiceManager.getInstance().createService(ApiPublicServer.class);
    }

    @POST("reset-password")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> getResetPassword(
            @Body RequestBody requestBody
    );

    /**
     * Unlike the neighbouring account calls, the payload is parsed into BaseEntity, so a caller
     * can read a returned field rather than only the outcome held in RequestResult.
     */
    @POST("validate-password")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<BaseEntity>> setValidatePassword(
            @Body RequestBody requestBody
    );

    /**
     * Same shape as the password calls: a caller-built JSON body, a forced JSON media type and an
     * Object payload, so success or failure is all a caller learns.
     */
    @POST("update-phone")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setUpdatePhone(
            @Body RequestBody requestBody
    );

    /**
     * The body is sent as given and the response payload is not mapped to a model; any input
     * validation has to happen before the RequestBody is built.
     */
    @POST("update-password")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setUpdatePassword(
            @Body RequestBody requestBody
    );

    /**
     * Takes no arguments, so the request is the bare relative path. It is a GET, and every
     * subscription sends it again, so a retry operator or a second subscriber repeats the action.
     */
    @GET("delete")
    Observable<RequestResult<Object>> setDelete(
    );

    @POST("scshop/popup-windows/refuse-level-popup")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<LevelPopupBean>> refuseLevelPopup(
    );

    /**
     * eventType is a primitive int, so it is always present in the query string. A GET has no
     * body, so Retrofit sends the JSON Content-Type as a plain request header instead of attaching
     * it to a body.
     */
    @GET("scshop/popup-windows/get-level-popup")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<LevelPopupBean>> getLevel(
            @Query("eventType") int eventType
    );

    /**
     * Returns the whole level list in one response, not a PaginationEntity, so no page parameters
     * exist to bound its size.
     */
    @GET("scshop/member/level-list")
    Observable<RequestResult<List<MemberLevel>>> getMemberLevelList();

    /**
     * Parsed into a single DisplayList object, not a list, even though the model name suggests
     * one.
     */
    @GET("scshop/member/display-level")
    Observable<RequestResult<DisplayList>> getMemberDisplayList();

    /**
     * params is a plain String query value; when it is null Retrofit leaves the parameter out of
     * the URL, and otherwise Retrofit URL-encodes it.
     */
    @GET("scshop/member/invite-member-conditions")
    Observable<RequestResult<MemberInvite>> getInviteMember(
            @Query("params") String params
    );

    /**
     * Takes no arguments; the response is parsed into the User model, the same type any other
     * caller holding a User expects.
     */
    @GET("scshop/member/info")
    Observable<RequestResult<User>> getMemberInfo();

    /**
     * The new avatar data travels in the caller-built JSON body; the Object payload means only the
     * result status is usable.
     */
    @POST("scshop/member/update-avatar")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setMemberUpdateAvatar(
            @Body RequestBody requestBody
    );

    /**
     * Same pattern as the avatar update: the nickname is carried inside the caller's JSON body,
     * not as a query value.
     */
    @POST("scshop/member/update-nickname")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setMemberUpdateNickname(
            @Body RequestBody requestBody
    );

    /**
     * Another JSON write with an Object payload; the shape of the completed member info is fixed
     * entirely by the caller's RequestBody.
     */
    @POST("scshop/member/complete-member-info")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setCompleteMemberInfo(
            @Body RequestBody requestBody
    );

    /**
     * A GET with no arguments whose payload is parsed into ConfigInfo, the same type getConfig and
     * getSmsSuffix return. Each subscription sends it again.
     */
    @GET("logout")
    Observable<RequestResult<ConfigInfo>> setLogout(
    );

    /**
     * Returns Login, the same type that login yields, so registration and sign-in responses are
     * handled by one model.
     */
    @POST("scshop/member/register")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Login>> memberRegister(
            @Body RequestBody requestBody
    );

    /**
     * code is dropped from the URL when null, but deviceType, as a primitive int, is always sent.
     * The response is mapped into WeChatLoginModel.
     */
    @GET("scshop/wechat/open-token")
    Observable<RequestResult<WeChatLoginModel>> getWeChatOpenToken(
            @Query("code") String code,
            @Query("deviceType") int deviceType
    );

    /**
     * Although this only checks an activity, the payload is parsed into OrderCreate, the type the
     * order-creation endpoints also return.
     */
    @POST("scshop/member/check-assist-activity")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<OrderCreate>> setMemberCheckAssistActivity(
            @Body RequestBody requestBody
    );

    /**
     * 分类
     */
    @GET("scshop/category/list")
    Observable<RequestResult<PaginationEntity<CategoryItem, Object>>> getCategoryList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("parentId") String parentId
    );

    //~~~~~~~~~~~~~~~~基础数据层~~~~~~~~~~~~~~~~~~~

    /**
     * 获取对应的配置信息
     */
    @GET("scshop/config")
    Observable<RequestResult<ConfigInfo>> getConfig(
            @Query("key") String key
    );

    /**
     * 首页
     */
    @GET("scshop/page/home")
    Observable<RequestResult<PageMan>> getPageHome();

    /**
     * 动态页面配置
     */
    @GET("scshop/page/config")
    Observable<RequestResult<PageMan>> getPageConfig(
            @Query("id") String id
    );

    /**
     * 秒杀列表
     */
    @GET("scshop/product/seckill-sku")
    Observable<RequestResult<PaginationEntity<Product, Object>>> getProductSeckillSku(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("activityId") String activityId
    );

    /**
     * 活动商品
     */
    @GET("scshop/product/activity-sku")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getProductActivitySku(
            @Query("activityId") String activityId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //~~~~~~~~~~~~~~~~列表数据层~~~~~~~~~~~~~~~~~~~
    //商品相关

    /**
     * 助力注册商品列表
     */
    @GET("scshop/product/assist-register-sku")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getProductAssistRegisterSku(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("activityId") String activityId,
            @Query("levelId") String levelId
    );

    /**
     * 优惠券商品列表
     */
    @GET("scshop/product/coupon-sku")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getProductCouponSku(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("activityId") String activityId,
            @Query("skuName") String skuName,
            @Query("saleCountSortType") int saleCountSortType,
            @Query("priceSortType") int priceSortType
    );

    /**
     * 拼团成员列表
     */
    @GET("scshop/luck-group/product-group-member-list")
    Observable<RequestResult<List<ProductGroupMember>>> getProductGroupMemberList(
            @Query("shopRuleId") String shopRuleId
    );

    /**
     * The two sort types are primitive ints and so are always sent. categoryId and skuName are
     * left out of the query when null, so one method serves both category browsing and name
     * search.
     */
    @GET("scshop/product/list")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getProductList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("categoryId") String categoryId,
            @Query("skuName") String skuName,
            @Query("saleCountSortType") int saleCountSortType,
            @Query("priceSortType") int priceSortType
    );

    /**
     * Detail by productId parsed into Product, whereas the sku-level detail call below returns
     * PropertySkus; the two lookups are not interchangeable.
     */
    @GET("scshop/product/spu-detail")
    Observable<RequestResult<Product>> getProductSpuDetail(@Query("productId") String productId);

    /**
     * Starts a refund from the caller's JSON body. It pairs with setOrderCancelRefund and
     * setOrderAddRefundExpressInfo, which all post to the scshop/order prefix.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/add-refund")
    Observable<RequestResult<Object>> setOrderAddRefund(
            @Body RequestBody requestBody
    );

    /**
     * Mirror of setOrderAddRefund at the cancel-refund path; the body must identify the refund to
     * cancel, as no id parameter is declared.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/cancel-refund")
    Observable<RequestResult<Object>> setOrderCancelRefund(
            @Body RequestBody requestBody
    );

    /**
     * Looks up one SKU by skuId and returns PropertySkus, the same item type used in most product
     * listings here.
     */
    @GET("scshop/product/sku-detail")
    Observable<RequestResult<PropertySkus>> getProductSkuId(@Query("skuId") String skuId);

    /**
     * type and appType are ints and always sent, while orderCode is dropped when null. The
     * response is a plain list, with no pagination.
     */
    @GET("scshop/payments")
    Observable<RequestResult<List<Payment>>> getPayment(@Query("type") int type,
                                                        @Query("appType") int appType,
                                                        @Query("orderCode") String orderCode
    );


    /**
     * 获取全部账户信息
     */
    @GET("scshop/accounts")
    Observable<RequestResult<PaginationEntity<AccountBank, Object>>> getAccounts(
            @Query("type") int type,
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * Overloaded with the next method at the same path. Passing a null coinType here produces the
     * same URL as the one-argument overload, because Retrofit omits null query values.
     */
    @GET("scshop/activity/show-activity")
    Observable<RequestResult<ShowActivity>> getActivityShowActivity(
            @Query("activityType") int activityType,
            @Query("coinType") String coinType
    );

    /**
     * Sends only activityType, for callers that have no coin type to filter by.
     */
    @GET("scshop/activity/show-activity")
    Observable<RequestResult<ShowActivity>> getActivityShowActivity(@Query("activityType") int activityType);

    /**
     * The three ints are always sent, and coinType is omitted when null. It shares the
     * ShowActivity item type with the show-activity calls above.
     */
    @GET("scshop/activity/activity-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<ShowActivity, Object>>> getActivityActivityList(
            @Query("activityType") int activityType,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("coinType") String coinType
    );

    /**
     * The only method not wrapped in RequestResult: the converter maps the whole response body
     * straight into ActivityJoinInfo, so generic RequestResult handling cannot be applied to it.
     * skuIds is a single query string, so any joining of several ids must be done by the caller.
     */
    @GET("scshop/activity/join-info")
    Observable<ActivityJoinInfo> getActivityJoinInfo(
            @Query("skuIds") String skuIds
    );

    /**
     * Reads one account by id from the singular path; listing uses the plural scshop/accounts path
     * with a type filter.
     */
    @GET("scshop/account")
    Observable<RequestResult<AccountBank>> getAccount(@Query("id") String id);

    /**
     * Declared identically to setAccountPUT below, so either method produces the same PUT request
     * with the caller's JSON body.
     */
    @PUT("scshop/account")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAccount(
            @Body RequestBody requestBody
    );

    @HTTP(method = "DELETE", path = "scshop/account", hasBody = true)
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAccountDELETE(
            @Body RequestBody requestBody
    );

    /**
     * Same verb, path, header and body as setAccount; the two names exist side by side and behave
     * the same.
     */
    @PUT("scshop/account")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAccountPUT(
            @Body RequestBody requestBody
    );

    /**
     * POSTs to the plural scshop/accounts path, while read, update and delete on a single account
     * go to scshop/account.
     */
    @POST("scshop/accounts")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAccounts(
            @Body RequestBody requestBody
    );

    /**
     * 拼团商品列表
     */
    @GET("scshop/group/group-sku")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getGroupGroupSku(
            @Query("topStatus") int topStatus,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    /**
     * Takes no arguments and returns one AssistRegisterActivity; its activity id can feed the
     * assist-register product list, which filters by activityId.
     */
    @GET("scshop/activity/assist-register-activity")
    Observable<RequestResult<AssistRegisterActivity>> getActivityAssistRegisterActivity();


    /**
     * The PaginationEntity's second type argument is String here instead of Object, so the
     * listing's extra data is parsed as text.
     */
    @GET("scshop/auto-order-task/list")
    Observable<RequestResult<PaginationEntity<AutoOrderTask, String>>> getAutoOrderTaskList(
            @Query("activityId") String activityId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Lists the SKUs joined under one auto-order task, keyed by orderCode; a null orderCode is
     * left out of the query.
     */
    @GET("scshop/auto-order-task/join-list")
    Observable<RequestResult<PaginationEntity<AutoOrderTaskSku, Object>>> getAutoOrderTaskJoinList(
            @Query("orderCode") String orderCode,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Returns OrderCreate, the same type as order/create, so the result is handled like an
     * ordinary order creation.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/auto-order-task/create")
    Observable<RequestResult<OrderCreate>> setAutoOrderTaskCreate(
            @Body RequestBody requestBody
    );

    /**
     * Pairs with setAutoOrderTaskCreate in the way setOrderCompute pairs with getOrderCreate: both
     * compute calls return OrderCompute from a JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/auto-order-task/compute")
    Observable<RequestResult<OrderCompute>> setAutoOrderTaskCompute(
            @Body RequestBody requestBody
    );

    /**
     * Action endpoint with an Object payload; the task to delete must be named inside the caller's
     * body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/auto-order-task/delete")
    Observable<RequestResult<Object>> setAutoOrderTaskDelete(
            @Body RequestBody requestBody
    );

    /**
     * Same shape as the delete call, posted to the offline path; a resubscription posts it again.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/auto-order-task/offline")
    Observable<RequestResult<Object>> setAutoOrderTaskOffline(
            @Body RequestBody requestBody
    );

    /**
     * Despite the set prefix this is a read: a GET by orderCode returning AutoOrderTaskDetail.
     */
    @GET("scshop/auto-order-task/detail")
    Observable<RequestResult<AutoOrderTaskDetail>> setAutoOrderTaskDetail(
            @Query("orderCode") String orderCode
    );

    /**
     * Both page values are primitive ints and always sent.
     */
    @GET("scshop/contract/list")
    Observable<RequestResult<PaginationEntity<Contract, Object>>> getContractList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * No parameters. The JSON Content-Type is sent as a plain header because a GET carries no
     * body.
     */
    @GET("scshop/contract/template-url")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ContractTemplateUrl>> getContractTemplateUrl();

    /**
     * pageSize is a String here while page is an int, so a null pageSize drops that parameter and
     * leaves the page size to the server.
     */
    @GET("scshop/balance/list")
    Observable<RequestResult<PaginationEntity<Balance, Object>>> getBalanceList(
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * id is omitted when null, and coinType, a primitive int, is always sent.
     */
    @GET("scshop/balance/detail")
    Observable<RequestResult<BalanceDetail>> getBalanceDetail(
            @Query("id") String id,
            @Query("coinType") int coinType
    );

    /**
     * A GET, so all five values travel in the query string. coinType and money are primitives and
     * always present, with money written as the decimal text of the long, for example 1500 becomes
     * money=1500. Any null String among the other three is omitted.
     */
    @Headers("Content-Type:application/json")
    @GET("scshop/coin/exchange-money")
    Observable<RequestResult<CoinExchangeMoney>> setCoinExchangeMoney(
            @Query("coinType") int coinType,
            @Query("money") long money,
            @Query("captcha") String captcha,
            @Query("password") String password,
            @Query("remark") String remark
    );

    /**
     * exchangeCode is a single query string, and the result is the full list, not a page.
     */
    @Headers("Content-Type:application/json")
    @GET("scshop/coin/exchange-list")
    Observable<RequestResult<List<CoinExchange>>> getCoinExchangeList(
            @Query("exchangeCode") String exchangeCode
    );

    /**
     * Returns the rules for one coinType as a list; the int is always sent.
     */
    @Headers("Content-Type:application/json")
    @GET("scshop/coin/exchange-rule")
    Observable<RequestResult<List<ExchangeRule>>> getExchangeRule(
            @Query("coinType") int coinType
    );

    /**
     * A JSON write whose Object payload carries no exchange result, so callers have to read
     * balances again from another endpoint to see the effect.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/exchange-money-shop-gold")
    Observable<RequestResult<Object>> setExchangeMoneyShopGold(
            @Body RequestBody requestBody
    );

    /**
     * Both paging values are ints and always sent; the items share the LotteryWinner type with
     * getLuckDrawRecordDetail.
     */
    @GET("scshop/luck-draw/winning-records")
    Observable<RequestResult<PaginationEntity<LotteryWinner, Object>>> getLuckDrawWinningRecords(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Fetches a single record by id as a LotteryWinner, the same type the paged winning-records
     * list holds.
     */
    @GET("scshop/luck-draw/record-detail")
    Observable<RequestResult<LotteryWinner>> getLuckDrawRecordDetail(
            @Query("id") String id
    );

    /**
     * Despite the get prefix this POSTs to the turn path, and each subscription sends a new POST.
     * Subscribing twice, or retrying, therefore requests another turn, so callers should subscribe
     * once for each intended draw.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/luck-draw/turn")
    Observable<RequestResult<Prize>> getLuckDraw(
            @Body RequestBody body
    );

    /**
     * Posts the caller's body and returns LuckDrawAcceptPrize; as with the turn call, a
     * resubscription repeats the POST.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/luck-draw/accept-prize")
    Observable<RequestResult<LuckDrawAcceptPrize>> getLuckDrawAcceptPrize(
            @Body RequestBody body
    );

    /**
     * No parameters; returns the LuckDraw model describing the current activity.
     */
    @GET("scshop/luck-draw/get-activity")
    Observable<RequestResult<LuckDraw>> getLuckDrawGetActivity();

    /**
     * Assist variant of order creation, returning the same OrderCreate type as getOrderCreate.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/assist-create")
    Observable<RequestResult<OrderCreate>> setOrderAssistCreate(
            @Body RequestBody requestBody
    );

    /**
     * Despite the get prefix this POSTs and creates an order from the caller's JSON body. A retry
     * or second subscription sends the same body again.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/create")
    Observable<RequestResult<OrderCreate>> getOrderCreate(
            @Body RequestBody requestBody
    );

    /**
     * Action with an Object payload; the order must be identified in the body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/receive-goods")
    Observable<RequestResult<Object>> setOrderReceiveGoods(
            @Body RequestBody requestBody
    );

    /**
     * No parameters; returns a single OrderStatusCount object.
     */
    @GET("scshop/order/order-status-count")
    Observable<RequestResult<OrderStatusCount>> getOrderStatusCount();

    /**
     * Computes an order from the same kind of JSON body that getOrderCreate takes and returns
     * OrderCompute, without creating anything on its own.
     */
    @POST("scshop/order/compute")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<OrderCompute>> setOrderCompute(
            @Body RequestBody requestBody
    );

    /**
     * Edits an address from the caller's JSON body; the id of the address to change must be inside
     * that body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/address/user-edit")
    Observable<RequestResult<Object>> setAddressUserEdit(
            @Body RequestBody requestBody
    );

    /**
     * Returns one Address, the same model getAddressUserDetail and getAddressRpcAddress produce.
     */
    @GET("scshop/address/user-default")
    Observable<RequestResult<Address>> getAddressUserDefault();

    /**
     * Posts the caller's JSON body and maps the fee result into BaseEntity instead of a dedicated
     * model.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/express-fee/calc")
    Observable<RequestResult<BaseEntity>> getExpressFeeCalc(
            @Body RequestBody requestBody
    );

    /**
     * Each of the three strings is dropped from the query when null, so a caller may send any
     * subset of them.
     */
    @GET("scshop/express/query")
    Observable<RequestResult<Express>> getExpressQuery(
            @Query("expressCode") String expressCode,
            @Query("expressName") String expressName,
            @Query("orderCode") String orderCode
    );

    /**
     * content is sent as one URL-encoded query value, so spaces and non-ASCII text are
     * percent-encoded by Retrofit. The reply is parsed into an Address.
     */
    @GET("scshop/address/rpc-address")
    Observable<RequestResult<Address>> getAddressRpcAddress(
            @Query("content") String content
    );


    /**
     * Creates an address from the caller's JSON body; the payload is Object, so no new id is
     * returned through this type.
     */
    @POST("scshop/address/user-add")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAddressUserAdd(
            @Body RequestBody requestBody
    );

    @POST("scshop/address/user-delete")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAddressUserDelete(
            @Query("addressId") String addressId
    );

    /**
     * Second overload at the user-delete path, carrying the data in a JSON body instead. A bare
     * null argument would not compile, because Java cannot choose between the String and
     * RequestBody overloads.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/address/user-delete")
    Observable<RequestResult<Object>> setAddressUserDelete(@Body RequestBody requestBody);

    /**
     * Reads one address; a null addressId is omitted from the query.
     */
    @GET("scshop/address/user-detail")
    Observable<RequestResult<Address>> getAddressUserDetail(
            @Query("addressId") String addressId
    );

    /**
     * Paged list of the user's addresses; both ints are always sent.
     */
    @GET("scshop/address/user-list")
    Observable<RequestResult<PaginationEntity<Address, Object>>> getAddressUserList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Returns the whole AddressChildren list in one response, with no paging parameters.
     */
    @GET("scshop/address/all")
    Observable<RequestResult<List<AddressChildren>>> getAddressAll();

    /**
     * Paged list of AskAnswerList items; both paging ints are always present.
     */
    @GET("scshop/ask-answer/list")
    Observable<RequestResult<PaginationEntity<AskAnswerList, Object>>> getAskAnswerList(@Query("page") int page,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * Marks a question as resolved; pairs with setAskAnswerUnsolved at the neighbouring path, and
     * both take a JSON body.
     */
    @POST("scshop/ask-answer/resolved")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAskAnswerResolved(
            @Body RequestBody requestBody
    );

    /**
     * Counterpart of setAskAnswerResolved; the question must be named in the caller's body.
     */
    @POST("scshop/ask-answer/unsolved")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setAskAnswerUnsolved(
            @Body RequestBody requestBody
    );

    /**
     * problem is free text sent as a URL-encoded query value and omitted when null.
     */
    @GET("scshop/ask-answer/problem-list")
    Observable<RequestResult<PaginationEntity<Problem, Object>>> getAskAnswerProblemList(
            @Query("problem") String problem,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Same Problem paging as the text search, filtered by problemTypeId instead of the problem
     * text.
     */
    @GET("scshop/ask-answer/problem-list-type")
    Observable<RequestResult<PaginationEntity<Problem, Object>>> getAskAnswerProblemListType(
            @Query("problemTypeId") String problemTypeId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Single Problem by problemId, the same model the two paged problem lists contain.
     */
    @GET("scshop/ask-answer/problem-detail")
    Observable<RequestResult<Problem>> getAskAnswerProblemDetail(
            @Query("problemId") String problemId
    );

    /**
     * Returns the full bank list with no parameters.
     */
    @GET("scshop/banks")
    Observable<RequestResult<List<Bank>>> getBanks();

    /**
     * POST and PUT go to the plural scshop/comments path, while DELETE and single reads use the
     * singular scshop/comment path.
     */
    @POST("scshop/comments")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setComments(
            @Body RequestBody requestBody
    );

    /**
     * Update through PUT on the same plural path as the POST above; the body must identify the
     * comment.
     */
    @PUT("scshop/comments")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setCommentsPUT(
            @Body RequestBody requestBody
    );

    @HTTP(method = "DELETE", path = "scshop/comment", hasBody = true)
    Observable<RequestResult<Object>> setCommentsDELETE(
            @Body RequestBody requestBody
    );

    /**
     * Paged ProductComment list for one product; a null productId is omitted.
     */
    @GET("scshop/comments")
    Observable<RequestResult<PaginationEntity<ProductComment, Object>>> getShopComments(@Query("productId") String productId,
                                                                                        @Query("page") int page,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * The Java parameter is commentId, but the query key sent is id.
     */
    @GET("scshop/comment")
    Observable<RequestResult<ProductComment>> getComment(
            @Query("id") String commentId
    );

    /**
     * Three methods share the member-collect path and differ only by HTTP verb: POST here, a paged
     * GET, and a DELETE with a body.
     */
    @POST("scshop/member-collect")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setMemberCollect(
            @Body RequestBody requestBody
    );

    /**
     * Paged PropertySkus list from the same path used for POST and DELETE.
     */
    @GET("scshop/member-collect")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getMemberCollect(

            @Query("page") int page,
            @Query("pageSize") int pageSize);

    @HTTP(method = "DELETE", path = "scshop/member-collect", hasBody = true)
    Observable<RequestResult<Object>> setDELETEMemberCollect(
            @Body RequestBody requestBody
    );

    /**
     * Checks a single antiFakeCode, while the query and express-list calls also need a verifyCode.
     */
    @GET("scshop/fake/check")
    Observable<RequestResult<FakeCheck>> getFakeCheck(
            @Query("antiFakeCode") String antiFakeCode
    );

    /**
     * No parameters; returns the FakeCheckMethod model.
     */
    @GET("scshop/fake/check-method")
    Observable<RequestResult<FakeCheckMethod>> getFakeCheckMethod();

    /**
     * Both codes are sent as query values, and a null one is dropped from the URL.
     */
    @GET("scshop/fake/query")
    Observable<RequestResult<FakeQuery>> getFakeQuery(
            @Query("antiFakeCode") String antiFakeCode,
            @Query("verifyCode") String verifyCode
    );

    /**
     * Same two codes as getFakeQuery, returning a list of FakeExpress.
     */
    @GET("scshop/fake/express-list")
    Observable<RequestResult<List<FakeExpress>>> getFakeExpressList(
            @Query("antiFakeCode") String antiFakeCode,
            @Query("verifyCode") String verifyCode
    );

    /**
     * orderTypeStatus is spelled with a lower-case o here; the luck-group order list sends
     * OrderTypeStatus, and query keys are sent exactly as written.
     */
    @GET("scshop/group/order-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getGroupOrderList(

            @Query("orderTypeStatus") int orderTypeStatus,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Looks up a group by groupCode and returns GroupOrderDetail.
     */
    @GET("scshop/group/group-order-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<GroupOrderDetail>> getGroupOrderDetail(

            @Query("groupCode") String groupCode
    );

    /**
     * activityId and productId are each omitted when null; the items are parsed as
     * JoinActivityInfo.
     */
    @GET("scshop/group/wait-join-group")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<JoinActivityInfo, Object>>> getGroupWaitJoinGroup(
            @Query("activityId") String activityId,
            @Query("productId") String productId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Fourteen query values: page, pageSize, sortType, recommendStatus, meReleaseStatus,
     * meLikeStatus and followStatus are ints and always sent. The seven strings, including
     * maxIncSortIndex, are dropped when null, so one method covers topic, category, author and
     * search views.
     */
    @GET("scshop/graphic-video/article-list")
    Observable<RequestResult<PaginationEntity<GraphicVideo, GraphicVideoEx>>> getGraphicVideoArticleList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("topicId") String topicId,
            @Query("parentCategoryId") String parentCategoryId,
            @Query("childCategoryId") String childCategoryId,
            @Query("type") String type,
            @Query("title") String title,
            @Query("sortType") int sortType,
            @Query("recommendStatus") int recommendStatus,
            @Query("authorId") String authorId,
            @Query("meReleaseStatus") int meReleaseStatus,
            @Query("meLikeStatus") int meLikeStatus,
            @Query("followStatus") int followStatus,
            @Query("maxIncSortIndex") String maxIncSortIndex
    );

    /**
     * Returns all categories as a list, with no paging.
     */
    @GET("scshop/graphic-video/category-list")
    Observable<RequestResult<List<GraphicVideoCategoryList>>> getGraphicVideoCategoryList();

    /**
     * Returns the banner list, with no parameters.
     */
    @GET("scshop/graphic-video/banner-config")
    Observable<RequestResult<List<GraphicVideoBanner>>> getGraphicVideoBannerConfig();

    /**
     * Reads the search history; entries are added and removed through the search-history-add and
     * search-history-del posts.
     */
    @GET("scshop/graphic-video/search-history")
    Observable<RequestResult<List<GraphicVideoSearch>>> getGraphicVideoSearchList();

    /**
     * No parameters; the page detail is parsed only as BaseEntity.
     */
    @GET("scshop/graphic-video/page-detail")
    Observable<RequestResult<BaseEntity>> getGraphicVideoPageDetail();

    /**
     * Single GraphicVideo by articleId, the same model the paged article lists hold.
     */
    @GET("scshop/graphic-video/article-detail")
    Observable<RequestResult<GraphicVideo>> getGraphicVideoArticleDetail(@Query("articleId") String articleId);

    /**
     * Reads back what setGraphicVideoTemporaryStorage saved, selected by an int type that is
     * always sent.
     */
    @GET("scshop/graphic-video/temporary-data")
    Observable<RequestResult<GraphicVideoTemporaryData>> getGraphicVideoTemporaryData(@Query("type") int type);

    /**
     * Removes history entries described in the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/search-history-del")
    Observable<RequestResult<Object>> setGraphicVideoSearchHistoryDel(
            @Body RequestBody requestBody
    );

    /**
     * Adds a history entry from the body; getGraphicVideoSearchList reads the same history.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/search-history-add")
    Observable<RequestResult<Object>> setGraphicVideoSearchHistoryAdd(
            @Body RequestBody requestBody
    );

    /**
     * Publishes from the caller's JSON body, and each subscription posts again.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/release")
    Observable<RequestResult<Object>> setGraphicVideoRelease(
            @Body RequestBody requestBody
    );

    /**
     * Stores draft data that getGraphicVideoTemporaryData can later read.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/temporary-storage")
    Observable<RequestResult<Object>> setGraphicVideoTemporaryStorage(
            @Body RequestBody requestBody
    );

    /**
     * Single GraphicVideoTopic by topicId, the type getGraphicVideoTopicList also pages.
     */
    @GET("scshop/graphic-video/topic-detail")
    Observable<RequestResult<GraphicVideoTopic>> getGraphicVideoTopicDetail(@Query("topicId") String topicId);

    /**
     * Follow state is set through the body; the topic list can filter by it with meFollowStatus.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/follow-topic")
    Observable<RequestResult<Object>> setGraphicVideoFollowTopic(
            @Body RequestBody requestBody
    );

    /**
     * Returns GraphicVideo items with GraphicVideoEx extra data, the same pairing as
     * getGraphicVideoArticleList.
     */
    @GET("scshop/graphic-video/hot-topic-list")
    Observable<RequestResult<PaginationEntity<GraphicVideo, GraphicVideoEx>>> getGraphicVideoHotTopicList(@Query("page") int page,
                                                                                                          @Query("pageSize") int pageSize);


    /**
     * title is omitted when null, and meFollowStatus, an int, is always sent.
     */
    @GET("scshop/graphic-video/topic-list")
    Observable<RequestResult<PaginationEntity<GraphicVideoTopic, GraphicVideoEx>>> getGraphicVideoTopicList(@Query("title") String title,
                                                                                                             @Query("page") int page,
                                                                                                             @Query("pageSize") int pageSize,
                                                                                                             @Query("meFollowStatus") int meFollowStatus);

    /**
     * Adds a comment from the JSON body; the comment list reads comments by articleId.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/article-comment/add")
    Observable<RequestResult<Object>> setGraphicVideoArticleCommentAdd(
            @Body RequestBody requestBody
    );

    /**
     * Unlike most writes here, the payload is parsed into BaseEntity, so the response can be read
     * after the like.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/article-like")
    Observable<RequestResult<BaseEntity>> setGraphicVideoArticleLike(@Body RequestBody requestBody);

    /**
     * Paged GraphicVideoComment list for one article; the short-video comment list reuses the same
     * item type.
     */
    @GET("scshop/graphic-video/article-comment/list")
    Observable<RequestResult<PaginationEntity<GraphicVideoComment, Object>>> getGraphicVideoArticleCommentList(@Query("articleId") String articleId,
                                                                                                               @Query("page") int page,
                                                                                                               @Query("pageSize") int pageSize);

    /**
     * Deletion via POST with a JSON body, not an HTTP DELETE.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/article-del")
    Observable<RequestResult<Object>> setGraphicVideoArticleDel(
            @Body RequestBody requestBody
    );

    /**
     * Edits an article from the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/article-edit")
    Observable<RequestResult<Object>> setGraphicVideoArticleEdit(
            @Body RequestBody requestBody
    );

    /**
     * Returns one GraphicVideoArticleMemberHome, the same type the member list pages hold.
     */
    @GET("scshop/graphic-video/member/home")
    Observable<RequestResult<GraphicVideoArticleMemberHome>> getGraphicVideoArticleMemberHome(@Query("memberId") String memberId);

    /**
     * meFollowStatus and fanStatus are ints and always sent, while nickname is omitted when null.
     */
    @GET("scshop/graphic-video/member-list")
    Observable<RequestResult<PaginationEntity<GraphicVideoArticleMemberHome, Object>>> getGraphicVideoArticleMemberList(@Query("meFollowStatus") int meFollowStatus,
                                                                                                                        @Query("fanStatus") int fanStatus,
                                                                                                                        @Query("nickname") String nickname,
                                                                                                                        @Query("page") int page,
                                                                                                                        @Query("pageSize") int pageSize);

    /**
     * Follow or unfollow data is carried in the body; the member list can filter by it.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/graphic-video/member-follow")
    Observable<RequestResult<Object>> setGraphicVideoArticleMemberFollow(
            @Body RequestBody requestBody
    );

    /**
     * Single AuthorHome for authorId.
     */
    @GET("scshop/short-video/author/home")
    Observable<RequestResult<AuthorHome>> getShortVideoAuthorHome(@Query("authorId") String authorId);

    /**
     * authorId and maxIncSortIndex are both strings and dropped when null, so a caller can page
     * without either filter.
     */
    @GET("scshop/short-video/list")
    Observable<RequestResult<PaginationEntity<ShortVideo, Object>>> getShortVideoList(@Query("authorId") String authorId,
                                                                                      @Query("maxIncSortIndex") String maxIncSortIndex,
                                                                                      @Query("page") int page,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * Comments for one videoId, parsed into the GraphicVideoComment type used for article
     * comments.
     */
    @GET("scshop/short-video/comment/list")
    Observable<RequestResult<PaginationEntity<GraphicVideoComment, Object>>> getShortVideoCommentList(@Query("videoId") String videoId,
                                                                                                      @Query("page") int page,
                                                                                                      @Query("pageSize") int pageSize);

    /**
     * Adds a short-video comment from the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/short-video/comment/add")
    Observable<RequestResult<Object>> setShortVideoCommentAdd(
            @Body RequestBody requestBody
    );

    /**
     * Returns BaseEntity, matching setGraphicVideoArticleLike.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/short-video/like")
    Observable<RequestResult<BaseEntity>> setShortVideoLike(
            @Body RequestBody requestBody
    );

    /**
     * Reports a watch stop from the JSON body; pairs with setShortVideoUpdateWatch.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/short-video/stop-watch")
    Observable<RequestResult<Object>> setShortVideoStopWatch(
            @Body RequestBody requestBody
    );

    /**
     * Watch progress update; each subscription sends another POST.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/short-video/update-watch")
    Observable<RequestResult<Object>> setShortVideoUpdateWatch(
            @Body RequestBody requestBody
    );

    /**
     * Returns all material categories as a list.
     */
    @GET("scshop/material-library/category")
    Observable<RequestResult<List<MaterialLibraryCategory>>> getMaterialLibraryCategory();

    /**
     * pageSize is a String, so null drops it, and the page's extra data is parsed as HistoryExtra.
     */
    @GET("scshop/material-library/list")
    Observable<RequestResult<PaginationEntity<MaterialLibraryItem, HistoryExtra>>> getMaterialLibraryList(@Query("categoryId") String categoryId,
                                                                                                          @Query("page") int page,
                                                                                                          @Query("pageSize") String pageSize);

    /**
     * Takes paging values but returns a single MaterialLibrary instead of a PaginationEntity.
     */
    @GET("scshop/material-library/my-list")
    Observable<RequestResult<MaterialLibrary>> getMaterialLibraryMyList(@Query("page") int page,
                                                                        @Query("pageSize") String pageSize);


    /**
     * Single MaterialLibraryItem by libraryId, the same item type as the paged list.
     */
    @GET("scshop/material-library/detail")
    Observable<RequestResult<MaterialLibraryItem>> getMaterialLibraryDetail(@Query("libraryId") String libraryId);

    /**
     * Pairs with the add-like call below; both take a JSON body naming the item.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/material-library/cancel-like")
    Observable<RequestResult<Object>> setAddMaterialLibraryCancelLike(
            @Body RequestBody requestBody
    );

    /**
     * Adds a like; undone through the cancel-like path above.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/material-library/add-like")
    Observable<RequestResult<Object>> setAddMaterialLibraryAddLike(
            @Body RequestBody requestBody
    );

    /**
     * Creates a library entry from the caller's body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/material-library/add-material-library")
    Observable<RequestResult<Object>> setAddMaterialLibrary(
            @Body RequestBody requestBody
    );

    /**
     * Comments are keyed by relationId; pageSize is a String and is dropped when null.
     */
    @GET("scshop/material-library/comment-list")
    Observable<RequestResult<PaginationEntity<CommentItem, Object>>> getMaterialLibraryCommentList(@Query("relationId") String relationId,
                                                                                                   @Query("page") int page,
                                                                                                   @Query("pageSize") String pageSize);

    /**
     * Posts a reply to an existing comment; the target must be identified in the body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/material-library/add-reply-comment")
    Observable<RequestResult<Object>> setAddMaterialLibraryAddReplayComment(
            @Body RequestBody requestBody
    );

    /**
     * Posts a top-level comment on a library entry.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/material-library/add-comment")
    Observable<RequestResult<Object>> setAddMaterialLibraryAddComment(
            @Body RequestBody requestBody
    );

    /**
     * The same path is read with GET here and written with POST below.
     */
    @GET("scshop/member-verified")
    Observable<RequestResult<MemberVerified>> getMemberVerified();

    /**
     * Submits verification data from the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member-verified")
    Observable<RequestResult<Object>> setMemberVerified(
            @Body RequestBody requestBody
    );

    /**
     * Paged MessageNews list; both paging ints are always sent.
     */
    @GET("scshop/message/list")
    Observable<RequestResult<PaginationEntity<MessageNews, Object>>> getMessageList(@Query("page") int page,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * status is an int and always sent, while a null pageSize is omitted.
     */
    @GET("scshop/micro-partner/order-profit-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<MicroPartnerOrderProfit, Object>>> getMicroPartnerOrderProfitList(
            @Query("status") int status,
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * The extra data is parsed as MicroPartnerOrderProfit, the item type of the list above.
     * sequence is an int and always sent.
     */
    @GET("scshop/micro-partner/profit-detail-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<MicroPartnerOrderProfitDetail, MicroPartnerOrderProfit>>> getMicroPartnerOrderProfitDetailList(
            @Query("ruleId") String ruleId,
            @Query("sequence") int sequence,
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * Paged PropertySkus for one shopRuleId; a null shopRuleId is omitted.
     */
    @GET("scshop/micro-partner/sku-list")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getMicroPartnerSkuList(@Query("shopRuleId") String shopRuleId,
                                                                                             @Query("page") int page,
                                                                                             @Query("pageSize") int pageSize);

    /**
     * Returns ShowActivity items, the model the activity endpoints also use.
     */
    @GET("scshop/micro-partner/profit-rule-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ShowActivity>>> getMicroPartnerProfitRuleList();

    /**
     * Paged NotesList; pageSize is a String.
     */
    @GET("scshop/notes/list")
    Observable<RequestResult<PaginationEntity<NotesList, Object>>> getNotesList(@Query("page") int page,
                                                                                @Query("pageSize") String pageSize);

    /**
     * The query key is noticeId, though the path is notes.
     */
    @GET("scshop/notes/detail")
    Observable<RequestResult<NotesList>> getNotesDetail(@Query("noticeId") String noticeId);

    /**
     * Cancels an order named in the caller's JSON body.
     */
    @POST("scshop/order/cancel")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setOrderCancel(
            @Body RequestBody requestBody
    );

    /**
     * Adds express info to a refund; like the other refund writes, it takes a JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/order/add-refund-express-info")
    Observable<RequestResult<Object>> setOrderAddRefundExpressInfo(
            @Body RequestBody requestBody
    );

    /**
     * Returns Product items filtered by an int status that is always sent.
     */
    @GET("scshop/order-comments")
    Observable<RequestResult<PaginationEntity<Product, Object>>> getOrderComments(@Query("status") int status,
                                                                                  @Query("page") int page,
                                                                                  @Query("pageSize") int pageSize);

    /**
     * orderStatus is a String, so a null value sends no status filter at all.
     */
    @GET("scshop/order/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getOrderList(
            @Query("orderStatus") String orderStatus,
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * Both orderCode and refundId are omitted when null.
     */
    @GET("scshop/order/refund-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<OrderRefund>> getOrderRefundDetail(

            @Query("orderCode") String orderCode,
            @Query("refundId") String refundId
    );

    /**
     * Paged OrderRefund list with no filter, while the log list below narrows by orderCode.
     */
    @GET("scshop/order/refund-list")
    Observable<RequestResult<PaginationEntity<OrderRefund, Object>>> getOrderRefundList(@Query("page") int page,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * Same OrderRefund type as the refund list, keyed by orderCode.
     */
    @GET("scshop/order/refund-log-list")
    Observable<RequestResult<PaginationEntity<OrderRefund, Object>>> getOrderRefundLogList(@Query("orderCode") String orderCode,
                                                                                           @Query("page") int page,
                                                                                           @Query("pageSize") int pageSize);

    /**
     * Returns every virtual code for the order in one list.
     */
    @GET("scshop/order/virtual-code-list")
    Observable<RequestResult<List<OrderVirtualCode>>> getOrderVirtualCodeList(@Query("orderCode") String orderCode);

    /**
     * Single Order by orderCode; the store version is getStoreOrderDetail.
     */
    @GET("scshop/order/detail")
    Observable<RequestResult<Order>> getOrderDetail(

            @Query("orderCode") String orderCode
    );

    /**
     * Sends paging values, yet the reply is parsed as a plain List, not a PaginationEntity.
     */
    @GET("scshop/other-accounts")
    Observable<RequestResult<List<OtherAccount>>> getOtherAccounts(@Query("page") int page,
                                                                   @Query("pageSize") String pageSize);

    /**
     * Paged Page list.
     */
    @GET("scshop/page/list")
    Observable<RequestResult<PaginationEntity<Page, Object>>> getPageList(@Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /**
     * deviceType is an int and always sent; the reply is a list of MyPageConfig.
     */
    @GET("scshop/page/my-page-config")
    Observable<RequestResult<List<MyPageConfig>>> getPageMyPageConfig(@Query("deviceType") int deviceType);

    /**
     * Paged PopupOrder list; a null pageSize is omitted.
     */
    @GET("scshop/popup-order")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<PopupOrder, Object>>> getPopupOrder(
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * No parameters; returns a single PopupWindows.
     */
    @GET("scshop/popup-windows")
    Observable<RequestResult<PopupWindows>> getPopupWindows();

    /**
     * Returns a list of strings for one skuId.
     */
    @GET("scshop/poster/sku")
    Observable<RequestResult<List<String>>> getPosterSku(@Query("skuId") String skuId);

    /**
     * Same List<String> shape as the SKU poster, with no parameters.
     */
    @GET("scshop/poster/invite")
    Observable<RequestResult<List<String>>> getPosterInvite();

    /**
     * Returns the MemberPickConfig model.
     */
    @GET("scshop/member-pick/config")
    Observable<RequestResult<MemberPickConfig>> getMemberPickConfig();

    /**
     * Saves an address from the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member-pick/save-address")
    Observable<RequestResult<Object>> setMemberPickSaveAddress(
            @Body RequestBody requestBody
    );

    /**
     * Updates an address status from the body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/member-pick/update-address-status")
    Observable<RequestResult<Object>> setMemberPickUpdateAddressStatus(
            @Body RequestBody requestBody
    );

    /**
     * Three methods share view-history: this POST, a paged GET and a DELETE with a body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/view-history")
    Observable<RequestResult<Object>> setShopViewHistory(
            @Body RequestBody requestBody
    );

    /**
     * Paged PropertySkus list from the view history.
     */
    @GET("scshop/view-history")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getShopViewHistory(@Query("page") int page,
                                                                                         @Query("pageSize") int pageSize);

    @HTTP(method = "DELETE", path = "scshop/view-history", hasBody = true)
    Observable<RequestResult<Object>> setDELETEShopViewHistory(
            @Body RequestBody requestBody
    );

    /**
     * 获取积分日志
     */
    @GET("scshop/score/list")
    Observable<RequestResult<PaginationEntity<ScoreLog, ScoreEx>>> getScoreList(

            @Query("month") String month,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取会员任务
     */
    @GET("scshop/score/tasks")
    Observable<RequestResult<List<ScoreTask>>> getScoreTasks(

            @Query("coinType") int coinType
    );

    /**
     * Overload of the coin-typed task query that sends no coinType, giving the same URL as passing
     * no coin filter.
     */
    @GET("scshop/score/tasks")
    Observable<RequestResult<List<ScoreTask>>> getScoreTasks();

    /**
     * 获取积分月份
     */
    @GET("scshop/score/months")
    Observable<RequestResult<List<ScoreMonths>>> getScoreMonths(
    );


    /**
     * type, coinType, profitType and coinExtType are ints and always sent, so each call carries
     * all four filters. Only pageSize, a String, can be left out.
     */
    @GET("scshop/shop-golds")
    Observable<RequestResult<PaginationEntity<ShopGold, ShopGoldEx>>> getShopGolds(@Query("type") int type,
                                                                                   @Query("coinType") int coinType,
                                                                                   @Query("profitType") int profitType,
                                                                                   @Query("coinExtType") int coinExtType,
                                                                                   @Query("page") int page,
                                                                                   @Query("pageSize") String pageSize
    );

    /**
     * No parameters; returns ShopCurrentConfig.
     */
    @GET("scshop/shop-current/config")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ShopCurrentConfig>> getShopCurrentConfig();

    /**
     * No parameters; returns ShopCurrentMyData.
     */
    @GET("scshop/shop-current/my-data")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ShopCurrentMyData>> getShopCurrentMyData();

    /**
     * memberId is omitted when null.
     */
    @GET("scshop/shop-current/member-achivement")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<MemberAchivement>> getMemberAchivement(@Query("memberId") String memberId);

    /**
     * Returns a single TeamAchievement.
     */
    @GET("scshop/member/team-achievement")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<TeamAchievement>> getMemberTeamAchievement();

    /**
     * Both strings are omitted when null; the result type TeamSale is shared with
     * getProfitSaleProfit.
     */
    @GET("scshop/profit/team-sale")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<TeamSale>> getTeamSale(@Query("shopRuleId") String shopRuleId,
                                                    @Query("cycleDate") String cycleDate);

    /**
     * The three int filters are always sent; the extra data is parsed as ProfitEx.
     */
    @GET("scshop/profit/list")
    Observable<RequestResult<PaginationEntity<Profit, ProfitEx>>> getProfitList(@Query("coinType") int coinType,
                                                                                @Query("profitType") int profitType,
                                                                                @Query("coinExtType") int coinExtType,
                                                                                @Query("page") int page,
                                                                                @Query("pageSize") String pageSize);

    /**
     * Returns the full ProfitRule list.
     */
    @GET("scshop/profit/profit-rule-list")
    Observable<RequestResult<List<ProfitRule>>> getProfitRuleList();

    /**
     * coinType is a String here, though most other endpoints take it as an int, so this is the one
     * place a caller can leave it out by passing null.
     */
    @GET("scshop/profit/sale-pool-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitSalePool>> getProfitSalePoolList(@Query("shopRuleId") String shopRuleId,
                                                                    @Query("coinType") String coinType);

    /**
     * cycleDate is an int here but a String in the other profit endpoints. Both render as the same
     * query text, so int 7 and String "7" both send cycleDate=7.
     */
    @GET("scshop/profit/sale-pool-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitSalePoolDetail>> getProfitSalePoolDetail(@Query("shopRuleId") String shopRuleId,
                                                                            @Query("coinType") int coinType,
                                                                            @Query("cycleDate") int cycleDate);

    /**
     * Returns TeamSale, the same type getTeamSale returns, for a different path.
     */
    @GET("scshop/profit/sale-profit")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<TeamSale>> getProfitSaleProfit(@Query("shopRuleId") String shopRuleId,
                                                            @Query("cycleDate") String cycleDate);

    /**
     * Lists ProfitTeamSaleLower for the sale-profit view; the team-sale-lower call below returns
     * the same type.
     */
    @GET("scshop/profit/sale-profit-lower")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ProfitTeamSaleLower>>> getProfitTeamSaleProfitLower(@Query("shopRuleId") String shopRuleId,
                                                                                      @Query("cycleDate") String cycleDate);

    /**
     * Same parameters and item type as getProfitTeamSaleProfitLower, at the team-sale path.
     */
    @GET("scshop/profit/team-sale-lower")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ProfitTeamSaleLower>>> getProfitTeamSaleLower(@Query("shopRuleId") String shopRuleId,
                                                                                @Query("cycleDate") String cycleDate);

    /**
     * The same three strings as getProfitTopPoolDetail; any null one is omitted.
     */
    @GET("scshop/profit/top-pool-total")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitTopPoolTotal>> getProfitTopPoolTotal(@Query("shopRuleId") String shopRuleId,
                                                                        @Query("cycleDate") String cycleDate,
                                                                        @Query("coinType") String coinType);

    /**
     * Detail counterpart of getProfitTopPoolTotal with an identical query.
     */
    @GET("scshop/profit/top-pool-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<ProfitTopPoolDetail>> getProfitTopPoolDetail(@Query("shopRuleId") String shopRuleId,
                                                                          @Query("cycleDate") String cycleDate,
                                                                          @Query("coinType") String coinType);

    /**
     * Region list for one shopRuleId, returned without paging.
     */
    @GET("scshop/profit/region-detail")
    Observable<RequestResult<List<RegionDetailBean>>> getRegionDetail(@Query("shopRuleId") String shopRuleId);

    /**
     * 团队业绩表-其他人团队表
     */
    @GET("scshop/region-share/other-share-member")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<ShareMember, Object>>> getRegionOtherShareMember(@Query("id") String id,
                                                                                               @Query("page") int page,
                                                                                               @Query("pageSize") String pageSize);

    /**
     * 区域奖励详情表
     */
    @GET("scshop/region-share/region-profit-detail")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<RegionProfitDetail, Object>>> getRegionProfitDetail(@Query("id") String id,
                                                                                                  @Query("coinType") int coinType,
                                                                                                  @Query("page") int page,
                                                                                                  @Query("pageSize") String pageSize);

    /**
     * 权益表—区域范围
     */
    @GET("scshop/region-share/region")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ShareRegion>>> getRegionShareRegion();

    /**
     * 区域奖励期数表
     */
    @GET("scshop/region-share/region-profit-total")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<ShareRegionProfit>>> getRegionShareRegionProfitTotal(@Query("id") String id);

    /**
     * Posts the caller's JSON body and returns a list of Activities.
     */
    @POST("scshop/activity/available-coupon")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<Activities>>> setActivityAvailableCoupon(
            @Body RequestBody requestBody
    );

    /**
     * Same request shape as the coupon call, returning AvailableDiscount items.
     */
    @POST("scshop/activity/available-discount")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<AvailableDiscount>>> setActivityAvailableDiscount(
            @Body RequestBody requestBody
    );

    /**
     * Same request shape again, returning AvailableGift items.
     */
    @POST("scshop/activity/available-gift")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<AvailableGift>>> setActivityAvailableGift(
            @Body RequestBody requestBody
    );

    /**
     * Paged Activities, the type getCouponList also pages.
     */
    @GET("scshop/coupon/center")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Activities, Object>>> getCouponCenter(@Query("page") int page,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * coinType, profitType and coinExtType are ints and always sent, while month and pageSize are
     * dropped when null.
     */
    @GET("scshop/coin/freeze-logs")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<CoinFreezeLog, CoinFreezeLogEx>>> getCoinFreezeLogs(@Query("coinType") int coinType,
                                                                                                  @Query("month") String month,
                                                                                                  @Query("page") int page,
                                                                                                  @Query("pageSize") String pageSize,
                                                                                                  @Query("profitType") int profitType,
                                                                                                  @Query("coinExtType") int coinExtType);

    /**
     * Returns every coin as a list.
     */
    @GET("scshop/coin/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<CoinList>>> getCoinList();

    /**
     * Returns a single CoinList for one coinType.
     */
    @GET("scshop/coin/type")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<CoinList>> getCoinType(@Query("coinType") int coinType);

    /**
     * Paged CoinLog entries with CoinLogEx extra data; month is omitted when null.
     */
    @GET("scshop/coin/logs")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<CoinLog, CoinLogEx>>> getCoinLog(@Query("coinType") int coinType,
                                                                               @Query("month") String month,
                                                                               @Query("page") int page,
                                                                               @Query("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("scshop/coupon/accept")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<RequestResult<Object>> setCouponAccept(
            @FieldMap HashMap<String, String> hashMap
    );

    /**
     * Single Activities by activityId.
     */
    @GET("scshop/coupon/detail")
    Observable<RequestResult<Activities>> getCouponDetail(
            @Query("activityId") String activityId
    );

    /**
     * couponStatus is an int and always sent.
     */
    @GET("scshop/coupon/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Activities, Object>>> getCouponList(
            @Query("couponStatus") int couponStatus,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Adds a SKU to the cart; the store cart has its own add-sku path under store-cart.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/cart/add-sku")
    Observable<RequestResult<Object>> setCartAddSku(
            @Body RequestBody requestBody
    );

    /**
     * Removes SKUs named in the caller's body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/cart/remove-sku")
    Observable<RequestResult<Object>> setCartRemoveSku(
            @Body RequestBody requestBody
    );

    /**
     * Resets SKUs from the body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/cart/reset-sku")
    Observable<RequestResult<Object>> setCartResetSku(
            @Body RequestBody requestBody
    );

    /**
     * type is a String and omitted when null; returns every cart entry without paging.
     */
    @GET("scshop/cart/list")
    Observable<RequestResult<List<Cart>>> getCartList(@Query("type") String type);

    /**
     * No parameters; returns CustomerAppOrderModule.
     */
    @GET("scshop/customer-app/order-module")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<CustomerAppOrderModule>> getCustomerAppOrderModule(
    );

    /**
     * 门店核销
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store/verification")
    Observable<RequestResult<Object>> setStoreVerification(
            @Body RequestBody body
    );

    /**
     * 提现申请
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/withdraw/apply")
    Observable<RequestResult<Object>> setWithdrawApply(
            @Body RequestBody body
    );

    /**
     * 转账
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/transfer")
    Observable<RequestResult<Object>> setTransfer(
            @Body RequestBody body
    );

    /**
     * No parameters; returns WithdrawConfig.
     */
    @GET("scshop/withdraw/config")
    Observable<RequestResult<WithdrawConfig>> getWithdrawConfig();

    /**
     * 支付
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/trade/pay")
    Observable<RequestResult<Object>> setTradePay(
            @Body RequestBody requestBody
    );

    /**
     * Returns TradeCreate; every subscription posts again, so each one asks for another trade.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/trade/create")
    Observable<RequestResult<TradeCreate>> setTradeCreate(
            @Body RequestBody requestBody
    );

    /**
     * The path is spelled crete, matching the CreteOrder type it returns.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/trade/recharge/crete")
    Observable<RequestResult<CreteOrder>> setTradeRechargeCrete(
            @Body RequestBody requestBody
    );

    /**
     * Same path and query as lastestApp, but this method parses the reply into AppUpdates while
     * lastestApp uses UpdataBean, so the two return different models for one response.
     */
    @GET("app-version/update")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<AppUpdates>> getAppVersionUpdate(
            @Query("version") String version,
            @Query("platformType") int platformType,
            @Query("deviceType") int deviceType
    );

    /**
     * categoryId and keyword are each omitted when null, and pageSize is a String.
     */
    @GET("scshop/school/list")
    Observable<RequestResult<PaginationEntity<SchoolListItem, Object>>> getSchoolList(@Query("categoryId") String categoryId,
                                                                                      @Query("keyword") String keyword,
                                                                                      @Query("page") int page,
                                                                                      @Query("pageSize") String pageSize);

    /**
     * Returns a list of School with no paging.
     */
    @GET("scshop/school/index")
    Observable<RequestResult<List<School>>> getSchoolIndex();

    /**
     * Single SchoolListItem by courseId, the same item type the school list pages.
     */
    @GET("scshop/school/detail")
    Observable<RequestResult<SchoolListItem>> getSchoolDetail(@Query("courseId") String courseId);

    /**
     * Pairs with setSchoolCancelLike; both take a JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/school/add-like")
    Observable<RequestResult<Object>> setSchoolAddLike(
            @Body RequestBody body
    );

    /**
     * Undoes setSchoolAddLike.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/school/cancel-like")
    Observable<RequestResult<Object>> setSchoolCancelLike(
            @Body RequestBody body
    );

    /**
     * Returns the created CommentItem, the type the material-library comment list uses.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/school/add-comment")
    Observable<RequestResult<CommentItem>> setSchoolAddComment(
            @Body RequestBody body
    );

    /**
     * Three strings, each omitted when null; returns a list of strings like the other poster
     * calls.
     */
    @GET("scshop/poster/activity-share-product")
    Observable<RequestResult<List<String>>> getScShopPosterActivityShareProduct(@Query("skuId") String skuId,
                                                                                @Query("activityId") String activityId,
                                                                                @Query("buyLevelId") String buyLevelId);

    /**
     * Poster for one courseId.
     */
    @GET("scshop/poster/business-school")
    Observable<RequestResult<List<String>>> getScShopPosterBusinessSchool(@Query("courseId") String courseId);

    /**
     * Poster for one libraryId.
     */
    @GET("scshop/poster/material-library")
    Observable<RequestResult<List<String>>> getScShopPosterMaterialLibrary(@Query("libraryId") String libraryId);

    /**
     * phone is omitted when null, while platformType, an int, is always sent.
     */
    @GET("captcha/token")
    Observable<RequestResult<BaseEntity>> getCaptchaToken(@Query("phone") String phone,
                                                          @Query("platformType") int platformType);

    /**
     * Sends a token together with the same phone and platformType that getCaptchaToken takes.
     */
    @GET("captcha/auth")
    Observable<RequestResult<Object>> getCaptchaAuth(@Query("phone") String phone,
                                                     @Query("token") String token,
                                                     @Query("platformType") int platformType);

    /**
     * Paged MemberRank, the item type the sign-in rank also uses.
     */
    @GET("scshop/member/invite-rank")
    Observable<RequestResult<PaginationEntity<MemberRank, Object>>> getMemberInviteRank(@Query("page") int page,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * Adds activityId to the same MemberRank paging; a null activityId is omitted.
     */
    @GET("scshop/sign-in-rank")
    Observable<RequestResult<PaginationEntity<MemberRank, Object>>> getSignInRank(@Query("page") int page,
                                                                                  @Query("pageSize") int pageSize,
                                                                                  @Query("activityId") String activityId);

    /**
     * One of two overloads at the calender path: this one sends coinType, and the next sends
     * nothing.
     */
    @GET("scshop/sign-in/calender")
    Observable<RequestResult<SignInCalender>> getSignInCalender(@Query("coinType") int coinType);

    /**
     * Sends no coinType at all.
     */
    @GET("scshop/sign-in/calender")
    Observable<RequestResult<SignInCalender>> getSignInCalender();

    /**
     * Coin-typed overload; the no-argument overload follows.
     */
    @GET("scshop/sign-in")
    Observable<RequestResult<SignIn>> getSignIn(@Query("coinType") int coinType);

    /**
     * Sends no query parameters.
     */
    @GET("scshop/sign-in")
    Observable<RequestResult<SignIn>> getSignIn();

    /**
     * Returns the list of SignInCoinTypesBean.
     */
    @GET("scshop/sign-in/coin-types")
    Observable<RequestResult<List<SignInCoinTypesBean>>> getSignInCoinTypes();

    //版本更新
    @GET("app-version/update")
    Observable<RequestResult<UpdataBean>> lastestApp(@Query("version") String version,
                                                     @Query("platformType") int platformType,
                                                     @Query("deviceType") int deviceType
    );

    /**
     * No parameters; the reply is parsed as ConfigInfo.
     */
    @GET("captcha/sms-suffix")
    Observable<RequestResult<ConfigInfo>> getSmsSuffix();

    /**
     * Returns Login, the same type memberRegister returns.
     */
    @POST("login")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Login>> login(
            @Body RequestBody requestBody
    );

    /**
     * Returns MemberInvite, the type getInviteMember also returns.
     */
    @GET("scshop/member/default-invite")
    Observable<RequestResult<MemberInvite>> getMemberDefaultInvite();

    /**
     * phone is omitted when null.
     */
    @GET("scshop/member/check-assist")
    Observable<RequestResult<MemberCheckAssist>> getMemberCheckAssist(@Query("phone") String phone);

    /**
     * Paged LuckGroupTreasure.
     */
    @GET("scshop/luck-group-treasure/list")
    Observable<RequestResult<PaginationEntity<LuckGroupTreasure, Object>>> getLuckGroupTreasureList(

            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Items are the nested LuckGroupTreasure.DataBean; connectId is an int and always sent.
     */
    @GET("scshop/luck-group-treasure/detail")
    Observable<RequestResult<PaginationEntity<LuckGroupTreasure.DataBean, Object>>> getLuckGroupTreasureDetail(

            @Query("connectId") int connectId,
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * activityId is omitted when null.
     */
    @GET("scshop/luck-group-treasure/wait-user-list")
    Observable<RequestResult<PaginationEntity<LuckGroupWaitUserListBean, Object>>> getLuckGroupWaitUserList(
            @Query("activityId") String activityId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * The three strings and pageSize are dropped when null; the extra data is parsed as Ex.
     */
    @GET("scshop/member/lower-list")
    Observable<RequestResult<PaginationEntity<MemberLower, Ex>>> getMemberLowerList(
            @Query("inviteMemberId") String inviteMemberId,
            @Query("keyword") String keyword,
            @Query("levelId") String levelId,
            @Query("page") int page,
            @Query("pageSize") String pageSize
    );

    /**
     * Returns the full UserTitle list.
     */
    @GET("scshop/member/title")
    Observable<RequestResult<List<UserTitle>>> getMemberTitle();

    /**
     * No parameters; returns StatBasic.
     */
    @GET("scshop/stat/basic")
    Observable<RequestResult<StatBasic>> getStatBasic();

    /**
     * Paged UpgradeItem.
     */
    @GET("scshop/upgrade/list")
    Observable<RequestResult<PaginationEntity<UpgradeItem, Object>>> getUpgradeList(@Query("page") int page,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * Despite the get prefix this is a POST that adds a history city from the JSON body;
     * getStoreHistoryCity reads the list back.
     */
    @POST("scshop/store/add-history-city")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> getStoreAddHistoryCity(
            @Body RequestBody requestBody
    );

    /**
     * cityName is omitted when null.
     */
    @GET("scshop/store/get-city")
    Observable<RequestResult<StoreCity>> getStoreCity(@Query("cityName") String cityName);

    /**
     * Returns the CityList items with no paging.
     */
    @GET("scshop/store/city-list")
    Observable<RequestResult<List<CityList>>> getStoreCityList();

    /**
     * Reads the cities added through getStoreAddHistoryCity.
     */
    @GET("scshop/store/history-city")
    Observable<RequestResult<List<StoreCity>>> getStoreHistoryCity();


    /**
     * 门店管理
     */
    @GET("scshop/store/district-list")
    Observable<RequestResult<List<StoreCity>>> getStoreDistrictList(@Query("cityId") String cityId);

    /**
     * pageSize, storeName, cityId and districtId are strings and each is omitted when null.
     */
    @GET("scshop/store/list")
    Observable<RequestResult<PaginationEntity<Store, Object>>> getStoreList(@Query("page") int page,
                                                                            @Query("pageSize") String pageSize,
                                                                            @Query("storeName") String storeName,
                                                                            @Query("cityId") String cityId,
                                                                            @Query("districtId") String districtId);

    /**
     * Returns StoreApplyStatus, the type getStoreAuditList also pages.
     */
    @GET("scshop/store/apply-status")
    Observable<RequestResult<StoreApplyStatus>> getStoreApplyStatus();

    /**
     * No parameters; returns StoreStatisticsOrder.
     */
    @GET("scshop/store/statistics-order")
    Observable<RequestResult<StoreStatisticsOrder>> getStoreStatisticsOrder();

    /**
     * orderStatus and search are dropped when null.
     */
    @GET("scshop/store/store-order-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getStoreOrderList(@Query("orderStatus") String orderStatus,
                                                                                 @Query("page") int page,
                                                                                 @Query("pageSize") String pageSize,
                                                                                 @Query("search") String search);

    /**
     * Single Order by orderCode at the store path.
     */
    @GET("scshop/store/store-order-detail")
    Observable<RequestResult<Order>> getStoreOrderDetail(@Query("orderCode") String orderCode);

    /**
     * Returns a list of OfflineInfo for one orderCode.
     */
    @GET("scshop/store/offline-info")
    Observable<RequestResult<List<OfflineInfo>>> getStoreOfflineInfo(@Query("orderCode") String orderCode);

    /**
     * Paged OrderRefund at the store path.
     */
    @GET("scshop/store/refund-list")
    Observable<RequestResult<PaginationEntity<OrderRefund, Object>>> getStoreRefundList(@Query("page") int page,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * status is an int and always sent, while categoryId and skuName can be left out.
     */
    @GET("scshop/store/commodity-management-list")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getStoreCommodityManagementList(@Query("categoryId") String categoryId,
                                                                                                      @Query("skuName") String skuName,
                                                                                                      @Query("status") int status,
                                                                                                      @Query("page") int page,
                                                                                                      @Query("pageSize") int pageSize);

    /**
     * The sort types are ints here and always sent, whereas getStoreSkuList takes them as Strings
     * that can be omitted.
     */
    @GET("scshop/store/goods-list")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getStoreGoodsList(@Query("page") int page,
                                                                                        @Query("pageSize") int pageSize,
                                                                                        @Query("storeId") String storeId,
                                                                                        @Query("skuName") String skuName,
                                                                                        @Query("saleCountSortType") int saleCountSortType,
                                                                                        @Query("priceSortType") int priceSortType);

    /**
     * Despite the set prefix this is a read: a GET returning Store.
     */
    @GET("scshop/store/is-owner")
    Observable<RequestResult<Store>> setStoreIsOwner();

    /**
     * Paged CategoryItem, the item type getCategoryList also uses.
     */
    @GET("scshop/store/store-category-list")
    Observable<RequestResult<PaginationEntity<CategoryItem, Object>>> getStoreStoreCategoryList(@Query("page") int page,
                                                                                                @Query("pageSize") int pageSize);

    /**
     * storeId is omitted when null.
     */
    @GET("scshop/store/audit-list")
    Observable<RequestResult<PaginationEntity<StoreApplyStatus, Object>>> getStoreAuditList(@Query("storeId") String storeId,
                                                                                            @Query("page") int page,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * Single Store by storeId.
     */
    @GET("scshop/store/store-detail")
    Observable<RequestResult<Store>> getStoreStoreDetail(@Query("storeId") String storeId);

    /**
     * Returns StoreStoreSkuShow for one storeId.
     */
    @GET("scshop/store/store-sku-show")
    Observable<RequestResult<StoreStoreSkuShow>> getStoreStoreSkuShow(@Query("storeId") String storeId);

    /**
     * Both sort types are Strings, so passing null drops them; status, page and pageSize are ints
     * and always sent.
     */
    @GET("scshop/store/store-sku-list")
    Observable<RequestResult<PaginationEntity<PropertySkus, Object>>> getStoreSkuList(@Query("categoryId") String categoryId,
                                                                                      @Query("skuName") String skuName,
                                                                                      @Query("status") int status,
                                                                                      @Query("page") int page,
                                                                                      @Query("pageSize") int pageSize,
                                                                                      @Query("saleCountSortType") String saleCountSortType,
                                                                                      @Query("priceSortType") String priceSortType,
                                                                                      @Query("storeId") String storeId);

    /**
     * Returns all store-cart entries for one storeId, with no paging.
     */
    @GET("scshop/store-cart/list")
    Observable<RequestResult<List<Cart>>> getStoreCartList(@Query("storeId") String storeId);

    /**
     * Store-cart counterpart of setCartAddSku.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store-cart/add-sku")
    Observable<RequestResult<Object>> setStoreCartAddSku(
            @Body RequestBody requestBody
    );

    /**
     * Store-cart counterpart of setCartRemoveSku.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store-cart/remove-sku")
    Observable<RequestResult<Object>> setStoreCartSkuRemoveSku(
            @Body RequestBody requestBody
    );

    /**
     * Store-cart counterpart of setCartResetSku.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store-cart/reset-sku")
    Observable<RequestResult<Object>> setStoreCartSkuResetSku(
            @Body RequestBody requestBody
    );

    /**
     * Posts the caller's JSON body to add-audit-order.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store/add-audit-order")
    Observable<RequestResult<Object>> setStoreAddAuditOrder(
            @Body RequestBody requestBody
    );

    /**
     * Edits SKU status from the caller's body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store/edit-sku-status")
    Observable<RequestResult<Object>> setStoreEditSkuStatus(
            @Body RequestBody requestBody
    );

    /**
     * Edits SKU top placement from the body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store/edit-sku-top")
    Observable<RequestResult<Object>> setStoreEditSkuTop(
            @Body RequestBody requestBody
    );

    /**
     * Submits a store application; getStoreApplyStatus reads the status back.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/store/apply")
    Observable<RequestResult<Object>> setStoreApply(
            @Body RequestBody requestBody
    );

    /**
     * 会员拼团管理接口
     */
    @GET("scshop/store-group-member/lower-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<StoreGroupMemberLower, StoreGroupMemberLowerEx>>> getStoreGroupMemberLowerList(@Query("page") int page,
                                                                                                                            @Query("pageSize") String pageSize);

    /**
     * A null pageSize is omitted.
     */
    @GET("scshop/store-group-member/group-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<StoreGroupMemberGroup, Object>>> getStoreGroupMemberGroupList(@Query("page") int page,
                                                                                                            @Query("pageSize") String pageSize);


    /**
     * Posts the body with a forced JSON media type; the Object payload carries no result model.
     */
    @POST("scshop/store-group-member/pre-place")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<Object>> setStoreGroupMemberPrePlace(@Body RequestBody body);


    /**
     * 拼团列表
     */
    @GET("scshop/luck-group/activity-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<ShowActivity, Object>>> getLuckGroupActivityList(@Query("activityType") int activityType,
                                                                                               @Query("page") int page,
                                                                                               @Query("pageSize") int pageSize);


    /**
     * Returns every JoinMember for one orderCode, with no paging.
     */
    @GET("scshop/luck-group/order-group-member-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<List<JoinMember>>> getLuckGroupOrderGroupMemberList(@Query("orderCode") String orderCode);

    /**
     * The query key is sent as OrderTypeStatus with a capital O, exactly as written.
     */
    @GET("scshop/luck-group/order-list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<Order, Object>>> getLuckGroupOrderList(@Query("OrderTypeStatus") int OrderTypeStatus,
                                                                                     @Query("page") int page,
                                                                                     @Query("pageSize") int pageSize);


    /**
     * Paged SecKillList.
     */
    @GET("scshop/seckill/list")
    @Headers("Content-Type:application/json")
    Observable<RequestResult<PaginationEntity<SecKillList, Object>>> getSecKillList(@Query("page") int page,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * No parameters; returns LuckGroupTreasureBean.
     */
    @GET("scshop/luck-group-treasure/pop")
    Observable<RequestResult<LuckGroupTreasureBean>> getLuckGroupTreasure();

    /**
     * shareType is an int and always sent.
     */
    @GET("scshop/share-statistics/list")
    Observable<RequestResult<PaginationEntity<ShareStatistics, Object>>> getShareStatisticsList(@Query("shareType") int shareType,
                                                                                                @Query("page") int page,
                                                                                                @Query("pageSize") int pageSize);

    /**
     * Three strings, each omitted when null; the code is parsed into BaseEntity.
     */
    @GET("scshop/activity-share-product/getShareCode")
    Observable<RequestResult<BaseEntity>> getActivityShareProductShareCode(@Query("activityId") String activityId,
                                                                           @Query("skuId") String skuId,
                                                                           @Query("buyLevelId") String buyLevelId);

    /**
     * Returns every ActivityShareProductEntity with no paging.
     */
    @GET("scshop/activity-share-product/list")
    Observable<RequestResult<List<ActivityShareProductEntity>>> getActivityShareProductList();

    /**
     * activityId and skuId are omitted when null.
     */
    @GET("scshop/activity-share-product/level-price-list")
    Observable<RequestResult<List<ActivityShareProductLevelPrice>>> getActivityShareProductLevelPriceList(@Query("activityId") String activityId,
                                                                                                          @Query("skuId") String skuId);

    /**
     * No parameters; returns AgentJoinDetail.
     */
    @GET("scshop/agent-join/detail")
    Observable<RequestResult<AgentJoinDetail>> getAgentJoinDetail();

    /**
     * Submits the application from the caller's JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/agent-join/apply")
    Observable<RequestResult<Object>> setAgentJoinApply(
            @Body RequestBody requestBody
    );

    /**
     * Returns BaseEntity instead of Object, so a field from the reply can be read after the
     * rename.
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/agent-join/edit-name")
    Observable<RequestResult<BaseEntity>> setAgentJoinEditName(
            @Body RequestBody requestBody
    );


    /**
     * 区域股东奖详情
     */
    @GET("scshop/profit/region-profit-logs")
    Observable<RequestResult<PaginationEntity<RegionProfitLogBean, RegionProfitLogExBean>>> getRegionProfitLogs(@Query("shopRuleId") String shopRuleId,
                                                                                                                @Query("regionId") String regionId,
                                                                                                                @Query("coinType") int coinType,
                                                                                                                @Query("status") String status,
                                                                                                                @Query("startDate") String startDate,
                                                                                                                @Query("endDate") String endDate,
                                                                                                                @Query("page") int page,
                                                                                                                @Query("pageSize") int pageSize);
    /**
     * 修改代理商加盟申请
     */
    @Headers("Content-Type:application/json")
    @POST("scshop/agent-join/edit")
    Observable<RequestResult<Object>> setAgentJoinEdit(
            @Body RequestBody requestBody
    );

}
