/*
 * The image shown depends only on url: an empty url shows srcDefault and hides the delete icon,
 * and any other url is loaded through GlideUtil and shows the icon. The delete icon clears url
 * through the same setter before calling the listener, so the listener already sees getUrl() as
 * empty.
 */
package com.galrirex.sjds.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.sjds.uitl.ui.GlideUtil;
import com.galrirex.yrkm.R;

/**
 * One picture slot: shows the default image until a picture url is set, then the picture with a
 * delete button. Deleting clears the url and reports through setDelete.
 */
public class AlonePictureView extends LinearLayout {
    ImageView ivCard;
    ImageView ivDelete;
    int srcDefault;
    /**
     * Starts empty rather than null, so the default image shows before any picture is set.
     */
    String url = "";
    setDelete setDelete;

    public interface setDelete {
        void setDelete();
    }

    public AlonePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_alone_picture, this);
        ivCard = findViewById(R.id.ivCard);
        ivDelete = findViewById(R.id.ivDelete);
        ivDelete.setVisibility(GONE);
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setIvCard("");
                if (setDelete != null) {
                    setDelete.setDelete();
                }
            }
        });
    }

    public void setSetDelete(setDelete setDelete) {
        this.setDelete = setDelete;
    }

    public void setSrcDefault(int srcDefault) {
        this.srcDefault = srcDefault;
        // Swaps the image only when no picture is set, so changing the default never hides a
        // loaded picture.
        if (TextUtils.isEmpty(url)) {
            ivCard.setImageResource(srcDefault);
        }
    }

    public void setIvCard(String url) {
        // null is stored as an empty string, so getUrl() never returns null and null clears the
        // slot just like "".
        this.url = url == null ? "" : url;
        if (TextUtils.isEmpty(this.url)) {
            ivCard.setImageResource(srcDefault);
            ivDelete.setVisibility(GONE);
        } else {
            GlideUtil.setImage(getContext(), this.url, ivCard);
            ivDelete.setVisibility(VISIBLE);
        }
    }

    public String getUrl() {
        return url;
    }
}
