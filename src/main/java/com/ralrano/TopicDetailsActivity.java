/*
 * Topic detail screen: loads one topic by the "topicId" extra, shows its background, title, follow
 * state, participant count and intro, then builds two article pages for that topic under tabs.
 * Tapping the follow label sends the flipped follow state and, on success, reloads the detail,
 * which redraws the header fields while initPage leaves the existing pages alone.
 */
package com.ralrano;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.entity.GraphicVideoTopic;
import com.ralrano.fragment.GraphicVideoListFragment;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.ivBg) ImageView ivBg;
    @BindView(R2.id.mSlidingTabLayout) SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager) ViewPager mViewPager;
    @BindView(R2.id.tvTitle) TextView tvTitle;
    @BindView(R2.id.tvFollowStatus) TextView tvFollowStatus;
    @BindView(R2.id.tvJoinCount) TextView tvJoinCount;
    @BindView(R2.id.tvTopicDes) TextView tvTopicDes;

    String topicId = "";
    GraphicVideoTopic graphicVideoTopic;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_topic_details;
    }

    @Override
    protected void initView() {
        // May be null if the extra is absent; it is sent as is to the detail request.
        topicId = getIntent().getStringExtra("topicId");
        showHeader("话题",true);
    }


    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoTopicDetail(topicId),
                new BaseRequestListener<GraphicVideoTopic>(baseActivity) {
                    @Override
                    protected void onS(GraphicVideoTopic rows) {
                        super.onS(rows);
                        graphicVideoTopic = rows;
                        // The background image is only set for a non-empty URL; otherwise ivBg is
                        // left untouched.
                        if(!TextUtils.isEmpty(graphicVideoTopic.bgUrl))
                            GlideUtil.setImage(baseActivity,graphicVideoTopic.bgUrl,ivBg);
                        setTitle(graphicVideoTopic.title);
                        tvTitle.setText(graphicVideoTopic.title);
                        // A followStatus of 1 picks the first label and selects the view; any
                        // other value picks the second label and clears selection.
                        tvFollowStatus.setText(graphicVideoTopic.followStatus==1?"已关注":"关注");

                        tvFollowStatus.setSelected(graphicVideoTopic.followStatus==1);
                        tvJoinCount.setText(String.format("参与人数：%s", UiView.getCountToStrCompany(graphicVideoTopic.joinCount)));
                        tvTopicDes.setText(graphicVideoTopic.intro);
                        // Runs after every successful load, including reloads after a follow tap;
                        // initPage's guard keeps the pages from being added twice.
                        initPage();
                    }
                });
    }


    @Override
    @OnClick({R2.id.tvFollowStatus})
    public void onClick(View v) {
        if(v.getId() == R.id.tvFollowStatus){
            // Ignores taps before the detail has loaded, since the request needs the topic's id
            // and state.
            if(graphicVideoTopic==null){
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("topicId",graphicVideoTopic.topicId);
            // Sends the opposite state: 1 becomes 0, and 0 or any other value becomes 1.
            map.put("followStatus",graphicVideoTopic.followStatus == 1 ? 0 : 1);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoFollowTopic(APIManager.buildJsonBody(map)),
                    new BaseRequestListener<Object>(baseActivity) {
                        @Override
                        protected void onS(Object users) {
                            super.onS(users);
                            // Rereads the topic rather than flipping the label locally, so the
                            // screen shows the server's state.
                            initData();
                        }
                    });

        }
    }


    public void initPage(){
        if(fragmentList.size()!=0)
            return;

        String[]tabs = new String[]{"最新","最热"};

        // Both pages list the same topic and differ only in sort type, taken from sortType1 and
        // sortType2.
        fragmentList.add(GraphicVideoListFragment.newInstance(graphicVideoTopic.topicId,ConstantUtil.SortTypeGV.sortType1.getId()));
        fragmentList.add(GraphicVideoListFragment.newInstance(graphicVideoTopic.topicId,ConstantUtil.SortTypeGV.sortType2.getId()));

        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(),mViewPager,fragmentList);
        VPUtils.initIndicator(mViewPager,mSlidingTabLayout,true,tabs);
    }

}
