/*
 * onCreateView inflates, binds and runs both hooks before returning the view, while onStart, which
 * runs after the view exists and again on every restart, places and sizes the dialog's window.
 * Subclasses supply only the layout, gravity and the two hooks.
 */
package com.business.sjds.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * Base dialog fragment: inflates and binds getLayoutResID(), runs initView and initData, and
 * shows the window full screen at getGravity().
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    protected abstract int getLayoutResID();

    protected abstract int getGravity();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar; it has to happen before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(getLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        // The hooks run before the view is returned, so they must not rely on it being attached to
        // the window yet.
        initView();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(getGravity());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
