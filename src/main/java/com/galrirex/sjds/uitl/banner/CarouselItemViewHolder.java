/*
 * Carousel page holder that creates one bare ImageView per page and, when the page data is a
 * String, loads that string into it through GlideUtil with center-crop scaling; other data types
 * leave the view unchanged.
 */
package com.galrirex.sjds.uitl.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.business.sjds.uitl.ui.GlideUtil;

public class CarouselItemViewHolder<T> implements Holder<T> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, T data) {
        if (data instanceof String) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.setImage(context,String.valueOf(data),imageView);
        }
    }
}
