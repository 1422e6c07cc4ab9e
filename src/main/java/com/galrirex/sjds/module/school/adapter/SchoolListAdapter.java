/*
 * Renders school course rows whose layout is picked by each item's type, using the seven types
 * from GroupConstant. convert first fills the date, view count and title that every layout shares.
 * It then branches on the type to load a thumbnail, a big image, a video cover or the pictures of
 * the three-image strip. Tapping an image opens a PictureDisplay dialog, which uses the fragment
 * manager passed in through setManager.
 */
package com.galrirex.sjds.module.school.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.base.SchoolListItem;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends BaseMultiItemQuickAdapter<SchoolListItem, BaseViewHolder> {
    /**
     * Null until setManager runs; the picture click handlers pass it to PictureDisplay.show.
     */
    FragmentManager manager;

    int activityType = 1;

    public SchoolListAdapter(List<SchoolListItem> data) {
        // Each type constant is mapped to a layout here, and convert's view lookups expect their
        // ids to exist in the layout registered for that type.
        super(data);
        //语音小图
        addItemType(GroupConstant.EXT_TYPE.TYPE_YUYIN_SMALL, R.layout.item_ganhuo_small_yuyin);
        //语音大图
        addItemType(GroupConstant.EXT_TYPE.TYPE_YUYIN_BIG, R.layout.item_ganhuo_big_yuyin);
        //视频小图
        addItemType(GroupConstant.EXT_TYPE.TYPE_VIDEO_SMALL, R.layout.item_ganhuo_small_video);
        //图文小图
        addItemType(GroupConstant.EXT_TYPE.TYPE_IMAGE_SMALL, R.layout.item_ganhuo_small_img);
        //图文大图
        addItemType(GroupConstant.EXT_TYPE.TYPE_IMAGE_BIG, R.layout.item_ganhuo_big_img);
        //图文三张图
        addItemType(GroupConstant.EXT_TYPE.TYPE_IMAGE_THREE, R.layout.item_ganhuo_three_img);
        //视频大图
        addItemType(GroupConstant.EXT_TYPE.TYPE_VIDEO_BIG, R.layout.item_ganhuo_video);

    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListItem item) {
        // createDate goes to millis2String with the pattern yyyy-MM-dd, and the view count is
        // built by format, so a browseCount of 12 shows as 查看 12.
        helper.setText(R.id.tvMenuComment, DateUtils.millis2String(item.createDate, "yyyy-MM-dd")).setText(R.id.tvMenuRead, String.format("查看 %s", item.browseCount)).setText(com.sobot.chat.R.id.tvTitle, item.title);
        switch (item.getItemType()) {
            // Both voice types only load the thumbnail into ivImage with the small image loader.
            case GroupConstant.EXT_TYPE.TYPE_YUYIN_SMALL:
                FrescoUtil.setImageSmall((SimpleDraweeView) helper.getView(R.id.ivImage), item.thumbUrl);
                break;
            case GroupConstant.EXT_TYPE.TYPE_YUYIN_BIG:
                FrescoUtil.setImageSmall((SimpleDraweeView) helper.getView(R.id.ivImage), item.thumbUrl);
                break;
            case GroupConstant.EXT_TYPE.TYPE_IMAGE_SMALL:
                setSmallView(helper, item);
                break;
            case GroupConstant.EXT_TYPE.TYPE_IMAGE_BIG:
                setBigView(helper, item);
                break;
            case GroupConstant.EXT_TYPE.TYPE_IMAGE_THREE:
                setThreeView(helper, item);
                break;
            case GroupConstant.EXT_TYPE.TYPE_VIDEO_BIG:
                // Both video types also show audioSecond formatted by DateUtils.getVoiceTime.
                setVideoItemData(item, helper);
                helper.setText(R.id.tvVideoTime, DateUtils.getVoiceTime(item.audioSecond));
                break;
            case GroupConstant.EXT_TYPE.TYPE_VIDEO_SMALL:
                FrescoUtil.setImageSmall((SimpleDraweeView) helper.getView(R.id.ivImage), item.thumbUrl);
                helper.setText(R.id.tvVideoTime, DateUtils.getVoiceTime(item.audioSecond));
                break;
        }
    }

    private void setVideoItemData(SchoolListItem item, BaseViewHolder helper) {
        // The big video row shows its thumbnail as a cover in videoView, using the full-size
        // loader.
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.videoView), item.thumbUrl);
    }

    private void setThreeView(BaseViewHolder helper, SchoolListItem data) {
        // The image strip is hidden when courseImages is empty.
        helper.setVisible(R.id.layoutImages, data.courseImages.size() > 0);
        LinearLayout layout = helper.getView(R.id.layoutImages);
        // Registering layoutImages as a child click target lets an adapter child click listener
        // react to taps on the strip.
        helper.addOnClickListener(R.id.layoutImages);
        // Only URLs that have a matching child view are shown. URLs beyond the number of children
        // are skipped, and children beyond the number of URLs are cleared.
        for (int i = 0; i < layout.getChildCount(); i++) {
            // finalI fixes the index for each pass of the loop; for example, the second child
            // opens the viewer at index 1 of courseImages.
            final int finalI = i;
            final SimpleDraweeView imageView = (SimpleDraweeView) layout.getChildAt(i);
            if (imageView != null && i >= data.courseImages.size()) {
                // Clearing both the image and the listener keeps a recycled row from showing or
                // opening a picture of an earlier item.
                imageView.setImageURI((String) null);
                imageView.setOnClickListener(null);
            } else if (imageView != null) {
                FrescoUtil.setImageSmall(imageView, data.courseImages.get(i));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new PictureDisplay(data.courseImages, finalI).show(manager, "");
                    }
                });
            }
        }
    }

    private void setSmallView(final BaseViewHolder helper, SchoolListItem item) {
        FrescoUtil.loadRvItemImg(helper, R.id.ivImage, item.thumbUrl);
        helper.addOnClickListener(R.id.ivImage);
        // The viewer gets a one-element list holding only the thumbnail URL, opened at index 0.
        final ArrayList<String> imgs = new ArrayList<>();
        imgs.add(item.thumbUrl);
        helper.getView(R.id.ivImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PictureDisplay(imgs, 0).show(manager, "");
            }
        });
    }

    private void setBigView(BaseViewHolder helper, SchoolListItem item) {
        // Big image rows use the full-size loader, unlike the small, voice and small video rows.
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivImage), item.thumbUrl);
    }


}
