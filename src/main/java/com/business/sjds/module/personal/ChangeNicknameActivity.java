/*
 * Screen that edits one text value, with its mode taken from the activityType extra (default 1).
 * Mode 1 fills in the nickName extra and, on confirm, closes and posts the trimmed text as an
 * Event.NickName EventBus message. Mode 2 loads StoreApplyStatus to show the current store name as
 * a hint, and on confirm sends the text as cloudName to setAgentJoinEditName, closing only on
 * success. initView sets activityType, which Confirm then switches on.
 */
package com.business.sjds.module.personal;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.StoreApplyStatus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeNicknameActivity extends BaseActivity {
    @BindView(R.id.etNickName)
    EditText etNickName;

    /**
     * 1 edits the nickname and 2 edits the cloud store name. Any other value gives the "未知修改"
     * header, and Confirm only shows an error toast.
     */
    int activityType = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void initView() {
        activityType = getIntent().getIntExtra("activityType",1);
        switch (activityType){
            case 1:
                showHeader("修改昵称", true);
                // getStringExtra returns null when the extra is absent; TextUtils.isEmpty treats
                // null as empty, so the field stays blank.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("nickName"))){
                    etNickName.setText(getIntent().getStringExtra("nickName"));
                }
                break;
            case 2:
                showHeader("设置云店名称", true);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreApplyStatus(), new BaseRequestListener<StoreApplyStatus>(baseActivity) {
                    @Override
                    protected void onS(StoreApplyStatus result) {
                        super.onS(result);
                        // The name goes in as a hint, not as text, so the field stays empty and
                        // Confirm still requires the user to type a name.
                        etNickName.setHint(result.getStoreName());
                    }
                });
                break;
            default:showHeader("未知修改", true);
                break;
        }


    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.tvConfirm)
    public void Confirm(){
        // Trimmed, so input made only of spaces counts as empty and is rejected.
        String trim = etNickName.getText().toString().trim();
        if(TextUtils.isEmpty(trim)){
            ToastUtil.error("不能为空");
            return;
        }
        switch (activityType){
            case 1:
                // finish only schedules the close, so the event below is still posted in this
                // call.
                finish();
                EventBusUtils.Post(new EventMessage(Event.NickName, trim));
                break;
            case 2:
                Map<String, Object> map = new HashMap<>();
                map.put("cloudName", trim);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAgentJoinEditName(APIManager.buildJsonBody(map)), new BaseRequestListener<BaseEntity>(baseActivity) {
                    @Override
                    protected void onS(BaseEntity result) {
                        super.onS(result);
                        ToastUtil.success("编辑成功");
                        // Closes only on success; otherwise the screen stays open with the typed
                        // name.
                        baseActivity.finish();
                    }
                });
                break;
            default:ToastUtil.error("未知修改");
                break;
        }

    }

}
