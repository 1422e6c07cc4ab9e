/*
 * A Glide bitmap transformation that rounds corners by a pixel radius, converted once from dp in
 * the constructor.
 */
package com.business.sjds.uitl.iv;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the image's corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(Context context, int radiusDp) {
        super();
        // Dp are converted to pixels with the system density and rounded; for example, 8 dp at
        // density 3 gives 24 px.
        radius = Math.round(Resources.getSystem().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the cache key, so images rounded with different radii are cached
        // separately.
        messageDigest.update(("com.business.sjds.uitl.iv.GlideRoundTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
