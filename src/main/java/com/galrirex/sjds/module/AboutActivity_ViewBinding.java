/*
 * Wires AboutActivity to its layout. The constructor looks up three required views into the
 * activity's fields and attaches debounced click listeners that call onButPrivacy and
 * butUserAgreement. unbind reverses this once, clearing the fields and removing both listeners; a
 * second call throws IllegalStateException.
 */
package com.galrirex.sjds.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sobot.chat.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View butPrivacyView;
  private View butUserAgreementView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binding against the decor view means the content layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // tvTitle resolves through com.sobot.chat.R, the R imported here. The other IDs use
    // com.galrirex.yrkm.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, com.galrirex.yrkm.R.id.ivLogo, "field 'ivLogo'", SimpleDraweeView.class);
    target.llGS = Utils.findRequiredViewAsType(source, com.galrirex.yrkm.R.id.llGS, "field 'llGS'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.galrirex.yrkm.R.id.butPrivacy, "method 'onButPrivacy'");
    // The button views are kept so unbind can remove their listeners later.
    butPrivacyView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap starts one config request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButPrivacy();
      }
    });
    view = Utils.findRequiredView(source, com.galrirex.yrkm.R.id.butUserAgreement, "method 'butUserAgreement'");
    butUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.butUserAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled just after this check, so it is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLogo = null;
    target.llGS = null;

    // Removing the listeners stops a late click from calling into an activity whose bindings are
    // gone.
    butPrivacyView.setOnClickListener(null);
    butPrivacyView = null;
    butUserAgreementView.setOnClickListener(null);
    butUserAgreementView = null;
  }
}
