/*
 * Binds the views of GVReleaseActivity by id into its fields and connects the submit and product
 * rows to set and setSkuLink through debounced click listeners. The constructor performs all
 * lookups at once, and unbind reverses them. The topic row's click is wired in initView, not here.
 */
package com.ralrano;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.ProductLinkView;
import com.ralrano.view.PicAndVideoView;

public class GVReleaseActivity_ViewBinding implements Unbinder {
    private GVReleaseActivity target;

    private View viewButSubmit;
    private View viewLlSku;

    /**
     * Binds against the whole window, so every id must exist in the activity's content view.
     */
    public GVReleaseActivity_ViewBinding(GVReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its view is missing or has the wrong type, and the
     * description string is used in that error. Binding therefore has to run after the layout is
     * inflated.
     */
    public GVReleaseActivity_ViewBinding(final GVReleaseActivity target, View source) {
        this.target = target;

        View view;
        target.llPic = Utils.findRequiredViewAsType(source, R.id.llPic, "field 'llPic'", LinearLayout.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.llVideo, "field 'llVideo'", LinearLayout.class);
        target.tvTopicTip = Utils.findRequiredViewAsType(source, R.id.tvTopicTip, "field 'tvTopicTip'", TextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", PicAndVideoView.class);
        target.ivMediaImage = Utils.findRequiredViewAsType(source, R.id.ivMediaImage, "field 'ivMediaImage'", PicAndVideoView.class);
        target.etReleaseTitle = Utils.findRequiredViewAsType(source, R.id.etReleaseTitle, "field 'etReleaseTitle'", EditText.class);
        target.etReleaseContent = Utils.findRequiredViewAsType(source, R.id.etReleaseContent, "field 'etReleaseContent'", EditText.class);
        target.llTopic = Utils.findRequiredViewAsType(source, R.id.llTopic, "field 'llTopic'", LinearLayout.class);
        target.llNoTopic = Utils.findRequiredViewAsType(source, R.id.llNoTopic, "field 'llNoTopic'", LinearLayout.class);
        target.llTopicData = Utils.findRequiredViewAsType(source, R.id.llTopicData, "field 'llTopicData'", LinearLayout.class);
        target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
        target.tvSkuTip = Utils.findRequiredViewAsType(source, R.id.tvSkuTip, "field 'tvSkuTip'", TextView.class);
        target.productLinkView = Utils.findRequiredViewAsType(source, R.id.productLinkView, "field 'productLinkView'", ProductLinkView.class);
        view = Utils.findRequiredView(source, R.id.butSubmit, "method 'set'");
        viewButSubmit = view;
        // The debouncing listener drops repeat clicks that come in quick succession, which keeps a
        // double tap from sending set() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set();
            }
        });
        // Clicks on the product row open the category list through setSkuLink.
        view = Utils.findRequiredView(source, R.id.llSku, "method 'setSkuLink'");
        viewLlSku = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSkuLink();
            }
        });
    }

    @Override
    public void unbind() {
        GVReleaseActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPic = null;
        target.llVideo = null;
        target.tvTopicTip = null;
        target.rvPic = null;
        target.ivVideo = null;
        target.ivMediaImage = null;
        target.etReleaseTitle = null;
        target.etReleaseContent = null;
        target.llTopic = null;
        target.llNoTopic = null;
        target.llTopicData = null;
        target.tvTopicTitle = null;
        target.tvSkuTip = null;
        target.productLinkView = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbinding.
        viewButSubmit.setOnClickListener(null);
        viewButSubmit = null;
        viewLlSku.setOnClickListener(null);
        viewLlSku = null;
    }
}
