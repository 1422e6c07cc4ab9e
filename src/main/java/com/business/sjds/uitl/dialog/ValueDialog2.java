/*
 * initView builds a CoinAdapter, attaches it to the list and wires row and cancel clicks. initData
 * fills the adapter only when mType is 99; otherwise the list stays empty. The marked row is fixed
 * at the constructor position, because mPosition is never changed, so the mark does not follow
 * taps.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.CycleType;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.user.CoinList;

import java.util.List;

/**
 * Bottom list of coins (type 99 loads them from the server). The row at the position passed in is
 * shown selected; a tap reports the position and its coin, then closes the dialog.
 */
public class ValueDialog2 extends BaseDialog {
    /**
     * Index of the row to mark as selected; it is compared with each holder's layout position.
     */
    int mPosition;
    /**
     * Only the value 99 triggers loading here.
     */
    int mType;
    onItemClick onItemClick;
    CoinAdapter mAdapter;

    public ValueDialog2(Context context, int position, int type, onItemClick onItemClick) {
        super(context);
        this.mPosition = position;
        this.mType = type;
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int position, CoinList item);

        /**
         * Only the CoinList overload is called in this class, yet implementers must still provide
         * this CycleType one.
         */
        void onItemClick(int position, CycleType type);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_value;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        mAdapter = new CoinAdapter();
        // The adapter exists once initView has run, which the click handler and initData both rely
        // on.
        RecyclerViewUtils.configRecycleView(getContext(), (RecyclerView) findViewById(R.id.listRecyclerView), mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClick != null) {
                    // getItem(position) returns the tapped row's CoinList, so the CoinList
                    // overload is chosen at compile time.
                    onItemClick.onItemClick(position, mAdapter.getItem(position));
                }
                // Dismisses even when there is no listener.
                dismiss();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Any other type leaves the adapter empty.
        if (mType == 99) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinList(), new BaseRequestListener<List<CoinList>>() {
                @Override
                protected void onS(List<CoinList> info) {
                    super.onS(info);
                    // setNewData replaces whatever list the adapter held.
                    mAdapter.setNewData(info);
                }
            });
        }
    }

    public class CoinAdapter extends BaseQuickAdapter<CoinList, BaseViewHolder> {

        public CoinAdapter() {
            super(R.layout.item_dialog_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinList item) {
            helper.setText(R.id.tv, item.coinName);
            // Example: position 2 marks the third row, since layout positions count from 0.
            helper.getView(R.id.tv).setSelected(helper.getLayoutPosition() == mPosition);
        }
    }
}
