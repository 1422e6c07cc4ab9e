/*
 * Shows a paged list of posts, as a single column or a staggered grid. The posts are filtered by
 * category, subcategory, topic, keyword, author, recommend, my-release, my-like and follow values.
 * Factory methods choose a constructor to set the filters and store them in the arguments through
 * putFilters. onCreate reads them back when the fragment is restored. initView builds the adapter
 * and wires refresh, load-more, subcategory tabs and item taps, and each of these ends in
 * initData. initData requests page+1 with 20 items and lets RecyclerViewUtils.setLoadMore advance
 * page. Event messages replace the keyword, or switch edit mode and delete checked posts.
 */
package com.ralrano.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.GVListAdapter;
import com.ralrano.entity.ChildList;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoEx;
import com.ralrano.view.SearchLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GraphicVideoListFragment extends BaseFragment implements View.OnClickListener {
    String categoryId = "";//分类ID
    String childCategoryId = "";//子分类
    String topicId = "";//话题ID
    String contentSearch;//关键字
    int recommendStatus = 0;//推荐状态 0未推荐 1已推荐
    String authorId = "";//作者用户ID
    List<ChildList> childList;//子分类列表
    int sortType = ConstantUtil.SortTypeGV.sortType1.getId();//排序方式
    GVListAdapter mAdapter;
    private int meReleaseStatus = 0;//我的发布 0:否 1:是
    int meLikeStatus = 0;//我的喜欢 0:否 1:是
    int followStatus = 0;//是否查询关注用户 0：否 1是
    /**
     * When true, initView uses RecyclerViewUtils.configRecycleView; when false, it uses the
     * staggered grid setup. Each loaded item gets singleColumn 1 or 0 to match.
     */
    public boolean singleColumnConfigBo = false;
    int singleColumnType = 0;

    @BindView(R2.id.butMore)
    ImageView butMore;
    @BindView(R2.id.llSearchLayout)
    LinearLayout llSearchLayout;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mSearchLayout)
    SearchLayout mSearchLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Subcategory names shown in mSearchLayout, in childList order. The list stays null when there
     * are no subcategories; onClick passes it to setPostInvalidate.
     */
    private ArrayList<String> list;

    /**
     * Sets recommendStatus to 1. Used by listTypes -1, 2 and 5 and by newInstance() without
     * arguments.
     */
    public GraphicVideoListFragment() {
        this.recommendStatus = 1;//推荐-----
    }

    /**
     * Keyword list; every other filter keeps its field default, including recommendStatus 0.
     */
    public GraphicVideoListFragment(String contentSearch) {
        this.contentSearch = contentSearch;//关键字搜索-----
    }

    /**
     * Topic list: a topic id plus a sort order; the other filters keep their defaults.
     */
    public GraphicVideoListFragment(String topicId, int sortType) {
        this.topicId = topicId;
        this.sortType = sortType;//圈子-----
    }

    /**
     * Category list; childList later becomes the subcategory tab row in initView.
     */
    public GraphicVideoListFragment(String categoryId, List<ChildList> childList) {
        this.categoryId = categoryId;
        this.childList = childList;// 分类 推荐流-----
    }

    /**
     * Full constructor used by listTypes 1, 3 and 4, where every filter is set explicitly.
     */
    public GraphicVideoListFragment(String categoryId
            , String childCategoryId
            , String topicId
            , String contentSearch
            , int recommendStatus
            , String authorId
            , int sortType
            , int meReleaseStatus
            , int meLikeStatus
            , int followStatus
    ) {
        this.categoryId = categoryId;
        this.childCategoryId = childCategoryId;//子分类ID
        this.topicId = topicId;
        this.contentSearch = contentSearch;
        this.recommendStatus = recommendStatus;
        this.authorId = authorId;
        this.sortType = sortType;
        this.meReleaseStatus = meReleaseStatus;
        this.meLikeStatus = meLikeStatus;
        this.followStatus = followStatus;
    }

    /**
     * Restarts at the first page and reloads so items get the new singleColumn value.
     * singleColumnType only appears in the log line. The factories call this before the view
     * exists: then the list is only loaded once initView has set up the adapter.
     */
    public void setSingleColumnConfigBo(boolean singleColumnConfigBo, int singleColumnType) {
        this.singleColumnConfigBo = singleColumnConfigBo;
        this.singleColumnType = singleColumnType;
        LogUtil.longlog(singleColumnType + "列表：singleColumnConfigBo =" + singleColumnConfigBo);
        page = 0;
        if (mAdapter != null) initData();
    }

    /**
     * Shortcut that passes an empty authorId.
     */
    public static Fragment newInstance(int listType) {
        return newInstance(listType, "");
    }

    /**
     * Chooses filters by listType. Only -1, 3, 4 and 5 read a single-column preference; types 1
     * and 2 keep the grid. In each preference, the value 1 turns single column on and the default
     * 0 leaves the grid.
     */
    public static Fragment newInstance(int listType, String authorId) {
        GraphicVideoListFragment fragment = null;
        switch (listType) {
            case -1://推荐
                fragment = new GraphicVideoListFragment();
                fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_recommendStatus", 0) == 1, 1);
                break;
            case 1://关注用户
                fragment = new GraphicVideoListFragment("", "", "", "", 0, authorId, ConstantUtil.SortTypeGV.sortType1.getId(), 0, 0, 1);
                break;
            case 2://全部
                fragment = new GraphicVideoListFragment();
                break;
            case 3://个人作品 发布
                // An empty authorId gives meReleaseStatus 1, which enables edit mode and deletion
                // in onEventMessage. Any author id gives 0.
                fragment = new GraphicVideoListFragment("", "", "", "", 0, authorId, ConstantUtil.SortTypeGV.sortType1.getId(), TextUtils.isEmpty(authorId) ? 1 : 0, 0, 0);
                fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_personalStatus", 0) == 1, 2);
                break;
            case 4://个人作品 喜欢
                // With an empty authorId, meLikeStatus is 1 and followStatus 0. With an author id
                // it is the reverse, e.g. authorId "42" gives meLikeStatus 0 and followStatus 1.
                fragment = new GraphicVideoListFragment("", "", "", "", 0, authorId, ConstantUtil.SortTypeGV.sortType1.getId(), 0, TextUtils.isEmpty(authorId) ? 1 : 0, !TextUtils.isEmpty(authorId) ? 1 : 0);
                fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_personalStatus", 0) == 1, 3);
                break;
            case 5://关注展示
                fragment = new GraphicVideoListFragment();
                fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_followStatus", 0) == 1, 4);
                break;
        }
        // putFilters runs after setSingleColumnConfigBo, so the stored layout flag is the one just
        // read from preferences.
        Bundle arguments = new Bundle();
        putFilters(fragment, arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Same filters as listType 2: the defaults with recommendStatus 1, in the grid layout.
     */
    public static Fragment newInstance() {
        GraphicVideoListFragment fragment = new GraphicVideoListFragment();
        Bundle arguments = new Bundle();
        putFilters(fragment, arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Fragment newInstanceContentSearch(String contentSearch) {
        GraphicVideoListFragment fragment = new GraphicVideoListFragment(contentSearch);
        fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_searchStatus", 0) == 1, 5);
        Bundle arguments = new Bundle();
        putFilters(fragment, arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Fragment newInstance(String categoryId, List<ChildList> childList) {
        GraphicVideoListFragment fragment = new GraphicVideoListFragment(categoryId, childList);
        fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_recommendStatus", 0) == 1, 6);
        Bundle arguments = new Bundle();
        putFilters(fragment, arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Fragment newInstance(String topicId, int sortType) {
        GraphicVideoListFragment fragment = new GraphicVideoListFragment(topicId, sortType);
        fragment.setSingleColumnConfigBo(PreferenceUtil.getConfigs("singleColumnConfig_topicDetailStatus", 0) == 1, 7);
        Bundle arguments = new Bundle();
        putFilters(fragment, arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Copies every filter field and the layout flag into the bundle; childList and
     * singleColumnType are not among them. A new filter field must be added here and in onCreate
     * if it is to survive recreation.
     */
    private static void putFilters(GraphicVideoListFragment fragment, Bundle arguments) {
        arguments.putString("categoryId", fragment.categoryId);
        arguments.putString("childCategoryId", fragment.childCategoryId);
        arguments.putString("topicId", fragment.topicId);
        arguments.putString("contentSearch", fragment.contentSearch);
        arguments.putInt("recommendStatus", fragment.recommendStatus);
        arguments.putString("authorId", fragment.authorId);
        arguments.putInt("sortType", fragment.sortType);
        arguments.putInt("meReleaseStatus", fragment.meReleaseStatus);
        arguments.putInt("meLikeStatus", fragment.meLikeStatus);
        arguments.putInt("followStatus", fragment.followStatus);
        arguments.putBoolean("singleColumnConfigBo", fragment.singleColumnConfigBo);
    }

    /**
     * Filters are read back only when restoring from saved state; on first creation the
     * constructor's values stay. The recommendStatus key identifies a bundle that putFilters has
     * written.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (savedInstanceState != null && arguments != null && arguments.containsKey("recommendStatus")) {
            categoryId = arguments.getString("categoryId", "");
            childCategoryId = arguments.getString("childCategoryId", "");
            topicId = arguments.getString("topicId", "");
            // No default here: contentSearch can come back null, as the default constructor leaves
            // it null.
            contentSearch = arguments.getString("contentSearch");
            recommendStatus = arguments.getInt("recommendStatus");
            authorId = arguments.getString("authorId", "");
            // A missing sortType keeps the field's current value.
            sortType = arguments.getInt("sortType", sortType);
            meReleaseStatus = arguments.getInt("meReleaseStatus");
            meLikeStatus = arguments.getInt("meLikeStatus");
            followStatus = arguments.getInt("followStatus");
            singleColumnConfigBo = arguments.getBoolean("singleColumnConfigBo");
        }
    }

    protected int getLayoutResID() {
        return R.layout.gv_fragment_list;
    }

    @Override
    protected void initView() {
        setStartBus();
        // The adapter starts empty; the first initData call fills it.
        mAdapter = new GVListAdapter(null);
        mAdapter.setMeReleaseStatus(meReleaseStatus);//编辑权限
        mAdapter.setAuthorId(authorId);
        // The layout manager is fixed here. A later setSingleColumnConfigBo call reloads items
        // with a new singleColumn value but keeps this layout manager.
        if (singleColumnConfigBo) {
            RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        } else {
            RecyclerViewUtils.configRecycleViewStaggeredGridLayoutManager(getContext(), mRecyclerView, mAdapter);
        }
        // The subcategory row stays hidden unless childList has entries.
        llSearchLayout.setVisibility(View.GONE);
        if (childList != null && childList.size() > 0) {
            // Names are added in childList order, so a tab's position is also its childList index.
            list = new ArrayList<>();
            for (ChildList infos : childList) {
                list.add(infos.categoryName);
            }
            llSearchLayout.setVisibility(View.VISIBLE);
            mSearchLayout.setBackground(true);
            mSearchLayout.setTextColor(true);
            mSearchLayout.setTextSize(35);
            mSearchLayout.setData(list);
            mSearchLayout.setHide(false);
            mSearchLayout.setMore(false);
        }
        // Choosing a subcategory restarts from the first page with that entry's categoryId as the
        // subcategory filter. E.g. position 2 sets childCategoryId to childList.get(2).categoryId.
        mSearchLayout.setOnItemTitleClickListener((name, position) -> {
            page = 0;
            for (int i = 0; i < childList.size(); i++) {
                if (position == i) {
                    childCategoryId = childList.get(i).categoryId;
                }
            }
            initData();
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reuses the page value that setLoadMore stored after the last successful load.
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page; page 0 requests server page 1.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GraphicVideo entity = mAdapter.getItem(position);
                // In edit mode, a tap only flips the item's delete mark and redraws that row; no
                // page opens.
                if (mAdapter.getGVEditRelease() == 1) {//可编辑状态
                    entity.check = !entity.check;
                    mAdapter.notifyItemChanged(position);
                    return;
                }
                // GV_TYPE2 items open the video list with all current filters, plus the tapped
                // item's incSortIndex and articleId, so it can page through the same results.
                // Other types open the article page with meReleaseStatus.
                if (entity.type == ConstantUtil.GVType.GV_TYPE2.getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("incSortIndex",entity.incSortIndex);
                    bundle.putString("topicId", topicId);
                    bundle.putString("categoryId", categoryId);
                    bundle.putString("childCategoryId", childCategoryId);
                    bundle.putString("contentSearch", contentSearch);
                    bundle.putString("contentSearch", contentSearch);
                    bundle.putInt("sortType", sortType);
                    bundle.putInt("recommendStatus", recommendStatus);
                    bundle.putString("authorId", authorId);
                    bundle.putInt("meReleaseStatus", meReleaseStatus);
                    bundle.putInt("meLikeStatus", meLikeStatus);
                    bundle.putInt("followStatus", followStatus);
                    bundle.putString("articleId", entity.articleId);
                    JumpUtil.setVideoList(getContext(), bundle);
                } else {
                    JumpUtil.setGraphicVideoArticle(getContext(), entity.articleId, meReleaseStatus);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // page is zero-based here and the server page one-based: page 0 asks for page 1, with 20
        // items per page.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getGraphicVideoArticleList(page + 1, 20,
                        topicId, categoryId, childCategoryId, null, contentSearch, sortType, recommendStatus, authorId, meReleaseStatus, meLikeStatus, followStatus, null),
                new BaseRequestListener<PaginationEntity<GraphicVideo, GraphicVideoEx>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<GraphicVideo, GraphicVideoEx> entity) {
                        super.onS(entity);
                        // Each item gets the current layout flag before the adapter sees it, so
                        // getItemType matches singleColumnConfigBo.
                        for (GraphicVideo info : entity.list) {
                            info.singleColumn = singleColumnConfigBo ? 1 : 0;
                        }
                        // Hands the results to the adapter and stores the returned page value for
                        // the next load-more.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                    }
                });
    }

    /**
     * Expands or hides the subcategory row. On the first tap butMore is unselected, so
     * setHide(false) runs and butMore becomes selected; the next tap calls setHide(true) and
     * clears the selection. The row is then redrawn with list.
     */
    @OnClick({R2.id.butMore})
    public void onClick(View v) {
        if (v.getId() == R.id.butMore) {
            if (butMore.isSelected()) {
                mSearchLayout.setHide(true);
            } else {
                mSearchLayout.setHide(false);
            }
            butMore.setSelected(!butMore.isSelected());
            mSearchLayout.setPostInvalidate(list);
        }
    }


    /**
     * contentSearch_gv replaces the keyword and reloads from the first page. GVEditRelease acts
     * only on a my-releases list with an adapter. Its data becomes the adapter's edit state, where
     * 1 is editable. Data 0 first sends the checked posts for deletion.
     */
    @Override
    public void onEventMessage(EventMessage msg) {
        super.onEventMessage(msg);
        switch (msg.getEvent()) {
            case contentSearch_gv:
                contentSearch = (String) msg.getData();
                page = 0;
                initData();
                break;
            case GVEditRelease: //编辑发布
                if (mAdapter == null || meReleaseStatus != 1) {
                    return;
                }
                if ((Integer) msg.getData() == 0) {//删除选中的文章
                    // Collects the articleId of every checked item across all loaded data.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getItem(i).check) {
                            list.add(mAdapter.getItem(i).articleId);
                        }
                    }
                    // No request is sent when nothing is checked; the edit state still changes
                    // below.
                    if (list.size() != 0) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("articleList", list);
                        // The ids go into a JSON body under articleList. On success the list
                        // reloads from page 0, so the deleted posts drop out.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleDel(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>(getActivity()) {
                                    @Override
                                    protected void onS(Object entity) {
                                        super.onS(entity);
                                        page = 0;
                                        initData();
                                    }
                                });
                    }
                }
                // Runs without waiting for the delete request. notifyDataSetChanged redraws every
                // row in the new edit state.
                mAdapter.setGVEditRelease((Integer) msg.getData());
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
