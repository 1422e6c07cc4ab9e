/*
 * Shows a paged carousel of group-buy skus, three per page. The constructors inflate the layout
 * and size the pager, but no data is requested until setFragmentManager supplies the
 * FragmentManager the pager needs; the response then either hides the whole view when its total is
 * 0, or splits the returned list into chunks of three, wraps each chunk in a
 * TodayGroupWorkSkuFragment, sets the page indicator to the chunk count and binds the fragments to
 * the ViewPager.
 */
package com.galrirex.sjds.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.Xcircleindicator;
import com.galrirex.sjds.view.product.fragment.TodayGroupWorkSkuFragment;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class TodayGroupWorkView extends LinearLayout {
    Xcircleindicator mXcircleindicator;
    ViewPager groupSkuViewPager;
    private View view;

    /**
     * Nothing in this class changes page or topStatus, so from here the request asks for page 1 of
     * up to 15 skus with topStatus 1.
     */
    int page = 0;
    int topStatus = 1;
    FragmentManager  fragmentManager;
    List<Fragment> fragmentList = new ArrayList<>();

    public TodayGroupWorkView(Context context) {
        super(context);
        initView();
    }

    public TodayGroupWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public void setFragmentManager(FragmentManager  fragmentManager){
        this.fragmentManager=fragmentManager;
        getGroupData();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_group_work_taday, this);
        mXcircleindicator = findViewById(R.id.Xcircleindicator);
        groupSkuViewPager = findViewById(R.id.groupSkuViewPager);
        // The height is half of the screen width minus 40dp; on a 1080px-wide screen where 40dp is
        // 120px, that gives (1080 - 120) / 2 = 480px.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(40));
        ViewGroup.LayoutParams layoutParams = groupSkuViewPager.getLayoutParams();
        layoutParams.height = width / 2;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 获取拼班拼团数据
     */
    private void getGroupData() {
        if (fragmentManager == null) {
            return;
        }

        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getGroupGroupSku(topStatus, page + 1, 15),
                new BaseRequestListener<PaginationEntity<PropertySkus, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                        super.onS(entity);

                        if (entity.total == 0) {
                            setVisibility(View.GONE);
                            return;
                        }

                        setVisibility(View.VISIBLE);
                        // (n + 2) / 3 rounds n / 3 up, matching the chunking loop below: 7 skus
                        // give 3 pages holding 3, 3 and 1.
                        mXcircleindicator.initData((entity.list.size() + 2) / 3, 0);
                        mXcircleindicator.setCurrentPage(0);
                        List<PropertySkus> skuList=new ArrayList<>();
                        for (int i = 0; i < entity.list.size(); i++) {
                            skuList.add(entity.list.get(i));
                            // A chunk is flushed at three items or at the last item, and a fresh
                            // list follows so no two fragments share one list.
                            if (skuList.size()==3||i==entity.list.size()-1){
                                fragmentList.add(TodayGroupWorkSkuFragment.newInstance(skuList));
                                skuList=new ArrayList<>();
                            }
                        }
                        VPUtils.bind(fragmentManager, groupSkuViewPager,fragmentList);
                    }
                });
    }
}
