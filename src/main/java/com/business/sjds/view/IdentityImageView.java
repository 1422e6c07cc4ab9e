/*
 * Manages two image slots, Z and F, each with a picture, a delete icon and a stored path. Tapping
 * an empty slot starts image selection through the activity given to setIn, and tapping a filled
 * slot opens a preview. Tapping a delete icon clears its slot. setSee switches to view-only mode,
 * where no selection or clearing happens. Callers fill the slots with setImgIDZ and setImgIDF and
 * read the paths back with the getters.
 */
package com.business.sjds.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.business.R;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;

public class IdentityImageView extends LinearLayout implements View.OnClickListener {
   private View view;
    ImageView ivDeleteIDZ;
    ImageView  ivDeleteIDF;
    ImageView ivIDZ;
    ImageView  ivIDF;
    String imgIDZ = "";
    String imgIDF = "";
    /**
     * Set together with baseActivity in setIn. The click handlers pass both on unchanged, so setIn
     * should be called before the slots are tapped.
     */
    FragmentManager getSupportFragmentManager;
    Activity baseActivity;
    /**
     * View-only mode: the delete icons are hidden and tapping a slot only previews it.
     */
    boolean see = false;
    /**
     * Request codes for image selection. -1 means unset, and the Z and F slots then fall back to
     * 17 and 18.
     */
    int ZImg = -1;
    int FImg = -1;

    public IdentityImageView(Context context) {
        super(context);
        initViews();
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setFImg(int FImg) {
        this.FImg = FImg;
    }

    public void setZImg(int ZImg) {
        this.ZImg = ZImg;
    }

    public void setIn(FragmentManager getSupportFragmentManager, Activity baseActivity){
        this.getSupportFragmentManager = getSupportFragmentManager;
        this.baseActivity = baseActivity;
    }

    private void initViews() {
        view = inflate(getContext(), R.layout.view_identity_image,this);
         ivDeleteIDZ = (ImageView)findViewById(R.id.ivDeleteIDZ);
          ivDeleteIDF = (ImageView)findViewById(R.id.ivDeleteIDF);
          ivIDZ = (ImageView)findViewById(R.id.ivIDZ);
          ivIDF = (ImageView)findViewById(R.id.ivIDF);

        ivDeleteIDZ.setOnClickListener(this);
        ivDeleteIDF.setOnClickListener(this);
        ivIDZ.setOnClickListener(this);
        ivIDF.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (R.id.ivDeleteIDZ == i) {
            // In view-only mode a delete tap only hides the icon and keeps the stored path, so
            // getImgIDZ still returns it.
            if(see){
                ivDeleteIDZ.setVisibility(GONE);
                return;
            }
            imgIDZ = "";
            // Restores the placeholder drawable so the slot looks empty again, matching the
            // cleared imgIDZ.
            ivIDZ.setImageResource(R.drawable.img_id_z);

            ivDeleteIDZ.setVisibility(GONE);
        } else if (R.id.ivDeleteIDF == i) {
            if(see){
                ivDeleteIDF.setVisibility(GONE);
                return;
            }
            imgIDF = "";
            ivIDF.setImageResource(R.drawable.img_id_f);
            ivDeleteIDF.setVisibility(GONE);
        } else if (R.id.ivIDZ == i) {
            // Selection starts only when the slot has no path and editing is allowed. Otherwise,
            // including view-only mode with no path, the preview opens with whatever path is
            // stored. E.g. with ZImg left at -1, an empty slot calls selectImage(baseActivity, 1,
            // 17).
            if (TextUtils.isEmpty(imgIDZ)&&!see) {
                JumpUtil.selectImage(baseActivity,1,ZImg==-1?17:ZImg);
            } else {
                new PictureDisplay(imgIDZ,0).show(getSupportFragmentManager,"");
            }
        } else if (R.id.ivIDF == i) {
            if (TextUtils.isEmpty(imgIDF)&&!see) {
                JumpUtil.selectImage(baseActivity,1,FImg==-1?18:FImg);
            } else {
                new PictureDisplay(imgIDF,0).show(getSupportFragmentManager,"");
            }
        }
    }

    public void setImgIDF(String imgIDF) {
        this.imgIDF = imgIDF;

        // An empty value only updates the stored path; the image and the delete icon keep their
        // current state.
        if(!TextUtils.isEmpty(imgIDF)){
            GlideUtil.setImage(getContext(),imgIDF,ivIDF);
            ivDeleteIDF.setVisibility(VISIBLE);
        }
    }

    public void setImgIDZ(String imgIDZ) {
        this.imgIDZ = imgIDZ;
        if(!TextUtils.isEmpty(imgIDZ)){
            GlideUtil.setImage(getContext(),imgIDZ,ivIDZ);
            ivDeleteIDZ.setVisibility(VISIBLE);
        }
    }

    public String getImgIDZ() {
        return imgIDZ;
    }

    public String getImgIDF() {
        return imgIDF;
    }

    public void setSee(boolean see) {
        this.see = see;
        // Editing mode shows both delete icons even when a slot is empty, so tapping one on an
        // empty slot only resets that slot again.
        ivDeleteIDZ.setVisibility(see?GONE:VISIBLE);
        ivDeleteIDF.setVisibility(see?GONE:VISIBLE);
    }
}
