/*
 * Shows the outcome of a payment by polling the server once a second for about ten seconds.
 * initData calls timerTask, which resets the countdown to 10, shows the countdown panel and
 * schedules a Timer; each tick shows the remaining seconds and queries either the auto-order task
 * (activityType 3) or the order detail. A response that reports success, or the countdown running
 * out, calls setData, which stops the timer, clears the countDown flag and swaps the countdown for
 * the success or failure panel. Timer ticks run off the main thread, so every view change is
 * posted through runOnUiThread.
 */
package com.business.sjds.module.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.AutoOrderTaskDetail;

import java.util.Timer;
import java.util.TimerTask;

public class PaymentResultsActivity extends BaseActivity {

    @BindView(R.id.llCountDown)
    LinearLayout llCountDown;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.llDetails)
    LinearLayout llDetails;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatusStr)
    TextView tvStatusStr;
    @BindView(R.id.tvTipContent)
    TextView tvTipContent;

    int activityType = 0;           // 活动类型
    String orderCode = "";

    /**
     * Background timer that drives the polling; null when stopped. It is cancelled in onStop, in
     * setData and before timerTask starts a new one.
     */
    private Timer timer;
    boolean countDown = true;       //是否倒计时开关
    int countDownTime = 0;         //倒计时秒数

    @BindView(R.id.tvViewOrder)
    TextView tvViewOrder;
    @BindView(R.id.tvComplete)
    TextView tvComplete;

    @Override
    protected int getLayoutResID() { return R.layout.activity_payment_results; }

    @Override
    protected void initView() {
        showHeader("支付结果", true);
        activityType = getIntent().getIntExtra("activityType", 0);
        orderCode = getIntent().getStringExtra("orderCode");
        setBoDisplayRefresh(true);
    }

    @Override
    protected void initData() {
        timerTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer here means no further polls are sent once the screen is no longer
        // visible.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    private void timerTask(){
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }

        // Each run starts again from 10 seconds with the flag on; setData is what later turns the
        // flag off.
        countDownTime = 10;
        countDown = true;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llCountDown.setVisibility(View.VISIBLE);
                llDetails.setVisibility(View.GONE);
            }
        });

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A tick that runs after setData has cleared the flag cancels the timer instead of
                // polling again.
                if (!countDown) {
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The decrement happens inside the posted Runnable, so countDownTime drops
                        // when the UI thread runs it, not at this point on the timer thread.
                        tvCountDown.setText(String.format("%s", countDownTime--));
                    }
                });

                // While more than one second remains, each tick sends a request; after that
                // setData(0) shows the failure panel. Starting from 10 and losing one per tick,
                // the timeout arrives after roughly nine ticks.
                if (countDownTime > 1) {
                    if (activityType == 3) {
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAutoOrderTaskDetail(orderCode), new BaseRequestListener<AutoOrderTaskDetail>(baseActivity) {
                            @Override
                            protected void onS(AutoOrderTaskDetail autoOrderTaskDetail) {
                                super.onS(autoOrderTaskDetail);
                                // Any nonzero task status counts as success and is shown with
                                // setData(1).
                                if (autoOrderTaskDetail.orderTask.status != 0) {
                                    setData(1);
                                }
                            }
                        });
                    } else {
                        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderDetail(orderCode), new BaseRequestListener<Order>() {
                            @Override
                            protected void onS(Order order) {
                                super.onS(order);
                                // Only isPay 1 ends the wait; any other value leaves the countdown
                                // running.
                                if (order.orderMain.isPay == 1) {
                                    setData(order.orderMain.isPay);
                                }
                            }
                        });
                    }
                } else {
                    setData(0);
                }

            }
        };
        // The first tick runs at once, then one every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Shows success only for isPay 1; any other value, including the 0 passed on timeout, shows
     * the failure panel with the tip text and the complete button.
     */
    private void setData(int isPay) {
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }

        countDown = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llCountDown.setVisibility(View.GONE);
                llDetails.setVisibility(View.VISIBLE);

                if (isPay != 1) {
                    ivStatus.setImageResource(R.drawable.ic_pay_failure);
                    tvStatusStr.setText("提交失败");
                    tvTipContent.setVisibility(View.VISIBLE);
                    tvComplete.setVisibility(View.VISIBLE);
                } else {
                    ivStatus.setImageResource(R.drawable.ic_pay_success);
                    tvStatusStr.setText("支付成功");
                    tvTipContent.setVisibility(View.GONE);
                    tvComplete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tvViewOrder, R.id.tvComplete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvViewOrder:
                // activityType 3 leads to JumpUtil.setVoluntarilyGroupConfigActivity and every
                // other type to setMyOrder with 0; both paths then close this screen.
                if (activityType == 3) {
                    JumpUtil.setVoluntarilyGroupConfigActivity(baseActivity, "");
                } else {
                    JumpUtil.setMyOrder(baseActivity, 0);
                }
                finish();
                break;
            case R.id.tvComplete:
                finish();
                break;

        }
    }

}
