/*
 * One comment with author name and image, text and time, plus the reply's status, text and time.
 */
package com.business.sjds.entity.base;

public class CommentItem {
    public String nickName;
    public String headImage;
    public String content;
    public long createDate;
    public int replyStatus;//0.未回复
    public String reply;
    public long replyDate;
}
