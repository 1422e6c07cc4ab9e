/*
 * Shows an author's avatar, nickname and a follow button, and sends follow or unfollow requests
 * when that button is tapped. setData fills the views and sets the button's selected state. That
 * state then stands for the current follow state and decides both the button text and the value
 * setFollowStatus sends. When the dialog flag is true, an unfollow waits for a FollowStatusDialog
 * confirmation, while a follow is sent straight away. The button's state and text change only
 * after the request succeeds, and a failure shows the server message as a toast.
 */
package com.ralrano.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrano.dialog.FollowStatusDialog;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;

/**
 * 作者头像
 * 会显示作者图片 昵称和关注
 * 如设置 followStatusDialog 则取消关注需要弹窗确认  不然可以快速关注
 * 默认不加
 */

public class AuthorUserView extends LinearLayout {

    private View view;

    SimpleDraweeView ivAuthorAvatar;
    TextView tvAuthorNickname,tvFollowStatus;

    /**
     * Member id used for both the home-page jump and the follow request; the follow button does
     * nothing while it is empty.
     */
    String followMemberId;

    /**
     * Only the five-argument setData changes this, so the four-argument form keeps whatever value
     * was set earlier.
     */
    boolean followStatusDialog=false;

    public AuthorUserView(Context context) {
        super(context);
        initView();
    }

    public AuthorUserView(Context applicationContext, AttributeSet attrs) {
        super(applicationContext, attrs);
        initView();
    }

    public void setData(String avatar, String nickname, String followMemberId, int followStatus){
        this.followMemberId=followMemberId;
        if(ivAuthorAvatar!=null && !TextUtils.isEmpty(avatar))FrescoUtil.setImage(ivAuthorAvatar,avatar);
        if(tvAuthorNickname!=null) tvAuthorNickname.setText(nickname);
        if(tvFollowStatus!=null){
            // The button is hidden when followStatus is -1 or the stored Preference_followStatus
            // config is not 1, but its selected state and text are still updated below.
            if(followStatus==-1 || PreferenceUtil.getConfigs("Preference_followStatus")!=1){
                tvFollowStatus.setVisibility(View.GONE);
            }else{
                tvFollowStatus.setVisibility(View.VISIBLE);
            }
            // Only followStatus 1 counts as followed; 0 or any other value shows the plain follow
            // text.
            tvFollowStatus.setSelected(followStatus==1?true:false);
            tvFollowStatus.setText(tvFollowStatus.isSelected()?"已关注":"关注");
        }
    }

    public void setData(String avatar, String nickname, String followMemberId, int followStatus, boolean followStatusDialog){
        this.followMemberId=followMemberId;
        this.followStatusDialog=followStatusDialog;
        if(ivAuthorAvatar!=null && !TextUtils.isEmpty(avatar))FrescoUtil.setImage(ivAuthorAvatar,avatar);
        if(tvAuthorNickname!=null) tvAuthorNickname.setText(nickname);
        if(tvFollowStatus!=null){
            if(followStatus==-1 || PreferenceUtil.getConfigs("Preference_followStatus")!=1){
                tvFollowStatus.setVisibility(View.GONE);
            }else{
                tvFollowStatus.setVisibility(View.VISIBLE);
            }
            tvFollowStatus.setSelected(followStatus==1?true:false);
            tvFollowStatus.setText(tvFollowStatus.isSelected()?"已关注":"关注");
        }
    }

    public void setTvAuthorNicknameColor(int color){
        if(tvAuthorNickname!=null) tvAuthorNickname.setTextColor(color);;
    }

    private void initView() {
        // The view == null guard inflates the layout and attaches the listeners at most once per
        // instance.
        if (view == null) {
            view = inflate(getContext(), R.layout.gv_view_author_view, this);
            ivAuthorAvatar = (SimpleDraweeView) findViewById(R.id.ivAuthorAvatar);
            tvAuthorNickname = (TextView)findViewById(R.id.tvAuthorNickname);
            tvFollowStatus = (TextView)findViewById(R.id.tvFollowStatus);

            // The jump passes the nickname currently shown in the view, trimmed.
            ivAuthorAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转主页
                   JumpUtil.setGraphicVideoMy(getContext(), followMemberId, tvAuthorNickname.getText().toString().trim());
                }
            });

            tvFollowStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关注方式
                    if (TextUtils.isEmpty(followMemberId)) return;
                    // Only an unfollow, where the button is already selected, can need
                    // confirmation; the int the dialog passes back is ignored.
                    if (tvFollowStatus.isSelected() && followStatusDialog) {
                        new FollowStatusDialog(getContext(), new FollowStatusDialog.Call() {
                            @Override
                            public void set(int i) {
                                setFollowStatus();
                            }
                        }).show();
                    } else {
                        setFollowStatus();
                    }
                }
            });
        }
    }

    private void setFollowStatus(){
        //关注接口
        HashMap<String, Object> map = new HashMap<>();
        map.put("followMemberId",followMemberId);
        // Sends 1 when the button is not selected (a follow) and 0 when it is (an unfollow).
        map.put("followStatus",!tvFollowStatus.isSelected()?1:0);
        APIManager.startRequestOrLoading(
            ApiPublicServer
                .newInstance()
                .setGraphicVideoArticleMemberFollow(
                    APIManager.buildJsonBody(map)
                )
            ,new BaseRequestListener<Object>(){
                @Override
                protected void onS(Object data) {
                    super.onS(data);
                    // The toggle happens here rather than before the request, so the button stays
                    // in step with the server when the request fails.
                    tvFollowStatus.setSelected(!tvFollowStatus.isSelected());
                    tvFollowStatus.setText(tvFollowStatus.isSelected()?"已关注":"关注");
                }
                @Override
                protected void onSE(RequestResult<Object> result) {
                    super.onSE(result);
                    ToastUtil.error(result.message);
                }
            });
    }

    public SimpleDraweeView getIvAuthorAvatar() {
        return ivAuthorAvatar;
    }

    public TextView getTvAuthorNickname() {
        return tvAuthorNickname;
    }
}
