/*
 * Screen for editing the nickname. It pre-fills the current name from the launching intent, checks
 * the new one and hands it back through an event; it sends no request itself.
 */
package com.galrirex.sjds.module.personal;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

/**
 * 修改昵称
 */
public class ChangeNicknameActivity extends BaseActivity {

    @BindView(R.id.etNickName)
    EditText etNickName;

    @Override
    protected void initView() {
        showHeader("修改昵称", true);
        // getStringExtra returns null when the extra is absent, and the TextView then shows empty
        // text.
        etNickName.setText(getIntent().getStringExtra("nickName"));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvConfirm})
    public void Confirm() {
        // Trimmed first, so a name made only of spaces counts as empty and is rejected.
        String s = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.error("不能为空");
            return;
        }
        // The new name leaves only as an Event.NickName message, so a subscriber elsewhere must
        // save it.
        finish();
        EventBusUtils.Post(new EventMessage(Event.NickName, s));

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_nick_name;
    }
}
