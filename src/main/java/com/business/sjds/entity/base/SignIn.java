package com.business.sjds.entity.base;

import com.business.sjds.entity.product.Activities;

/**
 * Result of a sign-in: the coupon it gave and the popup to show, each with an empty id when none.
 */
public class SignIn {
    public Activities memberCouponModel;
    public SignInPopupModel signInPopupModel;

    public static class SignInPopupModel {
        public String activityId;
        public int mediaType;//1.图片
        public String mediaUrl;
        public String event;
        public String target;
    }
}
