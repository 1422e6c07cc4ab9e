/*
 * Glide bitmap transformation that stamps a badge bitmap onto the bottom-right corner of each
 * loaded image over a filled rectangle. When no badge is given, it returns the image unchanged.
 */
package com.business.sjds.uitl.iv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GifIconTransformation extends BitmapTransformation {
    private Bitmap gifbmp;

    public GifIconTransformation(Context context,Bitmap gifbmp) {
        super();
        this.gifbmp=gifbmp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool,Bitmap toCrop, int outWidth, int outHeight) {
        if(gifbmp!=null){
            // The pool and target size are not used; the input bitmap itself is drawn on and
            // returned.
            return addGifIcon(toCrop);
        }else {
            return toCrop;
        }
    }

    // Draws the GIF badge onto the bottom-right corner of the given bitmap
    private Bitmap addGifIcon(Bitmap bitmap) {
        Paint mPaint=new Paint();
        mPaint.setColor(Color.parseColor("#469de6"));
        mPaint.setStyle(Paint.Style.FILL);
        int bitmapwidth =bitmap.getWidth();
        int bitmapheight =bitmap.getHeight();
        int gifbmpwidth=gifbmp.getWidth();
        int gifbmpheight=gifbmp.getHeight();
        Canvas canvas =new Canvas(bitmap);
        canvas.drawBitmap(bitmap,0,0, null);
        // The filled rectangle is 18 pixels wider than the badge, and the badge sits 9 pixels in,
        // leaving 9 on each side. For a 200x200 image and a 40x20 badge, the rectangle spans x 142
        // to 200 and y 180 to 200, and the badge is drawn from x 151.
        canvas.drawRect(bitmapwidth-gifbmpwidth-18,bitmapheight-gifbmpheight,bitmapwidth,bitmapheight,mPaint);
        canvas.drawBitmap(gifbmp,bitmapwidth-gifbmpwidth-9, bitmapheight-gifbmpheight,null);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Appending the presence flag keeps badged and unbadged results under separate disk cache
        // keys.
        messageDigest.update((getClass().getName() + (gifbmp != null)).getBytes(Key.CHARSET));
    }
}
