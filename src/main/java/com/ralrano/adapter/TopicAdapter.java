/*
 * Renders topic cards with a title, join count and follow toggle, each with a nested three-column
 * grid of article thumbnails fed by its own TopicItemAdapter. Tapping a thumbnail opens the video
 * list for GV_TYPE2 articles and the article page for any other type. Tapping the title or join
 * count opens the topic details. The follow button flips the topic's follow state on the server
 * and, on success, updates both the button and item.followStatus.
 */
package com.ralrano.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoTopic;
import com.galrirex.http.APIManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 话题
 */
public class TopicAdapter extends BaseQuickAdapter<GraphicVideoTopic, BaseViewHolder> {

    /**
     * Used for the topic-details jumps and passed to the follow request listener. Thumbnail jumps
     * use mContext instead.
     */
    Activity baseActivity;

    public TopicAdapter(Activity baseActivity) {
        super(R.layout.gv_adapter_topic);
        this.baseActivity = baseActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GraphicVideoTopic item) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvJoinCount, String.format("参与人数：%s", UiView.getCountToStrCompany(item.joinCount)));

        RecyclerView mRecyclerView = helper.getView(R.id.rvItem);
        // A new inner adapter and grid configuration is built on every bind, so the nested grid
        // never keeps a previous topic's articles.
        TopicItemAdapter adapter = new TopicItemAdapter();
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(mContext, 3, mRecyclerView, adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                final GraphicVideo entity = adapter.getItem(position);
                // GV_TYPE2 items open the video list with a bundle set to this topic and article.
                // The bundle has blank category, author and search fields, sortType1, and 0 for
                // every status flag. Other types open the article directly with 0.
                if (adapter.getItem(position).type == ConstantUtil.GVType.GV_TYPE2.getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("incSortIndex", entity.incSortIndex);
                    bundle.putString("topicId", entity.topicId);
                    bundle.putString("categoryId", "");
                    bundle.putString("childCategoryId", "");
                    bundle.putString("contentSearch", "");
                    bundle.putInt("sortType", ConstantUtil.SortTypeGV.sortType1.getId());
                    bundle.putInt("recommendStatus", 0);
                    bundle.putString("authorId", "");
                    bundle.putInt("meReleaseStatus", 0);
                    bundle.putInt("meLikeStatus", 0);
                    bundle.putInt("followStatus", 0);
                    bundle.putString("articleId", entity.articleId);
                    JumpUtil.setVideoList(mContext, bundle);
                } else {
                    JumpUtil.setGraphicVideoArticle(mContext, entity.articleId, 0);
                }
            }
        });

        // Calls size() on articleList, so the list must not be null. An empty list hides both the
        // divider view and the grid.
        helper.setVisible(R.id.view, item.articleList.size() > 0);
        helper.setVisible(R.id.rvItem, item.articleList.size() > 0);
        adapter.setNewData(item.articleList);
        adapter.notifyDataSetChanged();

        final TextView tvFollowStatus = helper.getView(R.id.tvFollowStatus);
        tvFollowStatus.setSelected(item.followStatus == 1);
        tvFollowStatus.setText(item.followStatus == 1 ? "已关注" : "关注");

        helper.setOnClickListener(R.id.tvTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setTopicDetails(baseActivity, item.topicId);
            }
        });
        helper.setOnClickListener(R.id.tvJoinCount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setTopicDetails(baseActivity, item.topicId);

            }
        });
        //关注／取消关注
        helper.setOnClickListener(R.id.tvFollowStatus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("topicId", item.topicId);
                // Sends the opposite of the button's current selection: a followed topic sends 0,
                // and any other sends 1.
                params.put("followStatus", tvFollowStatus.isSelected() ? 0 : 1);

                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoFollowTopic(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {

                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        // On success the selection flips first, and the label and
                        // item.followStatus are derived from the new selection so all three agree.
                        // For example, a followed topic becomes unselected, shows "关注" and stores
                        // 0.
                        tvFollowStatus.setSelected(!tvFollowStatus.isSelected());
                        tvFollowStatus.setText(tvFollowStatus.isSelected() ? "已关注" : "关注");
                        item.followStatus = tvFollowStatus.isSelected() ? 1 : 0;
                    }
                });
            }
        });
    }
}
