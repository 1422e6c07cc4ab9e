package com.galrirex.sjds.entity.base;

import java.io.Serializable;

/**
 * Serializable category entry: id, title, intro text and icon URL.
 */
public class SchoolCategory implements Serializable {
    public String categoryId;
    public String title;
    public String intro;
    public String iconUrl;
}
