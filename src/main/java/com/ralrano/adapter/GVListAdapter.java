/*
 * Renders GraphicVideo items as cards that show the title, author, like state, topic and review
 * state. Two mode flags set by the host screen decide what is visible: meReleaseStatus shows the
 * review-state label, and GVEditRelease shows the selection checkbox. Set both before binding, or
 * refresh the list after changing them. A checkbox click writes its state back into the item's
 * check field. While no authorId is set, tapping the like area sends a like toggle to the server
 * and updates the item and the row when it succeeds.
 */
package com.ralrano.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrano.entity.GraphicVideo;
import com.galrirex.http.APIManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 图文视频列表
 */
public class GVListAdapter extends BaseMultiItemQuickAdapter<GraphicVideo, BaseViewHolder> {
    /**
     * 0:无
     * 1：审核通知
     */
    int meReleaseStatus = 0;

    /**
     * 是否当前页是编辑
     */
    int GVEditRelease = 0;

    /**
     * Only whether this is empty matters here. While it is null or empty, convert wires the
     * like-toggle click. Once it is set, rows get no like handler.
     */
    String authorId;

    public GVListAdapter(List<GraphicVideo> data) {
        super(data);
        // Item type 0 inflates the graphic card layout and type 1 the spacer layout. Each
        // GraphicVideo's item type selects which layout it gets.
        addItemType(0, R.layout.gv_list_item_graphic);
        addItemType(1, R.layout.gv_list_item_spacer_single);
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }
    public void setMeReleaseStatus(int meReleaseStatus) {
        this.meReleaseStatus = meReleaseStatus;
    }

    public int getGVEditRelease() {
        return GVEditRelease;
    }
    public void setGVEditRelease(int GVEditRelease) {
        this.GVEditRelease = GVEditRelease;
    }
    @Override
    protected void convert(BaseViewHolder helper, final GraphicVideo item) {
        helper.setVisible(R.id.ivPay, item.type == 2);

        //用户头像
        GlideUtil.setImageCircleCrop(mContext, item.authorAvatar, (ImageView) helper.getView(R.id.ivAvatar));

        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvNickname, item.authorNickname)
                .setText(R.id.tvLikeCount, String.valueOf(item.likeCountFormat))
                .setText(R.id.tvTopicTitle, item.topicTitle);

        UiView.setGraphicVideoCover(item, null, ((ImageView)helper.getView(R.id.ivBg)));

        //是否点赞
        helper.setTextColor(R.id.tvLikeCount, mContext.getResources().getColor(
                item.likeStatus == 1 ? R.color.colorFF3333 : R.color.default_text_color));
        ImageView ivLike = helper.getView(R.id.ivLike);
        ivLike.setSelected(item.likeStatus == 1);

        helper.setVisible(R.id.llTopic, !TextUtils.isEmpty(item.topicTitle));

        //审核状态
        TextView tvState = helper.getView(R.id.tvState);
        tvState.setTextColor(mContext.getResources().getColor(
                item.checkStatus == 2 ? R.color.colorFF3333 : R.color.colorFF080940));
        // The label shows only when review-notice mode is 1, the row is not in edit mode, and
        // checkStatus is not 1. For example, checkStatus 2 appears in colorFF3333 and unselected,
        // while other non-1 values appear in colorFF080940 and selected.
        helper.setVisible(R.id.tvState, meReleaseStatus == 1
                && item.checkStatus != 1 && GVEditRelease != 1);
        tvState.setSelected(item.checkStatus != 2);

        //checkStatus 为 1 时按 status 显示，否则显示审核描述
        if(item.checkStatus == 1){
            if(item.status == 0){
                tvState.setTextColor(mContext.getResources().getColor(R.color.colorFF3333));
                helper.setVisible(R.id.tvState, meReleaseStatus == 1 && GVEditRelease != 1);
                helper.setText(R.id.tvState, item.statusDesc);
                tvState.setSelected(true);
            }
        }else{
            //审核
            helper.setText(R.id.tvState, item.checkStatusDesc);
        }

        // The checked state is read from item.check, so it survives view recycling. The click
        // handler copies the box back into the item because the next bind reads item.check again.
        final CheckBox checkBox = helper.getView(R.id.cb);
        checkBox.setChecked(item.check);
        helper.setVisible(R.id.cb, GVEditRelease == 1);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.check = checkBox.isChecked();
            }
        });
        if (TextUtils.isEmpty(authorId)) {
            helper.setOnClickListener(R.id.llLike, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("articleId", item.articleId);
                    // The request asks for the opposite of the icon's current state. A liked row
                    // (icon selected) sends 0, and any other row sends 1.
                    params.put("status", ivLike.isSelected() ? 0 : 1);

                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleLike(APIManager.buildJsonBody(params)), new BaseRequestListener<BaseEntity>() {
                        @Override
                        protected void onS(BaseEntity entity) {
                            super.onS(entity);
                            // The state changes only after the server succeeds. The icon and
                            // likeStatus flip, and likeCountFormat takes the server's likeAmount
                            // so a later rebind shows the same count. The row is updated directly,
                            // without a notify call.
                            ivLike.setSelected(!ivLike.isSelected());
                            item.likeStatus = item.likeStatus == 1 ? 0 : 1;
                            item.likeCountFormat = entity.likeAmount;

                            helper.setText(R.id.tvLikeCount, entity.likeAmount);
                            //是否点赞
                            helper.setTextColor(R.id.tvLikeCount, mContext.getResources().getColor(
                                    ivLike.isSelected() ? R.color.colorFF3333 : R.color.default_text_color));
                        }
                    });
                }
            });
        }
    }
}
