/*
 * Three int scores, for express, description and service, all 0 until assigned.
 */
package com.galrirex.sjds.entity.product;

public class Score {
    public int express;
    public int desc;
    public int service;

    public Score() {
    }


}
