/*
 * Binds ScanCodeActivity's scanner view and routes taps on the torch and close icons to its single
 * setTorch handler, which tells them apart by view id. The one-argument constructor searches the
 * activity's decor view. unbind clears the field, detaches both listeners and throws if called a
 * second time.
 */
package com.galrirex.sjds.module.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.galrirex.yrkm.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View ivTorchView;

  private View ivColseView;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.ivTorch, "method 'setTorch'");
    ivTorchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTorch(v);
      }
    });
    // The close icon is also routed to setTorch; its description string appears only in the error
    // raised when ivColse is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivColse, "method 'setTorch'");
    ivColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTorch(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;

    ivTorchView.setOnClickListener(null);
    ivTorchView = null;
    ivColseView.setOnClickListener(null);
    ivColseView = null;
  }
}
