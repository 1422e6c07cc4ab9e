/*
 * Shows an order's parcels as expandable rows, each with express name and code and a nested route
 * list drawn by ExpressQueryAdapter. The ExpressInfos.aBoolean flag holds the expanded state:
 * convert styles the row from it, and the header click flips it and restyles the row in place
 * without a rebind. Routes come from getExpressQuery using the parcel's code and name and the
 * orderCode set by the activity. They are kept in routesCache, so a row bound again while expanded
 * can refill its new nested adapter.
 */
package com.galrirex.sjds.module.express.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.ExpressInfos;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.express.entity.Express;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

public class LogisticsInformationListAdapter extends BaseQuickAdapter<ExpressInfos, BaseViewHolder> {

    /**
     * Used to configure the nested lists and as the context of the route request listener.
     */
    Activity activity;
    String orderCode;
    /**
     * Keyed by the row item, so lookups depend on the equals and hashCode of ExpressInfos. Entries
     * are only ever added here.
     */
    private final Map<ExpressInfos, Express> routesCache = new HashMap<>();

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public LogisticsInformationListAdapter(Activity activity) {
        super(R.layout.item_logistics_information_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressInfos expressInFos) {

        TextView tvExpressNameTitle = baseViewHolder.getView(R.id.tvExpressNameTitle);
        TextView tvExpressCodeTitle = baseViewHolder.getView(R.id.tvExpressCodeTitle);
        TextView tvExpressName = baseViewHolder.getView(R.id.tvExpressName);
        tvExpressName.setText(expressInFos.expressName);
        TextView tvExpressCode = baseViewHolder.getView(R.id.tvExpressCode);
        tvExpressCode.setText(expressInFos.expressCode);
        LinearLayout llExpress = baseViewHolder.getView(R.id.llExpress);
        LinearLayout llDetails = baseViewHolder.getView(R.id.llDetails);
        // Details visibility, the arrow state and the row colours are restored from aBoolean on
        // every bind.
        llDetails.setVisibility(expressInFos.aBoolean ? View.VISIBLE : View.GONE);
        llExpress.setBackgroundColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.color_black_blue : R.color.white));
        tvExpressNameTitle.setTextColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.white : R.color.color99));
        tvExpressName.setTextColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.white : R.color.default_text_color));
        tvExpressCodeTitle.setTextColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.white : R.color.color99));
        tvExpressCode.setTextColor(mContext.getResources().getColor(!expressInFos.aBoolean ? R.color.default_text_color : R.color.white));

        RecyclerView rvRoutes = baseViewHolder.getView(R.id.listRecyclerView);
        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setSelected(expressInFos.aBoolean);
        // Each bind creates a new routes adapter. An expanded row is refilled from the routes
        // fetched during an earlier bind.
        ExpressQueryAdapter adapter = new ExpressQueryAdapter();
        RecyclerViewUtils.configRecycleView(activity, rvRoutes, adapter);
        Express cached = routesCache.get(expressInFos);
        // A collapsed row stays empty even when it has a cache entry, so expanding it after a
        // rebind sends the request again.
        if (expressInFos.aBoolean && cached != null) {
            // setNumber comes before setNewData so that the last-row marker is computed against
            // the new route count.
            adapter.setNumber(cached.routes.size());
            adapter.setNewData(cached.routes);
        }

        llExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // load the routes only on first expand
                if (!expressInFos.aBoolean && adapter.getData().size() <= 0) {
                    // The check runs before the flag flips. Only a collapsed row whose nested list
                    // is empty requests, so expanding again within the same bind reuses the routes
                    // already shown.
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getExpressQuery(
                            expressInFos.expressCode, expressInFos.expressName, orderCode), new BaseRequestListener<Express>(activity) {
                        @Override
                        protected void onS(Express express) {
                            super.onS(express);
                            // Cached before the adapter is filled, so a later bind of this row
                            // while it is expanded shows the routes without a request.
                            routesCache.put(expressInFos, express);

                            // The reply fills the nested adapter created in the bind that set this
                            // listener. Rows bound later get the routes through the cache instead.
                            adapter.setNumber(express.routes.size());
                            adapter.setNewData(express.routes);
                        }
                    });
                }
                // The flag flips at once, before any reply arrives, so the details area opens
                // empty and fills when the response lands.
                expressInFos.aBoolean = !expressInFos.aBoolean;

                // These lines repeat the bind-time styling so the row updates without notifying
                // the adapter, and both copies must change together.
                llDetails.setVisibility(expressInFos.aBoolean ? View.VISIBLE : View.GONE);
                iv.setSelected(expressInFos.aBoolean);
                llExpress.setBackgroundColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.color_black_blue : R.color.white));
                tvExpressNameTitle.setTextColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.white : R.color.color99));
                tvExpressName.setTextColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.white : R.color.default_text_color));
                tvExpressCodeTitle.setTextColor(mContext.getResources().getColor(expressInFos.aBoolean ? R.color.white : R.color.color99));
                tvExpressCode.setTextColor(mContext.getResources().getColor(!expressInFos.aBoolean ? R.color.default_text_color : R.color.white));

            }
        });

    }
}
