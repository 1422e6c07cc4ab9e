/*
 * Drives the "my" tab: it shows the cached profile, five order-count badges, an activity grid, a
 * tool grid and a row of balances, then refreshes them from the server. initView builds the views
 * and the full entry lists once. initData runs on every resume and on pull-to-refresh, and only
 * when logged in; it then starts separate requests whose callbacks each update their own part of
 * the screen, with no order between them. Grid entries are kept in master lists with show flags,
 * and setRe or setReActivityItems rebuild each adapter's visible list whenever a server answer
 * switches an entry on or off.
 */
package com.galrirex.sjds.module.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.CustomerAppOrderModule;
import com.galrirex.sjds.entity.user.OrderStatusCount;
import com.galrirex.sjds.entity.user.ShareRegion;
import com.business.sjds.entity.user.StatBasic;
import com.galrirex.sjds.entity.user.UserTitle;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.home.adapter.MyAdapter;
import com.business.sjds.module.home.adapter.MyCoinListAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.dialog.ValueDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.LogUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;// 签到

    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvLevelName)
    TextView tvLevelName;
    @BindView(R.id.tvUserTitle)
    TextView tvUserTitle;
    @BindView(R.id.tvProfit)
    TextView tvProfit;

    @BindView(R.id.ivSet)
    ImageView ivSet;// 设置

    /**
     * Each badge is created once in initView and kept here, so a later order-count answer only
     * updates its number.
     */
    QBadgeView waitPayQB;
    @BindView(R.id.ivWaitPay)
    ImageView ivWaitPay;// 待付款
    QBadgeView waitShipQB;
    @BindView(R.id.ivWaitShip)
    ImageView ivWaitShip;// 待发货
    QBadgeView hasShipQB;
    @BindView(R.id.ivHasShip)
    ImageView ivHasShip;// 已发货
    QBadgeView waitCommentQB;
    @BindView(R.id.ivWaitComment)
    ImageView ivWaitComment;// 待评价
    QBadgeView refundQB;
    @BindView(R.id.ivRefund)
    ImageView ivRefund;// 售后


    /**
     * activityItems holds every activity entry, hidden ones included; the adapter holds only the
     * filtered copy built by setReActivityItems.
     */
    MyAdapter activityAdapter;
    @BindView(R.id.activityRecyclerView)
    RecyclerView activityRecyclerView;
    List<CycleType> activityItems = new ArrayList<>();

    /**
     * Replaced with a new instance on each setCoinList call, so the balance row always has the
     * latest listener and data.
     */
    MyCoinListAdapter myCoinListAdapter;
    @BindView(R.id.coinRecyclerView)
    RecyclerView coinRecyclerView;

    @BindView(R.id.toolRecyclerView)
    RecyclerView toolRecyclerView;

    /**
     * toolItems is the master list and toolAdapter shows its filtered copy; both lists share the
     * same CycleType objects, so a field set through the adapter also changes the master entry.
     */
    MyAdapter toolAdapter;
    List<CycleType> toolItems = new ArrayList<>();


    @Override
    protected void initView() {
        setHiddenChangedBo(true);
        // Fills the header from the cached user before any request returns, so a logged-in user
        // sees the last known avatar and name at once.
        setUserData();

        //签到
        tvIntegral.setVisibility(View.VISIBLE);


        //我的订单
        waitPayQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivWaitPay)
                .setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        // All five badges start at 0 with the same colour and a text size of 10; initData later
        // sets the real counts.
        waitShipQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivWaitShip)
                .setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        hasShipQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivHasShip)
                .setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        waitCommentQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivWaitComment)
                .setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);
        refundQB = (QBadgeView) new QBadgeView(getContext()).bindTarget(ivRefund)
                .setBadgeNumber(0).setBadgeBackgroundColor(getActivity().getResources().getColor(R.color.color_CFAE6D)).setBadgeTextSize(10, true);

        //我的活动
        activityAdapter = new MyAdapter();
        // Four columns per row; the grid starts empty until setReActivityItems gives it data.
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), 4, activityRecyclerView, activityAdapter);
        activityItems.clear();
        // Entries built with two arguments and entries given a third 0 or 1 argument differ only
        // in their show value, which is what the filter in setReActivityItems checks.
        activityItems.add(new CycleType("我的拼团", R.drawable.icon_my_group));
        activityItems.add(new CycleType("我的幸运团", R.drawable.icon_my_lucky_group_buy));
        activityItems.add(new CycleType("优惠券", R.drawable.icon_my_coupon));
        activityItems.add(new CycleType("卓越官拼团", R.drawable.ic_shareholders_dividend_, 0));
        activityItems.add(new CycleType("微股东", R.drawable.ic_director_group, 1));
        activityItems.add(new CycleType("排行榜", R.drawable.ic_ranking_list, 0));
        // The clicked item comes from the adapter's filtered data, so a position refers to the
        // visible entries, not to activityItems.
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (activityAdapter.getData().get(position).name) {
                    case "我的拼团":
                        JumpUtil.setMyGroupOrder(getContext());
                        break;
                    case "我的幸运团":
                        JumpUtil.setLuckyGroupOrder(getContext());
                        break;
                    case "优惠券":
                        JumpUtil.setCoupon(getContext());
                        break;
                    case "卓越官拼团":
                        JumpUtil.setShopOwnerOrder(getContext());
                        break;
                    case "微股东":
                        JumpUtil.setMicroPartnerOrder(getContext());
                        break;
                }
            }
        });
        // An empty name matches no entry, so this changes no flag and only publishes the entries
        // whose show value is already 1.
        setReActivityItems("", 1);


        //我的工具
        toolAdapter = new MyAdapter();
        // Four columns, like the activity grid.
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), 4, toolRecyclerView, toolAdapter);
        toolItems.clear();
        toolItems.add(new CycleType("我的奖励", R.drawable.icon_my_reward));
        toolItems.add(new CycleType("我的数据", R.drawable.ic_my_data, 1));
        toolItems.add(new CycleType("我的客户", R.drawable.icon_my_team));
        toolItems.add(new CycleType("邀请海报", R.drawable.icon_invitation_bill));
        toolItems.add(new CycleType("商学院", R.drawable.icon_my_business_college));
        toolItems.add(new CycleType("消息", R.drawable.icon_my_news));
        toolItems.add(new CycleType("收藏", R.drawable.icon_my_collection));
        toolItems.add(new CycleType("足迹", R.drawable.icon_my_footprint));
        toolItems.add(new CycleType("公告", R.drawable.icon_my_notice));
        toolItems.add(new CycleType("联系客服", R.drawable.icon_my_customer_service));
        toolItems.add(new CycleType("共享股东", R.drawable.icon_my_shareholder, 0));
        toolItems.add(new CycleType("营销工具", R.drawable.icon_my_marketing_tools, 0));
        // As with the activity grid, the empty name only pushes the currently visible tools into
        // the adapter.
        setRe("", 1);
        toolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing is by display name, so each case must match the text in toolItems
                // exactly. 营销工具 matches but does nothing.
                switch (toolAdapter.getData().get(position).name) {
                    case "我的奖励":
                        JumpUtil.setMyReward(getContext());
                        break;
                    case "我的数据":
                        JumpUtil.setMyData(getContext());
                        break;
                    case "我的客户":
                        JumpUtil.setMyTeam(getContext(), "");
                        break;
                    case "邀请海报":
                        JumpUtil.setProductQR(getContext(), "", 2);
                        break;
                    case "商学院":
                        JumpUtil.setBusinessSchoolHomepage(getContext());
                        break;
                    case "消息":
                        JumpUtil.setNews(getContext());
                        break;
                    case "收藏":
                        JumpUtil.setCollect(getContext());
                        break;
                    case "足迹":
                        JumpUtil.setFootprint(getContext());
                        break;
                    case "公告":
                        JumpUtil.setNotice(getContext());
                        break;
                    case "联系客服":
                        new ContactDialog(getContext()).show();
                        break;
                    case "共享股东":
                        JumpUtil.setSharerRegion(getContext());
                        break;
                    case "营销工具":

                        break;
                }
            }
        });


        // A pull reruns the whole refresh chain, the same one onResume triggers.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

    }

    /**
     * 设置是否显示
     */
    private void setRe(String name, int show) {
        // The entry whose name matches gets the new flag, then every entry with show == 1 is
        // copied in master order. Example: setRe("共享股东", 1) turns that entry on and it appears in
        // its fixed place near the end; passing 0 drops it from the grid on the next rebuild.
        List<CycleType> list = new ArrayList<>();
        for (int j = 0; j < toolItems.size(); j++) {
            CycleType cycleType = toolItems.get(j);
            if (cycleType.name.equals(name)) {
                cycleType.setShow(show);
            }
            if (cycleType.getShow() == 1)
                list.add(cycleType);
        }
        toolAdapter.setNewData(list);
    }

    /**
     * 获取名称对应的下标，找不到返回 -1
     */
    private int getRe(String name) {
        // Searches the master list, so the index it returns counts hidden entries as well.
        for (int i = 0; i < toolItems.size(); i++) {
            CycleType cycleType = toolItems.get(i);
            if (cycleType.name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置是否显示
     */
    private void setReActivityItems(String name, int show) {
        // Same filtering as setRe but over activityItems; names are compared exactly, so a name
        // that matches nothing leaves every flag unchanged.
        List<CycleType> list = new ArrayList<>();
        for (int j = 0; j < activityItems.size(); j++) {
            CycleType cycleType = activityItems.get(j);
            if (cycleType.name.equals(name)) {
                cycleType.setShow(show);
            }
            if (cycleType.getShow() == 1)
                list.add(cycleType);
        }
        activityAdapter.setNewData(list);
    }

    @Override
    protected void initData() {
        // When logged out nothing is requested, and every view keeps whatever it showed before.
        if (SessionUtil.getInstance().isLogin()) {
            //我的基本信息
            APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>(mSwipeRefreshLayout) {
                @Override
                protected void onS(User data) {
                    super.onS(data);
                    // The user is saved before setUserData runs because setUserData reads it back
                    // from PreferenceUtil, not from data.
                    PreferenceUtil.setUser(data);//自己要更新。
                    setUserData();//初始头像昵称等信息
                }
            });

            //我的头衔
            APIManager.startRequest(ApiPublicServer.newInstance().getMemberTitle(), new BaseRequestListener<List<UserTitle>>() {
                @Override
                protected void onS(List<UserTitle> data) {
                    super.onS(data);

                    // Only whether any title exists is used here; the title text is set only when
                    // the user picks one in the dialog from onClick.
                    if (data.size() > 0) {
                        tvUserTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvUserTitle.setVisibility(View.GONE);
                    }

                }
            });

            //我的订单数量
            APIManager.startRequest(ApiPublicServer.newInstance().getOrderStatusCount(), new BaseRequestListener<OrderStatusCount>() {
                @Override
                protected void onS(OrderStatusCount data) {
                    super.onS(data);
                    // Each count from the server replaces the badge number.
                    waitPayQB.setBadgeNumber(data.waitPay);
                    waitShipQB.setBadgeNumber(data.waitShip);
                    hasShipQB.setBadgeNumber(data.hasShip);
                    waitCommentQB.setBadgeNumber(data.waitComment);
                    refundQB.setBadgeNumber(data.refund);
                }
            });


            //获取积分体系名称
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("shop.money-control"), new BaseRequestListener<ConfigInfo>() {
                @Override
                protected void onS(ConfigInfo data) {
                    super.onS(data);
                    // Stored so that other code, including the sign-in label below, can read the
                    // configured alias later.
                    PreferenceUtil.setShopMoneyControl(data.config);
                }
            });

            //基本统计
            APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
                @Override
                protected void onS(StatBasic data) {
                    super.onS(data);
                    //签到（活动开关）
                    tvIntegral.setVisibility(data.hasSignActivity == 1 ? View.VISIBLE : View.GONE);
                    // Reads the alias from preferences when this answer arrives; the config
                    // request above is started separately, so whichever alias is stored at that
                    // moment is used.
                    tvIntegral.setText(PreferenceUtil.getShopMoneyControl().scoreAlias + "签到");
                    // The unread count is written into the entry's news field and the whole grid
                    // is redrawn, because the field is changed directly rather than through the
                    // adapter's item-change calls.
                    if (toolAdapter.getData().size() > 0) {
                        if (getRe("消息") != -1) {
                            toolAdapter.getItem(getRe("消息")).news = data.messageUnReadAmount;
                            toolAdapter.notifyDataSetChanged();
                        }
                    }

                }
            });

            //共享股东
            getShareRegion();

            //我的余额
            getCoinList();

            //卓越官拼团 是否隐藏
            getCustomerApp();
        }
    }

    /**
     * One handler covers all bound views and branches on the view id; the order tabs pass 0 to 3
     * to setMyOrder, from the whole list to shipped orders.
     */
    @Override
    @OnClick({R.id.llMyTop,
            R.id.butAftermarket,
            R.id.ivSet,
            R.id.llOrderAll,
            R.id.llWaitPay,
            R.id.llWaitShip,
            R.id.llHasShip,
            R.id.llProfit,
            R.id.llAppraise,
            R.id.tvIntegral,
            R.id.ivHead,
            R.id.tvNickName,
            R.id.tvLevelName,
            R.id.tvUserTitle})

    public void onClick(View view) {
        // The top block, avatar, nickname and level all lead to the same personal-data screen.
        switch (view.getId()) {
            case R.id.llMyTop:
            case R.id.ivHead:
            case R.id.tvNickName:
            case R.id.tvLevelName:
                //个人资料
                JumpUtil.setPersonalData(getContext());
                break;
            case R.id.tvIntegral://积分签到
                JumpUtil.setIntegralRegister(getContext());
                break;
            case R.id.butAftermarket://售后
                JumpUtil.setAftermarket(getContext());
                break;
            case R.id.ivSet:// 设置
                JumpUtil.setSet(getContext());
                break;
            case R.id.llOrderAll:// 我的全部订单
                JumpUtil.setMyOrder(getContext(), 0);
                break;
            case R.id.llWaitPay://待支付
                JumpUtil.setMyOrder(getContext(), 1);
                break;
            case R.id.llWaitShip://待发货
                JumpUtil.setMyOrder(getContext(), 2);
                break;
            case R.id.llHasShip://已发货
                JumpUtil.setMyOrder(getContext(), 3);
                break;
            case R.id.llProfit://收入
                JumpUtil.setIncome(getContext());
                break;
            case R.id.llAppraise://待评价
                JumpUtil.setAppraise(getContext());
                break;
            case R.id.tvUserTitle:
                // Fetches the titles again on each tap instead of reusing the list from initData,
                // and passes the activity to the listener, unlike the background requests.
                APIManager.startRequest(ApiPublicServer.newInstance().getMemberTitle(), new BaseRequestListener<List<UserTitle>>(getActivity()) {
                    @Override
                    protected void onS(List<UserTitle> data) {
                        super.onS(data);
                        List<CycleType> titleItems = new ArrayList<>();
                        for (UserTitle userTitle : data) {
                            // Each title becomes a CycleType of its name and id so ValueDialog can
                            // list it.
                            titleItems.add(new CycleType(userTitle.name, userTitle.id));
                        }
                        new ValueDialog(getContext(), 998, titleItems, new ValueDialog.onItemClick() {
                            @Override
                            public void onItemClick(int position, CycleType cycleType) {
                                // The choice only changes the label on screen; nothing is sent to
                                // the server here.
                                tvUserTitle.setText(cycleType.name);
                            }
                        }).show();
                    }
                });

                break;
        }
    }

    /**
     * Every return to this screen triggers a full reload, including the coin list and grid
     * visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Does nothing if no user is cached, so the header keeps its layout defaults.
     */
    private void setUserData() {
        User user = PreferenceUtil.getUser();
        if (user != null) {
            FrescoUtil.setImage(ivHead, user.avatar);
            // An empty or null nickname falls back to a fixed placeholder name.
            tvNickName.setText(TextUtils.isEmpty(user.nickName) ? "新用户" : user.nickName);
            tvLevelName.setText(user.levelName);
            // The level label is hidden when the level name is empty, so no blank text box is
            // shown.
            tvLevelName.setVisibility(TextUtils.isEmpty(user.levelName) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_my;
    }


    //---------------------------------------------共享股东----------------------------------------------------------------------------------------

    /**
     * 共享股东 显示/隐藏
     */
    private void getShareRegion() {
        // Any non-empty region list counts as having the feature.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionShareRegion(), new BaseRequestListener<List<ShareRegion>>() {
            @Override
            protected void onS(List<ShareRegion> data) {
                super.onS(data);
                // Example: an empty list gives show 0, so the tool is dropped; one or more regions
                // give 1 and it reappears in its fixed slot.
                setRe("共享股东", data.size() > 0 ? 1 : 0);
            }
        });
    }


    //---------------------------------------------我的余额----------------------------------------------------------------------------------------

    /**
     * 我的余额
     */
    private void getCoinList() {
        // The balance row is filled in one or two steps: this answer, plus an extra income entry
        // when the balances are only the basic types.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinList(), new BaseRequestListener<List<CoinList>>() {
            @Override
            protected void onS(List<CoinList> result) {
                super.onS(result);
                // select stays true only if every coin type is 1, 2 or 3; an empty list also
                // leaves it true.
                boolean select = true;
                for (int j = 0; j < result.size(); j++) {
                    CoinList coinList = result.get(j);
                    // Example: types [1, 3] keep select true, while [1, 25] set it false because
                    // 25 is not one of the three.
                    if (coinList.coinType != 3 && coinList.coinType != 1 && coinList.coinType != 2) {
                        select = false;
                    }
                }
                // In this case the basic statistics are fetched again just to add an income entry
                // built from profit.
                if (select) {
                    APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
                        @Override
                        protected void onS(StatBasic data) {
                            super.onS(data);
                            // coinType 999 marks this synthetic entry so the click handler in
                            // setCoinList can send it to the income detail screen.
                            CoinList coinList =new CoinList();
                            coinList.coinType=999;
                            coinList.money= data.profit;
                            coinList.aliasName="收入";
                            result.add(coinList);
                        }

                        // setCoinList runs here rather than in onS, so the row is drawn once this
                        // request completes, with the income entry added if onS ran first.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            setCoinList(result);
                        }
                    });
                }else {
                    // Other balance types show as returned, with no income entry.
                    setCoinList(result);
                }
            }
        });
    }

    /**
     * Each call builds a new adapter and layout, so repeated refreshes replace the row rather than
     * append to it.
     */
    private void setCoinList(List<CoinList> result) {
        myCoinListAdapter = new MyCoinListAdapter();
        // The column count equals the number of entries, so every balance sits in one row; for
        // example three entries give three equal columns.
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), result.size(), coinRecyclerView, myCoinListAdapter);
        myCoinListAdapter.setNewData(result);

        myCoinListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type is read from the adapter's current data at click time.
                int coinType = myCoinListAdapter.getItem(position).coinType;
                // Types 1, 2, 25, 26 and 30 open the purse screen and 3 and 28 the points screen,
                // each with the type passed on; any other type does nothing.
                switch (coinType) {
                    case 1:
                    case 2:
                    case 25:
                    case 26:
                    case 30:
                        JumpUtil.setCoinPurse(getContext(), coinType);
                        break;
                    case 3:
                    case 28:
                        JumpUtil.setIntegral(getContext(), coinType);
                        break;
                    case 999://收入
                        JumpUtil.setFrozenIncomeDetailed(getActivity(), coinType);
                        break;
                }
            }
        });

    }

    /**
     * 卓越官拼团 显示/隐藏
     */
    private void getCustomerApp() {
        // The server value for the director order module is passed straight to the filter, so only
        // a value of 1 shows that activity entry.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCustomerAppOrderModule(), new BaseRequestListener<CustomerAppOrderModule>() {
            @Override
            protected void onS(CustomerAppOrderModule data) {
                super.onS(data);
                setReActivityItems("卓越官拼团", data.getDirectorOrderModule());
            }
        });

        // Runs right after the request starts, not in its callback, so it does not wait for the
        // answer.
        setTest();

    }


    /**
     * Joins nine ConvertUtil formatting results for fixed cent amounts, negative, positive and
     * zero, into one slash-separated string and writes it to the log; no view changes.
     */
    public void setTest() {

        String str = "";
        str = str + ConvertUtil.cent2yuanNoZero(-100L, 2) + "/";
        str = str + ConvertUtil.cent2yuanNoZero(-100L, 2, true) + "/";
        str = str + ConvertUtil.centToCurrency(getContext(), -1000L) + "/";
        str = str + ConvertUtil.cent2yuanNoZero(100L, 2) + "/";
        str = str + ConvertUtil.cent2yuanNoZero(100L, 2, true) + "/";
        str = str + ConvertUtil.centToCurrency(getContext(), 1000L) + "/";

        str = str + ConvertUtil.cent2yuanNoZero(-100L, 2,1) + "/";
        str = str + ConvertUtil.cent2yuanNoZero(100L, 2,1) + "/";
        str = str + ConvertUtil.cent2yuanNoZero(0L, 2,1) + "/";

        LogUtil.longlog("Text：" + str);
    }

}
