/*
 * Butter Knife binding for ChangeNicknameActivity. The constructor finds etNickName and tvConfirm
 * under the given root and routes tvConfirm clicks to Confirm through a debouncing listener.
 * unbind clears these references, and calling it a second time throws.
 */
package com.business.sjds.module.personal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  /**
   * Kept so unbind can remove the tvConfirm listener.
   */
  private View view7f09150a;

  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'Confirm'");
    view7f09150a = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls Confirm once.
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
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listener stops the detached views and the activity from holding
    // each other.
    target.etNickName = null;

    view7f09150a.setOnClickListener(null);
    view7f09150a = null;
  }
}
