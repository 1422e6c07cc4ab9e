/*
 * Renders one product comment into an inflated layout: the author's avatar and name, properties,
 * date, text and attached media, an optional appended comment, and then either a single star
 * rating with the merchant reply or three score rows with a delete action. The constructors
 * inflate the layout and cache its child views. setData must be called next. It stores the
 * comment, activity and fragment manager in fields that setMaterialZone and the media click
 * handlers read later. setMaterialZone chooses one of four media layouts from whether a video URL
 * exists and how many images there are. Tapping media opens a PictureDisplay through the stored
 * fragment manager, and a confirmed delete sends a request and posts a refresh event when it
 * succeeds.
 */
package com.galrirex.sjds.view.evaluation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.idlestar.ratingstar.RatingStarView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.galrirex.sjds.entity.product.ProductComment;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.List;

public class EvaluationView extends LinearLayout {
    View view;
    SimpleDraweeView ivHead;
    TextView tvMemberName;
    TextView tvProperties;
    RatingStarView ratingStar;
    TextView tvCreateDate;
    TextView tvCommentContent;
    LinearLayout llMaterialZone;
    LinearLayout llAppendMaterialZone;
    TextView tvAppendCommentReplyDate;
    TextView tvAppendCommentCreateDate;
    TextView tvAppendCommentContent;
    TextView tvReply;
    LinearLayout llReply;
    LinearLayout llHasAppendComment;
    TextView tvDeleteComment;
    LinearLayout llScore;
    RatingStarView descRatingStar;
    RatingStarView serviceRatingStar;
    RatingStarView expressRatingStar;
    TextView tvDescTip;
    TextView tvServiceTip;
    TextView tvExpressTip;

    /**
     * Assigned only in setData; setMaterialZone and the delete handler read it, so neither may run
     * before setData.
     */
    ProductComment comment;
    private Activity activity;
    /**
     * May be null, in which case setShowImg and setShowVideo return without showing anything.
     */
    FragmentManager supportFragmentManager;

    public EvaluationView(Context context) {
        super(context);
        initView();
    }


    public EvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    /**
     * Inflating with this view as the root attaches the layout's children to this LinearLayout, so
     * the findViewById calls below search that inflated content. Both constructors call this, so
     * the cached fields are ready before setData.
     */
    private void initView() {
        view = inflate(getContext(), R.layout.view_evaluation, this);
        ivHead = (SimpleDraweeView) findViewById(R.id.ivHead);
        tvMemberName = (TextView) findViewById(R.id.tvMemberName);
        tvProperties = (TextView) findViewById(R.id.tvProperties);
        ratingStar = (RatingStarView) findViewById(R.id.ratingStar);
        tvCreateDate = (TextView) findViewById(R.id.tvCreateDate);
        tvCommentContent = (TextView) findViewById(R.id.tvCommentContent);
        llMaterialZone = (LinearLayout) findViewById(R.id.llMaterialZone);
        llHasAppendComment = (LinearLayout) findViewById(R.id.llHasAppendComment);
        tvAppendCommentReplyDate = (TextView) findViewById(R.id.tvAppendCommentReplyDate);
        tvAppendCommentCreateDate = (TextView) findViewById(R.id.tvAppendCommentCreateDate);
        tvAppendCommentContent = (TextView) findViewById(R.id.tvAppendCommentContent);
        llAppendMaterialZone = (LinearLayout) findViewById(R.id.llAppendMaterialZone);
        tvReply = (TextView) findViewById(R.id.tvReply);
        llReply = (LinearLayout) findViewById(R.id.llReply);
        tvDeleteComment = (TextView) findViewById(R.id.tvDeleteComment);
        llScore = (LinearLayout) findViewById(R.id.llScore);
        descRatingStar = (RatingStarView) findViewById(R.id.descRatingStar);
        serviceRatingStar = (RatingStarView) findViewById(R.id.serviceRatingStar);
        expressRatingStar = (RatingStarView) findViewById(R.id.expressRatingStar);
        tvDescTip = (TextView) findViewById(R.id.tvDescTip);
        tvServiceTip = (TextView) findViewById(R.id.tvServiceTip);
        tvExpressTip = (TextView) findViewById(R.id.tvExpressTip);
    }


