/*
 * Points the adapter library's load-more footer at view_custom_load_more and at the ids of its
 * loading, failed and ended views. Those ids must exist in that layout.
 */
package com.business.sjds.uitl.rv;

import com.business.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * List footer for paging: loading, failed (tap to retry) and end-of-list states.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
