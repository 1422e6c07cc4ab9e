/*
 * Renders school categories in the item_school_category layout, each row showing the category icon
 * loaded through Fresco plus its title and intro text.
 */
package com.galrirex.sjds.module.school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.base.SchoolCategory;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

public class BusinessSchoolAdapter extends BaseQuickAdapter<SchoolCategory, BaseViewHolder> {
    public BusinessSchoolAdapter() {
        super(R.layout.item_school_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCategory item) {
        // The view with id ic must be a SimpleDraweeView, or this cast fails.
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ic), item.iconUrl);
        helper.setText(com.sobot.chat.R.id.tvTitle, item.title).setText(R.id.tvIntro, item.intro);
    }
}
