/*
 * Runs the community screens under Robolectric: graphic video articles with likes, comments,
 * search history, drafts, release, editing and deleting; short videos with likes, comments, watch
 * records and author pages; topics; and questions with answers. Tests start from a blank activity,
 * launch a screen through JumpUtil and take it with next, then check the shown texts and the test
 * backend's tables. Shared steps are kept in helpers. enter types into a field and presses Enter.
 * size counts backend rows. release opens the picture release form. mine finds the view of the my
 * page fragment, and myPage builds the community already on that page. Most tests sign in first.
 * The questions test does not.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;
import com.galvezo.AskAnswerDetailsActivity;
import com.galvezo.AskAnswerListActivity;
import com.galvezo.AskAnswerSearchProblemListActivity;
import com.ralrano.GVReleaseActivity;
import com.ralrano.GraphicVideoActivity;
import com.ralrano.GraphicVideoArticleActivity;
import com.ralrano.GraphicVideoMyFollowActivity;
import com.ralrano.GraphicVideoSearchActivity;
import com.ralrano.GraphicVideoSearchListActivity;
import com.ralrano.TopicActivity;
import com.ralrano.TopicDetailsActivity;
import com.ralrano.fragment.GraphicVideoMyFragment;
import com.google.gson.JsonObject;
import com.ralrano.view.AuthorUserView;
import com.ralrano.view.PicAndVideoView;
import com.valledex.ShortVideoActivity;
import com.valledex.ShortVideoMyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Community: graphic video articles (list, article, like, comment), short videos, questions and answers. */
public class CommunityTest extends AppTest {

