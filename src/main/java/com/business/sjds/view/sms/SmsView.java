package com.business.sjds.view.sms;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.business.R;

/**
 * Phone number input. Every edit reports the trimmed number and its digit count through Call.
 * The type picks the hint: 1 a new number, 2 the other party's number, else the user's own.
 */
public class SmsView extends LinearLayout {
    EditText etPhone;
    Call call;

    public interface Call {
        void onCall(String phone, int phoneNum);
    }

    public SmsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_sms, this);
        etPhone = findViewById(R.id.etPhone);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (call != null) {
                    String phone = s.toString().trim();
                    call.onCall(phone, phone.length());
                }
            }
        });
    }

    public void setOnCall(Call call) {
        setOnCall(call, 0);
    }

    public void setOnCall(Call call, int type) {
        this.call = call;
        etPhone.setHint(type == 1 ? "请输入新手机号" : type == 2 ? "请输入对方手机号" : "请输入手机号");
    }
}
