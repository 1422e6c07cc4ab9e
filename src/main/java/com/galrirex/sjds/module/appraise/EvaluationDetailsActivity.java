/*
 * Shows one product review. initView takes the comment id from the intent, and initData fetches
 * that comment to fill the thumbnail, the product name and the review view. When an
 * appraiseRefresh event arrives, the screen closes instead of reloading.
 */
package com.galrirex.sjds.module.appraise;

import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.ProductComment;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.sjds.view.evaluation.EvaluationView;
import com.galrirex.yrkm.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationDetailsActivity extends BaseActivity {
    @BindView(R.id.evaluationView)
    EvaluationView evaluationView;
    @BindView(R.id.ivThumb)
    SimpleDraweeView ivThumb;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    /**
     * The intent extra replaces this value in initView and is null when the caller did not supply
     * it.
     */
    String commentId = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_evaluation_details;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("评价详情",true);
        commentId = getIntent().getStringExtra("commentId");
    }

    @Override
    protected void initData() {
        // The views change only on success, so a failed request leaves the screen without content.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getComment(commentId), new BaseRequestListener<ProductComment>() {
            @Override
            protected void onS(ProductComment data) {
                super.onS(data);
                FrescoUtil.setImage(ivThumb, data.thumb);
                tvProductName.setText(data.productName);
                // The activity, the fragment manager and the value 2 are passed through unchanged
                // to the review view.
                evaluationView.setData(baseActivity, data, getSupportFragmentManager(), 2);
            }
        });
    }
    /**
     * Runs on the main thread; any appraiseRefresh closes this screen, so an edited review is not
     * shown here with stale data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            case appraiseRefresh:
                finish();
                break;
        }
    }
}
