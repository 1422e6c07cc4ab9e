/*
 * Shows a single notice. initView reads the noticeId string extra from the launching intent.
 * initData fetches that notice and fills the title, date and content views from the result. The
 * request uses noticeId, so it depends on initView having read the extra first.
 */
package com.galrirex.sjds.module.notice;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.home.entity.NotesList;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class NoticeDetailsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvContent)
    TextView tvContent;

    String noticeId;

    @Override
    protected void initView() {
        showHeader("公告详情", true);
        noticeId = getIntent().getStringExtra("noticeId");
    }

    @Override
    protected void initData() {
        APIManager
                .startRequestOrLoading(ApiPublicServer.newInstance().getNotesDetail(noticeId), new BaseRequestListener<NotesList>(baseActivity) {
                    @Override
                    protected void onS(NotesList notesList) {
                        super.onS(notesList);
                        tvTitle.setText(notesList.title);
                        // The date shown is the notice's startDate, formatted from epoch
                        // milliseconds by DateUtils.
                        tvDate.setText(DateUtils.millis2String(notesList.startDate));
                        // The content is parsed as HTML, so its markup is rendered as styled text
                        // and not shown as raw tags.
                        tvContent.setText(Html.fromHtml(notesList.content));
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice_details;
    }
}