    /**
     * Sets the text, makes the field the activity's current focus through the Robolectric shadow,
     * then sends one Enter key-down straight to the field. Screens that search or send on Enter
     * take this as the user pressing the key. No key-up is sent.
     */
    static void enter(Activity a, EditText field, String text) {
        field.setText(text);
        shadowOf(a).setCurrentFocus(field);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Counts the backend rows in table whose key equals value; the tests use it inside waitFor
     * conditions and assertions.
     */
    static int size(String table, String key, String value) {
        return backend.rows(table, key, value).size();
    }

    @Test
    public void articleListOpensArticleThatTakesLikeAndComment() {
        // Signs in first so the like and the comment are made by this member; article ga1 goes
        // from one like to two.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "picture-article-video");
        GraphicVideoActivity gv = next(from, GraphicVideoActivity.class);
        // The home list must show both articles, a topic and its participant count before any row
        // is tapped.
        waitFor(() -> texts(gv).containsAll(Arrays.asList("春茶冲泡指南", "洗发水怎么选", "春茶季", "参与人数：1")));

        // TabsTest.row goes from the view holding the title to its list row; tapping that row
        // opens the article.
        click(TabsTest.row(withText(gv.getWindow().getDecorView(), "春茶冲泡指南")));
        GraphicVideoArticleActivity article = next(gv, GraphicVideoArticleActivity.class);
        TextView like = article.findViewById(R.id.butLike);
        // The seed data gives the article one like; the delete action is not shown on this
        // article.
        waitFor(() -> "1".equals(like.getText().toString()));
        assertEquals("水温八十度，先温杯再投茶", ((TextView) article.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("共0条评论", ((TextView) article.findViewById(R.id.tvComment)).getText().toString());
        assertFalse(article.findViewById(R.id.tvArticleDelete).isShown());

        // A tap must raise the count to 2, select the button and leave two entries in the
        // article's likes array.
        click(like);
        waitFor(() -> "2".equals(like.getText().toString()) && like.isSelected());
        assertEquals(2, backend.rows("gvArticles", "articleId", "ga1").get(0).getAsJsonArray("likes").size());

        // The comment is sent by pressing Enter in etCommentAdd, and exactly one gvComments row
        // with that text must follow.
        enter(article, article.findViewById(R.id.etCommentAdd), "好文章");
        waitFor(() -> size("gvComments", "articleId", "ga1") == 1);
        assertEquals("好文章", backend.rows("gvComments", "articleId", "ga1").get(0).get("content").getAsString());
        // A second article screen is built from the same intent, so its texts come from a fresh
        // load: the new count, the comment and the commenter 小明.
        GraphicVideoArticleActivity again = Robolectric.buildActivity(GraphicVideoArticleActivity.class, article.getIntent()).setup().get();
        waitFor(() -> texts(again).containsAll(Arrays.asList("共1条评论", "好文章", "小明")));
    }

    @Test
    public void questionsListSearchAndVote() {
        // No sign-in here; the questions list, search and vote work without a token.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "questions-and-answers");
        AskAnswerListActivity list = next(from, AskAnswerListActivity.class);
        waitFor(() -> texts(list).containsAll(Arrays.asList("订单问题", "如何取消订单", "下单后多久发货", "账户问题", "如何修改登录密码")));

        // Tapping the search box on the list opens the search screen, which first lists questions
        // unfiltered; entering 密码 must leave the password question and drop 如何取消订单.
        click(list.findViewById(R.id.etBusinessInquiry));
        AskAnswerSearchProblemListActivity search = next(list, AskAnswerSearchProblemListActivity.class);
        waitFor(() -> texts(search).contains("如何取消订单"));
        enter(search, search.findViewById(R.id.etBusinessInquiry), "密码");
        waitFor(() -> texts(search).contains("如何修改登录密码") && !texts(search).contains("如何取消订单"));

        click(TabsTest.row(withText(search.getWindow().getDecorView(), "如何修改登录密码")));
        AskAnswerDetailsActivity details = next(search, AskAnswerDetailsActivity.class);
        waitFor(() -> "如何修改登录密码".equals(((TextView) details.findViewById(R.id.tvTitle)).getText().toString()));
        // Tapping tvZSuccess must set resolved to 1 on problem q3 and disable tvZFail, so only one
        // vote can be cast.
        click(details.findViewById(R.id.tvZSuccess));
        waitFor(() -> backend.rows("problems", "problemId", "q3").get(0).get("resolved").getAsInt() == 1);
        assertTrue(!details.findViewById(R.id.tvZFail).isEnabled());
    }

    @Test
    public void shortVideoFeedListsVideosAndTakesLike() {
        // The feed holds two videos; video sv2 starts with one like, and tapping the row's llLike
        // raises it to two in the backend and on screen.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "short-video");
        ShortVideoActivity feed = next(from, ShortVideoActivity.class);
        waitFor(() -> texts(feed).contains("新茶开箱"));
        // Reuses CollectTest.rows to read the feed adapter's data.
        assertEquals(2, CollectTest.rows(feed).size());
        View row = TabsTest.row(withText(feed.getWindow().getDecorView(), "新茶开箱"));
        TextView likes = row.findViewById(R.id.butLike);
        assertEquals("1", likes.getText().toString());
        click(row.findViewById(R.id.llLike));
        waitFor(() -> backend.rows("shortVideos", "videoId", "sv2").get(0).getAsJsonArray("likes").size() == 2);
        waitFor(() -> "2".equals(likes.getText().toString()));
    }

    @Test
    public void searchHistoryIsListedDeletedAndAddedAndTheResultsShow() {
        // The seeded history lists 绿茶 and 洗发水; deleting 绿茶 from its row must remove history row
        // gh1.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setGraphicVideoSearch(from);
        GraphicVideoSearchActivity search = next(from, GraphicVideoSearchActivity.class);
        waitFor(() -> texts(search).containsAll(Arrays.asList("绿茶", "洗发水")));
        click(TabsTest.row(withText(search.getWindow().getDecorView(), "绿茶")).findViewById(R.id.butDelete));
        waitFor(() -> !texts(search).contains("绿茶"));
        assertEquals(0, size("gvSearchHistory", "historyId", "gh1"));

        // Exceptions thrown on other threads do not fail a JUnit test by themselves. While the
        // results screen starts and loads, the default handler collects them, and the finally
        // block puts the previous handler back. The test then requires that none were thrown.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Pressing Enter with 春茶 must both open the results screen and store exactly one
            // history row with that content.
            enter(search, search.findViewById(R.id.etBusinessInquiry), "春茶");
            GraphicVideoSearchListActivity results = next(search, GraphicVideoSearchListActivity.class);
            waitFor(() -> size("gvSearchHistory", "content", "春茶") == 1);
            waitFor(() -> texts(results).contains("春茶冲泡指南"));
            // The results must include only matching articles; 洗发水怎么选 does not match 春茶.
            assertTrue(!texts(results).contains("洗发水怎么选"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    static GVReleaseActivity release(GraphicVideoActivity gv) {
        // Waits for the release button to appear, taps it and picks tvPic in the chooser dialog,
        // so the form opens as a picture article.
        waitFor(() -> gv.findViewById(R.id.ivRelease) != null);
        click(gv.findViewById(R.id.ivRelease));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPic));
        GVReleaseActivity form = next(gv, GVReleaseActivity.class);
        // the draft's answer (no topic) fills the form: type after it
        waitFor(() -> form.findViewById(R.id.llTopicData).getVisibility() == View.GONE);
        return form;
    }

    @Test
    public void articleIsSavedAsADraftReleasedEditedAndDeleted() throws Exception {
        // Grants the picker's permissions and hands PersonalTest.picture a 30 by 30 RGB image
        // named tea.png, giving the picture slot below something to pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        PersonalTest.picture("tea.png", new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB));
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "picture-article-video");
        GraphicVideoActivity gv = next(from, GraphicVideoActivity.class);
        GVReleaseActivity draft = release(gv);
        // Title and content are typed, then leaving through headerLeft and confirming the dialog
        // must close the form and keep a draft under member m1.
        ScreensTest.type(draft, R.id.etReleaseTitle, "白茶收藏心得");
        ScreensTest.type(draft, R.id.etReleaseContent, "放在阴凉干燥处");
        click(draft.findViewById(R.id.headerLeft));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(draft::isFinishing);
        assertEquals("白茶收藏心得", backend.rows("gvDrafts", "memberId", "m1").get(0).get("title").getAsString());

        // The second release reopens the form, which must come back filled with the saved draft's
        // content.
        GVReleaseActivity form = release(gv);
        waitFor(() -> ScreensTest.text(form, R.id.etReleaseContent).equals("放在阴凉干燥处"));
        RecyclerView pics = form.findViewById(R.id.rvPic);
        // Tapping the first picture slot picks an image; the adapter's getTicketUrl holds one
        // entry once the picture is ready.
        click(pics.getChildAt(0).findViewById(R.id.iv));
        waitFor(() -> ((LoadBaseAdapter) pics.getAdapter()).getTicketUrl().size() == 1);
        // Submitting must close the form, store an article by m1 with one image and remove the
        // draft.
        click(form.findViewById(R.id.butSubmit));
        waitFor(form::isFinishing);
        JsonObject released = backend.rows("gvArticles", "title", "白茶收藏心得").get(0);
        assertEquals("m1", released.get("authorId").getAsString());
        assertEquals(1, released.getAsJsonArray("imageList").size());
        assertEquals(0, size("gvDrafts", "memberId", "m1"));

        // The released article is opened by its id; because m1 wrote it, the edit action must be
        // shown.
        String id = released.get("articleId").getAsString();
        JumpUtil.setGraphicVideoArticle(gv, id, 1);
        GraphicVideoArticleActivity article = next(gv, GraphicVideoArticleActivity.class);
        waitFor(() -> "放在阴凉干燥处".equals(ScreensTest.text(article, R.id.tvContent)));
        assertTrue(article.findViewById(R.id.tvArticleEdit).isShown());
        click(article.findViewById(R.id.tvArticleEdit));
        GVReleaseActivity edit = next(article, GVReleaseActivity.class);
        waitFor(() -> ScreensTest.text(edit, R.id.etReleaseTitle).equals("白茶收藏心得"));
        // Only the title is changed; the wait reads the article fetched above, and the image list
        // must still hold one entry.
        ScreensTest.type(edit, R.id.etReleaseTitle, "白茶怎么存");
        click(edit.findViewById(R.id.butSubmit));
        waitFor(() -> "白茶怎么存".equals(released.get("title").getAsString()));
        assertEquals(1, released.getAsJsonArray("imageList").size());

        // Deleting closes the article screen and removes its row; no confirmation dialog is
        // answered here.
        click(article.findViewById(R.id.tvArticleDelete));
        waitFor(article::isFinishing);
        assertEquals(0, size("gvArticles", "articleId", id));
    }

    static View mine(GraphicVideoActivity gv) {
        // Returns null until a GraphicVideoMyFragment is attached, so callers test for null before
        // reading its views.
        for (Fragment f : gv.getSupportFragmentManager().getFragments()) if (f instanceof GraphicVideoMyFragment) return f.getView();
        return null;
    }

    /** Signs in, opens the community once so its config arrives, opens it again and goes to 我的. */
    static ActivityController<GraphicVideoActivity> myPage() {
        // Stores the member info fetched through ShoppingTest.call in PreferenceUtil; the my page
        // later shows this member's nickname 小明.
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "picture-article-video");
        // The first launch only lets the community config arrive, shown by Preference_mineStatus
        // becoming 1.
        next(from, GraphicVideoActivity.class);
        waitFor(() -> PreferenceUtil.getConfigs("Preference_mineStatus") == 1);
        JumpUtil.setTarget(from, "picture-article-video");
        // The second launch is built from the intent JumpUtil started and keeps its controller, so
        // callers can recreate or end the screen.
        ActivityController<GraphicVideoActivity> controller = Robolectric.buildActivity(GraphicVideoActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        GraphicVideoActivity gv = controller.get();
        ((ViewPager) gv.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Item 2 of the pager holds the my page; it is ready once its fragment shows the nickname
        // 小明.
        waitFor(() -> mine(gv) != null && "小明".equals(((TextView) mine(gv).findViewById(R.id.tvNickname)).getText().toString()));
        return controller;
    }

    @Test
    public void communityWithTheFollowTabOffShowsMyPageUnderItsSecondTab() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        PreferenceUtil.setUser(ShoppingTest.call(ApiPublicServer.newInstance().getMemberInfo()));
        // The follow tab is switched off and the my page on before the screen opens; the 我的 tab is
        // then found by its text in the sliding tab layout.
        PreferenceUtil.setConfigs("Preference_followStatus", 0);
        PreferenceUtil.setConfigs("Preference_mineStatus", 1);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "picture-article-video");
        GraphicVideoActivity gv = next(from, GraphicVideoActivity.class);
        click(withText(gv.findViewById(R.id.mSlidingTabLayout), "我的"));
        waitFor(() -> mine(gv) != null && mine(gv).isShown() && "小明".equals(((TextView) mine(gv).findViewById(R.id.tvNickname)).getText().toString()));
    }

    @Test
    public void myHomeShowsMyCountsAndTheAuthorsIFollowWhomICanUnfollow() {
        // The seed data has this member following one author and having no fans.
        GraphicVideoActivity gv = myPage().get();
        View mine = mine(gv);
        assertEquals("1", ((TextView) mine.findViewById(R.id.tvFollowAmount)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tvFanAmount)).getText().toString());
        assertTrue(ScreensTest.texts(mine).containsAll(Arrays.asList("我的发布", "我的点赞", "管理")));

        // llFollow opens the follow list; tapping 小红's follow status must delete all of m1's
        // gvFollows rows and switch the label from 已关注 to 关注.
        click(mine.findViewById(R.id.llFollow));
        GraphicVideoMyFollowActivity follows = next(gv, GraphicVideoMyFollowActivity.class);
        waitFor(() -> texts(follows).containsAll(Arrays.asList("小红", "已关注")));
        click(TabsTest.row(withText(follows.getWindow().getDecorView(), "小红")).findViewById(R.id.tvFollowStatus));
        waitFor(() -> size("gvFollows", "memberId", "m1") == 0);
        waitFor(() -> texts(follows).contains("关注") && !texts(follows).contains("已关注"));
    }

    @Test
    public void myHomeKeepsMyListsWhenThePhoneTurns() {
        ActivityController<GraphicVideoActivity> controller = myPage();

        // recreate rebuilds the activity as on a configuration change such as turning the phone.
        controller.recreate();
        GraphicVideoActivity gv = controller.get();
        waitFor(() -> mine(gv) != null && "小明".equals(((TextView) mine(gv).findViewById(R.id.tvNickname)).getText().toString())
                && texts(gv).contains("洗发水怎么选"));
        assertTrue(ScreensTest.texts(mine(gv)).containsAll(Arrays.asList("我的发布", "我的点赞", "管理")));
        // 洗发水怎么选 must be shown by the rebuilt screen but not inside the my page, so each fragment
        // keeps its own list.
        assertFalse(ScreensTest.texts(mine(gv)).contains("洗发水怎么选"));
    }

    @Test
    public void topicsAreListedFoundFollowedAndShownWithTheirDetails() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTopic(from);
        TopicActivity topics = next(from, TopicActivity.class);
        waitFor(() -> texts(topics).containsAll(Arrays.asList("春茶季", "洗护心得", "参与人数：1", "参与人数：0")));
        // Entering 洗护 in the topic search must leave only 洗护心得.
        enter(topics, topics.findViewById(R.id.etBusinessInquiry), "洗护");
        waitFor(() -> !texts(topics).contains("春茶季") && texts(topics).contains("洗护心得"));
        View row = TabsTest.row(withText(topics.getWindow().getDecorView(), "洗护心得"));
        // Following from the list row must store one gvTopicFollows row for m1 and change the
        // row's label to 已关注.
        click(row.findViewById(R.id.tvFollowStatus));
        waitFor(() -> size("gvTopicFollows", "memberId", "m1") == 1);
        waitFor(() -> "已关注".equals(((TextView) row.findViewById(R.id.tvFollowStatus)).getText().toString()));

        // The details screen must show the followed state, and tapping it there must remove the
        // follow and show 关注.
        click(row.findViewById(R.id.tvTitle));
        TopicDetailsActivity details = next(topics, TopicDetailsActivity.class);
        waitFor(() -> texts(details).containsAll(Arrays.asList("洗护心得", "分享洗护好物", "已关注")));
        click(details.findViewById(R.id.tvFollowStatus));
        waitFor(() -> size("gvTopicFollows", "memberId", "m1") == 0);
        waitFor(() -> "关注".equals(ScreensTest.text(details, R.id.tvFollowStatus)));
    }

