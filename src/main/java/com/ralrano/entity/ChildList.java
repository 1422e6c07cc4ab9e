/*
 * Data holder for one subcategory's id, name and string child list.
 */
package com.ralrano.entity;

import java.util.List;

public class ChildList {
    public String categoryId;
    public String categoryName;
    public List<String> childList;
}
