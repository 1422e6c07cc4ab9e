/*
 * Shows a member's profile header (avatar, nickname, follow, fan and like counts) loaded from the
 * server, above two tabbed GraphicVideoListFragment pages. An empty userId means the viewer's own
 * profile: the "管理" button can appear, the follow and fan rows open their lists, and the request
 * uses the stored member id. A non-empty userId shows another member, with those actions disabled.
 * initView sets up the button and builds the pages once through initPage, and initData fills the
 * header. Each press of the button switches its text between "管理" and "删除" and posts
 * Event.GVEditRelease with 1 on entering the "删除" state and 0 on leaving it.
 */
package com.ralrano.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.entity.GraphicVideoArticleMemberHome;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoMyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R2.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;//Tab
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.butTopMore)
    TextView butTopMore;
    @BindView(R2.id.authorAvatar)
    SimpleDraweeView authorAvatar;
    @BindView(R2.id.tvNickname)
    TextView tvNickname;
    @BindView(R2.id.tvFollowAmount)
    TextView tvFollowAmount;//关注
    @BindView(R2.id.tvFanAmount)
    TextView tvFanAmount;//粉丝
    @BindView(R2.id.tvLikeAmount)
    TextView tvLikeAmount;//喜欢
    @BindView(R2.id.llFollow)
    LinearLayout llFollow;
    @BindView(R2.id.llFan)
    LinearLayout llFan;
    @BindView(R2.id.llLike)
    LinearLayout llLike;
    /**
     * Holds the two child pages; initPage fills it only while it is empty, so a repeated initView
     * does not add duplicate pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null or empty means the viewer's own profile; it decides the tab titles, the button
     * visibility, the click handling and which id initData requests.
     */
    String userId;

    /**
     * Leaves userId null; onCreate fills it from the arguments when the key is present.
     */
    public GraphicVideoMyFragment() {
    }

    /**
     * userId is held in this field. The Bundle set by newInstance also carries it, so it is
     * restored when the fragment is recreated.
     */
    public GraphicVideoMyFragment(String userId) {
        this.userId = userId;
    }

    public static Fragment newInstance(String userId) {
        GraphicVideoMyFragment fragment = new GraphicVideoMyFragment(userId);
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads userId before super.onCreate runs; without the key, the value set by the
        // constructor is kept.
        if (getArguments() != null && getArguments().containsKey("userId")) {
            userId = getArguments().getString("userId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_fragment_my;
    }

    @Override
    protected void initView() {
        // Hidden by default; only the own profile shows it, with its icons removed and the blue
        // "管理" text that onClick's toggle expects as its starting state.
        butTopMore.setVisibility(View.GONE);
        if (TextUtils.isEmpty(userId)) {
            butTopMore.setVisibility(View.VISIBLE);
            butTopMore.setText("管理");
            butTopMore.setCompoundDrawables(null, null, null, null);
            butTopMore.setTextColor(getActivity().getResources().getColor(R.color.color1775FB));
        }
        initPage();
    }

    @Override
    protected void initData() {
        // With an empty userId and a stored user, the stored memberId is requested; otherwise
        // userId is sent as is. Example: userId "" with memberId "m1" requests "m1", and userId
        // "42" requests "42".
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoArticleMemberHome(TextUtils.isEmpty(userId) && PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().memberId : userId), new BaseRequestListener<GraphicVideoArticleMemberHome>() {
            @Override
            protected void onS(GraphicVideoArticleMemberHome t) {
                super.onS(t);
                FrescoUtil.setImage(authorAvatar, t.avatar);
                tvNickname.setText(t.nickname);
                tvFollowAmount.setText(t.followAmountFormat);
                tvFanAmount.setText(t.fanAmountFormat);
                tvLikeAmount.setText(t.likeAmountFormat);
            }
        });
    }

    /**
     * 初始化 tabLayout ViewPage
     */
    public void initPage() {
        // Pages are built only on the first call; later calls keep the existing adapter and
        // listener.
        if (fragmentList.size() != 0) {
            return;
        }
        // Own-profile titles by default; another member's profile gets different titles for the
        // same two pages.
        String[] mTitles = new String[]{"我的发布", "我的点赞"};
        if (!TextUtils.isEmpty(userId)) {
            mTitles = new String[]{"发布动态", "点赞"};
        }
        // Page 0 gets type code 3 and page 1 gets type code 4, both with the same userId.
        fragmentList.add(GraphicVideoListFragment.newInstance(3, userId));
        fragmentList.add(GraphicVideoListFragment.newInstance(4, userId));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //非当前页面不能进入管理
                butTopMore.setVisibility((position == 0 && TextUtils.isEmpty(userId)) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        VPUtils.initFragmentStatePagerAdapterNew(getChildFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, mTitles);
    }

    @OnClick({R2.id.llFollow, R2.id.llFan, R2.id.butTopMore})
    @Override
    public void onClick(View v) {
        // Follow and fan rows react only on the own profile; llLike is bound but has no click
        // handling here.
        if (v.getId() == R.id.llFollow) {
            if (!TextUtils.isEmpty(userId)) {
                return;
            }
            JumpUtil.setGraphicVideoMyFollow(getContext());
        } else if (v.getId() == R.id.llFan) {
            if (!TextUtils.isEmpty(userId)) {
                return;
            }
            JumpUtil.setGraphicVideoMyFan(getContext());
        } else if (v.getId() == R.id.butTopMore) {
            // The current state is read from the button text itself, so any text other than "管理"
            // takes the else branch and returns to "管理".
            if (butTopMore.getText().toString().trim().equals("管理")) {
                butTopMore.setTextColor(getActivity().getResources().getColor(R.color.colorFF3333));
                butTopMore.setText("删除");
                EventMessage message = new EventMessage(Event.GVEditRelease, 1);
                EventBusUtils.Post(message);
            } else {
                butTopMore.setText("管理");
                butTopMore.setTextColor(getActivity().getResources().getColor(R.color.color1775FB));
                EventMessage message = new EventMessage(Event.GVEditRelease, 0);
                EventBusUtils.Post(message);
            }
        }
    }
}
