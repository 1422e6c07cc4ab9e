/*
 * Runs the luck-draw screen. initData loads the draw (prizes, draws left, rule) into a
 * three-column prize grid and two texts, and keeps it in luckDraw. The draw button posts the
 * draw's activityId and, on success, stores the won prize's id so the grid redraws that cell as
 * selected. It then counts the draw down locally and opens a dialog that leads to the winner list.
 * The "my prize" link opens that list directly.
 */
package com.business.sjds.module.prize;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.prize.entity.LuckDraw;
import com.business.sjds.module.prize.entity.Prize;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;

/**
 * Prize draw of the running luck-draw activity: its prizes, the draws left and the rules. A draw
 * marks the prize won and offers the winning records.
 */
public class LotteryActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    @BindView(R.id.tvRule)
    TextView tvRule;

    /**
     * Null until initData's request succeeds; draw taps before then are ignored.
     */
    LuckDraw luckDraw;
    /**
     * Null before the first win, so no cell starts selected; each new win replaces it.
     */
    String wonPrizeId;
    BaseQuickAdapter<Prize, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void initView() {
        showHeader("幸运抽奖", true);
        mAdapter = new BaseQuickAdapter<Prize, BaseViewHolder>(R.layout.item_lottery_prize) {
            @Override
            protected void convert(BaseViewHolder helper, Prize item) {
                FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivImage), item.image);
                helper.setText(R.id.tvName, item.name);
                // The selected state marks the won prize's cell; it is recomputed on every bind,
                // so only the latest win shows.
                helper.itemView.setSelected(item.id.equals(wonPrizeId));
            }
        };
        // Three prizes per row.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, 3, mRecyclerView, mAdapter);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckDrawGetActivity(), new BaseRequestListener<LuckDraw>(baseActivity) {
            @Override
            protected void onS(LuckDraw result) {
                super.onS(result);
                luckDraw = result;
                mAdapter.setNewData(result.prizes);
                tvTimes.setText(String.format("剩余抽奖次数：%s", result.remainTimes));
                tvRule.setText(result.rule);
            }
        });
    }

    @OnClick({R.id.butDraw, R.id.tvMyPrize})
    public void onClick(View view) {
        // Checked first so the winner list opens even while the draw is still loading.
        if (view.getId() == R.id.tvMyPrize) {
            JumpUtil.setWinnerListActivity(baseActivity);
            return;
        }
        if (luckDraw == null) {
            return;
        }
        // Zero draws left gives a toast and no request, e.g. remainTimes 0 never reaches the
        // server.
        if (luckDraw.remainTimes <= 0) {
            ToastUtil.error("抽奖次数已用完");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", luckDraw.activityId);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckDraw(APIManager.buildJsonBody(map)), new BaseRequestListener<Prize>(baseActivity) {
            @Override
            protected void onS(Prize prize) {
                super.onS(prize);
                // The id must be set before notifyDataSetChanged so the redraw selects the won
                // cell.
                wonPrizeId = prize.id;
                mAdapter.notifyDataSetChanged();
                // The count is decremented locally instead of being reloaded, e.g. 3 becomes 2
                // after one win.
                luckDraw.remainTimes--;
                tvTimes.setText(String.format("剩余抽奖次数：%s", luckDraw.remainTimes));
                final WJDialog wjDialog = new WJDialog(baseActivity);
                wjDialog.show();
                wjDialog.setTitle("恭喜中奖");
                wjDialog.setContentText(String.format("您抽中了%s", prize.name));
                wjDialog.setConfirmText("查看奖品");
                // Confirm closes the dialog and then opens the winner list.
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        JumpUtil.setWinnerListActivity(baseActivity);
                    }
                });
            }
        });
    }
}
