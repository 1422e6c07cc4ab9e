/*
 * Binds the home page's configurable blocks into a RecyclerView, one PageConfig per row, with its
 * item type choosing one of fifteen row layouts. For each row, convert applies the block's
 * background and turns the loosely typed data payload into the list or object that type needs. It
 * does this by serializing the payload to JSON with Gson and parsing it again as that type. It
 * then sizes the row and fills a nested adapter, banner, flipper or video player. Clicks go
 * through JumpUtil with the Activity supplied by setActivity, and the top carousel's page changes
 * reach the event bus only after setShow(true).
 */
package com.galrirex.sjds.module.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.ExtInfo;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.home.entity.NotesList;
import com.galrirex.sjds.module.home.entity.PageConfig;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.galrirex.sjds.uitl.color.ColorUtil;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.CarouselUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.CountDown;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Describe:装修主页
 */
public class HomePageAdapter extends BaseMultiItemQuickAdapter<PageConfig, BaseViewHolder> {
    /**
     * Host Activity for link, product and notice jumps. The ad and notice rows also use it as the
     * Context for height conversion and inflation, so it is null until setActivity runs.
     */
    Activity activity;
    /**
     * Index of the slide last selected in the top carousel (type 1). Within this class, only that
     * carousel's page-change listener and the constructor write it.
     */
    public int convenientBannerPosition = 0;//轮播图位置
    /**
     * Gates the event-bus post on carousel page changes; it is false by default, so nothing is
     * posted until setShow(true).
     */
    private boolean mShow;//是否展示home

    /**
     * Maps each item type code to its row layout. convert's switch handles the same codes 1 to 15,
     * so a PageConfig reporting any other code gets nothing bound beyond its background.
     */
    public HomePageAdapter(List<PageConfig> datas) {
        super(datas);
        addItemType(1, R.layout.item_home_navigationcarousel);//抬头轮播图
        addItemType(2, R.layout.item_home_swiper);//商品滑动
        addItemType(3, R.layout.item_home_banner);//广告banner
        addItemType(4, R.layout.item_home_links);//链接
        addItemType(5, R.layout.item_home_product);//商品
        addItemType(6, R.layout.item_home_activity);//广告
        addItemType(7, R.layout.item_home_spacer);//间距
        addItemType(8, R.layout.item_home_product_large);//商品大图
        addItemType(9, R.layout.item_home_notice);//公告
        addItemType(10, R.layout.item_home_video);//视频

        addItemType(11, R.layout.item_home_group_purchase_large);//拼单大图
        addItemType(12, R.layout.item_home_seckill_swiper);//秒杀滑动
        addItemType(13, R.layout.item_home_seckill_large);//秒杀大图
        addItemType(14, R.layout.item_home_seckill);//秒杀

        addItemType(15, R.layout.item_home_carousel);//图片轮播
        convenientBannerPosition = 0;
    }


