/*
 * Connects ProductDetailsActivity's fields and click handlers to views found under one root view,
 * and later disconnects them. The constructor looks up each view by ID, casts it and stores it in
 * the activity. For each clickable view it attaches a debouncing listener that calls one activity
 * method. The clickable views are also kept in this object's own fields so that unbind() can
 * detach their listeners. unbind() may run once after construction; a second call throws because
 * the target has already been cleared.
 */
package com.galrirex.sjds.module.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind(), which is how a repeated
   * unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * The clicked views from here on are kept only so that unbind() can remove their listeners.
   * Several of them have no matching field in the activity.
   */
  private View tvSkuView;

  private View tvAddView;

  private View cartBtnView;

  private View favBtnView;

  private View addCartBtnView;

  private View buyBtnView;

  private View buyLuckyGroupView;

  private View productAuthView;

  private View qrCodeBtnView;

  private View customerBtnView;

  /**
   * Uses the window's decor view as the root, so every ID below must be somewhere in the
   * activity's content, and the content view must already be set.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an ID is missing, findRequiredView and findRequiredViewAsType throw IllegalStateException
   * with the quoted description. If a view has the wrong class, the cast throws. Either way a
   * layout change shows up at bind time rather than as a null later.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIntroduceViewPager = Utils.findRequiredViewAsType(source, R.id.introduceViewPager, "field 'mIntroduceViewPager'", ViewPager.class);
    target.mIvBannerVideo = Utils.findRequiredViewAsType(source, R.id.ivBannerVideo, "field 'mIvBannerVideo'", ImageView.class);
    target.mIvBannerImage = Utils.findRequiredViewAsType(source, R.id.ivBannerImage, "field 'mIvBannerImage'", ImageView.class);
    target.mTvBannerImageText = Utils.findRequiredViewAsType(source, R.id.tvBannerImageText, "field 'mTvBannerImageText'", TextView.class);
    target.llFunTop = Utils.findRequiredViewAsType(source, R.id.llFunTop, "field 'llFunTop'", LinearLayout.class);
    target.mTvTagTitle = Utils.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'mTvTagTitle'", TagTextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'mIvCountry'", SimpleDraweeView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'mTvCountry'", TextView.class);
    target.mTvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tvRetailPrice, "field 'mTvRetailPrice'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'mTvMarketPrice'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'mTvSales'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", LinearLayout.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tvProfitPrice, "field 'tvProfitPrice'", TextView.class);
    target.statsLayout = Utils.findRequiredViewAsType(source, R.id.statsLayout, "field 'statsLayout'", LinearLayout.class);
    target.llFun = Utils.findRequiredViewAsType(source, R.id.llFun, "field 'llFun'", LinearLayout.class);
    // A clickable view is looked up untyped first, so that the same View can be cast for the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSku, "field 'mTvSku' and method 'showSku'");
    target.mTvSku = Utils.castView(view, R.id.tvSku, "field 'mTvSku'", TextView.class);
    tvSkuView = view;
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until the main
    // thread re-enables them. A fast double tap therefore calls showSku once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSku(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cartBtn, "field 'cartBtn' and method 'cartBtn'");
    target.cartBtn = Utils.castView(view, R.id.cartBtn, "field 'cartBtn'", TextView.class);
    cartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cartBtn();
      }
    });
    target.llProductButton = Utils.findRequiredViewAsType(source, R.id.llProductButton, "field 'llProductButton'", LinearLayout.class);
    // The layout ID FavBtn binds to both the field and the method named collectBtn.
    view = Utils.findRequiredView(source, R.id.FavBtn, "field 'collectBtn' and method 'collectBtn'");
    target.collectBtn = Utils.castView(view, R.id.FavBtn, "field 'collectBtn'", TextView.class);
    favBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBtn();
      }
    });
    // tvSku, tv_add, addCartBtn, buyBtn and buyLuckyGroup all call showSku. The clicked view passed
    // in is the only difference between these calls. tv_add, the spec row, has no field.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'showSku'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSku(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCartBtn, "field 'addCartBtn' and method 'showSku'");
    target.addCartBtn = Utils.castView(view, R.id.addCartBtn, "field 'addCartBtn'", TextView.class);
    addCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSku(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyBtn, "field 'buyBtn' and method 'showSku'");
    target.buyBtn = Utils.castView(view, R.id.buyBtn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSku(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyLuckyGroup, "field 'buyLuckyGroup' and method 'showSku'");
    target.buyLuckyGroup = Utils.castView(view, R.id.buyLuckyGroup, "field 'buyLuckyGroup'", TextView.class);
    buyLuckyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSku(p0);
      }
    });
    // productAuthLayout, qrCodeBtn and customerBtn only get listeners. The activity holds no field
    // for any of them.
    view = Utils.findRequiredView(source, R.id.productAuthLayout, "method 'showProductAuth'");
    productAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.qrCodeBtn, "method 'qrCodeBtn'");
    qrCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerBtn, "method 'customerBtn'");
    customerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field is cleared before any other work. From then on
    // this binder already counts as unbound, while the local copy is still used to null the
    // activity's fields.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to views of the discarded hierarchy. Any
    // later use of them in the activity would find null.
    target.mSwipeRefreshLayout = null;
    target.mIntroduceViewPager = null;
    target.mIvBannerVideo = null;
    target.mIvBannerImage = null;
    target.mTvBannerImageText = null;
    target.llFunTop = null;
    target.mTvTagTitle = null;
    target.mTvDesc = null;
    target.mIvCountry = null;
    target.mTvCountry = null;
    target.mTvRetailPrice = null;
    target.mTvMarketPrice = null;
    target.mTvSales = null;
    target.layoutPrice = null;
    target.tvProfitPrice = null;
    target.statsLayout = null;
    target.llFun = null;
    target.mTvSku = null;
    target.mWebView = null;
    target.cartBtn = null;
    target.llProductButton = null;
    target.collectBtn = null;
    target.addCartBtn = null;
    target.buyBtn = null;
    target.buyLuckyGroup = null;

    // Each anonymous listener holds the activity, so leaving a listener in place would keep the
    // activity reachable from its view. The view fields are then nulled so that this binder holds
    // no views either.
    tvSkuView.setOnClickListener(null);
    tvSkuView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    cartBtnView.setOnClickListener(null);
    cartBtnView = null;
    favBtnView.setOnClickListener(null);
    favBtnView = null;
    addCartBtnView.setOnClickListener(null);
    addCartBtnView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    buyLuckyGroupView.setOnClickListener(null);
    buyLuckyGroupView = null;
    productAuthView.setOnClickListener(null);
    productAuthView = null;
    qrCodeBtnView.setOnClickListener(null);
    qrCodeBtnView = null;
    customerBtnView.setOnClickListener(null);
    customerBtnView = null;
  }
}
