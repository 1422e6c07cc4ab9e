package com.business.sjds.entity;

/**
 * Switches read from a config's JSON: 1 asks for an SMS code on that action.
 */
public class CaptchaControl {
    public int register;
    public int editPhone;
    public int transferUser;
    public int transferOwn;
}
