/*
 * Shows one virtual code of an order: the product thumbnail, name, intro text and the code itself.
 * Tapping the copy label copies the code through StringUtils.clipData. The entity is passed to the
 * constructor and also stored as a Serializable argument, which onCreate reads back.
 */
package com.galrirex.sjds.module.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.order.OrderVirtualCode;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.galrirex.yrkm.R;

public class OrderVirtualCodeFragment extends BaseFragment {

   /**
    * The Bundle carries the entity so it survives the fragment being re-created.
    */
   public static Fragment newInstance(OrderVirtualCode orderVirtualCode) {
        OrderVirtualCodeFragment fragment = new OrderVirtualCodeFragment(orderVirtualCode);
        Bundle args = new Bundle();
        args.putSerializable("orderVirtualCode", orderVirtualCode);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ivProductThumb)
    SimpleDraweeView ivProductThumb;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvCodeIntro)
    TextView tvCodeIntro;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvCode)
    TextView tvCode;

    /**
     * No network request fills this object; initData and the copy handler read every value from
     * it.
     */
    OrderVirtualCode orderVirtualCode;

    public OrderVirtualCodeFragment() {
    }

    public OrderVirtualCodeFragment(OrderVirtualCode orderVirtualCode){
        this.orderVirtualCode = orderVirtualCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent, the constructor value stays; otherwise the argument replaces it.
        if (getArguments() != null && getArguments().containsKey("orderVirtualCode")) {
            orderVirtualCode = (OrderVirtualCode) getArguments().getSerializable("orderVirtualCode");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_order_virtual_code;
    }

    @Override
    protected void initView() {
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the code when the click happens, so it matches what tvCode shows.
                StringUtils.clipData(getContext(), orderVirtualCode.code);
            }
        });
    }

    @Override
    protected void initData() {
        // Fills the four views directly from the entity; no request is made.
        FrescoUtil.setImage(ivProductThumb, orderVirtualCode.productThumb);
        tvProductName.setText(orderVirtualCode.productName);
        tvCodeIntro.setText(orderVirtualCode.codeIntro);
        tvCode.setText(orderVirtualCode.code);
    }

}
