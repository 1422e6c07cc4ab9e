/*
 * Shows the About screen. It sets the header and a version title, hides llGS, and fetches the
 * "app.logo" config to load the logo image. The privacy and user-agreement buttons each fetch
 * their own config key and open its value in a web view through JumpUtil, passing the config name
 * alongside. Every request uses startRequestOrLoading with a BaseRequestListener bound to
 * baseActivity, and acts only in its onS override.
 */
package com.galrirex.sjds.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class AboutActivity extends BaseActivity {

    /**
     * This ID comes from com.sobot.chat.R, while ivLogo, llGS and the click IDs come from
     * com.galrirex.yrkm.R.
     */
    @BindView(com.sobot.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLogo)
    SimpleDraweeView ivLogo;
    @BindView(R.id.llGS)
    LinearLayout llGS;

    @Override
    protected void initView() {
        showHeader("关于我们", true);
        // The version is a fixed literal appended after "v", so an app name of X shows as
        // "Xv2.0.3".
        tvTitle.setText(String.format("%sv%s", getResources().getString(com.sobot.chat.R.string.app_name), "2.0.3"));
        llGS.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("app.logo"), new BaseRequestListener<ConfigInfo>(baseActivity) {
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);
                // The config value of the "app.logo" entry is what Fresco loads into ivLogo.
                FrescoUtil.setImage(ivLogo, data.config);

            }
        });


    }

    @OnClick({R.id.butPrivacy})
    protected void onButPrivacy() {//隐私政策
        // Nothing is cached, so every tap fetches the "app.privacy" config again before opening
        // it.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("app.privacy"), new BaseRequestListener<ConfigInfo>(baseActivity) {
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);
                JumpUtil.setWebViewContent(baseActivity, data.config, data.name);
            }
        });
    }

    @OnClick(R.id.butUserAgreement)
    protected void butUserAgreement() {//用户协议
        // Same flow as the privacy button, but for the "agreement.register" key.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("agreement.register"), new BaseRequestListener<ConfigInfo>(baseActivity) {
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);
                JumpUtil.setWebViewContent(baseActivity, data.config, data.name);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        // This layout must contain every view bound in AboutActivity_ViewBinding, since those
        // lookups are required.
        return R.layout.activity_about;
    }

}
