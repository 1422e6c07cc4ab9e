/*
 * Assigns the fragment's submit button and amount field from views found by id under the root
 * view, and sends debounced taps on the submit button to setTvSubmit. unbind clears both fields
 * and the click listener, and a second call throws.
 */
package com.business.sjds.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class TransferGoodsFragment_ViewBinding implements Unbinder {
  private TransferGoodsFragment target;

  private View tvSubmitClickView;

  public TransferGoodsFragment_ViewBinding(final TransferGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and puts this description in the message, so a
    // broken layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setTvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // The tapped view is kept so that unbind can detach its listener.
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSubmit();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    TransferGoodsFragment target = this.target;
    // A null target means unbind already ran, so a second call is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.etContent = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
