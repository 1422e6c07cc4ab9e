/*
 * Looks up the three form views in the layout and wires both buttons to the activity's single
 * onClick. References to the button views are kept so that unbind can detach their listeners along
 * with the field references.
 */
package com.store;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.IdentityImageView;

public class LegalInfoActivity_ViewBinding implements Unbinder {
    private LegalInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view later.
     */
    private View butPreviousView;
    private View butSubmitView;

    public LegalInfoActivity_ViewBinding(LegalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LegalInfoActivity_ViewBinding(final LegalInfoActivity target, View source) {
        this.target = target;

        View view;
        target.etLegalName = Utils.findRequiredViewAsType(source, R.id.etLegalName, "field 'etLegalName'", EditText.class);
        target.etLegalIdCard = Utils.findRequiredViewAsType(source, R.id.etLegalIdCard, "field 'etLegalIdCard'", EditText.class);
        target.identityImageView = Utils.findRequiredViewAsType(source, R.id.identityImageView, "field 'identityImageView'", IdentityImageView.class);
        // Both buttons are required views; findRequiredView fails fast if the layout lacks either
        // id.
        view = Utils.findRequiredView(source, R.id.butPrevious, "method 'onClick'");
        butPreviousView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, which keeps a double tap on submit
        // from sending the application twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onClick'");
        butSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LegalInfoActivity target = this.target;
        // Throws if bindings were already cleared, so unbind runs at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLegalName = null;
        target.etLegalIdCard = null;
        target.identityImageView = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous classes that point back to the activity.
        butPreviousView.setOnClickListener(null);
        butPreviousView = null;
        butSubmitView.setOnClickListener(null);
        butSubmitView = null;
    }
}
