/*
 * Helpers for picture files: turning a file or content Uri into a File, reading a file's size and
 * expressing it in another unit, and writing a Bitmap as JPEG where the media scanner will see it.
 * getSaveFile gives a new target in the public Pictures folder that saveBitmapFile can write to.
 */
package com.galrirex.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UploadUtil {
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    public static File uri2File(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Other Uris are looked up in the content resolver for the DATA column; with no cursor or
        // no row, the Uri's own path is used instead.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return new File(uri.getPath());
        }
        try {
            if (!cursor.moveToFirst()) {
                return new File(uri.getPath());
            }
            // getColumnIndexOrThrow throws if the provider has no DATA column, and the finally
            // block still closes the cursor.
            return new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
        } finally {
            cursor.close();
        }
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * The size in the unit sizeType names (SIZETYPE_B ... SIZETYPE_GB).
     */
    public static double FormetFileSize(long size, int sizeType) {
        // Divides by powers of 1024, so 1572864 bytes as SIZETYPE_MB is 1.5; SIZETYPE_B or any
        // unknown type returns the bytes unchanged.
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                return size;
        }
    }

    /**
     * A new file in the public Pictures folder.
     */
    public static File getSaveFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder if needed. The file is only named here, not created, and its name is
        // the current time in milliseconds.
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the bitmap as JPEG to file and shows it in the gallery; when copy, the content goes
     * to the clipboard; when toast, a result toast is shown.
     */
    public static void saveBitmapFile(Context context, Bitmap bitmap, File file, boolean toast, boolean copy, String content) {
        // try-with-resources closes the stream before the scan, so the scanner reads a finished
        // file; quality 100 keeps the most detail.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            if (toast) {
                ToastUtil.error(context, "图片保存失败");
            }
            // After a write failure, nothing is scanned or copied.
            return;
        }
        // Registers the file with the media scanner so gallery apps list it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        if (copy) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        }
        if (toast) {
            ToastUtil.success(context, copy ? "图片保存成功，文案已复制。" : "图片保存成功");
        }
    }
}
