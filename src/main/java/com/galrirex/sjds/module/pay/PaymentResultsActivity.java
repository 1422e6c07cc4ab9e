/*
 * Shows the result of a payment after a countdown of up to ten seconds. initView reads the
 * activity type and order code from the intent, and initData starts a one-second Timer that counts
 * down and, for activity type 1, requests the order detail on each tick. A response that reports
 * the order paid with more than one second left, or any response that arrives once the count has
 * reached zero, clears the countdown flag and passes the order to setData, which swaps the
 * countdown panel for a success or failure panel. The timer stops on the tick after that, when the
 * count runs out, or in onStop.
 */
package com.galrirex.sjds.module.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.entity.order.OrderMain;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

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
    @BindView(R.id.tvViewOrder)
    TextView tvViewOrder;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    /**
     * Defaults to 1 when the intent has no "activityType" extra.
     */
    int activityType = 1;
    /**
     * Sent to getOrderDetail on each tick.
     */
    String orderCode = "";
    /**
     * Read by the timer thread and written by the response callback; once a result is shown it is
     * false, which ends the loop on the next tick.
     */
    boolean countDown = true;
    private Timer timer;

    @Override
    protected void initView() {
        showHeader("支付结果", true);
        activityType = getIntent().getIntExtra("activityType",1);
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
        // Cancelling here means no further ticks or order requests are made after the screen is
        // stopped.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Seconds left: set to 10 by timerTask and lowered once per tick on the timer thread.
     */
    int countDownTime = 0;

    private void timerTask() {
        // An earlier timer is cancelled first so that two loops never lower the same count.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        // Each start resets the count and the flag, shows the countdown panel and hides any
        // earlier result.
        countDownTime = 10;
        countDown = true;
        llCountDown.setVisibility(View.VISIBLE);
        llDetails.setVisibility(View.GONE);
        timer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // A response that cleared countDown, or a count that has run out, ends the loop
                // here, on the next tick, rather than inside the callback.
                if (!countDown || countDownTime <= 0) {
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                    return;
                }
                // Post-decrement: the first tick shows 10 and leaves 9; the tenth shows 1 and
                // leaves 0. The view is set on the UI thread, not on the timer's.
                final int shown = countDownTime--;
                runOnUiThread(() -> tvCountDown.setText(String.format("%s", shown)));
                // Only activityType 1 queries the order; for other values the loop ends when the
                // count runs out.
                if (activityType==1){
                    APIManager.setStartRequest(ApiPublicServer.newInstance()
                            .getOrderDetail(orderCode), new BaseRequestListener<Order>() {
                        @Override
                        protected void onS(Order entity) {
                            super.onS(entity);
                            // This groups as (countDownTime > 1 && paid) || countDownTime <= 0,
                            // read when the response arrives. A paid response read at count 5
                            // shows success, and one read at count 1 is ignored. Any response read
                            // at count 0 is shown, paid or not.
                            if (countDownTime > 1 && entity.orderMain.isPay == 1
                                    ||countDownTime<=0) {
                                countDown = false;
                                setData(entity.orderMain);
                            }
                        }
                    });
                }
            }
        };
        // A delay of 0 runs the first tick at once, then one every 1000 ms.
        timer.schedule(tt, 0, 1000);
    }

    private void setData(OrderMain orderMain) {
        llCountDown.setVisibility(View.GONE);
        llDetails.setVisibility(View.VISIBLE);
        // Any isPay other than 1 counts as failure. That case shows the tip and the complete
        // button, and success hides both.
        if (orderMain.isPay != 1) {
            ivStatus.setImageResource(R.drawable.ic_pay_failure);
            tvStatusStr.setText("提交失败");
            tvTipContent.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.VISIBLE);
        }else {
            ivStatus.setImageResource(R.drawable.ic_pay_success);
            tvStatusStr.setText("支付成功");
            tvTipContent.setVisibility(View.GONE);
            tvComplete.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tvViewOrder, R.id.tvComplete})
    public void onClick(View view) {
        // View-order opens the order list with argument 0. Both buttons then close this screen.
        if (view.getId()==R.id.tvViewOrder) {
            JumpUtil.setMyOrder(baseActivity,0);
        }
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payment_results;
    }

}
