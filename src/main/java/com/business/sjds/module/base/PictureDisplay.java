/*
 * Shows a bottom-anchored dialog that pages through images or videos, one PictureFragment per
 * entry, with a position label such as 3/5. Constructors fill one of two lists: plain URLs in
 * stringList, or UploadResponse entries in stringLists. initView prefers stringList when it has
 * entries and builds the pages and the pager adapter from whichever list it uses. When the dialog
 * stops, onStop pauses GSYVideoManager playback.
 */
package com.business.sjds.module.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.fragment.PictureFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class PictureDisplay extends BaseFragmentDialog {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;//触摸滑动
    @BindView(R.id.tv_number)
    TextView tvNumber;//页码
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Plain URLs; each becomes a PictureFragment of kind 1.
     */
    List<String> stringList = new ArrayList<>();

    private int currentItem = 0;//当前播放的位置
    /**
     * UploadResponse entries; used only when stringList is empty, each becoming a PictureFragment
     * of kind 2.
     */
    List<UploadResponse> stringLists = new ArrayList<>();

    public PictureDisplay() {
    }

    public PictureDisplay(UploadResponse stringList, int currentItem) {
        stringLists.add(stringList);
        this.currentItem = currentItem;
    }

    /**
     * true keeps only the response's url as a plain image entry, false keeps the whole response;
     * the start position stays 0.
     */
    public PictureDisplay(UploadResponse stringList, boolean currentItem) {
        if (currentItem) {
            this.stringList.add(stringList.url);
        } else {
            stringLists.add(stringList);
        }
    }

    public PictureDisplay(String stringList, int currentItem) {
        this.stringList.add(stringList);
        this.currentItem = currentItem;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up when initView
     * runs.
     */
    public PictureDisplay(List<String> stringList, int currentItem) {
        this.stringList = stringList;
        this.currentItem = currentItem;
    }

    public PictureDisplay(List<UploadResponse> stringList, int currentItem, boolean picture) {
        this.stringLists = stringList;
        this.currentItem = currentItem;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_picture_display;
    }

    @Override
    protected void initView() {
        //设置图片资源
        if (stringList.size() != 0) {
            for (String url : stringList) {
                UploadResponse uploadResponse = new UploadResponse(url);
                fragmentList.add(PictureFragment.newInstance(1, uploadResponse, this));
            }
        } else {
            for (UploadResponse uploadResponse : stringLists) {
                fragmentList.add(PictureFragment.newInstance(2, uploadResponse, this));
            }
        }
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

        };
        // Starts at 1 because setCurrentItem fires onPageSelected only when the position changes;
        // with currentItem 0 the listener never runs at first.
        tvNumber.setText(1 + "/" + fragmentList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvNumber.setText((position + 1) + "/" + fragmentList.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added before setCurrentItem, so starting at currentItem 2 of 5 fires
        // onPageSelected and the label reads 3/5.
        mViewPager.setAdapter(fragmentStatePagerAdapter);
        //开始从当前位置播放
        mViewPager.setCurrentItem(currentItem);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses any video a page is playing when the dialog stops.
        GSYVideoManager.onPause();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData() {
    }
}
