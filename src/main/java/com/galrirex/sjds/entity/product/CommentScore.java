/*
 * Three int review scores, for description, express and service, each starting at 0.
 */
package com.galrirex.sjds.entity.product;

public class CommentScore {

    public int desc = 0;
    public int express = 0;
    public int service = 0;

    public CommentScore() {
    }


}
