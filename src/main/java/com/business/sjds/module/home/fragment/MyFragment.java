/*
 * Builds the member page: a header with avatar, nickname, level label and title, badge counts on
 * the order-status icons, a function area built from server page config, and a grid of coin
 * balances. initData, run from onResume and pull-to-refresh, fires many independent requests whose
 * callbacks either update views or store flags through PreferenceUtil for other screens to read.
 * listMyPageCong is the one piece of shared state: the page config callback fills it, and setNews
 * edits entries in it and rebuilds the function area, so unread counts only appear once that list
 * exists. No request is made while logged out.
 */
package com.business.sjds.module.home.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.AssistRegisterActivity;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.EntranceConfigs;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.HideStatus;
import com.galrirex.sjds.entity.user.OrderStatusCount;
import com.galrirex.sjds.entity.user.ShareRegion;
import com.business.sjds.entity.user.StatBasic;
import com.galrirex.sjds.entity.user.UserTitle;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.home.adapter.MyCoinListAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.ValueDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.MyFunView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.entity.MyPageConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.ivSet)
    ImageView ivSet;
    @BindView(R.id.llFun)
    LinearLayout llFun;
    @BindView(R.id.iv_wait_pay)
    ImageView ivWaitPay;
    @BindView(R.id.iv_wait_ship)
    ImageView ivWaitShip;
    @BindView(R.id.iv_has_ship)
    ImageView ivHasShip;
    @BindView(R.id.iv_wait_comment)
    ImageView ivWaitComment;
    @BindView(R.id.iv_refund)
    ImageView ivRefund;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.coinRecyclerView)
    RecyclerView coinRecyclerView;
    @BindView(R.id.tvUserTitle)
    TextView tvUserTitle;
    @BindView(R.id.tvLevelName)
    TextView tvLevelName;

    /**
     * Latest page config from the server, null until the first page config request succeeds.
     * setFun renders it and setNews changes the news value of its entries in place before
     * re-rendering.
     */
    private List<MyPageConfig> listMyPageCong = null;
    QBadgeView waitPayQB;
    QBadgeView waitShipQB;
    QBadgeView hasShipQB;
    QBadgeView waitCommentQB;
    QBadgeView refundQB;
    /**
     * Replaced by a new adapter on every setCoinList call; the item click listener reads coins
     * back from whichever adapter is current.
     */
    MyCoinListAdapter myCoinListAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_my;
    }

    @Override
    protected void initView() {
        setHiddenChangedBo(true);
        // Fills the header from the member cached in preferences, so something shows before the
        // member info request in initData returns.
        setUserData();
        // Placeholder function view with no config; it stays until setFun gets a non-empty page
        // config and clears llFun.
        MyFunView myFunView = new MyFunView(getContext());
        llFun.addView(myFunView);
        // Shown by default; the stat request in getToolShow later hides it unless a sign-in
        // activity exists.
        tvIntegral.setVisibility(View.VISIBLE);


        // All five order badges share the same color and text size and start at 0; the order
        // status count request in initData sets their real numbers.
        waitPayQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivWaitPay).setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        waitShipQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivWaitShip).setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        hasShipQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivHasShip).setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        waitCommentQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivWaitComment).setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        refundQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivRefund).setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the full load. The spinner is cleared in the page config
                // request's onComplete, or at once when logged out.
                initData();
            }
        });
    }

    private void setFun(List<MyPageConfig> listMyPageCong) {
        // A null or empty config returns before removeAllViews, so the views already in llFun,
        // such as the placeholder, stay on screen.
        if (listMyPageCong == null || listMyPageCong.size() == 0) {
            return;
        }
        llFun.removeAllViews();
        // One MyFunView per config group, added in server order.
        for (int i = 0; i < listMyPageCong.size(); i++) {

            MyFunView myFunView = new MyFunView(getContext(), listMyPageCong.get(i));
            llFun.addView(myFunView);
        }
    }

    @Override
    protected void initData() {
        // Logged out, the spinner is stopped here because the page config request, whose
        // onComplete normally clears it, is never started; views keep whatever they showed before.
        if (!SessionUtil.getInstance().isLogin()) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Started before the page config request, so its stat callback may run while
        // listMyPageCong is still null, in which case setNews returns without marking anything.
        getToolShow();
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPageMyPageConfig(1), new BaseRequestListener<List<MyPageConfig>>() {
            @Override
            protected void onS(List<MyPageConfig> result) {
                super.onS(result);
                listMyPageCong = result;
                setFun(listMyPageCong);
                // Called again once the page config is stored so the stat request's unread message
                // count reaches setNews with a list to mark.
                getToolShow();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
            @Override
            protected void onS(User result) {
                super.onS(result);
                // The header reads its data back from preferences, so the new member is stored
                // first and setUserData then redraws from the stored copy.
                PreferenceUtil.setUser(result);
                setUserData();

            }
        });


        APIManager.startRequest(ApiPublicServer.newInstance().getMemberTitle(), new BaseRequestListener<List<UserTitle>>() {
            @Override
            protected void onS(List<UserTitle> result) {
                super.onS(result);
                // Only the first title in the list is shown; an empty or null list hides the title
                // view.
                if (result != null && result.size() > 0) {
                    tvUserTitle.setText(result.get(0).name);
                    tvUserTitle.setVisibility(View.VISIBLE);
                } else {
                    tvUserTitle.setVisibility(View.GONE);
                }
            }
        });

        APIManager.startRequest(ApiPublicServer.newInstance().getOrderStatusCount(), new BaseRequestListener<OrderStatusCount>() {
            @Override
            protected void onS(OrderStatusCount result) {
                super.onS(result);
                // Each badge takes the count for its own order state from the one response.
                waitPayQB.setBadgeNumber(result.waitPay);
                waitShipQB.setBadgeNumber(result.waitShip);
                hasShipQB.setBadgeNumber(result.hasShip);
                waitCommentQB.setBadgeNumber(result.waitComment);
                refundQB.setBadgeNumber(result.refund);


            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("shop.money-control"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                PreferenceUtil.setShopMoneyControl(result.config);
            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("member-level-label-control"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                // An empty config is stored as 1, otherwise its integer value; the call with
                // second argument 2 is then used as a true/false check that decides whether the
                // level label is visible.
                PreferenceUtil.setMemberLevelLabelContro(TextUtils.isEmpty(result.config) ? 1 : Integer.parseInt(result.config), 1);
                tvLevelName.setVisibility(PreferenceUtil.setMemberLevelLabelContro(0, 2) ? View.VISIBLE : View.GONE);
            }
        });
        // Runs alongside the other requests; their callbacks may finish in any order.
        getCoinList();

    }

    @OnClick({R.id.butAftermarket, R.id.ivSet, R.id.llAppraise, R.id.ivHead, R.id.tvNickName, R.id.tvLevelName, R.id.tvUserTitle, R.id.llOrderAll, R.id.llWaitPay, R.id.llWaitShip, R.id.llHasShip, R.id.tvIntegral, R.id.llMyTop})
    @Override
    public void onClick(View v) {
        // Several header views share one destination, the personal data page, and the title view
        // opens a picker instead of navigating.
        switch (v.getId()) {
            case R.id.butAftermarket:
                JumpUtil.setAftermarket(getContext(), 0);
                break;
            case R.id.llAppraise:
                JumpUtil.setAppraise(getContext());
                break;
            case R.id.llMyTop:
            case R.id.ivHead:
            case R.id.tvNickName:
            case R.id.tvLevelName:
                JumpUtil.setPersonalData(getContext());
                break;
            case R.id.tvUserTitle:
                // Titles are fetched again on each tap, each one mapped to a CycleType of its name
                // and id for the dialog; picking one only changes the text of tvUserTitle, as no
                // request is sent here.
                APIManager.startRequest(ApiPublicServer.newInstance().getMemberTitle(), new BaseRequestListener<List<UserTitle>>(getActivity()) {
                    @Override
                    protected void onS(List<UserTitle> result) {
                        super.onS(result);
                        List<CycleType> list = new ArrayList<>();
                        for (UserTitle userTitle : result) {
                            list.add(new CycleType(userTitle.name, userTitle.id));
                        }
                        ValueDialog valueDialog = new ValueDialog(MyFragment.this.getContext(), 998, list, new ValueDialog.onItemClick() {
                            @Override
                            public void onItemClick(int id, CycleType bean) {
                                tvUserTitle.setText(bean.name);
                            }
                        });
                        valueDialog.show();
                    }
                });
                break;
            case R.id.llOrderAll:
                // The second argument picks the order tab: 0 for all orders, then 1 to 3 for
                // waiting payment, waiting shipment and shipped.
                JumpUtil.setMyOrder(getContext(), 0);

                break;
            case R.id.llWaitPay:
                JumpUtil.setMyOrder(getContext(), 1);

                break;
            case R.id.llWaitShip:
                JumpUtil.setMyOrder(getContext(), 2);

                break;
            case R.id.llHasShip:
                JumpUtil.setMyOrder(getContext(), 3);

                break;
            case R.id.tvIntegral:
                JumpUtil.setIntegralRegister(getContext(), 0);
                break;
            case R.id.ivSet:
                JumpUtil.setSet(getContext());
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads all data, so counts and config are refreshed after
        // leaving the page.
        initData();
    }

    private void setUserData() {
        User user = PreferenceUtil.getUser();
        if (user != null) {
            FrescoUtil.setImage(ivHead, user.avatar);
            // An empty nickname falls back to a fixed default label.
            tvNickName.setText(TextUtils.isEmpty(user.nickName) ? "新用户" : user.nickName);
            tvLevelName.setText(user.levelName);
            // The level label is hidden when the level name is empty or when the label control
            // check is false, matching the rule applied after the label control config loads.
            tvLevelName.setVisibility(TextUtils.isEmpty(user.levelName) || !PreferenceUtil.setMemberLevelLabelContro(0, 2) ? View.GONE : View.VISIBLE);
        }
    }

    private void getToolShow() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionShareRegion(), new BaseRequestListener<List<ShareRegion>>() {
            @Override
            protected void onS(List<ShareRegion> result) {
                super.onS(result);
                // Stored as 1 when at least one share region comes back, 0 for an empty list.
                PreferenceUtil.setConfigs("shareholder", result.size() > 0 ? 1 : 0);

            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoPageDetail(), new BaseRequestListener<BaseEntity>() {
            @Override
            protected void onS(BaseEntity result) {
                super.onS(result);
                // Each status from the graphic and video page detail is copied under its own key,
                // top-level values first and then those of singleColumnConfig.
                PreferenceUtil.setConfigs("Preference_followStatus", result.followStatus);
                PreferenceUtil.setConfigs("Preference_mineStatus", result.mineStatus);
                PreferenceUtil.setConfigs("Preference_searchStatus", result.searchStatus);
                PreferenceUtil.setConfigs("Preference_hotTopicStatus", result.hotTopicStatus);
                PreferenceUtil.setConfigs("Preference_categoryStatus", result.categoryStatus);
                PreferenceUtil.setConfigs("bannerShowStatus", result.bannerShowStatus);


                PreferenceUtil.setConfigs("singleColumnConfig_recommendStatus", result.singleColumnConfig.recommendStatus);
                PreferenceUtil.setConfigs("singleColumnConfig_followStatus", result.singleColumnConfig.followStatus);
                PreferenceUtil.setConfigs("singleColumnConfig_topicDetailStatus", result.singleColumnConfig.topicDetailStatus);
                PreferenceUtil.setConfigs("singleColumnConfig_personalStatus", result.singleColumnConfig.personalStatus);
                PreferenceUtil.setConfigs("singleColumnConfig_searchStatus", result.singleColumnConfig.searchStatus);
            }
        });


        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("store_applet_public_flag"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                // An empty config leaves any earlier "my-store" value in place.
                if (!TextUtils.isEmpty(result.config)) {
                    PreferenceUtil.setConfigs("my-store", Integer.parseInt(result.config));
                }
            }
        });


        APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
            @Override
            protected void onS(StatBasic result) {
                super.onS(result);
                // Sign-in entry is visible only when hasSignActivity is exactly 1; any other value
                // hides it.
                tvIntegral.setVisibility(result.hasSignActivity == 1 ? View.VISIBLE : View.GONE);
                tvIntegral.setText("签到");
                // Puts the unread message count on every function entry whose target is the
                // message list.
                setNews("message-list", result.messageUnReadAmount);
                PreferenceUtil.setConfigs("vna-agent-join", result.showAgentJoin);
            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("invite-rank.config"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                // The config string holds JSON that is parsed into HideStatus, and only its status
                // field is kept, under "rank".
                HideStatus status = GsonJsonUtil.getEntity(result.config, HideStatus.class);
                PreferenceUtil.setConfigs("rank", status.status);
            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getActivityAssistRegisterActivity(), new BaseRequestListener<AssistRegisterActivity>() {
            @Override
            protected void onS(AssistRegisterActivity result) {
                super.onS(result);
                // Flag is 1 when the response carries an activity id and 0 when the id is empty.
                PreferenceUtil.setConfigs("assist", TextUtils.isEmpty(result.activityId) ? 0 : 1);
            }
        });

    }


    private void setNews(String type, int value) {
        // Returns while no page config has loaded yet; the count then waits for the repeated
        // getToolShow call made after the config arrives.
        if (listMyPageCong == null) {
            return;
        }
        // Searches every entry of every group, so each matching entry gets the value, not only the
        // first; for example two entries targeting "message-list" both get 5 when 5 messages are
        // unread.
        for (int i = 0; i < listMyPageCong.size(); i++) {
            for (int j = 0; j < listMyPageCong.get(i).configs.size(); j++) {
                EntranceConfigs entranceConfigs = listMyPageCong.get(i).configs.get(j);
                if (!TextUtils.isEmpty(entranceConfigs.appTarget) && type.equals(entranceConfigs.appTarget)) {
                    listMyPageCong.get(i).configs.get(j).news = value;
                }
            }
        }
        // Rebuilds the whole function area so the changed news values are drawn.
        setFun(listMyPageCong);
    }

    private void getCoinList() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinList(), new BaseRequestListener<List<CoinList>>() {
            @Override
            protected void onS(List<CoinList> result) {
                super.onS(result);
                // The list is stored before the optional income entry is added.
                PreferenceUtil.setCoinList(result);
                // When only coin types 1, 2 and 3 are present, an income entry is appended
                int onlyBasicCoins = 1;
                // A single coin of any other type clears the flag, so [1, 3] keeps it at 1 while
                // [1, 28] sets it to 0; an empty list also keeps it at 1.
                for (int i = 0; i < result.size(); i++) {
                    CoinList coinList = result.get(i);
                    if (coinList.coinType != 3 && coinList.coinType != 1 && coinList.coinType != 2) {
                        onlyBasicCoins = 0;
                    }
                }
                if (onlyBasicCoins == 1) {
                    // The stat request supplies the profit value shown as the extra income coin.
                    APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
                        @Override
                        protected void onS(StatBasic basic) {
                            super.onS(basic);
                            CoinList coinList = new CoinList();
                            // Type 999 marks this added coin, and the item click handler in
                            // setCoinList routes it to the frozen income detail page.
                            coinList.coinType = 999;
                            coinList.money = basic.profit;
                            coinList.aliasName = "收入";
                            result.add(coinList);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The grid is built in onComplete, after onS has appended the income
                            // coin to the same list.
                            setCoinList(result);
                        }
                    });
                } else {
                    setCoinList(result);
                }

            }
        });
    }


    private void setCoinList(List<CoinList> listCoinList) {
        if (listCoinList == null) {
            return;
        }
        // Column count is the coin count capped at 5; for example 3 coins give 3 columns and 7
        // coins give 5, with the rest wrapping to further rows.
        myCoinListAdapter = new MyCoinListAdapter(Math.min(listCoinList.size(), 5));
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), Math.min(listCoinList.size(), 5), coinRecyclerView, myCoinListAdapter);
        myCoinListAdapter.setNewData(listCoinList);
        myCoinListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoinList coinList = myCoinListAdapter.getItem(position);
                int coinType = coinList.coinType;
                // Coin types 3, 28, 35 and 40 open the integral page, the added 999 income coin
                // opens the frozen income detail page, and every other type opens the coin purse,
                // each passing the coin type along.
                if (coinType == 3 || coinType == 28 || coinType == 35 || coinType == 40) {
                    JumpUtil.setIntegral(getContext(), coinType);
                } else if (coinType == 999) {
                    JumpUtil.setFrozenIncomeDetailed(getActivity(), coinType);
                } else {
                    JumpUtil.setCoinPurse(getContext(), coinType);
                }

            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, an updateGrade event is posted on the event bus
        // after a 500 ms delay; the Handler posts to the looper of the thread that called this
        // method.
        if (isVisibleToUser) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventMessage(Event.updateGrade));
                }
            }, 500);
        }
    }
}
