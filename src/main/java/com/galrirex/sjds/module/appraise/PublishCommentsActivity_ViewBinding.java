/*
 * Butter Knife binder for the review screen. The constructor looks up each annotated view in the
 * given root and assigns it to the activity's field; a missing view or one of the wrong type fails
 * with a message naming that field. It also routes clicks on the publish button to setButPublish.
 * unbind clears every field and the click listener, and it can run only once.
 */
package com.galrirex.sjds.module.appraise;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.idlestar.ratingstar.RatingStarView;
import com.galrirex.yrkm.R;

public class PublishCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a second unbind is detected.
   */
  private PublishCommentsActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View butPublishView;

  public PublishCommentsActivity_ViewBinding(PublishCommentsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PublishCommentsActivity_ViewBinding(final PublishCommentsActivity target, View source) {
    this.target = target;

    target.ivSku = Utils.findRequiredViewAsType(source, R.id.ivSku, "field 'ivSku'", SimpleDraweeView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.llScore, "field 'llScore'", LinearLayout.class);
    target.descRatingStar = Utils.findRequiredViewAsType(source, R.id.descRatingStar, "field 'descRatingStar'", RatingStarView.class);
    target.serviceRatingStar = Utils.findRequiredViewAsType(source, R.id.serviceRatingStar, "field 'serviceRatingStar'", RatingStarView.class);
    target.expressRatingStar = Utils.findRequiredViewAsType(source, R.id.expressRatingStar, "field 'expressRatingStar'", RatingStarView.class);
    target.tvDescTip = Utils.findRequiredViewAsType(source, R.id.tvDescTip, "field 'tvDescTip'", TextView.class);
    target.tvServiceTip = Utils.findRequiredViewAsType(source, R.id.tvServiceTip, "field 'tvServiceTip'", TextView.class);
    target.tvExpressTip = Utils.findRequiredViewAsType(source, R.id.tvExpressTip, "field 'tvExpressTip'", TextView.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.videoRecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    View view;
    // The description names the handler method, so a missing butPublish view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.butPublish, "method 'setButPublish'");
    butPublishView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks, which limits duplicate
    // publish requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButPublish();
      }
    });
  }

  @Override
  public void unbind() {
    PublishCommentsActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSku = null;
    target.tvSkuName = null;
    target.etContent = null;
    target.tvTipContent = null;
    target.llScore = null;
    target.descRatingStar = null;
    target.serviceRatingStar = null;
    target.expressRatingStar = null;
    target.tvDescTip = null;
    target.tvServiceTip = null;
    target.tvExpressTip = null;
    target.videoRecyclerView = null;
    target.picRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    butPublishView.setOnClickListener(null);
    butPublishView = null;
  }
}
