/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.business.sjds.module.loveloot.bean;

public class SignInCoinTypesBean {
}
