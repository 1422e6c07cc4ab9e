/*
 * Shows home link entries as an icon with a label. Tapping a row hands the entry's event and
 * target to JumpUtil.setLinkAnalysis together with the stored activity. The label color and the
 * activity are set from outside and read at bind and click time.
 */
package com.galrirex.sjds.module.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.galrirex.sjds.uitl.color.ColorUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class HomeLinksAdapter extends BaseQuickAdapter<PageConfigData, BaseViewHolder> {
    /**
     * Empty keeps the layout's own label color; any other value is applied through ColorUtil on
     * each bind.
     */
    private String labelColor = "";//标签颜色

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Read when a row is clicked, not when it is bound, so setActivity should be called before
     * users can tap rows.
     */
    Activity activity;

    public HomeLinksAdapter() {
        super(R.layout.item_home_links_commodity);
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PageConfigData item) {
        SimpleDraweeView iv = helper.getView(R.id.ivHead);
        FrescoUtil.setImage(iv, item.icon);
        helper.setText(R.id.tvLabel, item.label);
        if (!TextUtils.isEmpty(labelColor))
            ColorUtil.setTextColor(((TextView) helper.getView(R.id.tvLabel)), labelColor);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setLinkAnalysis(activity, item.event, item.target);
            }
        });
    }
}
