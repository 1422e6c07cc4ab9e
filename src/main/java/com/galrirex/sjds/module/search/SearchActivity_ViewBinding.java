/*
 * Generated ButterKnife binding for SearchActivity. It finds seven views, assigns them to the
 * activity's @BindView fields, and routes clicks on the three sort tabs and the layout toggle to
 * onClick through DebouncingOnClickListener. The four clickable views are also kept in private
 * fields, so unbind can detach their listeners after nulling the activity's fields.
 */
package com.galrirex.sjds.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * view7f0905a9, view7f090643, view7f090656 and view7f0901fd hold tvComprehensive, tvSales,
   * tvSort and ivLayout; they are kept so unbind can remove those views' click listeners.
   */
  private View view7f0905a9;

  private View view7f090643;

  private View view7f090656;

  private View view7f0901fd;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // The view is looked up once and then cast, because the same instance is needed both as the
    // field value and as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.tvComprehensive, "field 'tvComprehensive' and method 'onClick'");
    target.tvComprehensive = Utils.castView(view, R.id.tvComprehensive, "field 'tvComprehensive'", TextView.class);
    view7f0905a9 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, and then forwards to the shared onClick, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tvSales, "field 'tvSales'", TextView.class);
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLayout, "field 'ivLayout' and method 'onClick'");
    target.ivLayout = Utils.castView(view, R.id.ivLayout, "field 'ivLayout'", ImageView.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The layout id mRecyclerView is bound to the activity field listRecyclerView.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws here because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvComprehensive = null;
    target.tvSales = null;
    target.tvSort = null;
    target.ivLayout = null;
    target.mSwipeRefreshLayout = null;
    target.listRecyclerView = null;

    // Removing the listeners releases the click handlers that point back at the activity; each
    // view field is then nulled.
    view7f0905a9.setOnClickListener(null);
    view7f0905a9 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
  }
}
