/*
 * BaseDialog subclass that supplies its layout and bottom gravity and wires the confirm button to
 * dismiss in initView. In initData it fills a RecyclerView with the list given to the constructor,
 * through the inner ServiceAdapter.
 */
package com.galrirex.sjds.module.product.dailog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.product.ExtValue;
import com.galrirex.yrkm.R;

import java.util.List;

/**
 * Bottom list of a product's service entries (icon, title and description).
 */
public class ProductVerifyDialog extends BaseDialog {
    /**
     * Held as given; initData hands this same list to the adapter.
     */
    List<ExtValue> serviceInfo;

    public ProductVerifyDialog(Context context, List<ExtValue> serviceInfo) {
        super(context);
        this.serviceInfo = serviceInfo;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_product_verify;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        // The confirm button only closes the dialog.
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // A new adapter is made each time initData runs, and it is configured on the RecyclerView
        // before the data is set.
        ServiceAdapter adapter = new ServiceAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), (RecyclerView) findViewById(R.id.mRecyclerView), adapter);
        adapter.setNewData(serviceInfo);
    }

    /**
     * Inner, non-static class, so each adapter holds a reference to its dialog.
     */
    public class ServiceAdapter extends BaseQuickAdapter<ExtValue, BaseViewHolder> {

        public ServiceAdapter() {
            super(R.layout.item_product_verify);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExtValue item) {
            // mContext is the context BaseQuickAdapter keeps for its rows.
            GlideUtil.setImage(mContext, item.serviceIcon, (ImageView) helper.getView(R.id.ivIcon));
            helper.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvContent, item.content);
        }
    }
}
