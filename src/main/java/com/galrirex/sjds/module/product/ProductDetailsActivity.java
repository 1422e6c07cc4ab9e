/*
 * Loads one product's SPU detail, chooses the SKU to show and renders the product, its activity
 * view, the banner pager and the HTML description. The success handler in initData sets mProduct
 * and mSkuInfo, then calls setProductView, setSkuViews, setVideoViewPager and setShopViewHistory
 * in that order, so the views built in setProductView exist before setSkuViews fills them. The SKU
 * dialog opened by the buy, add-cart, lucky-group and tv_add buttons reports a new choice, which
 * replaces mSkuInfo and re-runs setSkuViews alone. Favourite, QR and cart actions read the current
 * mSkuInfo.
 */
package com.galrirex.sjds.module.product;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.product.adapter.ProdutVideoViewPagerAdapter;
import com.galrirex.sjds.module.product.dailog.CouponDialog;
import com.galrirex.sjds.module.product.dailog.ProductVerifyDialog;
import com.business.sjds.module.product.dailog.SkuSelectorDialog;
import com.galrirex.sjds.module.product.view.CouponView;
import com.galrirex.sjds.module.product.view.LuckyGroupBuyView;
import com.galrirex.sjds.module.product.view.ProductCommentView;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.web.WebViewUtil;
import com.business.sjds.view.TagTextView;
import com.galrirex.sjds.view.product.GroupOrderView;
import com.galrirex.sjds.view.product.SectKillView;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;

/**
 * 产品详情
 */
public class ProductDetailsActivity extends BaseActivity {

    @BindView(R.id.tvSales)
    TextView mTvSales;//销量
    @BindView(R.id.tvDesc)
    TextView mTvDesc;//文本描述
    @BindView(R.id.tvMarketPrice)
    TextView mTvMarketPrice;//市场价
    @BindView(R.id.tvRetailPrice)
    TextView mTvRetailPrice;//零售价
    @BindView(R.id.tvSku)
    TextView mTvSku;//规格文本

    @BindView(R.id.buyLuckyGroup)
    TextView buyLuckyGroup;
    GroupOrderView groupOrderView;
    CouponView couponView;
    LuckyGroupBuyView luckyGroupBuyView;
    SectKillView sectKillView;
    ProductCommentView productCommentView;

