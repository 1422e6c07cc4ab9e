/*
 * Lets the user search topics by keyword and pick one; the choice is posted as a topicEstablish
 * event and the screen closes. The search key, pull-to-refresh and load-more all call initData.
 * The first two reset page to 0 so that a new keyword is read, while load-more keeps the stored
 * one. Each reply goes to RecyclerViewUtils.setLoadMore, and its return value becomes the shared
 * page. When the list ends up empty but the box holds text, a panel offers that text as a new
 * topic.
 */
package com.ralrano;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.TopicSearchAdapter;
import com.ralrano.entity.GraphicVideoEx;
import com.ralrano.entity.GraphicVideoTopic;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class TopicSearchActivity extends BaseActivity {

	@BindView(R2.id.llBg)
	LinearLayout llBg;
	
	@BindView(R2.id.llNOData)
	LinearLayout llNOData;
	@BindView(R2.id.tvContent)
	TextView tvContent;
	TopicSearchAdapter mAdapter;
	String mKeyword = "";
	@BindView(R2.id.mSwipeRefreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R2.id.mRecyclerView)
	RecyclerView mRecyclerView;

    @BindView(R2.id.etBusinessInquiry)
	EditText etBusinessInquiry;
	@Override
	protected int getLayoutResID() {
		return R.layout.gv_activity_topic_search;
	}

	@Override
	protected void initView() {
		showHeader("搜索话题",true);
		mAdapter = new TopicSearchAdapter();
		// Makes a topic from the typed text. Only its title is set, from the trimmed box, and it
		// is posted under the same topicEstablish event that a picked list item uses.
		tvContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GraphicVideoTopic graphicVideoTopic = new GraphicVideoTopic();
				graphicVideoTopic.title = etBusinessInquiry.getText().toString().trim();
				EventBusUtils.Post(new EventMessage(Event.topicEstablish, graphicVideoTopic));
				finish();
			}
		});

		RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
									initData();
							}
		}, mRecyclerView);


		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			// Posts the adapter's item at the tapped position and then closes, so each visit
			// returns at most one topic.
			EventBusUtils.Post(new EventMessage(Event.topicEstablish, mAdapter.getItem(position)));
				finish();
			}
		});


		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Setting page to 0 makes initData read the keyword again and ask for the first
				// page.
				page = 0;
				initData();
			}
		});
			UiView.setSearchOnKeyListener(baseActivity, etBusinessInquiry, new CallbackString() {
			@Override
			public void Success(String s) {
				// Pressing search starts a fresh first-page query, in the same way a refresh does.
				page = 0;
				initData();
			}
		});


		// The no-result panel stays hidden until a reply comes back empty.
		llNOData.setVisibility(View.GONE);
	}
	@Override
	protected void initData() {
		// Asks for 15 topics per page. The keyword is trimmed and is sent even when empty; it is
		// read for the first page only, so a load-more keeps the text of that search.
		if (page == 0) mKeyword = etBusinessInquiry.getText().toString().trim();
		// page counts from zero but the server is sent page + 1; after a refresh, page is 0 and
		// page 1 is requested.
		APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoTopicList(mKeyword,page + 1,15,0), new BaseRequestListener<PaginationEntity<GraphicVideoTopic,GraphicVideoEx>>(mSwipeRefreshLayout, page) {
			@Override
			protected void onS(PaginationEntity<GraphicVideoTopic,GraphicVideoEx> result) {
				super.onS(result);
				// The returned value replaces page, so the next load-more asks for the page after
				// this one.
				page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);
				// An empty list turns the background white. The create panel appears only when the
				// trimmed box is non-empty, so "  " keeps it hidden. The box is read again at
				// reply time, so the panel shows the current text, not necessarily the text that
				// was searched.
				if (mAdapter.getData().size() == 0) {
					llBg.setBackgroundResource(R.color.window_background_white);
					if (!TextUtils.isEmpty(etBusinessInquiry.getText().toString().trim())){
						tvContent.setText(etBusinessInquiry.getText().toString().trim());
						llNOData.setVisibility(View.VISIBLE);
					}else {
						llNOData.setVisibility(View.GONE);
					}
				} else {
					llNOData.setVisibility(View.GONE);
					llBg.setBackgroundResource(R.color.window_background);
				}
			}
		});
	}
}
