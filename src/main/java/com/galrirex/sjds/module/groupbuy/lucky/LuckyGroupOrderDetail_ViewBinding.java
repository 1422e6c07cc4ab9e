/*
 * Connects LuckyGroupOrderDetail's six views to a layout root: the group code and status texts,
 * the tip text and three lists. It finds each required view by id and stores it in the activity's
 * field. unbind sets them all back to null and may run only once.
 */
package com.galrirex.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class LuckyGroupOrderDetail_ViewBinding implements Unbinder {
    private LuckyGroupOrderDetail target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public LuckyGroupOrderDetail_ViewBinding(LuckyGroupOrderDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public LuckyGroupOrderDetail_ViewBinding(LuckyGroupOrderDetail target, View source) {
        this.target = target;

        target.tvGroupCode = Utils.findRequiredViewAsType(source, R.id.tvGroupCode, "field 'tvGroupCode'", TextView.class);
        target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", TextView.class);
        // The id listSkuRecyclerView is stored in the field mRecyclerView, so renaming either side
        // means updating this line.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listSkuRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
        target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
        target.listMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.listMemberRecyclerView, "field 'listMemberRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LuckyGroupOrderDetail target = this.target;
        // Throws on a second unbind; the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same six fields assigned in the constructor, in the same order.
        target.tvGroupCode = null;
        target.tvTypeDesc = null;
        target.mRecyclerView = null;
        target.orderRecyclerView = null;
        target.tvTipContent = null;
        target.listMemberRecyclerView = null;

    }
}
