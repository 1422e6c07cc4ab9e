/*
 * Builds a titled four-column grid of entrance items from a page config. An item whose appTarget
 * is one of five names is kept only when the matching stored config value is non-zero; all other
 * items are kept. Tapping an item hands its event and target to JumpUtil for link handling. The
 * content is fixed during construction, and no method changes it later.
 */
package com.business.sjds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.entity.EntranceConfigs;
import com.galrirex.sjds.module.home.adapter.MyAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.sjds.entity.MyPageConfig;

import java.util.ArrayList;
import java.util.List;

public class MyFunView extends LinearLayout {
    private View view;
    private MyPageConfig myPageConfig;
    TextView tvTitle;
    RecyclerView funRecyclerView;

    MyAdapter myAdapter;


    /**
     * Only this constructor sets myPageConfig, and it does so before initView, which reads it.
     */
    public MyFunView(Context context, MyPageConfig myPageConfig) {
        super(context);
        this.myPageConfig = myPageConfig;
        initView();
    }

    /**
     * Without a config, initView hides the view, so this constructor and the attrs one always
     * produce a hidden, empty view.
     */
    public MyFunView(Context context) {
        super(context);
        initView();
    }

    public MyFunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_my_fun,this);

        funRecyclerView = findViewById(R.id.funRecyclerView);
        tvTitle = findViewById(R.id.tvTitle);

        myAdapter = new MyAdapter();
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), 4, funRecyclerView,myAdapter);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds the filtered list set below, so position indexes that list and
                // not myPageConfig.configs.
                EntranceConfigs items = (EntranceConfigs)myAdapter.getData().get(position);
                JumpUtil.setLinkAnalysis(getContext(),items.event,items.target);
            }
        });

        if(myPageConfig==null||myPageConfig.configs==null){
            setVisibility(GONE);
        }else {
            tvTitle.setText(myPageConfig.title);
            int isShow = 1;
            List<EntranceConfigs> entranceConfigs = new ArrayList<>();

            for(int i=0;i<myPageConfig.configs.size();i++){
                EntranceConfigs item = myPageConfig.configs.get(i);
                // Reset for each item so that a hidden item does not carry its 0 over to the next
                // one.
                isShow = 1;
                if("my-store".equals(item.appTarget)){
                    isShow = PreferenceUtil.getConfigs("my-store");
                }else if("shareholder".equals(item.appTarget)){
                    isShow = PreferenceUtil.getConfigs("shareholder");
                }else if("rank".equals(item.appTarget)){
                    isShow = PreferenceUtil.getConfigs("rank");
                }else if("assist".equals(item.appTarget)){
                    isShow = PreferenceUtil.getConfigs("assist");
                }else if("vna-agent-join".equals(item.appTarget)){
                    isShow = PreferenceUtil.getConfigs("vna-agent-join");
                }

                // Example: configs with appTargets "rank" and "coupon", where getConfigs("rank")
                // returns 0, leaves only the "coupon" item in the grid.
                if(isShow!=0){
                    entranceConfigs.add(item);
                }

            }

            // An empty filtered list is still handed to the adapter, and the view stays visible
            // with only its title.
            myAdapter.setNewData(entranceConfigs);

        }
    }
}
