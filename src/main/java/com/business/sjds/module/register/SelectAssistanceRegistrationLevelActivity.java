/*
 * Shows the phone number passed in through the intent, loads the assist-registration activity from
 * the server and lists its levels as single-choice rows. On submit, it forwards the activity id,
 * the chosen level id and the intent's captcha, invitePhone and phone to
 * JumpUtil.setAssistRegistrationActivity. Selection state lives only in each AssistLevels' bo
 * flag: the click listeners write it, the adapter renders it as a checked button, and setSubmit
 * reads it back. The server response is kept in assistRegisterActivity because submit needs its
 * activityId.
 */
package com.business.sjds.module.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.AssistLevels;
import com.business.sjds.entity.AssistRegisterActivity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.register.adapter.SelectAssistanceRegistrationLevelAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

public class SelectAssistanceRegistrationLevelActivity extends BaseActivity {

    @BindView(R2.id.tvPhone)
    TextView tvPhone;
    @BindView(R2.id.rvLevel)
    RecyclerView rvLevel;
    /**
     * captcha and invitePhone come from the intent and are never read here except to pass them on
     * in setSubmit.
     */
    String captcha;
    String invitePhone;
    /**
     * The empty default is overwritten in initView by the "phone" extra, which may be null if the
     * caller did not supply it.
     */
    String phone = "";
    SelectAssistanceRegistrationLevelAdapter mAdapter;
    /**
     * Stays null until the request in initData succeeds with data; setSubmit refuses to continue
     * while it is null or has no activityId.
     */
    AssistRegisterActivity assistRegisterActivity;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_assistance_registration_level;
    }

    @Override
    protected void initView() {
        showHeader("选择协助注册级别", true);
        phone = getIntent().getStringExtra("phone");
        captcha = getIntent().getStringExtra("captcha");
        invitePhone = getIntent().getStringExtra("invitePhone");

        tvPhone.setText(phone);

        mAdapter = new SelectAssistanceRegistrationLevelAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, rvLevel, mAdapter);
        // 选择支付方式
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AssistLevels assistInfos = mAdapter.getItem(position);
                for (AssistLevels payMode : mAdapter.getData()) {
                    payMode.bo = false;
                }
                assistInfos.bo = true;
                mAdapter.notifyDataSetChanged();
            }
        });
        // 选择支付方式
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AssistLevels assistInfos = mAdapter.getItem(position);
                for (AssistLevels payMode : mAdapter.getData()) {
                    payMode.bo = false;
                }
                assistInfos.bo = true;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getActivityAssistRegisterActivity(),
                new BaseRequestListener<AssistRegisterActivity>(baseActivity) {
                    @Override
                    protected void onS(AssistRegisterActivity data) {
                        super.onS(data);
                        assistRegisterActivity = data;
                        // Preselects the first level so the user can submit without tapping. An
                        // empty level list leaves nothing selected.
                        if (data != null && data.assistLevels.size() > 0) {
                            data.assistLevels.get(0).bo = true;
                        }
                        // A null response clears the list instead of leaving stale rows.
                        mAdapter.setNewData(data != null ? data.assistLevels : null);
                    }
                });
    }

    @OnClick({R2.id.tvSubmit})
    protected void setSubmit() {
        AssistLevels assistInfos = null;
        // Keeps the last row whose bo is set. The click listeners leave at most one set, so this
        // is the single selected level. For example, with rows [false, true, false] it picks the
        // second row.
        for (AssistLevels payMode : mAdapter.getData()) {
            if (payMode.bo) {
                assistInfos = payMode;
            }
        }
        // No level selected: show a toast and stay on this screen.
        if (assistInfos == null) {
            ToastUtil.error("请选择支付方式");
            return;
        }

        // The activity was never loaded or has no id, so there is nothing to register against. The
        // same toast is shown.
        if (assistRegisterActivity == null || TextUtils.isEmpty(assistRegisterActivity.activityId)) {
            ToastUtil.error("请选择支付方式");
            return;
        }
        JumpUtil.setAssistRegistrationActivity(baseActivity, assistRegisterActivity.activityId, assistInfos.levelId, captcha, invitePhone, phone);
    }
}
