/*
 * Backs a square-tile grid for picking and previewing images (type 1) or videos (type 2), where an
 * entry with an empty url acts as the add slot. The setters load entries from URL lists or
 * UploadResponse lists. convert sizes each tile, chooses which overlay icons show and wires two
 * clicks: the delete badge removes the entry and rebuilds the list through Load.getLoadList, and
 * the tile opens either the picker through JumpUtil or a PictureDisplay preview. seeBo makes every
 * tile preview only, and look enables deletion.
 */
package com.business.sjds.module.base.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.business.R;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LoadBaseAdapter extends BaseQuickAdapter<UploadResponse, BaseViewHolder> {

    /**
     * When true, filled tiles show the delete badge and tiles at positions from maxSelectable on
     * are hidden.
     */
    boolean look = false;//是否不是查看显示删除按钮
    /**
     * 1 shows item.url as an image; 2 shows item.snapshot with a play icon. Any other value shows
     * the add icon on every tile.
     */
    int type = 1;
    SelectFileCall selectFileCall;

    /**
     * Dip width subtracted from the screen width before it is split among displayQuantity tiles.
     */
    int deviationValue = 20;//偏差值

    int maxSelectable = 9;//最大选择
    boolean numberMultiple = false; //最大选择是否计算图片数

    List<String> listSnapshot = new ArrayList<>();//图片快照路径

    /**
     * Preview mode: shows llLoadFrame, hides delete badges and makes every tap open
     * PictureDisplay.
     */
    boolean seeBo = false;
    int requestCode = 0;

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getDisplayQuantity() {
        return displayQuantity;
    }

    /**
     * activity and supportFragmentManager are set only by the two-argument constructor; tile
     * clicks that pick or preview need them.
     */
    Activity activity;
    FragmentManager supportFragmentManager;

    public void setSelectFileCall(SelectFileCall selectFileCall) {
        this.selectFileCall = selectFileCall;
    }


    public void setSeeBo(boolean seeBo) {
        this.seeBo = seeBo;
    }

    public void setListSnapshot(List<String> listSnapshot) {
        this.listSnapshot = listSnapshot;
    }

    public int getMaxSelectable() {
        return maxSelectable;
    }

    public void setNumber(boolean numberMultiple) {
        this.numberMultiple = numberMultiple;
    }

    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLook(boolean look) {
        this.look = look;
    }

    public void setDeviationValue(int deviationValue) {
        this.deviationValue = deviationValue;
    }

    /**
     * Skips empty-url entries such as the add slot. A tapped layout position indexes this list, so
     * it points at the right URL only while empty entries come after all filled ones.
     */
    public List<String> getTicketUrl() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getItem(i).url)) {
                list.add(getItem(i).url);
            }
        }
        return list;
    }

    public List<UploadResponse> getVideoUrl() {
        List<UploadResponse> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getItem(i).url)) {
                list.add(getItem(i));
            }
        }
        return list;
    }

    public void setTicketUrl(List<String> imageUrl) {
        // Non-empty URLs become entries with an empty snapshot; a null or empty list clears the
        // data through setNewData(null), and no add slot is added in either case.
        getData().clear();
        if (imageUrl != null && imageUrl.size() != 0) {
            for (int i = 0; i < imageUrl.size(); i++) {
                if (!TextUtils.isEmpty(imageUrl.get(i))) {
                    addData(new UploadResponse(imageUrl.get(i), ""));
                }
            }
        } else {
            setNewData(null);
        }
    }

    public void setTicketUrl(List<String> imageUrl, boolean thirdBox) {
        getData().clear();
        if (imageUrl != null && imageUrl.size() > 0) {
            for (int i = 0; i < imageUrl.size(); i++) {
                if (!TextUtils.isEmpty(imageUrl.get(i))) {
                    addData(new UploadResponse(imageUrl.get(i), ""));
                }
            }
            if (thirdBox) {
                // Compares the raw list size, empties included: 4 URLs with maxSelectable 9 give 4
                // tiles plus an add slot, and 9 give none. A null or empty list adds no slot at
                // all.
                if (imageUrl.size() < maxSelectable) {
                    addData(new UploadResponse("", ""));
                }
            }
        }
    }

    public void seVideoUrl(List<UploadResponse> imageUrl) {
        // Keeps the given responses themselves and adds no add slot.
        getData().clear();
        if (imageUrl != null && imageUrl.size() > 0) {
            for (int i = 0; i < imageUrl.size(); i++) {
                if (!TextUtils.isEmpty(imageUrl.get(i).url)) {
                    addData(imageUrl.get(i));
                }
            }
        }
    }

    private int displayQuantity = 3;//一行显示个数

    /**
     * @param displayQuantity 一行显示个数
     */
    public void setDisplayQuantity(int displayQuantity) {
        this.displayQuantity = displayQuantity;
    }

    public LoadBaseAdapter() {
        super(R.layout.item_load_base);
    }

    public LoadBaseAdapter(Activity activity, FragmentManager supportFragmentManager) {
        super(R.layout.item_load_base);
        this.activity = activity;
        this.supportFragmentManager = supportFragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadResponse item) {
        // Together with getItemViewType returning the position, this keeps a holder from being
        // reused for another position.
        helper.setIsRecyclable(false);
        RelativeLayout relativeLayout = helper.getView(R.id.loadRl);
        // Example: a 1080 px screen, with dip2px(20) giving 60 px and displayQuantity 3, gives
        // (1080 - 60) / 3 = 340 px square tiles.
        int imageWidth = (ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(deviationValue)) / displayQuantity;//图片宽度
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.height = imageWidth;
        layoutParams.width = imageWidth;
        relativeLayout.setLayoutParams(layoutParams);

        SimpleDraweeView iv = helper.getView(R.id.iv);//图片
        ImageView ivDelete = helper.getView(R.id.ivDelete);//删除
        //视频
        if (type == 2) {
            helper.getView(R.id.ivPay).setVisibility(!TextUtils.isEmpty(item.url) ? View.VISIBLE : View.GONE);
        }
        if (look) {
            ivDelete.setVisibility(!TextUtils.isEmpty(item.url) ? View.VISIBLE : View.GONE);

            // maxSelectable - 1 < position means position >= maxSelectable: with 9 allowed, the
            // tenth tile (position 9) is hidden.
            if (maxSelectable - 1 < helper.getLayoutPosition()) {
                helper.itemView.setVisibility(View.GONE);
            }
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        helper.setVisible(R.id.llLoadFrame, seeBo);//查看
        // Comes after the look branch so that preview mode hides the delete badge whatever look
        // says.
        if (seeBo) {
            ivDelete.setVisibility(View.GONE);
        }
        String url = "";
        switch (type) {
            case 1:
                //图片
                url = !TextUtils.isEmpty(item.url) ? item.url : "";
                break;
            case 2:
                //视频
                url = !TextUtils.isEmpty(item.snapshot) ? item.snapshot : "";
                break;
        }
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(R.drawable.ic_add_picture);
        } else {
            FrescoUtil.setImage(iv, url);
        }


        //删除
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by layout position, then replaces the data with Load.getLoadList built
                // from the remaining entries and maxSelectable before telling SelectFileCall.
                getData().remove(helper.getLayoutPosition());
                setNewData(Load.getLoadList(getData(), maxSelectable));
                if (selectFileCall != null) {
                    selectFileCall.setDelete();
                }
            }
        });
        //选择图片 或者拍摄视频
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview mode opens PictureDisplay at the tapped position for every tile, the add
                // slot included.
                if (seeBo) {
                    if (type == 1) {
                        PictureDisplay ticketPicture = new PictureDisplay(getTicketUrl(), helper.getLayoutPosition());
                        ticketPicture.show(supportFragmentManager, "Picture");
                    } else {
                        PictureDisplay ticketPicture = new PictureDisplay(getVideoUrl(), helper.getLayoutPosition(), true);
                        ticketPicture.show(supportFragmentManager, "sp");
                    }
                } else {
                    if (type == 1) {
                        // An empty tile is the add slot; tapping it opens the image picker only
                        // while size - 1 is below maxSelectable, and otherwise does nothing.
                        if (TextUtils.isEmpty(item.url)) {
                            // size - 1 leaves the add slot out of the count. With numberMultiple,
                            // 3 items plus the slot (size 4) and a maximum of 9 request 9 - 3 = 6
                            // picks. Otherwise exactly 1 pick is requested.
                            if (getData().size() - 1 < maxSelectable) {
                                JumpUtil.selectImage(activity, numberMultiple ? (maxSelectable) - (getData().size() - 1) : 1, requestCode);
                            }
                        } else {
                            PictureDisplay ticketPicture = new PictureDisplay(getTicketUrl(), helper.getLayoutPosition());
                            ticketPicture.show(supportFragmentManager, "Picture");
                        }
                    } else {
                        if (TextUtils.isEmpty(item.url)) {
                            if (getData().size() - 1 < maxSelectable) {
                                // Uses the same count as the image branch; the video picker is not
                                // given requestCode.
                                JumpUtil.selectVideo(activity, numberMultiple ? (maxSelectable) - (getData().size() - 1) : 1);
                            }
                        } else {
                            PictureDisplay ticketPicture = new PictureDisplay(getVideoUrl(), helper.getLayoutPosition(), true);
                            ticketPicture.show(supportFragmentManager, "sp");
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface SelectFileCall {
        /**
         * Called after a delete has rebuilt the data.
         */
        void setDelete();
    }
}
