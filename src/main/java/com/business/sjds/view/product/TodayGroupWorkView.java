/*
 * A horizontal pager of group-buy SKUs with a dot indicator. Nothing loads until
 * setFragmentManager supplies the manager the pager needs. That call fetches the first page of up
 * to 15 SKUs, splits them into fragments of three and binds those fragments to the ViewPager. A
 * response with a total of zero hides the whole view instead.
 */
package com.business.sjds.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.Xcircleindicator;
import com.galrirex.sjds.view.product.fragment.TodayGroupWorkSkuFragment;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

public class TodayGroupWorkView extends LinearLayout{

    private View view;
    Xcircleindicator mXcircleindicator;
    ViewPager groupSkuViewPager;
    FragmentManager fragmentManager;
    /**
     * Zero-based page counter; the request sends page+1, so the first call asks for page 1.
     */
    int page=0;
    /**
     * Status filter passed unchanged to the SKU request.
     */
    int topStatus=1;
    /**
     * Pages built from the response; each entry holds up to three SKUs.
     */
    List<Fragment> fragmentList=new ArrayList<>();

    public TodayGroupWorkView(Context context) {
        super(context);
        initView();
    }

    public TodayGroupWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Must be called before anything shows, since loading starts here and getGroupData returns
     * early while no manager is set.
     */
    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
        getGroupData();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_group_work_taday, this);
        mXcircleindicator=findViewById(R.id.Xcircleindicator);
        groupSkuViewPager=findViewById(R.id.groupSkuViewPager);
        // The pager height is half of the screen width minus 40dp; on a 1080px-wide screen at 3x
        // density that is (1080 - 120) / 2 = 480px.
        int width = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(40);

        ViewGroup.LayoutParams para = groupSkuViewPager.getLayoutParams();
        para.height = width / 2;
        view.setLayoutParams(para);
    }

    private void getGroupData() {
        if (fragmentManager==null)return;
        ApiPublicServer apiPublicServer=ApiPublicServer.newInstance();
        APIManager.startRequestOrLoading(apiPublicServer.getGroupGroupSku(topStatus,page+1,15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>() {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> data) {
                super.onS(data);
                // A reported total of zero hides the view, so no empty pager or indicator is left
                // on screen.
                if (data.total==0){
                    setVisibility(GONE);
                    return;
                }else {
                    setVisibility(VISIBLE);
                }
                // SKUs are grouped three at a time: 7 SKUs give pages of 3, 3 and 1, since
                // reaching the last index also closes the current group.
                int max=3;
                List<PropertySkus > skusList=new ArrayList<>();
                for (int i = 0; i < data.list.size(); i++) {
                    skusList.add(data.list.get(i));
                    if (skusList.size()==max||i==data.list.size()-1){
                        // A new list is started after each page, so no two fragments share one
                        // list.
                        fragmentList.add(TodayGroupWorkSkuFragment.newInstance(skusList));
                        skusList=new ArrayList<>();
                    }
                }
                // The indicator gets one dot per page and starts on the first.
                mXcircleindicator.initData(fragmentList.size(), 0);
                mXcircleindicator.setCurrentPage(0);
                VPUtils.bind(fragmentManager,groupSkuViewPager,fragmentList);
            }
        });
    }
}
