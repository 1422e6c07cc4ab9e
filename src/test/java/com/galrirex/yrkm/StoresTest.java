package com.galrirex.yrkm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.business.sjds.module.store.StoreListActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.SessionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The store list, opened as JumpUtil opens it, shows the shop's stores and finds one by name. */
public class StoresTest extends AppTest {

    @Test
    public void storeListShowsTheStoresAndFindsOneByName() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn("13800000001"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setTarget(from, "store-list");
        StoreListActivity stores = next(from, StoreListActivity.class);
        waitFor(() -> texts(stores).containsAll(Arrays.asList("洗护旗舰店", "江南大道100号", "茶叶体验店", "建国路88号")));

        EditText search = stores.findViewById(R.id.etBusinessInquiry);
        search.setText("茶叶");
        shadowOf(stores).setCurrentFocus(search);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> !texts(stores).contains("洗护旗舰店") && texts(stores).contains("茶叶体验店"));
    }
}
