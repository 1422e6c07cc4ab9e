// Stand-in for sobot chat's Information (library not served): the visitor details for a chat; the stand-in chat opens none, so they are not kept.
package com.sobot.chat.api.model;

import java.util.Map;

public class Information {

    public void setApp_key(String appKey) {
    }

    public void setPartnerid(String partnerid) {
    }

    public void setUser_nick(String userNick) {
    }

    public void setUser_name(String userName) {
    }

    public void setUser_tels(String userTels) {
    }

    public void setFace(String face) {
    }

    public void setParams(Map<String, String> params) {
    }

    public void setRemark(String remark) {
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
    }
}
