/*
 * A material category; CommunityFragment.newInstance keeps only its categoryId for the tab's
 * requests.
 */
package com.business.sjds.module.material.entity;

public class MaterialLibraryCategory {
    public String categoryId;
    public String name;
}
