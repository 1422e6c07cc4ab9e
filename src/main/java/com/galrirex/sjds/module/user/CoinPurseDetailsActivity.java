/*
 * Shows one balance log entry, identified by the "logId" intent extra. initView attaches adapters
 * to two lists. initData fetches the entry and sets the income/expense label and the signed
 * amount. It then builds label/value rows for the time and type, plus the counterparty phone and
 * bank account when they are present. The remark and order sections are made visible only when
 * their data exist.
 */
package com.galrirex.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.user.BalanceDetail;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.CoinPurseDetailOrderAdapter;
import com.galrirex.sjds.module.user.adapter.ItemAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class CoinPurseDetailsActivity extends BaseActivity {

    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    ItemAdapter itemAdapter;
    CoinPurseDetailOrderAdapter coinPurseDetailOrderAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coin_purse_detail;
    }



    /**
     * Overwritten in initView by getStringExtra, which yields null when the extra is absent.
     */
    String logId="";
    @Override
    protected  void  initView()   {
        showHeader("零钱详情", true);
        logId = getIntent().getStringExtra("logId");
        itemAdapter = new ItemAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity,listRecyclerView,itemAdapter);

        coinPurseDetailOrderAdapter = new CoinPurseDetailOrderAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity,orderRecyclerView, coinPurseDetailOrderAdapter);


    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getBalanceDetail(logId), new BaseRequestListener<BalanceDetail>() {
            @Override
            protected void onS(BalanceDetail entity) {
                super.onS(entity);
                // Only a strictly positive amount counts as income; zero or a negative amount is
                // labelled 支出.
                tvStatusDesc.setText(entity.money>0 ?"收入":"支出");
                tvMoney.setText(ConvertUtil.cent2yuanNoZeroSymbol(entity.money));

                UiView.setSymbol(entity.money,tvMoney,baseActivity);
                // Rows appear in a fixed order: time, type, then the optional phone and bank rows.
                List<Item1> list = new ArrayList<>();
                Item1 item = new Item1();
                item.content=  DateUtils.millis2String(entity.createDate);
                item.title="转出时间：";
                list.add(item);

                 Item1 item1 = new Item1();
                item1.content=entity.typeDesc;
                item1.title="类型：";
                list.add(item1);





                //下面需要判断，不同类型，显示什么
                if (!TextUtils.isEmpty(entity.extras.phone)){
                    Item1 item2 = new Item1();
                    item2.content= entity.extras.phone;
                    item2.title="对方账户：";
                    list.add(item2);
                }

                // For bank name B and suffix 1234 the row reads "B(尾号1234)". The bank name is not
                // checked, so an empty one still produces the row.
                if (!TextUtils.isEmpty(entity.extras.accountSuffix)){
                    Item1 item2 = new Item1();
                    item2.content= String.format("%s(%s)",  entity.extras.accountBankName,"尾号"+ entity.extras.accountSuffix);
                    item2.title="银行账户：";
                    list.add(item2);
                }


                // setNewData replaces the list as a whole, so the fetched entry is shown in place
                // of any earlier rows.
                itemAdapter.setNewData(list);
                // An empty remark leaves llRemark in whatever state the layout gave it.
                if (!TextUtils.isEmpty(entity.extras.remark)){
                    llRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(entity.extras.remark);
                }
                // A null or empty items list leaves the order section untouched; otherwise its
                // adapter receives the list as is.
                if (entity.extras.items!=null  && entity.extras.items.size()>0){
                    llOrder.setVisibility(View.VISIBLE);
                    coinPurseDetailOrderAdapter.setNewData(entity.extras.items);
                }


            }
        });

    }

}
