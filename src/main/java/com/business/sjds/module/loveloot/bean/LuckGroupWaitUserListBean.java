/*
 * Gson model of a user still waiting to collect, holding just a nickname and an avatar url.
 */
package com.business.sjds.module.loveloot.bean;

import com.google.gson.annotations.SerializedName;

public class LuckGroupWaitUserListBean {
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("avatar")
    public String avatar;
}