    /**
     * Call this before rows are bound. The ad row passes this Activity to convertHeight and the
     * notice row inflates its entries with it while binding, and click handlers hand it to
     * JumpUtil when they fire.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every bind, including rebinding a recycled holder, so each case sets again the
     * heights, listeners and child views it uses. Every case reads model.data through a toJson
     * then fromJson round trip, which lets the payload be read as whatever type that case expects.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PageConfig model) {
        // A null model leaves the holder exactly as its previous bind left it.
        if (model == null) return;
        // This is applied before the switch, so it still takes effect for cases that return early,
        // such as an ad block with zero columns or an empty product block.
        ColorUtil.setBackground(helper.itemView, model.background);//背景色
        View item_home_video;
        switch (model.getItemType()) {

            case 1:
                //首页轮播图
                ConvenientBanner home_carousel_ConvenientBanner = helper.getView(R.id.home_carousel_ConvenientBanner);
                List<PageConfigData> carouselList = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<PageConfigData>>() {
                }.getType());

                int carouselHeight = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, model.height);
                ViewGroup.LayoutParams carouselParams = helper.itemView.getLayoutParams();
                carouselParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                carouselParams.height = carouselHeight;
                helper.itemView.setLayoutParams(carouselParams);

                // Image URLs are collected in the same order as carouselList, so a banner position
                // indexes both lists alike.
                List<String> carouselImage = new ArrayList<>();
                for (PageConfigData data : carouselList)
                    carouselImage.add(data.image);
                CarouselUtil.initCarousel(home_carousel_ConvenientBanner, carouselImage, R.drawable.icon_page_indicator_focused);
                // Looping is enabled only with two or more images and the indicator only with at
                // least one. For example, three images give looping with dots, one image gives
                // dots without looping, and an empty list gives neither.
                home_carousel_ConvenientBanner.setCanLoop(carouselImage.size() > 1);
                home_carousel_ConvenientBanner.setPointViewVisible(carouselImage.size() > 0);//是否显示指示点

                home_carousel_ConvenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position comes from the banner and is used directly as an index into
                        // carouselList, the list whose images were handed to initCarousel.
                        JumpUtil.setLinkAnalysis(activity,
                                carouselList.get(position).event, carouselList.get(position).target);
                    }
                });
                home_carousel_ConvenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The position is stored whether or not mShow is set; only the post waits
                        // on mShow, and it carries the selected slide's PageConfigData.
                        convenientBannerPosition = position;
                        if (mShow)
                            EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel, carouselList.get(position)));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                break;
            case 2:
                //商品滑动
                helper.setText(com.sobot.chat.R.id.tvTitle, model.title);
                helper.setVisible(R.id.tvHasMore, model.hasMore);
                helper.setOnClickListener(R.id.tvHasMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusUtils.Post(new EventMessage(Event.calssify));
                    }
                });
                // The payload is parsed as a list of Product objects for the strip.
                List<Product> productsSwiper = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<Product>>() {
                }.getType());
                RecyclerView swiperRecyclerView = helper.getView(R.id.swiperRecyclerView);
                swiperRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                // A fresh adapter and layout manager are made on each bind, replacing whatever the
                // recycled holder's RecyclerView held before.
                HomeSwiperAdpter adapter = new HomeSwiperAdpter();
                adapter.setNumber(4);
                swiperRecyclerView.setAdapter(adapter);
                adapter.setNewData(productsSwiper);
                break;
            case 3:
                //广告banner
                PageConfigData pageConfigDataBnner = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), PageConfigData.class);
                SimpleDraweeView iv = helper.getView(R.id.home_banner);
                // The scaled height sizes the row and is also passed to FrescoUtil along with the
                // screen width as the image's target size.
                int height = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, model.height);
                ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = height;
                helper.itemView.setLayoutParams(params);
                // The listener sits on the whole row, so a tap anywhere in the block follows the
                // banner's event and target.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.setLinkAnalysis(activity,
                                pageConfigDataBnner.event, pageConfigDataBnner.target);
                    }
                });
                FrescoUtil.setImage(iv, pageConfigDataBnner.image, ScreenUtils.getScreenWidth(), height);
                break;
            case 4:
                //链接
                List<PageConfigData> pageConfigDataLinks = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<PageConfigData>>() {
                }.getType());
                RecyclerView linkRecyclerView = helper.getView(R.id.linksRecyclerView);
                linkRecyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), model.columns != 0 ? model.columns : 4));
                HomeLinksAdapter linksAdapter = new HomeLinksAdapter();
                // The links adapter gets the host Activity through its own setActivity.
                linksAdapter.setActivity(activity);
                linkRecyclerView.setAdapter(linksAdapter);
                linksAdapter.setNewData(pageConfigDataLinks);
                break;
            case 5:
                //商品
                List<Product> products = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<Product>>() {
                }.getType());
                RecyclerView productRecyclerView = helper.getView(R.id.swiperRecyclerView);
                // A value of 1 selects the large-image vertical list. Any other value builds a
                // grid and passes the same span count to setNumber, with 0 treated as 4. For
                // example, columns 0 gives a 4-span grid with setNumber(4), and columns 2 gives
                // two spans.
                if (model.columns != 1) {//多列网格
                    // setPadding takes pixels, and only the grid branch sets padding; the
                    // single-column branch leaves it as it finds it.
                    helper.itemView.setPadding(0, 0, 10, 0);
                    productRecyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), model.columns != 0 ? model.columns : 4));
                    HomeProductAdpter adpter = new HomeProductAdpter();
                    adpter.setNumber(model.columns != 0 ? model.columns : 4);
                    productRecyclerView.setAdapter(adpter);
                    adpter.setNewData(products);
                } else {
                    //大图
                    productRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                    HomeSwiperAdpter2 adpter = new HomeSwiperAdpter2();
                    productRecyclerView.setAdapter(adpter);
                    adpter.setNewData(products);
                }

                break;
            case 6:
                //广告
                if (model.columns == 0) {
                    return;
                }
                List<PageConfigData> activityProducts = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<PageConfigData>>() {
                }.getType());
                RecyclerView searchRecyclerView = helper.getView(R.id.activityRecyclerView);
                // Unlike most blocks, the scaled height goes on the inner RecyclerView rather than
                // the item view, and the Context here is the Activity field.
                int searchHeight = ConvertUtil.convertHeight(activity, 750, model.height);
                ViewGroup.LayoutParams searchParams = searchRecyclerView.getLayoutParams();
                searchParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                searchParams.height = searchHeight;
                searchRecyclerView.setLayoutParams(searchParams);
                HomeActivityAdapter activitypaAdapter = new HomeActivityAdapter();
                // model.columns is known to be non-zero at this point, so it is used as the span
                // count without a fallback.
                searchRecyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), model.columns));
                searchRecyclerView.setAdapter(activitypaAdapter);
                activitypaAdapter.setNewData(activityProducts);
                activitypaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked cell's PageConfigData is read back from the adapter that
                        // displays it, so the jump uses the same entry the user sees.
                        PageConfigData item = (PageConfigData) adapter.getItem(position);
                        JumpUtil.setLinkAnalysis(activity,
                                item.event, item.target);
                    }
                });
                break;
            case 7:
                //间距
                int goodsHeightm = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, model.height);
                ViewGroup.LayoutParams paramsm = helper.itemView.getLayoutParams();
                paramsm.width = LinearLayout.LayoutParams.MATCH_PARENT;
                paramsm.height = goodsHeightm;
                helper.itemView.setLayoutParams(paramsm);
                break;
            case 8:
                //商品大图
                PropertySkus productLargeData = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), PropertySkus.class);

                // A missing payload collapses the row through setHomeViewLayoutParams with 0 and
                // skips the rest of the binding.
                if (productLargeData == null) {
                    UiView.setHomeViewLayoutParams(0, helper.itemView, helper.itemView.getContext());
                    return;
                }
                // The height goes back to wrap content because a recycled holder may have been
                // collapsed by an earlier bind of an empty block.
                ViewGroup.LayoutParams productLargeParams = helper.itemView.getLayoutParams();
                productLargeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                helper.itemView.setLayoutParams(productLargeParams);
                SimpleDraweeView product_large_iv = helper.getView(R.id.product_large_iv);
                // model.height sizes the image, not the row, and the row wraps the image and the
                // text below it.
                UiView.setHomeViewLayoutParams(model.height, product_large_iv, product_large_iv.getContext());
                FrescoUtil.setImage(product_large_iv, productLargeData.thumb);
                // Text setters chain on the holder; the sales count is shown as the number between
                // the fixed prefix and suffix.
                helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, productLargeData)).
                        setText(R.id.tvSales, "热销:" + productLargeData.sales + "件");

                TagTextView tvSkuName = helper.getView(R.id.tvSkuName);
                tvSkuName.setTags(productLargeData.tags);
                // skuName must be non-null here, because trim is called on it directly.
                tvSkuName.setText(productLargeData.skuName.trim());

                UiView.setProFitPrice(helper.getView(R.id.tvProfitPrice), productLargeData.profitPrice, helper.getView(R.id.tvMarketPrice));

                TextView tvSales = helper.getView(R.id.tvSales);
                // Whether the sales line shows is decided by UiView.getShowSales, whatever text
                // was set above.
                tvSales.setVisibility(UiView.getShowSales());

                // The market-price view receives the market price, an activity score taken from
                // extInfo, and the activity type.
                UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), productLargeData.marketPrice, UiView.getActivityScore(productLargeData.extInfo), productLargeData.activityType);
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // requireNonNull throws when the tap happens if productId is missing,
                        // rather than passing null to the jump.
                        JumpUtil.setProductDetails(mContext, Objects.requireNonNull(productLargeData.productId), productLargeData.skuId);
                    }
                });
                break;
            case 9:
                //公告

                List<NotesList> notesLists = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<NotesList>>() {
                }.getType());
                ViewFlipper viewFlipper = (ViewFlipper) helper.getView(R.id.vf_notice);
                // Clearing the flipper first drops the entries added by a previous bind of this
                // recycled holder, so notices are not duplicated.
                viewFlipper.removeAllViews();
                for (int i = 0; i < notesLists.size(); i++) {
                    // Each notice gets its own inflated view. Inflating with a null parent means
                    // the root layout params of home_man_notice are not applied.
                    View view1 = LayoutInflater.from(activity)
                            .inflate(R.layout.home_man_notice, null);
                    TextView textView = view1.findViewById(R.id.tv_value);
                    textView.setText(notesLists.get(i).title);
                    // The loop index is copied into a final local so each click listener opens the
                    // details of its own notice.
                    final int finalI = i;
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JumpUtil.setNoticeDetails(activity, notesLists.get(finalI).noticeId);
                        }
                    });
                    viewFlipper.addView(view1);
                }
                // Flipping starts only with two or more notices. With one or none it is stopped,
                // so a recycled flipper does not keep cycling through entries.
                if (viewFlipper.getChildCount() > 1) {
                    viewFlipper.startFlipping();
                } else {
                    viewFlipper.stopFlipping();
                }

                break;
            case 10:
                //视频
                PageConfigData pageConfigData = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), PageConfigData.class);
                item_home_video = helper.getView(R.id.videoView);

                int item_home_videoHeight = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, model.height);
                ViewGroup.LayoutParams param1 = helper.itemView.getLayoutParams();
                param1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                param1.height = item_home_videoHeight;
                helper.itemView.setLayoutParams(param1);


                // The view with id videoView in this layout must be a StandardGSYVideoPlayer, or
                // this cast throws.
                final StandardGSYVideoPlayer gsyVideoPlayer = (StandardGSYVideoPlayer) item_home_video;

                // A new cover ImageView is made on each bind, and it is loaded through Glide only
                // when an image URL is present.
                final ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (!TextUtils.isEmpty(pageConfigData.image)) {//封面图
                    GlideUtil.setImage(mContext, pageConfigData.image, imageView);
                }

                if (imageView.getParent() != null) {
                    ((ViewGroup) imageView.getParent()).removeView(imageView);
                }
                // The cover view, the video url, the caching and rotation flags and the holder's
                // adapter position are given to the builder, which applies them all to the player
                // in build.
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                gsyVideoOption.setIsTouchWiget(false)
                        .setThumbImageView(imageView)
                        .setThumbPlay(true)
                        .setUrl(pageConfigData.url)
                        .setVideoTitle("")
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setPlayTag(TAG)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setPlayPosition(helper.getAdapterPosition()).build(gsyVideoPlayer);
                //隐藏title
                gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                //隐藏返回键
                gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                //设置全屏按键功能
                gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full-screen button is given this listener, which calls
                        // startWindowFullscreen with the adapter's context and the two flags
                        // shown.
                        gsyVideoPlayer.startWindowFullscreen(mContext, false, true);
                    }
                });
                break;
            case 11:
                //拼单大图
                PropertySkus productLarge = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), PropertySkus.class);
                if (productLarge != null) {
                    SimpleDraweeView iv11 = helper.getView(R.id.iv);
                    UiView.setHomeViewLayoutParams(model.height, iv11, iv11.getContext());
                    FrescoUtil.setImage(iv11,productLarge.thumb);
                    // extInfo must be non-null, since its activityPrice is read here and again
                    // below.
                    helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(),productLarge.extInfo.activityPrice));
                    UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), productLarge.marketPrice,
                            UiView.getActivityScore(productLarge.extInfo), productLarge.activityType);
                   UiView.setSkuName(helper.getView(R.id.tvSkuName),productLarge.skuName,productLarge.tags);
                    // A joinMember of 0 is replaced by an empty string, so only the fixed text
                    // shows. The saving passed to centToCurrency is marketPrice minus
                    // activityPrice; for example, 5990 and 3990 give 2000.
                    helper.setText(R.id.tvTotalNumber, String.format("%s人正在拼", productLarge.sales))
                            .setText(R.id.tvNumber, String.format("%s人拼团", productLarge.extInfo.joinMember != 0 ? productLarge.extInfo.joinMember : ""))
                            .setText(R.id.tvGoto, String.format("省%s｜马上拼", ConvertUtil.centToCurrency(mContext,(productLarge.marketPrice-productLarge.extInfo.activityPrice))));
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JumpUtil.setProductDetails(activity, productLarge.productId, productLarge.skuId);
                        }
                    });
                }
                break;
            case 12:
                //秒杀滑动

                List<PropertySkus> productseckill = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<PropertySkus>>() {
                }.getType());
                if (productseckill==null){
                    return;
                }
                // Only entries with activityType 8 are kept. For example, types 8, 3 and 8 yield a
                // two-item list.
                List<PropertySkus> seckillList = new ArrayList<>();
                for (int i = 0; i < productseckill.size(); i++) {
                    if (productseckill.get(i).activityType==8){
                        seckillList.add(productseckill.get(i));
                    }
                }
                // An empty filtered list collapses the row, but binding continues and the strip
                // adapter still receives that empty list. Otherwise the height is restored to wrap
                // content for a holder collapsed earlier.
                if (seckillList.size() <= 0) {
                    UiView.setHomeViewLayoutParams(0, helper.itemView, mContext);
                } else {
                    ViewGroup.LayoutParams seckillParams = helper.itemView.getLayoutParams();
                    seckillParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    helper.itemView.setLayoutParams(seckillParams);
                }

                RecyclerView seckillRecyclerView = helper.getView(R.id.seckillRecyclerView);
                seckillRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                HomeSeckillAdapter seckillAdapter = new HomeSeckillAdapter();
                seckillRecyclerView.setAdapter(seckillAdapter);
                seckillAdapter.setNewData(seckillList);
                seckillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // getItem reads the filtered list that the adapter holds, so positions
                        // match the products shown.
                        JumpUtil.setProductDetails(mContext, seckillAdapter.getItem(position).productId, seckillAdapter.getItem(position).skuId);
                    }
                });
                break;
            case 13:
                //秒杀大图
                PropertySkus skuLarge = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), PropertySkus.class);

                // A missing payload or an activity type other than 8 collapses the row and stops.
                // The wrap-content reset below undoes such a collapse when the holder is reused
                // for valid data.
                if (skuLarge==null) {
                    UiView.setHomeViewLayoutParams(0, helper.itemView, mContext);
                    return;
                }
                if (skuLarge.activityType!=8) {
                    UiView.setHomeViewLayoutParams(0, helper.itemView, mContext);
                    return;
                }
                ViewGroup.LayoutParams skuLargeParams = helper.itemView.getLayoutParams();
                skuLargeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                helper.itemView.setLayoutParams(skuLargeParams);
                SimpleDraweeView iv13 = helper.getView(R.id.iv);
                UiView.setHomeViewLayoutParams(model.height, iv13, iv13.getContext());
                FrescoUtil.setImage(iv13,skuLarge.thumb);
                helper.setText(R.id.tvSkuName, skuLarge.skuName).
                        setText(R.id.tvRetailPrice,ConvertUtil.centToCurrency(helper.itemView.getContext(), skuLarge.extInfo.activityPrice));
                UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), skuLarge.marketPrice,
                        UiView.getActivityScore(skuLarge.extInfo), skuLarge.activityType);

                // The countdown text in tvmTvTag and the progress bar, built from activitySales
                // against activityStock, both read extInfo, which must be non-null here.
                DateUtils.getCountTimeItem(skuLarge.extInfo,helper.getView(R.id.tvmTvTag),null,0);
                UiView.setSeckillBar(helper.getView(R.id.progressBar),helper.getView(R.id.tvPercent),skuLarge.extInfo.activitySales,skuLarge.extInfo.activityStock);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.setProductDetails(mContext, skuLarge.productId, skuLarge.skuId);
                    }
                });
                break;
            case 14:
                //秒杀
                List<ExtInfo> seckilltime = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<ExtInfo>>() {
                }.getType());
                // The more link is always shown here and opens the seckill list.
                helper.setVisible(R.id.tvHasMore, true);
                helper.setOnClickListener(R.id.tvHasMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.SecKillList(activity);
                    }
                });

                RecyclerView itemRecyclerView = helper.getView(R.id.itemRecyclerView);
                RecyclerView listRecyclerView = helper.getView(R.id.listRecyclerView);

                // The product adapter is created empty; its data only arrives through
                // getProductSeckillSku once a slot is selected.
                SeckillListItemAdapter listItemAdapter = new SeckillListItemAdapter();
                RecyclerViewUtils.configRecycleView(mContext,listRecyclerView,listItemAdapter);
                listItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        JumpUtil.setProductDetails(mContext,listItemAdapter.getItem(position).productId
                                ,listItemAdapter.getItem(position).skuId);
                    }
                });

                SeckillitemAdapter seckillitemAdapter = new SeckillitemAdapter();
                RecyclerViewUtils.configRecycleView3(mContext,itemRecyclerView,seckillitemAdapter);
                seckillitemAdapter.setNewData(seckilltime);
                // When at least one slot exists, the first is marked selected and its products and
                // countdown are loaded at once. With no slots, the product list stays empty and
                // the countdown is untouched.
                if (seckillitemAdapter.getData().size()>0){
                    Objects.requireNonNull(seckillitemAdapter.getItem(0)).isBo=true;
                    getProductSeckillSku(seckillitemAdapter.getItem(0).activityId,listItemAdapter);

                    CountDown eleCountDown = helper.getView(R.id.eleCountDown);
                    eleCountDown.setTimeLeft(DateUtils.getCountTime(seckillitemAdapter.getItem(0),
                            helper.getView(R.id.tvmTvTag),eleCountDown),null);
                }
                seckillitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every slot's isBo is cleared before the tapped one is set, so exactly
                        // one is selected, and setNewData re-renders the highlight. For example,
                        // with slots A, B and C and A selected, tapping C leaves only C flagged.
                        List<ExtInfo> listItem = adapter.getData();
                        for (int i = 0; i <adapter.getData().size(); i++) {
                            listItem.get(i).isBo=false;
                        }
                        listItem.get(position).isBo=true;
                        adapter.setNewData(listItem);
                        // Each tap issues a new request, and every successful response replaces
                        // the whole product list.
                        getProductSeckillSku(listItem.get(position).activityId,listItemAdapter);

                        // The countdown is recomputed from the tapped slot through
                        // DateUtils.getCountTime, which also receives the tag view and the
                        // CountDown it feeds.
                        CountDown eleCountDown = helper.getView(R.id.eleCountDown);
                        eleCountDown.setTimeLeft(DateUtils.getCountTime(seckillitemAdapter.getItem(position),
                                helper.getView(R.id.tvmTvTag),eleCountDown),null);
                    }
                });

                break;
            case 15:
                //各种比例图片轮播
                ConvenientBanner ConvenientBanner = helper.getView(R.id.home_carousel_ConvenientBanner);
                List<PageConfigData> carousellList = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(model.data), new TypeToken<List<PageConfigData>>() {
                }.getType());

                int carouselHeight15 = ConvertUtil.convertHeight(ConvenientBanner.getContext(), 750, model.height);
                ViewGroup.LayoutParams carouselParams15 = ConvenientBanner.getLayoutParams();
                carouselParams15.width = LinearLayout.LayoutParams.MATCH_PARENT;
                carouselParams15.height = carouselHeight15;
                ConvenientBanner.setLayoutParams(carouselParams15);

                // Image URLs keep carousellList's order, so the click position below indexes the
                // matching entry.
                List<String> list = new ArrayList<>();
                for (PageConfigData data : carousellList)
                    list.add(data.image);
                CarouselUtil.initCarousel(ConvenientBanner, list, R.drawable.icon_page_indicator_focused);
                ConvenientBanner.setCanLoop(list.size()>1);
                ConvenientBanner.setPointViewVisible(list.size()>0);//是否显示指示点

                ConvenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        JumpUtil.setLinkAnalysis(activity,
                                carousellList.get(position).event, carousellList.get(position).target);
                    }
                });
                break;
        }
    }

    /**
     * Calls getProductSeckillSku with the arguments 1 and 100 and the slot's activity id through
     * APIManager.startRequestOrLoading. Only onS is overridden and it is the only code touching
     * listItemAdapter, so an unsuccessful request leaves the shown products as they were.
     */
    private void getProductSeckillSku(String id, SeckillListItemAdapter listItemAdapter) {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSeckillSku(1,100,id),
                new BaseRequestListener<PaginationEntity<Product, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<Product, Object> data) {
                        super.onS(data);
                        // super.onS runs first, then data.list becomes the product adapter's
                        // entire data set.
                        listItemAdapter.setNewData(data.list);
                    }
                });
    }


    /**
     * This only affects later page changes of the top carousel; selecting a page before this call
     * posts nothing, and nothing is posted retroactively.
     */
    public void setShow(boolean show) {
        mShow = show;
    }
}
