/*
 * Full-screen QR scanner screen that reports decoded text through the event bus. The ZXingView
 * camera starts in onStart and stops in onStop, so scanning runs only while the screen is visible,
 * and onDestroy releases the view. Results arrive through the QRCodeView.Delegate callbacks, which
 * vibrate and, when the caller passed an activityType other than 1, post an Event.scanCode message
 * and close the screen.
 */
package com.galrirex.sjds.module.scan;

import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.galrirex.yrkm.R;

/*
 * 扫描防伪码
 * */
public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {

	@BindView(R.id.zxingview)
	ZXingView mZXingView;
	boolean scanned = false;
	boolean isTorch = false;
	int activityType = 1;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_scan_code;
	}

	@Override
	protected void initView() {
		setTitle("扫描防伪码");
		// Defaults to 1 when the launching intent omits the extra; with 1, a successful scan
		// vibrates without posting or finishing.
		activityType = getIntent().getIntExtra("activityType", 1);
		mZXingView.setDelegate(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with stopCamera in onStop, so each return to the foreground reopens the camera
		// and resumes spotting.
		mZXingView.startCamera();
		mZXingView.startSpotAndShowRect();
	}

	@Override
	protected void onStop() {
		mZXingView.stopCamera();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		mZXingView.onDestroy();
		super.onDestroy();
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(200);
	}

	@Override
	public void onScanQRCodeSuccess(String result) {
		if (scanned) {
			return;
		}
		vibrate();
		if (activityType != 1) {
			EventBusUtils.Post(new EventMessage(Event.scanCode, result));
			finish();
		}
	}

	@Override
	public void onCameraAmbientBrightnessChanged(boolean isDark) {
		String tipText = mZXingView.getScanBoxView().getTipText();
		// The low-light hint is appended once while dark and cut off when light returns. For
		// example, tip "A" becomes "A" plus the hint, then "A" again; any text after the hint is
		// cut with it.
		String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
		if (isDark) {
			if (!tipText.contains(ambientBrightnessTip)) {
				mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
			}
		} else {
			if (tipText.contains(ambientBrightnessTip)) {
				tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
				mZXingView.getScanBoxView().setTipText(tipText);
			}
		}
	}

	@Override
	public void onScanQRCodeOpenCameraError() {

	}

	@OnClick({R.id.ivTorch, R.id.ivColse})
	public void setTorch(View view) {
		switch (view.getId()) {
			case R.id.ivColse:
				finish();
				break;
			case R.id.ivTorch:
				// isTorch is the only record of the flashlight state; each tap flips it and
				// applies the new state.
				isTorch = !isTorch;
				if(isTorch){
					mZXingView.openFlashlight();
				}else{
					mZXingView.closeFlashlight();
				}
				break;
		}
	}

}
