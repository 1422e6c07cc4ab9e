/*
 * Connects SendGoodsMessageActivity to its views and click handlers, and undoes that wiring on
 * unbind. The constructor looks up the two text fields and the scan icon. It keeps the icon and
 * the submit button so their listeners can be removed later, and routes clicks on both through
 * debouncing listeners to the activity's onClick. Unbind is valid once only.
 */
package com.galrirex.sjds.module.aftermarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class SendGoodsMessageActivity_ViewBinding implements Unbinder {
  private SendGoodsMessageActivity target;

  private View view2131296742;

  private View view2131297883;

  public SendGoodsMessageActivity_ViewBinding(SendGoodsMessageActivity target) {
    // With no root given, the search starts at the window's decor view, so the content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SendGoodsMessageActivity_ViewBinding(final SendGoodsMessageActivity target, View source) {
    this.target = target;

    View view;
    target.etExName = Utils.findRequiredViewAsType(source, R.id.etExName, "field 'etExName'", TextView.class);
    target.etExCode = Utils.findRequiredViewAsType(source, R.id.etExCode, "field 'etExCode'", TextView.class);
    // Throws if the id is absent from the layout; the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.ivExCode, "field 'ivExCode' and method 'onClick'");
    target.ivExCode = Utils.castView(view, R.id.ivExCode, "field 'ivExCode'", ImageView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view2131297883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendGoodsMessageActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExName = null;
    target.etExCode = null;
    target.ivExCode = null;

    // Removing the listeners drops their references to the activity, which is nulled in the lines
    // above.
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
  }
}
