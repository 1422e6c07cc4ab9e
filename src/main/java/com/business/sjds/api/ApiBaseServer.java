package com.business.sjds.api;

/**
 * The base of the app's Retrofit services.
 */
public interface ApiBaseServer {
}
