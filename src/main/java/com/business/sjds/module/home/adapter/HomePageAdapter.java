/*
 * Binds each configurable home-page block into a RecyclerView row; a block is a PageConfig whose
 * item type selects one of eighteen layouts. convert turns the block's loosely typed data into the
 * concrete type that layout needs by a Gson toJson then fromJson round trip. It then sizes the
 * row, fills views or builds a nested adapter, and wires taps that go through JumpUtil. The store
 * header rows request store details themselves, and the seckill session row loads SKUs for the
 * chosen session through getProductSeckillSku. Rows with nothing to show are collapsed to zero
 * height, and restoreRowHeight reopens them when a recycled row later gets data.
 */
package com.business.sjds.module.home.adapter;

import com.galrirex.sjds.module.home.adapter.HomeActivityAdapter;
import com.galrirex.sjds.module.home.adapter.HomeProductAdpter;
import com.galrirex.sjds.module.home.adapter.HomeSeckillAdapter;
import com.galrirex.sjds.module.home.adapter.HomeSwiperAdpter;
import com.galrirex.sjds.module.home.adapter.SeckillListItemAdapter;
import com.galrirex.sjds.module.home.adapter.SeckillitemAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.ExtInfo;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.home.entity.NotesList;
import com.galrirex.sjds.module.home.entity.PageConfig;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.galrirex.sjds.module.search.adapter.SearchAdapter;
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.Store;
import com.galrirex.util.LogUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Multi-type adapter whose rows are PageConfig blocks. The base class picks each row's layout from
 * the value getItemType returns, using the pairs registered in the constructor.
 */
public class HomePageAdapter extends BaseMultiItemQuickAdapter<PageConfig, BaseViewHolder> {

    /**
     * When true, a page selected on a type 1 carousel is posted as a HomeNavigationCarousel event.
     * The flag is read when the page is selected, not at bind time, so setShow also affects
     * carousels that are already bound.
     */
    private boolean mShow;

