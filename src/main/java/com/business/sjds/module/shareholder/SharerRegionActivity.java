/*
 * Screen for a shareholder's share regions, showing the saved user's avatar and nickname, the
 * profit totals of the selected region and a paged list of that region's other members. initView
 * fetches the region list once; on success the first region becomes the selection held in id, and
 * getShareRegionProfit loads its totals and restarts the member list. Picking another region
 * through the regionType dialog updates id and runs getShareRegionProfit again. A tap on a profit
 * total opens the detail screen for the selected region and that row's coin type. initData pages
 * the member list and does nothing while regionList is still null.
 */
package com.business.sjds.module.shareholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.ShareMember;
import com.galrirex.sjds.entity.user.ShareRegion;
import com.galrirex.sjds.entity.user.ShareRegionProfit;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.shareholder.adapter.ShareMemberAdapter;
import com.galrirex.sjds.module.shareholder.adapter.SharerRegionProfitAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.ValueDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享区
 */
public class SharerRegionActivity extends BaseActivity {


    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;

    @BindView(R.id.regionProfitTotalRecyclerView)
    RecyclerView regionProfitTotalRecyclerView;
    SharerRegionProfitAdapter sharerRegionProfitAdapter;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    ShareMemberAdapter shareMemberAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_share_region;
    }

    @Override
    protected void initView() {
        showHeader("共享股东", true);
        User user = PreferenceUtil.getUser();
        // With no saved user, the header views keep their layout defaults.
        if (user != null) {
            FrescoUtil.setImage(ivHead, user.avatar);
            tvNickName.setText(user.nickName);
        }

        sharerRegionProfitAdapter = new SharerRegionProfitAdapter();

        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, regionProfitTotalRecyclerView, sharerRegionProfitAdapter);

        sharerRegionProfitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the currently selected region id, not one stored per row, together with
                // the tapped row's coinType.
                JumpUtil.setSharerRegionDetailed(baseActivity, id, sharerRegionProfitAdapter.getItem(position).coinType);
            }
        });

        shareMemberAdapter = new ShareMemberAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, listRecyclerView, shareMemberAdapter);
        // Load-more goes through initData, which continues from the page left by the last
        // response.
        shareMemberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, listRecyclerView);

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionShareRegion(), new BaseRequestListener<List<ShareRegion>>(baseActivity) {
            @Override
            protected void onS(List<ShareRegion> shareRegions) {
                super.onS(shareRegions);
                regionList = shareRegions;
                // An empty list keeps id at its initial value and leaves the label unchanged, yet
                // getShareRegionProfit still runs with that id.
                if (regionList.size() > 0) {
                    id = regionList.get(0).id;
                    regionType.setText(regionList.get(0).name);
                }
                getShareRegionProfit();
            }
        });


    }

    @Override
    protected void initData() {
        // Until the region request succeeds there is no selection to query, so no member page is
        // requested.
        if (regionList == null) {
            return;
        }
        // Asks for the page after the current one, with 15 members per page, passed as a string.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionOtherShareMember(id, page + 1, "15"),
                new BaseRequestListener<PaginationEntity<ShareMember, Object>>(baseActivity) {
                    @Override
                    protected void onS(PaginationEntity<ShareMember, Object> obj) {
                        super.onS(obj);
                        // Each page's total is handed to the adapter before the paging state is
                        // updated.
                        shareMemberAdapter.setTotal(obj.total);
                        page = RecyclerViewUtils.setLoadMore(page, shareMemberAdapter, obj);
                    }
                });
    }

    /**
     * Selected region id, set from the first loaded region or from the dialog and read by every
     * region request.
     */
    String id = "";

    /**
     * Null until the region request succeeds; both initData and the region picker treat null as
     * not loaded.
     */
    List<ShareRegion> regionList;

    @BindView(R.id.regionType)
    TextView regionType;

    @OnClick(R.id.regionType)
    protected void getRegionType() {
        // regions not loaded yet
        if (regionList == null) {
            return;
        }
        // Each region becomes a CycleType of its name and id, so ValueDialog can list it and hand
        // the id back.
        List<CycleType> typeList = new ArrayList<>();
        for (ShareRegion item : regionList) {
            typeList.add(new CycleType(item.name, item.id));
        }
        new ValueDialog(baseActivity, 998, typeList, new ValueDialog.onItemClick() {
            @Override
            public void onItemClick(int position, CycleType item) {
                // id changes before the reload, so both the totals request and the member request
                // use the new region.
                id = item.id;
                regionType.setText(item.name);
                getShareRegionProfit();
            }
        }).show();
    }


    /**
     * Requests the profit totals for id, then resets page to 0 and calls initData so the member
     * list starts again at page 1. Both requests start one after the other; the member request
     * does not wait for the totals.
     */
    private void getShareRegionProfit() {

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionShareRegionProfitTotal(id),
                new BaseRequestListener<List<ShareRegionProfit>>(baseActivity) {
                    @Override
                    protected void onS(List<ShareRegionProfit> obj) {
                        super.onS(obj);
                        sharerRegionProfitAdapter.setNewData(obj);
                    }
                });

        page = 0;
        initData();
    }
}
