/*
 * A screen that shows an error image, logs the text passed in the launching Intent under the key
 * error, and blocks key presses and touches so the user can't leave or interact.
 */
package com.gardanex;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.util.LogUtil;

public class ErrorActivity extends BaseActivity{
    @BindView(R.id.ivError)
    ImageView ivError;
    String dataError;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_error;
    }




    @Override
    protected void initView() {
        dataError=getIntent().getStringExtra("error");
        LogUtil.longlog("ErrorActivity："+dataError);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, Back included, so keys can't dismiss the screen.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super swallows every touch before it reaches any view.
        return true;
    }
}
