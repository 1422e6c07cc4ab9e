/*
 * Subclasses supply a layout, a gravity and two setup hooks, and onCreate applies them in a fixed
 * order: no-title request, content view, window styling, view binding, then initView and initData.
 * The order matters because each step relies on the one before it.
 */
package com.business.sjds.module.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base dialog: a title-less window at getGravity(), full width. The layout is set, bound and
 * initialised (initView, then initData) when the dialog is first shown.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutResID();

    protected abstract int getGravity();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResID());
        Window window = getWindow();
        // A transparent window background, so only the layout's own drawing shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding comes before the hooks, so initView already sees its bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
