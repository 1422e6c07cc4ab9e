/*
 * Password change screen. One onClick handles four views. tvSubmit checks the three fields,
 * MD5-hashes each with StringUtils.md5, posts them as a JSON body to setUpdatePassword, then opens
 * login and closes on success. The three show buttons each switch their own field between visible
 * and hidden text.
 */
package com.business.sjds.module.personal;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.etOldPassword)
    EditText etOldPassword;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        showHeader("修改密码", true);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvSubmit, R.id.showOldPassword, R.id.showpassword, R.id.showConfirmPassword})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                String oldPassword = etOldPassword.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String confirmPassword = etConfirmPassword.getText().toString().trim();
                // All three values are trimmed first, so a field holding only spaces counts as
                // empty and stops submission.
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.error(baseActivity, "输入框不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Only the MD5 hashes are sent, never the typed text.
                map.put("oldPassword", StringUtils.md5(oldPassword));
                map.put("password", StringUtils.md5(password));
                map.put("confirmPassword", StringUtils.md5(confirmPassword));
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setUpdatePassword(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity,true,2) {
                    @Override
                    protected void onS(Object result) {
                        super.onS(result);
                        // After a successful change, the user is sent to login, then this screen
                        // closes.
                        JumpUtil.setLogin(baseActivity);
                        finish();
                    }
                });
                break;
            case R.id.showOldPassword:
                onMIvShowPasswordClicked(etOldPassword, view);
                break;
            case R.id.showpassword:
                onMIvShowPasswordClicked(etPassword, view);
                break;
            case R.id.showConfirmPassword:
                onMIvShowPasswordClicked(etConfirmPassword, view);
                break;
        }
    }

    /**
     * The toggle view's selected state records visibility. The first tap selects it and shows the
     * text as plain; the next tap deselects it and hides the text again.
     */
    public void onMIvShowPasswordClicked(EditText editText, View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            // TYPE_CLASS_TEXT is combined with each variation, because a variation only takes
            // effect on a text class.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type can move the caret, so it is put back after the last character.
        editText.setSelection(editText.length());
    }


}
