/*
 * Shows a region's profit log with a date-range filter and a paid-out status filter, each opened
 * as a panel under the filter bar. The filters live in startDate, endDate and status. Picking a
 * status, or confirming a date range, writes the chosen filter, resets page and calls initData,
 * which requests the next page with the current filters. Load-more also calls initData without
 * resetting page, so it appends the next page under the same filters. popupView closes both panels
 * and is called by every filter action.
 */
package com.business.sjds.module.loveloot;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.bean.RegionProfitLogBean;
import com.business.sjds.module.loveloot.bean.RegionProfitLogExBean;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.view.popup.TableEntity;
import com.galrirex.sjds.view.popup.adapter.TableAdapter;
import com.galrirex.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Profit log of one region ("shopRuleId", "regionId", "coinType" extras), filtered by a date range
 * and by paid-out status. Both filters open as panels under the filter bar.
 */
public class RegionDetailsActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivTime)
    ImageView ivTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.ll_time_view)
    LinearLayout llTimeView;
    @BindView(R.id.ll_status_view)
    LinearLayout llStatusView;
    @BindView(R.id.flStandard)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvAllStatus)
    TextView tvAllStatus;
    @BindView(R.id.tvSendProfitStatus)
    TextView tvSendProfitStatus;
    @BindView(R.id.tvUnSendProfitStatus)
    TextView tvUnSendProfitStatus;
    @BindView(R.id.tvProfitInfo)
    TextView tvProfitInfo;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.datePicker2)
    DatePicker datePicker2;

    /**
     * The three intent extras are passed unchanged into every log request. A missing coinType
     * extra becomes 0.
     */
    String shopRuleId;
    String regionId;
    int coinType;
    // "" is every log, "1" the paid-out ones, "0" the ones still to pay.
    String status = "";
    /**
     * Both dates stay empty until a range is confirmed and then hold yyyy-MM-dd text.
     */
    String startDate = "";
    String endDate = "";
    BaseQuickAdapter<RegionProfitLogBean, BaseViewHolder> mAdapter;
    /**
     * Quick ranges of the date panel, in days back from today.
     */
    final int[] rangeDays = {0, 7, 30, 90};

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_region_details;
    }

    @Override
    protected void initView() {
        showHeader("区域奖励明细", true);
        shopRuleId = getIntent().getStringExtra(ConstantUtil.Key.shopRuleId);
        regionId = getIntent().getStringExtra(ConstantUtil.Key.regionId);
        coinType = getIntent().getIntExtra(ConstantUtil.Key.coinType, 0);
        mAdapter = new BaseQuickAdapter<RegionProfitLogBean, BaseViewHolder>(R.layout.item_region_profit_log) {
            @Override
            protected void convert(BaseViewHolder helper, RegionProfitLogBean item) {
                helper.setText(R.id.tvName, item.title)
                        .setText(R.id.tvTime, DateUtils.millis2String(item.createDate, "yyyy-MM-dd HH:mm"))
                        .setText(R.id.tvMoney, ConvertUtil.cent2yuanNoZero(item.profit, item.coinDecimal))
                        .setText(R.id.tvStatus, item.status == 1 ? "已到账" : "未到账");
            }
        };
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // page is not reset here, so initData fetches page + 1 and the adapter appends it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes initData fetch the first page again.
                page = 0;
                initData();
            }
        });
        initDatePanel();
        // Status starts as "", so "all" is the option shown as selected.
        tvAllStatus.setSelected(true);
    }

    private void initDatePanel() {
        DatePicker.OnDateChangedListener listener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, so month 0 is written as "01", and day 9 is
                // zero-padded to "09".
                String date = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                (view == datePicker ? tvStartTime : tvEndTime).setText(date);
            }
        };
        Calendar today = Calendar.getInstance();
        // init sets the date without calling the listener, so the labels are filled by hand just
        // below.
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), listener);
        datePicker2.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), listener);
        listener.onDateChanged(datePicker, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        listener.onDateChanged(datePicker2, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

        // Each entity's status marks the selected quick-range tag, where 1 means selected.
        final List<TableEntity> ranges = new ArrayList<>();
        for (String title : new String[]{"今日", "近7天", "近30天", "近90天"}) {
            TableEntity entity = new TableEntity();
            entity.title = title;
            ranges.add(entity);
        }
        final TableAdapter tableAdapter = new TableAdapter(ranges);
        tagFlowLayout.setAdapter(tableAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int index, FlowLayout parent) {
                for (int i = 0; i < ranges.size(); i++) {
                    // Exactly one tag ends up with status 1, so the quick ranges behave as single
                    // choice.
                    ranges.get(i).status = i == index ? 1 : 0;
                }
                tableAdapter.notifyDataChanged();
                Calendar start = Calendar.getInstance();
                // Tag 1 moves the start 7 days back, and tag 0 leaves it at today. The end is
                // always today.
                start.add(Calendar.DAY_OF_MONTH, -rangeDays[index]);
                Calendar end = Calendar.getInstance();
                // updateDate calls the listener when the date changes, and the listener rewrites
                // the labels. A tag tap only moves the pickers, and nothing is queried until
                // Confirm.
                datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
                datePicker2.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
                return true;
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // The dates are yyyy-MM-dd, so text order is date order.
                if (start.compareTo(end) > 0) {
                    // On an inverted range the panel stays open and the previous filter stays in
                    // effect.
                    ToastUtil.error("开始时间不能晚于结束时间");
                    return;
                }
                startDate = start;
                endDate = end;
                tvTime.setText(String.format("%s~%s", start, end));
                // Closes the date panel once the new range has been taken.
                popupView(v);
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Requests 15 rows per 1-based page. The status and dates are sent as empty strings while
        // no filter is set.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionProfitLogs(shopRuleId, regionId, coinType, status, startDate, endDate, page + 1, 15),
                new BaseRequestListener<PaginationEntity<RegionProfitLogBean, RegionProfitLogExBean>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<RegionProfitLogBean, RegionProfitLogExBean> entity) {
                        super.onS(entity);
                        // The returned counter becomes the base for the next load-more.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                        RegionProfitLogExBean ex = entity.ex;
                        // A reply without ex leaves the previous totals on screen.
                        if (ex != null) {
                            // The three totals are in the smallest unit and are scaled by the
                            // coin's decimals before being shown.
                            tvProfitInfo.setText(String.format("合计：%s  已到账：%s  未到账：%s",
                                    ConvertUtil.cent2yuanNoZero(ex.totalProfit, ex.coinDecimal),
                                    ConvertUtil.cent2yuanNoZero(ex.sendProfit, ex.coinDecimal),
                                    ConvertUtil.cent2yuanNoZero(ex.unSendProfit, ex.coinDecimal)));
                        }
                    }
                });
    }

    @OnClick({R.id.ll_time, R.id.ll_status})
    public void onViewClick(View view) {
        boolean time = view.getId() == R.id.ll_time;
        LinearLayout panel = time ? llTimeView : llStatusView;
        // Visibility is read before popupView hides both panels. Tapping an open panel closes it,
        // and tapping the other one switches panels.
        boolean show = panel.getVisibility() != View.VISIBLE;
        popupView(view);
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        (time ? ivTime : ivStatus).setSelected(show);
    }

    @OnClick({R.id.tvAllStatus, R.id.tvSendProfitStatus, R.id.tvUnSendProfitStatus})
    public void profitStatus(View view) {
        int id = view.getId();
        // The paid-out option maps to "1", the unpaid option to "0", and any other id to "".
        status = id == R.id.tvSendProfitStatus ? "1" : id == R.id.tvUnSendProfitStatus ? "0" : "";
        tvAllStatus.setSelected(id == R.id.tvAllStatus);
        tvSendProfitStatus.setSelected(id == R.id.tvSendProfitStatus);
        tvUnSendProfitStatus.setSelected(id == R.id.tvUnSendProfitStatus);
        // The filter bar label copies the text of the option that was tapped.
        tvStatus.setText(((TextView) view).getText());
        popupView(view);
        page = 0;
        initData();
    }

    /**
     * Closes both filter panels; the dimmed areas under them call it too.
     */
    @OnClick({R.id.timeView, R.id.statusView})
    public void popupView(View view) {
        llTimeView.setVisibility(View.GONE);
        llStatusView.setVisibility(View.GONE);
        ivTime.setSelected(false);
        ivStatus.setSelected(false);
    }
}
