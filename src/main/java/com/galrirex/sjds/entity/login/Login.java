/*
 * Carries one token string, which starts as an empty string rather than null.
 */
package com.galrirex.sjds.entity.login;

public class Login {
    public String token = "";
}
