/*
 * Connects GraphicVideoArticleActivity's annotated fields to views found under a root view. It
 * routes clicks on like, edit, back, delete and share to the activity's single onClick. Each click
 * listener is a DebouncingOnClickListener, and the five clickable views are kept in fields so
 * unbind can detach their listeners. unbind nulls every bound field and stored view, and may run
 * only once.
 */
package com.ralrano;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.business.R;
import com.business.sjds.view.ProductLinkView;
import com.ralrano.view.AuthorUserView;

public class GraphicVideoArticleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null value marks the bindings as already cleared.
   */
  private GraphicVideoArticleActivity target;

  /**
   * The clickable views are held here because back, delete and share have no activity field, and
   * unbind still needs them to remove their listeners.
   */
  private View butLikeView;
  private View tvArticleEditView;
  private View ivBackView;
  private View tvArticleDeleteView;
  private View butShareView;

  public GraphicVideoArticleActivity_ViewBinding(GraphicVideoArticleActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoArticleActivity_ViewBinding(final GraphicVideoArticleActivity target,
      View source) {
    this.target = target;

    // Reused for each id that needs both a field and a click listener, or a listener alone.
    View view;
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.authorAvatar, "field 'authorAvatar'", AuthorUserView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tvCreateDate, "field 'tvCreateDate'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.etCommentAdd = Utils.findRequiredViewAsType(source, R.id.etCommentAdd, "field 'etCommentAdd'", EditText.class);
    // findRequiredView and castView are split so the same view can also get a listener. The
    // description names both the field and the method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.butLike, "field 'butLike' and method 'onClick'");
    target.butLike = Utils.castView(view, R.id.butLike, "field 'butLike'", TextView.class);
    butLikeView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.llTopic, "field 'llTopic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvArticleEdit, "field 'tvArticleEdit' and method 'onClick'");
    target.tvArticleEdit = Utils.castView(view, R.id.tvArticleEdit, "field 'tvArticleEdit'", TextView.class);
    tvArticleEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSku = Utils.findRequiredViewAsType(source, R.id.llSku, "field 'llSku'", LinearLayout.class);
    target.productLinkView = Utils.findRequiredViewAsType(source, R.id.productLinkView, "field 'productLinkView'", ProductLinkView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Back has no activity field, so only the listener is bound and the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArticleDelete, "method 'onClick'");
    tvArticleDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butShare, "method 'onClick'");
    butShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GraphicVideoArticleActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorAvatar = null;
    target.convenientBanner = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTopicTitle = null;
    target.tvCreateDate = null;
    target.commentRecyclerView = null;
    target.tvComment = null;
    target.etCommentAdd = null;
    target.butLike = null;
    target.llEdit = null;
    target.llTopic = null;
    target.tvArticleEdit = null;
    target.llSku = null;
    target.productLinkView = null;
    target.webView = null;

    // The listeners are removed so the views stop referencing the activity through the anonymous
    // listeners after unbind.
    butLikeView.setOnClickListener(null);
    butLikeView = null;
    tvArticleEditView.setOnClickListener(null);
    tvArticleEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvArticleDeleteView.setOnClickListener(null);
    tvArticleDeleteView = null;
    butShareView.setOnClickListener(null);
    butShareView = null;
  }
}
