/*
 * Plain data holder for one notice: its text, time span, timestamps and status flags, with no
 * behaviour of its own.
 */
package com.galrirex.sjds.module.home.entity;

public class NotesList {
    public String noticeId;
    public String title;
    public String content;
    public long startDate; //开始时间],
    public long endDate; //"结束时间],
    public long createDate; //创建时间],
    public long updateDate; //"更新时间]
    public int status; //状态],
    public int deleteFlag; //删除标记]
}
