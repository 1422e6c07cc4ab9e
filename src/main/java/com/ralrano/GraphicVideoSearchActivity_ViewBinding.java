/*
 * Binds the search screen's input box, its container and the label list to views found by id, and
 * clears those fields on unbind.
 */
package com.ralrano;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class GraphicVideoSearchActivity_ViewBinding implements Unbinder {
  private GraphicVideoSearchActivity target;

  public GraphicVideoSearchActivity_ViewBinding(GraphicVideoSearchActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoSearchActivity_ViewBinding(GraphicVideoSearchActivity target, View source) {
    this.target = target;

    target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", EditText.class);
    target.llBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.llBusinessInquiry, "field 'llBusinessInquiry'", LinearLayout.class);
    // The recycleView field is bound to the tagContainer id; each lookup throws if the view is
    // missing or of another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GraphicVideoSearchActivity target = this.target;
    // Throws on a repeated unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessInquiry = null;
    target.llBusinessInquiry = null;
    target.recycleView = null;
  }
}
