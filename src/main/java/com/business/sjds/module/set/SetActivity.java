/*
 * Builds the settings screen. initView sets the header, shows the app version, and shows or hides
 * the contact and contract rows from Utils flags. initData sends four independent requests: one
 * fills in the service phone, and the others decide whether the cancellation, self-pick and
 * cloud-name rows appear. Each of those three rows is hidden before its request goes out and only
 * becomes visible through a matching success response, so a failed or pending request leaves it
 * hidden. Clicks on the listed ids all reach onClick, which opens the matching screen or dialog
 * through JumpUtil.
 */
package com.business.sjds.module.set;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.MemberPickConfig;
import com.business.sjds.entity.StoreApplyStatus;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.HideStatus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.Utils;

public class SetActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.llContact)
  LinearLayout llContact;
  @BindView(R.id.tvAbout)
  TextView tvAbout;
  @BindView(R.id.tvCancellation)
  TextView tvCancellation;
  @BindView(R.id.llSelfHelpPoint)
  TextView llSelfHelpPoint;
  @BindView(R.id.tvContract)
  TextView tvContract;
  @BindView(R.id.llCloudName)
  TextView llCloudName;

  @BindView(R.id.tvServicePhone)
  TextView tvServicePhone;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_set;
  }

  @Override
  protected void initView() {
    showHeader("设置", true);
    tvAbout.setText(String.format("版本号：%s", Utils.getVersionName()));
    llContact.setVisibility(Utils.isKFBO() ? View.VISIBLE : View.GONE);
    tvContract.setVisibility(Utils.isQY() ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void initData() {
    // The platform phone is read from the app.platphone config key and shown as the raw config
    // string.
    APIManager.setStartRequest(ApiPublicServer.newInstance().getConfig("app.platphone"),
        new BaseRequestListener<ConfigInfo>() {
          @Override
          protected void onS(ConfigInfo response) {
            super.onS(response);
            tvServicePhone.setText(response.config);
          }
        });

    // Hidden before the request so the row stays hidden if the request fails or the config is
    // empty.
    tvCancellation.setVisibility(View.GONE);
    APIManager.setStartRequest(ApiPublicServer.newInstance().getConfig("member-delete.controller"), new BaseRequestListener<ConfigInfo>() {
      @Override
      protected void onS(ConfigInfo response) {
        super.onS(response);
        // The config is a JSON string parsed into HideStatus. Status 1 shows the row and any other
        // status hides it. Any exception from parsing or from reading status also hides it.
        try {
          if (!TextUtils.isEmpty(response.config)) {
            HideStatus hideStatus = GsonJsonUtil.getEntity(response.config, HideStatus.class);
            tvCancellation.setVisibility(hideStatus.status == 1 ? View.VISIBLE : View.GONE);
          }
        } catch (Exception e) {
          tvCancellation.setVisibility(View.GONE);
        }
      }
    });

    llSelfHelpPoint.setVisibility(View.GONE);
    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberPickConfig(), new BaseRequestListener<MemberPickConfig>(baseActivity) {
      @Override
      protected void onS(MemberPickConfig response) {
        super.onS(response);
        // Both conditions must hold; for example, selfPickLevel 1 with status 0 leaves the row
        // hidden.
        if (response.selfPickLevel == 1 && response.status == 1) {
          llSelfHelpPoint.setVisibility(View.VISIBLE);
        }
      }
    });

    llCloudName.setVisibility(View.GONE);
    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreApplyStatus(), new BaseRequestListener<StoreApplyStatus>(baseActivity) {
      @Override
      protected void onS(StoreApplyStatus response) {
        super.onS(response);
        // A status of 1 here makes llCloudName visible. Any other status leaves it hidden.
        if (response.getStatus() == 1) {
          llCloudName.setVisibility(View.VISIBLE);
        }
      }
    });
  }


  @Override
  @OnClick({R.id.butAddress, R.id.tvEscLogin, R.id.tvContract, R.id.butBank, R.id.LLAudit,
      R.id.llContact, R.id.tvAbout, R.id.tvCancellation, R.id.llSelfHelpPoint, R.id.llCloudName})
  public void onClick(View v) {
    // Ids are compared one by one down the chain, so a click from an id not in the chain does
    // nothing.
    if (v.getId() == R.id.tvAbout) {
      JumpUtil.setAbout(baseActivity);
    } else if (v.getId() == R.id.llContact) {
      new ContactDialog(baseActivity).show();
    } else if (v.getId() == R.id.LLAudit) {
      JumpUtil.setAuthentication(baseActivity);
    } else if (v.getId() == R.id.tvContract) {
      JumpUtil.setContract(baseActivity);
    } else if (v.getId() == R.id.tvEscLogin) {
      // The listener given to setEscLogin goes to the main screen and then posts an Event.Home
      // message over the event bus when it is invoked.
      JumpUtil.setEscLogin(baseActivity, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          JumpUtil.setMain(baseActivity);
          EventBusUtils.Post(new EventMessage(Event.Home));
        }
      });
    } else if (v.getId() == R.id.butAddress) {
      JumpUtil.setAddressList(baseActivity, 0);
    } else if (v.getId() == R.id.butBank) {
      JumpUtil.setBankCardManagement(baseActivity, 0);
    } else if (v.getId() == R.id.tvCancellation) {
      // The listener passed for cancellation has an empty body, so nothing extra happens when it
      // is invoked.
      JumpUtil.setCancellation(baseActivity, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
    } else if (v.getId() == R.id.llSelfHelpPoint) {
      JumpUtil.setMemberPick(baseActivity);
    } else if (v.getId() == R.id.llCloudName) {
      JumpUtil.setChangeNickname(baseActivity, "", 2);
    }
  }


}
