/*
 * initView creates the DistrictAdapter and its click handling, and initData fills it with the list
 * from the constructor. A tap stores the tapped index in mPosition, redraws the rows so the mark
 * moves, reports the choice and dismisses.
 */
package com.business.sjds.uitl.dialog.address;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.StoreCity;

import java.util.List;

/**
 * Bottom list of districts. The chosen row stays marked while the dialog is reused; a tap reports
 * the position and district, then closes the dialog.
 */
public class DistrictDialog extends BaseDialog {
    /**
     * Shown as given, by reference.
     */
    List<StoreCity> list;
    /**
     * Index of the marked row; it starts at the constructor position and then follows taps.
     */
    int mPosition;
    onItemClick onItemClick;
    DistrictAdapter mAdapter;

    public DistrictDialog(Context context, List<StoreCity> list, int position, onItemClick onItemClick) {
        super(context);
        this.list = list;
        this.mPosition = position;
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int position, StoreCity item);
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
        mAdapter = new DistrictAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), (RecyclerView) findViewById(R.id.listRecyclerView), mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // The redraw makes convert re-evaluate the selected state of every visible row.
                mAdapter.notifyDataSetChanged();
                // onItemClick is called without a null check, so the constructor needs a listener,
                // or a tap throws NullPointerException.
                onItemClick.onItemClick(position, mAdapter.getItem(position));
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
        // setNewData replaces any earlier list in the adapter.
        mAdapter.setNewData(list);
    }

    public class DistrictAdapter extends BaseQuickAdapter<StoreCity, BaseViewHolder> {

        public DistrictAdapter() {
            super(R.layout.item_dialog_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreCity item) {
            helper.setText(R.id.tv, item.name);
            // Example: position 0 marks the first district; a tap on the fourth row sets mPosition
            // to 3 and moves the mark there.
            helper.getView(R.id.tv).setSelected(helper.getLayoutPosition() == mPosition);
        }
    }
}
