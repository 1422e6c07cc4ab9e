package com.business.sjds.api;

/**
 * The anti-fake check's own service; its calls go through ApiPublicServer.
 */
public interface ApiServer {
}
