/*
 * Static helpers for the shop screens: they turn raw values (distances in metres, amounts in
 * cents, counts, card numbers, status codes) into display text, style TextViews, and build
 * pickers, dialogs, ViewPagers and QR bitmaps. The largest group builds "score+price" text from a
 * PropertySkus or a Product. getRetailPrice chooses which cent price applies from the activity
 * type. getActivityScore chooses the score, with exchangeInfo taking precedence over extInfo.
 * getStringRetailPrice, getCartRetailPrice and getTotalMoney join the two parts with "+" only when
 * both are non-empty. The class keeps no state of its own and reads shop-wide aliases and switches
 * from PreferenceUtil each time.
 */
package com.business.sjds.uitl.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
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
import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.order.OrderMain;
import com.business.sjds.entity.product.Activities;
import com.galrirex.sjds.entity.product.BuyGiveInfo;
import com.business.sjds.entity.product.ExtInfo;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.product.dailog.SkuSelectorDialog;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.fragment.AlphaPageTransformer;
import com.business.sjds.uitl.fragment.ScaleInTransformer;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.vp.VPUtils;
import com.business.sjds.view.TagTextView;
import com.business.sjds.view.product.ProfitPriceView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralrano.entity.GraphicVideo;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Has no fields and only static methods, so callers never create it; every method works only on
 * its arguments and on configuration read from PreferenceUtil.
 */
public class UiView {


