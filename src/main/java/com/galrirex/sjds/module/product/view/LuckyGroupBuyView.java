/*
 * Shows a five-column grid of group members for a shop rule, padded with empty ProductGroupMember
 * tiles up to the size set by setSize. setSize must have run before the member reply arrives,
 * because onS reads size only at that moment.
 */
package com.galrirex.sjds.module.product.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.product.ProductGroupMember;
import com.galrirex.sjds.module.product.adapter.LuckyGroupBuyAdapter;
import com.galrirex.yrkm.R;

import java.util.List;

/**
 * Lucky group-buy seats of a product: one tile per seat of the group size, filled with the
 * members who joined under the shop rule and left blank for the open seats.
 */
public class LuckyGroupBuyView extends LinearLayout {
    TextView tvTitle;
    LuckyGroupBuyAdapter mAdapter;
    int size;

    public LuckyGroupBuyView(Context context) {
        super(context);
        inflate(context, R.layout.view_lucky_group_buy, this);
        tvTitle = findViewById(R.id.tvTitle);
        mAdapter = new LuckyGroupBuyAdapter();
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(context, 5, (RecyclerView) findViewById(R.id.mRecyclerView), mAdapter);
    }

    public void setSize(int size) {
        this.size = size;
        // The title shows the group size; a size of 5 gives "5人团".
        tvTitle.setText(String.format("%s人团", size));
    }

    public void setShopRuleId(String shopRuleId) {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductGroupMemberList(shopRuleId), new BaseRequestListener<List<ProductGroupMember>>() {
            @Override
            protected void onS(List<ProductGroupMember> members) {
                super.onS(members);
                // Padding example: size 5 with 2 members adds 3 blank entries, and a list already
                // at or above size is left as is. The reply's own list is extended.
                while (members.size() < size) {
                    members.add(new ProductGroupMember());
                }
                mAdapter.setNewData(members);
            }
        });
    }
}
