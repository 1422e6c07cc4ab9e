/*
 * Binds the seven view fields of LuckyGroupOrderDetail under a root view and sends taps on the
 * invite button to btnInviteFriend. unbind nulls those fields and detaches the listener. Each
 * lookup is required, so a layout missing any of the ids fails when the binding is built, before
 * any order data loads.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class LuckyGroupOrderDetail_ViewBinding implements Unbinder {
    private LuckyGroupOrderDetail target;

    private View btnInviteFriendView;

    public LuckyGroupOrderDetail_ViewBinding(LuckyGroupOrderDetail target) {
        // Uses the window's decor view as root, so this constructor only works once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public LuckyGroupOrderDetail_ViewBinding(final LuckyGroupOrderDetail target, View source) {
        this.target = target;

        View view;
        // Fields that are only displayed use findRequiredViewAsType, which looks up and casts in
        // one call.
        target.tvGroupCode = Utils.findRequiredViewAsType(source, R.id.tvGroupCode, "field 'tvGroupCode'", TextView.class);
        target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listSkuRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
        target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
        target.listMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.listMemberRecyclerView, "field 'listMemberRecyclerView'", RecyclerView.class);
        // The invite button is looked up and cast separately, because the raw view is also kept
        // for the listener. The description names both the field and the method so a lookup error
        // points at both.
        view = Utils.findRequiredView(source, R.id.btn_invite_friend, "field 'btnInviteFriend' and method 'btnInviteFriend'");
        target.btnInviteFriend = Utils.castView(view, R.id.btn_invite_friend, "field 'btnInviteFriend'", Button.class);
        btnInviteFriendView = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps opens one share
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnInviteFriend();
            }
        });
    }

    @Override
    public void unbind() {
        LuckyGroupOrderDetail target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field of the activity is null, including the ones the order
        // callbacks write to.
        target.tvGroupCode = null;
        target.tvTypeDesc = null;
        target.mRecyclerView = null;
        target.orderRecyclerView = null;
        target.tvTipContent = null;
        target.listMemberRecyclerView = null;
        target.btnInviteFriend = null;

        // The listener is detached so the button no longer holds a reference to the activity.
        btnInviteFriendView.setOnClickListener(null);
        btnInviteFriendView = null;

    }
}
