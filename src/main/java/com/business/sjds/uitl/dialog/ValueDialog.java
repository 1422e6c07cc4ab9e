/*
 * Bottom list dialog that shows CycleType rows in a RecyclerView and reports the tapped row to a
 * callback, then closes. mType picks the source in initData: 99 loads the coin list from the
 * server and turns each coin into a CycleType, 998 shows the list passed to the constructor, and
 * any other value leaves the list empty. show() caps the window height at 300 dp.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;

import java.util.List;

public class ValueDialog extends BaseDialog {
    /**
     * Selects the data source in initData; only 99 and 998 are handled.
     */
    int mType = 0;
    ValueDialogAdapter mAdapter;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    List<CycleType> list;

    /**
     * Without a list this constructor suits type 99; with 998 it shows nothing.
     */
    public ValueDialog(Context context, int type, onItemClick onItemClick) {
        super(context);
        this.mType = type;
        this.onItemClick = onItemClick;

    }

    public ValueDialog(Context context, int type, List<CycleType> list, onItemClick onItemClick) {
        super(context);
        this.mType = type;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    onItemClick onItemClick;

    /**
     * Replaces the callback; when it is null a tap only closes the dialog.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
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
        mAdapter = new ValueDialogAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), listRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (onItemClick != null) {

                    // The position is the adapter index, so for type 99 it matches the coin's
                    // order in the server reply.
                    onItemClick.onItemClick(position, mAdapter.getItem(position));
                }
                dismiss();
            }
        });


    }

    @Override
    public void show() {
        super.show();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Example: if 300 dp converts to 900 px and the screen is 800 px tall, the window wraps
        // its content instead; both branches fill the width. Sizing runs after super.show(), so
        // these values are the last ones applied.
        if (outMetrics.heightPixels < ConvertUtil.dip2px(300)) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtil.dip2px(300));

        }

    }

    @Override
    protected void initData() {
        switch (mType) {
            case 99:
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinList(), new BaseRequestListener<List<CoinList>>() {
                    @Override
                    protected void onS(List<CoinList> info) {
                        super.onS(info);
                        // Clears earlier rows so a repeated success does not append duplicates; an
                        // empty reply leaves the list empty.
                        mAdapter.getData().clear();
                        for (int i = 0; i < info.size(); i++) {
                            CoinList item = info.get(i);
                            // The name comes from aliasName and the second argument is coinType as
                            // a string, so coinType 3 becomes "3".
                            mAdapter.addData(new CycleType(item.aliasName, String.valueOf(item.coinType)));
                        }

                    }
                });
                break;
            case 998:
                if (list != null) {
                    // A null list keeps whatever the adapter already holds.
                    mAdapter.setNewData(list);
                }
                break;
        }

    }


    @OnClick(R.id.tvCancel)
    protected void setCancel() {
        dismiss();
    }


    /**
     * Inner adapter that shows only each row's name, in R.id.tv of item_dialog_value.
     */
    public class ValueDialogAdapter extends BaseQuickAdapter<CycleType, BaseViewHolder> {

        public ValueDialogAdapter() {
            super(R.layout.item_dialog_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, CycleType item) {
            helper.setText(R.id.tv, item.name);
        }
    }
}
