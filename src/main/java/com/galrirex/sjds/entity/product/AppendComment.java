/*
 * A follow-up review: long creation time, text, an image list, and a video URL with its snapshot.
 */
package com.galrirex.sjds.entity.product;

import java.util.List;

public class AppendComment {

    public long createDate;
    public String content;
    public List<String> images;
    public String videoUrl;
    public String videoSnapshot;

}