    @Test
    public void shortVideoCommentsWatchingAndTheAuthorsHome() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "short-video");
        // The controller is kept so the feed can later be paused, stopped and destroyed, which
        // closes the watch record.
        ActivityController<ShortVideoActivity> controller = Robolectric.buildActivity(ShortVideoActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ShortVideoActivity feed = controller.get();
        waitFor(() -> texts(feed).contains("新茶开箱"));
        View row = TabsTest.row(withText(feed.getWindow().getDecorView(), "新茶开箱"));
        // The row's comment count is 2; llComment opens a comment dialog, and enter sets focus on
        // the feed while typing into the dialog's field.
        assertEquals("2", ((TextView) row.findViewById(R.id.butComment)).getText().toString());
        click(row.findViewById(R.id.llComment));
        Dialog comments = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(comments.getWindow().getDecorView(), "共计2条评论") != null && withText(comments.getWindow().getDecorView(), "想去采茶") != null);
        enter(feed, comments.findViewById(R.id.etCommentAdd), "看着好舒服");
        waitFor(() -> size("svComments", "videoId", "sv2") == 3);
        assertEquals("m1", backend.rows("svComments", "content", "看着好舒服").get(0).get("memberId").getAsString());
        // The dialog is closed and opened again so the third comment is checked after a fresh
        // load.
        comments.dismiss();
        click(row.findViewById(R.id.llComment));
        Dialog again = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(again.getWindow().getDecorView(), "共计3条评论") != null && withText(again.getWindow().getDecorView(), "看着好舒服") != null);
        again.dismiss();

        ((RecyclerView) feed.findViewById(R.id.mRecyclerView)).smoothScrollToPosition(1);
        // Scrolling to the second video must start one svWatches row for m1 with videos equal to
        // 1.
        waitFor(() -> size("svWatches", "memberId", "m1") == 1);
        JsonObject watch = backend.rows("svWatches", "memberId", "m1").get(0);
        assertEquals(1, watch.get("videos").getAsInt());
        // Ending the feed's lifecycle must set the watch's stopDate.
        controller.pause().stop().destroy();
        waitFor(() -> watch.get("stopDate").getAsLong() > 0);

        // Tapping the author avatar opens that author's page. The expected like total is the sum
        // of the likes arrays over all of m2's short videos, and the page must show 2 published
        // videos.
        click(((AuthorUserView) row.findViewById(R.id.userAuthor)).getIvAuthorAvatar());
        ShortVideoMyActivity author = next(feed, ShortVideoMyActivity.class);
        int likes = 0;
        for (JsonObject v : backend.rows("shortVideos", "authorId", "m2")) likes += v.getAsJsonArray("likes").size();
        String liked = String.valueOf(likes);
        waitFor(() -> "小红".equals(ScreensTest.text(author, R.id.tvNickname)) && "2".equals(ScreensTest.text(author, R.id.tvPublishAmount)));
        assertEquals(liked, ScreensTest.text(author, R.id.tvLikeAmount));
    }

    @Test
    public void videoArticleIsReleasedWithThePickedVideoAndItsSnapshotAsCover() throws Exception {
        // Writes a small byte file named clip.mp4 into the public Pictures directory for the video
        // pick below to find.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mPermissionsLoad);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        SessionUtil.getInstance().setOAuthToken(backend.signIn(ShoppingTest.PHONE));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "picture-article-video");
        GraphicVideoActivity gv = next(from, GraphicVideoActivity.class);
        waitFor(() -> gv.findViewById(R.id.ivRelease) != null);
        click(gv.findViewById(R.id.ivRelease));
        // Choosing tvVideo in the dialog opens the form as a video article.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvVideo));
        GVReleaseActivity form = next(gv, GVReleaseActivity.class);
        // the draft's answer (none, so no topic) fills the form: type after it
        waitFor(() -> form.findViewById(R.id.llTopicData).getVisibility() == View.GONE);
        ScreensTest.type(form, R.id.etReleaseTitle, "采茶视频");
        ScreensTest.type(form, R.id.etReleaseContent, "清晨的茶园");
        PicAndVideoView video = form.findViewById(R.id.ivVideo), cover = form.findViewById(R.id.ivMediaImage);
        // Tapping rlPic picks the video; its data and the cover's data must both be filled before
        // submitting.
        click(video.findViewById(R.id.rlPic));
        waitFor(() -> video.getData() != null && cover.getData() != null);
        click(form.findViewById(R.id.butSubmit));
        waitFor(form::isFinishing);
        // The stored article must have type 2, the picked video's url as mediaUrl and the video's
        // snapshot as mediaImage.
        JsonObject released = backend.rows("gvArticles", "title", "采茶视频").get(0);
        assertEquals(2, released.get("type").getAsInt());
        assertEquals(video.getData().url, released.get("mediaUrl").getAsString());
        assertEquals(video.getData().snapshot, released.get("mediaImage").getAsString());
    }
}
