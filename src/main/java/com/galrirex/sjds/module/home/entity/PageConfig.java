/*
 * Describes one home-page component as received in JSON. It also tells a multi-type list adapter,
 * through getItemType, which view type to build. Gson fills the annotated fields by key, and data
 * stays an untyped Object whose shape depends on the component type.
 */
package com.galrirex.sjds.module.home.entity;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class PageConfig implements MultiItemEntity {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;    //标题
    /**
     * Field initializers act as defaults: Gson builds the object with the implicit no-arg
     * constructor, so a missing key leaves an empty background, height 330 and 0 columns.
     */
    @SerializedName("background")
    public String background = "";    //背景颜色
    @SerializedName("height")
    public int height = 330;    //组件高度
    @SerializedName("columns")
    public int columns = 0;    //组件列数
    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("labelColor")
    public String labelColor;
    /**
     * Has no annotation, so Gson matches it to a key named sales by field name.
     */
    public int sales = 0;
    @SerializedName("data")
    public Object data;  //数据体

    @Override
    public int getItemType() {
        // type must be non-null here, since a switch on a null String throws NullPointerException;
        // an unknown value such as "grid" is logged and falls through to 7, the same view type as
        // spacer.
        switch (type){
            case "carousel":
                return 15;
            case "navigationCarousel":
                return 1;
            case "swiper":
                return 2;
            case "banner":
                return 3;
            case "links":
                return 4;
            case "product":
                return 5;
            case "activity":
                return 6;
            case "spacer":
                return 7;
            case "product-large":
                return 8;
            case "notice":
                return 9;
            case "video":
                return 10;
            case "group-purchase-large":
                return 11;
            case "seckill-swiper":
                return 12;
            case "seckill-large":
                return 13;
            case "seckill":
                return 14;
        }
        Log.e("getItemType",type);
        return 7;
    }

}
