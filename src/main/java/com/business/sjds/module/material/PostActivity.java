/*
 * Creates a material post or edits an existing one. initView reads the mode (TakePic by default)
 * and an optional item from the intent, sets the media grid to 9 images or 1 video, and pre-fills
 * the text, media and product from the item. Picked files come back through onActivityResult and
 * are uploaded one at a time, and each upload result is merged into the grid. A product chosen
 * elsewhere arrives as an Event.product message. Submit checks the text and media, builds one JSON
 * body and closes the screen on success.
 */
package com.business.sjds.module.material;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.ProductLinkView;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Publishes a material: text with up to nine images (TakePic) or one video (TakeVideo), and an
 * optional linked product. With a "MaterialLibraryItem" extra it edits that material.
 */
public class PostActivity extends BaseActivity {
    /**
     * These values serve both as the type extra and as the type sent to the server; any value
     * other than TakePic is handled as video everywhere in this class.
     */
    public static final int TakePic = 1;
    public static final int TakeVideo = 2;

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.productLinkView)
    ProductLinkView productLinkView;

    int type;
    /**
     * Non-null only when editing; in that case its libraryId goes into the submit body.
     */
    MaterialLibraryItem item;
    /**
     * The linked product; when it is null, an empty skuId is sent.
     */
    PropertySkus product;
    LoadBaseAdapter picAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_post;
    }

    @Override
    protected void initView() {
        setStartBus();
        type = getIntent().getIntExtra(ConstantUtil.Key.type, TakePic);
        item = (MaterialLibraryItem) getIntent().getSerializableExtra(ConstantUtil.Key.MaterialLibraryItem);
        showHeader(type == TakePic ? "发布图文" : "发布视频", true);
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        picAdapter.setType(type);
        // Nine slots for a picture post, one slot for a video post.
        picAdapter.setMaxSelectable(type == TakePic ? 9 : 1);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, picAdapter.getDisplayQuantity(), rvPic, picAdapter);
        List<UploadResponse> media = new ArrayList<>();
        if (item != null) {
            etContent.setText(item.content);
            if (type == TakePic) {
                // Saved picture posts keep only URLs, so each becomes an upload entry with an
                // empty second argument.
                for (String url : item.libraryImages) {
                    media.add(new UploadResponse(url, ""));
                }
            } else if (!TextUtils.isEmpty(item.mediaUrl)) {
                media.add(new UploadResponse(item.mediaUrl, item.mediaImage));
            }
            product = item.sku;
            productLinkView.setData(product);
        }
        // Keeps the uploaded media and adds the empty "add" cell while below the limit.
        picAdapter.setNewData(Load.getLoadList(media, picAdapter.getMaxSelectable()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to upload.
        if (data == null) {
            return;
        }
        // One listener serves every file from this pick. Each success merges that single result
        // into whatever the grid holds at that moment, capped at the maximum selectable.
        BaseRequestListener<UploadResponse> listener = new BaseRequestListener<UploadResponse>(baseActivity) {
            @Override
            protected void onS(UploadResponse uploadResponse) {
                super.onS(uploadResponse);
                // Adapter changes belong on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        picAdapter.setNewData(Load.getLoadList(uploadResponse, picAdapter.getData(), picAdapter.getMaxSelectable()));
                    }
                });
            }
        };
        // The picker answers images on request 1 and videos on request 2.
        if (requestCode == 1) {
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, listener);
            }
        } else if (requestCode == 2) {
            for (String path : Matisse.obtainPathResult(data)) {
                UploadManager.uploadVideoStart(baseActivity, path, false, true, listener);
            }
        }
    }

    @Override
    protected void EventMessageData(EventMessage eventMessage) {
        // Events other than Event.product are ignored.
        if (eventMessage.getEvent() == Event.product) {
            product = (PropertySkus) eventMessage.getData();
            productLinkView.setData(product);
        }
    }

    @OnClick({R.id.llSku, R.id.butSubmit})
    public void onClick(View view) {
        // The product row opens the category list and does not submit.
        if (view.getId() == R.id.llSku) {
            JumpUtil.setCategoryListActivity(baseActivity);
            return;
        }
        String content = etContent.getText().toString().trim();
        List<UploadResponse> media = picAdapter.getVideoUrl();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.error("内容不能为空");
            return;
        }
        // An empty grid blocks the post, with a message naming images or video according to type.
        if (media.size() == 0) {
            ToastUtil.error(type == TakePic ? "图片不能为空" : "视频不能为空");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Only an edit carries libraryId; a new post sends none.
        if (item != null) {
            params.put("libraryId", item.libraryId);
        }
        params.put("type", type);
        params.put("content", content);
        params.put("skuId", product != null ? product.skuId : "");
        // Images are sent as the adapter's URL list, while a video sends only its first entry's
        // url and snapshot.
        if (type == TakePic) {
            params.put("libraryImages", picAdapter.getTicketUrl());
        } else {
            params.put("mediaUrl", media.get(0).url);
            params.put("mediaImage", media.get(0).snapshot);
        }
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAddMaterialLibrary(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity, true, 1) {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                // Closing returns to the previous screen.
                finish();
            }
        });
    }
}
