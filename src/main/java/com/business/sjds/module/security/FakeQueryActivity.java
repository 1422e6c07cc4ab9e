/*
 * Takes a FakeCheck from the intent, shows the product and how often its code has been queried,
 * then lets the member submit the verify code. A successful query reveals the result panel and
 * stores the accepted code in verifyCode. The logistics link later passes that code along with
 * antiFakeCode. initData loads nothing, because the screen is built entirely from the object
 * passed in.
 */
package com.business.sjds.module.security;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.security.dialog.FakeCheckMethodDialog;
import com.business.sjds.module.security.entity.FakeCheck;
import com.business.sjds.module.security.entity.FakeQuery;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

/**
 * Self verification of a checked anti-fake code ("fakeCheck" extra): the member types the hidden
 * verify code, the query tells whether the product is genuine, and a genuine one shows its
 * logistics.
 */
public class FakeQueryActivity extends BaseActivity {
    @BindView(R.id.ivThumb)
    SimpleDraweeView ivThumb;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvQueryInfo)
    TextView tvQueryInfo;
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvLogistics)
    TextView tvLogistics;

    /**
     * Must be present in the intent, because initView reads its fields with no null check.
     */
    FakeCheck fakeCheck;
    /**
     * Null until a query succeeds, and set only in the success callback. Editing the field after a
     * query therefore does not change what the logistics screen receives.
     */
    String verifyCode;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fake_query;
    }

    @Override
    protected void initView() {
        showHeader("自我验证", true);
        fakeCheck = (FakeCheck) getIntent().getSerializableExtra(ConstantUtil.Key.fakeCheck);
        FrescoUtil.setImage(ivThumb, fakeCheck.thumb);
        tvName.setText(fakeCheck.skuName);
        tvCode.setText(String.format("防伪码：%s", fakeCheck.antiFakeCode));
        // With more than one query, the text shows the count and the first query time. For
        // example, queryCount 3 shows 3 and firstQueryDate formatted to the minute, while 0 or 1
        // shows the first-query text instead.
        tvQueryInfo.setText(fakeCheck.queryCount > 1 ?
                String.format("该码已被查询%s次，首次查询时间：%s", fakeCheck.queryCount, DateUtils.millis2String(fakeCheck.firstQueryDate, "yyyy-MM-dd HH:mm")) :
                "该码为首次查询");
        // The result panel stays hidden until a query succeeds, so the logistics link cannot be
        // tapped before that.
        llResult.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tvSubmit, R.id.tvMethod, R.id.tvLogistics})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvMethod) {
            new FakeCheckMethodDialog(baseActivity).show();
        } else if (id == R.id.tvLogistics) {
            JumpUtil.setLogisticsActivity(baseActivity, fakeCheck.antiFakeCode, verifyCode);
        } else {
            String code = etVerifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.error("请输入验证码");
                return;
            }
            // Sends the code typed now rather than verifyCode, so each submit is checked again
            // from scratch.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getFakeQuery(fakeCheck.antiFakeCode, code), new BaseRequestListener<FakeQuery>(baseActivity) {
                @Override
                protected void onS(FakeQuery fakeQuery) {
                    super.onS(fakeQuery);
                    verifyCode = code;
                    llResult.setVisibility(View.VISIBLE);
                    tvResult.setText(fakeQuery.remark);
                    // Status 1 is a genuine product, the only one with logistics to show.
                    tvLogistics.setVisibility(fakeQuery.status == 1 ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
