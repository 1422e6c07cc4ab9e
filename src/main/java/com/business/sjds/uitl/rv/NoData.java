package com.business.sjds.uitl.rv;

import android.content.Context;
import android.widget.FrameLayout;

import com.business.R;

/**
 * The empty view of a list: the item_no_data layout.
 */
public class NoData extends FrameLayout {

    public NoData(Context context) {
        super(context);
        inflate(context, R.layout.item_no_data, this);
    }
}
