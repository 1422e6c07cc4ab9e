/*
 * Shows the virtual codes of one order, one ViewPager page per code. initView reads orderCode from
 * the intent, and initData requests the code list for it. On success, initData stores the list,
 * builds one OrderVirtualCodeFragment per entry in list order and hands them to
 * UiView.setViewPager.
 */
package com.galrirex.sjds.module.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.OrderVirtualCode;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.order.fragment.OrderVirtualCodeFragment;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCodeActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private ArrayList<Fragment> mViews;

    /**
     * Starts as an empty string and not null, and is replaced by the intent extra in initView.
     */
    String orderCode = "";
    List<OrderVirtualCode> list;

    @Override
    protected void initView() {
        showHeader("兑换码", true);
        orderCode = getIntent().getStringExtra("orderCode");
    }

    @Override
    protected void initData() {

        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderVirtualCodeList(orderCode), new BaseRequestListener<List<OrderVirtualCode>>(baseActivity) {
            @Override
            protected void onS(List<OrderVirtualCode> orderVirtualList) {
                super.onS(orderVirtualList);

                list = orderVirtualList;

                // A new list for each response, so pages from an earlier load are not kept; an
                // empty response gives zero fragments.
                mViews = new ArrayList<>();

                for (int i = 0; i < orderVirtualList.size(); i++) {
                    mViews.add(OrderVirtualCodeFragment.newInstance(list.get(i)));
                }
                UiView.setViewPager(getSupportFragmentManager(), mViewPager, mViews);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exchange_code;
    }
}
