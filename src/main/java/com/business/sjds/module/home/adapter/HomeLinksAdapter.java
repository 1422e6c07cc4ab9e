/*
 * Binds a grid of home page link tiles, each an icon and label taken from page configuration data.
 * Icon size depends on the column count set by the owner, the label colour is overridden only when
 * a colour string was given, and a tap hands the item's event and target to JumpUtil along with
 * the activity set by setActivity.
 */
package com.business.sjds.module.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.galrirex.sjds.uitl.color.ColorUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeLinksAdapter extends BaseQuickAdapter<PageConfigData, BaseViewHolder> {
    /**
     * Empty by default, which leaves the layout's own label colour in place.
     */
    private String labelColor = "";
    /**
     * Only the value 4 selects the larger icons; the default 0 and all other counts get the small
     * size.
     */
    int columns;
    Activity activity;

    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * Call before items can be tapped, since each click passes this activity to the link handler.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public HomeLinksAdapter() {
        super(R.layout.item_home_links_commodity);
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }
    @Override
    protected void convert(BaseViewHolder helper, PageConfigData item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivHead), item.icon);
        helper.setText(R.id.tvLabel, item.label);
        //按列数设置图标大小
        SimpleDraweeView draweeView = helper.getView(R.id.ivHead);
        ViewGroup.LayoutParams params = draweeView.getLayoutParams();
        // Four columns give 65dp square icons, any other count 44dp, converted to pixels before
        // the params are set.
        if (columns == 4) {
            params.width = ConvertUtil.dip2px(65);
            params.height = ConvertUtil.dip2px(65);
        } else {
            params.width = ConvertUtil.dip2px(44);
            params.height = ConvertUtil.dip2px(44);
        }
        // Params are reassigned every bind so a recycled holder never keeps the size from another
        // column count.
        draweeView.setLayoutParams(params);
        if (!TextUtils.isEmpty(labelColor)) {
            ColorUtil.setTextColor((TextView) helper.getView(R.id.tvLabel), labelColor);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's event and target decide where the tap goes.
                JumpUtil.setLinkAnalysis(activity, item.event, item.target);
            }
        });
    }

}
