/*
 * Shows a daily sign-in screen. initView sets up a seven-column calendar grid and the score label,
 * and initData loads the sign-in calendar from the server and fills in the days, available score,
 * day count, HTML rules and activity text. Pressing tvRegister sends a sign-in request; on success
 * the screen reloads through initData and, when the response carries a coupon id, opens
 * IntegralRegisterDialog. The register button is enabled only while the loaded status is 0.
 */
package com.galrirex.sjds.module.integral;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.SignIn;
import com.business.sjds.entity.base.SignInCalender;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.integral.adapter.IntegralRegisterAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.galrirex.sjds.uitl.dialog.IntegralRegisterDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

/**
 * 签到
 */
public class IntegralRegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound to layout views by IntegralRegisterActivity_ViewBinding and set to null again by its
     * unbind.
     */
    @BindView(R.id.activityName)
    TextView activityName;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.tvAvailableScore)
    TextView tvAvailableScore;
    @BindView(R.id.tvSignInDays)
    TextView tvSignInDays;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvDateIndexDesc)
    TextView tvDateIndexDesc;
    @BindView(R.id.calendarRecyclerView)
    RecyclerView calendarRecyclerView;
    @BindView(R.id.tvSore)
    TextView tvSore;

    /**
     * Holds the calendar days; the initData callback dereferences it, so it must be created in
     * initView before any response arrives.
     */
    IntegralRegisterAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_register;
    }


    @Override
    protected void initView() {
        showHeader("签到", true);

        mAdapter = new IntegralRegisterAdapter();
        // Seven columns put one week in each row, e.g. a 30-entry days list fills four full rows
        // plus a fifth row with two cells.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, 7, calendarRecyclerView, mAdapter);
        tvSore.setText(String.format("当前%s",
                PreferenceUtil.getShopMoneyControl().scoreAlias));
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSignInCalender(), new BaseRequestListener<SignInCalender>(baseActivity) {

            @Override
            protected void onS(SignInCalender bean) {
                super.onS(bean);
                // Replaces the adapter contents, so the reload after signing in shows the fresh
                // list instead of adding to the old one.
                mAdapter.setNewData(bean.days);

                tvAvailableScore.setText(ConvertUtil.cent2IntegralCleanZero(bean.availableScore));
                tvSignInDays.setText(String.valueOf(bean.signInDays));
                // Only status 0 enables the button; any other status leaves it disabled until a
                // later load returns 0.
                tvRegister.setEnabled(bean.status == 0);

                // The rules arrive as HTML markup and are rendered as styled text rather than
                // shown raw.
                tvDateIndexDesc.setText(Html.fromHtml(bean.rules));

                activityName.setText(bean.activityName);
                tvIntro.setText(bean.intro);
            }
        });
    }


    @Override
    @OnClick({R.id.tvRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRegister:
                APIManager.startRequest(ApiPublicServer.newInstance().getSignIn(), new BaseRequestListener<SignIn>(baseActivity, true, 1) {
                    @Override
                    protected void onS(SignIn bean) {
                        super.onS(bean);
                        // Reloads the calendar so score, day count and button state reflect the
                        // new sign-in; the coupon check below runs regardless of the reload.
                        initData();
                        // TextUtils.isEmpty treats null and "" alike, so the dialog opens only for
                        // a non-empty coupon id.
                        if (!TextUtils.isEmpty(bean.memberCouponModel.couponId)) {
                            new IntegralRegisterDialog(baseActivity, bean).show();
                        }
                    }
                });
                break;
        }
    }
}
