/*
 * Bottom share dialog for a material item or a course, chosen by activityType. The link button
 * builds a mini-program page path with the user's invite code from the item given through one of
 * the setData overloads and shares it with ShareUtils; the poster button opens the product QR
 * screen for productId. onClick serves both buttons, branches on the view id and then dismisses,
 * while the cancel icon is hooked up separately in initView.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.business.R;
import com.business.sjds.entity.base.SchoolListItem;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.LogUtil;

public class SuCaiDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Logs the item as JSON and keeps it for a link share with activityType 4.
     */
    public void setData(MaterialLibraryItem item) {
        LogUtil.longlog("----分享链接" + GsonJsonUtil.getT(item));
        this.item = item;
    }

    MaterialLibraryItem item;
    SchoolListItem schoolListItem;
    /**
     * Keeps the course for a link share with activityType 3.
     */
    public void setData(SchoolListItem schoolListItem) {
        LogUtil.longlog("----分享链接" + GsonJsonUtil.getT(schoolListItem));
        this.schoolListItem = schoolListItem;
    }
    /**
     * who becomes activityType; productId is used only by the poster share.
     */
    public SuCaiDialog(Context context, int who, String productId) {
        super(context);
        this.activityType = who;
        this.productId = productId;
    }

    int activityType = 0;
    String productId;

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_su_cai;
    }

    @Override
    protected void initView() {

        ((ImageView) findViewById(R.id.tvCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    protected void initData() {

    }


    @Override
    @OnClick({R.id.tvLinkShare, R.id.tvPosterShare})
    public void onClick(View view) {
        if (view.getId() == R.id.tvLinkShare) {
            LogUtil.longlog("----分享图");

            // Only types 4 and 3 build a link share; for any other activityType the tap only
            // closes the dialog.
            if (activityType == 4) {


                String pic = "";
                String desc = "";
                String url = "";
                // Type 4 needs item set beforehand. For item.type 1 the cover is the first library
                // image, or an empty string if there are none; any other type uses mediaImage.
                if (item.type == 1) {
                    pic = item.libraryImages.size() > 0 ? item.libraryImages.get(0) : "";
                    desc = item.content;
                } else {
                    pic = item.mediaImage;
                    desc = item.content;
                }
                // Without a logged-in user the invite code is empty, giving
                // /packages/circle/index?inviteCode=.
                url = String.format("/packages/circle/index?inviteCode=%s", PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().inviteCode : "");
                ShareUtils.miniProgram(getOwnerActivity(), 2, pic, url, desc, "");
            } else if (activityType == 3) {
                // Returns without dismissing, so the dialog stays open when no course was set.
                if (schoolListItem == null)
                    return;
                String pic = "";
                String url = "";
                // Example: courseType 6 with no courseImages gives an empty picture and
                // /packages/course/article?id=<courseId>&inviteCode=<code>; courseType 1 or 2 uses
                // the voice page and the thumbnail, every other value the video page.
                switch (schoolListItem.courseType) {
                    default:
                        pic = schoolListItem.thumbUrl;
                        url = String.format("/packages/course/video?id=%s&inviteCode=%s", schoolListItem.courseId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().inviteCode : "");
                        break;
                    case 1:
                    case 2:
                        pic = schoolListItem.thumbUrl;
                        url = String.format("/packages/course/voice?id=%s&inviteCode=%s", schoolListItem.courseId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().inviteCode : "");
                        break;
                    case 5:
                    case 6:
                    case 7:
                        pic = schoolListItem.courseImages != null&&schoolListItem.courseImages.size()>0? schoolListItem.courseImages.get(0):"";
                        url = String.format("/packages/course/article?id=%s&inviteCode=%s", schoolListItem.courseId, PreferenceUtil.getUser() != null ? PreferenceUtil.getUser().inviteCode : "");
                        break;
                }

                ShareUtils.miniProgram(getOwnerActivity(), 2, pic, url, schoolListItem.title, "");
            }
        } else if (view.getId() == R.id.tvPosterShare) {
            LogUtil.longlog("----分享链接");
            // Runs for any activityType, passing it on with a null last argument.
            JumpUtil.setProductQR(getContext(), productId,activityType,null);
        }
        dismiss();

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
