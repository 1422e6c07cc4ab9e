/*
 * Holds the editable content of one post without ids or statistics: title, text, type, cover,
 * media address, images, topic and product SKU.
 */
package com.ralrano.entity;

import com.business.sjds.entity.product.PropertySkus;

import java.util.List;

public class GraphicVideoTemporaryData {
    public String title;
    public String content;
    public int type;
    public String mediaImage;//封面
    public String mediaUrl;//文件地址
    public List<String> imageList;
    public String topicId;
    public String topicTitle;
    public PropertySkus sku;

}
