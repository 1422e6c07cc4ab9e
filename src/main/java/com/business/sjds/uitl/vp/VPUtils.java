/*
 * Static helpers that wire a ViewPager to a caller's fragment list and then to a tab strip. Each
 * adapter keeps a reference to the list and reads it by position, so the list must stay filled for
 * as long as the pager shows it. A pager gets its adapter from bind,
 * initFragmentStatePagerAdapterNew or initTabLayout. initIndicator then binds a SlidingTabLayout
 * to that pager with text titles. initTabLayout instead drives a material TabLayout whose tabs are
 * meant to carry views from makeTabView, which its listener recolours on selection.
 */
package com.business.sjds.uitl.vp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.R;
import com.business.sjds.uitl.ui.UiView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrirex.util.Utils;

import java.util.List;

public class VPUtils {


    /**
     * Uses FragmentPagerAdapter, which keeps each visited fragment in the manager rather than
     * saving and removing its state.
     */
    public static void bind(final FragmentManager fm, final ViewPager vp, final List<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Setting the limit to the list size keeps every page alive on both sides, so swiping
        // never recreates a fragment.
        vp.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Same wiring as bind but with a state-saving adapter, which it returns so the caller can
     * refresh it later.
     */
    public static FragmentStatePagerAdapter initFragmentStatePagerAdapterNew(final FragmentManager fm, final ViewPager vp, final List<Fragment> list) {
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

        };
        // The limit is set before the adapter, and the pager is then put on the first page.
        vp.setOffscreenPageLimit(list.size());
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        return adapter;
    }

    /**
     * Copies the list into an array and hands it to the varargs overload; a null list fails on
     * size() here.
     */
    public static void initIndicator(ViewPager vp, SlidingTabLayout tabLayout, boolean isTabSpace, List<String> list) {
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i);
        }
        initIndicator(vp, tabLayout, isTabSpace, strings);
    }

    public static void initIndicator(ViewPager vp, SlidingTabLayout tabLayout, boolean isTabSpace, String... titles) {
        // With null or no titles nothing happens, and the tab layout stays unbound and unstyled.
        if (titles != null && titles.length != 0) {
            // Equal spacing only fills the row if the strip spans the full width, so its width is
            // forced to MATCH_PARENT first.
            if (isTabSpace) {
                ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tabLayout.setLayoutParams(params);
            }
            tabLayout.setTabSpaceEqual(isTabSpace);
            tabLayout.setViewPager(vp, titles);
        }
    }

    /**
     * Same as the overload above, but it first sets the selected and unselected text colours. It
     * resolves them from the application-wide context returned by Utils.
     */
    public static void initIndicator(ViewPager vp, SlidingTabLayout tabLayout, int selectColorId, int deselctColorId, boolean isTabSpace, final String... titles) {
        if (titles != null && titles.length != 0) {
            tabLayout.setTextSelectColor(Utils.getContext().getResources().getColor(selectColorId));
            tabLayout.setTextUnselectColor(Utils.getContext().getResources().getColor(deselctColorId));
            if (isTabSpace) {
                ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tabLayout.setLayoutParams(params);
            }
            tabLayout.setTabSpaceEqual(isTabSpace);
            tabLayout.setViewPager(vp, titles);
        }
    }

    /**
     * 初始化TabLayout
     */
    public static void initTabLayout(final Context context, final FragmentManager fragmentManager, ViewPager vp, final List<Fragment> fragments, TabLayout tabLayout) {
        // Scrollable mode lets tabs keep their natural width and scroll sideways instead of being
        // squeezed.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Styling only reaches tabs that have a custom view, and that view must contain both
        // tvTabTitle1 and tvTabTitle2. Selected and reselected tabs get color_black_blue with
        // setTvTypeface(..., true); unselected ones get default_text_color with false.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) return;
                TextView tv = view.findViewById(R.id.tvTabTitle1);
                TextView tv2 = view.findViewById(R.id.tvTabTitle2);
                tv.setTextColor(context.getResources().getColor(R.color.color_black_blue));
                tv2.setTextColor(context.getResources().getColor(R.color.color_black_blue));
                UiView.setTvTypeface(tv, true);
                UiView.setTvTypeface(tv2, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) return;
                TextView tv = view.findViewById(R.id.tvTabTitle1);
                TextView tv2 = view.findViewById(R.id.tvTabTitle2);
                tv.setTextColor(context.getResources().getColor(R.color.default_text_color));
                tv2.setTextColor(context.getResources().getColor(R.color.default_text_color));
                UiView.setTvTypeface(tv, false);
                UiView.setTvTypeface(tv2, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) return;
                TextView tv = view.findViewById(R.id.tvTabTitle1);
                TextView tv2 = view.findViewById(R.id.tvTabTitle2);
                tv.setTextColor(context.getResources().getColor(R.color.color_black_blue));
                tv2.setTextColor(context.getResources().getColor(R.color.color_black_blue));
                UiView.setTvTypeface(tv, true);
                UiView.setTvTypeface(tv2, true);
            }
        });
        vp.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager rebuilds every tab from these titles, so tabs start blank.
                // Custom views from makeTabView must be attached after this method returns, or the
                // rebuild would drop them.
                return "";
            }
        });
        // The adapter must be in place before setupWithViewPager, which creates one tab for each
        // page it reports.
        vp.setCurrentItem(0);
        tabLayout.setupWithViewPager(vp);//给Tabs设置适配器
    }


    /**
     * Builds a two-line tab view whose ids match the ones the initTabLayout listener looks up.
     */
    public static View makeTabView(Context context, String title, String title2) {
        // Inflated with no parent, so the view takes its layout params only once TabLayout
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_text, null);
        TextView tab_title = view.findViewById(R.id.tvTabTitle1);
        TextView tab_title2 = view.findViewById(R.id.tvTabTitle2);
        tab_title.setText(title);
        tab_title2.setText(title2);
        return view;
    }
}
