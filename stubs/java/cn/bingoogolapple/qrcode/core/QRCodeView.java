// Stand-in for BGA QRCode's QRCodeView (library not served; a camera, a device): there is no camera
// here; its one frame is the newest picture in the external storage's public Pictures folder.
// startCamera reads that picture and decodes it (ZXingView: zxing core); while spotting, a code
// found reaches the delegate's onScanQRCodeSuccess on the main looper. With no picture there or no
// code in it, opening the camera reports the open-camera error.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.File;

public abstract class QRCodeView extends RelativeLayout {

    private final ScanBoxView scanBoxView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private String code;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(scanBoxView, params);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        File newest = null;
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) newest = file;
        }
        Bitmap frame = newest == null ? null : BitmapFactory.decodeFile(newest.getPath());
        code = frame == null ? null : decode(frame);
        if (code == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        } else if (spotting) {
            spot();
        }
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        spotting = true;
        spot();
    }

    public void stopCamera() {
        spotting = false;
        code = null;
    }

    /** The text of the code that the camera's frame shows, or null. */
    protected abstract String decode(Bitmap frame);

    private void spot() {
        String found = code;
        if (found == null) return;
        main.post(() -> {
            if (delegate != null && spotting) delegate.onScanQRCodeSuccess(found);
        });
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
