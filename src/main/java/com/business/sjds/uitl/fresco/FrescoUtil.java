package com.business.sjds.uitl.fresco;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.business.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads network images into SimpleDraweeViews through Fresco.
 */
public class FrescoUtil {

    private static final int SMALL_SIZE = 200;

    public static void setImage(SimpleDraweeView view, String url) {
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /**
     * Decodes the image at most width x height pixels.
     */
    public static void setImage(SimpleDraweeView view, String url, int width, int height) {
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
            setImage(view, url);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(width, height))
                        .build())
                .build());
    }

    /**
     * For avatars and thumbnails: a small decode saves memory.
     */
    public static void setImageSmall(SimpleDraweeView view, String url) {
        setImage(view, url, SMALL_SIZE, SMALL_SIZE);
    }

    public static void loadRvItemImg(BaseViewHolder helper, int viewId, String url) {
        setImage((SimpleDraweeView) helper.getView(viewId), url);
    }

    /**
     * A product image with a mark over it when the product is off the shelf (status 0) or sold
     * out (stock 0).
     */
    public static void setImgMask(SimpleDraweeView view, String url, int status, int stock) {
        setImage(view, url);
        Drawable mask = null;
        if (status == 0) {
            mask = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_postprecessor_status0);
        } else if (stock <= 0) {
            mask = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_postprecessor_stock0);
        }
        view.getHierarchy().setOverlayImage(mask);
    }
}
