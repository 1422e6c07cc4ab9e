/*
 * Recommendation row whose string type, read by Gson from the JSON key "type", chooses the adapter
 * item layout.
 */
package com.ralrano.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class RecommendEntity implements MultiItemEntity {
    public static final String HUA_TI = "huaTi";
    public static final String LIE_BAO = "lieBao";

    @SerializedName("type")
    public String type = LIE_BAO;

    /**
     * Maps huaTi to 0, lieBao to 1 and any other string to -1. type starts as lieBao, so a row
     * without the key maps to 1.
     */
    @Override
    public int getItemType() {
        switch (type) {
            case HUA_TI:
                return 0;
            case LIE_BAO:
                return 1;
            default:
                return -1;
        }
    }
}
