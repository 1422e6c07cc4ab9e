/*
 * Binds PersonalDataActivity's view fields to the views in its layout and routes five clickable
 * views to its onClick, using ButterKnife's helper methods. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor looks up each id, casts the view
 * where a field needs it, and attaches a debouncing listener. unbind reverses all of this once,
 * clearing the activity fields, detaching the listeners and dropping its references.
 */
package com.galrirex.sjds.module.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and then rejects a second call.
   */
  private PersonalDataActivity target;

  /**
   * viewSource to viewSource5 hold ivHead, llNickName, llInviteMemberNickName, llPhone and
   * llHasPassword, in that order, so unbind can detach their listeners.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // ivHead is both a field and a click source, so it is looked up once and then cast;
    // findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    viewSource = view;
    // Every listener forwards to the same onClick, which tells the views apart by id;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvHasPassword = Utils.findRequiredViewAsType(source, R.id.tvHasPassword, "field 'tvHasPassword'", TextView.class);
    target.tvInviteMemberNickName = Utils.findRequiredViewAsType(source, R.id.tvInviteMemberNickName, "field 'tvInviteMemberNickName'", TextView.class);
    // The row views are needed only as click sources, so they are kept here and not in activity
    // fields.
    view = Utils.findRequiredView(source, R.id.llNickName, "method 'onClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInviteMemberNickName, "method 'onClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHasPassword, "method 'onClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvHasPassword = null;
    target.tvInviteMemberNickName = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
