/*
 * A fragment with no view or data logic of its own: it only supplies the fragment_no layout to
 * BaseFragment, and newInstance attaches an empty arguments Bundle.
 */
package com.galrirex.sjds.module.base.fragment;

import android.os.Bundle;

import com.business.sjds.module.base.BaseFragment;
import com.galrirex.yrkm.R;

public class BaseNoFragmentN extends BaseFragment {

    public static BaseNoFragmentN newInstance() {
        BaseNoFragmentN fragment = new BaseNoFragmentN();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_no;
    }

}
