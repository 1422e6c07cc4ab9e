/*
 * Carries a single url string and no other state.
 */
package com.business.sjds.module.security.entity;

public class FakeCheckMethod {
    public String url;
}
