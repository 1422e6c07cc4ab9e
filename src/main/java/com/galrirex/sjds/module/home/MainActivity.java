/*
 * Hosts four tabs (home, classify, cart, my) in a pager that cannot be swiped and is driven by a
 * bottom navigation bar. The cart and my tabs require login first. While resumed, it refreshes two
 * config values and runs a repeating order popup: a GET_TOAST_DATA message fetches popup orders,
 * then SHOW_TOAST messages show one order every popSpeed seconds until the list is used up, when a
 * refetch is scheduled. EventBus messages switch tabs, open login, reload member info after login,
 * or open an error screen. Back must be pressed twice within two seconds to leave.
 */
package com.galrirex.sjds.module.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.HideStatus;
import com.galrirex.sjds.entity.user.PopupOrder;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.home.fragment.CartHomeFragment;
import com.galrirex.sjds.module.home.fragment.ClassifyFragment;
import com.galrirex.sjds.module.home.fragment.HomePageFragment;
import com.galrirex.sjds.module.home.fragment.MyFragment;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.PrivacyDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.SizeUtils;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.CustomViewPager;
import com.galrirex.yrkm.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sobot.chat.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_Navigation)
    BottomNavigationView mNavigation;
    @BindView(R.id.main_ViewPager2)
    CustomViewPager mViewPager2;

    /**
     * The item positions in the selection listener and the getItem indices in onEventMessage
     * assume this order: 0 home, 1 classify, 2 cart, 3 my.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab last chosen through the listener; a refused login-gated tap leaves it unchanged.
     */
    int itemPosition = 0;

    @Override
    protected int getLayoutResID() {
        return com.galrirex.base.R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Shows the privacy dialog whenever getFirst returns 0.
        if (PreferenceUtil.getFirst()==0){
            PrivacyDialog privacyDialog = new PrivacyDialog(baseActivity);
            privacyDialog.show();
        }
        setStartBus();
        PermissionUtils.getHome(this, PermissionUtils.mPermissions);
        // Keeps a second initView call on this instance from adding the four fragments and the
        // listener again.
        if(fragmentList.size()==0){
            fragmentList.add(new HomePageFragment());
            fragmentList.add(new ClassifyFragment());
            fragmentList.add(new CartHomeFragment());
            fragmentList.add(new MyFragment());


            mNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Order toasts are shown only on the home tab: the flag is cleared first and
                    // only the home case sets it back.
                    mCommentCountShow = false;
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            EventBusUtils.Post(new EventMessage(Event.Home_Page,null));
                            itemPosition=0;
                            mCommentCountShow = true;
                            break;
                        case R.id.navigation_classify:
                            EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel,null));
                            itemPosition=1;
                            break;
                        case R.id.navigation_cart:

                            // Returning false keeps the bar on its previous item and skips
                            // setCurrentItem, so the pager stays on the old tab while login opens.
                            if (!SessionUtil.getInstance().isLogin()){
                                JumpUtil.setLogin(baseActivity);
                                return false;
                            }
                            itemPosition=2;
                            EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel,null));

                            break;
                        case R.id.navigation_my:
                            if (!SessionUtil.getInstance().isLogin()){
                                JumpUtil.setLogin(baseActivity);
                                return false;
                            }
                            itemPosition=3;
                            EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel,null));

                            break;
                        default:
                            break;
                    }
                    LogUtils.e("onNavigationItemSelected!!!!!"+itemPosition);

                    mViewPager2.setCurrentItem(itemPosition);
                    return true;
                }
            });
            // The adapter is attached before the first setCurrentItem so the saved position has
            // pages to select.
            VPUtils.bind(getSupportFragmentManager(),mViewPager2, (List<Fragment>) fragmentList);//给ViewPager添加适配器
            mViewPager2.setSlidingEnable(false);//禁止手动
            mViewPager2.setCurrentItem(itemPosition);
            // Selecting the menu item runs the listener above, which posts its event, sets
            // mCommentCountShow for home and moves the pager again.
            mNavigation.setSelectedItemId(mNavigation.getMenu().getItem(itemPosition).getItemId());

        }

    }

    /**
     * Static, so the double-back window is shared by all MainActivity instances in the process.
     */
    private static boolean isExit = false;
    /**
     * Any delivered message closes the two-second exit window opened in onBackPressed.
     */
    private static Handler mHandler =  new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * SHOW_TOAST shows the next stored order; GET_TOAST_DATA fetches a new list.
     */
    private final int SHOW_TOAST = 0x111;
    private final int GET_TOAST_DATA = 0x222;
    private Handler mToastHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SHOW_TOAST) {
                showOrderToast();

            }else if (msg.what == GET_TOAST_DATA) {
                getAdvertisement();

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("onResume!!!!!");
        //获取通知数据信息
        mToastActive = true;
        // The first fetch runs one second after each resume; mToastActive is set first because the
        // fetch callback discards results while it is false.
        mToastHandler.sendEmptyMessageDelayed(GET_TOAST_DATA, 1000);


        //更新商品销售控制状态
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("product-sale.control"),new BaseRequestListener<ConfigInfo>(){
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);
                // A null result from getEntity is stored as 0.
                HideStatus hideStatus = GsonJsonUtil.getEntity(data.config, HideStatus.class);
                PreferenceUtil.setProductSaleControl(hideStatus==null?0:hideStatus.hideStatus);

            }
        })        ;

        //获取系统配置
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("poporder.config"),new BaseRequestListener<ConfigInfo>(){
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);


                // The toast loop reads status and popSpeed from this stored config each time a
                // message fires, so a change takes effect from the next message.
                PreferenceUtil.setPopOrderConfig(data.config);

            }
        })        ;

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("onPause!!!!!");
        GSYVideoManager.onPause();
        // Clearing the flag and both message codes stops the loop; a fetch already in flight is
        // dropped on arrival because its callback checks mToastActive.
        mToastActive = false;
        mToastHandler.removeMessages(SHOW_TOAST);
        mToastHandler.removeMessages(GET_TOAST_DATA);



    }

    /**
     * Tab switches go through setSelectedItemId, so they take the same path as a user tap,
     * including the login check for cart and my.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            case my:
                mNavigation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNavigation.setSelectedItemId(  mNavigation.getMenu().getItem(3).getItemId());
                    }
                }, 50);
                break;
            case  calssify:
                mNavigation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNavigation.setSelectedItemId(  mNavigation.getMenu().getItem(1).getItemId());
                    }
                }, 50);
                break;
            case cart:
                itemPosition = 2;
                mNavigation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNavigation.setSelectedItemId(  mNavigation.getMenu().getItem(2).getItemId());
                    }
                }, 10);
                break;
            case loginSuccess:
                APIManager.startRequest( ApiPublicServer.newInstance().getMemberInfo(),new BaseRequestListener<User>(){
                    @Override
                    protected void onS(User data) {
                        super.onS(data);
                        PreferenceUtil.setUser(data);
                        // After the profile is saved, status 2 sends the user to the
                        // complete-information screen.
                        if (data.status == 2){
                            JumpUtil.setCompleteInformation(baseActivity);
                        }

                    }

                });
                break;
            case Home:
                mNavigation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNavigation.setSelectedItemId(  mNavigation.getMenu().getItem(0).getItemId());
                    }
                }, 50);
                break;
            case Home_Login:
                // Opens login, then after 50 ms moves the bar back to home.
                JumpUtil.setLogin(baseActivity);
                mNavigation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        itemPosition=0;

                        mNavigation.setSelectedItemId(  mNavigation.getMenu().getItem(0).getItemId());
                    }
                }, 50);
                break;
            case maintain:
                // The event data must be a String or null; any other type fails the cast.
                JumpUtil.setError(baseActivity, (String) event.getData());
                break;

            default:
                break;
        }

    }


    /**
     * Orders from the latest successful fetch, shown in index order.
     */
    private List<PopupOrder> mToastDatas = new ArrayList<>();
    /**
     * Index of the next order to show; reset to 0 on each fetch that returns orders.
     */
    private int mCommentCount = 0;
    /**
     * True from onResume until onPause; fetched results are used only while it is set.
     */
    private boolean mToastActive = false;


    private void getAdvertisement() {
        // While the config status is not 1, nothing is fetched or scheduled, so the loop stays
        // stopped until the next onResume.
        if (PreferenceUtil.getPopOrderConfig().status==1){
        //获取数据
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPopupOrder(1,"50"),new BaseRequestListener<PaginationEntity<PopupOrder, Object>>(){
            @Override
            protected void onS(PaginationEntity<PopupOrder, Object> bean) {
                super.onS(bean);

                // An empty list or a paused activity also ends the loop, because no SHOW_TOAST is
                // scheduled.
                if (bean.list.size()>0 && mToastActive){
                    //获取数据成功，更新数据集合并展示
                    mCommentCount = 0;
                    mToastDatas.clear();
                    mToastDatas.addAll(bean.list);
                    // The first toast comes popSpeed seconds later; popSpeed 5 gives a 5000 ms
                    // delay.
                    mToastHandler.sendEmptyMessageDelayed(SHOW_TOAST, PreferenceUtil.getPopOrderConfig().popSpeed*1000);
                }
            }
        }) ;
        }

    }

    private void showOrderToast() {
        // If the config was switched off after the fetch, both pending messages are dropped and
        // the loop ends.
        if (PreferenceUtil.getPopOrderConfig().status!=1){
            mToastHandler.removeMessages(SHOW_TOAST);
            mToastHandler.removeMessages(GET_TOAST_DATA);
            return;
        }
        // With 3 orders, calls at index 0, 1 and 2 each show one order and reschedule; the fourth
        // call finds index 3 and schedules a refetch instead.
        if (mToastDatas.size() > 0 && mCommentCount < mToastDatas.size()) {
            PopupOrder toastData = mToastDatas.get(mCommentCount);
            showOrderToast(baseActivity, toastData);
            mCommentCount++;
            // Removing first keeps at most one SHOW_TOAST pending.
            mToastHandler.removeMessages(SHOW_TOAST);
            mToastHandler.sendEmptyMessageDelayed(SHOW_TOAST, PreferenceUtil.getPopOrderConfig().popSpeed * 1000);
        } else {
            //没有数据了
            mToastHandler.removeMessages(GET_TOAST_DATA);
            mToastHandler.sendEmptyMessageDelayed(GET_TOAST_DATA, PreferenceUtil.getPopOrderConfig().popSpeed * 1000);
        }

    }

    /**
     * Set only when the home tab is chosen; on other tabs showOrderToast shows nothing, yet the
     * loop still advances through the list.
     */
    private boolean mCommentCountShow = true;

    public void showOrderToast(Context context, PopupOrder data) {
        if (data!=null&&mCommentCountShow) {
            Toast toast = new Toast(context);
            View contentView = View.inflate(context, R.layout.toast_order, null);
            SimpleDraweeView ivImg = contentView.findViewById(R.id.ivImg);
            TextView tvName = contentView.findViewById(R.id.tvName);
            FrescoUtil.setImageSmall(ivImg, data.avatar);

            // A null span skips the toast, but the caller still advances mCommentCount.
            String time = DateUtils.getFitTimeSpan(data.createDate, DateUtils.getNowTimeMills(),4 );
            if (time == null) {
                return;
            }

            // Keeps only the text after the last 分钟; for a span such as "5分钟30秒" that gives "30秒",
            // and "12分钟" gives "12" because split drops trailing empty pieces.
            if (time.contains("分钟")){
                String[] split = time.split("分钟");
                time = split[split.length-1];
            }
            LogUtils.e(data.createDate+"   "+ data.nickname+"  差时间"+time);
            tvName.setText("最新订单来自 " + data.nickname + " ，" + time + "之前");

            toast.setView(contentView);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Top-left placement, offset 22 dp right and 90 dp down, converted to pixels.
            toast.setGravity(Gravity.TOP | Gravity.LEFT, SizeUtils.dp2px(22.0F), SizeUtils.dp2px(90.0F));
            toast.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The first press arms isExit and schedules its reset in 2000 ms; a second press before
        // then falls through to normal back handling.
        if (!isExit) {
            isExit = true;
            Toast.makeText(MainActivity.this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            super.onBackPressed();
        }
    }
}
