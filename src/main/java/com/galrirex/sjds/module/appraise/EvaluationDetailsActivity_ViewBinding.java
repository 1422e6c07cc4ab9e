/*
 * Resolves EvaluationDetailsActivity's thumbnail, product name and review view from a root view,
 * and nulls those fields on unbind. No click listeners are attached here.
 */
package com.galrirex.sjds.module.appraise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.view.evaluation.EvaluationView;
import com.galrirex.yrkm.R;

public class EvaluationDetailsActivity_ViewBinding implements Unbinder {
  private EvaluationDetailsActivity target;

  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class; the string
    // names the field in that error.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", SimpleDraweeView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.evaluationView = Utils.findRequiredViewAsType(source, R.id.evaluationView, "field 'evaluationView'", EvaluationView.class);
  }

  @Override
  public void unbind() {
    EvaluationDetailsActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvProductName = null;
    target.evaluationView = null;
  }
}
