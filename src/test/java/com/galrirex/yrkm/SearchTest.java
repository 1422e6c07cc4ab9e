package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.sjds.module.search.SearchActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The search screen that JumpUtil.setSearch opens, filtering products by keyword. */
public class SearchTest extends AppTest {

    static boolean shows(Activity a, String text) {
        return texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @After
    public void threadedRequests() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** Opens the search screen, waits for its opening list and types the keyword. */
    static SearchActivity typed(String keyword) {
        // The screen asks its first page twice on opening (initView and onCreate): requests run in
        // the order they are made, so the search's answer comes after both.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.setSearch(from, "", "", 1);
        SearchActivity search = next(from, SearchActivity.class);
        waitFor(() -> shows(search, "高山绿茶 250g"));
        ((EditText) search.findViewById(R.id.etSearch)).setText(keyword);
        return search;
    }

    @Test
    public void keywordListsOnlyMatchingProducts() {
        SearchActivity search = typed("洗发");
        EditText et = search.findViewById(R.id.etSearch);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> shows(search, "草本洗发水 400ml") && !shows(search, "高山绿茶 250g"));
        List<?> listed = ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
        assertEquals(1, listed.size());
        assertEquals("s4", ((PropertySkus) listed.get(0)).skuId);
    }

    @Test
    public void searchKeyOfTheSoftKeyboardListsMatchingProducts() {
        SearchActivity search = typed("洗发");
        EditText et = search.findViewById(R.id.etSearch);
        // The soft keyboard's search key hands the editor its action with no key event.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(search, "草本洗发水 400ml") && !shows(search, "高山绿茶 250g"));
    }
}
