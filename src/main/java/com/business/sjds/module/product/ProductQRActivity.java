/*
 * Reads a skuId, an optional bundle and an activityType from the launching Intent, then uses the
 * type to pick a header title, fetch a list of poster image URLs from the server and show them as
 * swipeable pages. For the default type and type 6 it first loads the SKU details into mSku and
 * only then requests the posters, so share() can use the SKU fields afterwards. The URL list and
 * the inflated page views share indexes, so the pager's current item picks the URL used by save()
 * and share(). Saving redraws the loaded image into a bitmap and writes it to a file, while
 * sharing builds a mini-program path for each type and hands it to ShareUtils.
 */
package com.business.sjds.module.product;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.SchoolListItem;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.material.entity.MaterialLibraryItem;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fragment.AlphaPageTransformer;
import com.business.sjds.uitl.fragment.ScaleInTransformer;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.UploadUtil;
import com.galrirex.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//海报展示、保存与分享
public class ProductQRActivity extends BaseActivity {

    /**
     * Bound by the generated binding class and then looked up again in initViewPager.
     */
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * The share row; it is shown only when Utils.isWXBO() returns true, and tapping it runs
     * share().
     */
    @BindView(R.id.llShare)
    LinearLayout llShare;

    /**
     * Passed as the only id to the type 3 and type 4 poster and detail requests as well as to the
     * SKU requests.
     */
    String skuId = "";
    /**
     * Only type 6 reads it, for the "activityId" and "buyLevelId" keys; other types never touch
     * it.
     */
    Bundle bundle;
    /**
     * Set only after getProductSkuId succeeds (default type and type 6), and read by share() for
     * the title, slogan, thumbnail and path ids.
     */
    PropertySkus mSku;