    /**
     * 获取正确的距离
     * *
     */
    public static String getDistance(long lo) {

        // Inputs of 1000 or more are shown in kilometres, and smaller ones as whole metres; for
        // example, 999 gives "999m".
        if (lo >= 1000) {

            // The division is done in double, so 1234 becomes 1.234 rather than the integer 1.
            BigDecimal bg = new BigDecimal(lo / 1000d);
            // Half-up rounding to two places, then doubleValue, drops trailing zeros: 1234 gives
            // "1.23km", 1500 gives "1.5km", and 1000 gives "1.0km".
            return String.format("%skm", bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } else {
            return String.format("%sm", lo);
        }
    }


    /**
     * 生成二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int desiredWidth, int desiredHeight, String charset, String errorCorrectionLevel, String margin, int frontColor, int backgroundColor) {

        // Empty or null content yields null instead of an encoding attempt.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Only negative sizes are rejected here; a size of zero goes on to the encoder.
        if (desiredWidth < 0 || desiredHeight < 0) {
            return null;
        }
        QRCodeWriter writer = new QRCodeWriter();

        try {
            // Hints are added only for non-empty arguments, so any empty charset, level or margin
            // leaves the encoder's own default in place.
            Hashtable<EncodeHintType, Object> encodeHintTypeObjectHashtable = new Hashtable<>();
            if (!TextUtils.isEmpty(charset)) {
                encodeHintTypeObjectHashtable.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                encodeHintTypeObjectHashtable.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                encodeHintTypeObjectHashtable.put(EncodeHintType.MARGIN, margin);
            }

            // The matrix is requested at exactly desiredWidth by desiredHeight, so the pixel loop
            // below can index it with the same bounds.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, desiredWidth, desiredHeight, encodeHintTypeObjectHashtable);
            // Pixels are stored row-major: the module at (x, y) lands at index y * desiredWidth +
            // x; for example, (3, 2) in a 100-wide image is index 203.
            int pixels[] = new int[desiredWidth * desiredHeight];

            for (int y = 0; y < desiredHeight; y++) {
                for (int x = 0; x < desiredWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * desiredWidth + x] = frontColor;
                    } else {
                        pixels[y * desiredWidth + x] = backgroundColor;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            // The stride passed equals the width, matching the row-major layout filled above.
            bitmap.setPixels(pixels, 0, desiredWidth, 0, 0, desiredWidth, desiredHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so callers must handle a null bitmap on failure as
        // well as on bad input.
        return null;
    }

    /**
     * 判断是否安装了某个应用
     */
    public static boolean isAvilible(Context context, String packageName) {

        // Builds the full list of installed package names and then tests membership, so the answer
        // is an exact string match on the package name.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // When the package manager returns null, the list stays empty and the result is false.
        return pName.contains(packageName);
    }

    /**
     * 设置秒杀数量条
     */
    public static void setSeckillBar(ProgressBar mProgressBar, TextView tvContent, int sold, int stock) {

        // Float division avoids integer truncation before scaling: 3 sold of 8 is 0.375, which
        // becomes 37 after the int cast. With stock 0, the division gives NaN (sold 0), which
        // casts to 0, or Infinity, which casts to Integer.MAX_VALUE.
        int progress = (int) (((float) sold / (float) stock) * 100);

        mProgressBar.setProgress(progress);

        tvContent.setText(String.format("%s", progress + "%"));

    }


    /**
     * 复制粘贴功能
     */
    public static void copyContent(Context context, String trim, String successStr) {

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理器：
        // The clip is plain text, and the success toast is shown straight after the clipboard
        // write without any further check.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", trim));
        ToastUtil.success(context, successStr);

    }


    /**
     * 初始化Dialog Window
     *
     * @param window
     */
    public static void initDialogWindow(Window window, int gravity) {

        // A dialog without a window is left untouched.
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        window.setWindowAnimations(R.style.BottomDialogStyle);
        // Clearing the decor view padding lets the MATCH_PARENT width below reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    public static void setHomeViewLayoutParams(int width, View view, Context activity) {

        // The height comes from ConvertUtil.convertHeight with 750 and the given width, while the
        // width is always MATCH_PARENT; the view must already have layout params, or the next line
        // fails.
        int buyHeight = ConvertUtil.convertHeight(activity, 750, width);

        ViewGroup.LayoutParams ll = view.getLayoutParams();
        ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ll.height = buyHeight;
        view.setLayoutParams(ll);

    }

    /**
     * 设置文字下划线
     *
     * @param tv
     */
    public static void setFlagsToUNDERLINE_TEXT_FLAG(TextView tv) {

        // setFlags replaces every paint flag, so this also clears any strike-through, and
        // anti-aliasing has to be switched back on afterwards.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        tv.getPaint().setAntiAlias(true);//抗锯齿

    }

    /**
     * 改变字体
     * *
     */
    public static SpannableStringBuilder setNumSize(String val, float size) {

        SpannableStringBuilder setNumSize = new SpannableStringBuilder(val);

        // Each digit gets its own RelativeSizeSpan covering one character, so in "满100元" the three
        // digits at indexes 1 to 3 are scaled and the other characters keep their size.
        for (int i = 0; i < val.length(); i++) {
            char c = val.charAt(i);
            int j = i + 1;
            if ((c >= '0') && (c <= '9')) {
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a digit from taking on
                // its size.
                setNumSize.setSpan(sizeSpan, i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return setNumSize;
    }

    public static OptionsPickerView getOptionsPickerView(Activity activity, List<String> timeList, OnOptionsSelectListener optionsSelectListener) {

        // Only one level of options is used, since setPicker below receives a single list; the
        // three zeros in setSelectOptions and setCyclic cover the levels the builder supports.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, optionsSelectListener)
                //返回的分别是三个级别的选中位置
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字

                .setTitleText("")
                .setSubCalSize(18)//确定和取消文字大小

                .setTitleSize(20)//标题文字大小

                .setTitleColor(Color.BLACK)//标题文字颜色

                .setCancelColor(activity.getResources().getColor(R.color.color99))//取消按钮文字颜色

                .setSubmitColor(activity.getResources().getColor(R.color.color_black_blue))//确定按钮文字颜色

                .setBgColor(Color.WHITE)//滚轮背景颜色

                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色

                .setContentTextSize(18)//滚轮文字大小

                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

                .setCyclic(false, false, false)//循环与否

                .setSelectOptions(0, 0, 0)  //设置默认选中项

                .setOutSideCancelable(true)//点击外部dismiss

                .setItemVisibleCount(5) //滚轮可见项数

                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。

                .build();

        // The picker is returned without being shown, so the caller decides when to display it;
        // the keyboard is hidden first so it does not cover the wheel.
        pvOptions.setPicker(timeList);
        hideSoftKeyboard(activity);
        return pvOptions;
    }


    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor yet, and in that case there is
        // no window token to hide the keyboard from.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设置中划线
     *
     * @param tv
     */
    public static void setFlagsToSTRIKE_THRU_TEXT_FLAG(TextView tv) {
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The second setFlags call replaces the first, so the paint ends up with only
        // strike-through and anti-aliasing; any underline set earlier is removed.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线+抗锯齿
    }


    /**
     * 根据产品属性规格 真正的商品标题
     *
     * @propertySkus propertySkus
     */
    public static String getCommodityTitle(PropertySkus propertySkus) {

        // A missing SKU gives an empty title rather than null.
        if (propertySkus == null) {

            return "";
        }


        // A non-empty extInfo title takes precedence; otherwise skuName is returned as is, even
        // when it is null.
        if (propertySkus.extInfo != null
                && !TextUtils.isEmpty(propertySkus.extInfo.title)) {

            return propertySkus.extInfo.title;

        } else {

            return propertySkus.skuName;
        }
    }

    /**
     * 银行卡--只显示最后4位以内的数字，其余显示*号
     */
    public static String hideCardNo(String bankNo) {

        if (TextUtils.isEmpty(bankNo)) {

            return "";
        }

        int length = bankNo.length();
        StringBuffer buffer = new StringBuffer();
        // The loop consumes the string in groups of 4 from its length, and only the final group of
        // at most 4 characters is shown in clear text.
        while (length > 0) {

            // The visible tail is length mod 4, or 4 when the length divides evenly; for example,
            // length 10 gives "****  ****  " plus the last 2 characters, and length 8 gives "****
            // " plus the last 4.
            if (length <= 4) {

                buffer.append(String.format("%s", bankNo.substring(bankNo.length() - length, bankNo.length())));

                length = 0;

            } else {

                // Each hidden group is written as four asterisks and two spaces, whatever the
                // characters it replaces.
                buffer.append(String.format("%s%s", "****", "  "));

                length = length - 4;
            }

        }

        return buffer.toString();
    }


    /**
     * 银行卡显示
     */
    public static String getBank(String bankNo) {

        // The lookahead stops a space being added after a group that ends the string, so
        // "12345678" becomes "1234 5678" with no trailing space; the argument must not be null.
        bankNo = bankNo.replaceAll("\\d{4}(?!$)", "$0 ");

        return bankNo;
    }


    public static void setSymbol(long value, TextView tvNumber, Context context) {

        // Zero counts as non-negative and gets the same red as positive values.
        if (value >= 0) {

            tvNumber.setTextColor(context.getResources().getColor(R.color.red));

        } else {

            tvNumber.setTextColor(context.getResources().getColor(R.color.color12D56E));

        }
    }

    /**
     * 根据屏幕的宽设置等宽思路
     *
     * @param appnum       商品个数
     * @param view
     * @param padingMargin
     */
    public static void setViewLayoutParams(int appnum, View view, int padingMargin) {

        // The margin is converted from dp to px before being subtracted, so the width shared among
        // the items is in screen pixels.
        int padingMargin_ = ConvertUtil.dip2px(padingMargin);
        // The width is divided evenly, and the same value is used for the height, giving square
        // cells; for example, a 1080 px screen less 60 px of margin over 4 items gives 255 px
        // each. An appnum of 0 throws.
        int app_w = (ScreenUtils.getScreenWidth() - padingMargin_) / appnum;

        ViewGroup.LayoutParams ll = view.getLayoutParams();
        ll.width = app_w;
        ll.height = app_w;
        view.setLayoutParams(ll);
    }

    /**
     * 该商品规格有需要花钱的活动参加 如果有 就显示 UI都需要显示 价格+活动积分~
     *
     * @param extInfo
     */
    public static long getSkuIntegral(PropertySkus extInfo) {

        //活动类型19才会返回积分
        if (extInfo.activityType == 19) {

            // Only activity type 19 reads the score from extInfo, which must be non-null in that
            // case; every other type gives 0.
            return extInfo.extInfo.activityScore;
        }

        return 0l;
    }

    public static long getSkuIntegral(Product product) {
        return product.score;
    }


    /**
     * 退款状态
     *
     * @tv_refund_status tv_refund_status
     * @refundStatus refundStatus
     */
    public static void setTvRefundStatus(TextView tv_refund_status, int refundStatus) {

        // Codes outside 1 to 7 leave the previous text in place, which matters when the TextView
        // is reused in a list.
        switch (refundStatus) {
            case 1:
                tv_refund_status.setText("申请中");
                break;

            case 2:
                tv_refund_status.setText("撤销申请");
                break;

            case 3:
                tv_refund_status.setText("卖家拒绝");
                break;

            case 4:
                tv_refund_status.setText("卖家确认");
                break;

            case 5:
                tv_refund_status.setText("上传物流信息");
                break;

            case 6:
                tv_refund_status.setText("确认收货");
                break;

            case 7:
                tv_refund_status.setText("退款成功");
                break;
        }
    }

    /**
     * 订单状态
     *
     * @param mRvStatus
     */
    public static void setOrderStatus(ImageView mRvStatus, OrderMain order) {

        // Codes 1, 4 and 9 have their own icons.
        switch (order.orderStatus) {

            case 1://待付款
                mRvStatus.setImageResource(R.drawable.ic_order_pay);
                break;


            case 4://已完成
                mRvStatus.setImageResource(R.drawable.ic_order_complete);
                break;

            case 9://关闭
                mRvStatus.setImageResource(R.drawable.ic_order_close);
                break;


            // Every other status, including unknown codes, falls through to the send-goods icon.
            default: //待发货
                mRvStatus.setImageResource(R.drawable.ic_order_send_goods);
                break;
        }
    }

    /**
     * 配置view pager
     */
    public static void setViewPager(FragmentManager childFragmentManager, ViewPager vp_address, ArrayList<Fragment> fragments) {

        // With an empty fragment list the pager is neither styled nor bound to an adapter.
        if (fragments.size() > 0) {
            //ViewPager之间的间距
            vp_address.setPageMargin(30);
            vp_address.setOffscreenPageLimit(3);
            vp_address.setPageTransformer(false, new AlphaPageTransformer(new ScaleInTransformer()));
            VPUtils.bind(childFragmentManager, vp_address, fragments);
        }

    }

    /**
     * 根据评价星级切换显示提示语
     *
     * @param tvRatingStatus 展示对象
     * @param position       对应星级
     */
    public static void setRatingStarTip(TextView tvRatingStatus, int position) {
        // Unlike the refund status, unknown ratings clear the text through the default branch.
        switch (position) {
            case 1:
                tvRatingStatus.setText("非常差");
                break;
            case 2:
                tvRatingStatus.setText("差");
                break;
            case 3:
                tvRatingStatus.setText("一般");
                break;
            case 4:
                tvRatingStatus.setText("好");
                break;
            case 5:
                tvRatingStatus.setText("非常好");
                break;
            default:
                tvRatingStatus.setText("");
                break;
        }

    }

    /**
     * 优惠券值
     *
     * @param activities
     */
    public static String getCouponVal(Activities activities) {

        String value = "";
        // Content type 1 appends "折" after the converted value, type 0 puts "￥" in front, and any
        // other type returns an empty string.
        if (activities.contentType == 1) { //折扣券

            value = String.format("%s折", ConvertUtil.cent2yuanNoZero(activities.couponVal));

        } else if (activities.contentType == 0) { //减价券

            value = String.format("￥%s", ConvertUtil.cent2yuanNoZero(activities.couponVal));


        }

        return value;
    }



    /**
     * 优惠券值
     *
     * @param activities
     */
    public static String getCouponValStr(Activities activities) {

        String value = "";
        // Wraps the text from getCouponVal with a verb prefix, so an unknown content type still
        // returns an empty string.
        if (activities.contentType == 1) { //折扣券

            value = String.format("打%s", getCouponVal(activities));

        } else if (activities.contentType == 0) { //减价券

            value = String.format("减%s", getCouponVal(activities));
        }

        return value;
    }

    /**
     * 条件： 满多少元可用 UI显示
     */
    public static String getCondition(Activities activities) {

        String value = "";
        // Both content types build the same text; a conditionType other than 1, or any other
        // content type, leaves the condition empty.
        if (activities.contentType == 1) {  //折扣券

            if (activities.conditionType == 1) {

                value = String.format("满%s元可用", ConvertUtil.cent2yuanNoZero(activities.condition));
            }

        } else if (activities.contentType == 0) { //减价券

            if (activities.conditionType == 1) {

                value = String.format("满%s元可用", ConvertUtil.cent2yuanNoZero(activities.condition));
            }
        }

        return value;
    }

    /**
     * 日期
     */
    public static String getCouponTime(Activities activities) {
        // Both ends are formatted from millisecond timestamps as dates only and joined with "~".
        return DateUtils.millis2String(activities.startDate, "yyyy-MM-dd") + "~" +
                DateUtils.millis2String(activities.endDate, "yyyy-MM-dd");
    }

    /**
     * The stock shown depends on the activity only when show_activitiesTag is true; with the flag
     * off, the plain SKU stock is always returned.
     */
    public static long getSkuStock(PropertySkus data, boolean show_activitiesTag) {

        //如果是秒杀，就返回活动库存
        if (show_activitiesTag && (data.activityType == 8
                || data.activityType == 18)) {

            return data.extInfo.activityStock;

        } else if (show_activitiesTag && data.activityType == 15
                && !TextUtils.isEmpty(data.exchangeInfo.activityId)) {
            // Type 15 uses the exchange stock only when its activityId is non-empty; exchangeInfo
            // must be non-null for that test to run.
            return data.exchangeInfo.activityStock;
        } else {
            return data.stock;
        }
    }

    /**
     * 规格的零售价
     *
     * @param propertySkus
     * @param show_activitiesTag
     */
    public static long getSkuRetailPrice(PropertySkus propertySkus, boolean show_activitiesTag) {

        // All four public overloads funnel into getRetailPrice with exactly one of SKU or product
        // set; the two-argument forms pass false for the head-price option.
        return getRetailPrice(propertySkus, null, show_activitiesTag, false);
    }

    public static long getSkuRetailPrice(Product product, boolean show_activitiesTag) {

        return getRetailPrice(null, product, show_activitiesTag, false);
    }

    /**
     * 规格的零售价
     *
     * @param propertySkus
     * @param show_activitiesTag
     * @param useHeadPrice
     */
    public static long getSkuRetailPrice(PropertySkus propertySkus, boolean show_activitiesTag, boolean useHeadPrice) {

        return getRetailPrice(propertySkus, null, show_activitiesTag, useHeadPrice);
    }

    public static long getSkuRetailPrice(Product product, boolean show_activitiesTag, boolean useHeadPrice) {

        return getRetailPrice(null, product, show_activitiesTag, useHeadPrice);
    }

    /**
     * Returns a price in cents. A non-null SKU is always used in preference to the product, and
     * when both are null the product branch throws.
     */
    private static long getRetailPrice(PropertySkus sku, Product product, boolean show_activitiesTag, boolean useHeadPrice) {

        long price = 0;
        if (sku != null) {
            price = sku.retailPrice;

            //如果是兑换商品  同时 不显示活动
            if (sku.exchangeInfo != null && sku.activityType == 15) {
                // An exchange SKU of type 15 uses its activity price whether or not activities are
                // shown, and keeps the retail price when the activity price is 0; for example,
                // retail 1000 with activity price 0 stays 1000.
                if (sku.exchangeInfo.activityPrice != 0) {
                    price = sku.exchangeInfo.activityPrice;//活动价

                }

            } else if (sku.extInfo != null && sku.activityType == 10 && useHeadPrice) {
                // The head price applies to type 10 only when the caller asks for it, again
                // regardless of show_activitiesTag; the product branch has no such path, so
                // useHeadPrice has no effect for products.
                price = sku.extInfo.headPrice;

            } else if (show_activitiesTag && getRetailPriceActivityType(sku.activityType)) {
                //根规格里面的活动 取价格

                if (sku.extInfo != null) {
                    // For the activity types accepted by getRetailPriceActivityType, the extInfo
                    // activity price replaces the retail price; without extInfo the retail price
                    // stays.
                    price = sku.extInfo.activityPrice;//活动价

                    // Type 8 falls back to the retail price when either DateUtils check on the
                    // activity's start or end date reports the time window as not active, so the
                    // activity price is used only inside the window.
                    if (sku.activityType == 8
                            && (DateUtils.getTimeCompareStart(sku.extInfo.startDate)
                            || !DateUtils.getTimeCompareSize(sku.extInfo.endDate))) {
                        price = sku.retailPrice;
                    }

                }
            }

        } else {
            // The product branch repeats the SKU rules except for the head-price case.
            price = product.retailPrice;

            //如果是兑换商品  同时 不显示活动
            if (product.exchangeInfo != null && product.activityType == 15) {
                if (product.exchangeInfo.activityPrice != 0) {
                    price = product.exchangeInfo.activityPrice;//活动价

                }

            } else if (show_activitiesTag && getRetailPriceActivityType(product.activityType)) {

                if (product.extInfo != null) {
                    price = product.extInfo.activityPrice;//活动价
                    if (product.activityType == 8
                            && (DateUtils.getTimeCompareStart(product.extInfo.startDate) || !DateUtils.getTimeCompareSize(product.extInfo.endDate))) {
                        price = product.retailPrice;
                    }
                }
            }
        }
        return price;
    }

    /**
     * 只有积分抵扣才会传递 flag 不会传 才能这么判断
     *
     * @param extInfo
     * @param exchangeInfo
     * @param flag
     */
    public static long getActivityScore(ExtInfo extInfo, ExtInfo exchangeInfo, Boolean flag) {

        //如果不显示 秒杀 那么秒杀活动的积分就不能算进去
        if (!flag && extInfo != null && extInfo.activityType == 23) {

            // With the flag false, a score from an extInfo of type 23 is excluded; every caller in
            // this class passes true, so this branch applies only to outside callers.
            return 0;
        }

        //兑换
        if (exchangeInfo != null && !TextUtils.isEmpty(exchangeInfo.activityId) && (extInfo == null || extInfo.activityType != 26)) {

            // An exchange activity with a non-empty id takes precedence over extInfo unless
            // extInfo is of type 26, in which case the extInfo rule below decides.
            return exchangeInfo.activityScore;

        } else if (extInfo != null && !TextUtils.isEmpty(extInfo.activityId)) {


            // Falls back to the extInfo score only when it has an activity id; with neither
            // activity present, the result is 0.
            return extInfo.activityScore;
        }
        return 0;
    }

    /**
     * 根据活动类型，动态切换需要显示的活动贡献值
     *
     * @param extInfo
     * @param score
     * @param exchangeInfo
     */
    private static String getStringActivityScore(ExtInfo extInfo, long score, ExtInfo exchangeInfo) {

        //兑换
        if (exchangeInfo != null && !TextUtils.isEmpty(exchangeInfo.activityId)) {

            // The score argument is replaced by getActivityScore in both branches, so the value
            // passed in does not change the text.
            if (exchangeInfo != null) {

                //活动类型为空的判断为 兑换优惠 兑换优惠的活动积分需要这样取
                score = getActivityScore(extInfo, exchangeInfo, true);
            }

            // A computed score of 0 or less produces no text, even when an activity id is present.
            if (score > 0) {
                // The amount is scaled by the activity's own coinDecimal and followed by its
                // coinAliasName, so each activity can show a different unit.
                return String.format("%s%s", ConvertUtil.cent2yuanNoZero(score, exchangeInfo.coinDecimal), exchangeInfo.coinAliasName);

            }

        } else if (extInfo != null && !TextUtils.isEmpty(extInfo.activityId)) {

            if (extInfo != null) {

                //活动类型为空的判断为 兑换优惠 兑换优惠的活动积分需要这样取
                score = getActivityScore(extInfo, exchangeInfo, true);
            }

            if (score > 0) {

                return String.format("%s%s", ConvertUtil.cent2yuanNoZero(score, extInfo.coinDecimal), extInfo.coinAliasName);

            }
        }

        return "";
    }

    /**
     * A null extInfo counts as a score of 0.
     */
    public static long getActivityScore(ExtInfo skuExtInfo) {
        if (skuExtInfo != null) {
            return skuExtInfo.activityScore;
        }
        return 0;
    }

    private static String getStringActivityScore(ExtInfo skuExtInfo, long activityScore) {
        // Returns empty only when there is neither an extInfo nor a passed score; a non-null
        // extInfo with a score of 0 still produces "0" plus the alias.
        if (skuExtInfo == null && activityScore == 0) {
            return "";
        }
        ConfigInfo shopMoneyControl = PreferenceUtil.getShopMoneyControl();
        // A non-null extInfo always supplies the score, and the passed activityScore is used only
        // when extInfo is null; the value is scaled with 8 decimals and followed by the shop-wide
        // scoreAlias.
        return String.format("%s%s", ConvertUtil.cent2yuanNoZero(skuExtInfo != null ? getActivityScore(skuExtInfo) : activityScore, 8), shopMoneyControl.scoreAlias);
    }

    public static String getOrderStringActivityScore(int activityType, long activityScore, boolean isActivityScoreAlias) {
        ConfigInfo shopMoneyControl = PreferenceUtil.getShopMoneyControl();
        // Type 23 uses 2 decimals and the virtualCoin6Alias; every other type uses 8 decimals and
        // the scoreAlias. The alias is left out when isActivityScoreAlias is false.
        if (activityType == 23) {
            return String.format("%s%s", ConvertUtil.cent2yuanNoZero(activityScore, 2), isActivityScoreAlias ? shopMoneyControl.virtualCoin6Alias : "");
        } else {
            return String.format("%s%s", ConvertUtil.cent2yuanNoZero(activityScore, 8), isActivityScoreAlias ? shopMoneyControl.scoreAlias : "");
        }
    }

    public static String getStringActivityScoreAliasName(PropertySkus propertySkus) {

        // Uses the same exchange-then-extInfo precedence as getStringActivityScoreCoinDecimal, so
        // the alias and decimal count returned for one SKU come from the same activity.
        if (propertySkus.exchangeInfo != null && !TextUtils.isEmpty(propertySkus.exchangeInfo.activityId)) {

            return propertySkus.exchangeInfo.coinAliasName;

        } else if (propertySkus.extInfo != null && !TextUtils.isEmpty(propertySkus.extInfo.activityId)) {

            return propertySkus.extInfo.coinAliasName;
        }

        return "";
    }


    public static int getStringActivityScoreCoinDecimal(PropertySkus propertySkus) {

        if (propertySkus.exchangeInfo != null && !TextUtils.isEmpty(propertySkus.exchangeInfo.activityId)) {

            return propertySkus.exchangeInfo.coinDecimal;

        } else if (propertySkus.extInfo != null && !TextUtils.isEmpty(propertySkus.extInfo.activityId)) {

            return propertySkus.extInfo.coinDecimal;
        }

        // Without an activity, 2 decimals are assumed, while the alias lookup returns an empty
        // string.
        return 2;
    }

    /**
     * 设置文字加粗
     */
    public static void setTvTypeface(TextView tv, boolean bold) {

        tv.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * 该商品属性规格 零售价 UI显示 价格+积分
     *
     * @param propertySkus
     * @param show_activitiesTag
     */
    public static String getStringRetailPrice(Context context, PropertySkus propertySkus, boolean show_activitiesTag) {
        // The short overloads fill in defaults: the score flag is true, the extra score is 0 and
        // the head price is not used.
        return getStringRetailPrice(context, propertySkus, null, true, 0, show_activitiesTag);
    }

    /**
     * 该商品属性规格 零售价 UI显示 价格+积分
     *
     * @param propertySkus
     * @param show_activitiesTag
     * @param useHeadPrice
     */
    public static String getStringRetailPrice(Context context, PropertySkus propertySkus, boolean show_activitiesTag, boolean useHeadPrice) {
        return getStringRetailPrice(context, propertySkus, null, true, 0, show_activitiesTag, useHeadPrice);
    }

    public static String getStringRetailPrice(Context context, Product product, long l, boolean show_activitiesTag) {
        return getStringRetailPrice(context, null, product, true, l, show_activitiesTag);
    }


    //该商品属性规格 零售价 UI显示 价格+积分
    public static String getStringRetailPrice(Context context, PropertySkus propertySkus, Product product, boolean flag, long l, boolean show_activitiesTag) {

        // Delegates with the head price turned off.
        return getStringRetailPrice(context, propertySkus, product, flag, l, show_activitiesTag, false);
    }

    //该商品属性规格 零售价 UI显示 价格+积分
    public static String getStringRetailPrice(Context context, PropertySkus propertySkus, Product product, boolean alayScoreFlag, long alayScore,
                                              boolean show_activitiesTag, boolean headFlag) {

        // Builds "score+price": each part is added only when positive, and "+" is written only
        // when a score text is already present.
        StringBuffer str = new StringBuffer();

        if (propertySkus != null) {

            //计算积分
            if (getActivityScore(propertySkus.extInfo, propertySkus.exchangeInfo, alayScoreFlag) > 0
                    || alayScore > 0) {
                // A positive alayScore can bring in this call, but the text still comes from the
                // activity's own score, so with no activity id it adds nothing.
                str.append(getStringActivityScore(propertySkus.extInfo, alayScore, propertySkus.exchangeInfo));
            }

            // The price is computed again for the append below, so both calls must get the same
            // result from getRetailPrice.
            if (getSkuRetailPrice(propertySkus, show_activitiesTag, headFlag) > 0) {
                if (!TextUtils.isEmpty(str.toString())) {
                    str.append("+");
                }
                str.append(ConvertUtil.centToCurrency(context, getSkuRetailPrice(propertySkus, show_activitiesTag, headFlag)));
            }

        } else {

            if (product == null) {
                return str.toString();
            }

            //计算积分
            if (getActivityScore(product.extInfo, product.exchangeInfo, alayScoreFlag) > 0
                    || alayScore > 0) {
                str.append(getStringActivityScore(product.extInfo, alayScore, product.exchangeInfo));
            }

            if (getSkuRetailPrice(product, show_activitiesTag, headFlag) > 0) {
                if (!TextUtils.isEmpty(str.toString())) {
                    str.append("+");
                }
                str.append(ConvertUtil.centToCurrency(context, getSkuRetailPrice(product, show_activitiesTag, headFlag)));
            }
        }


        // When neither part produced text, a zero amount formatted with centToCurrency2 is
        // returned, so the result is never empty here.
        if (TextUtils.isEmpty(str.toString())) {

            str.append(ConvertUtil.centToCurrency2(context, 0));
        }

        return str.toString();


    }

    public static String getStringRetailPrice(Context context, PropertySkus propertySku) {
        return getStringRetailPrice(context, propertySku, null, true, 0);
    }

    public static String getStringRetailPrice(Context context, PropertySkus propertySku, Product product, boolean isActivity, long activityScore) {
        StringBuffer stringBuffer = new StringBuffer();
        // Unlike the seven-argument form, this variant returns an empty string when both inputs
        // are null or when both parts are zero.
        if (propertySku == null && product == null) {
            return "";
        } else if (propertySku != null) {
            // Score text is added only for activity type 19 and is built with the shop-wide
            // scoreAlias at 8 decimals, not with the activity's coin alias.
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

    public static String getStringRetailPrice(Context context, Product product, long activityScore) {
        return getStringRetailPrice(context, null, product, true, activityScore);
    }

    /**
     * 该商品属性规格 零售价 UI显示 价格+积分
     */
    public static String getCartRetailPrice(Context context, PropertySkus propertySkus) {

        // propertySkus must be non-null; the score is taken with the flag true and no extra score.
        StringBuffer str = new StringBuffer();

        //计算积分
        if (getActivityScore(propertySkus.extInfo, propertySkus.exchangeInfo, true) > 0) {

            str.append(getStringActivityScore(propertySkus.extInfo, 0, propertySkus.exchangeInfo));
        }

        // Activity prices are shown for every type except 10, which therefore displays its retail
        // price in the cart.
        boolean showActivity = true;

        //活动类型10 不按活动价显示
        if (propertySkus.activityType == 10) {
            showActivity = false;
        }

        // For example, a score text S and a price of 1500 cents give S, then "+", then the
        // currency text for 1500.
        if (getSkuRetailPrice(propertySkus, showActivity) > 0) {
            if (!TextUtils.isEmpty(str.toString())) {
                str.append("+");
            }

            str.append(ConvertUtil.centToCurrency(context, getSkuRetailPrice(propertySkus, showActivity)));

        }

        // As with getStringRetailPrice, an empty result becomes a zero amount.
        if (TextUtils.isEmpty(str.toString())) {

            str.append(ConvertUtil.centToCurrency2(context, 0));
        }

        return str.toString();
    }


    /**
     * 订单列表价格显示方案 不考虑显示不显示活动积分
     * * XX积分+¥XX
     *
     * @param product
     */
    public static String getOrderListPrice(Product product) {

        // Uses the stored score and retail price directly, without any activity rules.
        StringBuffer str = new StringBuffer();

        //计算积分
        if (product.score > 0) {

            str.append(ConvertUtil.cent2yuanNoZero(product.score, product.coinDecimal) + product.coinAliasName);
            str.append("");

        }

        if (product.retailPrice > 0) {

            // The text is trimmed before the emptiness test, so whitespace alone does not trigger
            // the "+".
            if (!TextUtils.isEmpty(str.toString().trim())) {
                str.append("+");
            }

            str.append(ConvertUtil.cent2yuanNoZero(product.retailPrice, 2, 1));
        }

        // A product with neither score nor price still shows a zero amount.
        if (TextUtils.isEmpty(str.toString())) {

            str.append(ConvertUtil.cent2yuanNoZero(0, 2, 1));

        }

        return str.toString();
    }

    /**
     * 是否显示销量（后台销量控制）
     */
    public static int getShowSales() {
        // A control value of 0 shows sales; any other value hides them.
        if (PreferenceUtil.getProductSaleControl() == 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public static void setStatusBarColor(Activity aty, int color) {
        // A finishing activity is skipped, so no window flags are changed while it closes.
        if (aty.isFinishing()) {
            return;
        }
        Window window = aty.getWindow();
        // The translucent flag is cleared and the system-bar-backgrounds flag is added, because
        // setStatusBarColor has no effect without them.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * @param val      0主钱包 1 积分钱包 2 贡献值钱包
     * @param tv_money
     */
    public static void setProFitPrice(ProfitPriceView proFitPrice, int val, String title, long amount, TextView tv_money) {

        // The profit view and tv_money are shown in turn: a positive amount shows the profit view
        // and hides tv_money, and zero or less does the reverse.
        proFitPrice.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);

        proFitPrice.setData(val, title, amount);

        if (tv_money != null) {

            tv_money.setVisibility(amount > 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Same visibility rule as the overload above, but the amount is written as currency text
     * directly.
     */
    public static void setProFitPrice(TextView proFitPrice, long amount, TextView tv_money) {
        proFitPrice.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
        proFitPrice.setText(ConvertUtil.centToCurrency(proFitPrice.getContext(), amount));
        if (tv_money != null) {
            tv_money.setVisibility(amount > 0 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 设置商品名称
     */
    public static void setSkuName(TagTextView tvTtile, String skuName, List<String> tags) {

        tvTtile.setText(skuName);
        tvTtile.setLineMix(2);
        tvTtile.setTags(tags);
    }


    /**
     * 商品构建的标签  原价 兑换价 都不显示
     *
     * @param tags
     * @param activityType
     */
    public static List<String> getTag(List<String> tags, int activityType) {
        // A null list is replaced by a new one; otherwise the caller's list is changed in place,
        // and calling again adds the tag again.
        if (tags == null) {

            tags = new ArrayList<>();
        }

        // Only types 3 and 4 add a tag; other types return the list unchanged.
        if (activityType == 3) {

            tags.add("赠品");
        } else if (activityType == 4) {

            tags.add("满赠");
        }
        return tags;
    }

    /**
     * Both overloads only construct the dialog; the caller must show it.
     */
    public static SkuSelectorDialog setShowSku(Activity aty, Product data, String storeId, int showOption) {
        return new SkuSelectorDialog(aty, data, storeId, showOption, "");
    }

    public static SkuSelectorDialog setShowSku(Activity aty, Product data, String storeId, int showOption, String boundStoreId) {
        return new SkuSelectorDialog(aty, data, storeId, showOption, boundStoreId);
    }

    /**
     * 先查询产品再展示规格弹窗
     */
    public static void setShowSku(Activity aty, PropertySkus propertySkus, int showOption, String boundStoreId) {
        // The product detail is fetched by the SKU's productId, and the dialog is built only when
        // that request succeeds.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSpuDetail(propertySkus.productId),
                new BaseRequestListener<Product>(aty) {
                    @Override
                    protected void onS(Product data) {
                        super.onS(data);
                        // The dialog is opened with the SKU's own skuId and shown immediately.
                        new SkuSelectorDialog(aty, data, propertySkus.skuId, showOption, "", boundStoreId).show();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });


    }

    /**
     * 合并 大的经费区域
     *
     * @param number
     * @param symbolStr
     * @param scoreAliasNamedecimal
     * @param moneyTotal
     * @param symbolType
     */
    public static String getTotalMoney(long number, String symbolStr, int scoreAliasNamedecimal, long moneyTotal, int symbolType) {

        //积分
        StringBuffer showStr = new StringBuffer();
        // The score part is scaled by the given decimal count and followed by symbolStr; the money
        // part uses cent2yuanNoZero with 2 decimals.
        if (number > 0) {
            showStr.append(String.format("%s%s", ConvertUtil.cent2yuanNoZero(number, scoreAliasNamedecimal), symbolStr));
        }

        //金额
        if (moneyTotal > 0) {
            if (!TextUtils.isEmpty(showStr.toString().trim())) {
                showStr.append("+");
            }
            showStr.append(ConvertUtil.cent2yuanNoZero(moneyTotal, 2, 1));
        }


        // As in getOrderListPrice, an empty result becomes a zero amount.
        if (TextUtils.isEmpty(showStr.toString())) {

            showStr.append(ConvertUtil.cent2yuanNoZero(0, 2, 1));
        }

        return showStr.toString();
    }

    /**
     * @param propertySkus
     */
    public static String getTotalMoney(List<PropertySkus> propertySkus) {

        //积分
        long number__ = 0l;

        //金额
        long moneyTotal = 0;


        // The unit name and its decimal count are taken from the first SKU that has an activity
        // alias; decimal stays 0 until one is found.
        String symbolStr = "";

        int decimal = 0;//symbolstr 小数点

        //计算值
        for (PropertySkus propertySku : propertySkus) {
            //商品总值 -- 根据不同的活动显示不同的贡献值
            if (propertySku.quantity > 0) {

                //整个购物车 当前规格的 零售价
                moneyTotal += (getSkuRetailPrice(propertySku, true) * propertySku.quantity);
            }

            //商品总值 -- 根据不同的活动显示不同的贡献值
            if (getActivityScore(propertySku.extInfo, propertySku.exchangeInfo, true) > 0) {

                //积分购物车 当前规格的 活动积分
                number__ = number__ + (getActivityScore(propertySku.extInfo, propertySku.exchangeInfo, true) * propertySku.cartQuantity);

            }

            //选其中一个就行
            if (TextUtils.isEmpty(symbolStr)) {

                // Once symbolStr is non-empty, later SKUs are not consulted, so a mix of
                // activities is shown in the first one's unit.
                symbolStr = getStringActivityScoreAliasName(propertySku);

                if (!TextUtils.isEmpty(symbolStr)) {

                    decimal = getStringActivityScoreCoinDecimal(propertySku);
                }
            }
        }

        //积分
        StringBuffer showStr = new StringBuffer();
        // Money is summed from quantity times activity-aware price, while the score is summed from
        // cartQuantity times activity score; for example, prices 1000 and 500 at quantities 2 and
        // 1 give 2500.
        if (number__ > 0) {
            showStr.append(String.format("%s%s", ConvertUtil.cent2yuanNoZero(number__, decimal), symbolStr));
        }

        //金额
        if (!TextUtils.isEmpty(showStr.toString()) && moneyTotal > 0) {
            // The "+" is written only when both parts are present.
            showStr.append("+");
        }
        if (moneyTotal > 0) {
            showStr.append(ConvertUtil.centToCurrency(Utils.getContext(), moneyTotal));
        }

        // Unlike the other overload, this returns an empty string when both totals are zero,
        // including for an empty list.
        return showStr.toString();
    }

    /**
     * 此种顺序排列 折扣券 代金券 满品减券 全品券
     *
     * @param activities
     */
    public static List<Activities> getListCoupon(List<Activities> activities) {

        // Four passes over the list collect types 13, 12, 9 and 11 in that order, so [11, 13, 7,
        // 12] becomes [13, 12, 11].
        List<Activities> listC = new ArrayList<>();

        //此种顺序排列 折扣券 代金券 满品减券 全品券
        for (int j = 0; j < 4; j++) {
            // Entries keep their original order within each type, and activity types outside these
            // four are left out of the result.
            for (int i = 0; i < activities.size(); i++) {

                Activities activities1 = activities.get(i);
                if (j == 0) {
                    if (activities1.activityType == 13) {

                        listC.add(activities1);
                    }
                } else if (j == 1) {
                    if (activities1.activityType == 12) {

                        listC.add(activities1);
                    }
                } else if (j == 2) {
                    if (activities1.activityType == 9) {
                        listC.add(activities1);
                    }

                } else {

                    if (activities1.activityType == 11) {

                        listC.add(activities1);
                    }
                }
            }
        }
        return listC;
    }


    /**
     * 设置编辑框隐藏或显示密码
     */
    public static void onMIvShowPasswordClicked(EditText ed_password) {

        // The EditText's selected state is used as the toggle: selected means the password is
        // shown as plain text.
        ed_password.setSelected(!ed_password.isSelected());

        if (ed_password.isSelected()) {
            ed_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            ed_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Places the cursor after the last character once the input type has changed.
        ed_password.setSelection(ed_password.length());
    }


    /**
     * 市场价
     *
     * @param tv_marketPrice
     * @param marketPrice
     * @param type
     */
    public static void setMarketPrice(TextView tv_marketPrice, long marketPrice, long wealth8, int type) {

        // Type 23 shows an available amount instead of a market price, and marketPrice is not
        // used.
        if (type == 23) {

            //秒杀显示 可用：
            tv_marketPrice.setText(String.format("可用%s%s",
                    ConvertUtil.cent2yuanNoZero(wealth8, 2),
                    PreferenceUtil.getShopMoneyControl().virtualCoin6Alias));
            // Only the strike-through bit is removed, so other paint flags on the view stay as
            // they were.
            tv_marketPrice.setPaintFlags(tv_marketPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        } else {
            //正常现实
            tv_marketPrice.setText(ConvertUtil.centToCurrency(Utils.getContext(), marketPrice));
            // This path uses setFlags, so the paint keeps only strike-through and anti-aliasing.
            setFlagsToSTRIKE_THRU_TEXT_FLAG(tv_marketPrice);
        }
    }


    /**
     * 获取活动价格的符合展示
     */
    public static String getMoneySymbolShow(int symbolType, int showType) {

        String moneyStr = "";

        // The symbol appears only for symbolType 1 or 2; showType 1 gives "￥", 2 gives "(元)", and
        // anything else gives an empty string.
        if (showMoneySymbol(symbolType)) {

            if (showType == 1) {
                moneyStr = "￥";
            } else if (showType == 2) {
                moneyStr = "(元)";
            }
        }


        return moneyStr;
    }


    /**
     * 是否显示各种符号   是不是相应类型
     */

    public static boolean showMoneySymbol(int symbolType) {

        return (symbolType == 1 || symbolType == 2);
    }

    public static int getActivityType(int contentType) {
        // Content types 35 and 3 both map to 19, 28 maps to 23, and every other content type maps
        // to -1.
        switch (contentType) {
            case 28:
                return 23;
            case 35:
                return 19;
            case 3:
                return 19;
            default:
                return -1;
        }
    }

    public static boolean getIsActivity(int activityType) {
        // Types 8 and 18 are the same pair that getSkuStock treats as using the activity stock.
        switch (activityType) {
            case 8:
            case 18:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否按活动价取零售价的活动类型
     */
    private static boolean getRetailPriceActivityType(int activityType) {
        // Activity types in this set take extInfo's activity price when activities are shown; any
        // other type keeps the retail price.
        switch (activityType) {
            case 8:
            case 18:
            case 10:
            case 19:
            case 20:
            case 17:
            case 28:
            case 26:
                return true;
            default:
                return false;
        }
    }

    public static void getActivitiesOrderList(PropertySkus propertySkus, int quantity, List<ActivitiesOrder> activitiesOrderList) {

        // Collects up to three activity entries for this SKU, from extInfo, exchangeInfo and
        // cashCouponInfo, all keyed to the same skuId.
        List<ActivitiesOrder> list = new ArrayList<>();

        // Whether the extInfo activity counts is decided by PropertySkus.isActivitiesOrder(1);
        // when it does, extInfo supplies the id.
        if (propertySkus.isActivitiesOrder(1)) {

            ActivitiesOrder activitiesOrder = new ActivitiesOrder();
            activitiesOrder.activityId = propertySkus.extInfo.activityId;
            activitiesOrder.itemId = propertySkus.skuId;
            list.add(activitiesOrder);
        }

        // The exchange and cash coupon activities count only when their activityId is non-empty.
        if (propertySkus.exchangeInfo != null && !TextUtils.isEmpty(propertySkus.exchangeInfo.activityId)) {

            ActivitiesOrder activitiesOrder = new ActivitiesOrder();
            activitiesOrder.activityId = propertySkus.exchangeInfo.activityId;
            activitiesOrder.itemId = propertySkus.skuId;
            list.add(activitiesOrder);

        }

        if (propertySkus.cashCouponInfo != null && !TextUtils.isEmpty(propertySkus.cashCouponInfo.activityId)) {

            ActivitiesOrder activitiesOrder = new ActivitiesOrder();
            if (!TextUtils.isEmpty(propertySkus.cashCouponInfo.activityId)) {
                activitiesOrder.activityId = propertySkus.cashCouponInfo.activityId;
                activitiesOrder.itemId = propertySkus.skuId;
                list.add(activitiesOrder);
            }


        }


        // activitiesOrderList must be non-null, since the empty case also adds to it.
        if (activitiesOrderList != null && activitiesOrderList.size() > 0) {
            //对比
            for (int i = 0; i < list.size(); i++) {

                ActivitiesOrder ao = list.get(i);

                boolean isAdd = true;

                for (int j = 0; j < activitiesOrderList.size(); j++) {

                    ActivitiesOrder ao2 = activitiesOrderList.get(j);
                    // An entry is skipped when an entry with the same activityId and itemId
                    // already exists; for example, existing [(A, s1)] merged with [(A, s1), (B,
                    // s1)] adds only (B, s1).
                    if (ao.activityId.equals(ao2.activityId) && ao.itemId.equals(ao2.itemId)) {

                        isAdd = false;
                    }
                }

                if (isAdd) {
                    activitiesOrderList.add(ao);
                }
            }
        } else {

            // An empty target receives every collected entry without comparison.
            activitiesOrderList.addAll(list);
        }
    }


    public static void setHtml(TextView tvDescription, String html) {
        // API level 24 and above uses the two-argument fromHtml with compact mode; older levels
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvDescription.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDescription.setText(Html.fromHtml(html));
        }

    }


    public static void setShowSetPassWord(Context context) {

        //弹框 未设置密码
        WJDialog wjDialog = new WJDialog(context);
        // The dialog is shown before its texts are set, so the setters update a dialog that is
        // already visible.
        wjDialog.show();
        wjDialog.setTitle("你还未设置密码");
        wjDialog.setContentText("密码可用于登录、转帐、提现等，为保证帐户安全，请设置密码");
        wjDialog.setCancelText("取消");
        wjDialog.setConfirmText("去设置");

        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming closes the dialog before moving to the password setup screen.
                wjDialog.dismiss();

                JumpUtil.setPutPassword(context);
            }
        });
    }


    /**
     * 设置搜索框的快捷监听
     *
     * @param et_search 搜索框
     */
    public static void setSearchOnKeyListener(Activity activity,EditText et_search,CallbackString callbackString) {

        //搜索操作
        et_search.setOnKeyListener((view, keyCode, event) -> {
            // Every key event on the field is logged with its key code before any filtering.
            LogUtil.longlog("setSearchOnKeyListener:" + keyCode);
            //点击搜索按钮
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter events other than key-down are consumed without action, so the search runs
                // once per press rather than on both down and up.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // The keyboard is hidden through the window of the view that currently has focus;
                // a null activity skips this step.
                if(activity!=null){
                    //收起键盘
                    InputMethodManager imm = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                //判断是否选择了特定搜索
                if(callbackString!=null) {
                    // The callback receives an empty string, so the receiver must read the query
                    // from the field itself.
                    callbackString.Success("");
                }
                return true;
            }
            // Keys other than Enter are not consumed, so normal typing still reaches the EditText.
            return false;
        });
    }

    /**
     * int 转中文
     *
     * @param count
     */
    public static String getCountToStrCompany(int count) {
        // Integer division truncates: 15999 gives "1W", 250000000 gives "2亿", and anything below
        // 10000, including negatives, is printed as is.
        if (count >= 100000000) {
            return String.format("%s亿", count / 100000000);
        } else if (count >= 10000) {
            return String.format("%sW", count / 10000);
        } else {
            return String.valueOf(count);

        }

    }

    public static void setGraphicVideoCover(GraphicVideo graphicVideo, SimpleDraweeView simpleDraweeView, ImageView mGraphicVideoCover) {

        String img = "";
        // Type 1 uses the first image of its list, or an empty string when the list is empty;
        // other types use mediaImage.
        if (graphicVideo.type == 1) {
            if (graphicVideo.imageList.size() > 0) {
                img = graphicVideo.imageList.get(0);
            }
        } else {
            img = graphicVideo.mediaImage;
        }


        // A SimpleDraweeView is loaded with Fresco; otherwise the ImageView is loaded through
        // Glide with a corner value of 5.
        if (simpleDraweeView != null) {
            FrescoUtil.setImage(simpleDraweeView, img);
        } else {

            GlideUtil.setImageRoundedCornerOptions(Utils.getContext(), img, mGraphicVideoCover, 5);
        }

    }

    /**
     * 每种商品都有各自的活动规则，即使有多个活动同时进行时，只有一个生效的活动。
     * 如果购物车的兑换券有购物赠送的，即为购物赠送可获得。
     * 购物赠送的活动存放在extInfo 字段中。
     *
     * @param buyGiveInfo
     */
    public static String getStringEarnScore(BuyGiveInfo buyGiveInfo, boolean showAliasName) {

        String tvEarnScore = "";

        // Without a non-empty activity id the result is an empty string.
        if (buyGiveInfo != null && !TextUtils.isEmpty(buyGiveInfo.activityId)) {

            // computeType 1 shows rewardAmount as a percentage with 2 decimals, followed by the
            // alias when requested.
            if (buyGiveInfo.computeType == 1) {
                if (buyGiveInfo.rewardAmount > 0) {
                    tvEarnScore = String.format("%s%s",
                            ConvertUtil.cent2yuanNoZero(buyGiveInfo.rewardAmount, 2) + "%",
                            showAliasName ? buyGiveInfo.coinAliasName : "");
                }
            } else {
                // Other compute types show rewardAmount scaled by the coin's own decimal count; in
                // both cases an amount of 0 or less gives an empty string.
                if (buyGiveInfo.rewardAmount > 0) {

                    tvEarnScore = String.format("%s%s",
                            ConvertUtil.cent2yuanNoZero(buyGiveInfo.rewardAmount, buyGiveInfo.coinDecimal),
                            showAliasName ? buyGiveInfo.coinAliasName : "");
                }
            }

        }

        return tvEarnScore;
    }
}
