/*
 * Shows one product's detail screen and keeps it in step with the SKU the user is looking at.
 * initView reads the product id, an optional SKU id and an optional serialized map from the
 * Intent, and initData uses them to load the product detail. From the loaded product it picks a
 * SKU, then fills the product-level views, the SKU-level views and function area, the image/video
 * pager, and records the view. mProduct and mSkuInfo are shared by every click handler, and each
 * handler returns early while they are null. Choosing a SKU in the selector dialog replaces
 * mSkuInfo and rebuilds the SKU-dependent views.
 */
package com.business.sjds.module.product;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.view.DensityUtil;
import com.galrirex.sjds.module.product.adapter.ProdutVideoViewPagerAdapter;
import com.galrirex.sjds.module.product.dailog.CouponDialog;
import com.galrirex.sjds.module.product.dailog.ProductVerifyDialog;
import com.business.sjds.module.product.dailog.SkuSelectorDialog;
import com.galrirex.sjds.module.product.view.CouponView;
import com.galrirex.sjds.module.product.view.LuckyGroupBuyView;
import com.galrirex.sjds.module.product.view.ProductCommentView;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.web.WebViewUtil;
import com.business.sjds.view.TagTextView;
import com.galrirex.sjds.view.product.GroupOrderView;
import com.business.sjds.view.product.ProfitPriceView;
import com.galrirex.sjds.view.product.SectKillView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;

public class ProductDetailsActivity extends BaseActivity {

