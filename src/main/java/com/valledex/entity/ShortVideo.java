/*
 * Plain data holder for one short video, its author, and its counters. ShortVideoAdapter changes
 * likeAmount and selfLikeStatus in place after a like.
 */
package com.valledex.entity;

public class ShortVideo {

    public String videoId;
    public int incSortIndex;
    public String thumbUrl;
    public String videoUrl;
    public String description;
    public long createDate;
    public String authorId;
    public String authorAvatar;
    public String authorName;
    public int commentAmount;
    public int likeAmount;
    /**
     * 1 marks the video as liked by the current user; the adapter writes 0 or 1.
     */
    public int selfLikeStatus;
}
