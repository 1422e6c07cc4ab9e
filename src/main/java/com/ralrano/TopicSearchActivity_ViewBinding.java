/*
 * Finds the topic-search screen's six views under a root view and stores them in the activity's
 * fields. The one-argument constructor uses the window's decor view as that root. No listeners are
 * set here, because the activity attaches its own in initView. unbind nulls every field and throws
 * if it is called again.
 */
package com.ralrano;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class TopicSearchActivity_ViewBinding implements Unbinder {
  private TopicSearchActivity target;

  public TopicSearchActivity_ViewBinding(TopicSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicSearchActivity_ViewBinding(TopicSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field in its message, if the id is missing from
    // the layout or the view has the wrong type.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.llNOData = Utils.findRequiredViewAsType(source, R.id.llNOData, "field 'llNOData'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", EditText.class);
  }

  @Override
  public void unbind() {
    TopicSearchActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.llNOData = null;
    target.tvContent = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.etBusinessInquiry = null;
  }
}
