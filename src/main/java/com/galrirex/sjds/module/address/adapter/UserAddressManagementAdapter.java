/*
 * Binds each Address to an address-management row. The contact and phone are joined by two spaces,
 * and the default marker is shown only when isDefault is nonzero. The arrow is always hidden and
 * the edit icon always shown. Taps on edit, delete and the content area are passed to the host as
 * child clicks.
 */
package com.galrirex.sjds.module.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.Address;
import com.galrirex.yrkm.R;

public class UserAddressManagementAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public UserAddressManagementAdapter() {
        super(R.layout.item_user_address_management);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {

        helper.setText(R.id.tvAddressNameAndPhone, item.contact + "  " + item.phone)
                .setText(R.id.tvAddress,item.getAddressDetail());

        TextView tvAddressDefault = helper.getView(R.id.ivDefault);
        // Only 0 hides the marker; any other value, such as 1 or 2, shows it.
        if (item.isDefault == 0) {
            tvAddressDefault.setVisibility(View.GONE);
        } else {
            tvAddressDefault.setVisibility(View.VISIBLE);
        }

        ImageView ivArrow = helper.getView(R.id.ivArrow);
        ImageView ivEdit = helper.getView(R.id.ivEdit);
        ivArrow.setVisibility(View.GONE);
        ivEdit.setVisibility(View.VISIBLE);
        // Registered ids reach the adapter's OnItemChildClickListener, where the host tells the
        // three targets apart by view id.
        helper.addOnClickListener(R.id.ivEdit);
        helper.addOnClickListener(R.id.butDelete);
        helper.addOnClickListener(R.id.content);
    }


}
