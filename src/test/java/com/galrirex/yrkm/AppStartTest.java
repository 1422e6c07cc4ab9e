/*
 * Starts the app from the launcher activity declared in its manifest and checks what the home
 * screen shows. It also checks that the "my" tab sends a signed-out member to login, and that the
 * privacy dialog shown at first start opens both documents and stays closed once agreed to. Native
 * graphics mode makes view drawing produce real pixels, which screenshot writes out as a PNG.
 * texts is the recursive collector of visible texts that AppTest's texts delegates to.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.business.sjds.module.web.WebViewContentJavaActivity;
import com.business.sjds.uitl.dialog.PrivacyDialog;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.sjds.module.login.LoginSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: launches the manifest's launcher activity as a phone does, prints what it shows and
 * writes a screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void homeShowsPageConfigAndMyTabAsksSignedOutMemberToLogIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, and its class is loaded by name. This
        // way the test starts whatever activity the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The home page content comes from the backend, so the test waits for a text from the page
        // configuration before printing or drawing anything.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("食品馆"));

        System.out.println("Shown: " + activity.getClass().getName());
        System.out.println("Texts: " + texts(activity.getWindow().getDecorView()));
        screenshot(activity.getWindow().getDecorView(), new File("target/start.png"));
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("首页", "分类", "购物车", "我的")));

        activity.findViewById(R.id.navigation_my).performClick();
        // With no token set, tapping the "my" tab starts the login activity instead of showing the
        // tab. The test checks this through the intent recorded as the next started activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSignActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyDialogAtFirstStartShowsBothTextsAndAgreeingEndsIt() {
        // Granted, so no permission screen starts between the start and the screen looked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mHomePermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up MainActivity shows the privacy dialog at once, so it is the latest dialog
        // right after setup.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        click(privacy.findViewById(R.id.butPrivacy));
        assertTrue(page(main, "隐私政策").contains("隐私政策"));
        click(privacy.findViewById(R.id.butUserAgreement));
        assertTrue(page(main, "用户协议").contains("用户协议"));

        click(privacy.findViewById(R.id.confirmBtn));
        assertFalse(privacy.isShowing());
        // A second start of the main activity opens no new dialog, so the latest dialog is still
        // the one agreed to.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    /**
     * Takes the web page started from the given activity and asserts its header title. It returns
     * the HTML the page passed to loadDataWithBaseURL, which Robolectric's shadow records.
     */
    private static String page(Activity from, String title) {
        WebViewContentJavaActivity page = next(from, WebViewContentJavaActivity.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.headerTitle)).getText().toString());
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its whole subtree. TextViews with
        // empty text add nothing, and texts come out in depth-first order, parent before children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static void screenshot(View view, File file) throws Exception {
        // The bitmap takes the view's laid-out size. Bitmap.createBitmap throws when either size
        // is zero, so the view must have been laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
