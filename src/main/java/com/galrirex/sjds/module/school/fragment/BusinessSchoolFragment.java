/*
 * Shows a school page built from one School: a banner carousel of its banner images and a
 * two-column grid of its categories. Tapping a category passes that category's id and title to
 * JumpUtil.setSchoolListActivity. The School comes from the constructor or from the "school"
 * argument that newInstance stores, and initView resolves it before building either view. initData
 * is empty, so nothing is loaded here and all content comes from the School that is passed in.
 */
package com.galrirex.sjds.module.school.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.business.sjds.entity.base.School;
import com.galrirex.sjds.entity.base.SchoolBannerItem;
import com.galrirex.sjds.entity.base.SchoolCategory;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.school.adapter.BusinessSchoolAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.CarouselUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessSchoolFragment extends BaseFragment {

    @BindView(R.id.home_carousel_ConvenientBanner)
    ConvenientBanner convenientBanner;
    /**
     * Stays null until the constructor sets it or initView reads it from the arguments; while it
     * is null, initView builds no views.
     */
    School school;
    @BindView(R.id.itemRecyclerView)
    RecyclerView itemRecyclerView;
    BusinessSchoolAdapter adapter;
    @BindView(R.id.llBrand)
    LinearLayout llBrand;


    /**
     * newInstance also keeps school in the arguments, so a re-created page gets it back.
     */
    public BusinessSchoolFragment(School school) {
        this.school = school;
    }

    public static Fragment newInstance(School school) {
        BusinessSchoolFragment fragment = new BusinessSchoolFragment(school);

        Bundle args = new Bundle();
        // Stored under the key "school", the same key initView reads back, so both places must
        // change together.
        args.putSerializable("school", school);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With this constructor school comes from the arguments; without them initView returns before
     * touching any view.
     */
    public BusinessSchoolFragment() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_business_school;
    }

    @Override
    protected void initView() {
        // A School set by the constructor takes precedence; the arguments are read only when the
        // field is still null, as after the fragment is re-created through the no-arg constructor.
        if (school == null && getArguments() != null) school = (School) getArguments().getSerializable("school");

        if (school == null){
            return;
        }

        List<String> images = new ArrayList<>();
        // bannerList must not be null, because the loop would throw before any view is set up; an
        // empty list leads to the else branch below.
        for (SchoolBannerItem item : school.bannerList){
            images.add(item.banner);
        }
        if (images.size() > 0) {
            CarouselUtil.initCarousel(convenientBanner, images, R.drawable.icon_page_indicator_focused);
            // Looping and indicator dots are turned on only for two or more images; a single
            // banner is shown without dots and does not loop.
            convenientBanner.setCanLoop(images.size() > 1);
            convenientBanner.setPointViewVisible(images.size() > 1);
            convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });

        }else{
            // With no banner images the carousel is never initialised and the llBrand container is
            // hidden instead.
            llBrand.setVisibility(View.GONE);
        }

        adapter = new BusinessSchoolAdapter();
        adapter.bindToRecyclerView(itemRecyclerView);
        // Two categories per row.
        itemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        itemRecyclerView.setAdapter(adapter);
        RecyclerViewUtils.setNoData(adapter);

        // The grid's positions follow school.categoryList in its given order, which is what the
        // click handler below relies on.
        adapter.setNewData(school.categoryList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The position indexes the adapter's current data, that is the categoryList set
                // above.
                SchoolCategory categoryEntity = adapter.getData().get(position);
                JumpUtil.setSchoolListActivity(getContext(), categoryEntity.categoryId, categoryEntity.title);
            }
        });

    }

    @Override
    protected void initData() {

    }

}
