/*
 * One comment: its id, text, creation time and the commenting member.
 */
package com.ralrano.entity;

public class GraphicVideoComment {
    public String avatar;
    public String commentId;
    public String content;
    public long createDate;
    public String memberId;
    public String nickName;
}
