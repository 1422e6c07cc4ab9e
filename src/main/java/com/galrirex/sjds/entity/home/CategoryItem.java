/*
 * Holds one category entry with icon, name, parent id, category id and alpha strings, plus a flag
 * the constructor sets to false.
 */
package com.galrirex.sjds.entity.home;

public class CategoryItem {

    public CategoryItem() {
        isBo = false;
    }

    public String categoryIcon;

    public String categoryName;

    public String parentId;

    public String categoryId;

    public String alpha;

    public boolean isBo;
}
