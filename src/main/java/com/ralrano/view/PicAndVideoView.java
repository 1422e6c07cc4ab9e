/*
 * Shows one upload slot as either an add placeholder or a picture or video thumbnail, with an
 * optional title, delete button and play mark set by XML attributes or setters. setReView alone
 * turns the fields data, boTitle, isDelete and isVideo into what is shown, so each setter that
 * changes them calls it afterwards. A tap on the picture area either runs setJump, which previews
 * the current file or opens a picker through the Activity passed to setSupportFragmentManager, or
 * forwards to the listener given to setOnClickListener. setIvDX sizes the picture as a square so
 * that number of them fit across the screen.
 */
package com.ralrano.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.business.R;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 上传图view
 * 1.可自定标题
 * 2.可自定删除
 * 3.可自定标识是否是视频
 * 4.可自定如只跳转相关界面
 * 5.可监听点击
 */

public class PicAndVideoView extends LinearLayout {
    Context mContext;
    private View view;

    /**
     * setOnClickListener stores the listener here without registering it on this layout, so it
     * fires only through rlPic and only when isJump is false.
     */
    View.OnClickListener onClickListener;

    SimpleDraweeView iv;
    ImageView ivDelete, ivPay;
    TextView tvTitle;
    RelativeLayout rlPic;
    String title;
    boolean boTitle = false;
    boolean isVideo = false;
    boolean isDelete = false;
    boolean isJump = false;

    int requestCode_pic = 0;

    UploadResponse data;

    FragmentManager supportFragmentManager;

    int mWidth = -1;
    int number = 4;
    int deviationValue = 20;//偏差值 dp

    Activity mActivity;

    public PicAndVideoView(Context context) {
        super(context);
        mContext = context;
        intiView();
    }

    public PicAndVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        TypedArray typedArray=mContext.obtainStyledAttributes(
                attrs,
                R.styleable.PicAndVideoView
        );
        boTitle = typedArray.getBoolean(R.styleable.PicAndVideoView_boTitle,false);
        isVideo = typedArray.getBoolean(R.styleable.PicAndVideoView_isVideo,false);
        isDelete = typedArray.getBoolean(R.styleable.PicAndVideoView_isDelete,false);
        isJump = typedArray.getBoolean(R.styleable.PicAndVideoView_isJump,false);
        title = typedArray.getString(R.styleable.PicAndVideoView_title);
        typedArray.recycle();

        // This runs before intiView, while tvTitle is still null, so it has no effect here;
        // intiView applies the title at its end.
        setTvTitle(title);
        intiView();
        // Runs after inflation because it needs iv; the one-argument constructor skips it, so the
        // picture keeps its layout size until setNumber or setDeviationValue is called.
        setIvDX();
    }

    /**
     * 设置每张图片的偏差值
     * @param deviationValue
     */
    public void setDeviationValue(int deviationValue) {
        this.deviationValue = deviationValue;
        setIvDX();
    }

    /**
     * 设置每行显示的图片个数
     * @param number
     */
    public void setNumber(int number) {
        this.number = number;
        setIvDX();
    }

    /**
     * 设置图片大小
     */
    public void setIvDX(){
        if(iv!=null){
            // Subtracts the deviation plus 20 dp per picture from the screen width and gives each
            // picture an equal share. With the defaults (20 dp, 4 per row), 100 dp is taken off
            // and the rest is divided by 4. number must not be 0, since it is the divisor.
            int mWidth = ScreenUtils.getScreenWidth() - ( ConvertUtil.dip2px(deviationValue) + ConvertUtil.dip2px(number*20) );
            ViewGroup.LayoutParams lp= iv.getLayoutParams();
            lp.height=mWidth/number;
            lp.width=mWidth/number;
            iv.setLayoutParams(lp);
        }
    }

    private void intiView() {
        if (view == null) {
            view = inflate(getContext(), R.layout.gv_view_pic_and_video, this);
            iv = (SimpleDraweeView) findViewById(R.id.iv);
            tvTitle = (TextView) findViewById(R.id.tvTitle);
            ivDelete = (ImageView) findViewById(R.id.ivDelete);
            rlPic = (RelativeLayout) findViewById(R.id.rlPic);
            ivPay = (ImageView) findViewById(R.id.ivPay);

            ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting clears the file and returns the slot to the add placeholder;
                    // getData then returns null.
                    data = null;
                    setReView();
                }
            });

            rlPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isJump) {
                        setJump();
                    } else {
                        if (onClickListener != null) onClickListener.onClick(v);
                    }
                }
            });

        }
        setReView();
        setTvTitle(title);
    }

    /**
     * 刷新页面
     */
    public void setReView() {
        tvTitle.setVisibility(boTitle ? VISIBLE : GONE);

        // With no file, the slot shows the add icon and hides both the delete button and the play
        // mark, whatever isDelete and isVideo say.
        if (data == null) {
            ivDelete.setVisibility(View.GONE);
            ivPay.setVisibility(GONE);
            iv.setImageResource(R.drawable.ic_gv_add);
            return;
        }

        // The snapshot is used as the thumbnail when present; otherwise the url itself is loaded.
        if (!TextUtils.isEmpty(data.snapshot)) FrescoUtil.setImage(iv, data.snapshot);
        else FrescoUtil.setImage(iv, data.url);
        ivDelete.setVisibility(isDelete ? VISIBLE : GONE);
        ivPay.setVisibility(isVideo ? VISIBLE : GONE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTvTitle(String title) {
        // Ignored until the layout is inflated and while boTitle is false.
        if (tvTitle != null && boTitle) {
            tvTitle.setText(title);
            setReView();
        }
    }

    /**
     * 设置是否可以删除
     *
     * @param delete
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        setReView();
    }

    /**
     * 设置是否是视频
     *
     * @param video
     */
    public void setVideo(boolean video) {
        isVideo = video;
        setReView();
    }

    /**
     * 设置跳转
     */
    public void setJump(boolean jump) {
        isJump = jump;
    }

    /**
     * 设置获取的图片
     */
    public void setData(UploadResponse data) {
        this.data = data;
        setReView();
    }

    /**
     * 设置获取的图片
     */
    public void setData(String url,String snapshot) {
        this.data = new UploadResponse(url,snapshot);;
        setReView();
    }

    /**
     * 设置点击
     *
     * @param onClickListener
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 跳转
     */
    public void setJump() {
        // A slot with a file and a FragmentManager opens a PictureDisplay preview. Otherwise,
        // including when setSupportFragmentManager was never called, it starts the video or image
        // picker with mActivity, which only that method sets.
        if (data != null && supportFragmentManager != null) {
            //查看
            new PictureDisplay(data, isVideo).show(supportFragmentManager, "Picture");
        } else {
            if (isVideo) JumpUtil.selectVideo(mActivity, 1);
            else JumpUtil.selectImage(mActivity, 1,requestCode_pic);
        }
    }

    /**
     * 文件的code
     * @param code
     */
    public void setRequestCode_pic(int code){
        requestCode_pic=code;
    }

    /**
     * 设置
     *
     * @param supportFragmentManager
     */
    public void setSupportFragmentManager(FragmentManager supportFragmentManager, Activity activity) {
        this.supportFragmentManager = supportFragmentManager;
        mActivity = activity;
    }

    /**
     * 获取data
     * @return
     */
    public UploadResponse getData() {
        return data;
    }
}
