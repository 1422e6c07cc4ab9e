/*
 * Renders one row per AssistLevels with its name and a button checked from the bo flag. The host
 * activity owns the selection logic.
 */
package com.business.sjds.module.register.adapter;

import com.business.R;
import com.business.sjds.entity.AssistLevels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectAssistanceRegistrationLevelAdapter extends BaseQuickAdapter<AssistLevels, BaseViewHolder> {

    public SelectAssistanceRegistrationLevelAdapter() {
        super(R.layout.adapter_item_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssistLevels item) {
        helper.setText(R.id.tvPayName, item.levelName)
                .setChecked(R.id.butPay, item.bo);

        // Makes taps on the button itself reach the host's OnItemChildClickListener.
        helper.addOnClickListener(R.id.butPay);
    }
}
