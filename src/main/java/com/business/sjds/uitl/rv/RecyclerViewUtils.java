/*
 * Static helpers that give a RecyclerView a layout manager, optional spacing and a
 * BaseQuickAdapter, plus paging helpers for the adapter's load-more footer. The public
 * configRecycleView* methods share one order: set the layout manager, call bindToRecyclerView,
 * optionally attach a NoData empty view, then call setAdapter. The setLoadMore overloads advance a
 * page counter that the caller passes in and must store from the return value, and they end the
 * footer once the last page is reached.
 */
package com.business.sjds.uitl.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.R;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.PaginationEntity;

public class RecyclerViewUtils {



    public static void setNoData(BaseQuickAdapter baseQuickAdapter){
        baseQuickAdapter.setEmptyView(R.layout.item_no_data);
    }


    public static View setNoMessageData(final Context context, BaseQuickAdapter adapter, int imageResource, String message) {
        // The layout is inflated with a null parent, so the XML root's layout params are not
        // applied. The view is returned so that callers can change it further.
        View view = LayoutInflater.from(context).inflate(R.layout.item_no_data, null);
        ImageView imageView = view.findViewById(R.id.noDataIcon);
        TextView textView = view.findViewById(R.id.noDataLabel);
        textView.setText(message);
        imageView.setImageResource(imageResource);
        adapter.setEmptyView(view);
        return  view;
    }


    //设置垂直滚动的
    private static void configRecycleView(Context context, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManagerManager1;
        layoutManagerManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManagerManager1);
        // setHasFixedSize(true) lets RecyclerView skip measuring itself again when only the
        // adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    //设置水平滚动的
    private static void configRecycleViewHORIZONTAL(Context context, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManagerManager1;
        layoutManagerManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManagerManager1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    //第一个和第二个是通用对象，第三个参数是需要绑定的自适应条目
    public static void configRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        configRecycleView(context, recyclerView);
        // The vertical layout comes from the private overload with the same name. Binding hands
        // the adapter its RecyclerView before the empty view is set.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new NoData(context));
        recyclerView.setAdapter(adapter);
    }

    //瀑布流
    public static void configRecycleViewStaggeredGridLayoutManager(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        //第一个参数是要分列的列数量。第二个参数是方向
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置布局管理器
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // ConvertUtil.dip2px turns 8 dp into pixels for the current screen, and every gap below is
        // a multiple or half of this value.
        final int divider = ConvertUtil.dip2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
                // getSpanIndex gives the column, 0 or 1, that the staggered manager put the item
                // in, and this need not follow adapter order. The adapter position is used only
                // for the top gap.
                int position = layoutParams.getSpanIndex();
                int viewPosition = parent.getChildAdapterPosition(view);
                //将所有的left right bottom都设置了，且top只给第一行设置
                outRect.bottom = divider;
                // Positions 0 and 1 fill the first row of the two columns, so they get a doubled
                // top gap.
                if (viewPosition == 0 || viewPosition == 1) {
                    outRect.top = divider * 2;
                } else {
                    outRect.top = 0;
                }
                // For example, with divider at 16 px the left column gets left 16 and right 8, and
                // the right column gets left 8 and right 16. The gap between the columns (8 + 8)
                // then matches the outer edges.
                if (position % 2 == 0) {
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.left = divider / 2;
                    outRect.right = divider;
                }
            }
        });

        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new NoData(context));
        recyclerView.setAdapter(adapter);
    }


    /**
     * This is the same vertical setup as configRecycleView, but no empty view is set, so an empty
     * adapter shows nothing.
     */
    public static void configRecycleViewNONoData(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        configRecycleView(context, recyclerView);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public static void configRecycleViewHORIZONTALNONoData(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        configRecycleViewHORIZONTAL(context, recyclerView);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Horizontal counterpart of configRecycleView, including the NoData empty view.
     */
    public static void configRecycleView3(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        configRecycleViewHORIZONTAL(context, recyclerView);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new NoData(context));
        recyclerView.setAdapter(adapter);
    }

    //网格布局管理
    public static void configRecycleViewGridLayoutManager(Context context, int SpanCount, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // GridLayoutManager rejects a span count below 1, so zero or negative values fall back to
        // a single column.
        if (SpanCount <= 0) {
            SpanCount = 1;
        }
        //将页面设置为网格布局
        GridLayoutManager manager = new GridLayoutManager(context, SpanCount);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(new NoData(context));
        recyclerView.setAdapter(adapter);
    }



    //网格布局管理
    public static void configRecycleViewGridLayoutManagerNoData(Context context, int SpanCount, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        if (SpanCount == 0) {
            SpanCount = 1;
        }
        //将页面设置为网格布局
        GridLayoutManager manager = new GridLayoutManager(context, SpanCount);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    //第一个：内容，第二个：SpanCount,图片中你要用几个格子来表示这个。第三个是绑定控件，第四个是自适应类（将图片上传到本地多媒体library）
    public static void configRecycleViewLoadBaseAdapter(Context context, int SpanCount, RecyclerView recyclerView, final BaseQuickAdapter adapter) {
        //将页面设置为网格布局
        GridLayoutManager manager = new GridLayoutManager(context, SpanCount);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        // The seed entry is added after setAdapter, so the bound list is notified. Calling this
        // again on the same adapter appends a second seed entry.
        recyclerView.setAdapter(adapter);
        //默认在多媒体图层后面添加一个默认的+号按钮   UploadResponse为类
        adapter.addData(new UploadResponse(""));
    }




   //上滑刷新方法
    public static int setLoadMore(int page, int PageTotal, int Page, BaseQuickAdapter adapter) {
        // page is the caller's counter, while Page is the page number just loaded. For example,
        // with page 2 and PageTotal 3, page becomes 3; since 3 >= 3, loadMoreEnd shows the end
        // footer and 3 is returned. Loading page 1 re-enables load-more so that paging restarts.
        adapter.loadMoreComplete();
        page += 1;
        if (Page == 1) {
            adapter.setEnableLoadMore(true);
        }
        if (page >= PageTotal) {
            adapter.loadMoreEnd();
        }
        return page;
    }



    //PaginationEntity为泛型类
    public static <T,R> int setLoadMore(int page, BaseQuickAdapter adapter, PaginationEntity<T,R> response) {
        // A null list adds nothing, but the counter still advances and the footer is still
        // updated. Page 1 replaces the adapter's data, and later pages append to it.
        if (response.list != null) {
            if (response.page == 1) {//page为1时从第一页数据开始加载
                adapter.setNewData(response.list);
            } else {
                adapter.addData(response.list);
            }
        }
        page += 1;
        adapter.loadMoreComplete();
        if (response.page == 1) {
            adapter.setEnableLoadMore(true);
        }
        // For example, response.page 3 with pageTotal 3 calls loadMoreEnd, so no further load is
        // triggered. This end check reads the response's page, not the caller's counter.
        if (response.page >= response.pageTotal) {
            adapter.loadMoreEnd();
        }
        return page;
    }

    //没有更多数据
    public static void setLoadMoreEnd(BaseQuickAdapter adapter) {
        // loadMoreComplete runs first to clear the loading state, and then the footer switches to
        // its end state.
        setLoadMoreComplete(adapter);
        adapter.loadMoreEnd();
    }


    public static void setLoadMoreComplete(BaseQuickAdapter adapter){
        adapter.loadMoreComplete();
    }
}
