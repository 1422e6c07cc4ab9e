/*
 * Shows one search-history entry as a row with its text and a delete button. setData stores the
 * entry and an index from the caller. Tapping the text posts the entry's content as an event.
 * Tapping delete sends a removal request for the entry's history id and, once that request
 * succeeds, posts a second event carrying the stored index. Both handlers read the fields set by
 * setData, so it has to be called before the row can be tapped.
 */
package com.business.sjds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.galrirex.http.APIManager;
import com.valledex.entity.GraphicVideoSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FBLDeleteView extends LinearLayout {
    private  View view;
    private GraphicVideoSearch graphicVideoSearch;
    /**
     * Position supplied by the caller in setData. It is not recomputed here, so it stays whatever
     * was passed last even if the list around the row changes.
     */
    private  int index;

    public FBLDeleteView(Context context) {
        super(context);
        initView();
    }

    public FBLDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_fbl_delete,this);
        TextView butDelete = (TextView)findViewById(R.id.butDelete);
        TextView tvName = (TextView)findViewById(R.id.tvName);

        tvName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.Post(new EventMessage(Event.GraphicVideoSearchHistoryName, graphicVideoSearch.content));
            }
        });

        butDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body is a JSON object whose historyIdList holds only this entry's
                // id, e.g. {"historyIdList":["42"]}.
                List<String> list = new ArrayList<>();
                list.add(graphicVideoSearch.historyId);
                Map<String, List<String>> map = new HashMap<>();
                map.put("historyIdList",list);

                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoSearchHistoryDel(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>() {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        // The delete event is posted only from the success callback, so when the
                        // request fails no event carries the index.
                        EventBusUtils.Post(new EventMessage(Event.GraphicVideoSearchHistoryDel,index));
                    }
                });
            }
        });
    }

    public void setData(GraphicVideoSearch graphicVideoSearch,int index){
        this.graphicVideoSearch = graphicVideoSearch;
        this.index = index;
        TextView tvName = (TextView)findViewById(R.id.tvName);
        if(tvName!=null){
            tvName.setText(graphicVideoSearch.content);
        }

    }

    public GraphicVideoSearch getGraphicVideoSearch() {
        return graphicVideoSearch;
    }
}