    /**
     * Poster URLs from the last initViewPager call; entry i backs page i in mViews.
     */
    private List<String> list;
    /**
     * One inflated page per URL; an empty list is the guard that save() and share() check before
     * doing anything.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Defaults to 1 when the extra is absent, which falls into the default branch of every switch
     * below.
     */
    private int activityType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_product_qr;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is missing, which replaces the "" initial
        // value.
        skuId = getIntent().getStringExtra("skuId");
        bundle = getIntent().getBundleExtra("bundle");
        activityType = getIntent().getIntExtra("activityType", 1);
        // Type 2 gets the invite-code title, types 3 and 4 share one poster title, and every other
        // type gets the plain share title.
        if (activityType == 2) {
            showHeader("邀请码海报", true);
        } else if (activityType == 3 || activityType == 4) {
            showHeader("分享海报", true);
        } else {
            showHeader("分享", true);
        }
        llShare.setVisibility(Utils.isWXBO() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Each branch ends in initViewPager with the server's URL list, and the callbacks shown
        // run only on success (onS), so a failed request leaves the pager empty.
        switch (activityType) {
            case 2://邀请码海报
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPosterInvite(),
                        new BaseRequestListener<List<String>>(baseActivity) {
                            @Override
                            protected void onS(List<String> list) {
                                super.onS(list);
                                initViewPager(list);
                            }
                        });
                break;
            case 3://商学院课程
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getScShopPosterBusinessSchool(skuId),
                        new BaseRequestListener<List<String>>(baseActivity) {
                            @Override
                            protected void onS(List<String> list) {
                                super.onS(list);
                                initViewPager(list);
                            }
                        });
                break;
            case 4://素材库
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getScShopPosterMaterialLibrary(skuId),
                        new BaseRequestListener<List<String>>(baseActivity) {
                            @Override
                            protected void onS(List<String> list) {
                                super.onS(list);
                                initViewPager(list);
                            }
                        });
                break;
            case 6://活动商品
                // Type 6 chains two requests: SKU details first, then the activity poster built
                // from the bundle's activityId and buyLevelId.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSkuId(skuId),
                        new BaseRequestListener<PropertySkus>(baseActivity) {
                            @Override
                            protected void onS(PropertySkus data) {
                                super.onS(data);
                                mSku = data;
                                // Starts only inside the SKU success callback, so mSku is already
                                // set when the posters appear; if the SKU request fails no posters
                                // load.
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getScShopPosterActivityShareProduct(skuId, bundle.getString("activityId"), bundle.getString("buyLevelId")),
                                        new BaseRequestListener<List<String>>(baseActivity) {
                                            @Override
                                            protected void onS(List<String> list) {
                                                super.onS(list);
                                                initViewPager(list);
                                            }
                                        });
                            }
                        });
                break;

            default:
                // Type 1 and any unlisted type use the same two-step chain as type 6, but request
                // the plain SKU poster.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSkuId(skuId),
                        new BaseRequestListener<PropertySkus>(baseActivity) {
                            @Override
                            protected void onS(PropertySkus data) {
                                super.onS(data);
                                mSku = data;
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPosterSku(skuId),
                                        new BaseRequestListener<List<String>>(baseActivity) {
                                            @Override
                                            protected void onS(List<String> list) {
                                                super.onS(list);
                                                initViewPager(list);
                                            }
                                        });
                            }
                        });
                break;
        }
    }

    //初始化ViewPager数据
    private void initViewPager(List<String> list) {
        // The loading indicator wraps only the synchronous page building; Glide fills the images
        // asynchronously, so they can appear after it hides.
        ToastUtil.showLoading(baseActivity);
        mViewPager = findViewById(R.id.viewPager);
        this.list = list;
        // A fresh list, so a repeated call replaces the pages instead of appending to the old
        // ones.
        mViews = new ArrayList<>();
        // A null list leaves mViews empty, so no adapter is set and save()/share() show their
        // empty-poster toast.
        if (list != null) {
            //获得渲染布局
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(baseActivity, R.layout.viewpager_poster, null);
                ImageView ivPoster = view.findViewById(R.id.ivPoster);
                GlideUtil.setImage(Utils.getContext(), list.get(i), ivPoster);
                mViews.add(view);
            }
        }

        // For example, three URLs give three pages and an adapter; zero URLs leave the pager
        // without an adapter.
        if (mViews.size() > 0) {
            //页面之间的间距
            mViewPager.setPageMargin(30);
            //当前页左右各预加载3页
            mViewPager.setOffscreenPageLimit(3);
            //设置动画
            mViewPager.setPageTransformer(false, new AlphaPageTransformer(new ScaleInTransformer()));
            mViewPager.setAdapter(new MyPagerAdapter());
        }
        ToastUtil.hideLoading();
    }

    /**
     * 保存图片
     */
    @OnClick(R.id.tvSavePic)
    protected void save() {
        // No pages means list may be null, so this check must run before list is indexed below.
        if (mViews.size() == 0) {
            Toast.makeText(baseActivity, "没有分享图", Toast.LENGTH_SHORT).show();
            return;
        }
        ToastUtil.showLoading(baseActivity);
        // The current item is a valid index into list because the pages were built one per URL in
        // the same order.
        String url = list.get(mViewPager.getCurrentItem());
        // The URL is loaded again through Glide as a Drawable, and the loaded ImageView is not
        // used.
        Glide.with(baseActivity)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (resource != null) {
                            File file = UploadUtil.getSaveFile();
                            int w = resource.getIntrinsicWidth();
                            int h = resource.getIntrinsicHeight();
                            // Drawables not reporting OPAQUE get ARGB_8888 to keep their alpha,
                            // while opaque ones use RGB_565 at 2 bytes per pixel; for a 1080x1920
                            // image that is about 4.1 MB instead of 8.3 MB.
                            Bitmap.Config config = resource.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                            Bitmap bitmap = Bitmap.createBitmap(w, h, config);
                            Canvas canvas = new Canvas(bitmap);
                            // Bounds are set to the full intrinsic size so draw() fills the whole
                            // bitmap rather than using whatever bounds the drawable already had.
                            resource.setBounds(0, 0, w, h);
                            resource.draw(canvas);
                            UploadUtil.saveBitmapFile(baseActivity, bitmap, file, true, false, "");
                        }
                        // Runs whether or not a resource arrived, so the indicator started before
                        // the load is always closed here.
                        ToastUtil.hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The failure path must also hide the indicator, otherwise it would stay
                        // on screen.
                        super.onLoadFailed(errorDrawable);
                        ToastUtil.hideLoading();
                    }
                });
    }

    /**
     * 分享
     */
    @OnClick(R.id.llShare)
    protected void share() {
        if (mViews.size() == 0) {
            Toast.makeText(baseActivity, "没有可以用分享图", Toast.LENGTH_SHORT).show();
            return;
        }
        // Type 2 and the default type share straight away, while types 3, 4 and 6 first fetch
        // extra data and share from the success callback.
        switch (activityType) {
            case 2: //邀请码
                // The invite share needs the stored user for its nickname, memberId and
                // inviteCode.
                User user = PreferenceUtil.getUser();
                if (user == null) {
                    Toast.makeText(baseActivity, "获取用户数据失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The shared path carries memberId as inviteId plus the inviteCode, which falls
                // back to "" when preferences hold no user.
                ShareUtils.showShareDialog(baseActivity, String.format("%s邀您一起共享好物", user.nickName), "", list.get(mViewPager.getCurrentItem()),
                        String.format("/packages/invitation/index?inviteId=%s&inviteCode=%s", user.memberId, PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode));
                break;
            case 3: //商学院课程
                // Course details are fetched to learn its courseType and thumbnail.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSchoolDetail(skuId),
                        new BaseRequestListener<SchoolListItem>(baseActivity) {
                            @Override
                            protected void onS(final SchoolListItem item) {
                                super.onS(item);
                                baseActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The video path is the default; courseType 1 or 2
                                        // switches to voice, 5 to 7 switches to article, and any
                                        // other type keeps video.
                                        String path = String.format("/packages/course/video?id=%s&inviteCode=%s", item.courseId,
                                                PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode);
                                        switch (item.courseType) {
                                            case 1://音频
                                            case 2:
                                                path = String.format("/packages/course/voice?id=%s&inviteCode=%s", item.courseId,
                                                        PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode);
                                                break;
                                            case 5://图文
                                            case 6:
                                            case 7:
                                                path = String.format("/packages/course/article?id=%s&inviteCode=%s", item.courseId,
                                                        PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode);
                                                break;
                                        }
                                        // The course thumbnail is the share image, and the title
                                        // uses the user's nickname, or "" when no user is stored.
                                        ShareUtils.miniProgram(baseActivity, 2,
                                                item.thumbUrl, path,
                                                String.format("%s邀请您一起查看课程", PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().nickName), "");
                                    }
                                });
                            }
                        });
                break;
            case 4: //素材库分享
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMaterialLibraryDetail(skuId),
                        new BaseRequestListener<MaterialLibraryItem>(baseActivity) {
                            @Override
                            protected void onS(MaterialLibraryItem item) {
                                super.onS(item);
                                String imageUrl = "";
                                // Type 1 uses the first of libraryImages, keeping "" when that
                                // list is empty; every other type uses mediaImage.
                                if (item.type == 1) {
                                    if (item.libraryImages.size() > 0) {
                                        imageUrl = item.libraryImages.get(0);
                                    }
                                } else {
                                    imageUrl = item.mediaImage;
                                }
                                // The path holds only the inviteCode and not the material's id.
                                ShareUtils.miniProgram(baseActivity, 2, imageUrl,
                                        String.format("/packages/circle/index?inviteCode=%s", PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode),
                                        String.format("%s分享给您一篇素材", PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().nickName), "");
                            }
                        });
                break;
            case 6: //活动商品分享
                // mSku is still null until the SKU request in initData has succeeded.
                if (mSku == null) {
                    ToastUtil.error("产品信息未为空");
                    return;
                }
                // Requests a share code for this activity, SKU and level, which is inserted into
                // the path as shareCode.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getActivityShareProductShareCode(bundle.getString("activityId"), skuId, bundle.getString("buyLevelId")),
                        new BaseRequestListener<BaseEntity>(baseActivity) {
                            @Override
                            protected void onS(BaseEntity data) {
                                super.onS(data);
                                ShareUtils.showShareDialog(baseActivity, String.format("通过超值推荐%s", mSku.skuName), mSku.slogan, mSku.thumb,
                                        String.format("/packages/product/detail?id=%s&skuId=%s&inviteCode=%s&shareCode=%s", mSku.productId, mSku.skuId,
                                                PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode, data.shareCode));
                            }
                        });
                break;
            default:
                // Shares at once from the stored SKU with an empty shareCode.
                ShareUtils.showShareDialog(baseActivity, mSku.skuName, mSku.slogan, mSku.thumb,
                        String.format("/packages/product/detail?id=%s&skuId=%s&inviteCode=%s&shareCode=%s", mSku.productId, mSku.skuId,
                                PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode, ""));
                break;
        }
    }

    /**
     * Serves the pre-inflated views from mViews and never inflates anything, so the page count and
     * content are fixed when the adapter is set.
     */
    class MyPagerAdapter extends PagerAdapter {

        //返回数量
        @Override
        public int getCount() {
            return mViews.size();//视图数组size
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as the key
            // object.
            return view == object;//当前视图
        }

        //销毁对象
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);//移除当前position位置的视图
        }

        //初始化对象
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the same View object that is returned, which is what lets isViewFromObject
            // match it by reference.
            container.addView(mViews.get(position));//添加当前位置的视图
            return mViews.get(position);
        }
    }

}
