/*
 * Binds each short video to a holder that plays it as soon as it is bound, and shows the author,
 * description, like count and comment count. The description collapses to two lines with a toggle
 * to expand it. A like tap sends the opposite of the current state to the server and updates the
 * icon, count and item only after success. The comment row opens a dialog, and the share button is
 * left to the adapter's child-click listener.
 */
package com.valledex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.dialog.CommentDialog;
import com.ralrano.view.AuthorUserView;
import com.play.viewholder.RecyclerItemNormalHolder;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;
import com.valledex.entity.ShortVideo;

import java.util.HashMap;
import java.util.Map;

public class ShortVideoAdapter extends BaseQuickAdapter<ShortVideo, RecyclerItemNormalHolder> {

    public ShortVideoAdapter() {
        super(R.layout.gv_adapter_short_video);
    }

    @Override
    protected RecyclerItemNormalHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Builds the custom player holder from the same layout passed to the super constructor.
        return new RecyclerItemNormalHolder(mContext, LayoutInflater.from(mContext)
                .inflate(R.layout.gv_adapter_short_video, parent, false));
    }

    @Override
    protected void convert(RecyclerItemNormalHolder helper, ShortVideo item) {
        // The holder gets the adapter and the bound position before playback starts at once for
        // every bound row.
        helper.setRecyclerBaseAdapter(this);
        helper.onBind_ShortVideo(helper.getLayoutPosition(), item);
        helper.getPlayer().startPlayLogic();

        AuthorUserView authorView = helper.getView(R.id.userAuthor);
        authorView.setTvAuthorNicknameColor(mContext.getResources().getColor(R.color.white));
        authorView.setData(item.authorAvatar, item.authorName, item.authorId, -1);

        helper.setVisible(R.id.tvTitle, false);
        helper.setVisible(R.id.tvDate, false);

        //进入用户主页
        authorView.getIvAuthorAvatar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the avatar and the nickname open the author's page with the same arguments.
                JumpUtil.setShortVideoMy(mContext, item.authorId, item.incSortIndex);
            }
        });
        authorView.getTvAuthorNickname().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.setShortVideoMy(mContext, item.authorId, item.incSortIndex);
            }
        });

        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvSee = helper.getView(R.id.tvSee);
        TextView butLike = helper.getView(R.id.butLike);
        ImageView ivLike = helper.getView(R.id.ivLike);
        TextView tvComment = helper.getView(R.id.butComment);

        tvContent.setText(item.description);
        // getLineCount is only reliable after layout, so it is read in a posted runnable. For
        // example, a 5-line text gets maxLines 2 and a visible toggle, while a 1-line text gets
        // maxLines 1 and a hidden toggle.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.longlog("显示内容行数-->" + tvContent.getLineCount());
                int line = tvContent.getLineCount();
                tvContent.setMaxLines(line > 2 ? 2 : line);
                tvSee.setVisibility(line > 2 ? View.VISIBLE : View.GONE);
                // Resets the toggle so a recycled holder does not keep a previous row's expanded
                // state.
                tvSee.setSelected(false);
                tvSee.setText("查看全文");
            }
        });
        helper.setOnClickListener(R.id.tvSee, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between full length and two lines, switching the label to match.
                tvSee.setSelected(!tvSee.isSelected());
                tvSee.setText(tvSee.isSelected() ? "收起全文" : "查看全文");
                tvContent.setMaxLines(tvSee.isSelected() ? tvContent.getLineCount() : 2);
            }
        });

        // selfLikeStatus 1 means liked, and that state is kept in the icon's selected flag.
        ivLike.setSelected(item.selfLikeStatus == 1);
        butLike.setText(UiView.getCountToStrCompany(item.likeAmount));
        helper.setOnClickListener(R.id.llLike, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("videoId", item.videoId);
                // Sends the opposite of the current state: 0 if already liked, 1 if not.
                map.put("status", ivLike.isSelected() ? 0 : 1);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setShortVideoLike(APIManager.buildJsonBody(map)), new BaseRequestListener<BaseEntity>() {
                    @Override
                    protected void onS(BaseEntity data) {
                        super.onS(data);
                        // The state flips only after the server succeeds, and the item is updated
                        // too, so rebinding the row shows the same state and count.
                        ivLike.setSelected(!ivLike.isSelected());
                        butLike.setText(data.likeAmount);
                        item.selfLikeStatus = ivLike.isSelected() ? 1 : 0;
                        item.likeAmount += ivLike.isSelected() ? 1 : -1;
                    }
                });
            }
        });
        tvComment.setText(UiView.getCountToStrCompany(item.commentAmount));
        helper.setOnClickListener(R.id.llComment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentDialog commentDialog = new CommentDialog(mContext, item.videoId, 2);
                commentDialog.show();
            }
        });

        // Registers the share button for the adapter's child-click callback instead of handling it
        // here.
        helper.addOnClickListener(R.id.butShare);
    }
}
