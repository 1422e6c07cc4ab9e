/*
 * Confirmation step of a transfer or exchange, driven by the activityType extra: type 0 calls
 * setExchangeMoneyShopGold, type 1 calls setTransfer with a member id, and type 3 calls
 * setCoinExchangeMoney. initView reads the amount, type, coin type and, for type 1, the recipient
 * from the intent, and shows the stored user's masked phone. initData fetches the captcha-control
 * config to decide whether the code row is shown. setGetCode requests a token and then a code, and
 * starts a countdown. setSubmit validates input, sends the amount with an MD5 hash of the
 * password, and on success opens the completed screen and closes this one.
 */
package com.business.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CaptchaControl;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.galrirex.sjds.entity.user.CoinExchangeMoney;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 转账确认
 */
public class TransferConfirmationActivity extends BaseActivity {

  @BindView(R.id.tvPhone)
  TextView tvPhone;
  @BindView(R.id.etCode)
  EditText etCode;
  @BindView(R.id.etPaw)
  EditText etPaw;
  @BindView(R.id.llCode)
  LinearLayout layoutCode;

  /**
   * Set only when activityType is 1; setSubmit reads it only in that branch.
   */
  MemberInvite memberInvite;
  long money = 0;
  int activityType = 0;
  /**
   * Stays -1 when the intent carries no coin type, and is sent as is.
   */
  int coinType = -1;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_transfer_confirmation;
  }

  @Override
  protected void initView() {
    showHeader("转账", true);
    money = getIntent().getLongExtra("money", 0);
    activityType = getIntent().getIntExtra("activityType", 0);
    coinType = getIntent().getIntExtra("coinType", -1);
    User user = PreferenceUtil.getUser();
    if (user != null) {
      // Skipped when no user is stored, which leaves the layout's own text.
      tvPhone.setText(ConvertUtil.maskPhone(user.phone));
    }

    // 转账
    if (activityType == 1) {
      // Only type 1 reads the recipient; every other type leaves this null.
      memberInvite = (MemberInvite) getIntent().getSerializableExtra("memberInvite");
    }

  }

  @Override
  protected void initData() {
    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("captcha-control"),
        new BaseRequestListener<ConfigInfo>(baseActivity){
          @Override
          public void onSuccess(RequestResult<ConfigInfo> result) {
            super.onSuccess(result);
            // The config arrives as a JSON string and is parsed into CaptchaControl; a null result
            // leaves the code row as the layout set it.
            CaptchaControl captchaControl = GsonJsonUtil.getEntity(result.data.config, CaptchaControl.class);
            if (captchaControl != null) {
              if (activityType == 1) {
                // A flag of 1 shows the code row and any other value hides it; type 0 never
                // changes the row's visibility here.
                layoutCode.setVisibility(captchaControl.transferUser == 1 ? View.VISIBLE : View.GONE);
              } else if (activityType == 3) {
                layoutCode.setVisibility(captchaControl.transferOwn == 1 ? View.VISIBLE : View.GONE);
              }
            }
          }
        });
  }

  @OnClick({R.id.tvGetCode})
  protected void setGetCode(View view) {
    User user = PreferenceUtil.getUser();
    // The two requests run in sequence because the second needs the token returned by the first;
    // both pass the user's phone and 4.
    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(user.phone, 4),
        new BaseRequestListener<BaseEntity>(baseActivity) {
          @Override
          protected void onS(BaseEntity response) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(user.phone, response.token,
                4), new BaseRequestListener<Object>(baseActivity) {
              @Override
              protected void onS(Object response) {
                // The countdown starts only after the code request succeeds, and it runs on the
                // clicked view for 60 with the given label.
                CountDownRxUtils.textViewCountDown((TextView) view, 60, "获取验证码");
              }
            });
          }
        });
  }

  @OnClick({R.id.tvSubmit})
  protected void setSubmit() {
    String code = etCode.getText().toString().trim();
    String paw = etPaw.getText().toString();

    // The row's visibility decides whether a code is required; a hidden row skips this check and
    // also leaves captcha out of the params.
    if (layoutCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(code)) {
      ToastUtil.error("请输入验证码");
      return;
    }

    // The password is checked only for emptiness; any non-empty text goes on to be hashed.
    if (TextUtils.isEmpty(paw)) {
      ToastUtil.error("请输入登陆密码");
      return;
    }

    Map<String, Object> params = new HashMap();
    if (layoutCode.getVisibility() == View.VISIBLE) {
      params.put("captcha", code);
    }

    if (activityType == 0) {
      params.put("coinType", coinType);
      params.put("deviceType", 4);
      params.put("amount", money);
      // Sends an MD5 hash of the raw password text, which is not trimmed, unlike the code.
      params.put("password", StringUtils.md5(etPaw.getText().toString()));
      APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
              .setExchangeMoneyShopGold(APIManager.buildJsonBody(params)),
          new BaseRequestListener<Object>(baseActivity){
            @Override
            protected void onS(Object response) {
              super.onS(response);
              // Type 0 passes an empty text, so the completed screen shows only its fixed received
              // message.
              JumpUtil.setTransferCompleted(baseActivity, money, "", activityType, coinType);
              finish();
            }
          });
    } else if (activityType == 1) {
      params.put("deviceType", 4);
      params.put("accountType", coinType);
      // Relies on memberInvite, which initView sets only for type 1.
      params.put("memberId", memberInvite.memberId);
      params.put("amount", money);
      params.put("password", StringUtils.md5(etPaw.getText().toString()));
      params.put("remark", memberInvite.remark);
      APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTransfer(APIManager.buildJsonBody(params)),
          new BaseRequestListener<Object>(baseActivity) {
            @Override
            protected void onS(Object response) {
              super.onS(response);
              // The label joins the nickname and user name; %S upper-cases the second, so nickname
              // "A" and user name "b" give "A (B)".
              JumpUtil.setTransferCompleted(baseActivity, money,
                  memberInvite != null ? String.format("%s (%S)",
                      memberInvite.nickname, memberInvite.userName) : "", activityType, coinType);
              finish();
            }
          });
    } else if (activityType == 3) {
      params.put("coinType", coinType);
      params.put("amount", money);
      params.put("password", StringUtils.md5(etPaw.getText().toString()));
      params.put("remark", "");
      APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCoinExchangeMoney(coinType,
          money, etCode.getText().toString(), StringUtils.md5(etPaw.getText().toString()), ""),
          new BaseRequestListener<CoinExchangeMoney>(baseActivity) {
            @Override
            protected void onS(CoinExchangeMoney response) {
              super.onS(response);
              // response.data becomes the completed screen's text, which that screen uses as the
              // key for its exchange-list request.
              JumpUtil.setTransferCompleted(baseActivity, money, response.data, activityType, coinType);
              finish();
            }
          });
    }

  }

}
