/*
 * Fills the fragment's submit button and SmsView fields from views found by id under the root
 * view, and sends debounced submit taps to setTvSubmit. unbind nulls both fields, removes the
 * listener and throws if called twice.
 */
package com.business.sjds.module.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.sms.SmsView;

public class TransferMobileFragment_ViewBinding implements Unbinder {
  private TransferMobileFragment target;

  private View tvSubmitClickView;

  public TransferMobileFragment_ViewBinding(final TransferMobileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setTvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // The tapped view is kept so that unbind can remove its click listener.
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSubmit();
      }
    });
    target.smsView = Utils.findRequiredViewAsType(source, R.id.smsView, "field 'smsView'", SmsView.class);
  }

  @Override
  public void unbind() {
    TransferMobileFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws instead of acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.smsView = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
