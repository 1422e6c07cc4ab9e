/*
 * Bottom 24-hour time picker dialog that keeps the last picked hour and minute and reports them to
 * a TimePicker.OnTimeChangedListener when confirmed; cancel closes without reporting.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;

import java.util.Calendar;

public class TimeDialog extends BaseDialog {
    public void setOnDateChangedListener(TimePicker.OnTimeChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    @BindView(R.id.timepicker)
    TimePicker mTimePicker;
    TimePicker.OnTimeChangedListener onDateChangedListener;

    public TimeDialog(Context context) {
        super(context, R.style.Theme_Light_Dialog);
    }

    /**
     * Seeded in initView with the current time and updated by the picker's listener.
     */
    int hourOfDay;
    int minute;

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_time;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        Calendar c = Calendar.getInstance();
        hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        mTimePicker.setIs24HourView(true);

        // The lambda parameters shadow the fields, hence the this qualifiers.
        mTimePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            this.hourOfDay = hourOfDay;
            this.minute = minute;
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.cancelBtn)
    protected void onClose(View view) {
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    protected void onConfirm(View view) {
        if (onDateChangedListener != null)
            onDateChangedListener.onTimeChanged(mTimePicker, hourOfDay, minute);
        dismiss();
    }
}
