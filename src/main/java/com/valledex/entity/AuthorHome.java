/*
 * Plain data holder for an author's profile: identity, text, images and publish and like counts.
 */
package com.valledex.entity;

/**
 * 描述：主页作者
 */

public class AuthorHome {
    public String authorId;
    public String name;
    public String avatar;
    public String introduction;
    public String backgroundUrl;
    public int publishAmount;
    public int likeAmount;
}
