/*
 * onClick dismisses first, then builds one URI for the tapped option from the lat, lng and address
 * fields and hands it to open, which fires an ACTION_VIEW intent. Cancel matches no branch, so it
 * only dismisses.
 */
package com.business.sjds.uitl.address;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;
import com.galrirex.util.ToastUtil;

/**
 * Bottom choice of map app for driving directions to a point (lat, lng) named by an address.
 * Each option opens the app's own route URI; a missing app is reported with a toast.
 */
public class NavigationDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Coordinates are kept as strings and inserted into the URIs unchanged; only the address is
     * URL-encoded.
     */
    String lat;
    String lng;
    String address;

    public NavigationDialog(Context context, String lat, String lng, String address) {
        super(context);
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_navigation;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tvGaode).setOnClickListener(this);
        findViewById(R.id.tvBaidu).setOnClickListener(this);
        findViewById(R.id.tvTencent).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Encoding stops spaces, ampersands or the | delimiter in the address from breaking the
        // query string.
        String name = Uri.encode(address);
        if (v.getId() == R.id.tvGaode) {
            // The package name goes in as sourceApplication, and the encoded address as the
            // destination name.
            open(String.format("androidamap://route?sourceApplication=%s&dlat=%s&dlon=%s&dname=%s&dev=0&t=0",
                    getContext().getPackageName(), lat, lng, name), "高德地图");
        } else if (v.getId() == R.id.tvBaidu) {
            // Baidu's destination packs the name and lat,lng into one parameter and declares
            // coord_type=gcj02, so lat and lng are read in that coordinate system.
            open(String.format("baidumap://map/direction?destination=name:%s|latlng:%s,%s&coord_type=gcj02&mode=driving",
                    name, lat, lng), "百度地图");
        } else if (v.getId() == R.id.tvTencent) {
            // Tencent takes the package name as referer and lat,lng as tocoord.
            open(String.format("qqmap://map/routeplan?type=drive&to=%s&tocoord=%s,%s&referer=%s",
                    name, lat, lng, getContext().getPackageName()), "腾讯地图");
        }
    }

    private void open(String uri, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the scheme, so a toast names the map app to install.
            ToastUtil.error("请先安装" + appName);
        }
    }
}
