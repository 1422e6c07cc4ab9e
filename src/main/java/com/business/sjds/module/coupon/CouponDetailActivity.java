/*
 * Shows one coupon activity, taken from the activityId intent extra, as seven label-and-value
 * rows. It offers two actions: sharing the coupon as a mini program page, or going on to use it.
 * initData fetches the activity, keeps it in activities and rebuilds all the rows. The share and
 * use buttons need that object and show an error toast until it has loaded.
 */
package com.business.sjds.module.coupon;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.CouponDetailEntity;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.coupon.adapter.CouponDetailAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券详情
 */
public class CouponDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    CouponDetailAdapter mAdapter;
    Activities activities;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    String activityId ="";
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon_detail;
    }
    @Override
    protected void initView() {
        showHeader("优惠券详情",true);
        activityId = getIntent().getStringExtra("activityId");
        mAdapter = new CouponDetailAdapter();
        //设置xRecycleView
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
                // The request listener is bound to the activity, not to the swipe layout, so the
                // spinner is stopped here right after the request starts rather than when it ends.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCouponDetail(activityId),
                new BaseRequestListener<Activities>(baseActivity) {
                    @Override
                    protected void onS(Activities data) {
                        super.onS(data);
                        activities = data;
                        List<CouponDetailEntity> list = new ArrayList<>();
                        list.add(new CouponDetailEntity("优惠券类型：",data.couponTypeDesc));
                        list.add(new CouponDetailEntity("优惠券名称：",data.title));
                        // An empty result from UiView.getCondition is shown as 无条件.
                        list.add(new CouponDetailEntity("生效条件：", TextUtils.isEmpty(UiView.getCondition(data))?"无条件":UiView.getCondition(data)));
                        list.add(new CouponDetailEntity("优惠内容：", UiView.getCouponValStr(data)));
                        // A couponPointType of 1 reads 可以; any other value reads 不可.
                        list.add(new CouponDetailEntity("使用条件：", String.format("%s与拼团/秒杀活动使用",data.couponPointType==1?"可以":"不可")));
                        // Both dates go through DateUtils.millis2String and are joined as
                        // start至end.
                        list.add(new CouponDetailEntity("领取时间：", String.format("%s至%s", DateUtils.millis2String(data.startDate),DateUtils.millis2String(data.endDate))));
                        list.add(new CouponDetailEntity("使用规则：",data.rules));
                        mAdapter.setNewData(list);
                    }
                });
    }

    @OnClick({R.id.butShare,R.id.butUse})
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.butShare){
            // activities stays null until the detail request's onS has run, so a tap during
            // loading or after a failed load stops here.
            if (activities == null) {
                ToastUtil.error("参数错误");
                return;
            }
            // The page path carries this activityId and the user's inviteCode, and the title
            // carries the user's nickName. With no stored user, both fall back to empty text.
            ShareUtils.miniProgram(baseActivity, 2, activities.icon,
                    String.format("/packages/coupon/detail?id=%s&invitePhone=%s", activityId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().inviteCode : ""),
                    String.format("%s分享给您一张优惠券", PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().nickName : ""), "");
        }else if(v.getId()==R.id.butUse){
            if (activities == null) {
                ToastUtil.error("参数错误");
                return;
            }
            JumpUtil.setUseCoupon(baseActivity,activities);
        }
    }
}
