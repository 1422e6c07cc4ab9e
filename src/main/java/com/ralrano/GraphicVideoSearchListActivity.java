/*
 * Search result screen with three pages, for articles, users and topics, each built from the
 * search text given in the "contentSearch" extra. initView puts that text in the box, wires the
 * search key and calls initPage, which creates the fragments once. A later search does not rebuild
 * the pages; it only posts the new text on the event bus.
 */
package com.ralrano;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.fragment.GraphicVideoListFragment;
import com.ralrano.fragment.GraphicVideoTopicListFragment;
import com.ralrano.fragment.GraphicVideoUserListFragment;

import java.util.ArrayList;
import java.util.List;

public class GraphicVideoSearchListActivity extends BaseActivity {

    @BindView(R2.id.etBusinessInquiry) EditText etBusinessInquiry;
    @BindView(R2.id.mSlidingTabLayout) SlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.viewPager) ViewPager mViewPager;

    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activtity_ralrano_search_list;
    }

    @Override
    protected void initView() {
        String contentSearch = getIntent().getStringExtra("contentSearch");

        showHeader( "搜索",true);
        etBusinessInquiry.setText(contentSearch);
        etBusinessInquiry.setBackgroundResource(R.color.f5f5f5);
        etBusinessInquiry.setHint("搜索");
        UiView.setSearchOnKeyListener(baseActivity, etBusinessInquiry, new CallbackString() {
            @Override
            public void Success(String value) {
                // Sends the trimmed box text tagged Event.contentSearch_gv; only receivers of that
                // tag see the new text.
                EventBusUtils.Post(new EventMessage(Event.contentSearch_gv, etBusinessInquiry.getText().toString().trim()));
            }
        });
        initPage();
    }


    public void initPage() {
        // Skips if pages exist, so the fragments keep the text from their first creation.
        if (fragmentList.size() != 0)
            return;

        String[] tabs = new String[]{"文章", "用户", "话题"};

        fragmentList.add(GraphicVideoListFragment.newInstanceContentSearch(etBusinessInquiry.getText().toString().trim()));
        // Unlike the follow screen, the user and topic pages get the keyword and 0 instead of an
        // empty string and 1.
        fragmentList.add(GraphicVideoUserListFragment.newInstance(etBusinessInquiry.getText().toString().trim(), 0,0));
        fragmentList.add(GraphicVideoTopicListFragment.newInstance(etBusinessInquiry.getText().toString().trim(), 0));

        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, tabs);
    }


    @Override
    protected void initData() {



    }

}
