/*
 * Shows one course fetched by id, then lets the member play it, like it, share it or comment on
 * it. initView reads the courseId extra and sets up the comment list and the video controls.
 * initData requests the detail and fills course, which every click handler needs, so taps before
 * it arrives do nothing. Like and comment requests send a JSON body holding courseId, and the
 * screen is then updated locally from the response rather than reloaded.
 */
package com.business.sjds.module.school;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.CommentItem;
import com.business.sjds.entity.base.SchoolListItem;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.dialog.SuCaiDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.web.WebViewUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.module.school.adapter.GroupConstant;
import com.galrirex.sjds.module.school.adapter.SchoolDetailAdapter;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;

/**
 * One business-school course ("courseId" extra): voice and video courses play their audioUrl,
 * articles show their HTML content. The member can like, share and comment on it.
 */
public class SchoolDetailActivity extends BaseActivity {
    @BindView(R.id.tvCourseTitle)
    TextView tvCourseTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRead)
    TextView tvRead;
    @BindView(R.id.ivThumb)
    SimpleDraweeView ivThumb;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Read once in initView, then sent with the detail request and in every like or comment body.
     */
    String courseId;
    /**
     * Null until the detail request succeeds. onClick and setLike rely on it after that, and the
     * like handler changes its likeStatus and favCount in place.
     */
    SchoolListItem course;
    SchoolDetailAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected void initView() {
        showHeader("课程详情", true);
        courseId = getIntent().getStringExtra(ConstantUtil.Key.courseId);
        mAdapter = new SchoolDetailAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, mRecyclerView, mAdapter);
        videoView.setMediaController(new MediaController(baseActivity));
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSchoolDetail(courseId), new BaseRequestListener<SchoolListItem>(baseActivity) {
            @Override
            protected void onS(SchoolListItem item) {
                super.onS(item);
                course = item;
                tvCourseTitle.setText(item.title);
                // createDate is treated as epoch milliseconds and shown as a date without the
                // time.
                tvTime.setText(DateUtils.millis2String(item.createDate, "yyyy-MM-dd"));
                tvRead.setText(String.format("查看 %s", item.browseCount));
                setLike();
                // Course types numbered below TYPE_IMAGE_SMALL are played in the VideoView, and
                // every other type is rendered as HTML. Only one of the two views is left visible.
                boolean media = item.courseType < GroupConstant.EXT_TYPE.TYPE_IMAGE_SMALL;
                videoView.setVisibility(media ? View.VISIBLE : View.GONE);
                webView.setVisibility(media ? View.GONE : View.VISIBLE);
                if (media) {
                    // A non-empty audioBackground is used as the cover, otherwise thumbUrl. The
                    // cover covers the video until it is tapped.
                    FrescoUtil.setImage(ivThumb, TextUtils.isEmpty(item.audioBackground) ? item.thumbUrl : item.audioBackground);
                    videoView.setVideoURI(Uri.parse(item.audioUrl));
                } else {
                    // The cover is hidden for articles, so the tap-to-play branch cannot be
                    // reached on them.
                    ivThumb.setVisibility(View.GONE);
                    WebViewUtil.loadDataToWebView(webView, item.content);
                }
            }
        });
    }

    private void setLike() {
        tvLike.setSelected(course.likeStatus == 1);
        tvLike.setText(String.valueOf(course.favCount));
    }

    @OnClick({R.id.tvLike, R.id.tvShare, R.id.tvSend, R.id.ivThumb})
    public void onClick(View view) {
        // Ignores taps until the detail has loaded, because every branch below reads course.
        if (course == null) {
            return;
        }
        int id = view.getId();
        // The like and comment branches share this map; only the comment branch adds content to
        // it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        if (id == R.id.ivThumb) {
            ivThumb.setVisibility(View.GONE);
            // Playback starts only from a cover tap. setVideoURI in initData sets the source but
            // does not start it.
            videoView.start();
        } else if (id == R.id.tvShare) {
            SuCaiDialog dialog = new SuCaiDialog(baseActivity, 3, courseId);
            dialog.setData(course);
            dialog.show();
        } else if (id == R.id.tvLike) {
            // Captured before the request, so the response flips the state the member saw at tap
            // time. A liked course with favCount 5 calls cancel and ends at likeStatus 0 and
            // favCount 4. An unliked one calls add and ends at 6.
            final boolean liked = course.likeStatus == 1;
            APIManager.startRequestOrLoading(liked ? ApiPublicServer.newInstance().setSchoolCancelLike(APIManager.buildJsonBody(map))
                    : ApiPublicServer.newInstance().setSchoolAddLike(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object o) {
                    super.onS(o);
                    course.likeStatus = liked ? 0 : 1;
                    course.favCount += liked ? -1 : 1;
                    setLike();
                }
            });
        } else {
            String content = etComment.getText().toString().trim();
            // The text is trimmed first, so a comment made only of spaces gets a toast and no
            // request is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.error("请输入评论内容");
                return;
            }
            map.put("content", content);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setSchoolAddComment(APIManager.buildJsonBody(map)), new BaseRequestListener<CommentItem>(baseActivity) {
                @Override
                protected void onS(CommentItem commentItem) {
                    super.onS(commentItem);
                    etComment.setText("");
                    // The returned comment is inserted at position 0, so it appears at the top
                    // without reloading the list. The input is cleared only on success, so a
                    // failed post keeps the typed text.
                    mAdapter.addData(0, commentItem);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        videoView.pause();
    }
}
