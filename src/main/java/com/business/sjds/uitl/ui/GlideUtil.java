/*
 * Loads images into an ImageView through Glide, with one default drawable used as both placeholder
 * and error image. Each method starts a request from the given context and source, optionally
 * applies RequestOptions carrying a transformation (circle crop, a watermark overlay, centre crop
 * with rounded corners, or Glide's RoundedCorners), and starts the load into the view. No state is
 * kept between calls.
 */
package com.business.sjds.uitl.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.business.R;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.iv.GifIconTransformation;
import com.business.sjds.uitl.iv.GlideCircleTransform;
import com.business.sjds.uitl.iv.GlideRoundTransform;

/**
 * Glide加载图片工具类
 */
public class GlideUtil {
    /**
     * 普通显示图片
     *
     * @param context      上下文
     * @param imageUrl     地址
     * @param imageView    显示对象
     */
    public static void setImage(Context context, String imageUrl, ImageView imageView) {
        // Plain load with no transformation; Glide.with ties the request to the lifecycle of the
        // given context.
        Glide.with(context)
                .load(imageUrl)   //加载图片的URL地址
                .placeholder(R.drawable.default_image)    //占位图,在请求开始时显示直到请求被完成
                .error(R.drawable.default_image)   //发生错误时显示的图片,在请求错误时显示
                .into(imageView);   //需要加载到的ImageView
    }
    /**
     * 普通显示位图
     *
     * @param context      上下文
     * @param bitmap     位图
     * @param imageView    显示对象
     */
    public static void setImageBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        // A Bitmap source still goes through a Glide request, so the same placeholder and error
        // drawables apply.
        Glide.with(context)
                .load(bitmap)   //加载位图
                .placeholder(R.drawable.default_image)    //占位图,在请求开始时显示直到请求被完成
                .error(R.drawable.default_image)   //发生错误时显示的图片,在请求错误时显示
                .into(imageView);   //需要加载到的ImageView
    }


    /**
     * 显示圆形裁剪图片，如用户头像
     *
     * @param context      上下文
     * @param imageUrl     地址
     * @param imageView    显示对象
     */
    public static void setImageCircleCrop(Context context, String imageUrl, ImageView imageView) {
        RequestOptions options = RequestOptions.circleCropTransform();
        // GlideCircleTransform is built from the same context that starts the request, and each
        // call creates new options.
        options = options.transform(new GlideCircleTransform(context));
        Glide.with(context)
                .load(imageUrl)   //加载图片的URL地址
                .placeholder(R.drawable.default_image)    //占位图,在请求开始时显示直到请求被完成
                .error(R.drawable.default_image)   //发生错误时显示的图片,在请求错误时显示
                .apply(options)
                .into(imageView);   //需要加载到的ImageView
    }


    /**
     * 显示带水印图标的图片
     * 传入参数：水印的类型
     *
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public static void setIconTransformation(Context context, String imageUrl, ImageView imageView, ConstantUtil.Watermark position) {
        RequestOptions options = RequestOptions.circleCropTransform();
        Bitmap bmp = null;
        // The enum picks which overlay drawable to decode; Watermark1 and Watermark4 use the same
        // resource, a constant not listed here leaves bmp null, and a null position throws
        // NullPointerException at the switch.
        switch (position) {
            case Watermark1:
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_postprecessor_stock0);
                break;
            case Watermark2:
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_postprecessor_overdue);
                break;
            case Watermark3:
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_postprecessor_status0);
                break;
            case Watermark4:
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_postprecessor_stock0);
                break;
        }
        // The overlay bitmap is decoded on the calling thread on every call, before the Glide
        // request is built.
        options = options.transform(new GifIconTransformation(context, bmp));
        Glide.with(context)
                .load(imageUrl)   //加载图片的URL地址
                .placeholder(R.drawable.default_image)    //占位图,在请求开始时显示直到请求被完成
                .error(R.drawable.default_image)   //发生错误时显示的图片,在请求错误时显示
                .apply(options)
                .into(imageView);   //需要加载到的ImageView
    }

    /**
     * 显示图片 自定义外圆角尺寸
     * 传入参数：圆角的尺寸
     *
     * @param context
     * @param imageUrl
     * @param imageView
     * @param radius
     */
    public static void setImageRoundedCornerOptions(Context context, String imageUrl, ImageView imageView, int radius) {
        // centerCrop is set first, then GlideRoundTransform receives radius unchanged along with
        // the context.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(context, radius));
        Glide.with(context)
                .load(imageUrl)   //加载图片的URL地址
                .placeholder(R.drawable.default_image)    //占位图,在请求开始时显示直到请求被完成
                .error(R.drawable.default_image)   //发生错误时显示的图片,在请求错误时显示
                .apply(options)
                .into(imageView);   //需要加载到的ImageView
    }

    /**
     * 显示图片 自定义外圆角尺寸
     * 传入参数：圆角的尺寸 px单位
     *
     * @param context
     * @param imageUrl
     * @param imageView
     * @param corners
     */
    public static void setImageRoundedCorners(Context context, String imageUrl, ImageView imageView, int corners) {
        //圆角
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(corners));
        // corners is in pixels and only Glide's RoundedCorners is applied, with no centre crop,
        // unlike setImageRoundedCornerOptions.
        Glide.with(context)
                .load(imageUrl)   //加载图片的URL地址
                .placeholder(R.drawable.default_image)    //占位图,在请求开始时显示直到请求被完成
                .error(R.drawable.default_image)   //发生错误时显示的图片,在请求错误时显示
                .apply(mRequestOptions)
                .into(imageView);   //需要加载到的ImageView
    }

}
