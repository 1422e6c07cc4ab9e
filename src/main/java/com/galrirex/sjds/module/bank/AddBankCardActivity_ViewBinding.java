/*
 * Looks up the activity's form views by id and assigns them to its fields. Four of them also get
 * click listeners that call the matching activity method. Those four views are kept so unbind can
 * remove their listeners and release the activity.
 */
package com.galrirex.sjds.module.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.view.AlonePictureView;
import com.galrirex.yrkm.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View tvBankView;

  private View ivCardView;

  private View tvAddressView;

  private View tvSubmitView;

  /**
   * The activity form binds against the window's decor view, so every id is searched in the whole
   * window.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same instance serves as both the field and the
    // click target. A missing id or wrong type throws at bind time.
    view = Utils.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'setBank'");
    target.tvBank = Utils.castView(view, R.id.tvBank, "field 'tvBank'", TextView.class);
    // This reference is kept only so unbind can detach the listener later.
    tvBankView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive right after one is handled.
    // This keeps a double tap from starting two bank-list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCard, "field 'ivCard' and method 'setCardPic'");
    target.ivCard = Utils.castView(view, R.id.ivCard, "field 'ivCard'", SimpleDraweeView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCardPic();
      }
    });
    // Views without a click handler need only the typed lookup and are not stored.
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'setAddress'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddress();
      }
    });
    target.llAlonePictureView = Utils.findRequiredViewAsType(source, R.id.llAlonePictureView, "field 'llAlonePictureView'", AlonePictureView.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    this.target = null;

    target.tvBank = null;
    target.ivCard = null;
    target.etBankBranch = null;
    target.tvAddress = null;
    target.llAlonePictureView = null;
    target.etAccountNumber = null;
    target.tvSubmit = null;
    target.etPhone = null;

    // Removing the listeners from the kept views stops them from holding onto the activity after
    // unbind.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
