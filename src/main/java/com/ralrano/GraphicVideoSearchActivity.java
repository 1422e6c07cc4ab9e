/*
 * Search start screen: an input box that, on the search key, records the typed text as history and
 * opens the search result list, above a wrapping row of history labels. initData loads the label
 * list into labelAdapter. Tapping a label copies its content into the box, and its delete button
 * removes that entry on the server and then from the adapter.
 */
package com.ralrano;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrano.adapter.GraphicVideoSearchLabelAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.valledex.entity.GraphicVideoSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphicVideoSearchActivity extends BaseActivity {


    @BindView(R2.id.etBusinessInquiry) EditText etBusinessInquiry;
    @BindView(R2.id.llBusinessInquiry) LinearLayout llBusinessInquiry;
    @BindView(R2.id.tagContainer) RecyclerView recycleView;

    private GraphicVideoSearchLabelAdapter labelAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activtity_ralrano_search;
    }

    @Override
    protected void initView() {
        showHeader( "搜索",true);
        setBoDisplayRefresh(true);
        etBusinessInquiry.setBackgroundResource(R.color.f5f5f5);
        etBusinessInquiry.setHint("搜索");
        // The callback's value argument is ignored; the box text, trimmed, is read again at each
        // step, so a blank box only shows an error toast and nothing is sent.
        UiView.setSearchOnKeyListener(baseActivity, etBusinessInquiry, new CallbackString() {
            @Override
            public void Success(String value) {
                if (TextUtils.isEmpty(etBusinessInquiry.getText().toString().trim())) {
                    ToastUtil.error("搜索内容不能空");
                    return;
                }
                Map<String, Object> map = new HashMap();
                map.put("content", etBusinessInquiry.getText().toString().trim());
                // The history add request gets a listener with no overrides, and the jump below
                // does not wait for it, so the result screen opens even if recording fails.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoSearchHistoryAdd(APIManager.buildJsonBody(map)),new BaseRequestListener<Object>(){
                });
                JumpUtil.setGraphicVideoSearchList(baseActivity, etBusinessInquiry.getText().toString().trim());
            }
        });


        // A flexbox row manager lets labels of different widths wrap onto new lines, left aligned
        // and vertically centred within each line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        // 设置 item 的子 view 水平方向的排列方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // 设置 item 的子 view 垂直方向的排列方式
        layoutManager.setAlignItems(AlignItems.CENTER);
        recycleView.setLayoutManager(layoutManager);

        labelAdapter = new GraphicVideoSearchLabelAdapter();
        recycleView.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Filling the box does not start a search; the user still has to press the search
                // key.
                etBusinessInquiry.setText(labelAdapter.getItem(position).content);
            }
        });
        labelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button inside a label acts; other child clicks are ignored.
                if (view.getId() == R.id.butDelete) {
                    List list = new ArrayList();
                    // The server takes a list of ids, here holding just this one label's
                    // historyId.
                    list.add(labelAdapter.getItem(position).historyId);
                    Map<String, Object> map = new HashMap();
                    map.put("historyIdList", list);
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoSearchHistoryDel(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                        @Override
                        protected void onS(Object result) {
                            super.onS(result);
                            // Removal uses the position captured at click time, and happens only
                            // after the request succeeds.
                            labelAdapter.remove(position);
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void initData() {


        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoSearchList(),
                new BaseRequestListener<List<GraphicVideoSearch>>() {
                    @Override
                    protected void onS(List<GraphicVideoSearch> rowsBeans) {
                        super.onS(rowsBeans);
                        // Replaces the adapter's whole data set with the returned history.
                        labelAdapter.setNewData(rowsBeans);
                    }
                });


    }

}
