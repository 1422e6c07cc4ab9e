/*
 * Screen for changing the login password. Three show-or-hide toggles switch how each password
 * field is displayed. Submit checks that all three fields are filled, MD5-hashes them and sends
 * them as one JSON body. On success it navigates through JumpUtil.setLogin and closes.
 */
package com.galrirex.sjds.module.personal;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.etOldPassword)
    EditText etOldPassword;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;

    @Override
    protected void initView() {
        showHeader("修改密码", true);
    }

    @Override
    protected void initData() {

    }


    /**
     * A single handler for all four clickable views, which the binding class routes here; it
     * branches on the id of the clicked view.
     */
    @Override
    @OnClick({R.id.showConfirmPassword, R.id.showOldPassword, R.id.showpassword, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.showConfirmPassword:
                onMIvShowPasswordClicked(etConfirmPassword, view);
                break;
            case R.id.showOldPassword:
                onMIvShowPasswordClicked(etOldPassword, view);
                break;
            case R.id.showpassword:
                onMIvShowPasswordClicked(etPassword, view);
                break;
            case R.id.tvSubmit:
                // All three values are trimmed, so leading and trailing spaces are never part of
                // the password sent.
                String oldPassword = etOldPassword.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String confirmPassword = etConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.error(baseActivity, "输入框不能为空");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // Only MD5 digests are sent, never the plain text, and the confirmation is hashed
                // and sent like the other two.
                map.put("oldPassword", StringUtils.md5(oldPassword));
                map.put("password", StringUtils.md5(password));
                map.put("confirmPassword", StringUtils.md5(confirmPassword));
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setUpdatePassword(APIManager.buildJsonBody(map)),

                        new BaseRequestListener<Object>(baseActivity, true, 2) {
                            @Override
                            protected void onS(Object o) {
                                // super.onS runs the base listener's shared success handling
                                // before this screen navigates away.
                                super.onS(o);

                                JumpUtil.setLogin(baseActivity);
                                finish();
                            }
                        });
                break;
            default:
                break;
        }
    }

    //修改显示隐藏密码图标
    public void onMIvShowPasswordClicked(EditText et, View v) {
        // The selected flag records the current state, so each click flips between shown and
        // hidden.
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            // 显示密码
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            // 隐藏密码
            et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Moves the cursor to the end after the input type change. For example, with "abc12" the
        // cursor goes to 5.
        et.setSelection(et.length());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_password;
    }
}
