/*
 * Ties PostActivity to its layout. Three view fields are looked up, and both the product row and
 * the submit button send clicks to the one onClick method, which tells them apart by view id. Each
 * clickable view is kept in its own field so that unbind can detach its listener. unbind nulls
 * everything once and throws if it is called again.
 */
package com.business.sjds.module.material;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.ProductLinkView;

public class PostActivity_ViewBinding implements Unbinder {
    private PostActivity target;

    private View viewLlSku;
    private View viewButSubmit;

    public PostActivity_ViewBinding(PostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostActivity_ViewBinding(final PostActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.productLinkView = Utils.findRequiredViewAsType(source, R.id.productLinkView, "field 'productLinkView'", ProductLinkView.class);
        view = Utils.findRequiredView(source, R.id.llSku, "method 'onClick'");
        viewLlSku = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because onClick branches on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onClick'");
        viewButSubmit = view;
        // This listener is debounced like the row's, so a quick double tap on submit sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.rvPic = null;
        target.productLinkView = null;

        // Detaching both listeners means neither view still refers to the activity.
        viewLlSku.setOnClickListener(null);
        viewLlSku = null;
        viewButSubmit.setOnClickListener(null);
        viewButSubmit = null;
    }
}