    /**
     * Host used for navigation in click handlers, for inflating notice views and, in type 18, for
     * resources at bind time; it must be set before a type 18 row binds.
     */
    Activity activity;
    /**
     * Sent under the "storeId" key when a type 18 product is opened; empty until setStoreId is
     * called.
     */
    String storeId="";
    /**
     * Pairs item types 1 to 18 with their layouts; a new block type needs both a registration here
     * and a matching case in convert.
     */
    public HomePageAdapter(List<PageConfig> data) {
        super(data);
        addItemType(1, R.layout.item_home_navigationcarousel);
        addItemType(2, R.layout.item_home_swiper);
        addItemType(3, R.layout.item_home_banner);
        addItemType(4, R.layout.item_home_links);
        addItemType(5, R.layout.item_home_product);
        addItemType(6, R.layout.item_home_activity);
        addItemType(7, R.layout.item_home_spacer);
        addItemType(8, R.layout.item_home_product_large);
        addItemType(9, R.layout.item_home_notice);
        addItemType(10, R.layout.item_home_video);
        addItemType(11, R.layout.item_home_group_purchase_large);
        addItemType(12, R.layout.item_home_seckill_swiper);
        addItemType(13, R.layout.item_home_seckill_large);
        addItemType(14, R.layout.item_home_seckill);
        addItemType(15, R.layout.item_home_carousel);
        addItemType(16, R.layout.item_home_simple_store_header);
        addItemType(17, R.layout.item_home_store_header);
        addItemType(18, R.layout.item_home_all_product);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    /**
     * Index of the last page selected on any type 1 carousel bound by this adapter. It is updated
     * on every selection, whether or not mShow is set.
     */
    public int convenientBannerPosition = 0;
    @Override
    protected void convert(BaseViewHolder helper, PageConfig item) {
        LogUtil.longlog("HomePageAdapter","type convert ---" + item.getItemType()+"|"+item.type);
        if (item == null) {
            return;
        }
        // Applied before the switch so every row type starts with the block's configured
        // background; case 18 then overwrites it with the window background colour.
        ColorUtil.setBackground(helper.itemView, item.background);
        // Each case first reshapes item.data for its own layout: a list for carousels, grids,
        // strips and notices, and a single object for banner, video and the large product rows.
        switch (item.getItemType()) {
            case 1: {
                // Full-width image carousel. Tapping a page follows that entry's event and target,
                // and selecting a page is reported through the event bus when mShow is set.
                ConvenientBanner convenientBanner = helper.getView(R.id.home_carousel_ConvenientBanner);
                final List<PageConfigData> carouselList = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<PageConfigData>>() {
                }.getType());
                // Height is converted from item.height with 750 passed as the reference value. It
                // is set on the whole row, whereas case 15 sets it on the banner view.
                int height = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, item.height);
                ViewGroup.LayoutParams jayoutParams = helper.itemView.getLayoutParams();
                jayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                jayoutParams.height = height;
                helper.itemView.setLayoutParams(jayoutParams);

                // Only the image URLs go to the carousel, but the click and page listeners index
                // carouselList by position, so the two lists keep the same order and length.
                List<String> carousel = new ArrayList<>();
                for (PageConfigData item1 : carouselList) {
                    carousel.add(item1.image);
                }
                CarouselUtil.initCarousel(convenientBanner, carousel, R.drawable.icon_page_indicator_focused);
                // Looping is enabled only for two or more images and the indicator is shown for
                // one or more, so a single image stays still but keeps its indicator.
                convenientBanner.setCanLoop(carousel.size() > 1);
                convenientBanner.setPointViewVisible(carousel.size() > 0);
                convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        JumpUtil.setLinkAnalysis(activity, carouselList.get(position).event, carouselList.get(position).target);
                    }

                });
                convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Stored before the mShow check, so the position stays current even while
                        // events are suppressed.
                        convenientBannerPosition =position;
                        if(mShow){
                            // Posts the selected PageConfigData itself, so subscribers receive
                            // that page's image, event and target.
                            EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel,carouselList.get(position)));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                break;
            }
            case 3: {
                // Single-image banner: one PageConfigData opened through its event and target on
                // tap. The image is requested at screen width by the converted height, which
                // matches the size of the row.
                PageConfigData data = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), PageConfigData.class);

                SimpleDraweeView banner = helper.getView(R.id.home_banner);
                int height = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, item.height);
                ViewGroup.LayoutParams mLayoutParams = helper.itemView.getLayoutParams();
                mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mLayoutParams.height = height;
                helper.itemView.setLayoutParams(mLayoutParams);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.setLinkAnalysis(activity, data.event, data.target);
                    }
                });

                FrescoUtil.setImage(banner, data.image, ScreenUtils.getScreenWidth(), height);
                break;
            }
            case 15: {
                // Same carousel as type 1, except the banner view is resized instead of the row
                // and no page listener is attached. This carousel therefore never posts events or
                // updates convenientBannerPosition.
                ConvenientBanner convenientBanner = helper.getView(R.id.home_carousel_ConvenientBanner);
                final List<PageConfigData> carouselList = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<PageConfigData>>() {
                }.getType());
                int height = ConvertUtil.convertHeight(convenientBanner.getContext(), 750, item.height);
                ViewGroup.LayoutParams jayoutParams = convenientBanner.getLayoutParams();
                jayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                jayoutParams.height = height;
                convenientBanner.setLayoutParams(jayoutParams);

                List<String> carousel = new ArrayList<>();
                for (PageConfigData item1 : carouselList) {
                    carousel.add(item1.image);
                }
                CarouselUtil.initCarousel(convenientBanner, carousel, R.drawable.icon_page_indicator_focused);
                convenientBanner.setCanLoop(carousel.size() > 1);
                convenientBanner.setPointViewVisible(carousel.size() > 0);
                convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        JumpUtil.setLinkAnalysis(activity, carouselList.get(position).event, carouselList.get(position).target);
                    }

                });

                break;
            }
            case 17: {
                // Full store header. Every bind starts a new store detail request, and the
                // background, avatar, name and address are filled only in onS, so the views keep
                // their earlier content until the response arrives.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(null), new BaseRequestListener<Store>() {
                    @Override
                    protected void onS(Store result) {
                        GlideUtil.setImage(activity, result.backgroundImage, helper.getView(R.id.ivStoreBg));
                        FrescoUtil.setImage(helper.getView(R.id.ivStoreHead), result.avatar);
                        helper.setText(R.id.tvStoreName,result.storeName);
                        helper.setText(R.id.tvStoreAddress,result.getAddressDetail());
                    }
                });
                helper.setOnClickListener(R.id.butShare, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            }
            case 16:{
                // Same request and fields as type 17, bound into the simpler header layout.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(null), new BaseRequestListener<Store>() {
                    @Override
                    protected void onS(Store result) {
                        GlideUtil.setImage(activity, result.backgroundImage, helper.getView(R.id.ivStoreBg));
                        FrescoUtil.setImage(helper.getView(R.id.ivStoreHead), result.avatar);
                        helper.setText(R.id.tvStoreName,result.storeName);
                        helper.setText(R.id.tvStoreAddress,result.getAddressDetail());
                    }
                });
                helper.setOnClickListener(R.id.butShare, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;}
            case 18: {
                // Replaces the background applied from item.background above, so this block always
                // uses the window background colour.
                helper.itemView.setBackgroundColor(activity.getResources().getColor(R.color.window_background));
                List<PropertySkus> list = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<PropertySkus>>() {
                }.getType());

                // A new SearchAdapter is built and attached on every bind, replacing whatever
                // adapter the recycled row held, and the list is configured without an empty-data
                // view.
                SearchAdapter adapter = new SearchAdapter();
                adapter.setType(1);
                RecyclerView rv = helper.getView(R.id.skuRv);
                RecyclerViewUtils.configRecycleViewNONoData(mContext, helper.getView(R.id.skuRv), adapter);
                adapter.setNewData(list);
                // storeId is read when the item is tapped, so a later setStoreId also applies to
                // rows that are already bound.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("storeId",storeId);
                        JumpUtil.setProductDetails(activity, adapter.getItem(position).productId,adapter.getItem(position).skuId,map);
                });
                break;
            }
            case 2: {
                // Horizontal product strip with a title. The more link is shown only when hasMore
                // is set, and it posts Event.calssify instead of navigating itself.
                helper.setText(R.id.tvTitle, item.title);
                helper.setVisible(R.id.tvHasMore, item.hasMore);
                helper.setOnClickListener(R.id.tvHasMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusUtils.Post(new EventMessage(Event.calssify));
                    }
                });
                List<Product> list = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<Product>>() {
                }.getType());

                RecyclerView gridView = helper.getView(R.id.swiperRecyclerView);
                gridView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                HomeSwiperAdpter homeProductAdpter = new HomeSwiperAdpter();
                // The strip always passes 4 to setNumber, whatever the block's columns or list
                // size.
                homeProductAdpter.setNumber(4);
                gridView.setAdapter(homeProductAdpter);
                homeProductAdpter.setNewData(list);

                break;
            }
            case 4: {
                List<PageConfigData> list = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<PageConfigData>>() {
                }.getType());

                RecyclerView rv = helper.getView(R.id.linksRecyclerView);
                // A columns value of 0 falls back to a 4-span grid, and columns 5 gives five per
                // row. The links adapter still receives the raw columns value, 0 included.
                rv.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), item.columns != 0 ? item.columns : 4));
                HomeLinksAdapter homeLinksAdapter = new HomeLinksAdapter();
                homeLinksAdapter.setColumns(item.columns);
                homeLinksAdapter.setActivity(activity);
                rv.setAdapter(homeLinksAdapter);
                homeLinksAdapter.setNewData(list);
                break;
            }
            case 5: {
                List<Product> list = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<Product>>() {
                }.getType());
                RecyclerView gridView = helper.getView(R.id.swiperRecyclerView);
                // Only columns 1 switches to a vertical list with HomeSwiperAdpter2. Any other
                // value, 0 included, builds a grid: columns 0 shows four per row and columns 2
                // shows two.
                if (item.columns != 1) {
                    // The right padding of 10 is applied only on the grid path.
                    helper.itemView.setPadding(0, 0, 10, 0);
                    gridView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), item.columns != 0 ? item.columns : 4));
                    HomeProductAdpter homeProductAdpter = new HomeProductAdpter();
                    // The adapter's number falls back to 4 when columns is 0, as does the grid
                    // above.
                    homeProductAdpter.setNumber(item.columns != 0 ? item.columns : 4);
                    gridView.setAdapter(homeProductAdpter);
                    homeProductAdpter.setNewData(list);
                }else {
                    gridView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.VERTICAL, false));
                    HomeSwiperAdpter2 homeSwiperAdpter2 = new HomeSwiperAdpter2();
                    gridView.setAdapter(homeSwiperAdpter2);
                    homeSwiperAdpter2.setNewData(list);

                }
                break;
            }
            case 6: {
                // GridLayoutManager needs a span count of at least one, so a block with columns 0
                // returns here before anything is parsed or laid out.
                if (item.columns == 0) {
                    return;
                }
                List<PageConfigData> list = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<PageConfigData>>() {
                }.getType());

                RecyclerView gridView = helper.getView(R.id.activityRecyclerView);

                // Unlike the other sized rows, the height goes on the nested RecyclerView, and it
                // is converted with the activity as context.
                int height = ConvertUtil.convertHeight(activity, 750, item.height);

                ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
                gridView.setLayoutParams(layoutParams);

                HomeActivityAdapter homeActivityAdapter = new HomeActivityAdapter();
                gridView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), item.columns));
                gridView.setAdapter(homeActivityAdapter);
                homeActivityAdapter.setNewData(list);
                // Each tile navigates with its own event and target, read back from the adapter
                // when tapped.
                homeActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PageConfigData item = (PageConfigData) adapter.getItem(position);
                        JumpUtil.setLinkAnalysis(activity, item.event, item.target);
                    }
                });
                break;
            }
            case 7: {
                // Spacer row: its only work is setting the row height, converted from item.height
                // the same way as the other rows.
                int height = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, item.height);
                ViewGroup.LayoutParams jayoutParams = helper.itemView.getLayoutParams();
                jayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                jayoutParams.height = height;
                helper.itemView.setLayoutParams(jayoutParams);
                break;
            }
            case 8: {
                // A missing payload collapses the whole row to zero height. A present payload
                // restores the row height and sizes the image from item.height.
                PropertySkus productLargeData = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), PropertySkus.class);
                //保持动态的高度
                if (productLargeData == null) {
                    UiView.setHomeViewLayoutParams(0, helper.itemView, helper.itemView.getContext());
                    return;
                }
                // A recycled row may have been collapsed to zero height by an earlier binding with
                // no payload; without this reset, a row that now has data would stay invisible.
                restoreRowHeight(helper.itemView);
                SimpleDraweeView productImageSD = helper.getView(R.id.product_large_iv);
                UiView.setHomeViewLayoutParams(item.height, productImageSD, productImageSD.getContext());
                FrescoUtil.setImage(productImageSD, productLargeData.getImage());
                // The sales text is cleared here, and its visibility is then taken from
                // UiView.getShowSales a few lines below.
                helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, productLargeData, true))
                        .setText(R.id.tvSales, "");
                TagTextView view = helper.getView(R.id.tvSkuName);
                view.setTags(productLargeData.tags);
                // skuName is trimmed before display, so a payload reaching this point needs a
                // non-null skuName.
                view.setText(productLargeData.skuName.trim());
                UiView.setFlagsToUNDERLINE_TEXT_FLAG(helper.getView(R.id.tvMarketPrice));
                UiView.setProFitPrice(helper.getView(R.id.tvProfitPrice), productLargeData.showProfit, productLargeData.profitName, productLargeData.profitPrice, helper.getView(R.id.tvMarketPrice));
                ((TextView) helper.getView(R.id.tvSales)).setVisibility(UiView.getShowSales());
                // The market price view is given an activity score built from extInfo and
                // exchangeInfo, along with activityType, so what it shows depends on the SKU's
                // activity.
                UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), productLargeData.marketPrice, UiView.getActivityScore(productLargeData.extInfo,productLargeData.exchangeInfo, true), productLargeData.activityType);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.setProductDetails(mContext, productLargeData.productId, productLargeData.skuId);
                    }
                });
                break;
            }
            case 9: {
                final List<NotesList> noticeList = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<NotesList>>() {
                }.getType());
                ViewFlipper vf_notice = helper.getView(R.id.vf_notice);
                // A recycled flipper still holds the previous binding's notice views; without
                // clearing, each rebind would append another full copy.
                vf_notice.removeAllViews();
                for (int i = 0; i < noticeList.size(); i++) {
                    // One view is inflated per notice, and finalI captures the loop index so that
                    // a tap opens that notice's noticeId.
                    View root_view = LayoutInflater.from(activity).inflate(R.layout.home_man_notice, null);
                    TextView tv_value = root_view.findViewById(R.id.tv_value);
                    tv_value.setText(noticeList.get(i).title);
                    final int finalI = i;
                    root_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.setNoticeDetails(activity, noticeList.get(finalI).noticeId);
                        }
                    });
                    vf_notice.addView(root_view);
                }
                // Flipping runs only with two or more notices. With one or none it is stopped,
                // which also halts a recycled flipper that was still running.
                if (vf_notice.getChildCount() > 1) {
                    vf_notice.startFlipping();//轮播
                } else {
                    vf_notice.stopFlipping();//停止轮播
                }
                break;
            }
            case 10: {
                // Video block: the row height comes from item.height, and the player in the layout
                // is configured to play data.url.
                PageConfigData data = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), PageConfigData.class);
                int height = ConvertUtil.convertHeight(helper.itemView.getContext(), 750, item.height);
                ViewGroup.LayoutParams jayoutParams = helper.itemView.getLayoutParams();
                jayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                jayoutParams.height = height;
                helper.itemView.setLayoutParams(jayoutParams);
                // A fresh centre-cropped thumbnail view is created on every bind. It is loaded
                // from data.image only when that string is non-empty, then handed to the option
                // builder.
                ImageView image = new ImageView(mContext);
                //设置显示格式
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (!TextUtils.isEmpty(data.image)) {
                    GlideUtil.setImage(mContext, data.image, image);
                }
                if (image.getParent() != null) {
                    ViewGroup parent = (ViewGroup) image.getParent();
                    parent.removeView(image);
                }
                StandardGSYVideoPlayer gsyVideoPlayer = helper.getView(R.id.videoView);
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // Touch gestures on the inline player are turned off. The play tag and adapter
                // position are passed so playback can be tied to this row, and the thumbnail is
                // shown until play starts.
                gsyVideoOption.setIsTouchWiget(false)
                        .setThumbImageView(image)
                        .setThumbPlay(true)
                        .setUrl(data.url)
                        .setVideoTitle("")
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setPlayTag(TAG)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setPlayPosition(helper.getAdapterPosition())
                        .build(gsyVideoPlayer);
                //隐藏标题
                gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                //隐藏返回键
                gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                //设置全屏按键功能
                gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Replaces the player's default full-screen button action with a direct
                        // startWindowFullscreen call on the adapter's context.
                        gsyVideoPlayer.startWindowFullscreen(mContext, false, true);
                    }
                });
                break;
            }
            case 11: {
                // Group-purchase product. The views are filled only when the payload parses to an
                // object, and the retail price comes from extInfo.activityPrice, so extInfo must
                // be present.
                PropertySkus productLarge = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), PropertySkus.class);
                if (productLarge != null) {
                    SimpleDraweeView iv = helper.getView(R.id.iv);
                    UiView.setHomeViewLayoutParams(item.height, iv, iv.getContext());
                    FrescoUtil.setImage(iv, productLarge.thumb);
                    helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), productLarge.extInfo.activityPrice));
                    UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), productLarge.marketPrice, UiView.getActivityScore(productLarge.extInfo,productLarge.exchangeInfo, true), productLarge.activityType);
                    UiView.setSkuName(helper.getView(R.id.tvSkuName), productLarge.skuName, productLarge.tags);
                    // The first text counts sales. A joinMember of 0 is formatted as an empty
                    // string instead of a number. The saving is marketPrice minus activityPrice,
                    // e.g. 1999 minus 1500 gives 499, which is passed to centToCurrency.
                    helper.setText(R.id.tvTotalNumber, String.format("%s人正在拼", productLarge.sales))
                            .setText(R.id.tvNumber, String.format("%s人拼团", productLarge.extInfo.joinMember != 0 ? productLarge.extInfo.joinMember : ""))
                            .setText(R.id.tvGoto, String.format("省%s｜马上拼", ConvertUtil.centToCurrency(mContext, productLarge.marketPrice - productLarge.extInfo.activityPrice)));
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.setProductDetails(activity, productLarge.productId, productLarge.skuId);
                        }
                    });
                }
                break;
            }
            case 12: {
                List<PropertySkus> list = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<PropertySkus>>() {
                }.getType());
                // A null parse result returns before the row height is touched, so the row keeps
                // whatever height it last had.
                if (list == null) {
                    return;
                }
                // 只保留秒杀商品（activityType 8）
                List<PropertySkus> propertyseckill = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).activityType == 8) {
                        propertyseckill.add(list.get(i));
                    }
                }
                // With activity types 8, 2, 8, two SKUs remain and the row returns to wrap height.
                // When none remain, the row collapses to zero, but the adapter is still attached
                // with the empty list.
                if (propertyseckill.size() <= 0) {
                    //保持动态的高度
                    UiView.setHomeViewLayoutParams(0, helper.itemView, mContext);
                } else {
                    restoreRowHeight(helper.itemView);
                }
                RecyclerView seckillRecyclerView = helper.getView(R.id.seckillRecyclerView);
                seckillRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                HomeSeckillAdapter seckillAdapter = new HomeSeckillAdapter();
                seckillRecyclerView.setAdapter(seckillAdapter);
                seckillAdapter.setNewData(propertyseckill);
                seckillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Items are read from seckillAdapter when tapped, so positions refer to
                        // the filtered list, not the raw block data.
                        JumpUtil.setProductDetails(mContext, seckillAdapter.getItem(position).productId, seckillAdapter.getItem(position).skuId);
                    }

                });
                break;
            }
            case 13: {
                // Single seckill product: a missing payload or an activityType other than 8
                // collapses the row, and restoreRowHeight reopens it when a later binding
                // qualifies.
                PropertySkus sku = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), PropertySkus.class);
                if (sku == null || sku.activityType != 8) {
                    //保持动态的高度
                    UiView.setHomeViewLayoutParams(0, helper.itemView, mContext);
                    return;
                }
                restoreRowHeight(helper.itemView);
                SimpleDraweeView iv = helper.getView(R.id.iv);
                UiView.setHomeViewLayoutParams(item.height, iv, iv.getContext());
                FrescoUtil.setImage(iv, sku.thumb);
                helper.setText(R.id.tvSkuName, sku.skuName)
                        .setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), sku.extInfo.activityPrice));
                UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), sku.marketPrice, UiView.getActivityScore(sku.extInfo,sku.exchangeInfo, true), sku.activityType);
                TextView tvmTvTag = helper.getView(R.id.tvmTvTag);
                // Fills the tag view with countdown text derived from extInfo; null and 0 are
                // passed for the remaining arguments.
                DateUtils.getCountTimeItem(sku.extInfo, tvmTvTag, null, 0);
                // The progress bar and percentage text are computed from activitySales against
                // activityStock.
                UiView.setSeckillBar(helper.getView(R.id.progressBar), helper.getView(R.id.tvPercent), sku.extInfo.activitySales, sku.extInfo.activityStock);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.setProductDetails(mContext, sku.productId, sku.skuId);
                    }
                });
                break;
            }

            case 14: {
                // Seckill session row: infos are the sessions shown in the upper strip, and the
                // lower list shows the SKUs of whichever session is marked with isBo.
                List<ExtInfo> infos = GsonJsonUtil.gson.fromJson(GsonJsonUtil.gson.toJson(item.data), new TypeToken<List<ExtInfo>>() {
                }.getType());
                helper.setVisible(R.id.tvHasMore, true);
                helper.setOnClickListener(R.id.tvHasMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.SecKillList(activity);
                    }
                });
                RecyclerView itemRecyclerView = helper.getView(R.id.itemRecyclerView);
                RecyclerView listRecyclerView = helper.getView(R.id.listRecyclerView);
                // A single SKU list adapter serves both the initial load and later session taps,
                // and each response replaces its data.
                SeckillListItemAdapter seckillListItemAdapter = new SeckillListItemAdapter();
                RecyclerViewUtils.configRecycleView(mContext, listRecyclerView, seckillListItemAdapter);
                seckillListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        JumpUtil.setProductDetails(mContext, seckillListItemAdapter.getItem(position).productId, seckillListItemAdapter.getItem(position).skuId);
                    }
                });
                SeckillitemAdapter seckillitemAdapter = new SeckillitemAdapter();
                RecyclerViewUtils.configRecycleView3(mContext, itemRecyclerView, seckillitemAdapter);
                seckillitemAdapter.setNewData(infos);

                // On bind, the first session is marked, its SKUs are requested and the countdown
                // starts from it. With no sessions, nothing is requested and the countdown is left
                // unset.
                if (seckillitemAdapter.getData().size() > 0) {
                    seckillitemAdapter.getItem(0).isBo = true;
                    getProductSeckillSku(seckillitemAdapter.getItem(0).activityId, seckillListItemAdapter);
                    //倒计时
                    CountDown tvmTvTag = helper.getView(R.id.eleCountDown);
                    tvmTvTag.setTimeLeft(DateUtils.getCountTime(seckillitemAdapter.getItem(0), helper.getView(R.id.tvmTvTag),tvmTvTag), null);
                }
                seckillitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clears isBo on every session, sets it on the tapped one and resets the
                        // data, so exactly one session appears selected; tapping index 2 of three
                        // leaves only index 2 marked.
                        List<ExtInfo> data = adapter.getData();
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            data.get(i).isBo = false;
                        }
                        data.get(position).isBo = true;
                        adapter.setNewData(data);
                        // Loads the tapped session's SKUs into the shared list and restarts the
                        // countdown from that session.
                        getProductSeckillSku(data.get(position).activityId, seckillListItemAdapter);
                        //倒计时
                        CountDown tvmTvTag = helper.getView(R.id.eleCountDown);
                        tvmTvTag.setTimeLeft(DateUtils.getCountTime(seckillitemAdapter.getItem(position), helper.getView(R.id.tvmTvTag),tvmTvTag), null);
                    }
                });
                break;
            }
        }

    }

    /**
     * Returns a row to wrap-content height after an earlier binding collapsed it to zero; the
     * width and other layout params are left as they are.
     */
    private void restoreRowHeight(View row) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        row.setLayoutParams(params);
    }

    /**
     * Requests page 1 with a page size of 100 for the given activity, and on success replaces the
     * passed adapter's data with the returned list.
     */
    private void getProductSeckillSku(String activityId, SeckillListItemAdapter seckillListItemAdapter) {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSeckillSku(1,100,activityId), new BaseRequestListener<PaginationEntity<Product, Object>>() {
            @Override
            protected void onS(PaginationEntity<Product, Object> result) {
                super.onS(result);
                seckillListItemAdapter.setNewData(result.list);
            }
        });
    }


    /**
     * Switches the posting of type 1 carousel page events on or off; the flag is checked each time
     * a page is selected.
     */
    public void setShow(boolean aShow) {
        this.mShow = aShow;
    }
}
