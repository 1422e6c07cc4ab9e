/*
 * One message: title, content, creation time and an event/target pair.
 */
package com.business.sjds.entity.base;

public class MessageNews {
    public String title;
    public String content;
    public long createDate;
    public String event;
    public String target;
}
