/*
 * Exercises MainActivity's bottom tabs under Robolectric: the "my" tab's member data and contact
 * dialog, the classify tab's categories, the home tab's latest-order toast, and the pages coming
 * back after recreation. It also provides row(), which the other tests use to turn a matched text
 * view into the list item that takes clicks.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** MainActivity's tabs: "my" signed in, classify, and the latest-order toast on the home tab. */
public class TabsTest extends AppTest {
    /**
     * Phone of the member that most tests here sign in as.
     */
    static final String PHONE = "13800000001";

    /**
     * Climbs parents until the direct child of a RecyclerView, the item view that carries the
     * adapter's click handling. The view passed in must sit inside a RecyclerView; otherwise the
     * walk runs past the top of the tree and fails on a cast or a null.
     */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void myTabShowsSignedInMember() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_my));
        // Tapping the "my" tab moves the pager to page 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_ViewPager2)).getCurrentItem());
        // Balance is read as coin type "1" in cents and formatted with the same converter the tab
        // uses, so the expected text follows whatever the backend holds.
        long balance = backend.member(PHONE).getAsJsonObject("coins").get("1").getAsLong();
        waitFor(() -> texts(main).containsAll(Arrays.asList("小明", "普通会员", "余额", ConvertUtil.cent2yuanNoZero(balance, 2))));
        // The contact row opens its ContactDialog directly, so the dialog is checked without
        // waiting.
        click(row(withText(main.findViewById(R.id.toolRecyclerView), "联系客服")));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactDialog);
    }

    @Test
    public void classifyTabShowsTopCategoriesAndTheChosenOnesSubCategories() {
        // No one signs in here: the categories load without a token.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_classify));
        View categories = main.findViewById(R.id.categoryRecyclerView);
        // Waits for both the top categories and the first category's sub-categories, so the first
        // choice is in place before the next one is made.
        waitFor(() -> AppStartTest.texts(categories).containsAll(Arrays.asList("食品", "日用")) && texts(main).containsAll(Arrays.asList("茶叶", "零食")));
        // The tab loads its categories twice (created, then shown): choose again until the choice holds.
        waitFor(() -> {
            click(row(withText(categories, "日用")));
            return texts(main).contains("洗护");
        });
        // Once the second category holds, the first category's sub-category must be gone, not
        // merely joined by the new ones.
        assertFalse(texts(main).contains("茶叶"));
    }

    @Test
    public void homeTabToastsLatestPaidOrder() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
        // An order is placed beforehand so the home tab has a latest order to announce.
        ShoppingTest.order("s3", 1, true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The toast depends on the pop-order config that is saved to preferences, so the test
        // waits for its status to read 1.
        waitFor(() -> PreferenceUtil.getPopOrderConfig().status == 1);
        waitFor(() -> {
            // Each poll moves the main looper's clock one second forward, so toasts posted with a
            // delay get shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Toast toast = ShadowToast.getLatestToast();
            // Only the custom toast layout has tvName; a plain text toast would leave getView()
            // without it.
            return toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tvName) != null;
        });
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvName)).getText().toString();
        // The message must name the buyer and give an age in whole seconds; the seconds vary from
        // run to run, so a pattern is used.
        assertTrue(text, text.matches("最新订单来自 小明 ，\\d+秒之前"));
    }

    @Test
    public void homeTabKeepsItsPagesWhenThePhoneTurns() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> texts(main.get()).containsAll(Arrays.asList("首页", "食品馆", "我的优惠券")));
        // recreate() runs the configuration change path, and the same texts must show up again on
        // the new instance.
        main.recreate();
        waitFor(() -> texts(main.get()).containsAll(Arrays.asList("首页", "食品馆", "我的优惠券")));
    }
}
