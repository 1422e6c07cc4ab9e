/*
 * Bottom-anchored dialog for picking a reward period on wheel pickers, where the wheels shown
 * depend on the type given to the constructor: 2 shows year and month, 3 year and quarter, 4 year
 * only, 1 no wheel, and 0 shows an error toast and closes. Each setup method fills its list, hands
 * it to a wheel, selects a default and attaches a listener that copies the newly centred item into
 * dateYear, month or quarter. Submit reads those fields, passes a RewardCallbackEntity to the
 * callback from setRewardCallback, and then dismisses.
 */
package com.business.sjds.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.entity.base.CycleType;
import com.business.sjds.module.base.BaseDialog;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.zyyoona7.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RewardTimeDialog extends BaseDialog {
    @BindView(R2.id.wvDateYear)
    WheelView wvDateYear;
    @BindView(R2.id.wvQuarter)
    WheelView wvQuarter;
    @BindView(R2.id.wvMonth)
    WheelView wvMonth;
    /**
     * Wheel positions equal list positions, which the listeners rely on when they index these
     * lists by newPosition.
     */
    List<CycleType> listDateYear = new ArrayList<>();
    List<CycleType> listQuarter = new ArrayList<>();
    List<CycleType> listMonth = new ArrayList<>();
    RewardCallback rewardCallback;
    /**
     * cycleType = 0,//未知类型
     * cycleType = 1,//年
     * cycleType = 2,//月
     * cycleType = 3,//季度
     * cycleType = 4,//永久
     */
    int cycleType = 0;

    /**
     * Optional; with no callback, Submit only dismisses.
     */
    public void setRewardCallback(RewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    public RewardTimeDialog(Context context, int type) {
        super(context, R.style.Theme_Light_Dialog);
        this.cycleType = type;

    }

    /**
     * Current picks read by Submit. The setup methods assign them directly, because each listener
     * is attached after the initial selection and fires only on later scrolls.
     */
    private String dateYear = "";
    private CycleType quarter = null;
    private CycleType month = null;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_reward_time;
    }

    @Override
    protected void initView() {
        LogUtil.longlog("cycleType:" + cycleType);
        switch (cycleType) {
            case 0://未知
                ToastUtil.error("未知类型");
                // Closes at once, so no wheel is set up for an unknown type.
                dismiss();
                break;
            case 1://年
                break;
            case 2://月
                //年份，月份
                setWvDateYear();
                setWvMonth();
                break;
            case 3://季度
                //年份、季度
                setWvDateYear();
                setQuarter();
                break;
            case 4://永久
                //年份
                setWvDateYear();
                break;
            default:
                break;
        }
    }

    /**
     * Types 2 and 3 append the picked month's or quarter's id to dateYear and pass its name as
     * quarterName; type 4 puts dateYear in all three fields. Types 0, 1 and others send nothing,
     * and the dialog closes in every case.
     */
    @OnClick(R2.id.tvSubmit)
    public void Submit(View view) {
        if (rewardCallback != null) {
            switch (cycleType) {
                case 0://未知
                    break;
                case 1://年
                    break;
                case 2://月
                    //年份，月份
                    rewardCallback.Callback(new RewardCallbackEntity(dateYear + month.id, month.name, dateYear));
                    break;
                case 3://季度
                    //年份、季度
                    rewardCallback.Callback(new RewardCallbackEntity(dateYear + quarter.id, quarter.name, dateYear));
                    break;
                case 4://永久
                    //年份
                    rewardCallback.Callback(new RewardCallbackEntity(dateYear, dateYear, dateYear));
                    break;
                default:
                    break;
            }
        }
        dismiss();
    }

    @OnClick(R2.id.tvCancel)
    public void Cancel(View view) {
        dismiss();
    }

    private void setWvMonth() {
        // Calendar.MONTH is zero-based, which lines up with the list below, so MONTH 2 selects
        // position 2, the entry built from "3" and "03".
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        listMonth.add(new CycleType("1", "01", 2));
        listMonth.add(new CycleType("2", "02", 2));
        listMonth.add(new CycleType("3", "03", 2));
        listMonth.add(new CycleType("4", "04", 2));
        listMonth.add(new CycleType("5", "05", 2));
        listMonth.add(new CycleType("6", "06", 2));
        listMonth.add(new CycleType("7", "07", 2));
        listMonth.add(new CycleType("8", "08", 2));
        listMonth.add(new CycleType("9", "09", 2));
        listMonth.add(new CycleType("10", "10", 2));
        listMonth.add(new CycleType("11", "11", 2));
        listMonth.add(new CycleType("12", "12", 2));
        // Assigned here because the listener is not yet attached; without it, submitting type 2
        // without scrolling would read a null month.
        month = listMonth.get(currentMonth);
        wvMonth.setData(listMonth);
        wvMonth.setSelectedItemPosition(currentMonth);
        wvMonth.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                month = listMonth.get(newPosition);
            }

            @Override
            public void onWheelSelected(int position) {
            }
        });
        wvMonth.setVisibility(View.VISIBLE);
    }

    private void setWvDateYear() {
        Calendar calendar = Calendar.getInstance();
        // Seeds dateYear with the current year so Submit has a value even if the wheel is never
        // moved.
        dateYear = String.valueOf(calendar.get(Calendar.YEAR));
        int i = 10;
        // Adds ten entries counting down from ten years ahead to one year ahead, as i runs from 10
        // to 1.
        for (int j = 0; j < 10; j++) {
            int year = calendar.get(Calendar.YEAR) + i;
            listDateYear.add(new CycleType(String.valueOf(year), String.valueOf(year), 1));
            i--;
        }
        int k = 0;
        // index is 10, the position of the next entry, which is built from the current year, so
        // the wheel opens on it.
        int index = listDateYear.size();
        // Adds five entries whose first argument is the current year minus k for k from 0 to 4,
        // giving 15 entries in all.
        for (int l = 0; l < 5; l++) {
            int year = calendar.get(Calendar.YEAR);
            listDateYear.add(new CycleType(String.valueOf(year - k), String.valueOf(year), 1));
            k++;
        }
        wvDateYear.setData(listDateYear);
        wvDateYear.setSelectedItemPosition(index);
        wvDateYear.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                dateYear = listDateYear.get(newPosition).id;

            }

            @Override
            public void onWheelSelected(int position) {

            }
        });
        wvDateYear.setVisibility(View.VISIBLE);
    }

    private void setQuarter() {
        listQuarter.add(new CycleType("第一季度", "1"));
        listQuarter.add(new CycleType("第二季度", "2"));
        listQuarter.add(new CycleType("第三季度", "3"));
        listQuarter.add(new CycleType("第四季度", "4"));
        // Always opens on the first quarter, whatever the current date.
        quarter = listQuarter.get(0);
        wvQuarter.setData(listQuarter);
        wvQuarter.setSelectedItemPosition(0);
        wvQuarter.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                quarter = listQuarter.get(newPosition);

            }

            @Override
            public void onWheelSelected(int position) {

            }
        });
        wvQuarter.setVisibility(View.VISIBLE);
    }

    /**
     * Formats the current moment as yyyyMM, a four-digit year and two-digit month; no day is
     * subtracted.
     */
    public static String getMonth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
        Calendar calendar = Calendar.getInstance();
        String yesterday = dateFormat.format(calendar.getTime());
        return yesterday;
    }

    /**
     * The two-argument constructor leaves dateYear null; Submit uses only the three-argument one.
     */
    public class RewardCallbackEntity {
        public String result;
        public String quarterName;
        public String dateYear;

        public RewardCallbackEntity(String result, String quarterName) {
            this.result = result;
            this.quarterName = quarterName;
        }

        public RewardCallbackEntity(String result, String quarterName, String dateYear) {
            this.result = result;
            this.quarterName = quarterName;
            this.dateYear = dateYear;
        }
    }

    public interface RewardCallback {
        void Callback(RewardCallbackEntity result);
    }

    /**
     * Returns 0, the value of View.VISIBLE, for types 2, 3 and 4 and View.GONE otherwise, so the
     * result can go straight to setVisibility.
     */
    public static int isSeason(int type) {
        switch (type) {
            case 2:
            case 3:
            case 4:
                return 0;
            default:
                return View.GONE;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