    @BindView(R.id.tvBannerImageText)
    TextView mTvBannerImageText;//图片页码文本
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.introduceViewPager)
    ViewPager mIntroduceViewPager;//横幅视频组件
    @BindView(R.id.ivBannerVideo)
    ImageView mIvBannerVideo;//横幅视频组件
    @BindView(R.id.ivBannerImage)
    ImageView mIvBannerImage;//横幅视频组件
    @BindView(R.id.webview)
    WebView mWebView;//图文详情
    @BindView(R.id.tvTagTitle)
    TagTextView mTvTagTitle;//标题

    @BindView(R.id.tvCountry)
    TextView mTvCountry;//国家文本
    @BindView(R.id.ivCountry)
    SimpleDraweeView mIvCountry;//国旗

    @BindView(R.id.llFunTop)
    LinearLayout llFunTop;
    @BindView(R.id.statsLayout)
    LinearLayout statsLayout;
    @BindView(R.id.llFun)
    LinearLayout llFun;

    @BindView(R.id.FavBtn)
    TextView collectBtn;//收藏图标文本
    @BindView(R.id.cartBtn)
    TextView cartBtn;//购物车图标文本
    @BindView(R.id.buyBtn)
    TextView buyBtn;//购买按钮文本
    /**
     * Keeps the buy button's layout text so setSkuViews can restore it after a type-20 or
     * group-order SKU has rewritten it.
     */
    CharSequence buyBtnText;
    @BindView(R.id.addCartBtn)
    TextView addCartBtn;//加入购物车 单独购买按钮文本
    @BindView(R.id.layoutPrice)
    LinearLayout layoutPrice;
    @BindView(R.id.llProductButton)
    LinearLayout llProductButton;
    @BindView(R.id.tvProfitPrice)
    TextView tvProfitPrice;//金额 利润提示

    @Override
    protected void initView() {
        showHeader("产品详情", true);
        // Both ids come from the intent; an empty or missing skuId makes the loader choose the SKU
        // flagged isDefault == 1.
        productId = getIntent().getStringExtra("productId");
        skuId = getIntent().getStringExtra("skuId");
        buyBtnText = buyBtn.getText();
        // Pull-to-refresh reloads the whole product through initData, which rebuilds the activity
        // views in setProductView.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

    }

    Product mProduct;
    PropertySkus mSkuInfo;
    String productId = "";
    String skuId = "";

    @Override
    protected void initData() {

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSpuDetail(productId),
                new BaseRequestListener<Product>(this, true, mSwipeRefreshLayout) {
                    @Override
                    protected void onS(Product data) {
                        super.onS(data);
                        mProduct = data;
                        // The loop stops at the first SKU that fits the mode: with no skuId, the
                        // first default SKU; otherwise, the SKU whose skuId equals the requested
                        // one. A default SKU never wins when a skuId was given.
                        for (PropertySkus skuinfo : mProduct.skus) {
                            if (TextUtils.isEmpty(skuId) && skuinfo.isDefault == 1) {//是否 默认
                                mSkuInfo = skuinfo;
                                break;
                            }
                            if (!TextUtils.isEmpty(skuId) && skuId.equals(skuinfo.skuId)) {//指定规格
                                mSkuInfo = skuinfo;
                                break;
                            }
                        }
                        // Without a match the first SKU is taken.
                        if (mSkuInfo == null && mProduct.skus.size() > 0) {
                            mSkuInfo = mProduct.skus.get(0);
                        }
                        // A restricted SKU (isLimit == 1) shows an error toast and closes the
                        // screen before any view is filled or any history is written.
                        if (mSkuInfo.isLimit == 1) {
                            ToastUtil.error("提示权限不足，无法查看");
                            finish();
                            return;
                        }
                        // setProductView must run before setSkuViews, because it creates
                        // couponView and the activity views that setSkuViews then updates for the
                        // selected SKU.
                        setProductView();

                        setSkuViews();
                        setVideoViewPager();

                        setShopViewHistory();
                    }
                });
    }

    //记录浏览历史
    private void setShopViewHistory() {
        // Only logged-in users get a history entry; the request body is a JSON object holding the
        // SKU id, and the empty listener leaves the reply to BaseRequestListener's own handling.
        if (mSkuInfo == null || !SessionUtil.getInstance().isLogin()) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mSkuInfo.skuId);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setShopViewHistory(APIManager.buildJsonBody(hashMap)),
                new BaseRequestListener<Object>() {
                });

    }


    //服务，权属
    @OnClick(2131297056)
    protected void showProductAuth() {
        if (mProduct == null || mProduct.ext == null) {
            return;
        }
        // Passes the full serviceInfo list to the dialog, unlike the stats row, which shows at
        // most three entries; nothing happens before the product and its ext data have loaded.
        new ProductVerifyDialog(this, mProduct.ext.serviceInfo).show();
    }

    //选择规格弹出窗口
    @OnClick({R.id.tv_add, R.id.addCartBtn, R.id.buyBtn, R.id.buyLuckyGroup})
    protected void showSku(View view) {
        if (mProduct == null || mSkuInfo == null) {
            return;
        }
        SkuSelectorDialog dialog;
        // Every bound button except addCartBtn opens the selector in mode 1 for buying; addCartBtn
        // uses mode 0 and, for a group-order SKU, calls setBoValueDefault(false) on the dialog.
        if (view.getId() != R.id.addCartBtn) {
            dialog = UiView.setShowSku(baseActivity, mProduct, mSkuInfo.skuId, 1);//直接购买
        } else {  //加入购物车
            dialog = UiView.setShowSku(baseActivity, mProduct, mSkuInfo.skuId, 0);
            if (mSkuInfo.getGroupOrder()) {//是否团购商品
                dialog.setBoValueDefault(false);
            }
        }

        // Quantity bounds come from the coupon view, which exists only after the first successful
        // load.
        if (couponView != null) {
            dialog.setXGQuantity(couponView.getMaxQuantity(), couponView.getMinQuantity());
        }
        // A choice made in the dialog replaces the selected SKU and refreshes only the
        // SKU-dependent views, not the banner or the activity views.
        dialog.setSetSpecificationiInformation(new SkuSelectorDialog.setSpecificationiInformation() {
            @Override
            public void setInormation(String btnName, PropertySkus skus) {
                mSkuInfo = skus;
                setSkuViews();
            }
        });
        dialog.show();
    }

    //二维码分享
    @OnClick(R.id.qrCodeBtn)
    protected void qrCodeBtn() {
        if (mSkuInfo == null) {
            return;
        }
        // The QR screen opens only when JumpUtil.isLogin returns true.
        if (JumpUtil.isLogin(baseActivity))
            JumpUtil.setProductQR(baseActivity, mSkuInfo.skuId, 1);
    }

    //产品详情赋值
    private void setProductView() {
        if (mProduct == null)
            return;
        // Both containers are emptied first, so a refresh that calls this again does not stack a
        // second coupon, activity or comment view.
        llFun.removeAllViews();
        llFunTop.removeAllViews();
        if (mProduct.country != null) {
            FrescoUtil.setImage(mIvCountry, mProduct.country.countryIcon);
            mTvCountry.setText(mProduct.country.countryName);
        }
        statsLayout.setVisibility(View.GONE);
        // At most three service entries are shown: indices 0, 1 and 2 are inflated, and the loop
        // breaks at i == 3.
        if (mProduct.ext.serviceInfo.size() > 0) {
            statsLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mProduct.ext.serviceInfo.size(); i++) {
                if (i > 2)
                    break;
                View view = View.inflate(this, R.layout.item_ll_stats, null);

                ImageView icon = view.findViewById(R.id.ivIcon);
                TextView name = view.findViewById(R.id.tvName);

                GlideUtil.setImage(baseActivity, mProduct.ext.serviceInfo.get(i).serviceIcon, icon);
                name.setText(mProduct.ext.serviceInfo.get(i).title);

                statsLayout.addView(view);
            }
        }
        mTvSales.setText(String.format("销量：%d件", mProduct.sales));//销量
        mTvSales.setVisibility(UiView.getShowSales());//设置销量是否显示

        mTvTagTitle.setTags(mProduct.tags);//SPU型
        mTvTagTitle.setText(mProduct.skuName);

        // The lucky-group button starts hidden and becomes visible only in the type-15 branch
        // below.
        buyLuckyGroup.setVisibility(View.GONE);

        //Sku 型处理
        couponView = new CouponView(this, mSkuInfo.skuId);
        // The coupon view is built for the selected SKU and is always the first view in llFun.
        // Tapping it opens CouponDialog with the SKU ids the view currently holds, which
        // setSkuViews updates on each selection.
        llFun.addView(couponView);//添加优惠UI
        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponDialog dailog = new CouponDialog(baseActivity, couponView.getSkuIds());
                dailog.show();
            }
        });
        // Only one activity view is added, chosen by the activityType of the SKU selected at load
        // time. Type 10 adds a group-order view, and 15 adds a lucky-group view sized by
        // groupNumber plus the lucky-group button. Type 8 puts a seckill view in the top
        // container, and 20 hides the cart button and labels the buy button with the retail price
        // over 一键开团.
        if (mSkuInfo.activityType == 10) {
            groupOrderView = new GroupOrderView(this, mSkuInfo.activityId, mSkuInfo.productId);
            llFun.addView(groupOrderView);
        } else if (mSkuInfo.activityType == 15) {
            luckyGroupBuyView = new LuckyGroupBuyView(this);
            llFun.addView(luckyGroupBuyView);

            luckyGroupBuyView.setSize(mSkuInfo.extInfo.luckGroup.groupNumber);
            buyLuckyGroup.setVisibility(View.VISIBLE);
        } else if (mSkuInfo.activityType == 8) {
            sectKillView = new SectKillView(baseActivity, mSkuInfo);
            llFunTop.addView(sectKillView);
        }else if (mSkuInfo.activityType == 20) {
            cartBtn.setVisibility(View.GONE);
            buyBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity, mSkuInfo), "一键开团"));
        }
        // The comment summary view is appended after the coupon and activity views, so it stays
        // last in llFun.
        productCommentView = new ProductCommentView(this, productId);
        llFun.addView(productCommentView);

        // The web view gets the product's HTML content from ext as the image-and-text detail
        // section.
        WebViewUtil.loadDataToWebView(mWebView, mProduct.ext.content);

    }

    //横幅视频、图片切换
    private void setVideoViewPager() {
        ProdutVideoViewPagerAdapter adapter = new ProdutVideoViewPagerAdapter(this, mProduct);
        mIntroduceViewPager.setAdapter(adapter);
        // A non-empty coverVideoUrl means page 0 is the video and the images follow; without it
        // every page is an image and the counter starts at 1/N.
        boolean isShowVideo = !TextUtils.isEmpty(mProduct.ext.coverVideoUrl);
        if (!isShowVideo) {
            mIvBannerVideo.setVisibility(View.GONE);
            mIvBannerImage.setVisibility(View.GONE);
            mTvBannerImageText.setText(String.format("%d/%d", 1, mProduct.ext.images.size()));

            mTvBannerImageText.setVisibility(View.VISIBLE);

        } else { //视频处理
            mTvBannerImageText.setVisibility(View.GONE);
        }
        // The video tab starts selected; onPageSelected moves the selection to the image tab for
        // any page other than 0.
        mIvBannerVideo.setSelected(true);
        mIntroduceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Leaving page 0 while a video exists pauses GSYVideoManager playback.
                if (isShowVideo && i != 0) {
                    GSYVideoManager.onPause();
                }
                mIvBannerVideo.setSelected(i == 0);
                mIvBannerImage.setSelected(i != 0);
                //没有视频，页码+1
                if (i == 0 && isShowVideo) {
                    mTvBannerImageText.setVisibility(View.GONE);
                } else {
                    // The counter counts images only. With a video, page i is image i, so with 3
                    // images page 2 shows 2/3. Without a video, page 0 is image 1, so page 2 shows
                    // 3/3.
                    int plusPage = isShowVideo ? 0 : 1;
                    mTvBannerImageText.setVisibility(View.VISIBLE);
                    mTvBannerImageText.setText(String.format("%d/%d", i + plusPage, mProduct.ext.images.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mIvBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to page 1, which is the first image when a video occupies page 0.
                mIntroduceViewPager.setCurrentItem(1);
            }
        });

        mIvBannerVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntroduceViewPager.setCurrentItem(0);
            }
        });
    }

    //设置规格组件
    private void setSkuViews() {
        // Runs after the initial load and after each dialog selection. It refreshes the title,
        // tags, prices, favourite state and SKU text, plus the views created in setProductView,
        // for the current SKU.
        if (mSkuInfo == null)
            return;
        LogUtil.longlog("选中产品:" + GsonJsonUtil.getT(mSkuInfo));
        mTvTagTitle.setText(mSkuInfo.skuName, 16);//SPU型
        mTvTagTitle.setTags(mSkuInfo.tags);
        addCartBtn.setVisibility(mSkuInfo.isAddCart(mProduct.isVirtual, mProduct.isOther) ? View.GONE : View.VISIBLE);//是否显示加入购物车
        // mTvDesc depends only on the product's intro, so it is the same for every SKU.
        if (TextUtils.isEmpty(mProduct.intro)) {//文本描述存在则显示
            mTvDesc.setVisibility(View.GONE);
        } else {
            mTvDesc.setText(mProduct.intro);
        }
        UiView.setProFitPrice(tvProfitPrice, mSkuInfo.profitPrice, mTvMarketPrice);//利润文本


        mTvRetailPrice.setText(UiView.setNumSize(UiView.getStringRetailPrice(baseActivity, mSkuInfo), 1.3f));//零售价
        // Whether the price area shows is decided by the SKU's isLayoutPrice, so switching SKUs
        // can hide or reveal it.
        layoutPrice.setVisibility(mSkuInfo.isLayoutPrice());//设置价格区域是否显示
        collectBtn.setSelected(mSkuInfo.isFav == 1);//是否收藏
        UiView.setMarketPrice(mTvMarketPrice, mSkuInfo.marketPrice, UiView.getActivityScore(mSkuInfo.extInfo), mSkuInfo.activityType);//设市场价
        mTvSku.setText(mSkuInfo.propertyValues);

        //设置优惠券规格
        if (couponView != null)
            couponView.setSkuIds(mSkuInfo.skuId);
        //设置幸运拼团
        if (luckyGroupBuyView != null && mSkuInfo.activityType == 15) {
            // This view exists only after a type-15 load; only type-15 SKUs are read for
            // luckGroup.
            luckyGroupBuyView.setShopRuleId(mSkuInfo.extInfo.luckGroup.shopRuleId);
        }
        // A SKU switched from type 20 gets the cart button and the buy text back.
        cartBtn.setVisibility(View.VISIBLE);
        // The group-order and type-20 branches below overwrite this restored text, so the restore
        // must come before them.
        buyBtn.setText(buyBtnText);
        //设置拼团
        if (groupOrderView != null) {
            // Resets the group-order view to the SKU's product id and extInfo activity id. The
            // add-cart button then shows the price from the overload given null, false and 0 above
            // 单独购买, and the buy button shows the retail price above 一键开团.
            groupOrderView.setBaseData(mSkuInfo.productId, mSkuInfo.extInfo.activityId);
            addCartBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity, mSkuInfo, null, false, 0), "单独购买"));
            buyBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity, mSkuInfo), "一键开团"));
        }
        //设置秒杀
        if (sectKillView != null) {
            // The seckill view receives the new SKU so it tracks the current selection.
            sectKillView.setSku(mSkuInfo);
        }
        //设置激活
        if (mSkuInfo.activityType == 20){
            // This check runs after the group-order branch, so for a type-20 SKU the hidden cart
            // button and this buy label win over the restore above.
            cartBtn.setVisibility(View.GONE);
            buyBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity, mSkuInfo), "一键开团"));
        }
    }

    //收藏或取消
    @OnClick(R.id.FavBtn)
    protected void collectBtn() {
        // Login is required; the request body is a JSON object holding the SKU id.
        if (!JumpUtil.isLogin(baseActivity)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mSkuInfo.skuId);
        // isFav picks the call: 1 sends a delete, and any other value adds the favourite. The
        // button state and isFav change only in the success callback, so a failed request leaves
        // both unchanged.
        if (mSkuInfo.isFav == 1) {
            APIManager.startRequest(ApiPublicServer.newInstance().setDELETEMemberCollect(APIManager.buildJsonBody(hashMap)),
                    new BaseRequestListener<Object>(baseActivity) {
                        @Override
                        protected void onS(Object data) {
                            super.onS(data);
                            collectBtn.setSelected(false);
                            mSkuInfo.isFav = 0;
                        }
                    });
        } else {
            APIManager.startRequest(ApiPublicServer.newInstance().setMemberCollect(APIManager.buildJsonBody(hashMap)),
                    new BaseRequestListener<Object>(baseActivity) {
                        @Override
                        protected void onS(Object data) {
                            super.onS(data);
                            collectBtn.setSelected(true);
                            mSkuInfo.isFav = 1;
                        }
                    });
        }
    }

    @OnClick(R.id.cartBtn)
    protected void cartBtn() {
        if (!JumpUtil.isLogin(baseActivity)) {
            return;
        }
        // Closes this screen, posts Event.cart on the event bus, then opens the main screen.
        finish();
        EventBusUtils.Post(new EventMessage(Event.cart));
        JumpUtil.setMain(baseActivity);
    }

    @OnClick(R.id.customerBtn)
    protected void customerBtn() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_product_detail;
    }

}
