/*
 * Connects SchoolDetailActivity's annotated fields and click method to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id in source and stores it in
 * the activity's field. It gives the four clickable views a debouncing listener that forwards to
 * target.onClick, which tells them apart by view id. This class keeps its own references to those
 * four views so unbind can detach their listeners after the activity's fields are cleared. Bind
 * once per source and unbind once, because a second unbind throws.
 */
package com.business.sjds.module.school;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SchoolDetailActivity_ViewBinding implements Unbinder {
    private SchoolDetailActivity target;

    private View viewTvLike;
    private View viewTvShare;
    private View viewTvSend;
    private View viewIvThumb;

    public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the description string names the field in that error.
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvCourseTitle, "field 'tvCourseTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivThumb, "field 'ivThumb' and method 'onClick'");
        target.ivThumb = Utils.castView(view, R.id.ivThumb, "field 'ivThumb'", SimpleDraweeView.class);
        viewIvThumb = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not send two like or comment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onClick'");
        target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", TextView.class);
        viewTvLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        // tvShare and tvSend have no field in the activity, so the references kept here are the
        // only ones, used for removing their listeners.
        view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'");
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SchoolDetailActivity target = this.target;
        // target is set to null just below, so this check makes a second unbind fail at once
        // rather than reach views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseTitle = null;
        target.tvTime = null;
        target.tvRead = null;
        target.ivThumb = null;
        target.videoView = null;
        target.webView = null;
        target.tvLike = null;
        target.mRecyclerView = null;
        target.etComment = null;

        // The listeners are removed through the views held here, because the activity's fields for
        // them are already null at this point.
        viewTvLike.setOnClickListener(null);
        viewTvLike = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewIvThumb.setOnClickListener(null);
        viewIvThumb = null;
    }
}
