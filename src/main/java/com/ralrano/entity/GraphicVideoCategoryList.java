/*
 * One top-level category with its id, name and ChildList subcategories.
 */
package com.ralrano.entity;

import java.util.List;

public class GraphicVideoCategoryList {
    public String categoryId;
    public String categoryName;
    public List<ChildList> childList;
}
