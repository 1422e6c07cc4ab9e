/*
 * Lets the user write a review for one product or, when started with activityType 1, add to an
 * existing review. initView reads the product and mode from the launching intent, shows the
 * product's image and name, and either hides the score block or ties each star bar to its tip
 * text. It also sets up a video grid and a picture grid. onActivityResult uploads the chosen media
 * and feeds each upload result into the matching grid. The publish click then reads the mode,
 * stars, text and both grids, and sends either a PUT or a create request; on success it posts
 * appraiseRefresh and closes the screen.
 */
package com.galrirex.sjds.module.appraise;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.idlestar.ratingstar.RatingStarView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.product.Score;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布评论
 */
public class PublishCommentsActivity extends BaseActivity {
    @BindView(R.id.ivSku)
    SimpleDraweeView ivSku;
    @BindView(R.id.tvSkuName)
    TextView tvSkuName;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvTipContent)
    TextView tvTipContent;

    @BindView(R.id.llScore)
    LinearLayout llScore;

    @BindView(R.id.descRatingStar)
    RatingStarView descRatingStar;
    @BindView(R.id.serviceRatingStar)
    RatingStarView serviceRatingStar;
    @BindView(R.id.expressRatingStar)
    RatingStarView expressRatingStar;

    @BindView(R.id.tvDescTip)
    TextView tvDescTip;
    @BindView(R.id.tvServiceTip)
    TextView tvServiceTip;
    @BindView(R.id.tvExpressTip)
    TextView tvExpressTip;

    @BindView(R.id.videoRecyclerView)
    RecyclerView videoRecyclerView;
    LoadBaseAdapter videoAdapter;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    LoadBaseAdapter picAdapter;


    /**
     * Read from the intent in initView, defaulting to 0; only the value 1 selects append mode, and
     * any other value takes the new-review path in both initView and the click handler.
     */
    int activityType = 0; //0发布 1追加
    /**
     * Deserialized from the intent extra and dereferenced in initView without a check, so callers
     * must always supply it.
     */
    Product product;


    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_publish_comments;
    }

    @Override
    protected void initView() {
        showHeader("评价", true);
        activityType = getIntent().getIntExtra("activityType", 0);
        product = (Product) getIntent().getSerializableExtra("product");

        FrescoUtil.setImage(ivSku, product.productImage);
        tvSkuName.setText(product.skuName);


        // Append mode replaces the header set just above and hides the scores, so no star tip
        // listeners are attached and the click handler skips score validation.
        if (activityType == 1) {
            showHeader("追加评价", true);
            tvTipContent.setText("追加评价");
            etContent.setHint("对评论进行补充，更客观，更全面~");
            llScore.setVisibility(View.GONE);
        } else {

            // The draw listener runs on every draw pass, so each tip follows the current rating;
            // the int cast drops any fraction, e.g. a rating of 3.5 shows the tip for 3.
            descRatingStar.getViewTreeObserver().addOnDrawListener(() -> UiView.setRatingStarTip(tvDescTip, (int) descRatingStar.getRating()));
            serviceRatingStar.getViewTreeObserver().addOnDrawListener(() -> UiView.setRatingStarTip(tvServiceTip, (int) serviceRatingStar.getRating()));
            expressRatingStar.getViewTreeObserver().addOnDrawListener(() -> UiView.setRatingStarTip(tvExpressTip, (int) expressRatingStar.getRating()));
        }


        // At most one video can be selected, which matches the click handler reading only the
        // first entry of getVideoUrl.
        videoAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        videoAdapter.setType(2);
        videoAdapter.setDisplayQuantity(4);
        videoAdapter.setMaxSelectable(1);
        videoAdapter.setDeviationValue(60);
        videoAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, videoRecyclerView, videoAdapter);


        // Picture grid allowing up to nine selections; its URLs go into the request as images.
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(4);
        picAdapter.setMaxSelectable(9);
        picAdapter.setDeviationValue(60);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, picRecyclerView, picAdapter);
    }


    @OnClick(R.id.butPublish)
    protected void setButPublish() {

        Map<String, Object> params = new HashMap<>();

        // Append requests carry only the existing commentId, with no score or orderDetailId.
        if (activityType == 1) {
            params.put("commentId", product.commentId);
        } else {
            // The three ratings are checked in this order; the first one still at zero shows its
            // toast and returns before any request is built.
            if (descRatingStar.getRating() == 0) {
                ToastUtil.error("请填写商品符合度");
                return;
            }
            if (serviceRatingStar.getRating() == 0) {
                ToastUtil.error("请填写服务态度");
                return;
            }
            if (expressRatingStar.getRating() == 0) {
                ToastUtil.error("请填写物流态度");
                return;
            }

            // Ratings are truncated to whole numbers, as in the tip listeners.
            Score score = new Score();
            score.desc = (int) descRatingStar.getRating();
            score.service = (int) serviceRatingStar.getRating();
            score.express = (int) expressRatingStar.getRating();
            params.put("score", score);
            params.put("orderDetailId", product.orderDetailId);
        }

        // Content is trimmed, but an empty string is not rejected and is sent as is.
        params.put("content", etContent.getText().toString().trim());

        params.put("images", picAdapter.getTicketUrl());

        // When no video was uploaded, both video keys are still sent as empty strings so the body
        // always has the same fields.
        if (videoAdapter.getVideoUrl().size() != 0) {
            params.put("videoUrl", videoAdapter.getVideoUrl().get(0).url);
            params.put("videoSnapshot", videoAdapter.getVideoUrl().get(0).snapshot);
        } else {
            params.put("videoUrl", "");
            params.put("videoSnapshot", "");
        }


        // Both branches handle success the same way; the refresh event is posted before finish so
        // listeners can reload the review list.
        if (activityType == 1) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCommentsPUT(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object response) {
                    super.onS(response);
                    EventBusUtils.Post(new EventMessage(Event.appraiseRefresh));
                    finish();
                }
            });
        } else {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setComments(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object response) {
                    super.onS(response);
                    EventBusUtils.Post(new EventMessage(Event.appraiseRefresh));
                    finish();
                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // Any other request code, or a null data intent, is ignored.
        if (requestCode == 1 && data != null) {
            // Each selected URI is uploaded separately, so the grid is rebuilt once per finished
            // upload; Load.getLoadList merges the result into the current items under the
            // adapter's selection limit.
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {

                    @Override
                    protected void onS(UploadResponse result) {
                        super.onS(result);
                        // The update is posted with runOnUiThread before the adapter is changed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                picAdapter.setNewData(Load.getLoadList(result, picAdapter.getData(), picAdapter.getMaxSelectable()));
                            }
                        });
                    }


                });
            }

        } else if (requestCode == 2 && data != null) {
            // The try block wraps each path on its own, so an exception thrown while starting one
            // upload shows a toast and the loop goes on with the rest.
            for (String path : Matisse.obtainPathResult(data)) {
                try {
                    UploadManager.uploadVideoStart(baseActivity, path, false, new BaseRequestListener<UploadResponse>(baseActivity){
                        @Override
                        protected void onS(UploadResponse response) {
                            super.onS(response);
                            videoAdapter.setNewData(Load.getLoadList(response, videoAdapter.getData(), videoAdapter.getMaxSelectable()));
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.error(baseActivity, "文件上传错误！可能文件格式不支持");
                }
            }
        }
    }
}
