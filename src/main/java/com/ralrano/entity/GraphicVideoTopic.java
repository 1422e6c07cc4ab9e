/*
 * Data holder for one topic: follow and hot flags, counts, intro, background image and, in topic
 * lists, its articles as GraphicVideo items.
 */
package com.ralrano.entity;

import java.util.List;

public class GraphicVideoTopic {
    public String topicId;
    public String title;
    public int followStatus;
    public int hotStatus;
    public int sortIndex;

//    圈子列表
    public int followCount;
    public int articleCount;
    public String intro;
    public int joinCount;
    public String bgUrl;
    public int likeCount;
    public String joinCountFormat;

    //话题列表
    public List<GraphicVideo> articleList;
}
