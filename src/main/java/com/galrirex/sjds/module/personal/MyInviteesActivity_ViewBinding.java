/*
 * Connects MyInviteesActivity to its layout. It finds the avatar view and the two text views by
 * id, and unbind() clears them again; no listeners are attached.
 */
package com.galrirex.sjds.module.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class MyInviteesActivity_ViewBinding implements Unbinder {
    private MyInviteesActivity target;

    public MyInviteesActivity_ViewBinding(MyInviteesActivity target) {
        // With no root view given, it searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyInviteesActivity_ViewBinding(MyInviteesActivity target, View source) {
        this.target = target;

        // Avatar view from the Fresco library; the lookup throws if the id is missing or is not a
        // SimpleDraweeView.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        MyInviteesActivity target = this.target;
        // A second unbind throws, because target was already cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvNickName = null;
        target.tvPhone = null;
    }
}
