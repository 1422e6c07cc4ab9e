/*
 * Bottom dialog that loads the level prices of one activity and SKU, shows them on a wheel and
 * hands the chosen entry to a callback. initData sends the request, and on success setWvCoinType
 * fills the wheel, restores mPosition and keeps it in step with scrolling. The submit button reads
 * the row at mPosition from the wheel's data and passes it to onItemClick before closing, while
 * cancel only closes.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ActivityShareProductLevelPrice;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.galrirex.http.APIManager;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

public class LevelPriceListDialog extends BaseDialog {
    @BindView(R.id.wvDateYear)
    WheelView wv;
    /**
     * Index of the wheel row last reported by onWheelItemChanged; it starts at 0, so confirming
     * without scrolling picks the first row.
     */
    int mPosition = 0;

    /**
     * Leaves activityId and skuId null, so initData then requests the list with null arguments.
     */
    public LevelPriceListDialog(Context context, onItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }
    public LevelPriceListDialog(Context context, String activityId, String skuId, onItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
        this.activityId = activityId;
        this.skuId = skuId;
    }
    String  activityId, skuId;
    onItemClick onItemClick;
    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * The fields use the raw type, so Submit passes the wheel row, an
     * ActivityShareProductLevelPrice from setWvCoinType, as T without a type check.
     */
    public interface onItemClick<T> {
        void onItemClick(T t);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_value2;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The listener is tied to the owner activity, and only the success path is handled here,
        // so a failed request puts no data on the wheel.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getActivityShareProductLevelPriceList(activityId,skuId), new BaseRequestListener<List<ActivityShareProductLevelPrice>>(getOwnerActivity()) {
            @Override
            protected void onS(List<ActivityShareProductLevelPrice> info) {
                super.onS(info);
                setWvCoinType(info);


            }
        });
    }



    @OnClick(R.id.tvSubmit)
    public void Submit(View view) {
        // Hands on the row at mPosition once setWvCoinType has filled the wheel; before that, or
        // with an empty list, it only closes.
        if (onItemClick != null && wv.getData() != null && mPosition < wv.getData().size())
            onItemClick.onItemClick(wv.getData().get(mPosition));
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void Cancel(View view) {
        dismiss();
    }

    private void setWvCoinType(List<ActivityShareProductLevelPrice> list) {
        wv.setData(list);
        // Reapplies the stored index, so filling the wheel again keeps the earlier choice; on a
        // fresh dialog 0 selects the first row.
        wv.setSelectedItemPosition( mPosition);
        wv.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                // Only this callback updates mPosition; the other wheel events are ignored.
                mPosition = newPosition;
            }

            @Override
            public void onWheelSelected(int position) {

            }
        });
        wv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
