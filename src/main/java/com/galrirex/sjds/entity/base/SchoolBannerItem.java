package com.galrirex.sjds.entity.base;

import java.io.Serializable;

/**
 * A single banner value, Serializable for Java serialization.
 */
public class SchoolBannerItem implements Serializable {
    public String banner;
}
