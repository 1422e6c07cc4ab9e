/*
 * Loads comments for the given product once, from the constructor, and binds the reply into the
 * views of view_product_comment. The count label always uses the reply's total, while the first
 * entry of the list fills the author, text and picture strip; an empty list hides that block. The
 * tvMore link opens the comment list for the same productId.
 */
package com.galrirex.sjds.module.product.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.product.ProductComment;
import com.galrirex.sjds.module.product.adapter.ProductCommentViewAdapter;
import com.galrirex.yrkm.R;

/**
 * Product detail comment block: the comment count, the newest comment (author, text, pictures)
 * and a link to the full comment list.
 */
public class ProductCommentView extends LinearLayout {
    String productId;

    public ProductCommentView(Context context, String productId) {
        super(context);
        this.productId = productId;
        inflate(context, R.layout.view_product_comment, this);
        findViewById(R.id.tvMore).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setCommentList(getContext(), ProductCommentView.this.productId);
            }
        });
        getData();
    }

    private void getData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopComments(productId, 1, 1),
                new BaseRequestListener<PaginationEntity<ProductComment, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<ProductComment, Object> entity) {
                        // The total is written before the empty check, so the count shows even
                        // when the list is empty; a total of 12 gives 评价(12).
                        super.onS(entity);
                        ((TextView) findViewById(R.id.tvCommentNum)).setText(String.format("评价(%s)", entity.total));
                        View llComment = findViewById(R.id.llComment);
                        // An empty list hides the comment block and returns before
                        // entity.list.get(0) would be called.
                        if (entity.list.isEmpty()) {
                            llComment.setVisibility(GONE);
                            return;
                        }
                        llComment.setVisibility(VISIBLE);
                        ProductComment comment = entity.list.get(0);
                        // The author's avatar and name come from the comment's member object.
                        FrescoUtil.setImage((SimpleDraweeView) findViewById(R.id.ivHead), comment.member.avatar);
                        ((TextView) findViewById(R.id.tvName)).setText(comment.member.nickName);
                        ((TextView) findViewById(R.id.tvContent)).setText(comment.content);
                        // Each reply builds a new horizontal adapter for the picture strip and
                        // gives it the comment's images list.
                        ProductCommentViewAdapter adapter = new ProductCommentViewAdapter();
                        RecyclerViewUtils.configRecycleViewHORIZONTALNONoData(getContext(), (RecyclerView) findViewById(R.id.mRecyclerView), adapter);
                        adapter.setNewData(comment.images);
                    }
                });
    }
}
