/*
 * Connects ChangeNicknameActivity to its layout. It looks up the nickname field and the confirm
 * view, routes confirm clicks to Confirm(), and undoes both in unbind().
 */
package com.galrirex.sjds.module.personal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
    private ChangeNicknameActivity target;

    private View tvConfirmView;

    public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
        // With no root view given, it searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message when the id is missing from the
        // layout or has the wrong type.
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'Confirm'");
        tvConfirmView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // post the nickname event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Confirm();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeNicknameActivity target = this.target;
        // A second unbind throws, because target was already cleared to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNickName = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous listener.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
