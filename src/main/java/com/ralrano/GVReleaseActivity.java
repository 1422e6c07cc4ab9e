/*
 * Screen for writing a picture post or a video post, either new or editing an existing article
 * when an articleId extra is given. initView reads the extras and sets up the views. initData then
 * fills the form from the article detail or from a saved draft. Picked media come back in
 * onActivityResult and are uploaded; the results are held by picAdapter, ivVideo and ivMediaImage.
 * Topic and product choices arrive through onEventMessage, and getHa gathers all of this state
 * into the request map used for saving a draft on back and for publishing in set.
 */
package com.ralrano;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.ProductLinkView;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoTemporaryData;
import com.ralrano.entity.GraphicVideoTopic;
import com.ralrano.view.PicAndVideoView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;

public class GVReleaseActivity extends BaseActivity {

    @BindView(R2.id.tvSkuTip)
    TextView tvSkuTip;

    @BindView(R2.id.llPic)
    LinearLayout llPic;
    @BindView(R2.id.llVideo)
    LinearLayout llVideo;

    @BindView(R2.id.tvTopicTip)
    TextView tvTopicTip;
    @BindView(R2.id.rvPic)
    RecyclerView rvPic;
    @BindView(R2.id.ivVideo)
    PicAndVideoView ivVideo;
    @BindView(R2.id.ivMediaImage)
    PicAndVideoView ivMediaImage;
    @BindView(R2.id.etReleaseTitle)
    EditText etReleaseTitle;
    @BindView(R2.id.etReleaseContent)
    EditText etReleaseContent;

    @BindView(R2.id.llTopic)
    LinearLayout llTopic;
    @BindView(R2.id.llNoTopic)
    LinearLayout llNoTopic;
    @BindView(R2.id.llTopicData)
    LinearLayout llTopicData;
    @BindView(R2.id.tvTopicTitle)
    TextView tvTopicTitle;

    @BindView(R2.id.productLinkView)
    ProductLinkView productLinkView;

    /**
     * Holds the uploaded pictures for type 1; getTicketUrl() is what getHa checks and sends as
     * imageList.
     */
    LoadBaseAdapter picAdapter;

    //    @类型 1图文，2视频
    int type = 1;

    /**
     * A non-empty value means edit mode: initData loads that article, back finishes without a save
     * prompt, set calls the edit endpoint, and getHa adds the id to the params.
     */
    String articleId;

    /**
     * Stays null until a topic comes from loaded data or a topicEstablish event; getHa sends empty
     * strings while it is null.
     */
    GraphicVideoTopic graphicVideoTopic;

    /**
     * Set from the loaded sku or a product event, and read by getHa only while productLinkView is
     * visible.
     */
    PropertySkus product;

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_release;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to picture mode (1); initData also sends this value when it
        // asks for a draft.
        type = getIntent().getIntExtra("type", 1);
        articleId = getIntent().getStringExtra("articleId");

