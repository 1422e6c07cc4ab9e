/*
 * Builds the recommendation screen: a search entry shown by a config flag, a topic strip, a banner
 * carousel loaded from the server, and a tab pager whose first tab "推荐" is followed by one tab per
 * server category. initView sets up the fixed views and starts the banner request through
 * setBanner. initData requests the category list and hands it to initPage. A banner click is
 * dispatched by its eventType to a topic, a video list or article, or a product page, looking the
 * entry up in bannerList, which setBanner refills on each response. The release icon hides while
 * ReleaseDialog is open and reappears when the dialog is dismissed.
 */
package com.ralrano.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.CarouselUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.dialog.ReleaseDialog;
import com.ralrano.entity.GraphicVideoCategoryList;
import com.ralrano.view.RecommendHorizontallyView;
import com.galrirex.http.APIManager;
import com.valledex.entity.GraphicVideoBanner;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoRecommendFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R2.id.mSlidingTabLayout3)
    SlidingTabLayout mSlidingTabLayout;//Tab
    @BindView(R2.id.viewPager3)
    ViewPager mViewPager;
    @BindView(R2.id.recommendHorizontallyView)
    RecommendHorizontallyView recommendHorizontallyView;
    @BindView(R2.id.gvConvenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R2.id.etBusinessInquiry)
    TextView etBusinessInquiry;
    @BindView(R2.id.ivRelease)
    ImageView ivRelease;
    /**
     * Cleared and rebuilt on each initPage call, in the same order as the tab titles.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Indices match the images given to the carousel, so a click position maps straight to its
     * entry.
     */
    List<GraphicVideoBanner> bannerList = new ArrayList<>();
    /**
     * Only the one-argument constructor sets it; newInstance uses the empty constructor, so it is
     * null there and is passed on as null in the video list bundle.
     */
    String skuId;

    public GraphicVideoRecommendFragment() {
    }

    public GraphicVideoRecommendFragment(String skuId) {
        this.skuId = skuId;
    }

    public static Fragment newInstance() {
        GraphicVideoRecommendFragment fragment = new GraphicVideoRecommendFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_fragment_recommend;
    }

    @Override
    protected void initView() {
        setStartBus();
        // The search entry shows only when the config "Preference_searchStatus" equals 1; any
        // other value hides it.
        etBusinessInquiry.setVisibility(PreferenceUtil.getConfigs("Preference_searchStatus") == 1 ? View.VISIBLE : View.GONE);
        etBusinessInquiry.setBackgroundResource(R.color.f5f5f5);
        etBusinessInquiry.setHint("搜索");
        etBusinessInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setGraphicVideoSearch(getContext());
            }
        });
        recommendHorizontallyView.setEnumeration(RecommendHorizontallyView.enumeration.TYPE_1);
        recommendHorizontallyView.setTvRecommendAll("全部话题");
        recommendHorizontallyView.setTvRecommendTitle("热门话题");

        /**
         * 动画图初始化大小
         */
        int viewWidth = 750;
        int viewHeight = 350;
        // The banner width fills the parent, and its height comes from ConvertUtil.convertHeight
        // for a 750 by 350 design size.
        int convertHeight = ConvertUtil.convertHeight(convenientBanner.getContext(), viewWidth, viewHeight);
        ViewGroup.LayoutParams vp = convenientBanner.getLayoutParams();
        vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vp.height = convertHeight;
        convenientBanner.setLayoutParams(vp);

        /**
         * 点击跳转
         */
        convenientBanner.setOnItemClickListener(position -> {
            // position indexes bannerList and is valid only while the list matches the images last
            // passed to the carousel.
            GraphicVideoBanner currentBean = bannerList.get(position);
            // eventType values other than 1, 2 and 3 do nothing.
            switch (currentBean.eventType){
                case 1:
                    /**
                     * 跳到话题详情
                     */
                    JumpUtil.setTopicDetails(getContext(), currentBean.connectId);
                    break;
                case 2:
                    /**
                     * 跳转视频列表或图文详情
                     */
                    if (currentBean.articleType == ConstantUtil.GVType.GV_TYPE2.getId()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("incSortIndex", currentBean.incSortIndex);
                        bundle.putString("topicId", "");
                        bundle.putString("categoryId", "");
                        bundle.putString("childCategoryId", "");
                        bundle.putString("contentSearch", "");
                        bundle.putInt("sortType", ConstantUtil.SortTypeGV.sortType1.getId());
                        bundle.putInt("recommendStatus", 0);
                        bundle.putString("authorId", "");
                        bundle.putInt("meReleaseStatus", 0);
                        /**
                         * 喜欢和关注
                         */
                        bundle.putInt("meLikeStatus", 0);
                        bundle.putInt("followStatus", 0);
                        bundle.putString("articleId", "");
                        bundle.putString("skuId", skuId);
                        JumpUtil.setVideoList(getContext(), bundle);
                    } else {
                        /**
                         * 跳到图文详情
                         */
                        JumpUtil.setGraphicVideoArticle(getContext(),currentBean.connectId,0);
                    }
                    break;
                case 3:
                    /**
                     * 跳转商品详情
                     */
                    JumpUtil.setProductDetails(getContext(), currentBean.productId, currentBean.connectId);
                    break;
            }
        });
        setBanner();
    }

    private void setBanner() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoBannerConfig(), new BaseRequestListener<List<GraphicVideoBanner>>() {
            @Override
            protected void onS(List<GraphicVideoBanner> t) {
                super.onS(t);
                // The old entries are cleared before adding, so repeated responses neither
                // duplicate entries nor shift click positions.
                if (bannerList.size() > 0) {
                    bannerList.clear();
                }
                bannerList.addAll(t);
                // The banner is hidden when the list is empty or the config "bannerShowStatus" is
                // 0; bannerList is still refilled in both cases.
                if (t.size() == 0 || PreferenceUtil.getConfigs("bannerShowStatus") == 0) {
                    convenientBanner.setVisibility(View.GONE);
                    return;
                }
                convenientBanner.setVisibility(View.VISIBLE);
                List<String> advertData = new ArrayList<>();
                for (GraphicVideoBanner itemBannerBgBean : t) {
                    advertData.add(itemBannerBgBean.backUrl);
                }
                CarouselUtil.initCarousel(convenientBanner, advertData, R.drawable.icon_page_indicator_focused);
                // Looping is enabled only with two or more images; past the early return there is
                // always at least one image, so the indicator points are shown.
                convenientBanner.setCanLoop(advertData.size() > 1);
                convenientBanner.setPointViewVisible(advertData.size() > 0);
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoCategoryList(), new BaseRequestListener<List<GraphicVideoCategoryList>>() {
            @Override
            protected void onS(List<GraphicVideoCategoryList> t) {
                super.onS(t);
                initPage(t);
            }
        });
    }

    /**
     * 初始化 tabLayout ViewPage
     */
    public void initPage(List<GraphicVideoCategoryList> chosenList) {
        // One title more than there are categories: with 3 categories, index 0 is "推荐", indexes 1
        // to 3 are the category names, and fragmentList ends with 4 matching pages.
        String[] mTitles = new String[chosenList.size() + 1];
        mTitles[0] = "推荐";
        // Clearing first makes a repeated response replace the pages instead of appending to them.
        fragmentList.clear();
        fragmentList.add(GraphicVideoListFragment.newInstance(-1));
        if (fragmentList.size() != 0) {
            for (int i = 0; i < chosenList.size(); i++) {
                mTitles[i + 1] = chosenList.get(i).categoryName;
                // Each category page receives its categoryId and childList.
                fragmentList.add(GraphicVideoListFragment.newInstance(chosenList.get(i).categoryId, chosenList.get(i).childList));
            }
        }
        // With no categories there is only the "推荐" tab, so the tab strip is hidden.
        mSlidingTabLayout.setVisibility(mTitles.length == 1 ? View.GONE : View.VISIBLE);
        VPUtils.initFragmentStatePagerAdapterNew(getChildFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, mTitles);
    }

    @OnClick({R2.id.ivRelease})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivRelease) {
            // The icon stays hidden until the dialog is dismissed, when the listener shows it
            // again.
            ivRelease.setVisibility(View.GONE);
            ReleaseDialog releaseDialog = new ReleaseDialog(getContext());
            releaseDialog.show();
            releaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ivRelease.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
