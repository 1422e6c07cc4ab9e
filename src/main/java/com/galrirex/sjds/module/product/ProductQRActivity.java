/*
 * Shows share posters in a swipeable pager and lets the user save the current poster to a file or
 * open a share dialog. An intent extra picks one of two modes. Product mode first loads the SKU
 * and then its poster URLs; invite mode loads the invite poster URLs. initData branches on the
 * mode and uses the skuId that initView reads. The URL list and the page views built from it share
 * indices, so the pager's current item selects the URL for saving and sharing.
 */
package com.galrirex.sjds.module.product;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fragment.AlphaPageTransformer;
import com.business.sjds.uitl.fragment.ScaleInTransformer;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.UploadUtil;
import com.galrirex.yrkm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分享二维码
 */

public class ProductQRActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Starts empty so that save() and share() can check its size before any poster has loaded.
     * Each load replaces it rather than appending, and position i holds the page for list item i.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    @BindView(R.id.llShare)
    LinearLayout llShare;

    /**
     * 2 means invite posters. Any other value, including the default 1, means product sharing.
     */
    private int activityType;
    PropertySkus mSku;

    /**
     * Stays empty in invite mode, where it is never read from the intent.
     */
    String skuId = "";


    @Override
    protected void initView() {
        activityType = getIntent().getIntExtra("activityType", 1);// 1 产品分享，2 邀请送好礼

        if (activityType == 2) {
            showHeader("邀请码海报", true);
        } else {
            showHeader("分享", true);
            skuId = getIntent().getStringExtra("skuId");
        }
        llShare.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        if (activityType == 2) {  // 邀请好礼
            // Invite mode needs only the poster URLs.
            APIManager.startRequestOrLoading( ApiPublicServer.newInstance().getPosterInvite(), new BaseRequestListener<List<String>>(baseActivity) {
                @Override
                protected void onS(List<String> list) {
                    super.onS(list);
                    initViewPager(list);
                }
            });
        } else {
            // Product mode chains two requests: the poster request starts only after the SKU
            // arrives. So mSku is set before any page exists, and share() can rely on it once
            // mViews is non-empty.
            APIManager.startRequestOrLoading( ApiPublicServer.newInstance().getProductSkuId(skuId), new BaseRequestListener<PropertySkus>(baseActivity) {
                @Override
                protected void onS(PropertySkus s) {
                    super.onS(s);
                    mSku = s;
                    APIManager.startRequestOrLoading( ApiPublicServer.newInstance().getPosterSku(skuId), new BaseRequestListener<List<String>>(baseActivity) {
                        @Override
                        protected void onS(List<String> list) {
                            super.onS(list);
                            initViewPager(list);
                        }
                    });
                }
            });
        }


    }

    /**
     * Poster URLs behind the current pages, indexed the same way as mViews.
     */
    private List<String> list;

    /**
     * Builds one page per URL, then sets up the pager only if at least one page was built. A null
     * or empty list leaves the adapter unset.
     */
    private void initViewPager(List<String> list) {
        ToastUtil.showLoading(baseActivity);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        this.list = list;

        mViews = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Inflated with a null parent because the adapter attaches each page itself in
                // instantiateItem.
                View mView = View.inflate(baseActivity, R.layout.viewpager_poster, null);
                SimpleDraweeView iv = mView.findViewById(R.id.ivPoster);
                if (activityType == 2) {
                    iv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);//详情图铺满屏幕
                }
                FrescoUtil.setImage(iv, list.get(i));
                mViews.add(mView);
            }
        }
        // The page margin of 30 is in pixels. The offscreen limit of 3 keeps up to three pages on
        // each side of the current one built, so with five posters every page stays built from any
        // position.
        if (mViews.size() > 0) {
            // 设置左右两页的缝隙
            mViewPager.setPageMargin( 30);
            // 设置预加载页数
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setPageTransformer(false, new AlphaPageTransformer(new ScaleInTransformer()));
            mViewPager.setAdapter(new MyPagerAdapter());
        }
        ToastUtil.hideLoading();
    }


    /**
     * Downloads the current poster again through Glide instead of reading the displayed view. It
     * draws the image into a bitmap of its intrinsic size and hands that to UploadUtil for saving.
     */
    @OnClick(R.id.tvSavePic)
    protected void save() {
        if (mViews.size()==0) {
            Toast.makeText(baseActivity, "没有分享图", Toast.LENGTH_SHORT).show();
            return;
        }
        ToastUtil.showLoading(baseActivity);
        // The pager's current position indexes the URL list because the pages were built in list
        // order.
        String url = list.get(mViewPager.getCurrentItem());
        Glide.with(baseActivity).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource != null) {
                    File file = UploadUtil.getSaveFile();
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // A non-opaque image needs the alpha channel of ARGB_8888, at 4 bytes per
                    // pixel; an opaque one uses RGB_565, at 2. For example, a 750×1334 poster
                    // takes 2,001,000 bytes instead of 4,002,000.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, resource.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    // A drawable paints only inside its bounds, and its default bounds are empty.
                    // The bounds are set to the full bitmap first so that the whole image is
                    // drawn.
                    resource.setBounds(0, 0, width, height);
                    resource.draw(canvas);
                    UploadUtil.saveBitmapFile(baseActivity, bitmap, file, true);
                }
                // The loading indicator is hidden whether or not a bitmap was saved.
                ToastUtil.hideLoading();

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The failure path also hides the indicator, so it is not left showing.
                ToastUtil.hideLoading();
            }
        });


    }

    @OnClick(R.id.llShare)
    protected void share() {
        if (mViews.size()==0) {
            Toast.makeText(baseActivity, "没有可以用分享图", Toast.LENGTH_SHORT).show();
            return;
        }

        if (activityType == 2) {
            User user=PreferenceUtil.getUser();
            if (user==null){
                Toast.makeText(baseActivity, "获取用户数据失败", Toast.LENGTH_SHORT).show();
                return;
            }
            ShareUtils.showShareDialog(baseActivity, String.format("%s邀您一起共享好物", user.nickName), "",list.get(mViewPager.getCurrentItem()), String.format("/packages/invitation/index?inviteId=%s&inviteCode=%s", user.memberId, PreferenceUtil.getUser()==null?"":PreferenceUtil.getUser().inviteCode));
        } else {
            ShareUtils.showShareDialog(baseActivity, mSku.skuName, mSku.slogan, mSku.thumb,String.format("/packages/product/detail?id=%s&skuId=%s&inviteCode=%s", mSku.productId, mSku.skuId,PreferenceUtil.getUser()!=null?PreferenceUtil.getUser().inviteCode:""));

        }


    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_product_qr;
    }


    /**
     * The pages are built ahead of time, so the adapter only attaches and detaches them. Each page
     * View is its own key, and isViewFromObject checks it by identity.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view stays in mViews, so instantiateItem can add the same instance again
            // when the user swipes back.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

    }

}
