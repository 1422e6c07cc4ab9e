/*
 * Binds a video feed. Each bind hands the item to RecyclerItemNormalHolder, starts playback, and
 * fills in the author, title, date, product link, collapsible text, likes, comments and owner
 * edit/delete controls. When meReleaseStatus from the host is 1, the edit bar is shown. Like and
 * delete update the item and the adapter data only after the server call succeeds. Comments open
 * in a CommentDialog, and share is exposed to the host as a child click.
 */
package com.ralrano.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.dialog.CommentDialog;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.view.AuthorUserView;
import com.play.viewholder.RecyclerItemNormalHolder;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 视频播放适配器
 */
public class VideoAdapter extends BaseQuickAdapter<GraphicVideo, RecyclerItemNormalHolder> {

    public void setMeReleaseStatus(int meReleaseStatus) {
        this.meReleaseStatus = meReleaseStatus;
    }

    /**
     * 0:无
     * 1：审核通知
     */
    int meReleaseStatus;

    public VideoAdapter() {
        super(R.layout.gv_adapter_video);
    }

    @Override
    protected RecyclerItemNormalHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout passed to the constructor, but wraps it in a
        // RecyclerItemNormalHolder built with the context, which that holder type requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gv_adapter_video, parent, false);
        return new RecyclerItemNormalHolder(mContext,view);
    }

    @Override
    protected void convert(RecyclerItemNormalHolder helper, final GraphicVideo item) {
        // The holder receives this adapter, then the item and its layout position, before
        // startPlayLogic runs. This way playback starts only after the row is bound.
        helper.setRecyclerBaseAdapter(this);
        helper.onBind(helper.getLayoutPosition(), item);
        helper.getPlayer().startPlayLogic();

        helper.addOnClickListener(R.id.butShare);

        AuthorUserView authorUserView = helper.getView(R.id.userAuthor);
        authorUserView.setData(item.authorAvatar, item.authorNickname, item.authorId, item.followStatus);
        authorUserView.setTvAuthorNicknameColor(mContext.getResources().getColor(R.color.white));

        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvDate, DateUtils.millis2String(item.createDate));

        final TextView tv = helper.getView(R.id.tvContent);
        final TextView tvSee = helper.getView(R.id.tvSee);
        final TextView tvDate = helper.getView(R.id.tvDate);
        final TextView butLike = helper.getView(R.id.butLike);
        final ImageView ivLike = helper.getView(R.id.ivLike);
        final TextView tvComment = helper.getView(R.id.butComment);

        // The product button is shown only when the item has a sku with a non-empty skuId. The
        // click handler below reads item.sku, so it can only be reached on rows that show the
        // button.
        helper.setVisible(R.id.butSku, item.sku != null && !TextUtils.isEmpty(item.sku.skuId));
        if (item.sku != null && !TextUtils.isEmpty(item.sku.skuId)) {
            helper.setText(R.id.butSku, item.sku.skuName);
        }
        helper.setOnClickListener(R.id.butSku, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setProductDetails(mContext, item.sku.productId, item.sku.skuId);
            }
        });


        tv.setText(item.content);
        // The line count is known only after layout, so it is read in a posted runnable. For
        // example, 5 lines are clipped to 2, the "查看全文" toggle is shown and the date is hidden;
        // with 2 lines or fewer, the toggle is hidden and the date is shown. The toggle is also
        // reset to collapsed here.
        tv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tv.getLineCount();
                tv.setMaxLines(lineCount > 2 ? 2 : lineCount);
                tvSee.setVisibility(lineCount > 2 ? View.VISIBLE : View.GONE);
                tvDate.setVisibility(lineCount <= 2 ? View.VISIBLE : View.GONE);

                tvSee.setSelected(false);
                tvSee.setText("查看全文");
            }
        });

        helper.setOnClickListener(R.id.tvSee, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding shows every line and the date. Collapsing goes back to 2 lines and
                // hides the date again.
                tvSee.setSelected(!tvSee.isSelected());
                tvSee.setText(tvSee.isSelected() ? "收起全文" : "查看全文");

                tvDate.setVisibility(tvSee.isSelected() ? View.VISIBLE : View.GONE);
                tv.setMaxLines(tvSee.isSelected() ? tv.getLineCount() : 2);
            }
        });


        //是否点赞
        ivLike.setSelected(item.likeStatus == 1);
        butLike.setText(item.likeCountFormat);
        helper.setOnClickListener(R.id.llLike, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("articleId", item.articleId);
                // The request asks for the opposite of the icon's state: liked sends 0, and not
                // liked sends 1.
                params.put("status", ivLike.isSelected() ? 0 : 1);

                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleLike(APIManager.buildJsonBody(params)), new BaseRequestListener<BaseEntity>() {
                    @Override
                    protected void onS(BaseEntity entity) {
                        super.onS(entity);
                        // On success the icon flips, likeStatus is derived from the new selection,
                        // and the server's likeAmount is stored in both the label and the item, so
                        // a rebind shows the same state.
                        ivLike.setSelected(!ivLike.isSelected());
                        butLike.setText(entity.likeAmount);
                        item.likeStatus = ivLike.isSelected() ? 1 : 0;
                        item.likeCountFormat = entity.likeAmount;
                    }
                });
            }
        });

        //评论
        tvComment.setText(item.commentCountFormat);
        helper.setOnClickListener(R.id.llComment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommentDialog(mContext, item.articleId,1).show();
            }
        });

        // The edit bar depends on the host mode. Inside it, the edit link appears only for
        // checkStatus 2 and opens the release screen with 2 and this articleId.
        helper.setVisible(R.id.llEdit, meReleaseStatus == 1);
        helper.setVisible(R.id.tvArticleEdit, item.checkStatus == 2);
        helper.setOnClickListener(R.id.tvArticleEdit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setGVRelease(mContext, 2, item.articleId);
            }
        });
        //删除
        helper.setOnClickListener(R.id.tvArticleDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request sends a single-element articleList. On success, the item is
                // looked up again with indexOf instead of using the bound position, because rows
                // may have shifted. If the item is not found (index -1), the data is left
                // unchanged.
                List list = new ArrayList();
                list.add(item.articleId);
                Map<String, Object> params = new HashMap<>();
                params.put("articleList", list);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleDel(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>() {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        int pos = VideoAdapter.this.getData().indexOf(item);
                        if (pos >= 0) {
                            VideoAdapter.this.remove(pos);
                        }
                    }
                });
            }
        });
    }
}
