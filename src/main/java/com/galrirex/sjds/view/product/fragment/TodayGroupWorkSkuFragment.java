/*
 * Shows a three-column grid of group-buy SKUs and opens a product's details when one is tapped.
 * The SKU list comes either straight from the constructor or, after the system re-creates the
 * fragment through the no-argument constructor, from the arguments bundle that newInstance fills.
 * initView resolves the list, builds the TodayGroupWorkViewAdapter, attaches the click handler,
 * sets up the grid and only then hands the list to the adapter.
 */
package com.galrirex.sjds.view.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.product.adapter.TodayGroupWorkViewAdapter;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class TodayGroupWorkSkuFragment extends BaseFragment {

    TodayGroupWorkViewAdapter mAdapter;
    @BindView(R.id.listRecyclerView)
    RecyclerView  listRecyclerView;

    /**
     * Null after the no-argument constructor until initView reads it back from the arguments.
     */
    List<PropertySkus> listSku;

    public TodayGroupWorkSkuFragment(List<PropertySkus> sku){
        this.listSku = sku;
    }

    /**
     * Used by the framework when re-creating the fragment; listSku then stays null until initView.
     */
    public TodayGroupWorkSkuFragment(){
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_today_group_work_sku;
    }


    /**
     * The SKU list goes through the constructor and is kept in the arguments for a re-created
     * fragment.
     */
    static  public Fragment newInstance(List<PropertySkus> sku) {
        Fragment frag = new TodayGroupWorkSkuFragment(sku);
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because the bundle needs a Serializable value and
        // List is not one; a null sku throws here.
        bundle.putSerializable("listSku", new ArrayList<>(sku));
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Arguments are read only when the constructor supplied no list, so the direct reference
        // takes precedence over the bundled copy.
        if (listSku == null && getArguments() != null) {
            listSku = (List<PropertySkus>) getArguments().getSerializable("listSku");
        }
        mAdapter = new TodayGroupWorkViewAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both ids come from the item at the clicked position in the adapter's current
                // data.
                JumpUtil.setProductDetails(getContext(),mAdapter.getItem(position).productId,mAdapter.getItem(position).skuId);
            }
        });
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(),3,listRecyclerView,mAdapter);
        // Data is set after the grid and adapter are attached; a null list reaches the adapter
        // when neither source supplied one.
        mAdapter.setNewData(listSku);

    }
}