        super.setStartBus();
        showHeader("图文视频", true);
        // Each section is shown only for its own type, so any value other than 1 or 2 hides both.
        llPic.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llVideo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);

        ivVideo.setSupportFragmentManager(getSupportFragmentManager(), baseActivity);
        ivMediaImage.setSupportFragmentManager(getSupportFragmentManager(), baseActivity);

        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        picAdapter.setType(1);
        // getDisplayQuantity() returns this 3 on the next lines and passes it to the RecyclerView
        // setup; with the maximum of 9, uploads past that cap are trimmed by Load.getLoadList in
        // onActivityResult.
        picAdapter.setDisplayQuantity(3);
        picAdapter.setMaxSelectable(9);
        picAdapter.setDeviationValue(40);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, picAdapter.getDisplayQuantity(), rvPic, picAdapter);

        UiView.setHtml(tvTopicTip, String.format("参与话题<font color=\"#999999\">%s</font>", "  (非必填)"));
        UiView.setHtml(tvSkuTip, String.format("关联产品<font color=\"#999999\">%s</font>", "  (非必填)"));

        // Replaces the header back action so that leaving a new post can keep its draft.
        mHeaderLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only new posts are offered a draft save; an edited article just closes.
                if (TextUtils.isEmpty(articleId)) {
                    WJDialog wjDialog = new WJDialog(baseActivity);
                    wjDialog.show();
                    wjDialog.setTitle("保存");
                    wjDialog.setContentText("是否保存已填写的信息");
                    wjDialog.setConfirmTextColor(R.color.color_666AFF);
                    wjDialog.setCancelTextColor(R.color.color66);
                    wjDialog.setOnCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel closes without saving anything.
                            finish();
                        }
                    });
                    wjDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            wjDialog.dismiss();
                            // getHa(1) skips validation and never returns null, so an incomplete
                            // draft is still stored. finish is called in onComplete rather than in
                            // a success callback.
                            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoTemporaryStorage(APIManager.buildJsonBody(getHa(1))),
                                    new BaseRequestListener<Object>(baseActivity) {
                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                            finish();
                                        }
                                    });
                        }
                    });
                } else {
                    finish();
                }
            }
        });

        // The chosen topic comes back as a topicEstablish event handled in onEventMessage.
        llTopic.setOnClickListener(view -> JumpUtil.setTopicSearch(baseActivity));
    }

    @Override
    protected void initData() {
        // Both branches fill the same fields the same way; only the source differs, which is the
        // article detail when editing and otherwise the draft stored for the current type.
        if (!TextUtils.isEmpty(articleId)) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoArticleDetail(articleId),
                    new BaseRequestListener<GraphicVideo>(baseActivity) {
                        @Override
                        protected void onS(GraphicVideo graphicVideo) {
                            super.onS(graphicVideo);
                            etReleaseTitle.setText(graphicVideo.title);
                            etReleaseContent.setText(graphicVideo.content);

                            // Overwrites the intent value so that getHa and onActivityResult
                            // follow the loaded article's real type.
                            type = graphicVideo.type;

                            if (graphicVideo.type == 2) {
                                ivVideo.setData(graphicVideo.mediaUrl, graphicVideo.mediaImage);
                                // The cover view gets the same image that ivVideo shows as its
                                // preview.
                                ivMediaImage.setData(graphicVideo.mediaImage, "");
                            } else {
                                // Only a non-empty list replaces the adapter contents, so an empty
                                // list leaves the adapter as configured.
                                if (graphicVideo.imageList.size() > 0) {
                                    picAdapter.setTicketUrl(graphicVideo.imageList);
                                }
                            }
                            if (!TextUtils.isEmpty(graphicVideo.topicTitle)) {
                                graphicVideoTopic = new GraphicVideoTopic();
                                graphicVideoTopic.title = graphicVideo.topicTitle;
                                graphicVideoTopic.topicId = graphicVideo.topicId;
                                tvTopicTitle.setText(graphicVideoTopic.title);

                                llTopicData.setVisibility(View.VISIBLE);
                                llNoTopic.setVisibility(View.GONE);
                            } else {
                                llTopicData.setVisibility(View.GONE);
                                llNoTopic.setVisibility(View.VISIBLE);
                            }

                            // With no sku, product stays null and the link view is not filled, so
                            // getHa sends an empty skuId.
                            if (graphicVideo.sku != null) {
                                productLinkView.setData(graphicVideo.sku);
                                product = graphicVideo.sku;
                            }
                        }
                    });
        } else {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoTemporaryData(type),
                    new BaseRequestListener<GraphicVideoTemporaryData>(baseActivity) {
                        @Override
                        protected void onS(GraphicVideoTemporaryData graphicVideoTemporaryData) {
                            super.onS(graphicVideoTemporaryData);
                            etReleaseTitle.setText(graphicVideoTemporaryData.title);
                            etReleaseContent.setText(graphicVideoTemporaryData.content);

                            // Unlike the edit branch, type is not reassigned here, because the
                            // draft was already requested for the current type.
                            if (graphicVideoTemporaryData.type == 2) {
                                ivVideo.setData(graphicVideoTemporaryData.mediaUrl, graphicVideoTemporaryData.mediaImage);
                                ivMediaImage.setData(graphicVideoTemporaryData.mediaImage, "");
                            } else {
                                if (graphicVideoTemporaryData.imageList.size() > 0) {
                                    picAdapter.setTicketUrl(graphicVideoTemporaryData.imageList);
                                }
                            }
                            if (!TextUtils.isEmpty(graphicVideoTemporaryData.topicTitle)) {
                                graphicVideoTopic = new GraphicVideoTopic();
                                graphicVideoTopic.title = graphicVideoTemporaryData.topicTitle;
                                graphicVideoTopic.topicId = graphicVideoTemporaryData.topicId;
                                tvTopicTitle.setText(graphicVideoTopic.title);

                                llTopicData.setVisibility(View.VISIBLE);
                                llNoTopic.setVisibility(View.GONE);
                            } else {
                                llTopicData.setVisibility(View.GONE);
                                llNoTopic.setVisibility(View.VISIBLE);
                            }

                            if (graphicVideoTemporaryData.sku != null) {
                                productLinkView.setData(graphicVideoTemporaryData.sku);
                                product = graphicVideoTemporaryData.sku;
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 carries image URIs and code 2 carries video file paths; results without data,
        // such as a cancelled picker, are ignored.
        if (requestCode == 1 && data != null) {
            for (Uri uri : Matisse.obtainResult(data)) {
                // Each URI is uploaded on its own, so results can arrive in any order and are
                // merged one by one.
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        // The list update is posted to the main thread because the adapter and
                        // views must change there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (type == 1) {
                                    // Merges the new upload into the current list, capped at the
                                    // maximum of 9. In video mode the same image request fills the
                                    // cover instead.
                                    picAdapter.setNewData(Load.getLoadList(uploadResponse, picAdapter.getData(), picAdapter.getMaxSelectable()));
                                } else {
                                    ivMediaImage.setData(uploadResponse);
                                }
                            }
                        });
                    }
                });
            }
        } else if (requestCode == 2 && data != null) {
            for (String s : Matisse.obtainPathResult(data)) {
                try {
                    UploadManager.uploadVideoStart(baseActivity, s, false, true, new BaseRequestListener<UploadResponse>(baseActivity, false, 3) {
                        @Override
                        protected void onS(UploadResponse uploadResponse) {
                            super.onS(uploadResponse);
                            // When several videos are picked, each finished upload replaces the
                            // previous one, so only the last one to complete is kept.
                            ivVideo.setData(uploadResponse);

                            // A cover the user already set is kept; otherwise the server snapshot
                            // of the video becomes the cover.
                            if (ivMediaImage.getData() == null) {
                                UploadResponse u = new UploadResponse(uploadResponse.snapshot);
                                ivMediaImage.setData(u);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // A video that fails to start uploading shows a format error, and the loop
                    // goes on to the next path.
                    ToastUtil.error(baseActivity, "文件上传错误！可能文件格式不支持");
                }

            }
        }
    }

    /**
     * 保存草稿发布 1保存草稿，2发布
     */
    public HashMap<String, Object> getHa(int type) {
        // The parameter type is the save mode, while this.type is the post type (picture or
        // video).
        String title = etReleaseTitle.getText().toString().trim();
        String content = etReleaseContent.getText().toString().trim();

        // Modes 2 and 3 both validate in the same order: title, content, then pictures or video
        // and cover. Mode 2 also shows a toast for the first failure, while mode 3 fails silently.
        // For example, mode 2 with title "a" and empty content shows a toast and returns null.
        if (type == 2 || type == 3) {
            if (TextUtils.isEmpty(title)) {
                if (type == 2) {
                    ToastUtil.error("内容不能为空");
                }
                return null;
            } else if (TextUtils.isEmpty(content)) {
                if (type == 2) {
                    ToastUtil.error("内容不能为空");
                }
                return null;
            } else {
                if (this.type == 1) {
                    if (picAdapter.getTicketUrl().size() == 0) {
                        if (type == 2) {
                            ToastUtil.error("图片不能为空");
                        }
                        return null;
                    }
                } else {
                    if (ivVideo.getData() == null) {
                        if (type == 2) {
                            ToastUtil.error("视频不能为空");
                        }
                        return null;
                    }
                    if (ivMediaImage.getData() == null) {
                        if (type == 2) {
                            ToastUtil.error("视频封面图不能为空");
                        }
                        return null;
                    }
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        // Sends the post type, not the save mode.
        params.put("type", this.type);

        // The id is added only when editing, which tells the draft and edit calls which article is
        // meant.
        if (!TextUtils.isEmpty(articleId)) {
            params.put("articleId", articleId);
        }

        //        商品id
        params.put("skuId", productLinkView.getVisibility() == View.VISIBLE ? product.skuId : "");

        // Only the media keys for the current type are sent. An unset video or cover becomes an
        // empty string, which happens only in draft mode because validation blocks it otherwise.
        if (this.type == 1) {
            //        图片
            params.put("imageList", picAdapter.getTicketUrl());
        } else {
            // 视频
            params.put("mediaUrl", ivVideo.getData() == null ? "" : ivVideo.getData().url);
            //        视频封面图
            params.put("mediaImage", ivMediaImage.getData() == null ? "" : ivMediaImage.getData().url);
        }
        //        话题id（非必填）
        params.put("topicId", graphicVideoTopic != null && !TextUtils.isEmpty(graphicVideoTopic.topicId) ? graphicVideoTopic.topicId : "");
        //        话题名（非必填）
        params.put("topicTitle", graphicVideoTopic != null ? graphicVideoTopic.title : "");
        return params;
    }

    /**
     * The product picked on the category screen comes back as a product event.
     */
    @OnClick(R2.id.llSku)
    public void setSkuLink() {
        JumpUtil.setCategoryListActivity(baseActivity);
    }

    @Override
    public void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        switch (message.getEvent()) {
            // A new topic replaces any earlier one and switches the row to its filled state.
            case topicEstablish:
                graphicVideoTopic = (GraphicVideoTopic) message.getData();
                tvTopicTitle.setText(graphicVideoTopic.title);

                llTopicData.setVisibility(View.VISIBLE);
                llNoTopic.setVisibility(View.GONE);
                break;
            case product:
                // A product event with no data leaves the current product unchanged.
                if (message.getData() == null) {
                    return;
                }
                product = (PropertySkus) message.getData();
                productLinkView.setData(product);
                break;
            default:
                break;
        }
    }

    @OnClick(R2.id.butSubmit)
    public void set() {
        // The first call only validates and shows the toast for the first failure; the calls below
        // build the body again from the same form.
        if (getHa(2) == null) {
            return;
        }
        // Edit mode updates the existing article, and a new post goes to the release endpoint.
        APIManager.startRequestOrLoading(!TextUtils.isEmpty(articleId) ?
                        ApiPublicServer.newInstance().setGraphicVideoArticleEdit(APIManager.buildJsonBody(getHa(2)))
                        : ApiPublicServer.newInstance().setGraphicVideoRelease(APIManager.buildJsonBody(getHa(2))),
                new BaseRequestListener<Object>(baseActivity, true, 2) {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        // The screen closes only after a successful response.
                        finish();
                    }
                });
    }

}
