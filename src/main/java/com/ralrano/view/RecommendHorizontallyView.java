/*
 * Shows a titled, horizontally scrolling list of recommended topics with an "all" label, and loads
 * its items once a type is chosen. The constructors inflate the layout and wire up the list
 * adapter. setEnumeration stores the type and immediately runs intiData, which for TYPE_1 requests
 * the hot topic list and hands the result to the adapter. The stored type is also read by onClick,
 * so setEnumeration must run before the "all" label is tapped. Tapping a list item opens that
 * item's topic details, and tapping the label opens the topic screen.
 */
package com.ralrano.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoEx;
import com.ralrano.view.adapter.RecommendHorizontallyViewAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

/**
 * 推荐组件带有热点和全部logo
 */
public class RecommendHorizontallyView extends LinearLayout implements View.OnClickListener {

    private TextView tvRecommendTitle;
    private TextView tvRecommendAll;
    private RecyclerView rvRecommendList;
    private View view;

    RecommendHorizontallyViewAdapter adapter;
    public RecommendHorizontallyView(Context context) {
        super(context);
        intiView();
    }

    public RecommendHorizontallyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();

    }


    private void intiView() {
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below search that inflated tree.
        view = inflate(getContext(), R.layout.gv_view_recommend_horizontally, this);
        tvRecommendTitle = findViewById(R.id.tvRecommendTitle);
        tvRecommendAll = findViewById(R.id.tvRecommendAll);
        rvRecommendList = findViewById(R.id.rvRecommendList);


        tvRecommendAll.setOnClickListener(this::onClick);

        adapter = new RecommendHorizontallyViewAdapter();
        // The adapter has to exist before this call because it is handed to RecyclerViewUtils
        // together with the list for configuration.
        RecyclerViewUtils.configRecycleViewHORIZONTALNONoData(getContext(), rvRecommendList, adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the callback's own adapter
                // parameter shadows it; the item's topicId selects the details page.
                GraphicVideo item = RecommendHorizontallyView.this.adapter.getItem(position);
                JumpUtil.setTopicDetails(getContext(), item.topicId);
            }
        });
    }

    public void setTvRecommendTitle(String text) {
        if (tvRecommendTitle != null) {
            tvRecommendTitle.setText(text);
        }
    }

    public void setTvRecommendAll(String text) {
        if (tvRecommendAll != null) {
            tvRecommendAll.setText(text);
        }
    }

    enumeration enumeration;

    /**
     * Each constant carries a number and a label; TYPE_1 is the only case handled in onClick and
     * intiData.
     */
    public enum enumeration {
        TYPE_1(1, "热门推荐"),
        TYPE_2(2, ""),
        ;

        enumeration(int type, String des) {
            this.type = type;
            this.des = des;
        }

        private int type = 0;
        private String des = "";
    }

    public void setEnumeration(enumeration enumeration) {
        this.enumeration = enumeration;
        // Loading starts here, so every call with TYPE_1 sends a new request; other types only
        // store the value.
        intiData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tvRecommendAll) {
            switch (enumeration) {
                case TYPE_1:
                    JumpUtil.setTopic(getContext());
                    break;
            }
        }
    }

    private void intiData() {
        switch (enumeration) {
            case TYPE_1:

                APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                                .getGraphicVideoHotTopicList(1, 15),
                        new BaseRequestListener<PaginationEntity<GraphicVideo, GraphicVideoEx>>() {

                            @Override
                            protected void onS(PaginationEntity<GraphicVideo, GraphicVideoEx> data) {
                                super.onS(data);
                                // The response replaces whatever the adapter held before rather
                                // than appending to it.
                                adapter.setNewData(data.list);
                                // An empty list hides the whole component; a non-empty list, or a
                                // null one, falls to the else branch and shows it.
                                if (data.list != null && data.list.size() == 0) {
                                    setVisibility(GONE);
                                } else {
                                    setVisibility(VISIBLE);
                                }
                            }
                        }
                );


                break;
        }


    }


}
