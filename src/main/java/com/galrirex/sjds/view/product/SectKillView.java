/*
 * Renders a timed-sale price block for one PropertySkus in one of three states: before the sale
 * starts, while it runs, and after it ends, chosen by comparing the sku's extInfo startDate and
 * endDate through DateUtils. initView is the single render path: both constructors and setSku call
 * it, it inflates the layout only once, looks the child views up again and, when a sku is present,
 * resets the countdown before filling the texts for the chosen state.
 */
package com.galrirex.sjds.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class SectKillView extends LinearLayout{
    TextView mTvMarketPrice;
    TextView mTvRetailPrice;
    TextView tvTip;
    TextView tvTitle;
    TextView tvRetailPrice2;
    CountdownView mCvCountdownView;
    PropertySkus mSku;
    public SectKillView(Context context, PropertySkus skus) {
        super(context);
        mSku=skus;
        initView();
    }

    public void setSku(PropertySkus skus){
        mSku=skus;
        initView();
    }

    /**
     * When inflated from XML no sku is set yet, so only the layout is inflated; the texts stay
     * empty until setSku is called.
     */
    public SectKillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        // setSku re-enters initView, and this check keeps it from adding a second copy of the
        // layout.
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_sect_kill,this,true);
        }
        mTvRetailPrice=findViewById(R.id.tvRetailPrice);
        mTvMarketPrice=findViewById(R.id.tvMarketPrice);
        mCvCountdownView=findViewById(R.id.countdownView);
        tvRetailPrice2=findViewById(R.id.tvRetailPrice2);
        tvTitle=findViewById(R.id.tvTitle);
        tvTip=findViewById(R.id.tvTip);
        if (mSku != null) {
          // Stopping and hiding first means a countdown from an earlier sku never keeps running in
          // a state that doesn't show it.
          mCvCountdownView.stop();
          mCvCountdownView.setVisibility(GONE);
          //未开始
          if (DateUtils.getTimeCompareStart(mSku.extInfo.startDate)) {
            // In the not-yet-started state the sku's retailPrice, converted from cents, goes in
            // tvRetailPrice2, while mTvRetailPrice holds the start time as text.
            tvRetailPrice2.setText(ConvertUtil.centToCurrency(getContext(), mSku.retailPrice));
            mTvRetailPrice.setText(String.format("%s 秒杀价", DateUtils.millis2String(mSku.extInfo.startDate, "MM月dd日 HH:mm")));
            mTvRetailPrice.setTextSize(14);
            UiView.setTvTypeface(mTvRetailPrice,false);
            mTvMarketPrice.setText(UiView.getStringRetailPrice(getContext(), mSku));
            mTvMarketPrice.setTextSize(14);
            UiView.setTvTypeface(mTvMarketPrice,true);
            tvTitle.setText("秒杀\n预告");
            tvTip.setText("即将开始\n"+DateUtils.millis2String(mSku.extInfo.startDate,"HH:mm"));
            tvTip.setTextSize(16);
            tvRetailPrice2.setVisibility(VISIBLE);
          }
          else {
            //已开始
            tvRetailPrice2.setVisibility(GONE);
            mTvRetailPrice.setText(UiView.setNumSize(UiView.getStringRetailPrice(getContext(), mSku),1.3f));
            mTvMarketPrice.setText(ConvertUtil.centToCurrency(getContext(), mSku.marketPrice));
            UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(mTvMarketPrice);
            //未结束 已结束
            if (DateUtils.getTimeCompareSize(mSku.extInfo.endDate)){
              tvTitle.setText("限时\n秒杀");
              tvTip.setText("距结束还剩：");
              mCvCountdownView.setVisibility(VISIBLE);
              mCvCountdownView.start(DateUtils.getMillisToDate(mSku.extInfo.endDate));
              // When the countdown reaches zero only tvTip changes; the title and prices keep the
              // running-state texts until initView runs again.
              mCvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView countdownView) {
                  tvTip.setText("已结束");
                }
              });
            }else {
              tvTitle.setText("秒杀\n结束");
              // Replaces the scaled text set above with the retailPrice converted from cents.
              mTvRetailPrice.setText(UiView.setNumSize(ConvertUtil.centToCurrency(getContext(), mSku.retailPrice),1.3f));
              tvTip.setText("已结束");
              tvTip.setTextSize(18);
            }
          }
        }
    }




}
