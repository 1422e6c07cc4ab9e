package com.business.sjds.uitl.wx;

/**
 * The answer to a WeChat login code: registerStatus 1 means the WeChat account is bound to a
 * member, whose token is accessToken.
 */
public class WeChatLoginModel {
    public int registerStatus;
    public String accessToken;
}
