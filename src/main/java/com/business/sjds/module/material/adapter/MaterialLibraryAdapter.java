/*
 * Renders material cards and handles their buttons. convert fills in the author, time, text and
 * counts. It then shows either a three-column image grid (type 1) or a video cover (any other
 * type), and registers four clickable children. Those child clicks all reach the listener set in
 * the constructor and go on to onChildClick. Depending on the view, it opens the video dialog, the
 * share dialog or the save screen, or toggles the like. like is public and static and takes a
 * callback, so it needs no adapter instance.
 */
package com.business.sjds.module.material.adapter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.module.loveloot.dialog.VideoOrPictureDialog;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.dialog.SuCaiDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;

import java.util.HashMap;

/**
 * Material cards: author, text, images (type 1) or a video, and the like, share and save actions,
 * which this adapter runs itself.
 */
public class MaterialLibraryAdapter extends BaseQuickAdapter<MaterialLibraryItem, BaseViewHolder> {
    /**
     * Used to open dialogs and screens in response to clicks.
     */
    Activity activity;
    /**
     * Used to show the image viewer.
     */
    FragmentManager manager;

    public MaterialLibraryAdapter(Activity activity, FragmentManager manager) {
        super(R.layout.item_material_library);
        this.activity = activity;
        this.manager = manager;
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onChildClick(view.getId(), position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialLibraryItem item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.headImage);
        helper.setText(R.id.tvName, item.nickName)
                .setText(R.id.tvTime, DateUtils.millis2String(item.createDate, "yyyy-MM-dd HH:mm"))
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvLike, String.valueOf(item.likeCount))
                .setText(R.id.tvComment, String.valueOf(item.commentCount));
        // The selected state marks a liked card; only likeStatus 1 counts as liked.
        helper.getView(R.id.tvLike).setSelected(item.likeStatus == 1);
        helper.setGone(R.id.rvImages, item.type == 1).setGone(R.id.ivVideo, item.type != 1);
        if (item.type == 1) {
            RecyclerView rvImages = helper.getView(R.id.rvImages);
            // A new grid layout and inner adapter are built on every bind, so a recycled row never
            // keeps another item's images.
            rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<String, BaseViewHolder> images = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_material_image, item.libraryImages) {
                @Override
                protected void convert(BaseViewHolder holder, String url) {
                    FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.ivImage), url);
                }
            };
            images.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the viewer at the tapped image, within this item's full image list.
                    new PictureDisplay(item.libraryImages, position).show(manager, "");
                }
            });
            rvImages.setAdapter(images);
        } else {
            FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivVideo), item.mediaImage);
        }
        // If these ids were not registered, the child click listener set in the constructor would
        // never fire for them.
        helper.addOnClickListener(R.id.tvLike, R.id.tvShare, R.id.tvDownload, R.id.ivVideo);
    }

    private void onChildClick(int id, int position) {
        MaterialLibraryItem item = getItem(position);
        if (id == R.id.ivVideo) {
            new VideoOrPictureDialog(activity, item.mediaUrl, 2).show();
        } else if (id == R.id.tvShare) {
            SuCaiDialog dialog = new SuCaiDialog(activity, 4, item.libraryId);
            dialog.setData(item);
            dialog.show();
        } else if (id == R.id.tvDownload) {
            // Save follows the same type split as convert: images for type 1, otherwise the video
            // URL.
            if (item.type == 1) {
                JumpUtil.setLoadImage(activity, item.libraryImages, item.content);
            } else {
                JumpUtil.setLoadVideo(activity, item.mediaUrl, item.content);
            }
        } else if (id == R.id.tvLike) {
            like(activity, item, new Runnable() {
                @Override
                public void run() {
                    // Adapter positions count header views, so the header count is added back. For
                    // example, with one header, data position 0 is redrawn at adapter position 1.
                    notifyItemChanged(position + getHeaderLayoutCount());
                }
            });
        }
    }

    /**
     * Likes the item, or takes the like back when it is liked; after the server agrees the item's
     * like state and count change and done runs.
     */
    public static void like(Activity activity, final MaterialLibraryItem item, final Runnable done) {
        // liked chooses both the endpoint and the direction of the local change. For example,
        // likeStatus 1 with likeCount 5 calls the cancel endpoint, and the item then becomes 0 and
        // 4.
        final boolean liked = item.likeStatus == 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("libraryId", item.libraryId);
        APIManager.startRequestOrLoading(liked ? ApiPublicServer.newInstance().setAddMaterialLibraryCancelLike(APIManager.buildJsonBody(map))
                : ApiPublicServer.newInstance().setAddMaterialLibraryAddLike(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(activity) {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                // Only the success callback changes the item, so the card is redrawn only after
                // the server accepts.
                item.likeStatus = liked ? 0 : 1;
                item.likeCount += liked ? -1 : 1;
                done.run();
            }
        });
    }
}
