/*
 * Shows a centred dialog whose only dynamic content is an image. Once the base dialog has inflated
 * dialog_fake_check_method and bound iv, initData requests the fake-check method from the public
 * API and loads the returned url into iv through Fresco.
 */
package com.business.sjds.module.security.dialog;

import android.content.Context;
import android.view.Gravity;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.api.ApiServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.module.security.entity.FakeCheckMethod;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.ServiceManager;

public class FakeCheckMethodDialog extends BaseDialog {

  @BindView(R.id.iv)
  SimpleDraweeView iv;
  ApiServer apiServer = ServiceManager.getInstance().createService(ApiServer.class);

  public FakeCheckMethodDialog(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.dialog_fake_check_method;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    APIManager
        .startRequestOrLoading(ApiPublicServer.newInstance().getFakeCheckMethod(), new BaseRequestListener<FakeCheckMethod>(getOwnerActivity()) {
          @Override
          protected void onS(FakeCheckMethod response) {
            super.onS(response);
            FrescoUtil.setImage(iv, response.url);
          }
        });
  }

  @Override
  protected int getGravity() {
    return Gravity.CENTER;
  }
}