    @BindView(R.id.ivBannerVideo)
    ImageView mIvBannerVideo;
    @BindView(R.id.ivBannerImage)
    ImageView mIvBannerImage;
    @BindView(R.id.introduceViewPager)
    ViewPager mIntroduceViewPager;
    @BindView(R.id.tvBannerImageText)
    TextView mTvBannerImageText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvTagTitle)
    TagTextView mTvTagTitle;
    @BindView(R.id.tvSales)
    TextView mTvSales;
    @BindView(R.id.ivCountry)
    SimpleDraweeView mIvCountry;
    @BindView(R.id.tvCountry)
    TextView mTvCountry;
    @BindView(R.id.statsLayout)
    LinearLayout statsLayout;
    @BindView(R.id.tvDesc)
    TextView mTvDesc;
    @BindView(R.id.tvProfitPrice)
    ProfitPriceView tvProfitPrice;
    @BindView(R.id.tvMarketPrice)
    TextView mTvMarketPrice;
    @BindView(R.id.tvRetailPrice)
    TextView mTvRetailPrice;
    @BindView(R.id.layoutPrice)
    LinearLayout layoutPrice;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.llFun)
    LinearLayout llFun;
    @BindView(R.id.llFunTop)
    LinearLayout llFunTop;
    @BindView(R.id.addCartBtn)
    TextView addCartBtn;
    @BindView(R.id.buyLuckyGroup)
    TextView buyLuckyGroup;
    @BindView(R.id.tv_sku)
    TextView mTvSku;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.cart_btn)
    TextView cartBtn;
    @BindView(R.id.customerBtn)
    TextView customerBtn;
    @BindView(R.id.llProductButton)
    LinearLayout llProductButton;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.llTotalJoinMember)
    LinearLayout llTotalJoinMember;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tv_total_join_member)
    TextView tvTotalJoinMember;//累计拼团

    /**
     * Both start as empty strings but are overwritten from the Intent, so either may become null;
     * the empty check on skuId uses TextUtils.isEmpty, which treats null and empty alike.
     */
    String productId = "", skuId = "";
    User mUser;
    /**
     * SKU currently on display; null until the detail request succeeds, then replaced by the
     * selector dialog callback.
     */
    PropertySkus mSkuInfo;
    Product mProduct;
    /**
     * Activity-specific views that setFun recreates for each SKU; couponView is also read by
     * showSku to limit the selectable quantity.
     */
    LuckyGroupBuyView luckyGroupBuyView;
    GroupOrderView groupOrderView;
    ProductCommentView productCommentView;
    SectKillView sectKillView;
    CouponView couponView;
    /**
     * Optional map passed in the Intent; only its "storeId" entry is read, and only when the map
     * is non-null.
     */
    HashMap<String, Object> hashMap;
    /**
     * Holds the buy button's text from the layout so setFun can restore it after a previous SKU's
     * branch rewrote it.
     */
    CharSequence buyBtnText;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        showHeader("产品详情", true);
        setBoDisplayRefresh(true);
        // The extra may be absent, leaving hashMap null; showSku checks for that before reading
        // it.
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("hashMap");
        productId = getIntent().getStringExtra("productId");
        skuId = getIntent().getStringExtra("skuId");

        // Pull-to-refresh reloads the whole detail through initData.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // When no user is cached but a session exists, the member info is fetched and cached. The
        // request is asynchronous, so mUser can still be null when a handler runs; the share title
        // falls back to an empty nickname in that case.
        mUser = PreferenceUtil.getUser();
        if (mUser == null && SessionUtil.getInstance().isLogin()) {
            APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
                @Override
                protected void onS(User data) {
                    super.onS(data);
                    PreferenceUtil.setUser(data);
                    mUser = data;
                }
            });
        }
        customerBtn.setVisibility(Utils.isKFBO() ? View.VISIBLE : View.GONE);
        // Captured after the layout is bound and before setFun ever changes the button.
        buyBtnText = buyBtn.getText();
    }

    @Override
    protected void initData() {
        // The refresh spinner is stopped at once, not when the response arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSpuDetail(productId), new BaseRequestListener<Product>(baseActivity) {
            @Override
            protected void onS(Product data) {
                super.onS(data);
                mProduct = data;

                // Picks the SKU to show. Without a requested skuId it takes the first SKU that is
                // flagged default and has a nonzero activityType; with one it takes the SKU whose
                // id matches. mSkuInfo is not cleared first, so on a refresh the SKU shown before
                // stays selected when nothing matches.
                for (PropertySkus info : mProduct.skus) {
                    if (TextUtils.isEmpty(skuId)) {
                        if (info.isDefault == 1 && info.activityType != 0) {
                            mSkuInfo = info;
                            break;
                        }
                    } else {
                        if (skuId.equals(info.skuId)) {
                            mSkuInfo = info;
                            break;
                        }
                    }
                }
                // Second choice is the first SKU with any nonzero activityType. Example: with SKUs
                // A (default, activity 0) and B (activity 8) and no skuId, the first loop finds
                // nothing and this loop picks B.
                if (mSkuInfo == null) {
                    for (PropertySkus info : mProduct.skus) {
                        if (info.activityType != 0) {
                            mSkuInfo = info;
                            break;
                        }
                    }
                }
                // Products without any activity SKU take their first SKU.
                if (mSkuInfo == null && mProduct.skus.size() > 0) {
                    mSkuInfo = mProduct.skus.get(0);
                }
                // A limited SKU shows the permission toast and closes the screen before any view
                // is filled.
                if (mSkuInfo.isLimit == 1) {
                    ToastUtil.error("提示权限不足，无法查看");
                    ProductDetailsActivity.this.finish();
                    return;
                }
                // setSkuViews runs after setProductView, so the SKU name and tags overwrite the
                // product name and tags set in the title there.
                setProductView();
                setSkuViews();
                setVideoViewPager();
                setShopViewHistory();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    /**
     * Posts the selected SKU id as "id" to the view-history endpoint, only for logged-in users;
     * the response is ignored.
     */
    private void setShopViewHistory() {
        if (mSkuInfo != null) {
            if (SessionUtil.getInstance().isLogin()) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", mSkuInfo.skuId);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setShopViewHistory(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>() {
                });
            }
        }
    }

    /**
     * 产品认证信息
     */
    @OnClick(R.id.tvProductAuth)
    protected void showProductAuth() {
        if (mProduct == null)
            return;
        // The dialog lists the product's ext.serviceInfo entries, so it opens only when ext is
        // present.
        if (mProduct != null && mProduct.ext != null) {
            new ProductVerifyDialog(this, mProduct.ext.serviceInfo).show();
        }
    }

    @OnClick({R.id.tv_sku, R.id.addCartBtn, R.id.buy_btn, R.id.buyLuckyGroup})
    protected void showSku(View view) {
        if (mProduct == null) return;
        if (mSkuInfo == null) return;
        SkuSelectorDialog skuSelectorDialog = null;
        switch (view.getId()) {
            case R.id.addCartBtn:
                // Add-to-cart passes 0 as the last argument, where the other selector paths pass
                // 1.
                skuSelectorDialog = UiView.setShowSku(baseActivity, mProduct, mSkuInfo.skuId, 0);
                // For SKUs where getGroupOrder() is true, the selector is told not to apply its
                // default value or head price.
                if (mSkuInfo.getGroupOrder()) {
                    skuSelectorDialog.setBoValueDefault(false);
                    skuSelectorDialog.setBoHeadPrice(false);
                }
                break;
            case R.id.buyLuckyGroup:
                if (mSkuInfo == null) return;
                // The lucky-group button first checks notAllowBuy == 0 and opens the selector; the
                // break leaves the switch and goes on to the common setup.
                if (mSkuInfo != null && mSkuInfo.extInfo.notAllowBuy == 0) {
                    skuSelectorDialog = UiView.setShowSku(baseActivity, mProduct, mSkuInfo.skuId, 1);
                    break;
                } else if (mSkuInfo != null && mSkuInfo.extInfo.waitPayOrderCode != null && !TextUtils.isEmpty(mSkuInfo.extInfo.waitPayOrderCode)
                        ) {
                    JumpUtil.setOrderDetails(this, mSkuInfo.extInfo.waitPayOrderCode);
                } else {
                    try {
                        if (mProduct != null) {
                            if (PreferenceUtil.getUser() != null) {
                                // Activity type 15 gets a title built from the nickname plus a
                                // fixed phrase, and other types use the product name. Both links
                                // carry the SKU id as activityId and the cached user's phone as
                                // invitePhone.
                                if (mSkuInfo != null && mSkuInfo.activityType == 15)
                                    ShareUtils.showShareDialog(this,
                                            (mUser != null && mUser.nickName != null ? mUser.nickName : "") + "@我正在拼团，加入我一起拿大牌好物和红包！",
                                            mProduct.intro, mProduct.thumb, String.format("/packages/luck-group" +
                                                            "/list?activityId=%s&invitePhone=%s",
                                                    mSkuInfo.skuId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().phone : ""));
                                else
                                    ShareUtils.showShareDialog(this, mProduct.productName, mProduct.intro, mProduct.thumb, String.format("/packages/luck-group" +
                                            "/list?activityId" +
                                            "=%s" +
                                            "&invitePhone=%s", mSkuInfo.skuId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().phone : ""));

                            } else {
                                // No cached user: fetch member info, cache it, then share with the
                                // product-name title and the freshly cached phone.
                                APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>(mSwipeRefreshLayout) {
                                    @Override
                                    protected void onS(User data) {
                                        super.onS(data);
                                        PreferenceUtil.setUser(data);
                                        ShareUtils.showShareDialog(ProductDetailsActivity.this, mProduct.productName, mProduct.intro, mProduct.thumb, String.format("/packages/luck-group" +
                                                "/list?activityId" +
                                                "=%s&invitePhone=%s", mSkuInfo.skuId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().phone : ""));
                                    }
                                });

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                return;
            case R.id.buy_btn:
            case R.id.tv_sku:
            default:
                skuSelectorDialog = UiView.setShowSku(baseActivity, mProduct, mSkuInfo.skuId, 1);
                break;
        }
        if (skuSelectorDialog == null) return;
        // couponView comes from the latest setFun run and supplies the max and min quantity for
        // the selector.
        if (couponView != null) {
            skuSelectorDialog.setXGQuantity(couponView.getMaxQuantity(), couponView.getMinQuantity());
        }
        // A store id from the launching Intent is passed on only when it is a non-empty string.
        if (hashMap != null && !TextUtils.isEmpty((CharSequence) hashMap.get("storeId"))) {
            skuSelectorDialog.setStoreId((String) hashMap.get("storeId"));
        }
        // The dialog reports the SKU the user picked; storing it and rerunning setSkuViews keeps
        // later clicks and the page on that SKU.
        skuSelectorDialog.setSetSpecificationiInformation(new SkuSelectorDialog.setSpecificationiInformation() {
            @Override
            public void setInormation(String pathId, PropertySkus mPropertySkus) {
                mSkuInfo = mPropertySkus;
                setSkuViews();

            }
        });
        skuSelectorDialog.show();
    }

    @OnClick({R.id.qr_code_btn})
    protected void qrCodeBtn() {
        if (mProduct == null)
            return;
        if (mSkuInfo == null)
            return;
        // The QR screen opens only when JumpUtil.isLogin returns true, and it receives the
        // selected SKU id.
        if (!JumpUtil.isLogin(baseActivity)) return;
        JumpUtil.setProductQR(baseActivity, mSkuInfo.skuId, 1, null);
    }


    private void setProductView() {
        if (mProduct == null) {
            return;
        }
        // Function containers are cleared here as well as in setFun, so a reload never stacks
        // views twice.
        llFun.removeAllViews();
        llFunTop.removeAllViews();
        if (mProduct.country != null) {
            FrescoUtil.setImage(mIvCountry, mProduct.country.countryIcon);
            mTvCountry.setText(mProduct.country.countryName);
        }

        // The service row stays hidden unless there is at least one entry, and at most three are
        // shown because i runs 0 to 2. Example: five entries give indices 0, 1, 2.
        statsLayout.setVisibility(View.GONE);
        if (mProduct.ext.serviceInfo.size() > 0) {
            statsLayout.setVisibility(View.VISIBLE);
            statsLayout.removeAllViews();
            for (int i = 0; i < mProduct.ext.serviceInfo.size() && i <= 2; i++) {
                View inflate = View.inflate(this, R.layout.item_ll_stats, null);
                ImageView ivIcon = inflate.findViewById(R.id.ivIcon);
                TextView tvName = inflate.findViewById(R.id.tvName);
                GlideUtil.setImage(baseActivity, mProduct.ext.serviceInfo.get(i).serviceIcon, ivIcon);
                tvName.setText(mProduct.ext.serviceInfo.get(i).title);
                statsLayout.addView(inflate);
            }
        }

        mTvSales.setText(String.format("销量：%d件", mProduct.sales));
        // The sales line's visibility comes from UiView.getShowSales rather than from the data.
        mTvSales.setVisibility(UiView.getShowSales());
        mTvTagTitle.setTags(mProduct.tags);
        mTvTagTitle.setText(mProduct.skuName);
        buyLuckyGroup.setVisibility(View.GONE);
        // The store label shows only for products with a shopId, and tapping it opens that store's
        // details.
        tvStore.setVisibility(TextUtils.isEmpty(mProduct.shopId) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(mProduct.shopId)) {
            tvStore.setText(mProduct.shopName);
            tvStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.setStoreDetails(baseActivity, 0, mProduct.shopId);
                }
            });
        }
        // The product's HTML content is loaded into the WebView.
        WebViewUtil.loadDataToWebView(mWebView, mProduct.ext.content);
    }


    /**
     * 加载商品视频
     */
    private void setVideoViewPager() {
        if (mProduct == null)
            return;

        ProdutVideoViewPagerAdapter produtViewPagerAdapter = new ProdutVideoViewPagerAdapter(this, mProduct);
        mIntroduceViewPager.setAdapter(produtViewPagerAdapter);

        // A non-empty cover video URL means page 0 of the pager is the video. Without one, the
        // counter starts at "1/N" at once; with one, it stays hidden while page 0 shows.
        final boolean isShowVideo = !TextUtils.isEmpty(mProduct.ext.coverVideoUrl);
        if (!isShowVideo) {
            mIvBannerVideo.setVisibility(View.GONE);
            mIvBannerImage.setVisibility(View.GONE);
            mTvBannerImageText.setText(String.format("%d/%d", 1, mProduct.ext.images.size()));
            mTvBannerImageText.setVisibility(View.VISIBLE);
        } else {
            mTvBannerImageText.setVisibility(View.GONE);
        }
        // The video tab starts selected even when there is no video, since both tabs are hidden in
        // that case.
        mIvBannerVideo.setSelected(true);
        mIntroduceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Leaving page 0 while a video exists pauses the shared player.
                if (isShowVideo && i != 0) {
                    GSYVideoManager.onPause();
                }
                mIvBannerVideo.setSelected(i == 0);
                mIvBannerImage.setSelected(i != 0);
                if (i == 0 && isShowVideo) {
                    mTvBannerImageText.setVisibility(View.GONE);
                } else {
                    // Maps the page to an image number. With a video, page i is image i; without
                    // one, page i is image i+1. Example with 4 images: page 3 shows "3/4" with a
                    // video and "4/4" without.
                    int ix;
                    if (isShowVideo) {
                        ix = i;
                    } else {
                        ix = i + 1;
                    }

                    mTvBannerImageText.setVisibility(View.VISIBLE);
                    mTvBannerImageText.setText(String.format("%d/%d", ix, mProduct.ext.images.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tabs jump straight to page 1 (first image) or page 0.
        mIvBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntroduceViewPager.setCurrentItem(1);
            }
        });
        mIvBannerVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntroduceViewPager.setCurrentItem(0);
            }
        });
    }

    /**
     * Refreshes every SKU-dependent view; it runs after loading and after each selector choice.
     * The add-to-cart button is hidden when isAddCart returns true. The description is hidden when
     * the intro is empty, and nothing here makes it visible again.
     */
    private void setSkuViews() {
        if (mProduct == null || mSkuInfo == null) {
            return;
        }
        mTvTagTitle.setText(mSkuInfo.skuName, 16);
        mTvTagTitle.setTags(mSkuInfo.tags);
        addCartBtn.setVisibility(mSkuInfo.isAddCart(mProduct.isVirtual, mProduct.isOther) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(mProduct.intro)) {
            mTvDesc.setVisibility(View.GONE);
        } else {
            mTvDesc.setText(mProduct.intro);
        }
        UiView.setProFitPrice(tvProfitPrice, mSkuInfo.showProfit, mSkuInfo.profitName, mSkuInfo.profitPrice, mTvMarketPrice);
        // Retail price text has its numbers scaled by 1.3 through UiView.setNumSize.
        mTvRetailPrice.setText(UiView.setNumSize(UiView.getStringRetailPrice(baseActivity, mSkuInfo, false), 1.3f));
        layoutPrice.setVisibility(mSkuInfo.isLayoutPrice());
        // The favorite button's selected state mirrors isFav == 1, which collectBtn flips after a
        // successful request.
        collectBtn.setSelected(mSkuInfo.isFav == 1);
        UiView.setMarketPrice(mTvMarketPrice, mSkuInfo.marketPrice, UiView.getActivityScore(mSkuInfo.extInfo, mSkuInfo.exchangeInfo, true), mSkuInfo.activityType);
        mTvSku.setText(mSkuInfo.propertyValues);
        // The function area is rebuilt before the join-member row, which reads the same SKU.
        setFun();
        isShowTotalJoinMembers();
    }

    private void isShowTotalJoinMembers() {
        if (mProduct == null || mSkuInfo == null)
            return;

        // Shown only when totalJoinCount is positive. When the member list is empty, this branch
        // leaves the row's visibility as it was, unless the lucky-group flag check below hides it.
        if (mSkuInfo.extInfo.totalJoinCount > 0) {
            if (mSkuInfo.extInfo != null && mSkuInfo.extInfo.joinMembers != null && mSkuInfo.extInfo.joinMembers.size() > 0) {
                llTotalJoinMember.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The negative left margin overlaps each avatar onto the previous one by 5dp; one
                // LayoutParams object is shared by all of them.
                vlp.leftMargin = -DensityUtil.dp2px(this, 5f);//头像重叠
                llContainer.removeAllViews();
                // At most eight avatars are drawn: min(size, 8), so twelve members give eight
                // views.
                for (int i = 0; i < (mSkuInfo.extInfo.joinMembers.size() > 8 ? 8 : mSkuInfo.extInfo.joinMembers.size()); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_live_horizonta_user, null);
                    if (i != 0) {
                        view.setLayoutParams(vlp);
                    }
                    SimpleDraweeView img = view.findViewById(R.id.ivAvatar);
                    FrescoUtil.setImage(img, mSkuInfo.extInfo.joinMembers.get(i));
                    llContainer.addView(view);
                }
            }
            // The count label is filled only when Utils.getLuckyGroup_Join() returns 1; any other
            // value hides the row even if avatars were added.
            if (Utils.getLuckyGroup_Join() == 1) {
                tvTotalJoinMember.setText("累计拼团:" + mSkuInfo.extInfo.totalJoinCount + "人");
            } else {
                llTotalJoinMember.setVisibility(View.GONE);
            }
        } else {
            llTotalJoinMember.setVisibility(View.GONE);
        }
    }

    /**
     * 收藏
     */
    @OnClick(R.id.collect_btn)
    protected void collectBtn() {
        if (mProduct == null || mSkuInfo == null)
            return;
        if (!JumpUtil.isLogin(baseActivity)) return;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mSkuInfo.skuId);
        // Chooses the delete or add request from the current isFav. The button and isFav change
        // only in the success callback, so a failed request leaves both as they were.
        if (mSkuInfo.isFav == 1) {
            APIManager.startRequest(ApiPublicServer.newInstance().setDELETEMemberCollect(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object data) {
                    super.onS(data);
                    collectBtn.setSelected(false);
                    mSkuInfo.isFav = 0;
                }
            });
        } else {
            APIManager.startRequest(ApiPublicServer.newInstance().setMemberCollect(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object data) {
                    super.onS(data);
                    collectBtn.setSelected(true);
                    mSkuInfo.isFav = 1;
                }
            });
        }
    }

    /**
     * 跳转购物车
     */
    @OnClick(R.id.cart_btn)
    protected void cartBtn() {
        if (mProduct == null || mSkuInfo == null)
            return;
        if (!JumpUtil.isLogin(baseActivity)) return;

        // This screen closes, an Event.cart message is posted and the main screen is opened, with
        // the cart selection left to whoever handles that event.
        finish();
        EventBusUtils.Post(new EventMessage(Event.cart));
        JumpUtil.setMain(baseActivity);

    }


    /**
     * 联系客服
     */
    @OnClick(R.id.customerBtn)
    protected void customerBtn() {
        // Opens the contact dialog; it needs no product data, so there is no null guard.
        ContactDialog contactDialog = new ContactDialog(baseActivity);
        contactDialog.show();
    }


    /**
     * 根据活动类型设置功能区和购买按钮
     */
    private void setFun() {
        // Resets the containers, the cart button, the buy button text and the activity view
        // references, so switching SKUs never keeps the previous SKU's activity views or labels.
        if (mProduct == null || mSkuInfo == null) return;
        llFun.removeAllViews();
        llFunTop.removeAllViews();
        cartBtn.setVisibility(View.VISIBLE);
        buyBtn.setText(buyBtnText);
        luckyGroupBuyView = null;
        groupOrderView = null;
        sectKillView = null;
        sectKillView = null;
        //优惠券
        couponView = new CouponView(this, mSkuInfo.skuId);
        llFun.addView(couponView);
        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponDialog couponDialog = new CouponDialog(baseActivity, couponView.getSkuIds());
                couponDialog.show();
            }
        });
        buyLuckyGroup.setVisibility(View.GONE);
        // Only the first matching branch applies: activity types 15, 10, 8 and 20 are checked
        // before the two virtual-product cases.
        if (mSkuInfo.activityType == 15) {
            //幸运拼团
            buyLuckyGroup.setVisibility(View.VISIBLE);

            // The lucky-group button label follows the same three cases that showSku handles on
            // click.
            if (mSkuInfo.extInfo.notAllowBuy == 0) {
                buyLuckyGroup.setText("我要拼团");
            } else if (mSkuInfo.extInfo.waitPayOrderCode != null && !TextUtils.isEmpty(mSkuInfo.extInfo.waitPayOrderCode)) {
                Spannable span = new SpannableStringBuilder("去支付\n(参团中,支付后开启幸运拼团)");
                // The first three characters get 14dp, and range 3 to 19 gets 10dp; that range
                // covers the newline and the bracketed note up to the end of the 19-character
                // text.
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 14)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 10)), 3, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                buyLuckyGroup.setText(span);
            } else {
                buyLuckyGroup.setText("邀请好友拼团");
            }

            //拼团记录
            luckyGroupBuyView = new LuckyGroupBuyView(baseActivity);
            llFun.addView(luckyGroupBuyView);
        } else if (mSkuInfo.activityType == 10) {
            //拼团
            groupOrderView = new GroupOrderView(this, mSkuInfo.activityId, mSkuInfo.productId);
            llFun.addView(groupOrderView);
        } else if (mSkuInfo.activityType == 8) {
            //秒杀
            sectKillView = new SectKillView(baseActivity, mSkuInfo);
            llFunTop.addView(sectKillView);

        } else if (mSkuInfo.activityType == 20) {
            // Activity type 20 hides the cart button and turns the buy button into a price line
            // above a fixed label.
            cartBtn.setVisibility(View.GONE);
            buyBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity, mSkuInfo, true), "一键开团"));
        } else if (!TextUtils.isEmpty(mProduct.shopId) && mProduct.isVirtual > 0) {
            buyLuckyGroup.setVisibility(View.VISIBLE);
            buyLuckyGroup.setText("立即下单");
        } else if (mProduct.isVirtual > 0) {
            cartBtn.setVisibility(View.GONE);
            buyBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity, mSkuInfo, true), "立即下单"));
        }

        // The comment view is always added last, below any activity view, and is keyed by the
        // product id.
        productCommentView = new ProductCommentView(this, productId);
        llFun.addView(productCommentView);

        // The activity views are configured only after they have been added to their containers.
        if (luckyGroupBuyView != null) luckyGroupBuyView.setShopRuleId(mSkuInfo);
        if (groupOrderView != null) {
            // For group orders the add-to-cart and buy buttons each show two lines, a price and a
            // label, and the two calls pass different getStringRetailPrice arguments.
            groupOrderView.setBaseData(mSkuInfo.productId, mSkuInfo.extInfo.activityId);
            addCartBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity,
                            mSkuInfo, null, false, 0L, true),
                    "单独购买"));
            buyBtn.setText(String.format("%s\n%s", UiView.getStringRetailPrice(baseActivity,
                            mSkuInfo, null, true, 0L, true, true),
                    "一键开团"));
        }
        // The flash-sale view receives the selected SKU after it has been added to the top
        // container.
        if (sectKillView != null) sectKillView.setSku(mSkuInfo);
    }

}
