/*
 * Binds each ProductComment to one row's EvaluationView, passing along the Activity and
 * FragmentManager given to the constructor. The view does its own rendering from these.
 */
package com.galrirex.sjds.module.product.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.product.ProductComment;
import com.galrirex.sjds.view.evaluation.EvaluationView;
import com.galrirex.yrkm.R;

public class CommentListAdapter extends BaseQuickAdapter<ProductComment, BaseViewHolder> {

    /**
     * Kept only so that convert can pass it to each row's EvaluationView. The adapter does not use
     * it itself.
     */
    FragmentManager supportFragmentManager;
    Activity activity;

    public CommentListAdapter(FragmentManager supportFragmentManager, Activity activity) {
        super(R.layout.item_comment_list);
        this.supportFragmentManager = supportFragmentManager;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductComment comment) {
        // Rows are recycled, so setData must fill every part of the view for the current comment.
        EvaluationView evaluationView = helper.getView(R.id.evaluationView);
        evaluationView.setData(activity, comment, supportFragmentManager, 1);
    }
}
