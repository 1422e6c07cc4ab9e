/*
 * Shows and saves one OtherAccount passed in the intent under the key otherAccount, with its
 * accountType of 1, 2 or 3 choosing the icon, the labels and which stored value fills which input.
 * On submit, onClick checks the inputs. For types 1 and 2 it passes them straight to setAccounts.
 * For type 3 it starts a login through WXUtil and waits for getMsg to receive the outcome as an
 * EventMessage. setAccounts posts the type, account, name and accountId as a JSON body to one of
 * two endpoints, chosen by whether accountId is empty, and closes the screen on success.
 */
package com.galrirex.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.OtherAccount;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.wx.WXUtil;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyAccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(com.sobot.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTypeDesc)
    TextView tvTypeDesc;
    @BindView(R.id.tvKValue)
    TextView tvKValue;
    @BindView(R.id.llK)
    LinearLayout llK;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.etAccountValue)
    EditText etAccountValue;
    @BindView(R.id.etAccountNameValue)
    EditText etAccountNameValue;
    @BindView(R.id.tvAccountNameValue)
    TextView tvAccountNameValue;
    @BindView(R.id.llZH)
    LinearLayout llZH;
    /**
     * Set once in initView and read afterwards: accountType drives the layout, the input checks
     * and the type parameter, and accountId picks the endpoint in setAccounts.
     */
    OtherAccount otherAccount;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_modify_account;
    }

    @Override
    protected void initView() {
        showHeader("选择账户类型",true);
        // getSerializableExtra returns null when the extra is absent, and the switch below
        // dereferences the result at once, so callers must always supply otherAccount.
        otherAccount= (OtherAccount) getIntent().getSerializableExtra("otherAccount");
        setStartBus();
        // An accountType other than 1, 2 or 3 matches no case and leaves the layout's own labels
        // and empty inputs.
        switch (otherAccount.accountType){
            case 1:
                ivHead.setImageDrawable(getDrawable(R.drawable.ic_bank));
                tvTitle.setText("银行打款");
                llK.setVisibility(View.VISIBLE);
                tvAccount.setText("开户银行");
                tvTypeDesc.setVisibility(View.VISIBLE);
                tvTypeDesc.setText("下级打款银行账户信息");

                // For type 1 the first input is filled with accountName and the second with
                // account, the reverse of types 2 and 3.
                tvAccountNameValue.setText("卡号");
                tvAccount.setText("账户名");
                etAccountValue.setText(otherAccount.accountName);
                etAccountNameValue.setText(otherAccount.account);
                break;
            case 2:
                ivHead.setImageDrawable(getDrawable(R.drawable.ic_zfb));
                tvTitle.setText("支付宝");
                tvAccount.setText("支付宝账户");
                etAccountValue.setText(otherAccount.account);
                etAccountNameValue.setText(otherAccount.accountName);
                tvAccountNameValue.setText("账户名");
                break;
            case 3:
                ivHead.setImageDrawable(getDrawable(R.drawable.icon_wx));
                tvTitle.setText("微信");
                tvAccount.setText("微信账户");
                etAccountValue.setText(otherAccount.account);
                // Type 3 hides the llZH container; its labels and inputs are still filled below.
                llZH.setVisibility(View.GONE);
                tvAccountNameValue.setText("微信名");
                etAccountNameValue.setText(otherAccount.accountName);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading indicator still shown when the screen comes back to the foreground.
        ToastUtil.hideLoading();
    }

    @Override
    @OnClick({R.id.tvSubmit, R.id.llK})
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            String account = etAccountValue.getText().toString().trim();
            String name = etAccountNameValue.getText().toString().trim();
            // An empty first input is rejected only for type 2, so types 1 and 3 go on to the name
            // check even when it is blank.
            if (TextUtils.isEmpty(account) && otherAccount.accountType==2) {
                ToastUtil.error(baseActivity, "请填写账户");
                return;
            }
            // The second input is required for every type; for example, a type 3 entry with a
            // blank second input stops here, before any login starts.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.error(baseActivity, "请填写账户名");
                return;
            }
            if (otherAccount.accountType == 3) {
                // Type 3 saves nothing here; the account value arrives later as the data of a
                // wxLoginSuccess event, which getMsg handles.
                WXUtil.Login(this);
            } else if (otherAccount.accountType == 1) {
                // Type 1 shows the fields in reversed order, so map them back here.
                setAccounts(account, name);
            } else {
                // Type 2 keeps the on-screen order: the second input becomes the account name and
                // the first becomes the account.
                setAccounts(name,account);
            }

        }
    }

    /**
     * Receives EventMessage posts on the main thread through EventBus and reacts only to the login
     * success and cancel events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(EventMessage message) {
        if (message.getEvent().equals(Event.wxLoginSuccess)) {
            // The name input is read again when the event arrives, so edits made while the login
            // was running are used; the event data, cast to String, becomes the account.
            setAccounts(etAccountNameValue.getText().toString().trim(), (String) message.getData());
        } else if (message.getEvent().equals(Event.wxLoginCancel)) {
            ToastUtil.error("取消微信授权了");
            // On cancel, no request is sent and the loading indicator is cleared.
            ToastUtil.hideLoading();
        }
    }

    /**
     * name is stored under accountName and openCode under account, while type and accountId come
     * from otherAccount.
     */
    public void setAccounts(String name,String openCode) {
        LogUtil.longlog("setAccounts");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", otherAccount.accountType);
        params.put("account", openCode);
        params.put("accountName", name);
        params.put("accountId", otherAccount.accountId);

        // A null or empty accountId sends the body to setAccounts, and any other value sends it to
        // setAccount; both listeners call finish in onS after the base handling succeeds.
        if(TextUtils.isEmpty(otherAccount.accountId)){
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAccounts(APIManager.buildJsonBody(params)),new BaseRequestListener<Object>(baseActivity,true,1){
                @Override
                protected void onS(Object result) {
                    super.onS(result);
                    finish();
                }
            });
        }else {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAccount(APIManager.buildJsonBody(params)),new BaseRequestListener<Object>(baseActivity,true,1){
                @Override
                protected void onS(Object result) {
                    super.onS(result);
                    finish();
                }
            });
        }
    }



}
