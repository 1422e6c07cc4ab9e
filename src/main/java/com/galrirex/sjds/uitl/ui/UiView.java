/*
 * Static helpers that build display text for prices, scores, coupons and card numbers, and that
 * configure Android views, dialogs and pickers. Price text is built in layers.
 * getStringRetailPrice and getCartRetailPrice join an optional score part from
 * getStringActivityScore with a currency part from getSkuRetailPrice. getSkuRetailPrice goes
 * through getRetailPrice and getRetailPriceActivityType to choose between the regular price and
 * the activity price. The class holds no state of its own: alias and sale settings are read from
 * PreferenceUtil on each call.
 */
package com.galrirex.sjds.uitl.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galrirex.sjds.app.MyApplication;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.order.OrderMain;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.entity.product.ExtInfo;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.module.product.dailog.SkuSelectorDialog;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fragment.AlphaPageTransformer;
import com.business.sjds.uitl.fragment.ScaleInTransformer;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.vp.VPUtils;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class UiView {

    /**
     * 设置秒杀进度条
     *
     * @param progressBar
     * @param tvProgrss
     * @param num
     * @param total
     */
    public static void setSeckillBar(ProgressBar progressBar, TextView tvProgrss, int num, int total) {
        // num is cast to float before dividing so the fraction is kept. For example, num 3 and
        // total 8 give 0.375, which truncates to 37 for both the bar and the label. A total of 0
        // does not throw: 3/0 becomes Infinity and casts to Integer.MAX_VALUE, while 0/0 becomes
        // NaN and casts to 0.
        float x = (float) num / total;
        int i = (int) (x * 100);
        progressBar.setProgress(i); // 设置
        // The label reuses the truncated integer, so the text always matches the bar position.
        tvProgrss.setText(String.format("%s", i + "%"));

    }


    /**
     * 设置Dialog的窗口属性
     *
     * @param window
     */


    public static void initDialogWindow(Window window, int gravity) {
        // A null window makes the whole call a no-op.
        if (window != null) {
            window.setGravity(gravity);
            window.setWindowAnimations(R.style.BottomDialogStyle);//设置窗口弹出动画
            //去掉这个窗口的所有边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The width fills the screen and the height follows the content, so the given gravity
            // places a full-width strip. The edited attributes take effect only once setAttributes
            // is called.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }


    /**
     * 动态设置控件宽高
     */
    public static void setHomeViewLayoutParams(int pc, View view, Context context) {
        // The height comes from ConvertUtil.convertHeight with a 750 reference value and pc, while
        // the width always fills the parent. The view must already have layout params, because
        // they are changed in place.
        int height = ConvertUtil.convertHeight(context, 750, pc);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        view.setLayoutParams(params);


    }

    /**
     * 设置下划线
     */
    public static void setFlagsToUNDERLINE_TEXT_FLAG(TextView textView) {
        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing is switched back on afterwards.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //给TEXT添加下划线
        textView.getPaint().setAntiAlias(true); //抗锯齿
    }


    /**
     * 设置删除线
     */
    public static void setFlagsToSTRIKE_THRU_TEXT_FLAG(TextView textView) {

        // The second setFlags call overrides the first, leaving strike-through plus anti-alias.
        // Any other flags set earlier on the paint are dropped.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * 自定义选择器
     *
     * @param activity
     * @param options1Items
     */
    public static OptionsPickerView getOptionsPickerView(Activity activity, List<String> options1Items, OnOptionsSelectListener listener) {

        // Configures a non-looping picker that starts on the first item, shows five rows, and
        // closes when the user taps outside it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, listener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.color99))//取消按钮文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.color_black_blue))//确定按钮文字颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setTitleBgColor(0xfff5f5f5)//标题背景颜色 Night mode
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .setItemVisibleCount(5)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。

                .build();

        // Only the first wheel gets data, so the picker has a single column.
        pvOptions.setPicker(options1Items);
        // The keyboard is hidden but the picker is not shown here; the caller still has to call
        // show() on the returned view.
        hideSoftKeyboard(activity);

        return pvOptions;
    }


    /**
     * 获取商品名称
     *
     * @param propertySkus
     * @return
     */
    public static String getCommodityTitle(PropertySkus propertySkus) {
        // A null SKU yields an empty string. A non-empty ext-info title wins over skuName, which
        // is returned as is, even when null.
        if (propertySkus == null) {
            return "";
        }

        if (propertySkus.extInfo != null && !TextUtils.isEmpty(propertySkus.extInfo.title)) {
            return propertySkus.extInfo.title;
        } else {
            return propertySkus.skuName;
        }

    }


    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case nothing
        // is hidden.
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏卡号，只显示最后不超过4位
     */
    public static String hideCardNo(String cardNum) {
        // Every 4-character block except the final one becomes a mask plus two spaces. For 10
        // characters, length goes 10, then 6, then 2, so two masks are written followed by the
        // last 2 characters. An 8-character input gives one mask and then the last 4.
        if (TextUtils.isEmpty(cardNum)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int length = cardNum.length();

        while (length > 0) {
            if (length <= 4) {
                sb.append(String.format("%s", cardNum.substring(cardNum.length() - length, cardNum.length())));
                length = 0;
            } else {
                sb.append(String.format("%s%s", "****", "  "));
                length -= 4;
            }
        }
        return sb.toString();
    }


    /**
     * 银行卡号每4位数字加一个空格
     */
    public static String getBank(String card) {
        // The pattern matches each group of 4 digits that does not end the string, and "$0 "
        // writes it back with a space. So "12345678" becomes "1234 5678" with no trailing space,
        // and "123456789" becomes "1234 5678 9". A null card throws.
        String replaceRegex = "\\d{4}(?!$)";
        card = card.replaceAll(replaceRegex, "$0 ");
        return card;
    }


    public static void setSymbol(long money, TextView textView, Context context) {
        // Zero counts as non-negative and gets the red color.
        if (money >= 0) {
            textView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color12D56E));
        }
    }


    /**
     * 设置控件宽高:屏幕宽度减去p dp后按i等分
     */
    public static void setViewLayoutParams(int i, View view, int p) {
        // The view becomes a square of width / i, floored by integer division. For example, a 1080
        // px screen, p of 30 dp at density 3 (90 px) and i of 3 give (1080 - 90) / 3 = 330 px. An
        // i of 0 throws ArithmeticException.
        int width = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(p);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = params.height = width / i;
        view.setLayoutParams(params);
    }


    /**
     * 获取积分
     *
     * @param propertySkus
     * @return
     */
    public static long getSkuIntegral(PropertySkus propertySkus) {
        // A score is returned only for activityType 19, and extInfo must be non-null in that case.
        return propertySkus.activityType == 19 ? propertySkus.extInfo.activityScore : 0;
    }


    /**
     * 获取积分
     *
     * @param propertySkus
     * @return
     */
    public static long getSkuIntegral(Product propertySkus) {

        // This overload returns the product score with no activity-type check.
        return propertySkus.score;
    }


    /**
     * @param textView
     * @param retreatStatus 返回退款状态
     */
    public static void setTvRefundStatus(TextView textView, int retreatStatus) {

        // Codes 1 to 7 map to labels. Any other value leaves the current text unchanged, unlike
        // setRatingStarTip, which clears it.
        switch (retreatStatus) {
            case 1:
                textView.setText("申请中");
                break;

            case 2:
                textView.setText("撤销申请");
                break;

            case 3:
                textView.setText("卖家拒绝");
                break;

            case 4:
                textView.setText("卖家确认");
                break;

            case 5:
                textView.setText("上传物流信息");
                break;

            case 6:
                textView.setText("确认收货");
                break;

            case 7:
                textView.setText("退款成功");
                break;


            default:
        }

    }

    public static void setOrderStatus(ImageView ImageView, OrderMain order) {
        // Statuses 1, 2, 4 and 9 have their own icons. Every other status, including 3, falls back
        // to the same icon as status 2.
        switch (order.orderStatus) {
            case 1:
                ImageView.setImageResource(R.drawable.ic_order_pay);
                break;
            case 2:
                ImageView.setImageResource(R.drawable.ic_order_send_goods);
                break;
            case 4:
                ImageView.setImageResource(R.drawable.ic_order_complete);
                break;
            case 9:
                ImageView.setImageResource(R.drawable.ic_order_close);
                break;
            default:
                ImageView.setImageResource(R.drawable.ic_order_send_goods);
                break;
        }
    }


    /**
     * 设置viewpager
     */
    public static void setViewPager(final FragmentManager mFragmentManager, final ViewPager pagerView, ArrayList<Fragment> fragments) {


        // An empty list leaves the pager unconfigured and unbound. A non-empty list gets a 30 px
        // margin, keeps three offscreen pages alive on each side, and uses a scale-and-fade
        // transition before VPUtils binds it.
        if (fragments.size() > 0) {
            pagerView.setPageMargin(30);
            //设置预加载页面
            pagerView.setOffscreenPageLimit(3);
            //设置切换动画
            pagerView.setPageTransformer(false, new AlphaPageTransformer(new ScaleInTransformer()));
            VPUtils.bind(mFragmentManager, pagerView, fragments);
        }

    }


    /**
     * 设置星星等级
     */
    public static void setRatingStarTip(TextView tvTip, int rating) {
        // Any rating outside 1 to 5 clears the tip.
        switch (rating) {
            case 1:
                tvTip.setText("非常差");
                break;
            case 2:
                tvTip.setText("差");
                break;
            case 3:
                tvTip.setText("一般");
                break;
            case 4:
                tvTip.setText("好");
                break;
            case 5:
                tvTip.setText("非常好");
                break;
            default:
                tvTip.setText("");
                break;
        }

    }

    /**
     * 设置优惠券面值
     */
    public static String getCouponVal(Activities activitiesResp) {

        // contentType 1 is shown with a 折 suffix and contentType 0 with a ￥ prefix. Both pass
        // couponVal through cent2yuanNoZero, and any other content type gives an empty string.
        if (activitiesResp.contentType == 1) {
            return String.format("%s折", ConvertUtil.cent2yuanNoZero(activitiesResp.couponVal));

        } else if (activitiesResp.contentType == 0) {
            return String.format("￥%s", ConvertUtil.cent2yuanNoZero(activitiesResp.couponVal));
        }


        return "";
    }


    /**
     * 设置优惠券使用条件
     */
    public static String getCondition(Activities activitiesResp) {
        // Both content types produce the same text. A threshold appears only when conditionType is
        // 1; otherwise the result is empty.
        String tv = "";
        if (activitiesResp.contentType == 1) {
            if (activitiesResp.conditionType == 1) {
                tv = String.format("满%s元可用", ConvertUtil.cent2yuanNoZero(activitiesResp.condition));
            }
        } else if (activitiesResp.contentType == 0) {
            if (activitiesResp.conditionType == 1) {
                tv = String.format("满%s元可用", ConvertUtil.cent2yuanNoZero(activitiesResp.condition));
            }
        }

        return tv;
    }


    /**
     * 获取优惠券时间
     *
     * @param activitiesResp
     * @return
     */
    public static String getCouponTime(Activities activitiesResp) {

        // startDate and endDate are millisecond timestamps, each formatted as yyyy-MM-dd and
        // joined with "~".
        return DateUtils.millis2String(activitiesResp.startDate, "yyyy-MM-dd") + "~" + DateUtils.millis2String(activitiesResp.endDate, "yyyy-MM-dd");
    }


    public static boolean getIsActivity(int type) {

        // Types 8 and 18 are the same pair that getSkuStock checks.
        return type == 8 || type == 18;

    }

    public static long getSkuStock(PropertySkus propertySkus, boolean isActivity) {
        int activityType = propertySkus.activityType;
        // Activity stock from extInfo is used only when isActivity is true and the type is 8 or
        // 18; extInfo must then be non-null. In all other cases the plain stock is returned.
        return isActivity && (activityType == 8 || activityType == 18) ? propertySkus.extInfo.activityStock : propertySkus.stock;
    }

    /**
     * 获取零售价格
     *
     * @param propertySkus
     * @param isActivity
     * @return
     */
    public static long getSkuRetailPrice(PropertySkus propertySkus, boolean isActivity) {
        // Passing null for the product makes getRetailPrice take its SKU branch.
        return getRetailPrice(propertySkus, null, isActivity);
    }

    /**
     * Passing null for the SKU makes getRetailPrice take its product branch.
     */
    public static long getSkuRetailPrice(Product product, boolean isActivity) {
        return getRetailPrice(null, product, isActivity);
    }

    private static long getRetailPrice(PropertySkus propertySkus, Product product, boolean isActivity) {

        if (propertySkus != null) {
            int activityType = propertySkus.activityType;
            // activityPrice is used only when isActivity is true, the type is in the
            // getRetailPriceActivityType set, and extInfo exists. Type 8 has one more check:
            // retailPrice is kept if getTimeCompareStart(startDate) is true or
            // getTimeCompareSize(endDate) is false. For example, type 19 with extInfo gives
            // activityPrice, while any type with isActivity false gives retailPrice.
            return isActivity && getRetailPriceActivityType(activityType) ? propertySkus.extInfo != null ? propertySkus.activityType == 8 ? (DateUtils.getTimeCompareStart(propertySkus.extInfo.startDate) || !DateUtils.getTimeCompareSize(propertySkus.extInfo.endDate)) ? propertySkus.retailPrice : propertySkus.extInfo.activityPrice : propertySkus.extInfo.activityPrice : propertySkus.retailPrice : propertySkus.retailPrice;
        }
        // This mirrors the SKU branch field for field. product must be non-null whenever
        // propertySkus is null.
        int activityType = product.activityType;
        return isActivity && getRetailPriceActivityType(activityType) ? product.extInfo != null ? product.activityType == 8 ? (DateUtils.getTimeCompareStart(product.extInfo.startDate) || !DateUtils.getTimeCompareSize(product.extInfo.endDate)) ? product.retailPrice : product.extInfo.activityPrice : product.extInfo.activityPrice : product.retailPrice : product.retailPrice;


    }

    /**
     * 获取积分数
     *
     * @param skuExtInfo
     * @return
     */
    public static long getActivityScore(ExtInfo skuExtInfo) {
        // A missing extInfo counts as a score of 0.
        if (skuExtInfo != null) {
            return skuExtInfo.activityScore;
        }
        return 0;
    }

    /**
     * 获取积分数 含别名
     *
     * @param skuExtInfo
     * @return
     */
    private static String getStringActivityScore(ExtInfo skuExtInfo, long activityScore) {
        // An empty string is returned only when both extInfo and the score are missing. A non-null
        // extInfo wins over the passed score, even when its own score is 0. The value is formatted
        // with 8 digits, and scoreAlias is appended.
        if (skuExtInfo == null && activityScore == 0) {
            return "";
        }
        ConfigInfo shopMoneyControl = PreferenceUtil.getShopMoneyControl();
        return String.format("%s%s", ConvertUtil.cent2yuanNoZero(skuExtInfo != null ? getActivityScore(skuExtInfo) : activityScore, 8), shopMoneyControl.scoreAlias);
    }

    /**
     * 获取积分数 含别名  订单模块 单独分出来
     *
     * @param activityScore
     * @return
     */
    public static String getOrderStringActivityScore(int activityType, long activityScore, boolean isActivityScoreAlias) {

        ConfigInfo shopMoneyControl = PreferenceUtil.getShopMoneyControl();

        // Type 23 is formatted with 2 digits and virtualCoin6Alias, and every other type with 8
        // digits and scoreAlias. The alias is left out when isActivityScoreAlias is false.
        if (activityType == 23) {
            return String.format("%s%s", ConvertUtil.cent2yuanNoZero(activityScore, 2), isActivityScoreAlias ? shopMoneyControl.virtualCoin6Alias : "");

        } else {
            return String.format("%s%s", ConvertUtil.cent2yuanNoZero(activityScore, 8), isActivityScoreAlias ? shopMoneyControl.scoreAlias : "");

        }
    }


    public static void setTvTypeface(TextView tvUssTitle, boolean isSelect) {
        // Selected titles are bold; unselected ones use the normal style.
        tvUssTitle.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * 获取零售价
     *
     * @param context     context
     * @param propertySku skuInfo
     * @return 零售价
     */
    public static String getStringRetailPrice(Context context, PropertySkus propertySku) {

        // Delegates with activity pricing on and no extra score.
        return getStringRetailPrice(context, propertySku, null, true, 0);

    }

    /**
     * 获取零售价
     *
     * @param context     context
     * @param propertySku skuInfo
     * @return 零售价
     */
    public static String getStringRetailPrice(Context context, PropertySkus propertySku, Product product, boolean isActivity, long activityScore) {
        StringBuffer stringBuffer = new StringBuffer();


        // If both arguments are null the result is empty. If both are given, the SKU is used.
        if (propertySku == null && product == null) {
            return "";

        } else if (propertySku != null) {


            // The score part is written only for type 19, when either the ext-info score or the
            // passed score is positive. A "+" joins the two parts only if the score part came
            // first, so a price-only item shows just the currency and a score-only item shows just
            // the score.
            if ((UiView.getActivityScore(propertySku.extInfo) > 0 || activityScore > 0) && propertySku.activityType == 19) {
                stringBuffer.append(UiView.getStringActivityScore(propertySku.extInfo, activityScore));

            }


            if (getSkuRetailPrice(propertySku, isActivity) > 0) {

                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append("+");
                }
                stringBuffer.append(ConvertUtil.centToCurrency(context, getSkuRetailPrice(propertySku, isActivity)));
            }


        } else {


            // Same two-part layout as the SKU branch, reading the product fields instead.
            if ((UiView.getActivityScore(product.extInfo) > 0 || activityScore > 0) && product.activityType == 19) {
                stringBuffer.append(UiView.getStringActivityScore(product.extInfo, activityScore));

            }


            if (getSkuRetailPrice(product, isActivity) > 0) {

                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append("+");
                }
                stringBuffer.append(ConvertUtil.centToCurrency(context, getSkuRetailPrice(product, isActivity)));
            }
        }
        return stringBuffer.toString();


    }


    public static String getCartRetailPrice(Context context, PropertySkus propertySkus) {
        StringBuffer stringBuffer = new StringBuffer();


        // Unlike getStringRetailPrice, no activity type is checked here, and 0 is passed as the
        // fallback score, so only the ext-info score counts.
        if ((UiView.getActivityScore(propertySkus.extInfo) > 0)) {
            stringBuffer.append(UiView.getStringActivityScore(propertySkus.extInfo, 0));
        }


        // Every type except 10 is priced as an activity. Type 10 therefore always shows
        // retailPrice, even though getRetailPriceActivityType includes it.
        boolean isActivity = propertySkus.activityType != 10;

        if (getSkuRetailPrice(propertySkus, isActivity) > 0) {

            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("+");
            }
            stringBuffer.append(ConvertUtil.centToCurrency(context, getSkuRetailPrice(propertySkus, isActivity)));
        }

        return stringBuffer.toString();


    }

    /**
     * 获取零售价
     *
     * @param context
     * @param product
     * @return 零售价
     */
    public static String getStringRetailPrice(Context context, Product product, long activityScore) {
        // Delegates to the product path with activity pricing on.
        return getStringRetailPrice(context, null, product, true, activityScore);
    }

    public static int getShowSales() {
        int sales = PreferenceUtil.getProductSaleControl();
        // Any non-zero setting maps to 8 and zero maps to 0, the same values as View.GONE and
        // View.VISIBLE.
        return sales == 0 ? 0 : 8;
    }

    /**
     * 根据类型获取别名
     *
     * @param moneyType
     */
    public static String getAlias(int moneyType) {
        // The configuration is read again on each call and must be non-null. Types without a case
        // return an empty string.
        ConfigInfo shopMoneyControl = PreferenceUtil.getShopMoneyControl();
        switch (moneyType) {
            case 3:
                return shopMoneyControl.scoreAlias;

            case 1:
                return shopMoneyControl.moneyAlias;

            case 2:
                return shopMoneyControl.shopGoldAlias;


            case 25:
                return shopMoneyControl.virtualCoin2Alias;

            case 26:
                return shopMoneyControl.virtualCoin3Alias;

            case 28:
                return shopMoneyControl.virtualCoin6Alias;

            case 30:
                return shopMoneyControl.virtualCoin8Alias;

        }
        return "";
    }


    /**
     * 运费总额
     */
    public static String getTotalMoney(int totalMoney, int moneyType, int carriageMoney, int caculateMode) {
        // In mode 1, any money type shows its total, using 8 digits for type 3 and 2 for the
        // others, plus the carriage fee after "+". In mode 2, only type 3 shows its total, so for
        // example moneyType 1 with total 500 and carriage 100 shows only the carriage. When no
        // total is shown, the carriage is always written, even at 0. Any other mode returns an
        // empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (caculateMode == 1) {
            if (totalMoney > 0) {

                int digits = moneyType != 3 ? 2 : 8;

                stringBuffer.append(ConvertUtil.cent2yuanNoZero(totalMoney, digits) + getAlias(moneyType));
                if (carriageMoney > 0) {
                    stringBuffer.append("+");
                    stringBuffer.append(ConvertUtil.cent2yuanNoZero(carriageMoney, 2, 1));
                }
            } else {
                stringBuffer.append(ConvertUtil.cent2yuanNoZero(carriageMoney, 2, 1));
            }

        } else if (caculateMode == 2) {
            if (totalMoney > 0 && moneyType == 3) {
                stringBuffer.append(ConvertUtil.cent2yuanNoZero(totalMoney, 8) + getAlias(moneyType));
                if (carriageMoney > 0) {
                    stringBuffer.append("+");
                    stringBuffer.append(ConvertUtil.cent2yuanNoZero(carriageMoney, 2, 1));
                }
            } else {
                stringBuffer.append(ConvertUtil.cent2yuanNoZero(carriageMoney, 2, 1));
            }
        }

        return stringBuffer.toString();


    }

    /**
     * 设置优惠卷排序
     */
    public static List<Activities> getListCoupon(List<Activities> activities) {
        // Makes four passes over the list, collecting types 13, 12, 9 and 11 in that order. Input
        // order is kept within each type, and all other types are dropped. For example, types [9,
        // 13, 5, 12] give [13, 12, 9].
        int len = 4;
        List<Activities> oldActivities = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < activities.size(); j++) {

                Activities ac = activities.get(j);
                if (i == 0) {

                    if (ac.activityType == 13) {
                        oldActivities.add(ac);
                    }
                } else if (i == 1) {
                    if (ac.activityType == 12) {
                        oldActivities.add(ac);
                    }
                } else if (i == 2) {
                    if (ac.activityType == 9) {
                        oldActivities.add(ac);
                    }
                } else if (i == 3) {
                    if (ac.activityType == 11) {
                        oldActivities.add(ac);

                    }

                }

            }
        }
        return oldActivities;
    }


    /**
     * 辑框显示密码表示:密文,明文两种情况
     */

    public static void onMIvShowPasswordClicked(EditText mEtPwd2) {
        //明文,密文一个取反
        mEtPwd2.setSelected(!mEtPwd2.isSelected());
        // The selected state is the only record of which mode is on; both modes set
        // TYPE_CLASS_TEXT together with a password variation.
        if (mEtPwd2.isSelected()) {
            //明文显示
            mEtPwd2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mEtPwd2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        //光标每次到末尾
        mEtPwd2.setSelection(mEtPwd2.length());

    }


    /**
     * 设置市场价
     *
     * @param tvMarketPrice
     * @param marketPrice
     * @param virtualAmount
     * @param activityType
     */
    public static void setMarketPrice(TextView tvMarketPrice, long marketPrice, long virtualAmount, int activityType) {

        // Type 23 shows the available virtual-coin amount and clears only the strike-through bit,
        // keeping the other paint flags. Other types show the market price struck through, using
        // the application context for the currency format.
        if (activityType == 23) {
            tvMarketPrice.setText(String.format("可用%s%s", ConvertUtil.cent2yuanNoZero(virtualAmount, 2), PreferenceUtil.getShopMoneyControl().virtualCoin6Alias));
            int centerFlag = tvMarketPrice.getPaintFlags();
            tvMarketPrice.setPaintFlags(centerFlag & ~Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            tvMarketPrice.setText(ConvertUtil.centToCurrency(MyApplication.getContext(), marketPrice));
            UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(tvMarketPrice);
        }
    }


    /**
     * 获取可用货币
     *
     * @param moneyType
     * @return
     */
    public static String getMoneySymbolShow(int moneyType, int showType) {
        // Only money types 1 and 2 get a symbol. showType 1 gives "￥", showType 2 gives "(元)", and
        // anything else gives an empty string.
        if (UiView.showMoneySymbol(moneyType)) {

            if (showType == 1) {
                return "￥";

            } else if (showType == 2) {
                return "(元)";

            }
        }
        return "";


    }

    public static boolean showMoneySymbol(int moneyType) {
        return moneyType == 1 || moneyType == 2;
    }


    public static void setSkuName(TagTextView holder, String goodsName, List<String> tags) {
        holder.setText(goodsName);
        holder.setTags(tags);

    }


    public static List<String> getTag(List<String> tag, int specType) {
        // A null list is replaced with a new one. A non-null list is changed in place and
        // returned, so calling this twice on the same list adds the tag twice.
        if (tag == null) {
            tag = new ArrayList<>();
        }

        if (specType == 3) {
            tag.add("赠品");

        } else if (specType == 4) {
            tag.add("满赠");
        }
        return tag;
    }

    public static SkuSelectorDialog setShowSku(Activity mActivity, Product product, String qrCode, int single) {
        // The four-argument form passes an empty openTag.
        return new SkuSelectorDialog(mActivity, product, qrCode, single,"");
    }

    public static SkuSelectorDialog setShowSku(Activity mActivity, Product product, String qrCode, int single,String openTag) {
        return new SkuSelectorDialog(mActivity, product, qrCode, single,openTag);
    }

    public static int getActivityType(int activityType) {
        // Maps 3 to 19 and 28 to 23, and anything else to -1. The pairs match the aliases used
        // elsewhere: getAlias(3) and type 19 both use scoreAlias, and getAlias(28) and type 23
        // both use virtualCoin6Alias.
        switch (activityType) {
            case 3:
                return 19;
            case 28:
                return 23;

        }
        return -1;

    }

    /**
     * 获取对应价格
     *
     * @param activityType
     * @return
     */
    private static boolean getRetailPriceActivityType(int activityType) {
        // These six types are the only ones for which getRetailPrice may return activityPrice
        // instead of retailPrice.
        return activityType == 8 || activityType == 18 || activityType == 10 || activityType == 19 || activityType == 20 || activityType == 17;
    }
}
