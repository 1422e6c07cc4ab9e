/*
 * Shows one question's title and its answer, fetched by the "problemId" extra, and lets the user
 * mark the answer as resolved or unresolved. initView reads the id that initData then sends to the
 * detail request. The response fills the title and renders the answer in the WebView. A tap on
 * either feedback label restyles that label, posts the same id to the matching endpoint and
 * disables both labels.
 */
package com.galvezo;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvezo.entity.Problem;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.web.WebViewUtil;
import com.galrirex.http.APIManager;

import java.util.HashMap;

public class AskAnswerDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.tvZSuccess)
    TextView tvZSuccess;
    @BindView(R2.id.tvZFail)
    TextView tvZFail;

    /**
     * Read from the launching intent in initView. It is null if the extra is absent, and it is
     * passed as-is to the detail, resolved and unresolved requests.
     */
    String problemId;

    @Override
    protected int getLayoutResID() {
        return R.layout.ask_answer_activity_details;
    }

    @Override
    protected void initView() {
        problemId = getIntent().getStringExtra("problemId");
        showHeader("查看问题", true);

    }

    @Override
    protected void initData() {

        // On success, data.problem becomes the title and data.answer is rendered in the WebView
        // through WebViewUtil.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAskAnswerProblemDetail(problemId), new BaseRequestListener<Problem>(baseActivity) {
            @Override
            protected void onS(Problem data) {
                super.onS(data);
                tvTitle.setText(data.problem);
                WebViewUtil.loadDataToWebView(webView, data.answer);
            }
        });
    }

    /**
     * 问题点赞success | fail
     *
     * @param view
     */
    @OnClick({R2.id.tvZSuccess, R2.id.tvZFail})
    @Override
    public void onClick(View view) {
        // Both labels are routed here by the binding class, so the branch is chosen by view id.
        if (view.getId() == R.id.tvZSuccess) {
            //解决了
            tvZSuccess.setBackgroundResource(R.drawable.shape_radius_frame_green);
            tvZSuccess.setTextColor(getResources().getColor(R.color.color12D56E));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_z_success);
            // setCompoundDrawables draws with the drawable's own bounds, unlike the
            // IntrinsicBounds variant. Without these bounds the icon would have zero size and not
            // appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZSuccess.setCompoundDrawablePadding(5);
            tvZSuccess.setCompoundDrawables(drawable, null, null, null);
            //网络请求
            HashMap map = new HashMap();
            map.put("problemId", problemId);

            // The listener is built without an activity argument, and onS only calls super, so the
            // server's reply is not shown on screen.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAskAnswerResolved(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>() {
                @Override
                protected void onS(Object data) {
                    super.onS(data);
                }
            });

        } else if (view.getId() == R.id.tvZFail) {
            //未解决
            tvZFail.setBackgroundResource(R.drawable.shape_radius_frame_red);
            tvZFail.setTextColor(getResources().getColor(R.color.color_ff1e1e));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_z_fail);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZFail.setCompoundDrawablePadding(5);
            tvZFail.setCompoundDrawables(drawable, null, null, null);


            HashMap map = new HashMap();
            map.put("problemId", problemId);

            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAskAnswerUnsolved(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>() {
                @Override
                protected void onS(Object data) {
                    super.onS(data);
                }
            });
        }
        // Both labels are disabled right after either tap, before the server answers and whether
        // or not the request succeeds. This allows one vote per opening of the screen.
        tvZSuccess.setEnabled(false);
        tvZFail.setEnabled(false);
    }
}
