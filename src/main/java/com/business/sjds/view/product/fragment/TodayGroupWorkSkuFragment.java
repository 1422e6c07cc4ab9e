/*
 * Shows one page of group-buy SKUs as a grid of three columns inside the pager. newInstance hands
 * the list to the constructor and also puts a copy into the arguments Bundle. initView uses the
 * field first and falls back to the arguments when the framework has re-created the fragment
 * through the empty constructor. Tapping a cell opens the product detail for that SKU.
 */
package com.business.sjds.view.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.product.adapter.TodayGroupWorkViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TodayGroupWorkSkuFragment extends BaseFragment {
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    TodayGroupWorkViewAdapter mAdapter;
    /**
     * Set by the list constructor; null after re-creation until initView reads it back from the
     * arguments.
     */
    List<PropertySkus> listSku;

    public TodayGroupWorkSkuFragment(List<PropertySkus> data){
        this.listSku=data;
    }

    /**
     * Empty constructor the framework uses to re-create the fragment; it leaves listSku null.
     */
    public TodayGroupWorkSkuFragment(){
    }

    public static Fragment newInstance(List<PropertySkus> data) {
        TodayGroupWorkSkuFragment fragment = new TodayGroupWorkSkuFragment(data);
        Bundle args = new Bundle();
        // The SKU list is kept in the arguments too, for a re-created fragment.
        args.putSerializable("listSku", new ArrayList<>(data));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_today_group_work_sku;
    }

    @Override
    protected void initView() {
        // The arguments are read only when the field is empty, as after re-creation.
        if (listSku == null && getArguments() != null) {
            listSku = (List<PropertySkus>) getArguments().getSerializable("listSku");
        }
        mAdapter = new TodayGroupWorkViewAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped item by position and passes its product and SKU ids to the
                // detail screen.
                JumpUtil.setProductDetails(getContext(),mAdapter.getItem(position).productId,mAdapter.getItem(position).skuId);

            }
        });
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(),3,listRecyclerView,mAdapter);
        // Data is set only after the adapter is attached to the grid.
        mAdapter.setNewData(listSku);
    }

    @Override
    protected void initData() {

    }
}