    /**
     * pageType 2 selects the score layout with three ratings and the delete action; any other
     * value shows the single star and the merchant reply. comment.member and comment.commentScore
     * must be non-null, and appendComment must be non-null when hasAppendComment is 1.
     */
    public void setData(Activity activity, ProductComment comment, FragmentManager supportFragmentManager, int pageType) {
        this.comment = comment;
        this.activity = activity;
        this.supportFragmentManager = supportFragmentManager;
        FrescoUtil.setImage(ivHead, comment.member.avatar);

        // A null field leaves the view blank rather than showing the text "null".
        tvMemberName.setText(this.comment.member.nickName == null ? "" : String.valueOf(this.comment.member.nickName));
        tvProperties.setText(this.comment.properties == null ? "" : String.valueOf(this.comment.properties));
        tvCreateDate.setText(DateUtils.millis2String(comment.createDate));
        // A null content would become the text "null", but the next line hides the view whenever
        // content is null or empty.
        tvCommentContent.setText(String.valueOf(comment.content));
        tvCommentContent.setVisibility(TextUtils.isEmpty(comment.content) ? GONE : VISIBLE);
        // Type 1 makes setMaterialZone read the comment's own video and images rather than the
        // appended comment's.
        setMaterialZone(llMaterialZone, 1);
        // The container shows for any nonzero flag, but the fields inside it are filled only when
        // the flag is exactly 1.
        llHasAppendComment.setVisibility(comment.hasAppendComment != 0 ? VISIBLE : GONE);
        if (this.comment.hasAppendComment == 1) {
            // A day count of 0 from DateUtils.getDay selects the same-day label; any other count
            // is formatted into the label, so 3 gives "3天后追评".
            tvAppendCommentReplyDate.setText(DateUtils.getDay(this.comment.replyDate) == 0 ? "用户当天追评" : String.format("%s天后追评", DateUtils.getDay(this.comment.replyDate)));
            tvAppendCommentCreateDate.setText(DateUtils.millis2String(this.comment.appendComment.createDate));
            tvAppendCommentContent.setText(this.comment.appendComment.content);
            setMaterialZone(llAppendMaterialZone, 2);
            // On the score page the appended date is recolored, and the single star is hidden here
            // as well as in the branch below.
            if (pageType == 2) {
                tvAppendCommentReplyDate.setTextColor(getContext().getResources().getColor(R.color.colorF5A623));
                ratingStar.setVisibility(GONE);
            }
        }

        // Both branches set ratingStar visibility explicitly, so the result does not depend on an
        // earlier setData call on the same view.
        if (pageType != 2) {
            ratingStar.setVisibility(VISIBLE);
            ratingStar.setRating(comment.commentScore.desc);
            // The reply text is set even when the row is hidden, so an empty reply simply yields a
            // hidden row.
            llReply.setVisibility(!TextUtils.isEmpty(this.comment.reply) ? View.VISIBLE : View.GONE);
            tvReply.setText(StringUtils.setHtml("商家回复：", "999999", this.comment.reply));
        } else {
            ratingStar.setVisibility(GONE);
            llScore.setVisibility(View.VISIBLE);
            // The delete action shows only for a logged-in user whose memberId equals the comment
            // author's; a null user hides it. user.memberId must be non-null for the equals call.
            User user = PreferenceUtil.getUser();
            if (user == null)
                tvDeleteComment.setVisibility(GONE);
            else
                tvDeleteComment.setVisibility(user.memberId.equals(this.comment.member.memberId) ? VISIBLE : GONE);
            descRatingStar.setRating(this.comment.commentScore.desc);
            serviceRatingStar.setRating(this.comment.commentScore.service);
            expressRatingStar.setRating(this.comment.commentScore.express);
            UiView.setRatingStarTip(tvDescTip, this.comment.commentScore.desc);
            UiView.setRatingStarTip(tvServiceTip, this.comment.commentScore.service);
            UiView.setRatingStarTip(tvExpressTip, this.comment.commentScore.express);
            // Each setData call replaces the previous listener, so the handler always reads the
            // latest comment field and activity.
            tvDeleteComment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WJDialog wjDialog = new WJDialog(getContext());
                    wjDialog.show();
                    wjDialog.setTitle("提示");
                    wjDialog.setContentText("确定删除此评论吗");
                    // The dialog is dismissed before the request starts, and the request body
                    // holds only the comment id.
                    wjDialog.setOnConfirmListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjDialog.dismiss();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", comment.id);
                            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCommentsDELETE(APIManager.buildJsonBody(params)),
                                    new BaseRequestListener<Object>(activity) {
                                        @Override
                                        protected void onS(Object o) {
                                            super.onS(o);
                                            ToastUtil.success("删除成功");
                                            // The view does not remove itself; whoever handles
                                            // appraiseRefresh must reload the list to drop the
                                            // deleted comment.
                                            EventBusUtils.Post(new EventMessage(Event.appraiseRefresh));
                                        }
                                    });
                        }
                    });
                }
            });
        }
    }

    // type 1 shows the comment's own media, otherwise the appended comment's media
    private void setMaterialZone(LinearLayout linearLayout, int type) {
        // Clearing first stops repeated setData calls from stacking one media layout on top of
        // another.
        linearLayout.removeAllViews();

        String videoSnapshot;
        String videoUrl;
        List<String> images;
        if (type == 1) {
            videoSnapshot = comment.videoSnapshot;
            videoUrl = comment.videoUrl;
            images = comment.images;
        } else {
            videoSnapshot = comment.appendComment.videoSnapshot;
            videoUrl = comment.appendComment.videoUrl;
            images = comment.appendComment.images;
        }
        // Video presence depends only on the URL; the snapshot is used as the thumbnail and can be
        // empty without changing the branch.
        boolean hasVideo = !TextUtils.isEmpty(videoUrl);
        int imgTag = 0;
        if (images != null)
            imgTag = images.size();
        View view = null;
        // The available width is the screen width minus 30dp. For example, a 1080px screen at 3x
        // density gives 1080 - 90 = 990px.
        int width = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(30);
        // Branches are tried in order: video with two or more images, video with one image, video
        // alone, images alone. With no video and no images no layout is added.
        if (hasVideo && imgTag >= 2) {
            // With a width of 990, size is 330. The video square is 660 and each image is 330, so
            // the video and the two stacked images together fill the row.
            int size = width / 3;
            view = LayoutInflater.from(getContext()).inflate(R.layout.comment_video_img2, null);
            SimpleDraweeView ivVideo = (SimpleDraweeView) view.findViewById(R.id.ivVideo);
            SimpleDraweeView ivImg1 = (SimpleDraweeView) view.findViewById(R.id.ivImg1);
            SimpleDraweeView ivImg2 = (SimpleDraweeView) view.findViewById(R.id.ivImg2);
            LinearLayout llSurplus = (LinearLayout) view.findViewById(R.id.llSurplus);
            TextView tvImgNumber = (TextView) view.findViewById(R.id.tvImgNumber);
            ViewGroup.LayoutParams params = ivVideo.getLayoutParams();
            params.height = params.width = size * 2;
            ivVideo.setLayoutParams(params);
            ViewGroup.LayoutParams params1 = ivImg1.getLayoutParams();
            params1.height = size;
            params1.width = size;
            ivImg1.setLayoutParams(params1);
            ViewGroup.LayoutParams params2 = ivImg2.getLayoutParams();
            params2.height = size;
            params2.width = size;
            ivImg2.setLayoutParams(params2);
            FrescoUtil.setImage(ivVideo, videoSnapshot);
            FrescoUtil.setImage(ivImg1, images.get(0));
            FrescoUtil.setImage(ivImg2, images.get(1));
            // The overflow badge appears only when there are more than two images. It shows the
            // total count, so 5 images give "5图", and tapping it opens the gallery at the first
            // image.
            llSurplus.setVisibility(imgTag > 2 ? VISIBLE : GONE);
            tvImgNumber.setText(String.format("%s图", imgTag));
            ivVideo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowVideo(videoUrl, videoSnapshot);
                }
            });
            ivImg1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowImg(images, 0);
                }
            });
            ivImg2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowImg(images, 1);
                }
            });
            llSurplus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowImg(images, 0);
                }
            });
        } else if (hasVideo && imgTag == 1) {
            // With a width of 990, size is (990 - 90) / 2 = 450, giving two equal squares for the
            // video and the single image.
            int size = (width - ConvertUtil.dip2px(30)) / 2;
            view = LayoutInflater.from(getContext()).inflate(R.layout.comment_video_img1, null);
            SimpleDraweeView ivVideo = (SimpleDraweeView) view.findViewById(R.id.ivVideo);
            SimpleDraweeView ivImg1 = (SimpleDraweeView) view.findViewById(R.id.ivImg1);
            ViewGroup.LayoutParams params = ivVideo.getLayoutParams();
            params.height = size;
            params.width = size;
            ivVideo.setLayoutParams(params);
            ViewGroup.LayoutParams params1 = ivImg1.getLayoutParams();
            params1.height = size;
            params1.width = size;
            ivImg1.setLayoutParams(params1);
            FrescoUtil.setImage(ivVideo, videoSnapshot);
            FrescoUtil.setImage(ivImg1, images.get(0));
            ivVideo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowVideo(videoUrl, videoSnapshot);
                }
            });
            ivImg1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowImg(images, 0);
                }
            });
        } else if (hasVideo) {
            // Uses the same sizing as the video-plus-one-image case, so a lone video keeps the
            // same square size.
            int size = (width - ConvertUtil.dip2px(30)) / 2;
            view = LayoutInflater.from(getContext()).inflate(R.layout.comment_video, null);
            SimpleDraweeView ivVideo = (SimpleDraweeView) view.findViewById(R.id.ivVideo);
            ViewGroup.LayoutParams params = ivVideo.getLayoutParams();
            params.height = size;
            params.width = size;
            ivVideo.setLayoutParams(params);
            FrescoUtil.setImage(ivVideo, videoSnapshot);
            ivVideo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowVideo(videoUrl, videoSnapshot);
                }
            });
        } else if (imgTag > 0) {
            // With images but no video, a three-column RecyclerView grid shows them. The adapter
            // receives the activity and fragment manager stored by setData, so setData must have
            // run first.
            view = LayoutInflater.from(getContext()).inflate(R.layout.comment_img, null);
            RecyclerView commentImgRecyclerView = (RecyclerView) view.findViewById(R.id.commentImgRecyclerView);
            LoadBaseAdapter adapter = new LoadBaseAdapter(activity, supportFragmentManager);
            adapter.setSeeBo(true);
            adapter.setDeviationValue(30);
            RecyclerViewUtils.configRecycleViewLoadBaseAdapter(getContext(), 3, commentImgRecyclerView, adapter);
            adapter.setTicketUrl(images);
        }
        // The view stays null only when there is neither a video URL nor an image, which leaves
        // the container empty after removeAllViews.
        if (null != view) {
            linearLayout.addView(view);
        }
    }

    /**
     * Opens the image viewer over the whole list, starting at the given index; callers pass 0 or
     * 1, within the size checked by the branch.
     */
    public void setShowImg(List<String> list, int index) {
        if (supportFragmentManager == null) return;
        PictureDisplay pictureDisplay = new PictureDisplay(list, index);
        pictureDisplay.show(supportFragmentManager, "");
    }

    /**
     * The video URL and snapshot are wrapped in an UploadResponse so PictureDisplay can play them;
     * this dialog is tagged "sp", while images use an empty tag.
     */
    public void setShowVideo(String videoUrl, String videoSnapshot) {
        if (supportFragmentManager == null) return;
        UploadResponse uploadResponse = new UploadResponse(videoUrl, videoSnapshot);
        PictureDisplay pictureDisplay = new PictureDisplay(uploadResponse, 0);
        pictureDisplay.show(supportFragmentManager, "sp");
    }
}
